package com.mivaro.mobile.study.learningfiles.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of one comment's detail: the comment.
 */
public class ReplyDetailResult extends BaseRespBean {
    @SerializedName("data")
    private MainCommentsListBean dataBean;

    public MainCommentsListBean getDataBean() {
        return dataBean;
    }
}
