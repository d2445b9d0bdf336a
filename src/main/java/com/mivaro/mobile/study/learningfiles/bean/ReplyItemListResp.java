package com.mivaro.mobile.study.learningfiles.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of sending a comment or a reply: the comment as the server stored it.
 */
public class ReplyItemListResp extends BaseRespBean {
    private MainCommentsListBean data;

    public MainCommentsListBean getData() {
        return data;
    }
}
