/*
 * Static helpers that turn possibly empty server strings into display text and style small tip
 * labels by a type code. The string helpers return a non-empty input unchanged and a placeholder
 * otherwise; only getValidRatio parses and rounds. The tip setters share one pattern: the TextView
 * is hidden unless both tip and type are non-empty, and then the style is chosen by comparing type
 * with "2" or "3".
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.GsStockGoodsUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字处理工具类
 */
public class ProtoUtil {

    /**
     * 判断字符串是否为空，并赋值
     */
    public static String getStringWithNum(String num) {
        // The value is returned as it is, even when it is not numeric; only an input rejected by
        // isNotNullOrZeroLenght becomes "0".
        if (GeneralUtils.isNotNullOrZeroLenght(num)) {
            return num;
        } else {
            return "0";
        }
    }

    /**
     * 处理百分比数值，为空时返回 0%
     */
    public static String getStringWithRate(String rate) {
        // No percent sign is appended, so "12.5" stays "12.5"; only the fallback "0%" carries one.
        if (GeneralUtils.isNotNullOrZeroLenght(rate)) {
            String gm = rate;
            return gm;
        } else {
            return  "0%";
        }
    }

    /**
     * 弱校验，传入String返回String
     */
    public static String getValidNumber(String number) {
        // A dash placeholder stands in for a missing value instead of a zero.
        if (GeneralUtils.isNotNullOrZeroLenght(number)) {
            return number;
        } else {
            return "—";
        }
    }

    /**
     * 百分比数值
     *  RoundingMode.HALF_UP 四舍五入，保留一位小数
     */
    public static String getValidRatio(String ratio) {
        // TextUtils.isEmpty covers both null and "".
        if (TextUtils.isEmpty(ratio)) {
            return "—";
        }
        try {
            // HALF_UP to one decimal: "12.35" gives "12.4%", "5" gives "5.0%" and "-0.05" gives
            // "-0.1%". Text that is not numeric makes BigDecimal throw, and the catch turns it
            // into a dash.
            return (new BigDecimal(ratio).setScale(1, RoundingMode.HALF_UP)).toString() + "%";
        } catch (Exception e) {
            return "—";
        }
    }

    /**
     * Type "2" gets one background and any other non-empty type gets the other; the text is set
     * before the background.
     */
    public static void planSampleRateTipSet(TextView tvTip, String tip, String type) {
        if (GeneralUtils.isNotNullOrZeroLenght(tip) && GeneralUtils.isNotNullOrZeroLenght(type)) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tip);
            // TextUtils.equals also handles null, though type is already known to be non-empty
            // here.
            if (TextUtils.equals("2", type)) {
                tvTip.setBackgroundResource(R.drawable.shape_bg_radius_14px_def4e1);
            } else {
                tvTip.setBackgroundResource(R.drawable.shape_bg_radius_14px_fddcda);
            }
        } else {
            tvTip.setVisibility(View.GONE);
        }
    }

    /**
     * 更新出样 提示标签
     * 按类型设置背景：3 蓝色，2 金色，其他灰色
     */
    public static void protoSampleRateTipSet(TextView tvTip, String tip, String type) {
        if (GeneralUtils.isNotNullOrZeroLenght(tip) && GeneralUtils.isNotNullOrZeroLenght(type)) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tip);
            if (TextUtils.equals("3", type)) {
                tvTip.setBackgroundResource(R.drawable.shape_bg_radius_14px_d3e6ff);
            } else if (TextUtils.equals("2", type)) {
                tvTip.setBackgroundResource(R.drawable.shape_bg_radius_14px_fdf0cc);
            } else {
                tvTip.setBackgroundResource(R.drawable.shape_bg_radius_14px_eeeeee);
            }
        } else {
            tvTip.setVisibility(View.GONE);
        }
    }

    /**
     * 更新出样 提示文字，类型为2时隐藏
     */
    public static void protoSampleStatusRateTipSet(TextView tvTip, String tip, String type) {
        // Hidden when tip or type is missing or type is "2"; otherwise only the text and
        // visibility change, and the background is left as it was.
        if (!GeneralUtils.isNotNullOrZeroLenght(tip) || !GeneralUtils.isNotNullOrZeroLenght(type) || TextUtils.equals("2", type)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tip);
        }
    }

    /**
     * 更新出样 状态提示，类型为3时隐藏，2 蓝色，其他灰色
     */
    public static void protoSampleStatusTipSet(Context context, TextView tvTip, String tip, String type) {
        // Every visible branch sets the icon, background and text color together, so a reused view
        // switching between type "2" and another type is fully restyled.
        if (GeneralUtils.isNotNullOrZeroLenght(tip) && GeneralUtils.isNotNullOrZeroLenght(type) && !TextUtils.equals("3", type)) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tip);
            if (TextUtils.equals("2", type)) {
                tvTip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_proto_tip_blue, 0, 0, 0);
                tvTip.setBackgroundResource(R.drawable.shape_bg_radius_25px_d7e3f4);
                tvTip.setTextColor(context.getResources().getColor(R.color.pub_color_3D8BF7));
            } else {
                tvTip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_proto_tip_gray, 0, 0, 0);
                tvTip.setBackgroundResource(R.drawable.shape_bg_radius_25px_eeeeee);
                tvTip.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            }
        } else {
            tvTip.setVisibility(View.GONE);
        }
    }

    /**
     * 设置价格比率数值
     */
    public static String setTextViewPriceRate_(String rate) {
        // The result always ends in "%", appended to whatever GsStockGoodsUtils.formatPrice
        // returns.
        String str = GsStockGoodsUtils.formatPrice(rate);
        return str + "%";
    }
}
