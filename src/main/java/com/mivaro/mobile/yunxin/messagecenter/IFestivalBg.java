package com.mivaro.mobile.yunxin.messagecenter;

/**
 * Told when the festival background of the message center has been drawn.
 */
public interface IFestivalBg {

    void loadSuccess();
}
