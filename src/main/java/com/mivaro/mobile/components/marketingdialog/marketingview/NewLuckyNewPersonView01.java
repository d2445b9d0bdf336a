package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.mivaro.mobile.components.marketingdialog.adapter.NewLuckyCouponItemAdapter0;
import com.mivaro.mobile.components.marketingdialog.bean.NewPersonBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

import java.util.ArrayList;
import java.util.List;

/**
 * New-person gift of coupons and products ("new0" with three products or more and two coupons or
 * more): the coupons, then the first three products, and a receive / use button.
 */
public class NewLuckyNewPersonView01 extends ListCardMarketingView {

    public NewLuckyNewPersonView01(Context context, NewLuckyListener listener, NewPersonBean bean) {
        super(context, listener, bean, NewLuckyNewPersonView0.TITLE, bean == null ? null : bean.getBgImg(), true);
        List<NewPersonBean.SkusListBean> coupons = new ArrayList<>();
        if (bean != null && bean.getSkusList() != null) {
            coupons.addAll(bean.getSkusList());
        }
        addList(new NewLuckyCouponItemAdapter0(coupons, context), coupons.size());
        if (bean != null && bean.getGoodsList() != null) {
            LinearLayout goods = new LinearLayout(context);
            goods.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < bean.getGoodsList().size() && i < 3; i++) {
                NewPersonBean.GoodsListBean g = bean.getGoodsList().get(i);
                if (g != null) {
                    MarketingViewKit.text(goods, g.getName() + "  " + MarketingViewKit.price(g.getPrice()), 26, Color.parseColor("#333333"));
                }
            }
            mColumn.addView(goods, mColumn.indexOfChild(mButton));
        }
    }
}
