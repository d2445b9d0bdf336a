package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.homeworkbench.bean;

/**
* A function entry of the workbench tab (icon name, title, description and the page code it opens).
*/
public class GSHomeWorkbenchBean {
    private String imgUrl;
    private String name;
    private String content;
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
