/*
 * Integer share-channel ids compared with the id a tapped channel reports; here only SHARE_TO_SAVE
 * is checked, to request storage permission.
 */
package com.mivaro.mobile.lsy.goodsdetail.share;

public class ShareConstants {

    /**
     * 微信好友
     */
    public final static int SHARE_TO_WX_FRIEND = 1;

    /**
     * 朋友圈
     */
    public final static int SHARE_TO_WX_MOMENTS = 2;

    /**
     * 保存图片
     */
    public final static int SHARE_TO_SAVE = 3;

    /**
     * 复制口令
     */
    public final static int SHARE_TO_COPY_TXT = 4;

    /**
     * 生成海报
     */
    public final static int SHARE_TO_GENERATE_POSTER = 5;

}
