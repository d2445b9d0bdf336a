/*
 * Handles the result of the main commodity-info request for the detail page. A failure always ends
 * with the activity finishing, either at once or after a confirm dialog. A success creates the
 * page's dispose object once, binds the follow buttons, the add-to-cart button, the shop view and
 * the prototype-off notice from the returned set, and then fires seven follow-up presenter calls.
 * Fields such as presenter, mController and activity come from ViewMediator.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.manager.DisposeManger;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;

public class BasicInfoVM extends ViewMediator {

    public BasicInfoVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    /**
     * 加载商品详情
     */
    private void loadGoodsDetail() {
        presenter.getGoodsDetail(null);
    }

    /**
     * 加载商品规格
     */
    private void loadGoodStandard() {
        presenter.getGoodStandard();
    }

    private void initDispose() {
        // Guarded so that repeated successes reuse the first instance; it is initialised before
        // the activity receives it.
        if (dispose == null) {
            dispose = DisposeManger.getDispose(KeyConfig.APPNAME, activity, vh.mMainLayout);
            LogUtils.i("mDispose is created = = = = = = = = = = = = = = =" + dispose + " appName is " + KeyConfig.APPNAME);
            dispose.init();
            activity.setDispose(dispose);
        }
    }

    /**
     * 处理关注按钮点击
     */
    private void handleFollowClick(CommodityInfoSet commodityInfoSet, View view) {
        // Both follow buttons forward the focus value of the set that was captured when the
        // listener was bound.
        vh.getCallback().onFocusClick(commodityInfoSet.focus);
    }

    /**
     * 处理悬浮的关注按钮点击
     */
    private void handleFollowSuspensionClick(CommodityInfoSet commodityInfoSet, View view) {
        vh.getCallback().onFocusClick(commodityInfoSet.focus);
    }

    /**
     * 根据状态刷新加入购物车按钮
     */
    @SuppressLint("SetTextI18n")
    private void bindAddToCartButton(CommodityInfoSet commodityInfoSet) {
        // A null set or missing product info leaves the button exactly as it was.
        if (null == commodityInfoSet || null == commodityInfoSet.getmProductInfo()) {
            return;
        }
        // Only the string "1" selects the prototype layout; any other value, including null, takes
        // the normal path.
        if ("1".equals(commodityInfoSet.prototypeFlag)) {
            vh.mApplyProtoBtn.setVisibility(View.VISIBLE);
            CommodityUtils.updatePrototypeAddToCartButton(vh.mAddCartInitBtn, commodityInfoSet.getAddToCartBtnStatus(), commodityInfoSet.findSourceFailMessage, activity, commodityInfoSet);
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PROTOTYPE, presenter.getStsDataSet());
        } else {
            vh.mApplyProtoBtn.setVisibility(View.GONE);
            CommodityUtils.updateAddToCartButton(vh.mAddCartInitBtn, commodityInfoSet.getAddToCartBtnStatus(), commodityInfoSet.findSourceFailMessage, activity, commodityInfoSet);

            // The cast assumes the button sits in a LinearLayout; the left margin is set only on
            // this branch, so the prototype branch keeps whatever margin the button already has.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vh.mAddCartInitBtn.getLayoutParams();
            layoutParams.leftMargin = (int) activity.getResources().getDimension(R.dimen.public_space_20px);
            vh.mAddCartInitBtn.setLayoutParams(layoutParams);
        }
    }

    /**
     * 根据状态刷新收藏按钮
     */
    private void bindCollectionState(CommodityInfoSet commodityInfoSet) {
        // Callers pass a non-null set; only missing product info is tolerated here.
        ItemInfoBean mProductInfo = commodityInfoSet.getmProductInfo();
        if (GeneralUtils.isNull(mProductInfo)) {
            return;
        }
        String isCmmdtyCollected = mProductInfo.getIsCmmdtyCollected();
        // The controller receives the server's collected flag, the same call the follow and
        // unfollow mediators make with the fixed values "1" and "0".
        mController.onCollection(isCmmdtyCollected, commodityInfoSet);
        // Rebinding replaces the earlier listeners, so clicks always use the most recently bound
        // set.
        vh.followBtn.setOnClickListener(view -> handleFollowClick(commodityInfoSet, view));
        vh.followSuspensionBtn.setOnClickListener(view -> handleFollowSuspensionClick(commodityInfoSet, view));
    }

    private void bindShopView(CommodityInfoSet set) {
        // The shop view and its exposure event appear only for items that are not self-operated.
        vh.cShopView.setVisibility(presenter.isSelf() ? View.GONE : View.VISIBLE);
        if (!presenter.isSelf()) {
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_SHOP, presenter.getStsDataSet());
        }
    }

    @Override
    public String getTAG() {
        // Assigns the inherited TAG field on each call before returning it.
        TAG = "BasicInfoVM";
        return TAG;
    }

    @Override
    public void reqFail(CommodityInfoSet set, ErrorBean errorBean) {
        super.reqFail(set, errorBean);
        activity.hideLoading();
        // Custom error code 1 closes the page without a dialog; any other error shows its message
        // and closes the page on confirm, so the page does not stay open after this failure.
        if (errorBean.getCustomErrorCode() == 1) {
            activity.finish();
            return;
        }
        activity.displayDialog("", errorBean.getErrorMsg(), "", null, activity.getString(R.string.cydl_pub_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BasicInfoVM.this.activity.finish();
            }
        });
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet set) {
        super.reqSuccessFull(set);
        // Order: base handling, dispose setup, view bindings, the follow-up requests, and last the
        // prototype-off notice.
        initDispose();
        bindCollectionState(set);
        bindAddToCartButton(set);
        bindShopView(set);
        loadGoodsDetail();
        loadGoodStandard();
        presenter.getEvaluateNumber();
        presenter.getUsableCouponInfo();
        presenter.getTopListInfo();
        presenter.getAchievementsApi();
        presenter.onComparisonSameItem();
        updateWillDisembarkedSoon(set);
    }

    /**
     * 更新样机即将下架提示
     */
    public void updateWillDisembarkedSoon(CommodityInfoSet set) {
        if (GeneralUtils.isNull(set)) {
            return;
        }
        if (GeneralUtils.isNull(set.getmProductInfo())) {
            return;
        }
        ItemInfoBean bean = set.getmProductInfo();
        // The notice shows only for flag "1", with its description passed through dealNull; any
        // other flag hides the container, so a refresh can clear an earlier notice.
        if (StringUtils.equals("1", bean.getPrototypeOffFlag())) {
            vh.disembarkedContainerView.setVisibility(View.VISIBLE);
            vh.disembarkedTitileTv.setText(GeneralUtils.dealNull(bean.getPrototypeOffDesc()));
        } else {
            vh.disembarkedContainerView.setVisibility(View.GONE);
        }
    }

}
