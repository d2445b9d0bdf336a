package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.adapter.NewLuckyCouponItemAdapter0;
import com.mivaro.mobile.components.marketingdialog.bean.NewPersonBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

import java.util.ArrayList;
import java.util.List;

/**
 * New-person gift of coupons ("new0" with three coupons or more): the coupons and a receive / use
 * button.
 */
public class NewLuckyNewPersonView0 extends ListCardMarketingView {

    static final String TITLE = "\u65b0\u4eba\u4e13\u4eab\u793c\u5305";   // 新人专享礼包

    public NewLuckyNewPersonView0(Context context, NewLuckyListener listener, NewPersonBean bean) {
        super(context, listener, bean, TITLE, bean == null ? null : bean.getBgImg(), true);
        List<NewPersonBean.SkusListBean> coupons = new ArrayList<>();
        if (bean != null && bean.getSkusList() != null) {
            coupons.addAll(bean.getSkusList());
        }
        addList(new NewLuckyCouponItemAdapter0(coupons, context), coupons.size());
    }
}
