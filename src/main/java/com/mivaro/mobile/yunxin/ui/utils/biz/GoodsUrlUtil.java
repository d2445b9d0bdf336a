package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Goods links in chat: a goods link message carries its URL behind the "url#####" prefix.
 */
public final class GoodsUrlUtil {

    private static final String GOODS_URL_PREFIX = "url#####";
    /**
     * The page of a product link: ".../[shopCode/]goodsCode.html".
     */
    private static final Pattern DETAIL_PAGE = Pattern.compile("/(?:(\\d+)/)?(\\w+)\\.html");

    private GoodsUrlUtil() {
    }

    public static boolean checkIsGoodsUrl(String content) {
        return !TextUtils.isEmpty(content) && content.startsWith(GOODS_URL_PREFIX);
    }

    /**
     * The URL of a goods link message; "" when the content is not one.
     */
    public static String getGoodsUrl(String content) {
        if (!checkIsGoodsUrl(content)) {
            return "";
        }
        return content.substring(GOODS_URL_PREFIX.length());
    }

    /**
     * Parts of a product page link (PC or mobile): ["1", goodsCode] or ["1", shopCode, goodsCode];
     * null when the link is no product page.
     */
    public static ArrayList<String> pcOrWapDetailUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Matcher matcher = DETAIL_PAGE.matcher(url);
        if (!url.contains("product") || !matcher.find()) {
            return null;
        }
        ArrayList<String> parts = new ArrayList<>();
        parts.add("1");
        if (matcher.group(1) != null) {
            parts.add(matcher.group(1));
        }
        parts.add(matcher.group(2));
        return parts;
    }
}
