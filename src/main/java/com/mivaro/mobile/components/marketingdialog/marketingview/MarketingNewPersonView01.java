package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.mivaro.mobile.components.marketingdialog.IMarketingNewPersonListener;
import com.mivaro.mobile.components.marketingdialog.adapter.NewPersonCouponItemAdapter0;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingNewPersonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * New-person gift of coupons and products ("new0" with three products or more and two coupons or
 * more): the coupons, then the first three products, and a "go use" button.
 */
public class MarketingNewPersonView01 extends ListCardMarketingView {

    public MarketingNewPersonView01(Context context, IMarketingNewPersonListener listener,
                                    MarketingNewPersonBean.DataMapBean.New0Bean bean) {
        super(context, MarketingNewPersonView0.adapt(listener, bean), null, NewLuckyNewPersonView0.TITLE,
                bean == null ? null : bean.getBgImg(), false);
        List<MarketingNewPersonBean.DataMapBean.New0Bean.SkusListBean> coupons = new ArrayList<>();
        if (bean != null && bean.getSkusList() != null) {
            coupons.addAll(bean.getSkusList());
        }
        addList(new NewPersonCouponItemAdapter0(coupons, context), coupons.size());
        if (bean != null && bean.getGoodsList() != null) {
            LinearLayout goods = new LinearLayout(context);
            goods.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < bean.getGoodsList().size() && i < 3; i++) {
                MarketingNewPersonBean.DataMapBean.New0Bean.GoodsListBean g = bean.getGoodsList().get(i);
                if (g != null) {
                    MarketingViewKit.text(goods, g.getName() + "  " + MarketingViewKit.price(g.getPrice()), 26, Color.parseColor("#333333"));
                }
            }
            mColumn.addView(goods, mColumn.indexOfChild(mButton));
        }
    }
}
