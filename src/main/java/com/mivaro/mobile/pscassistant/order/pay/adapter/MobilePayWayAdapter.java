/*
 * Fills the rows of the inherited pay-way list with mobile pay types supplied by the server. For
 * each entry it shows the type's name, an optional description line, and an image loaded from the
 * type's picture reference. The base class owns the list and the view holders. This subclass only
 * fills the views for each entry.
 */
package com.mivaro.mobile.pscassistant.order.pay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTPayWayAdapter;

import java.util.List;

public class MobilePayWayAdapter extends MSTPayWayAdapter {

    /**
     * Kept in its own field because setItemData passes it to the image loader for every row.
     */
    private Context context;

    public MobilePayWayAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public MobilePayWayAdapter(Context context, List<MobilePayType.PayType> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void setItemData(ViewHolder holder, MobilePayType.PayType payType) {
        // A null entry leaves the row's views as they were, with no text cleared and no image
        // loaded.
        if (payType != null) {
            holder.tvPayWay.setText(payType.getTradeCodeName());
            String tradeDesc = payType.getTradeDesc();
            // A null or empty description hides the tip with GONE, so it takes no layout space.
            // The else branch sets VISIBLE again explicitly because a holder hidden once would
            // otherwise stay hidden for a later entry that has a description.
            if (TextUtils.isEmpty(tradeDesc)) {
                holder.tvPayWayTip.setVisibility(View.GONE);
            } else {
                holder.tvPayWayTip.setVisibility(View.VISIBLE);
                holder.tvPayWayTip.setText(tradeDesc);
            }

            ImageLoaderUtil.getInstance().displayImage(context, payType.getTradeCodePic(), holder.imgPayWay);
        }
    }
}
