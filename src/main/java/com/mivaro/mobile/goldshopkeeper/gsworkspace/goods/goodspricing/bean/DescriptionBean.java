package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

public class DescriptionBean {
    private String title;
    private String content;
    private String remarks;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getRemarks() {
        return remarks;
    }
}
