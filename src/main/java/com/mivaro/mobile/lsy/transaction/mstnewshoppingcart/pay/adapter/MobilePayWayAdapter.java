/*
 * Binds each server-supplied pay type to a row of the pay-way list inherited from
 * MSTPayWayAdapter. Each row shows the pay type's trade name as text and loads its trade-code
 * picture into the row's image through the image loader, using the Context kept at construction.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.adapter;

import android.content.Context;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.adapter.MSTPayWayAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;

import java.util.List;

/**
 * 订单支付方式的适配器
 */

public class MobilePayWayAdapter extends MSTPayWayAdapter {
    private Context context;

    public MobilePayWayAdapter(Context context, List<MobilePayType.PayType> stringList) {
        super(context, stringList);
        this.context = context;
    }

    public MobilePayWayAdapter( Context context) {
        super(context);
        this.context = context;
    }

    /**
     * A null item leaves the holder untouched, so the row keeps whatever text and image the holder
     * already shows.
     */
    @Override
    protected void setItemData(ViewHolder holder, MobilePayType.PayType item) {
        if (item != null) {
            holder.tvPayWay.setText(item.getTradeName());
            ImageLoaderUtil.getInstance().displayImage(context, item.getTradeCodePic(), holder.imgPayWay);
        }
    }
}
