/*
 * Static helpers turn raw string values from the goods screens into display text and simple view
 * states. Prices gain a currency sign or a placeholder such as "-", "--", "" or a string resource
 * when empty, and rates gain "%". Codes are prefixed and names shortened, and colors and
 * visibility are chosen from flags. Most number formatting is handed to GsStockGoodsUtils and
 * GsDistributionGoodsUtil, and comparisons parse through geFloatFromStr, which falls back to zero
 * instead of throwing. Nothing is stored between calls, so the helpers can be called in any order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils.GsDistributionGoodsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.GsStockGoodsUtils;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理工具类
 *
 */

public class GsGoodsUtils {

    //权限控制：权限级别不大于2时显示，否则隐藏
    public static void checkPermissionsAndShow(Context mContext,View view,String functionId){
        // isSupportFunction returns a level. A level of 3 or more hides the view with GONE, which
        // also removes its space from the layout.
        if (GSFunctionAuthority.isSupportFunction(mContext,functionId)<= 2) {
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 价格四舍五入取整后补“.00”，为空或解析失败时返回“0”
     * @return
     */
    public static String formatPriceWithRound(String price){
        if (!TextUtils.isEmpty(price)) {
            try {
                // Rounds half up before adding the fixed suffix, so "12.5" becomes "13.00" and
                // "12.49" becomes "12.00". Text that BigDecimal cannot parse, such as "abc", lands
                // in the catch and yields "0".
                return new BigDecimal(price).setScale(0, RoundingMode.HALF_UP).toString() + ".00";
            } catch (Exception e) {
                return "0";
            }
        }
        return "0";
    }

    /**
     * 采购成本默认前显示“￥”
     * @return
     */
    public static String setTextViewPrice(Context mContext,String childPrice){
        if (TextUtils.isEmpty(childPrice)) {
            return mContext.getString(R.string.gs_distribution_goods_not_make_price);
        }else {
            return "¥" + GsStockGoodsUtils.formatPrice(childPrice);
        }
    }


    /**
     * 采购成本格式化，不带“￥”
     * @return
     */
    public static String setTextViewPrice2(Context mContext,String childPrice){
        // Works like setTextViewPrice without the sign, and uses a different resource for the
        // empty case.
        if (TextUtils.isEmpty(childPrice)) {
            return mContext.getString(R.string.gs_distribution_goods_not_make_price_set);
        }else {
            return GsStockGoodsUtils.formatPrice(childPrice);
        }
    }


    /**
     * 采购成本默认前显示“￥”
     * @return
     */
    public static String setTextViewPriceZero1(String childPrice){
            // There is no empty check here: empty or null input goes straight to formatPrice3, and
            // the sign is always prepended.
            return "¥" + GsStockGoodsUtils.formatPrice3(childPrice);
    }


    /**
     * 采购成本默认前显示“￥”
     * @return
     */
    public static String setTextViewPriceZero(String childPrice){
        // Works like setTextViewPriceZero1 but uses formatPrice2, and the sign is prepended
        // whatever the input.
        return "¥" + GsStockGoodsUtils.formatPrice2(childPrice);
    }

    /**
     * 采购成本默认前显示“￥”-并且没有的时候显示文字“暂无价格”
     * @return
     */
    public static String setPriceCollection(String childPrice){
        if (TextUtils.isEmpty(childPrice)) {
            return "暂无价格";
        }else {
            return "¥" + GsStockGoodsUtils.formatPrice(childPrice);
        }
    }

    /**
     * 比率后显示“%”，为空时显示--
     * @return
     */
    public static String setTextViewRate(String rate){
        if (TextUtils.isEmpty(rate)) {
            return "--";
        }else {
            return GsStockGoodsUtils.formatPrice(rate) + "%";
        }
    }

    /**
     * 采购成本默认前显示“￥”
     * @return
     */
    public static String setTextViewPriceLine(String price){
        // This helper and the next two differ only in placeholder and sign. This one gives "-"
        // with the sign, setTextViewPriceLine_ gives "-" without it, and
        // setTextViewPriceDoubleLine gives "--" with it.
        if (TextUtils.isEmpty(price)) {
            return "-";
        }else {
            return "¥" + GsStockGoodsUtils.formatPrice(price);
        }
    }

    /**
     * 价格格式化，不带“￥”，为空时显示-
     * @param price
     * @return
     */
    public static String setTextViewPriceLine_(String price){
        if (TextUtils.isEmpty(price)) {
            return "-";
        }else {
            return  GsStockGoodsUtils.formatPrice(price);
        }
    }

    /**
     * 采购成本默认前显示“￥”，为空时显示--
     * @return
     */
    public static String setTextViewPriceDoubleLine(String price){
        if (TextUtils.isEmpty(price)) {
            return "--";
        }else {
            return "¥" + GsStockGoodsUtils.formatPrice(price);
        }
    }

    /**
     * 分销毛利率
     * @param childPrice
     * @return
     */
    public static String setTextViewPriceRate(Context mContext,String childPrice){
        if (TextUtils.isEmpty(childPrice)) {
            return mContext.getString(R.string.gs_distribution_goods_not_make_price);
        }else {
            return GsStockGoodsUtils.formatPrice(childPrice) + "%";
        }
    }

    /**
     * 限价提示：列出低于当前价格的挂牌价、导购限价、店长限价
     *
     * @param pPrice
     * @param min
     * @param max
     * @param max2
     *
     * @return
     */
    public static String getSuggestPriceTip(String pPrice, String min, String max,String max2) {
        // Blank or unparsable inputs count as 0, so any positive current price is above them.
        float pp = geFloatFromStr(pPrice);
        float mi = geFloatFromStr(min);
        float ma = geFloatFromStr(max);
        float ma2 = geFloatFromStr(max2);

        // Labels match min, max and max2 by index. The i-th label is added when the current price
        // is strictly above the i-th value.
        String[] mStringArray = new String[]{"挂牌价", "导购限价", "店长限价"};

        StringBuffer resultSb = new StringBuffer();

        List<Float> iList = new ArrayList<>();
        iList.add(mi);
        iList.add(ma);
        iList.add(ma2);
        for (int i = 0; i < iList.size(); i++) {
            if (pp > iList.get(i)) {
                resultSb.append(mStringArray[i] + "、");
            }
        }
        // Drops the separator after the last label. For example, pPrice "100" with min "90", max
        // "120" and max2 "80" adds labels 0 and 2 and returns them joined by one separator. A
        // price not above any value returns "".
        if (resultSb.length() > 0) {
            return resultSb.toString().substring(0, resultSb.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * 价格对比，前者大于或者等于后者，返回true，小于返回false
     *
     * @param price
     * @param price1
     *
     * @return
     */
    public static boolean priceComparison(String price, String price1) {
        float pp = geFloatFromStr(price);
        float mi = geFloatFromStr(price1);
        // Unparsable input counts as 0, so ("abc", "0") returns true and ("abc", "5") returns
        // false.
        return pp >= mi;
    }

    /**
     * 建议售价是否大于 price1
     *
     * @param price
     * @param price1
     *
     * @return
     */
    public static boolean isSuggestPriceBig(String price, String price1) {
        float pp = geFloatFromStr(price);
        float mi = geFloatFromStr(price1);
        // Unlike priceComparison, equal values give false, for example ("5", "5.0").
        return pp > mi;
    }

    /**
     * float字符串转换成Float
     *
     * @param vStr
     *
     * @return
     */
    public static Float geFloatFromStr(String vStr) {
        float vFloat = 0.0f;
        try {
            // Float.valueOf throws on null as well as on non-numeric text. Both cases are caught
            // and leave 0.0f, so a caller cannot tell "0" from bad input.
            vFloat = Float.valueOf(vStr);
        } catch (Exception e) {

        }
        return vFloat;
    }


    /**
     * 非零时返回true
     * @param str
     * @return
     */
    public static boolean isNotNullOrZeroWithString(String str){
        if (TextUtils.isEmpty(str)){
            return false;
        }else {
            try {
                // Only values above zero count, so "0", "0.00" and negative numbers all give
                // false. Only a NumberFormatException from the parse is caught here.
                double val = GeneralUtils.getParseDoubleString(str);
                if (val > 0){
                    return true;
                }else {
                    return false;
                }
            }catch (NumberFormatException e){
                return false;
            }
        }
    }

    /**
     * 用于商品详情，存方显示
     *
     * @param vString
     *
     * @return
     */
    public static String returnShowStringNoPoint(String vString) {
        String result = "0";
        if (GeneralUtils.isNotNullOrZeroLenght(vString)) {
            // Cuts at the first dot without rounding, so "12.99" gives "12" and ".5" gives an
            // empty string. When the GeneralUtils check fails, the result stays "0".
            result = vString.contains(".") ? vString.substring(0, vString.indexOf(".")) : vString;
        }
        return result;
    }

    /**
     * 名称超过count个字符时截取前count个字符并加“...”
     *
     * @param count
     * @param name
     *
     * @return
     */
    public static String setNPointShow(int count, String name) {
        if (GeneralUtils.isNullOrZeroLenght(name)) {
            return "";
        } else {
            // The length is counted in UTF-16 chars. With a count of 4, "abcd" is returned
            // unchanged and "abcdef" becomes "abcd...".
            if (name.length() <= count) {
                return name;
            } else {
                return name.substring(0, count) + "...";
            }
        }
    }

    /**
     * 商品编码，为空时显示-
     */
    public static String strGoodsCode_(String goodsCode) {
        // strGoodsCode_, strGoodsCode and strNewGoodsCode share the prefix and the leading-zero
        // trim. They differ only for an empty code, which gives "-", an empty string without the
        // prefix, and "--" respectively.
        if (!TextUtils.isEmpty(goodsCode)) {
            return "商品编码：" + GSCommonUtil.trimStartZero(goodsCode);
        } else {
            return "商品编码：-";
        }
    }

    /**
     * 采购成本显示
     */
    public static String setGoodsPurchasePrice(Context mContext, String purchasePrice, String operatingCharges) {
        String pPrice = "";
        // The literal text "null" is treated like an empty price. When charges are present, the
        // formatted price is followed by the freight resource filled with the formatted charges;
        // otherwise the price resource alone is used.
        if (TextUtils.isEmpty(purchasePrice) || "null".equals(purchasePrice)) {
            pPrice = mContext.getString(R.string.gs_goods_purchase_price_no_tip);
        } else {
            if (TextUtils.isEmpty(operatingCharges)) {
                pPrice = mContext.getString(R.string.gs_goods_price, GsDistributionGoodsUtil.formatPrice(purchasePrice));
            } else {
                pPrice = GsDistributionGoodsUtil.formatPrice(purchasePrice) + mContext.getString(R.string.gs_goods_feight, GsDistributionGoodsUtil.formatPrice(operatingCharges));
            }
        }
        return pPrice;
    }

    /**
     * The goods name, or "--" when empty, as the workbench's GsGoodsUtils.
     */
    public static String strGoodsName(String goodsName) {
        return com.mivaro.mobile.goldshopkeeper.workbench.config.GsGoodsUtils.strGoodsName(goodsName);
    }

    /**
     * 商品编码
     */
    public static String strGoodsCode(String goodsCode) {
        if (!TextUtils.isEmpty(goodsCode)) {
            return "商品编码：" + GSCommonUtil.trimStartZero(goodsCode);
        } else {
            return "";
        }
    }

    public static String strNewGoodsCode(String goodsCode) {
        if (!TextUtils.isEmpty(goodsCode)) {
            return "商品编码：" + GSCommonUtil.trimStartZero(goodsCode);
        } else {
            return "商品编码：" + "--";
        }
    }

    /**
     * 获取毛利额
     *
     * @return
     */
    public static String getPriceProfit(String price, double purchase) {
        // A zero purchase cost, or a price that parses to 0, returns "--". For example, price
        // "120" with purchase 80 gives 120 - 80 = 40.0, which is passed as text to
        // setTextViewPriceDoubleLine and so gains the sign.
        if (TextUtils.isEmpty(price) || purchase == 0) {
            return "--";
        }
        double sPrice = 0;
        sPrice = GsDistributionGoodsUtil.parseDoubleByString(price.toString().trim());
        if (0 == sPrice) {
            return "--";
        } else {
            try {
                return setTextViewPriceDoubleLine(sPrice - purchase + "");
            } catch (Exception e) {
                return "--";
            }
        }
    }

    /**
     * 获取毛利率
     *
     * @return
     */
    public static String getPriceRate(String price, String purchase) {
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(purchase)) {
            return "--";
        }
        double sPrice = 0;
        sPrice = GsDistributionGoodsUtil.parseDoubleByString(price.toString().trim());
        // The zero check on the selling price keeps it out of the division below. For example,
        // price "200" with purchase "150" gives (1 - 150/200) * 100 = 25.0, which is formatted and
        // followed by "%". A purchase above the price gives a negative rate.
        if (0 == sPrice) {
            return "--";
        } else {
            double p = GsDistributionGoodsUtil.parseDoubleByString(purchase);
            try {
                return GsDistributionGoodsUtil.formatPrice((1 - p / sPrice) * 100 + "") + "%";
            } catch (Exception e) {
                return "--";
            }
        }
    }

    /**
     * 采购成本格式化(采购,费率,运费,建议售价),如果为空或者null,显示--
     *
     * @param price
     *
     * @return
     */
    public static String setTextViewLine(String price) {
        if (TextUtils.isEmpty(price)) {
            return "--";
        } else {
            return price;
        }
    }

    /**
     * Returns "source(operator)" when both are present. With no operator the source is returned
     * unchanged even if it is empty or null, and with no source only "(operator)" is returned.
     */
    public static String setOperaterName(String informationSource, String operatorName) {
        if (TextUtils.isEmpty(operatorName)) {
            return informationSource;
        } else {
            if (TextUtils.isEmpty(informationSource)) {
                return "(" + operatorName + ")";
            } else {
                return informationSource + "(" + operatorName + ")";
            }
        }
    }

    /**
     * 为空时返回常规颜色，其他情况标红色
     *
     * @return
     */
    public static int setTextViewColor(Context context, String canSale) {
        // Returns a color resource id, not a color value, so callers must resolve it through the
        // resources. Any non-empty flag, including "0", selects the red id.
        if (TextUtils.isEmpty(canSale)) {
            return R.color.pub_color_333333;
        } else {
            return R.color.pub_color_ff4400;
        }
    }

    /**
     * 异常情况判定，是否标红
     *
     * @param canSale
     *
     * @return
     */
    public static int setAbnormalTextViewColor(Context context, String canSale) {
        // Only the exact string "1" gives the normal color. Null, empty and every other value give
        // red.
        if ("1".equals(canSale)) {
            return R.color.pub_color_333333;
        } else {
            return R.color.pub_color_ff4400;
        }
    }

    /**
     * 如果为空或者null,显示0
     *
     * @param price
     *
     * @return
     */
    public static String setTextViewZero(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0";
        } else {
            return price;
        }
    }

    /**
     * 采购成本显示，为空时显示--
     *
     * @param price
     *
     * @return
     */
    public static String strPurchasePprice(String price) {
        if (!TextUtils.isEmpty(price)) {
            // trimStartZero is applied to the price as it is for goods codes. The empty case keeps
            // the same wrapper with "--" in place of the amount.
            return "(采购成本¥ " + GSCommonUtil.trimStartZero(price) + ")";
        } else {
            return "(采购成本¥ " + "--" + ")";
        }
    }

    /**
     * INVISIBLE keeps the container's space in the layout, while setTextShowOrHide uses GONE and
     * collapses it. In both, the empty case leaves the TextView's previous text in place.
     */
    public static void setTextShowOrInVisible(View llContianer, TextView textView, String showString) {
        if (GeneralUtils.isNotNullOrZeroLenght(showString)) {
            llContianer.setVisibility(View.VISIBLE);
            textView.setText(showString);
        } else {
            llContianer.setVisibility(View.INVISIBLE);
        }
    }

    public static void setTextShowOrHide(View llContianer, TextView textView, String showString) {
        if (GeneralUtils.isNotNullOrZeroLenght(showString)) {
            llContianer.setVisibility(View.VISIBLE);
            textView.setText(showString);
        } else {
            llContianer.setVisibility(View.GONE);
        }
    }

    /**
     * 非空时设置文本
     *
     * @param price
     */
    public static void setTextView(TextView tvGoodsCount, String price) {
        // Empty input leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(price)) {
            tvGoodsCount.setText(price);
        }
    }
    /**
     * 采购成本默认前显示“￥”
     * @return
     */
    public static String setTextViewPrice2(String childPrice){
        // This overload takes no Context: an empty price gives an empty string instead of a
        // resource text.
        if (TextUtils.isEmpty(childPrice)) {
            return "";
        }else {
            return "¥" + GsStockGoodsUtils.formatPrice(childPrice);
        }
    }
}
