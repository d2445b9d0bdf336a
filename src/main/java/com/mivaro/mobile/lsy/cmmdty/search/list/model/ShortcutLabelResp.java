/*
 * Response body for the search quick-filter labels: the base response fields plus a list of label
 * groups, each of which QuickSearchTitleBean can wrap.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.ArrayList;

/**
 * 搜索快捷筛选项响应bean
 */
public class ShortcutLabelResp extends BaseRespBean {

    private ArrayList<LabelListResp.LabelResultVo> data;

    public ArrayList<LabelListResp.LabelResultVo> getData() {
        return data;
    }

    public void setData(ArrayList<LabelListResp.LabelResultVo> data) {
        this.data = data;
    }


}
