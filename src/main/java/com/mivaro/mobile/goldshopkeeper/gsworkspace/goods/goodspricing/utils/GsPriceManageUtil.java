/*
 * Builds the bracketed price summaries and labels shown on the goods pricing screen. The platform
 * and store describers count a price as present only when it is non-empty and getStrTakesNum finds
 * a positive number in it. Each present price goes through GsGoodsUtils.setTextViewPriceZero, and
 * the label-price pairs are joined with a full-width comma inside parentheses; when nothing
 * qualifies, the result is "". The other helpers toggle selection icons on two tab TextViews,
 * format the surrounding-store price range and append a styled suffix to a TextView's text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class GsPriceManageUtil {

    /**
     * Labels and prices are paired by position. For example, ("A","0","B","12.5","C",null) keeps
     * only the second pair and yields "(B", then the formatted 12.5, then ")".
     */
    public static String getPlatformPriceDesc(String firstPlatform, String firstPrice, String secondPlatform, String secondPrice, String thirdPlatform, String thirdPrice) {
        String platformDescs;
        StringBuilder platformDesc = new StringBuilder();

        List<String> platformDescList = new ArrayList<>();
        platformDescList.add(firstPlatform);
        platformDescList.add(secondPlatform);
        platformDescList.add(thirdPlatform);

        List<String> pricePlatformList = new ArrayList<>();
        pricePlatformList.add(firstPrice);
        pricePlatformList.add(secondPrice);
        pricePlatformList.add(thirdPrice);
        //用于标示是第几个不为0的
        int index = 0;
        for (int i = 0; i < pricePlatformList.size(); i++) {
            if (pricePlatformList.get(i) == null) {
                continue;
            }
            String pricePlatform = pricePlatformList.get(i);
            // A price such as "0.00" reduces to 0 and is skipped, while "0.5" reduces to 5 and is
            // kept.
            if (TextUtils.isEmpty(pricePlatform) || getStrTakesNum(pricePlatform) <= 0) {
                continue;
            }
            // index counts only the accepted pairs, so a separator goes only between shown
            // entries, even when earlier entries were skipped.
            index++;
            if (index > 1) {
                //表示不是第一个，那么需要添加分割符;
                platformDesc.append("，");
            }
            platformDesc.append(platformDescList.get(i));
            platformDesc.append(GsGoodsUtils.setTextViewPriceZero(pricePlatform));
        }
        platformDescs = platformDesc.toString();
        if (!TextUtils.isEmpty(platformDescs)) {
            return "(" + platformDescs + ")";
        }
        return "";
    }

    /**
     * Describes the store price and the store phone price as one bracketed text. For example, "30"
     * and "28" give "(", the store label, the formatted 30, "，", the phone label, the formatted 28
     * and ")".
     */
    public static String getStorePriceDesc(String storePricePlatform, String storePrice, String storePhonePricePlatform, String storePhonePrice) {
        StringBuilder storePriceDesc = new StringBuilder();
        // Continues only if at least one price is non-empty and at least one reduces to a number
        // of 1 or more; when both are null, empty or zero, it returns "".
        if ((!TextUtils.isEmpty(storePrice) || !TextUtils.isEmpty(storePhonePrice)) && !(getStrTakesNum(storePrice) < 1 && getStrTakesNum(storePhonePrice) < 1)) {
            storePriceDesc.append("(");
        } else {
            //表示店内价/市场价都为0/为null;则不设置value;
            return "";
        }
        // The order is fixed: the store price comes first, then the phone price after a full-width
        // comma.
        if (!TextUtils.isEmpty(storePrice)) {
            //表示不为null;
            storePriceDesc.append(storePricePlatform);
            storePriceDesc.append(GsGoodsUtils.setTextViewPriceZero(storePrice));

            if (!TextUtils.isEmpty(storePhonePrice) && getStrTakesNum(storePhonePrice) > 0) {
                //表示不为null;
                storePriceDesc.append("，");
                storePriceDesc.append(storePhonePricePlatform);
                storePriceDesc.append(GsGoodsUtils.setTextViewPriceZero(storePhonePrice));
            }
        } else if (!TextUtils.isEmpty(storePhonePrice) && getStrTakesNum(storePhonePrice) > 0) {
            //表示不为null;
            storePriceDesc.append(storePhonePricePlatform);
            storePriceDesc.append(GsGoodsUtils.setTextViewPriceZero(storePhonePrice));
        }
        storePriceDesc.append(")");
        return storePriceDesc.toString();
    }

    /**
     * 获取字符串中数字
     */
    @NotNull
    public static Integer getStrTakesNum(String mAveragePrice) {
        if (TextUtils.isEmpty(mAveragePrice)) {
            return 0;
        }
        // Every non-digit, including the decimal point and a minus sign, is removed and the rest
        // is read as one integer: "¥12.50" gives 1250, "-3" gives 3 and "abc" gives 0. The
        // describers here use the result only as a test for zero.
        Pattern pattern_zimu = Pattern.compile("[^0-9]");
        Matcher zimu = pattern_zimu.matcher(mAveragePrice);
        String phoneNum = zimu.replaceAll("");
        phoneNum = phoneNum.trim();
        // BigInteger parses a digit run of any length, and min clamps it, so a very long number
        // becomes Integer.MAX_VALUE instead of overflowing.
        return !TextUtils.isEmpty(phoneNum) ? new BigInteger(phoneNum).min(BigInteger.valueOf(Integer.MAX_VALUE)).intValue() : 0;
    }

    /**
     * pricingMethod "1" marks mTvOneByOne as selected and "2" marks mTvFree, while any other
     * value, null included, shows both as unselected. Both views are updated on every call, so no
     * old icon is left behind.
     */
    public static void setPricingMethodTabChange(TextView mTvOneByOne, TextView mTvFree, String pricingMethod) {
        //设置图标
        if (TextUtils.equals(pricingMethod, "1")) {
            mTvOneByOne.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selected, 0, 0, 0);
            mTvFree.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.non_selected, 0, 0, 0);
        } else if (TextUtils.equals(pricingMethod, "2")) {
            mTvFree.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selected, 0, 0, 0);
            mTvOneByOne.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.non_selected, 0, 0, 0);
        } else {
            mTvFree.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.non_selected, 0, 0, 0);
            mTvOneByOne.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.non_selected, 0, 0, 0);
        }
    }

    /**
     * When both values are present and both parse to 0, the result is the no-sales-data text;
     * otherwise it is "min - max". When only one is present, that value is shown alone, and when
     * neither is present, the result is also the no-sales-data text.
     */
    public static String setSurroundPrice(String mSurroundStorePriceMin, String mSurroundStorePriceMax) {
        String price;
        //周边低价、周边高价均不为空。
        if (GeneralUtils.isNotNullOrZeroLenght(mSurroundStorePriceMin) && GeneralUtils.isNotNullOrZeroLenght(mSurroundStorePriceMax)) {
            //判断周边低价，周边高价都为0时，
            if (GeneralUtils.getParseDoubleString(mSurroundStorePriceMin) == 0 && GeneralUtils.getParseDoubleString(mSurroundStorePriceMax) == 0) {
                //设置文本为：（当前商品暂无销售数据）。
                price = "当前商品暂无销售数据";
            } else {
                price = GsGoodsUtils.setTextViewPriceZero(mSurroundStorePriceMin) + " - " + GsGoodsUtils.setTextViewPriceZero(mSurroundStorePriceMax);
            }
        } else if (GeneralUtils.isNotNullOrZeroLenght(mSurroundStorePriceMin)) {//周边高价为空。
            //只有周边最低价；
            price = GsGoodsUtils.setTextViewPriceZero(mSurroundStorePriceMin);
        } else if (GeneralUtils.isNotNullOrZeroLenght(mSurroundStorePriceMax)) {//周边低价为空。
            //只有周边最高价；
            price = GsGoodsUtils.setTextViewPriceZero(mSurroundStorePriceMax);
        } else {
            //设置文本为：（当前商品暂无销售数据）。
            price = "当前商品暂无销售数据";
        }
        return price;
    }

    /**
     * Shortcut with no color and no size, so the suffix is appended without styling.
     */
    public static void setTextWithExp(TextView textView, String originValue, String spanValue) {
        setTextWithExp(textView, originValue, spanValue, 0, 0);
    }

    /**
     * Same as setTextWithExp, but the suffix is drawn in #999999 gray.
     */
    public static void setTextWithExpGray(TextView textView, String originValue, String spanValue) {
        setTextWithExp(textView, originValue, spanValue, Color.parseColor("#999999"), 0);
    }

    /**
     * Sets originValue + spanValue and styles only the spanValue part, from originValue.length()
     * to the end. A spanColor or textSizeSp of 0 means that style is left out, so a fully
     * transparent color cannot be requested. The size is in dip because AbsoluteSizeSpan receives
     * true.
     */
    public static void setTextWithExp(TextView textView, String originValue, String spanValue, int spanColor, int textSizeSp) {
        SpannableStringBuilder spanBuffer = new SpannableStringBuilder(originValue + spanValue);
        if (textSizeSp != 0) {
            spanBuffer.setSpan(new AbsoluteSizeSpan(textSizeSp, true), originValue.length(), originValue.length() + spanValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (spanColor != 0) {
            spanBuffer.setSpan(new ForegroundColorSpan(spanColor), originValue.length(), originValue.length() + spanValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spanBuffer);
    }

    /**
     * Four-pair form of the three-platform describer, with the same rules for skipping and
     * joining. fourthPlatform and fourthPrice are added at the same list positions, so labels stay
     * aligned with prices.
     */
    public static String getPlatformPriceDesc(String firstPlatform, String firstPrice, String secondPlatform, String secondPrice, String thirdPlatform, String thirdPrice,
            String fourthPlatform, String fourthPrice) {
        String platformDescs;
        StringBuilder platformDesc = new StringBuilder();

        List<String> platformDescList = new ArrayList<>();
        platformDescList.add(firstPlatform);
        platformDescList.add(secondPlatform);
        platformDescList.add(thirdPlatform);
        platformDescList.add(fourthPlatform);

        List<String> pricePlatformList = new ArrayList<>();
        pricePlatformList.add(firstPrice);
        pricePlatformList.add(secondPrice);
        pricePlatformList.add(thirdPrice);
        pricePlatformList.add(fourthPrice);
        //用于标示是第几个不为0的
        int index = 0;
        for (int i = 0; i < pricePlatformList.size(); i++) {
            if (pricePlatformList.get(i) == null) {
                continue;
            }
            String pricePlatform = pricePlatformList.get(i);
            if (TextUtils.isEmpty(pricePlatform) || getStrTakesNum(pricePlatform) <= 0) {
                continue;
            }
            index++;
            if (index > 1) {
                //表示不是第一个，那么需要添加分割符;
                platformDesc.append("，");
            }
            platformDesc.append(platformDescList.get(i));
            platformDesc.append(GsGoodsUtils.setTextViewPriceZero(pricePlatform));
        }
        platformDescs = platformDesc.toString();
        if (!TextUtils.isEmpty(platformDescs)) {
            return "(" + platformDescs + ")";
        }
        return "";
    }
}
