/*
 * Builds tracking events for the floating window and sends each through
 * YunXinDepend.setCustomEvent as three strings: an event type, a list of parameter names, and a
 * list of values. The names and values are both joined with the same separator. The two lists pair
 * by position, so the nth value belongs to the nth name, and each method's name count matches its
 * value count. Every method also logs the value string it sent.
 */
package com.mivaro.mobile.yunxin.view.floatball;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;

/**
 * @Class: FloatPointHelper
 * @Description:点位发送
 */
public class FloatPointHelper {
    private static final String TAG = "FloatPointHelper";
    /**
     * Separator between fields in both the name string and the value string. Values containing
     * this sequence would shift the positional pairing of names and values.
     */
    private static String AND_SIGN = "$@$";

    /**
     * 云信浮窗曝光埋点
     */
    public static void exposureFloatRobot(int type, String yXActivityId, String benefitText, boolean isClick) {
        // The event type is exposure unless isClick is set, in which case it is comclick. The
        // fields sent are the same either way.
        String exposureType = "exposure";
        if (isClick) {
            // 对应的是 comclick
            exposureType = "comclick";
        }

        StringBuilder sb = new StringBuilder();
        // Values follow the name order: a fixed page code, a fixed module code, type as the
        // element id, then the activity id. A null id is appended as the text null by
        // StringBuilder.
        sb.append("14300");
        sb.append(AND_SIGN);
        sb.append("608xzhp");
        sb.append(AND_SIGN);
        sb.append(type);
        sb.append(AND_SIGN);
        sb.append(yXActivityId);

        String params = "pageid" + AND_SIGN + "modid" +
                AND_SIGN + "eleid" + AND_SIGN + "yxactivityid";

        // Only type 1 adds a fifth pair. For example, type 1, id A and text T give values ending
        // 1$@$A$@$T with names ending eleid$@$yxactivityid$@$benifittext. Any other type sends
        // four pairs and ignores benefitText.
        if (type == 1) {
            // 文案浮窗点位
            sb.append(AND_SIGN);
            sb.append(benefitText);
            params += AND_SIGN + "benifittext";
        }

        YunXinDepend.getInstance().setCustomEvent(exposureType, params, sb.toString());
        SuningLog.e(TAG, sb.toString());
    }

    /**
     * 云信商品浮窗点击埋点
     */
    public static void comclickProductFloatRobot(String yXActivityId, String productId, String shopId) {
        StringBuilder sb = new StringBuilder();
        // Seven values against seven names: page, module, element 1, activity id, element type
        // prd, product id, shop id.
        sb.append("AJzVMeaaAA");
        sb.append(AND_SIGN);
        sb.append("1ikvrye");
        sb.append(AND_SIGN);
        sb.append("1");
        sb.append(AND_SIGN);
        sb.append(yXActivityId);
        sb.append(AND_SIGN);
        // 元素类型
        sb.append("prd");
        sb.append(AND_SIGN);
        sb.append(productId);
        sb.append(AND_SIGN);
        sb.append(shopId);


        String params = "pageid" + AND_SIGN + "modid" + AND_SIGN +
                "eleid" + AND_SIGN + "yxactivityid" + AND_SIGN +
                "eletp" + AND_SIGN + "prdid" + AND_SIGN + "shopid";
        YunXinDepend.getInstance().setCustomEvent("comclick", params, sb.toString());
        SuningLog.e(TAG, sb.toString());
    }

    /**
     * 云信优惠券浮窗点击埋点
     */
    public static void comclickCouponFloatRobot(String yXActivityId, String activityId) {
        StringBuilder sb = new StringBuilder();
        // Same page and module codes as the product click, but element 2, element type coupon, and
        // the activity id last, for six pairs.
        sb.append("AJzVMeaaAA");
        sb.append(AND_SIGN);
        sb.append("1ikvrye");
        sb.append(AND_SIGN);
        // 活动类型
        sb.append("2");
        sb.append(AND_SIGN);
        sb.append(yXActivityId);
        sb.append(AND_SIGN);
        sb.append("coupon");
        sb.append(AND_SIGN);
        sb.append(activityId);

        String params = "pageid" + AND_SIGN + "modid" + AND_SIGN +
                "eleid" + AND_SIGN + "yxactivityid" + AND_SIGN +
                "eletp" + AND_SIGN + "activityid";

        YunXinDepend.getInstance().setCustomEvent("comclick", params, sb.toString());

        SuningLog.e(TAG, sb.toString());

    }

    /**
     * 云信悬浮窗点击关闭弹窗热区
     */
    public static void comclickClosePopActivity(String yXActivityId) {
        StringBuilder sb = new StringBuilder();
        // Same page code as the other click events but a different module code, with four pairs
        // and element 1.
        sb.append("AJzVMeaaAA");
        sb.append(AND_SIGN);
        sb.append("0bhmy54");
        sb.append(AND_SIGN);
        sb.append("1");
        sb.append(AND_SIGN);
        sb.append(yXActivityId);


        String params = "pageid" + AND_SIGN + "modid" +
                AND_SIGN + "eleid" + AND_SIGN + "yxactivityid";

        YunXinDepend.getInstance().setCustomEvent("comclick", params, sb.toString());
        SuningLog.e(TAG, sb.toString());
    }

    /**
     * 云信活动浮窗点击活动热区
     */
    public static void comclickActivityFloatRobot(String
                                                          eleId, String yXActivityId, String
                                                          cardText, String targetUrl) {
        StringBuilder sb = new StringBuilder();
        sb.append("AJzVMeaaAA");
        sb.append(AND_SIGN);
        sb.append("1ikvrye");
        sb.append(AND_SIGN);
        // Here the element id comes from the caller instead of being fixed. There are six pairs,
        // ending with the card text and the target URL.
        sb.append(eleId);
        sb.append(AND_SIGN);
        sb.append(yXActivityId);
        sb.append(AND_SIGN);
        sb.append(cardText);
        sb.append(AND_SIGN);
        sb.append(targetUrl);

        String params = "pageid" + AND_SIGN + "modid" + AND_SIGN +
                "eleid" + AND_SIGN + "yxactivityid" + AND_SIGN +
                "cardtext" + AND_SIGN + "targeturl";

        YunXinDepend.getInstance().setCustomEvent("comclick", params, sb.toString());
        SuningLog.e(TAG, sb.toString());
    }
}
