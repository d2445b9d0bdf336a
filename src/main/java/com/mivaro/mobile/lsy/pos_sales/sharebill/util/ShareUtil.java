package com.mivaro.mobile.lsy.pos_sales.sharebill.util;

/**
 * Share helpers of the posters (saving a poster into the gallery); the goods-detail ShareUtil
 * does the work.
 */
public class ShareUtil extends com.mivaro.mobile.lsy.goodsdetail.share.util.ShareUtil {
}
