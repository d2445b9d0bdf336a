/*
 * Holds a satisfaction score plus three flags that track whether it was requested, whether the
 * data arrived, and whether the user has already rated. All start false or 0 and change only
 * through the setters.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import java.io.Serializable;

public class EvaSatisfyData implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean isRequest = false;//是否请求过数据
    /**
     * Reads 0 until set, so isDataReady tells a real zero apart from no data.
     */
    private int satisfyNum;//满意度数字
    private boolean isDataReady = false;//是否拿到数据

    public boolean getIsrequest() {
        return isRequest;
    }

    public int getSatisfyNum() {
        return satisfyNum;
    }

    public boolean getisDataReady() {
        return isDataReady;
    }

    private boolean isUserSatisfy = false;//用户是否评价过满意度（默认没有评价过）

    public boolean getisUserSatisfy() {
        return isUserSatisfy;
    }

    public void setIsrequest(boolean b) {
        isRequest = b;
    }

    public void setSatisfyNum(int score) {
        satisfyNum = score;
    }

    public void setisDataReady(boolean b) {
        isDataReady = b;
    }

    public void setisUserSatisfy(boolean b) {
        isUserSatisfy = b;
    }
}
