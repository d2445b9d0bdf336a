package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.IMarketingNewPersonListener;
import com.mivaro.mobile.components.marketingdialog.adapter.NewPersonCouponItemAdapter0;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingNewPersonBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

import java.util.ArrayList;
import java.util.List;

/**
 * New-person gift of the new-person query ("new0" with three coupons or more): the coupons
 * (NewPersonCouponItemAdapter0) and a "go use" button. The taps go to the
 * IMarketingNewPersonListener with the New0Bean.
 */
public class MarketingNewPersonView0 extends ListCardMarketingView {

    public MarketingNewPersonView0(Context context, IMarketingNewPersonListener listener,
                                   MarketingNewPersonBean.DataMapBean.New0Bean bean) {
        super(context, adapt(listener, bean), null, NewLuckyNewPersonView0.TITLE, bean == null ? null : bean.getBgImg(), false);
        List<MarketingNewPersonBean.DataMapBean.New0Bean.SkusListBean> coupons = new ArrayList<>();
        if (bean != null && bean.getSkusList() != null) {
            coupons.addAll(bean.getSkusList());
        }
        addList(new NewPersonCouponItemAdapter0(coupons, context), coupons.size());
    }

    /** Forwards the taps of a marketing view to listener, with bean instead of the view's bean. */
    static NewLuckyListener adapt(final IMarketingNewPersonListener listener, final Object bean) {
        if (listener == null) {
            return null;
        }
        return new NewLuckyListener() {
            @Override
            public void onClose(MarketingDialogBaseBean b) {
                listener.onClose(bean);
            }

            @Override
            public void onGoUseClick(MarketingDialogBaseBean b) {
                listener.onGoUseClick(bean);
            }

            @Override
            public void onReceiveClick(MarketingDialogBaseBean b) {
                listener.onGoUseClick(bean);
            }

            @Override
            public void onShow(MarketingDialogBaseBean b) {
                listener.onShow(bean);
            }

            @Override
            public void onError(MarketingDialogBaseBean b) {
                listener.onError(bean);
            }
        };
    }
}
