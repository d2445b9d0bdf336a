package com.mivaro.mobile.lsy.order.bean;

/**
 * A button of the order detail's bottom bar: code, name, color and whether it is grayed out.
 */
public interface IButtonTagBean {

    String getIButtonCode();

    String getIButtonColor();

    String getIButtonName();

    boolean isGray();
}
