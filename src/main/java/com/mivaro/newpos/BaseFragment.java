/*
 * Base fragment whose loading and toast helpers forward to a BaseActivity that setContext stores.
 * Each forwarder does nothing while ac is null, so setContext must run before these helpers take
 * effect. getPluginBeanJson builds the same JSON as the activity version, but reads the source
 * through Common.FROM() with no context.
 */
package com.mivaro.newpos;

import android.util.Log;

import com.google.gson.Gson;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.PluginBean;

/**
 * Fragment父类
 *
 */
public abstract class BaseFragment extends com.mivaro.mobilepos.libsmartpos.ui.fragment.BaseFragment {
    /**
     * Set only through setContext; may be null.
     */
    protected BaseActivity ac;

    public void cancelLoading() {
        if (ac != null)
            ac.cancelLoading();
    }

    protected void displayErrorToast(String msg) {
        if (null != ac)
            ac.displayErrorToast(msg);
    }

    public void displayLoading(String message) {
        if (null != ac)
            ac.displayLoading(message);
    }

    /**
     * 成功的Toast
     * @param msg 文案
     */
    protected void displaySuccessToast(String msg) {
        // Also skipped when the activity is finishing, unlike the other forwarders.
        if (null != ac && !ac.isFinishing())
            ac.displaySuccessToast(msg);
    }

    /**
     * 成功更大字体的Toast
     * @param msg 文案
     */
    protected void displaySuccessToastBigger(String msg) {
        if (null != ac)
            ac.displaySuccessToastBigger(msg);
    }


    public String getPluginBeanJson() {
        PluginBean pluginBean = new PluginBean();
        pluginBean.ENV = Common.ENV;
        // Uses the context-free FROM(), whereas BaseActivity passes the application context.
        pluginBean.FROM = Common.FROM();
        pluginBean.PROTOCOL = Common.PROTOCOL;
        pluginBean.isShowTryTicket = Common.isShowTryTicket;
        pluginBean.deviceId = Common.getDeviceId(getActivity());
        return new Gson().toJson(pluginBean);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs at error level on every resume.
        Log.e("BaseFragment", "onResume");
    }

    public void setContext(BaseActivity baseActivity) {
        ac = baseActivity;
    }

}
