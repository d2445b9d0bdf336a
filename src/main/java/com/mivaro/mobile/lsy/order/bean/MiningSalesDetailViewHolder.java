/*
 * Groups public references to the views of an order detail layout: text fields, a list, a text
 * switcher, countdown timers, price and order-info rows, and layout containers. There are no
 * methods or constructor logic, so every field is null until the code that inflates the layout
 * assigns it. Reading a field before then throws NullPointerException on dereference.
 */
package com.mivaro.mobile.lsy.order.bean;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.order.custom.OrderBottomTagView;
import com.mivaro.mobile.lsy.order.custom.OrderDetailItemView;
import com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem;
import com.mivaro.mobile.lsy.order.custom.OrderDetailPriceInfoItem;
import com.mivaro.mobile.lsy.order.custom.PSCCustomGridView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.SnapUpCountDownTimerView;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;

public class MiningSalesDetailViewHolder {
    public LinearLayout ebuy_order_name_ll;
    public LinearLayout mListViewlinear;
    public ListView vListView;
    public TextView ebuy_order_content_tv,order_detail_name_tv, iv_order_detail_channel,
            mining_sales_order_time, tvAddressWay,mTvZitiPeisong,tvModifyOrder,
            tvSureCountdown,mTvCreditGrade,tv_book_key,tv_book_value,tv_book_key2,
            tv_book_value2,tv_book_fare_key,tv_book_fare_key_value,tvLockTimeStart,tvLockTimeEnd,tvReduction,tvCloudTip;
    public TextSwitcher textSwitcher;
    /**
     * tvLockTimeMiddle is declared as a SnapUpCountDownTimerView, not a TextView, so only a view
     * of that type can be stored in it.
     */
    public SnapUpCountDownTimerView rushBuyCountDownTimerView, tvLockTimeMiddle;
    public ImageView order_detail_name_iv, ivReduction;
    public PSCCustomGridView salesCode;
    public OrderDetailItemView vPayWay;
    public FlowGroup fgLabelName;
    public OrderDetailOrderInfoFourItem tv_detail_store,vOrderId,tvOrderCreatot,tvCheckTime,tvCheckSuggestion,vTakeOrdertime,tvInvoiceType;
    /**
     * These price rows are OrderDetailPriceInfoItem instances rather than TextViews, so they must
     * be bound to views of that custom type.
     */
    public OrderDetailPriceInfoItem vProductTotalPrice,vActDepositAmount,vActPayed,vActBalanceAmount,vProductRebate,vProductFreight,vProductBlueA;
    public LinearLayout llContactClient,ll_stage_layout,mLlTime,codeInfoLayout;
    public TextView vOrderStatu, vAddress, vNewestlogisic, vContact, vCopy, vWriteCode,tv_stage_one,tv_stage_two,tv_stage_statu,tv_stage2_statu,tvOrderTimeMsg;
    public RelativeLayout mCallLayout,rlReduction,rlStatuTop;
    public OrderBottomTagView mOrderPopupTag;
    /**
     * tvYJHTip alone uses AppCompatTextView, so a view that isn't an AppCompatTextView can't be
     * assigned to it.
     */
    public AppCompatTextView tvYJHTip;
}
