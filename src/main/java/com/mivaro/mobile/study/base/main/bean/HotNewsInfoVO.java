/*
 * Holds two strings, a hot-news count and a flag, with no conversion: both stay null until set,
 * and any numeric or boolean reading is left to the caller.
 */
package com.mivaro.mobile.study.base.main.bean;

public class HotNewsInfoVO {
    private String hotNewsNum;
    private String isHotNews;

    public String getHotNewsNum() {
        return hotNewsNum;
    }

    public String getIsHotNews() {
        return isHotNews;
    }

    public void setHotNewsNum(String hotNewsNum) {
        this.hotNewsNum = hotNewsNum;
    }

    public void setIsHotNews(String isHotNews) {
        this.isHotNews = isHotNews;
    }
}
