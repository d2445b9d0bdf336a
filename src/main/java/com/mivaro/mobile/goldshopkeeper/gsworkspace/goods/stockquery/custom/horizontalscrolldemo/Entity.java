/*
 * Holds a left title and a list of right-hand values; getLeftTitle returns an empty string for
 * null, and getRightDatas returns a new empty list that is not stored, so items added to it are
 * lost.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo;

import java.util.ArrayList;
import java.util.List;

public class Entity {
    private String leftTitle;
    private List<String> rightDatas;

    public String getLeftTitle() {
        return leftTitle==null?"":leftTitle;
    }

    public List<String> getRightDatas() {
        return rightDatas==null?new ArrayList<String>():rightDatas;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public void setRightDatas(List<String> rightDatas) {
        this.rightDatas = rightDatas;
    }
}
