package com.mivaro.mobile.study.personal.model;

/**
 * A badge won in an exam: its title and picture.
 */
public class DiplomaBean {
    private String remark;
    private String levelImgUrl;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLevelImgUrl() {
        return levelImgUrl;
    }

    public void setLevelImgUrl(String levelImgUrl) {
        this.levelImgUrl = levelImgUrl;
    }
}
