/*
 * Keeps public references to the views of an order detail screen, such as price rows, order info
 * rows, status and action texts, the item list, the code grid and the bottom button bar. Screen
 * code looks each view up once and then reaches it through these fields. The class has no logic,
 * and every field is null until assigned.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.miningsales.custom.OrderDetailOrderInfoItem;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.OrderDetailPriceInfoItem;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.PSCCustomGridView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.TimeTextView;

public class MiningSalesDetailViewHolder {
    public OrderDetailPriceInfoItem vProductTotalPrice, vProductFreight, vActPayed;
    public OrderDetailOrderInfoItem vOrderId, vTakeOrdertime, vPayWay;
    public LinearLayout codeInfoLayout;
    public TextView vOrderStatu, vOrderCancel, vGoPay, vContact, vAddress,vNewestlogisic;

    public Button vCopy;
    public ListView vListView;
    public PSCCustomGridView salesCode;
    //底部按钮布局
    public LinearLayout mBottomLayout;
    public ImageView arrow;
    public TimeTextView vCountTime;
    public LinearLayout mListViewlinear;
    public TextView vWriteCode;
    public TextView vFollow;

}
