/*
 * Starts the fund freeze/unfreeze and phone-change flows and reports their result to one stored
 * listener. The native entry opens the freeze screen with request code 1. changePhone, unFreeze
 * and unFreezeNew set the in-progress flag and route to an H5 page whose callback calls finish.
 * finish clears the flag and then calls the listener; forceFinish clears it and finishes all SDK
 * activities without calling the listener. changePhone and unFreeze take URLs from ConfigNetwork
 * and keep the current listener, while unFreezeNew takes both the URL and a new listener.
 */
package com.mivaro.mobile.paysdk.kernel;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.mobile.paysdk.kernel.auth.AccountFreezeActivity;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

/**
 * 描述: 资金冻结解冻，修改手机号
 */
public class SNFundUnfreezeManager {

    private static SNFundUnfreezeManager instance;

    /**
     * True while an H5 flow started here is open. Cleared by finish or forceFinish.
     */
    private boolean isInFundUnfreeze;

    /**
     * One listener shared by all flows. Each setter or starting method that takes a listener
     * replaces the previous one.
     */
    private FundUnfreezeListener fundUnfreezeListener;

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized SNFundUnfreezeManager getInstance() {
        if (null == instance) {
            instance = new SNFundUnfreezeManager();
        }
        return instance;
    }

    public void setInFundUnfreeze(boolean isInFundUnfreeze) {
        this.isInFundUnfreeze = isInFundUnfreeze;
    }

    /**
     * 是否处于解冻流程中
     *
     * @return
     */
    public boolean isInFundUnfreeze() {
        return isInFundUnfreeze;
    }

    /**
     * 设置冻结监听
     *
     * @param fundUnfreezeListener
     */
    public void setFundUnfreezeListener(FundUnfreezeListener fundUnfreezeListener) {
        this.fundUnfreezeListener = fundUnfreezeListener;
    }

    /**
     * Native 页面 冻结/修改手机号/解冻入口
     *
     * @param context
     * @param tipMsg
     * @param changePhoneNum 修改手机号
     * @param toPcUnfreeze   是否直接解冻
     */
    public void startFundUnfreezeLib(Activity context, String tipMsg, boolean changePhoneNum, boolean toPcUnfreeze, FundUnfreezeListener fundUnfreezeListener) {
        this.fundUnfreezeListener = fundUnfreezeListener;
        Intent intent = new Intent(context, AccountFreezeActivity.class);
        intent.putExtra("tipMsg", tipMsg);
        intent.putExtra("needChangePhone", changePhoneNum);
        // isOpen is always true from this entry.
        intent.putExtra("isOpen", true);
        intent.putExtra("toPcUnfreeze", toPcUnfreeze);
        // Does not set isInFundUnfreeze; only the H5 routes below do.
        context.startActivityForResult(intent, 1);
    }

    public void changePhone(Activity activity) {
        setInFundUnfreeze(true);
        SNPayH5Manager.getInstance().routeToSimpleH5Activity(activity, ConfigNetwork.getInstance().changePhoneUrl, false, new SNPayH5Manager.H5BusinessListener() {
            @Override
            public void onBusinessCallBack(KernelConfig.SDKResult result) {
                finish(result);
            }
        });
    }

    public void unFreeze(Activity activity) {
        setInFundUnfreeze(true);
        SNPayH5Manager.getInstance().routeToFundUnfreeze(activity, ConfigNetwork.getInstance().fundUnfreezeUrl, new SNPayH5Manager.H5BusinessListener() {
            @Override
            public void onBusinessCallBack(KernelConfig.SDKResult result) {
                finish(result);
            }
        });
    }

    public void unFreezeNew(Activity activity, String url, FundUnfreezeListener fundUnfreezeListener) {
        this.fundUnfreezeListener = fundUnfreezeListener;
        setInFundUnfreeze(true);
        SNPayH5Manager.getInstance().routeToFundUnfreezeNew(activity, url, new SNPayH5Manager.H5BusinessListener() {
            @Override
            public void onBusinessCallBack(KernelConfig.SDKResult result) {
                finish(result);
            }
        });
    }

    public void finish(KernelConfig.SDKResult result) {
        setInFundUnfreeze(false);
        // A flow started with no listener set ends without a callback.
        if (fundUnfreezeListener != null) {
            fundUnfreezeListener.onFundFreezeCallBack(result);
        }
    }

    public void forceFinish() {
        // 标识设置为false
        setInFundUnfreeze(false);

        // The listener stays set, so a later flow that doesn't pass one still reports to it.
        SDKBackStackManager.getInstance().clearStack();
    }

    /**
     * 资金冻结解冻，修改手机号回调
     */
    public interface FundUnfreezeListener {
        void onFundFreezeCallBack(KernelConfig.SDKResult result);
    }

}
