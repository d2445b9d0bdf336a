package com.mivaro.mobile.lsy.pos_sales.common.event;

import com.mivaro.mobile.lsy.pos_sales.common.bean.ProductListBean;

import java.util.ArrayList;

/**
 * Posted when intention goods have been picked: the goods and their codes.
 */
public class IntentionGoodsEvent {
    private ArrayList<ProductListBean> intentionGoodsLists;
    private ArrayList<String> intentionGoodsCodeList;

    public ArrayList<ProductListBean> getIntentionGoodsLists() {
        return intentionGoodsLists;
    }

    public void setIntentionGoodsLists(ArrayList<ProductListBean> intentionGoodsLists) {
        this.intentionGoodsLists = intentionGoodsLists;
    }

    public ArrayList<String> getIntentionGoodsCodeList() {
        return intentionGoodsCodeList;
    }

    public void setIntentionGoodsCodeList(ArrayList<String> intentionGoodsCodeList) {
        this.intentionGoodsCodeList = intentionGoodsCodeList;
    }
}
