/*
 * Holds the views of a sales order detail screen in public fields with no logic, so outside code
 * can fill them once and read them later.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.OrderDetailOrderInfoItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.OrderDetailPriceInfoItem;

public class SalesDetailsViewHolder {
    /**
     * The order-identity rows use the custom OrderDetailOrderInfoItem type, while the money and
     * payment rows starting at vProductTotalPrice use OrderDetailPriceInfoItem.
     */
    public OrderDetailOrderInfoItem vOrderId, tvOrderCreatot, vTakeOrdertime, tvOrderPhone;

    public RelativeLayout ebuy_order_name_rl;
    public LinearLayout mListViewlinear;
    public TextView vContact;
    public TextView vAddress;
    public TextView vOrderStatuKey;
    public TextView vOrderStatuValue;
    public TextView ebuy_order_content_tv;
    public OrderDetailPriceInfoItem vProductTotalPrice, vProductFreight, vPayWay, vActPayed;
    public ListView vListView;
    public LinearLayout ll_des_line;
}
