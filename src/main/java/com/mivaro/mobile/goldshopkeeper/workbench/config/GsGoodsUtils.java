/*
 * Static helpers that turn raw goods strings (prices, codes, names, flags) into display text,
 * color resource ids and view visibility. Most price formatters follow one pattern: empty input
 * yields a placeholder such as "-", "--", "0" or a string resource, and other input goes through
 * GsStockGoodsUtils.formatPrice, gaining a "¥" prefix or a "%" suffix. The price comparisons parse
 * with geFloatFromStr, which turns unparsable text into 0, so a missing bound counts as zero. No
 * fields are kept.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class GsGoodsUtils {
    /**
     * Returns a color resource id, not a color value. Flag "1" gives the 333333 color, and
     * anything else, null included, gives ff4400. The context argument is not read.
     */
    public static int setAbnormalTextViewColor(Context context, String abnormalDoDayFlag) {
        String YES = "1";
        if (YES.equals(abnormalDoDayFlag)) {
            return R.color.pub_color_333333;
        } else {
            return R.color.pub_color_ff4400;
        }
    }

    /**
     * Empty or null code yields the label with "-". Otherwise the code is passed through
     * GSCommonUtil.trimStartZero and placed after the label. This differs from strGoodsCode and
     * strNewGoodsCode only in the empty placeholder.
     */
    public static String strGoodsCode_(String saleCode) {
        if (!TextUtils.isEmpty(saleCode)) {
            return "商品编码：" + GSCommonUtil.trimStartZero(saleCode);
        }
        return "商品编码：-";
    }

    /**
     * 商品销售价tip提示
     */
    public static String getSuggestPriceTip(String suggestPrice,
                                            String mmarkingPrice,
                                            String mguidePrice,
                                            String mshopManagerLimitPrice) {
        // Null or unparsable prices parse to 0, so any positive suggested price exceeds a missing
        // limit.
        float suggest = geFloatFromStr(suggestPrice);
        float mark = geFloatFromStr(mmarkingPrice);
        float guide = geFloatFromStr(mguidePrice);
        float shopManager = geFloatFromStr(mshopManagerLimitPrice);
        // strTip[i] labels priceList.get(i), so both must keep the same order: marking, guide,
        // then shop-manager limit.
        String[] strTip = {"挂牌价", "导购限价", "店长限价"};
        StringBuffer stringBuffer = new StringBuffer();
        List<Float> priceList = new ArrayList<>();
        priceList.add(mark);
        priceList.add(guide);
        priceList.add(shopManager);
        for (int i = 0; i < priceList.size(); i++) {
            // The comparison is strict, so a suggested price equal to a limit adds no label. E.g.
            // suggest 100, mark 90, guide 100 and shop manager 120 match only the first label.
            if (suggest > priceList.get(i)) {
                stringBuffer.append(strTip[i] + "、");
            }
        }
        // Drops the separator appended after the last matched label. With no match the result is
        // an empty string.
        if (stringBuffer.length() > 0) {
            return stringBuffer.toString().substring(0, stringBuffer.length() - 1);
        }
        return "";

    }

    /**
     * 判断字符串是否为大于0的数值
     */
    public static boolean isNotNullOrZeroWithString(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Only a positive parsed value returns true. Zero, negatives and a NumberFormatException
        // all return false.
        try {
            return GeneralUtils.getParseDoubleString(str) > 0.0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 判断建议售价是否大于指定价格
     */
    public static boolean isSuggestPriceBig(String suggestPrice, String tempPrice) {
        // Both sides go through geFloatFromStr, so "abc" against "5" compares 0 > 5 and returns
        // false, while "5" against an empty string returns true.
        float suggest = geFloatFromStr(suggestPrice);
        float badPrice = geFloatFromStr(tempPrice);
        if (suggest > badPrice) {
            return true;
        }

        return false;
    }

    /**
     * string to float
     */
    public static Float geFloatFromStr(String suggestPrice) {

        // The default 0 is returned whenever Float.valueOf throws, including for null
        // (NullPointerException) and for text with units. Callers cannot tell a real zero from bad
        // input.
        Float price = 0f;
        try {
            price = Float.valueOf(suggestPrice);
        } catch (Exception e) {
        }

        return price;
    }

    /**
     * 获取指定位数的字符串
     */
    public static String setNPointShow(int i, String str) {
        if (GeneralUtils.isNullOrZeroLenght(str)) {
            return "";
        }
        // Example: i = 4 and "abcdef" give "abcd...". A string of exactly i characters is returned
        // without the ellipsis.
        if (str.length() <= i) {
            return str;
        }
        return str.substring(0, i) + "...";
    }

    /**
     * 操作人格式化
     */
    public static String setOperaterName(String userName, String userCode) {
        // Empty code returns the name as is, even when the name is also empty or null. When both
        // are present the result is name(code).
        if (TextUtils.isEmpty(userCode)) {
            return userName;
        } else if (TextUtils.isEmpty(userName)) {
            return "(" + userCode + ")";
        }
        return userName + "(" + userCode + ")";
    }

    /**
     * Empty input shows a no-price text. Other input is rounded to two decimals by formatPrice,
     * which returns "0" for unparsable text, so "abc" shows as "¥0".
     */
    public static String setPriceCollection(String str) {
        if (TextUtils.isEmpty(str)) {
            return "暂无价格";
        }
        return "¥" + GsStockGoodsUtils.formatPrice(str);
    }

    /**
     * Any non-empty channel string, whatever its value, selects the ff4400 color. The context is
     * not read.
     */
    public static int setTextViewColor(Context context, String saleChannel) {
        if (!TextUtils.isEmpty(saleChannel)) {
            return R.color.pub_color_ff4400;
        }
        return R.color.pub_color_333333;
    }

    public static String setTextViewLine(String str) {
        if (TextUtils.isEmpty(str)) {
            return "--";
        }
        return str;
    }

    public static String setTextViewZero(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        return str;
    }

    /**
     * There is no empty check here because formatPrice2 returns "0.00" for empty or unparsable
     * input, so the result is at least "¥0.00".
     */
    public static String setTextViewPriceZero(String str) {
        return "¥" + GsStockGoodsUtils.formatPrice2(str);
    }

    public static String setTextViewPriceLine(String str) {
        if (TextUtils.isEmpty(str)) {
            return "-";
        }
        return "¥" + GsStockGoodsUtils.formatPrice(str);
    }

    /**
     * Same as setTextViewPriceLine, but without the currency sign.
     */
    public static String setTextViewPriceLine_(String str) {
        if (TextUtils.isEmpty(str)) {
            return "-";
        }
        return GsStockGoodsUtils.formatPrice(str);
    }

    public static String setTextViewPriceDoubleLine(String str) {
        if (TextUtils.isEmpty(str)) {
            return "--";
        }
        return "¥" + GsStockGoodsUtils.formatPrice(str);
    }

    public static String setTextViewPrice(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return context.getString(R.string.gs_distribution_goods_not_make_price);
        }
        return "¥" + GsStockGoodsUtils.formatPrice(str);
    }

    /**
     * Unlike setTextViewPrice, this adds no "¥" and uses a different not-set string resource.
     */
    public static String setTextViewPrice2(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return context.getString(R.string.gs_distribution_goods_not_make_price_set);
        }
        return GsStockGoodsUtils.formatPrice(str);
    }

    /**
     * This overload needs no Context: empty input gives an empty string instead of a resource
     * text.
     */
    public static String setTextViewPrice2(String pricestr) {
        if (TextUtils.isEmpty(pricestr)) {
            return "";
        }
        return "¥" + GsStockGoodsUtils.formatPrice(pricestr);
    }

    /**
     * The rate is rounded by formatPrice, so "12.345" shows as "12.35%".
     */
    public static String setTextViewPriceRate(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return context.getString(R.string.gs_distribution_goods_not_make_price);
        }
        return GsStockGoodsUtils.formatPrice(str) + "%";
    }

    public static String setTextViewRate(String str) {
        if (TextUtils.isEmpty(str)) {
            return "--";
        }
        return GsStockGoodsUtils.formatPrice(str) + "%";
    }

    public static void setTextView(TextView textView, String price) {
        // Empty price leaves the view's current text untouched instead of clearing it.
        if (TextUtils.isEmpty(price)) {
            return;
        }
        textView.setText(price);
    }

    public static String formatPriceWithRound(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        try {
            // Rounds HALF_UP to a whole number, then appends a literal ".00". "12.5" gives "13.00"
            // and "-2.5" gives "-3.00". Unparsable input returns "0" with no decimals.
            BigDecimal bigDecimal = new BigDecimal(str);
            return bigDecimal.setScale(0, RoundingMode.HALF_UP).toString() + ".00";
        } catch (Exception e) {
            return "0";
        }

    }

    /**
     * 去掉小数部分，空值返回"0"
     */
    public static String returnShowStringNoPoint(String defaultString) {
        if (GeneralUtils.isNotNullOrZeroLenght(defaultString)) {
            // Truncates and never rounds: "12.9" gives "12", while ".5" gives an empty string
            // because the dot sits at index 0.
            if (defaultString.contains(".")) {
                return defaultString.substring(0, defaultString.indexOf("."));
            }
            return defaultString;
        }
        return "0";

    }

    /**
     * GONE frees the layout's space, whereas setTextShowOrInVisible uses INVISIBLE and keeps it.
     * The text is only set when shown, so a hidden layout keeps its previous text.
     */
    public static void setTextShowOrHide(View layout, TextView textView, String str) {
        if (GeneralUtils.isNotNullOrZeroLenght(str)) {
            layout.setVisibility(View.VISIBLE);
            textView.setText(str);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    public static void setTextShowOrInVisible(View layout, TextView textView, String str) {
        if (GeneralUtils.isNotNullOrZeroLenght(str)) {
            layout.setVisibility(View.VISIBLE);
            textView.setText(str);
        } else {
            layout.setVisibility(View.INVISIBLE);
        }
    }

    public static String strGoodsName(String goodsName) {
        if (!TextUtils.isEmpty(goodsName)) {
            return goodsName;

        }
        return "--";

    }

    public static String strGoodsCode(String saleCode) {
        if (!TextUtils.isEmpty(saleCode)) {
            return "商品编码：" + GSCommonUtil.trimStartZero(saleCode);
        }
        return "";

    }

    public static String strNewGoodsCode(String saleCode) {
        if (!TextUtils.isEmpty(saleCode)) {
            return "商品编码：" + GSCommonUtil.trimStartZero(saleCode);
        }
        return "商品编码：--";

    }

    /**
     * The purchase cost is not rounded like the other prices. It only passes through
     * GSCommonUtil.trimStartZero inside the bracketed label.
     */
    public static String strPurchasePprice(String purchaseCostPrice) {
        if (!TextUtils.isEmpty(purchaseCostPrice)) {
            return "(采购成本" + "¥ " + GSCommonUtil.trimStartZero(purchaseCostPrice) + ")";
        }
        return "(采购成本" + "¥ --" + ")";

    }
}
