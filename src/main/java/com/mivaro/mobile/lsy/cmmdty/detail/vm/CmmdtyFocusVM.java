/*
 * Handles the result of a follow request on the detail page. Success hides loading, shows a toast
 * and marks the item as followed by passing "1" to the controller. A failure with the limit error
 * code fires two exposure events and opens a dialog: its cancel button records a click, and its
 * confirm button records a click and routes to the followed-items list. Any other failure just
 * shows the server message as a toast.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;
import com.mivaro.mobile.lsy.components.view.CustomDialog;

public class CmmdtyFocusVM extends ViewMediator {

    public CmmdtyFocusVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    /**
     * 跳转到关注列表
     */
    private void openAttentionList(CommodityInfoSet commodityInfoSet, View view) {

        // 埋点：去关注列表
        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_NUM_OVER_GO_ATTENTION_LIST,
                new String[]{commodityInfoSet.cmmdtyCode, commodityInfoSet.distributorCode});

        // Runs from the dialog's right button; the click is recorded first, then the page router
        // opens the list with this bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_index", 1);
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1026", bundle);
    }


    @Override
    public String getTAG() {
        TAG = "CmmdtyFocusVM";
        return TAG;
    }

    @Override
    public void reqFail(CommodityInfoSet set, ErrorBean errorBean) {
        super.reqFail(set, errorBean);
        activity.hideLoading();
        // The literal is on the left, so a null error code goes to the toast branch.
        if (("DAS_B2BDF_CMMDTYMANAGE_010").equals(errorBean.getErrorCode())) {

            // 关注数量上限曝光埋点
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_NUM_OVER_GO_ATTENTION_LIST, set.stsValue);
            // Both exposures fire when the dialog is shown, one for each of its two buttons, and
            // they send the set's stsValue rather than the codes that the click events send.
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_NUM_OVER_CANCEL, set.stsValue);
            activity.showDialog(
                    new CustomDialog.Builder()
                            .setMessage("您关注的商品已达上限，无法关注当前商品")
                            .setContentSize((int) activity.getResources().getDimension(R.dimen.public_text_size_28px))
                            .setDialogRadius((int) activity.getResources().getDimension(R.dimen.public_space_36px))
                            .setContentGravity(Gravity.CENTER)
                            .setDialogWidth(0.72f)
                            .setLeftButton(SpanUtils.with(null)
                                            .append("取消")
                                            .setForegroundColor(ContextCompat.getColor(activity, R.color.pub_color_999999))
                                            .setFontSize((int) activity.getResources().getDimension(R.dimen.public_text_size_30px), false)
                                            .create(),
                                    // 埋点：取消
                                    v -> StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_NUM_OVER_CANCEL, new String[]{set.cmmdtyCode, set.distributorCode}))
                            .setRightButton(SpanUtils.with(null)
                                    .append("去关注列表")
                                    .setForegroundColor(ContextCompat.getColor(activity, R.color.pub_color_3377FF))
                                    .setBold()
                                    .setFontSize((int) activity.getResources().getDimension(R.dimen.public_text_size_30px), false)
                                    .create(), view -> openAttentionList(set, view))
                            .create());

        } else {
            ToastProxy.showMessage(activity, errorBean.getErrorMsg());
        }

    }

    @Override
    public void reqSuccessFull(CommodityInfoSet set) {
        super.reqSuccessFull(set);
        activity.hideLoading();
        ToastProxy.showMessage(activity, "关注成功");
        // "1" marks the item as followed, the counterpart of "0" in the unfollow mediator.
        mController.onCollection("1", set);
    }

}
