/*
 * Receiver for every event VH gathers: button and tab clicks, pull-to-refresh, adapter row actions
 * and per-scroll tab tracking, implemented by whoever drives the detail screen.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PackageUIBean;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.IChildView;

public interface VHCallback {

    void onOriginBackClick();

    void onFixedDetailTabClick(int pos);

    void onShopcartBtnClick();

    void onClientClick();

    /**
     * VH passes 1 from the bottom-bar store button and 0 from the adapter's store link.
     */
    void onCShopClick(int source);

    void onAddToCartBtnClick();

    void onApplyProtoBtnClick();

    void onRefreshing();

    void onTabClick(int tabIndex);

    void onShowDebugView();

    void onPackageChanged(PackageUIBean uiBean);

    void onTabBack();

    void onDistributionClick();

    void onCountDownTimeFinish(int type);

    void onStandardClick();

    void onPromotionClick();

    /**
     * Indexes default to 0 and views to null when the rows are not IChildView.
     */
    void onScroll(int firstPosTabIndex, IChildView firstPosView, int endPosTabIndex, IChildView endPosView);

    void onClickInProcurement();

    /**
     * 1 for good rate, 0 for all evaluations, -1 for a single evaluation item.
     */
    void toEvaDetail(int type);

    void onFocusClick(boolean isFollow);

    void onFreightTipIconClick();

    /**
     * 点击促销的更多
     *
     * @param activityVO 活动对象
     */
    void onClickPromotionMore(ActivityVO activityVO);

    void onToYgCmmdty();

    void onProfitRateQa();

    void onStorageFeeTipIconClick(String msg);
}
