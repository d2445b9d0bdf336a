/*
 * Holds the data part of an AnalWxCodeResp: url, img, name and snCustNum strings with plain
 * getters and setters. The three KEY_ constants match the names of the img, name and snCustNum
 * fields, while url has no key constant.
 */
package com.mivaro.mobile.goldshopkeeper.common.wxcode;

public class AnalWxCodeData {
    public static final String KEY_IMG = "img";
    public static final String KEY_NAME = "name";
    public static final String KEY_SN_CUST_NUM = "snCustNum";
    private String url;
    private String img;
    private String name;
    private String snCustNum;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getSnCustNum() {
        return snCustNum;
    }

    public String getUrl() {
        return url;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSnCustNum(String snCustNum) {
        this.snCustNum = snCustNum;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
