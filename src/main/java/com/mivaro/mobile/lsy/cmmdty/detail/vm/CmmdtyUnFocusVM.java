/*
 * Handles an unfollow request: both outcomes hide loading and show a toast, and success also
 * passes "0" to the controller to mark the item as not followed.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;

public class CmmdtyUnFocusVM extends ViewMediator {
    public CmmdtyUnFocusVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        TAG = "CmmdtyUnFocusVM";
        return TAG;
    }

    @Override
    public void reqFail(CommodityInfoSet set, ErrorBean errorBean) {
        super.reqFail(set, errorBean);
        // A failure leaves the follow state untouched; only the server message is shown.
        activity.hideLoading();
        ToastProxy.showMessage(activity, errorBean.getErrorMsg());
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet set) {
        super.reqSuccessFull(set);
        activity.hideLoading();
        ToastProxy.showMessage(activity, "已取消关注");
        mController.onCollection("0", set);
    }
}
