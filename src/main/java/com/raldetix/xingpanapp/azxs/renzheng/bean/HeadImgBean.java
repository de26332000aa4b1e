/*
 * Holds a head image as a local file or a URL.
 */
package com.raldetix.xingpanapp.azxs.renzheng.bean;

import java.io.File;

public class HeadImgBean {
    public boolean haveFile;
    public String fileUrl;
    public File file;
}
