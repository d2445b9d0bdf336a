package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponSingleGoodsBean;

/**
 * The goods picker of a coupon: told the result of a lookup by goods code.
 */
public interface CouponGoodsView extends BaseView {

    /**
     * A new lookup starts; the last result no longer holds.
     */
    void clearGoodsDetail();

    void showNoGoods();

    void showGoodsDetail(GSCouponSingleGoodsBean goods);
}
