package com.mivaro.mobile.lsy.order.bean;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoItem;
import com.mivaro.mobile.lsy.order.custom.OrderDetailPriceInfoItem;

/**
 * Views of the HNBC sales detail page, looked up once; every field stays null until assigned.
 */
public class HnbcSalesDetailsViewHolder {
    public TextView vOrderStatuKey;
    public TextView vOrderStatuValue;
    public TextView vContact;
    public TextView vAddress;
    public TextView ebuy_order_content_tv;
    public ListView vListView;
    public LinearLayout mListViewlinear;
    public OrderDetailPriceInfoItem vProductTotalPrice;
    public OrderDetailPriceInfoItem vProductFreight;
    public OrderDetailPriceInfoItem vActPayed;
    public TextView tvCallOrderPhone;
    public OrderDetailOrderInfoItem vOrderId;
    public OrderDetailOrderInfoItem vTakeOrdertime;
    public OrderDetailOrderInfoItem tvOrderPhone;
    public OrderDetailOrderInfoItem tvOrderCreatot;
    public OrderDetailOrderInfoItem vPayWay;
    public RelativeLayout vOrdererRemark;
}
