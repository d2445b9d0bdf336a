package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.waywardpay;

/**
 * One entry of the pay-later floor: icon, name, label, link and statistics code.
 */
public class PositionItem {
    private String icon;
    private String name;
    private String label;
    private String url;
    private String statisticsCode;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatisticsCode() {
        return statisticsCode;
    }

    public void setStatisticsCode(String statisticsCode) {
        this.statisticsCode = statisticsCode;
    }
}
