/*
 * Shows a coupon row for a product: a strip of coupon description labels and a button whose text
 * switches between a use-coupons string and a collect-coupons string. showData caches the
 * product's collectible coupons, the info set's usable coupons, and the distributor code, part
 * number and price, then renders the labels and calls setupCode to set the button. The button
 * opens a coupon dialog fed with those cached values, or shows a no-coupon toast when both coupon
 * lists are empty. The constructor must run setupView before setupCode, because setupCode writes
 * to the binding that setupView inflates.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BestUseCouponResp;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CloudCouponBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CouponInfoListVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCloudCouponLabelViewBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.RetailCloudCouponViewBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.IView;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.view.CloudCouponDialog;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ClickSingleUtils;

import java.util.ArrayList;
import java.util.List;

public class RetailCloudCouponView extends ConstraintLayout implements IView, IChildView {
    private RetailCloudCouponViewBinding binding;
    private CmmdtyDetailActivity activity;
    /**
     * Filled by showData from the product's coupon list and passed to the dialog as coupons that
     * can be collected.
     */
    List<CloudCouponBean> collectCoupons = new ArrayList<>();
    /**
     * Refilled from the info set's usable coupons on every showData and passed to the dialog as
     * coupons that can be used.
     */
    List<BestUseCouponResp.UsableCoupon> usableCoupons = new ArrayList<>();
    /**
     * Distributor code, part number and price for the dialog, taken from the product in showData;
     * null until then.
     */
    private String distributorCode;
    private String goodsCode;
    private String fxPrice;
    private CommodityInfoSet infoSet;

    public RetailCloudCouponView(CmmdtyDetailActivity activity) {
        this(activity, null);
    }

    public RetailCloudCouponView(CmmdtyDetailActivity activity, AttributeSet attrs) {
        super(activity, attrs);
        this.activity = activity;
        setupView();
        setupCode();
    }

    /**
     * Rebuilds the label strip from scratch, so an empty list leaves it empty. Each label is
     * inflated without a parent and given wrap-content size and a right margin from the dimension
     * resource before it is added.
     */
    private void showCouponLabels(List<String> list) {
        binding.couponTagThl.removeAllViews();
        for (String label : list) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            CydlCloudCouponLabelViewBinding subBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.cydl_cloud_coupon_label_view, null, false);
            layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.public_space_10px);
            subBinding.getRoot().setLayoutParams(layoutParams);
            subBinding.couponLabelTv.setText(label);
            binding.couponTagThl.addView(subBinding.getRoot());
        }
    }

    private void showCouponDialog(View view) {
        // The dialog or toast appears only when ClickSingleUtils.isFastClick returns true;
        // otherwise the tap does nothing.
        if (ClickSingleUtils.isFastClick()) {
            // The toast shows only when both lists are null or empty; one non-empty list is enough
            // to open the dialog.
            if (!GeneralUtils.isNotNullOrZeroSize(collectCoupons) && !GeneralUtils.isNotNullOrZeroSize(usableCoupons)) {
                ToastUtil.showMessage(getContext().getResources().getString(R.string.cydl_shop_no_coupon));
            } else {
                CloudCouponDialog.showCloudCouponDialog(activity)
                        .setUseMe(true)
                        .setCollectCoupons(collectCoupons)
                        .setUsableCoupons(usableCoupons)
                        .setDistributorCode(distributorCode)
                        .setGoodsCode(goodsCode)
                        .setFxPrice(fxPrice).show();
            }
        }
    }

    @Override
    public int getTabIndex() {
        return TabManager.TAB_CMMDTY;
    }

    /**
     * Stores the set and refreshes only the button; the labels and the cached coupon lists change
     * only through showData.
     */
    public void setInfoSet(CommodityInfoSet infoSet) {
        this.infoSet = infoSet;
        setupCode();
    }

    @Override
    public void setupCode() {
        // Reads the info set directly rather than the cached fields, and the local usableCoupons
        // hides the field of the same name. With a null set every value is null, so the button
        // gets the collect text.
        ItemInfoBean itemInfoBean = infoSet == null ? null : infoSet.getmProductInfo();
        List<BestUseCouponResp.UsableCoupon> usableCoupons = infoSet == null ? null : infoSet.getUsableCoupons();
        List<CouponInfoListVO> couponInfoListVOS = itemInfoBean == null ? null : itemInfoBean.getCouponList();
        List<String> couponTags = itemInfoBean == null ? null : itemInfoBean.getCouponDescs();
        List<String> bestCouponTags = itemInfoBean == null ? null : itemInfoBean.getBestCouponDescs();
        boolean havaUseCoupon = false;
        // A coupon counts as usable when the info set lists usable coupons or the product has
        // best-coupon descriptions.
        if ((usableCoupons == null || usableCoupons.isEmpty()) && (bestCouponTags == null || bestCouponTags.isEmpty())) {
            havaUseCoupon = false;
        } else {
            havaUseCoupon = true;
        }
        // The use text appears only when there is nothing to collect and something to use. For
        // example, an empty coupon list with two usable coupons gives the use text, while any
        // collectible coupon gives the collect text.
        binding.collectCouponsBtn.setText((couponInfoListVOS == null || couponInfoListVOS.isEmpty()) && havaUseCoupon ?
                getContext().getString(R.string.cydl_use_coupons) : getContext().getString(R.string.cydl_collect_coupons));
        //领劵
        binding.collectCouponsBtn.setOnClickListener(view -> showCouponDialog(view));
    }

    @Override
    public void setupView() {
        // Attaches the inflated layout to this view, so the binding's views are children of this
        // view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.retail_cloud_coupon_view, this, true);
    }

    @Override
    public void showData(int pos, CommodityInfoSet chainSet) {
        this.infoSet = chainSet;
        ItemInfoBean itemInfoBean = chainSet.getmProductInfo();
        if (GeneralUtils.isNull(itemInfoBean)) {
            return;
        }
        List<String> couponTags = itemInfoBean.getCouponDescs();
        List<String> bestCouponTags = itemInfoBean.getBestCouponDescs();
        List<String> labels = new ArrayList<>();
        // Coupon descriptions take priority; best-coupon descriptions are shown only when there
        // are none.
        if (couponTags != null && !couponTags.isEmpty()) {
            labels.addAll(couponTags);
        } else {
            if (bestCouponTags != null && !bestCouponTags.isEmpty()) {
                labels.addAll(bestCouponTags);
            }
        }
        showCouponLabels(labels);

        //可领取红包列表
        List<CouponInfoListVO> couponInfoListVOS = itemInfoBean.getCouponList();
        if (GeneralUtils.isNotNullOrZeroSize(couponInfoListVOS)) {
            collectCoupons.clear();
            // Each coupon is copied into a CloudCouponBean with its id, key, reward type, amount,
            // time range and message.
            for (CouponInfoListVO couponInfoListVO : couponInfoListVOS) {
                collectCoupons.add(new CloudCouponBean(
                        couponInfoListVO.getActivityId(),
                        couponInfoListVO.getActivitySecretKey(),
                        couponInfoListVO.getRewardQuantifierType(),
                        couponInfoListVO.getBounsAmount(),
                        couponInfoListVO.getActivityBeginTime(),
                        couponInfoListVO.getActivityEndTime(),
                        couponInfoListVO.getActivityMsg()));
            }
        }

        //可使用优惠劵列表
        List<BestUseCouponResp.UsableCoupon> usableCouponList = chainSet.getUsableCoupons();
        // Cleared before copying, so an info set without usable coupons empties the cached list.
        usableCoupons.clear();
        if (usableCouponList != null && !usableCouponList.isEmpty()) {
            usableCoupons.addAll(usableCouponList);
        }
        distributorCode = itemInfoBean.getDistributorCode();
        goodsCode = itemInfoBean.getPartNumber();
        fxPrice = itemInfoBean.getFxPrice();
        // Runs last so that the button text reflects the info set stored above.
        setupCode();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onAttachToParent(Object conf) {

    }

    @Override
    public void onDetachFromParent() {

    }

}
