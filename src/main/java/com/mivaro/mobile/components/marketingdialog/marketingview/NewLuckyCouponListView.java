package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.adapter.MarketingCouponAdapter;
import com.mivaro.mobile.components.marketingdialog.bean.TaskBasicInfoBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

import java.util.ArrayList;

/**
 * Coupon list dialog of a task: the prizes of resDispalyDTOs (MarketingCouponAdapter) and a
 * receive / use button.
 */
public class NewLuckyCouponListView extends ListCardMarketingView {

    public NewLuckyCouponListView(Context context, NewLuckyListener listener, TaskBasicInfoBean bean) {
        super(context, listener, bean, bean == null ? null : bean.getTitle(), bean == null ? null : bean.getBgImg(), true);
        ArrayList<TaskBasicInfoBean.ResDispalyDTO> prizes = new ArrayList<>();
        if (bean != null && bean.getResDispalyDTOs() != null) {
            prizes.addAll(bean.getResDispalyDTOs());
        }
        addList(new MarketingCouponAdapter(context, prizes), prizes.size());
    }
}
