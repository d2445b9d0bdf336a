package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;
import com.mivaro.mobile.components.marketingdialog.util.BizDialogUtil;

/**
 * Card view whose content is a short list (coupons of the task or gift) shown by the package's
 * coupon adapters; the list is at most 420 design px high.
 */
abstract class ListCardMarketingView extends CardMarketingView {

    ListCardMarketingView(Context context, NewLuckyListener listener, MarketingDialogBaseBean bean,
                          String title, String backgroundUrl, boolean receiveFirst) {
        super(context, listener, bean, title, backgroundUrl, receiveFirst);
    }

    @Override
    protected void fillContent(LinearLayout column) {
        // the list is added by addList, once the subclass has its data
    }

    /** Adds a vertical list with adapter above the button. */
    protected RecyclerView addList(RecyclerView.Adapter<?> adapter, int count) {
        Context context = getContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        int rowHeight = BizDialogUtil.get720Width(context, 130);
        int maxHeight = BizDialogUtil.get720Width(context, 420);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                Math.min(maxHeight, Math.max(1, count) * rowHeight));
        lp.topMargin = BizDialogUtil.get720Width(context, 16);
        mColumn.addView(list, mColumn.indexOfChild(mButton), lp);
        return list;
    }
}
