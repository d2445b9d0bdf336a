/*
 * Updates the cart-count badge after the cart-count request. A success reads dataSet.cartNum and
 * shows or hides vh.mCartNumsTV. A failure only logs the message and leaves the badge as it was.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;

/**
 * 购物车数量请求回来后的viewmediator
 */

public class ShopCartCountVM extends ViewMediator {

    public ShopCartCountVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        TAG = ShopCartCountVM.class.getSimpleName();
        return TAG;
    }

    @Override
    public void reqFail(CommodityInfoSet dataSet, ErrorBean errorBean) {
        super.reqFail(dataSet, errorBean);
        showShopCartNumberError(dataSet, errorBean.getErrorMsg());
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet dataSet) {
        super.reqSuccessFull(dataSet);
        showShopCartNumber(dataSet);
    }

    private void showShopCartNumberError(CommodityInfoSet dataSet, String errorMsg) {
        LogUtils.e(TAG, "showShopCartNumberError: " + errorMsg);
    }

    public void showShopCartNumber(CommodityInfoSet dataSet) {
        // A null count hides the badge, the same as an empty string or "0" does in
        // updateCartBadge.
        if (dataSet.cartNum != null) {
            String cartNumStr = dataSet.cartNum;
            updateCartBadge(cartNumStr);
        } else {
            vh.mCartNumsTV.setVisibility(View.GONE);
        }
    }

    /**
     * 購物車圖標上更新購物車數量
     */
    private void updateCartBadge(String cartNumStr) {
        // An empty string or exactly "0" hides the badge. A string such as "00" is not equal to
        // "0" and still shows.
        if (!TextUtils.isEmpty(cartNumStr) && !cartNumStr.equals("0")) {
            vh.mCartNumsTV.setVisibility(View.VISIBLE);
            // Length is checked, not the numeric value. "7" or "42" is shown as is, while "120" or
            // "100" shows the cydl_more_than_99 string instead.
            if (cartNumStr.length() < 3) {
                vh.mCartNumsTV.setText(cartNumStr);
            } else {
                vh.mCartNumsTV.setText(activity.getResources().getString(R.string.cydl_more_than_99));
            }
            // The circular background is reapplied on every visible update, whichever text was
            // set.
            vh.mCartNumsTV.setBackgroundResource(R.drawable.shape_circular_radius_18px_ff3300);

        } else {
            vh.mCartNumsTV.setVisibility(View.GONE);
        }
    }
}
