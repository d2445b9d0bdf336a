/*
 * Base for home-page controllers that share one set of public fields: activity, root view, page
 * data, routing data and a flag. initInitialize fills these fields and then drives setup, while
 * the abstract hooks receive lifecycle calls, activity results, message events and a toggle for
 * view-pager scrolling.
 */
package com.mivaro.mobile.psc.cshop.controller;

import android.content.Intent;
import android.view.View;

import com.mivaro.mobile.psc.cshop.cshop.model.home.HomeResult;
import com.mivaro.mobile.psc.cshop.cshop.model.home.HomeRouting;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;

public abstract class HomeControllerIml {

    public CShopBaseActivity mContext;
    public View parentView;

    public HomeResult mHomeResult;

    public HomeRouting mHomeRouting;

    public boolean isSelf;

    public abstract void initData();

    public abstract void initView();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void messageEvent(MessageEvent event);

    /**
     * Assigns every field before calling initView and then initData, so both hooks can rely on
     * them. Calling it again reassigns the fields and runs both hooks again.
     */
    public void initInitialize(CShopBaseActivity mContext, View parentView,
                               HomeResult mHomeResult, HomeRouting mHomeRouting, boolean isSelf) {
        this.mContext = mContext;
        this.parentView = parentView;
        this.mHomeResult = mHomeResult;
        this.mHomeRouting = mHomeRouting;
        this.isSelf = isSelf;
        initView();
        initData();
    }

    public abstract void setViewPageScrollEnable(boolean isScrollEnable);

}
