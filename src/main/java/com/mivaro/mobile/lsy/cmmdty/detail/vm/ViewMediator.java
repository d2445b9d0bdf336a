/*
 * Base mediator that links one request's results to the detail screen. Its constructor calls
 * create, which copies the presenter, dispose, view holder and controller from the activity.
 * Subclasses override the result hooks and call super, which logs the outcome. destroy nulls the
 * activity, presenter, dispose and view holder, after which hideLoading does nothing.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import androidx.annotation.CallSuper;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.ILifeCycle;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.controller.CmmdtyDetailController;
import com.mivaro.mobile.lsy.cmmdty.detail.presenter.PSCGoodsDetailPresenter;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.VH;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose.CmmdtyDetailDispose;

public class ViewMediator implements VMCallback, ILifeCycle {

    /**
     * getClass() gives the runtime subclass, so a BasicInfoVM instance gets the tag "BasicInfoVM".
     */
    protected String TAG = getClass().getSimpleName();
    protected PSCGoodsDetailPresenter presenter;
    protected CmmdtyDetailDispose dispose;
    protected VH vh;
    protected CmmdtyDetailController mController;
    protected CmmdtyDetailActivity activity;

    public ViewMediator(CmmdtyDetailActivity activity) {
        this.activity = activity;
        // Runs from the constructor, before any subclass field initializers, so an overriding
        // create must not rely on subclass fields.
        create();
    }

    @CallSuper
    @Override
    public void create() {
        // Needs a non-null activity; a null one fails at this line.
        presenter = activity.getPresenter();
        dispose = activity.getDispose();
        vh = activity.getVh();
        mController = activity.mController;
        LogUtils.i(getTAG() + " is created!");
    }

    @CallSuper
    @Override
    public void destroy() {
        activity = null;
        presenter = null;
        dispose = null;
        vh = null;
        LogUtils.i(getTAG() + " is destroyed!");
    }

    public String getTAG() {
        return TAG;
    }


    protected void hideLoading() {
        if (activity != null) activity.hideLoading();
    }

    @CallSuper
    @Override
    public void reqFail(CommodityInfoSet commodityInfoSet, ErrorBean errorBean) {
        LogUtils.e(getTAG() + " reqFail >>> " + errorBean + " <<<");
    }

    @CallSuper
    @Override
    public void reqSuccessFull(CommodityInfoSet commodityInfoSet) {
        LogUtils.i(getTAG() + " reqSuccessFull!");
    }


}
