/*
 * Status code, message and a plain list of PaiHangBangBean entries, with no paging fields.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

import java.io.Serializable;
import java.util.List;

public class PaiHangBangListBean implements Serializable {

    public Integer code;
    public String message;
    public List<PaiHangBangBean> data;
}
