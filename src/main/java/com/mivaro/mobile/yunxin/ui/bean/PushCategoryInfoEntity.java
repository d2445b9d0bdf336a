package com.mivaro.mobile.yunxin.ui.bean;

/**
 * Display information of a push category.
 */
public class PushCategoryInfoEntity {

    private String feedType;

    public String getFeedType() {
        return feedType;
    }
}
