package com.mivaro.mobile.yunxin.ui.bean;

/**
 * Block state of an official account.
 */
public class OfficalBlockEntity {


}
