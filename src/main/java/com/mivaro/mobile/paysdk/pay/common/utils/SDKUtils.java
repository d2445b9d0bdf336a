package com.mivaro.mobile.paysdk.pay.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.pay.SDKBackStackManager;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.SNPayAssist;
import com.mivaro.mobile.paysdk.pay.SNPayChoose;
import com.mivaro.mobile.paysdk.pay.cashierpay.CashierPrepareActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.DirectPayPrepareActivity;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;

/**
 * 收银台的退出与重新拉起
 */
public class SDKUtils {

    /** 支付方式列表是否显示营销红点（点过一次后不再显示） */
    public static boolean isShowDot = true;

    /** SDK内登录成功的账号 */
    public static String loginAccount;

    /**
     * 关闭收银台全部页面并回调结果
     */
    public static void exitSDK(SNPay.SDKResult result) {
        ProgressView.getInstance().dismissProgress();
        SDKBackStackManager.getInstance().clearStack();
        isShowDot = true;
        SNPay.getInstance().payUpdate(result);
    }

    public static void exitAssistSDK(SNPayAssist.SDKResult result) {
        ProgressView.getInstance().dismissProgress();
        SDKBackStackManager.getInstance().clearStack();
        SNPayAssist.getInstance().setSdkResult(result);
        SNPayAssist.getInstance().assistUpdate();
    }

    public static void exitChooseSDK(SNPay.SDKResult result) {
        ProgressView.getInstance().dismissProgress();
        SDKBackStackManager.getInstance().clearStack();
        SNPayChoose.getInstance().setSdkResult(result);
        SNPayChoose.getInstance().chooseUpdate();
    }

    /**
     * 单击支付失败：带上失败原因退出收银台
     */
    public static void singleClickError(String errorMsg, boolean isFailure) {
        SNPay.getInstance().setPayErrorMsg(errorMsg);
        exitSDK(isFailure ? SNPay.SDKResult.FAILURE : SNPay.SDKResult.ABORT);
    }

    /**
     * 用本次支付的参数重新拉起标准收银台
     */
    public static void reCommonPay(Activity activity) {
        SnStatisticUtils.log("SDKUtils", "reCommonPay");
        reCommonPayNoStatistic(activity);
    }

    public static void reCommonPayNoStatistic(Activity activity) {
        restart(activity, CashierPrepareActivity.class, null);
    }

    public static void reDirectPay(Activity activity) {
        restart(activity, DirectPayPrepareActivity.class, null);
    }

    /**
     * 重新拉起收银台并停在支付方式列表，checkedModel为选中的支付方式
     */
    public static void toPayNewChannel(FragmentActivity activity, int checkedModel) {
        Bundle extra = new Bundle();
        extra.putInt("checkedModel", checkedModel);
        restart(activity, CashierPrepareActivity.class, extra);
    }

    /**
     * 免密支付失败后回到支付方式列表，并带上不可用原因
     */
    public static void toNoPwdNewChannel(FragmentActivity activity, int checkedModel, String disableReason) {
        Bundle extra = new Bundle();
        extra.putInt("checkedModel", checkedModel);
        extra.putString("disableReason", disableReason);
        restart(activity, CashierPrepareActivity.class, extra);
    }

    /**
     * 首次快捷支付的监控：result为T/F，cost为耗时
     */
    public static void startSdkMonitor(String result, String cost) {
        SnStatisticUtils.log("首次快捷支付", result, "", cost);
    }

    private static void restart(Activity activity, Class<? extends Activity> entry, Bundle extra) {
        Bundle bundle = new Bundle();
        if (SNPay.getInstance().getPayBundle() != null) {
            bundle.putAll(SNPay.getInstance().getPayBundle());
        }
        if (extra != null) {
            bundle.putAll(extra);
        }
        ProgressView.getInstance().dismissProgress();
        Intent intent = new Intent(activity, entry);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        SDKBackStackManager.getInstance().clearStack();
    }
}
