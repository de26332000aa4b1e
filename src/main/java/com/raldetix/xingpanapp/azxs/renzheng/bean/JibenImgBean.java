/*
 * Holds one basic-info image as either a local File or an img string, and haveFile tells callers
 * which field to read.
 */
package com.raldetix.xingpanapp.azxs.renzheng.bean;

import java.io.File;

public class JibenImgBean {
    public boolean haveFile;
    public String img;
    public File file;

    public JibenImgBean(boolean haveFile, File file) {
        this.haveFile = haveFile;
        this.file = file;
    }

    public JibenImgBean(boolean haveFile, String img) {
        this.haveFile = haveFile;
        this.img = img;
    }

    public JibenImgBean() {
    }
}
