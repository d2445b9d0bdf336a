/*
 * Channel ids that the picker lists carry and that the share methods switch on.
 */
package com.mivaro.mobile.lsy.base.util.share;

/**
 * @description 分享常量类
 */
public class ShareConstants {
    public static final int SHARE_TO_WX_FRIEND = 0;
    public static final int SHARE_TO_WX_MOMENTS = 1;

}
