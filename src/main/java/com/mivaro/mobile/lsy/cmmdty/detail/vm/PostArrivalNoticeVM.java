/*
 * Handles the arrival-notice subscription request. One specific error code opens a confirm dialog
 * whose positive button routes to another page, while any other failure shows the server message
 * as a toast. A success shows an alert whose click listener is empty.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;

/**
 * 到货通知接口VM
 */

public class PostArrivalNoticeVM extends ViewMediator{

    public PostArrivalNoticeVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        TAG = PostArrivalNoticeVM.class.getSimpleName();
        return TAG;
    }

    @Override
    public void reqFail(CommodityInfoSet dataSet, ErrorBean errorBean) {
        super.reqFail(dataSet, errorBean);
        // The comparison is constant-first, so a null error code falls through to the toast branch
        // and does not throw.
        if ("DAS_B2BDF_CMMDTYARRIVALNOTICE_112".equals(errorBean.getErrorCode())){
            // The cancel button gets a null listener, so only the positive button runs code.
            activity.displayDialog(null, "到货通知商品已达200个，请先删除部分商品再设置", "取消", null, "去删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("fragment_index", 2);
                    // Navigation goes through the bridge's module manager with a page id and a
                    // bundle, not through an explicit intent.
                    BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1026", bundle);
                }
            });
        } else {
            ToastProxy.showMessage(activity, errorBean.getErrorMsg());
        }

    }

    @Override
    public void reqSuccessFull(CommodityInfoSet dataSet) {
        super.reqSuccessFull(dataSet);
        // The listener body is empty; the alert only informs the user and triggers nothing
        // further.
        activity.displayAlertMessag("近期内到货会立即通知您，请耐心等待", "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
