package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.homeworkbench.bean;

/**
* A function entry of the workbench tab (icon name, title and description).
*/
public class GSHomeWorkbenchBean {
    private String imgUrl;
    private String name;
    private String content;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
