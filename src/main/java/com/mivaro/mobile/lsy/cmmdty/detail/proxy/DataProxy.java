/*
 * Base class for the detail-page data proxies. It is a PSCActivityNetTask that holds the activity,
 * the shared dataSet, the Callback and the whichOne index. whichOne is passed back in both
 * callback methods, so one Callback can tell which proxy reported. Subclasses override request and
 * onNetResult, call super first (as @CallSuper asks), and rely on destroy to release the shared
 * references.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import androidx.annotation.CallSuper;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.cmmdty.detail.ILifeCycle;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;

/**
 * PSCActivityNetTask封装
 *
 */

public class DataProxy extends PSCActivityNetTask implements ILifeCycle {
    protected SuningLsyBaseActivity activity;
    protected CommodityInfoSet dataSet;
    protected Callback callback;
    protected String tag;
    protected int whichOne;

    public interface Callback {
        void reqSuccessFull(int whichOne);

        void reqFail(int whichOne, ErrorBean errorBean);
    }

    public DataProxy(SuningLsyBaseActivity activity, CommodityInfoSet dataSet, Callback callback, int whichOne) {
        super();
        // This default tag is replaced by any subclass whose getTAG assigns its own name.
        tag = getClass().getSimpleName();
        this.activity = activity;
        this.dataSet = dataSet;
        this.callback = callback;
        this.whichOne = whichOne;
        // create() runs inside the constructor, before any subclass field initializers or
        // constructor body, so overrides must not touch subclass fields.
        create();
    }

    @Override
    @CallSuper
    public void create() {
        LogUtils.i(getTAG() + " is created!");
    }

    @Override
    @CallSuper
    public void destroy() {
        // After this, callback is null, so subclass null checks on callback drop any later
        // notifications; dataSet is null as well.
        activity = null;
        callback = null;
        dataSet = null;
        LogUtils.i(getTAG() + " is destroyed!");
    }

    public String getTAG() {
        return tag;
    }

    @CallSuper
    public void request(Object params) {
        LogUtils.i(getTAG() + " start request!");
    }
}
