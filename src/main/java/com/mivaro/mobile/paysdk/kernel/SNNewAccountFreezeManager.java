/*
 * Coordinates the new-account unfreeze flow as a process-wide singleton. startNewAccountFreezeLib
 * stores the caller's listener, the pre/tail choice and an H5 address, then opens
 * NewAccountFreezeActivity. A later unFreeze call uses those stored values to open the H5 unfreeze
 * page through SNPayH5Manager. When that page reports back, finish clears the in-flow flag and
 * passes the result to the stored listener, while forceFinish clears the flag and the SDK back
 * stack without notifying anyone.
 */
package com.mivaro.mobile.paysdk.kernel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.paysdk.kernel.auth.NewAccountFreezeActivity;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

/**
 * 新账户管理解冻入口
 */
public class SNNewAccountFreezeManager {

    public interface NewAccountFreezeListener {
        void onNewAccountFreezeCallBack(KernelConfig.SDKResult result);
    }

    /**
     * Created lazily by getInstance; because the fields below live on this one object, a new
     * startNewAccountFreezeLib call replaces the listener, isPre and url of any earlier flow.
     */
    private static SNNewAccountFreezeManager instance;

    private NewAccountFreezeListener newAccountFreezeListener;

    /**
     * Set only by startNewAccountFreezeLib and read by unFreeze to choose between
     * preNewAccountFreeze and tailNewAccountFreeze.
     */
    private boolean isPre;

    /**
     * H5 address given to startNewAccountFreezeLib; when it is null or empty, both unfreeze
     * methods fall back to ConfigNetwork's amlUrl.
     */
    private String url;

    /**
     * 在新账户流程中
     */
    private boolean inNewAccountFreeze;

    public static synchronized SNNewAccountFreezeManager getInstance() {
        if (instance == null) {
            instance = new SNNewAccountFreezeManager();
        }
        return instance;
    }

    /**
     * The flag is cleared before the listener is called, so code run by the listener sees
     * isInNewAccountFreeze as false; with no listener set, the result is dropped.
     */
    public void finish(KernelConfig.SDKResult result) {
        setInNewAccountFreeze(false);
        if (newAccountFreezeListener != null) {
            newAccountFreezeListener.onNewAccountFreezeCallBack(result);
        }
    }

    /**
     * Unlike finish, this does not call the stored listener.
     */
    public void forceFinish(){
        setInNewAccountFreeze(false);
        SDKBackStackManager.getInstance().clearStack();
    }

    public boolean isInNewAccountFreeze() {
        return inNewAccountFreeze;
    }

    /**
     * 支付前解冻
     */
    public void preNewAccountFreeze(Activity activity) {
        // Set before routing so that isInNewAccountFreeze reads true for the whole time the H5
        // page is open; finish or forceFinish resets it.
        setInNewAccountFreeze(true);

        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // configured amlUrl.
        if (TextUtils.isEmpty(url)) {
            SNPayH5Manager.getInstance().routeToNewAccountFreeze(activity, ConfigNetwork.getInstance().amlUrl, new SNPayH5Manager.H5BusinessListener() {
                @Override
                public void onBusinessCallBack(KernelConfig.SDKResult result) {
                    finish(result);
                }
            });
        } else {
            SNPayH5Manager.getInstance().routeToNewAccountFreeze(activity, url, new SNPayH5Manager.H5BusinessListener() {
                @Override
                public void onBusinessCallBack(KernelConfig.SDKResult result) {
                    finish(result);
                }
            });
        }
    }

    public void setInNewAccountFreeze(boolean inNewAccountFreeze) {
        this.inNewAccountFreeze = inNewAccountFreeze;
    }

    public void setNewAccountFreezeListener(NewAccountFreezeListener newAccountFreezeListener) {
        this.newAccountFreezeListener = newAccountFreezeListener;
    }

    /**
     * 启动新管理解冻框架
     */
    public void startNewAccountFreezeLib(Activity activity, String h5Url, String msg, boolean isPre, NewAccountFreezeListener newAccountFreezeListener) {
        // A null activity returns before anything is stored, which leaves the listener, isPre and
        // url from the previous call in place.
        if (activity == null) {
            return;
        }
        this.newAccountFreezeListener = newAccountFreezeListener;
        this.isPre = isPre;
        this.url = h5Url;

        Intent intent = new Intent(activity, NewAccountFreezeActivity.class);
        intent.putExtra("tipMsg", msg);
        intent.putExtra("isPre", this.isPre);
        // Uses request code 1, so the result of NewAccountFreezeActivity is delivered to the
        // calling activity's onActivityResult.
        activity.startActivityForResult(intent, 1);
    }

    /**
     * 后解冻
     */
    public void tailNewAccountFreeze(Activity activity) {
        // Routes exactly as preNewAccountFreeze does; only the entry point that unFreeze chooses
        // differs.
        setInNewAccountFreeze(true);
        if (TextUtils.isEmpty(url)) {
            SNPayH5Manager.getInstance().routeToNewAccountFreeze(activity, ConfigNetwork.getInstance().amlUrl, new SNPayH5Manager.H5BusinessListener() {
                @Override
                public void onBusinessCallBack(KernelConfig.SDKResult result) {
                    finish(result);
                }
            });
        } else {
            SNPayH5Manager.getInstance().routeToNewAccountFreeze(activity, url, new SNPayH5Manager.H5BusinessListener() {
                @Override
                public void onBusinessCallBack(KernelConfig.SDKResult result) {
                    finish(result);
                }
            });
        }
    }

    public void unFreeze(FragmentActivity activity) {
        // isPre stays at its default of false until startNewAccountFreezeLib runs, so calling this
        // first takes the tail path.
        if (isPre) {
            preNewAccountFreeze(activity);
        } else {
            tailNewAccountFreeze(activity);
        }
    }
}
