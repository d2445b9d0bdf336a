/*
 * Pairs a screenGroupCode with a list of item codes. The fields are package-private, so classes in
 * this package can read and write them without the accessors.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import java.util.List;

public class ScreenParam {
    List<String> itemCodeList;
    String screenGroupCode;

    public List<String> getItemCodeList() {
        return itemCodeList;
    }

    public String getScreenGroupCode() {
        return screenGroupCode;
    }

    public void setItemCodeList(List<String> itemCodeList) {
        this.itemCodeList = itemCodeList;
    }

    public void setScreenGroupCode(String screenGroupCode) {
        this.screenGroupCode = screenGroupCode;
    }
}
