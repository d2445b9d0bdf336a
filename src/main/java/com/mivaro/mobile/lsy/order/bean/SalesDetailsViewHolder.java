package com.mivaro.mobile.lsy.order.bean;

import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoItem;
import com.mivaro.mobile.lsy.order.custom.OrderDetailPriceInfoItem;

/**
 * Views of the sales detail page, looked up once; every field stays null until assigned.
 */
public class SalesDetailsViewHolder {
    public TextView vOrderStatuKey;
    public TextView vOrderStatuValue;
    public TextView vContact;
    public TextView vAddress;
    public TextView ebuy_order_content_tv;
    public OrderDetailPriceInfoItem vProductTotalPrice;
    public OrderDetailPriceInfoItem vProductFreight;
    public OrderDetailPriceInfoItem vActPayed;
    public OrderDetailOrderInfoItem vOrderId;
    public TextView tvCopySalesOrderId;
    public OrderDetailOrderInfoItem vTakeOrdertime;
    public OrderDetailOrderInfoItem tvOrderPhone;
    public TextView tvCallOrderPhone;
    public OrderDetailOrderInfoItem tvOrderCreatot;
    public OrderDetailOrderInfoItem vPayWay;
    public RelativeLayout vOrdererRemark;
}
