/*
 * Holds two emoticon sets, each made of a resource-id array from YXResIdUtils resolved once at
 * class load and a text array, with an extra GIF id array for the second set. Static getters hand
 * out these arrays, and two methods work out how many pages each set fills. Both page counts use a
 * fixed page size of 20 and do not use COLUMNS or ROWS.
 */
package com.mivaro.mobile.yunxin.ui.helper;

import com.mivaro.plugin.res.YXResIdUtils;

/**
 * 表情.
 */
public class Expressions {
    /**
     * 表情图片.
     */
    private static final int[] photoRes = YXResIdUtils.getPhotoRes();
    /**
     * 表情含义.
     */
    private static final String[] photoContent = new String[]{"\\\u5FAE\u7b11", "\\\u6487\u5634",
            "\\\u8272", "\\\u53D1\u5446", "\\\u5F97\u610F", "\\\u5BB3\u7F9E", "\\\u6D41\u6CEA",
            "\\\u95ED\u5634", "\\\u7761\u89C9", "\\\u5927\u54ED", "\\\u56E7", "\\\u53D1\u6012",
            "\\\u8C03\u76AE", "\\\u5472\u7259", "\\\u60CA\u8BB6", "\\\u96BE\u8FC7", "\\\u9177",
            "\\\u51B7\u6C57", "\\\u6293\u72C2", "\\\u5077\u7B11", "\\\u53EF\u7231", "\\\u60CA\u6050",
            "\\\u6D41\u6C57", "\\\u61A8\u7B11", "\\\u594B\u6597", "\\\u7591\u95EE", "\\\u5618",
            "\\\u6655", "\\\u518D\u89C1", "\\\u9F13\u638C", "\\\u574F\u7B11", "\\\u5DE6\u54FC\u54FC",
            "\\\u53F3\u54FC\u54FC", "\\\u59D4\u5C48", "\\\u4EB2\u4EB2", "\\\u63E1\u624B", "\\\u80DC\u5229",
            "\\\u62B1\u62F3", "\\\u5F3A", "\\OK"};

    /**
     * Fetched once when the class loads, like photoRes; every call to the getter returns this same
     * array.
     */
    private static final int[] photoRes_smile = YXResIdUtils.getPhotoResSmile();

    /**
     * Each code here is a bracketed word, while every photoContent entry begins with a literal
     * backslash; only the length of this array drives getPagerCount_smile.
     */
    private static final String[] photoContent_smile = new String[]{"[大笑]", "[微笑]", "[飞吻]",
            "[口水]", "[大哭]", "[难过]", "[再见]", "[鼓掌]", "[愤怒]", "[爱心]", "[伤心]",
            "[徽章]", "[生病]", "[笑哭]", "[帅酷]", "[生气]", "[眩晕]", "[疑问]", "[鬼脸]",
            "[睡觉]", "[毁灭]", "[太阳]", "[礼物]", "[蜡烛]", "[奋斗]", "[失落]", "[专业]",
            "[冒汗]", "[迷茫]", "[害羞]", "[呕吐]", "[闭嘴]", "[恶魔]", "[红包]", "[蛋糕]",
            "[鲜花]", "[恐惧]", "[黑线]", "[捂嘴]", "[憨笑]", "[招财]", "[犯困]", "[美味]",
            "[打击]", "[石化]", "[购物车]", "[庆祝]", "[干杯]", "[挥手]", "[击掌]", "[握拳]",
            "[OK]", "[称赞]", "[鄙视]", "[握手]", "[指上]", "[指右]", "[耶]", "[勾手]", "[拜托]"};

    private static final int[] photoRes_smile_gif = YXResIdUtils.getPhotoResSmileGif();

    /**
     * The three gif arrays are empty, so their getters always return zero-length arrays.
     */
    private static final int[] gifRes = new int[]{};

    private static final int[] gifRes_smile = new int[]{};

    private static final int[] gifRes_smile_gif = new int[]{};

    public static final int COLUMNS = 7;

    public static final int ROWS = 3;

    public static int[] getPhotoRes() {
        // Getters return the stored arrays themselves, so a caller that writes into one changes it
        // for every later caller.
        return photoRes;
    }

    public static String[] getPhotoContent() {
        return photoContent;
    }

    public static int[] getGifRes() {
        return gifRes;
    }

    public static int getPagerCount() {
        int count = photoContent.length;
        int page = 20;
        // Ceiling division by 20: 40 labels give 40/20 = 2 pages, 41 give 41/20 + 1 = 3, and an
        // empty array gives 0.
        return count % page == 0 ? count / page : count / page + 1;
    }

    public static int[] getPhotoRes_smile() {
        return photoRes_smile;
    }

    public static String[] getPhotoContent_smile() {
        return photoContent_smile;
    }

    public static int[] getGifRes_smile() {
        return gifRes_smile;
    }

    public static int getPagerCount_smile() {
        int count = photoContent_smile.length;
        int page = 20;
        // Same rounding as getPagerCount, applied to the bracketed codes: 60 codes fill exactly 3
        // pages.
        return count % page == 0 ? count / page : count / page + 1;
    }

    public static int[] getGifRes_smile_gif() {
        return gifRes_smile_gif;
    }

    public static int[] getPhotoRes_smile_gif() {
        return photoRes_smile_gif;
    }

}
