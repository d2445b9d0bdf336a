package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Word list response of the search history and associated-word requests (code, msg, data).
 */
public class PSCHistoryModel extends BaseRespBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
