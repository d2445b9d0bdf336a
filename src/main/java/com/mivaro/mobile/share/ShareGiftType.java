package com.mivaro.mobile.share;

/**
 * Two gift kinds: text-tip sharing and commission sharing.
 */
public enum  ShareGiftType {
    TIP_CONTENT,//文案分享
    COMMISSION//分佣
}
