package com.mivaro.mobile.lsy.order.bean;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mivaro.mobile.lsy.order.custom.OrderBottomTagView;
import com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem;
import com.mivaro.mobile.lsy.order.custom.OrderDetailPriceInfoItem;
import com.mivaro.mobile.lsy.order.custom.PSCCustomGridView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.SnapUpCountDownTimerView;

/**
 * Views of the HNBC order detail page, looked up once; every field stays null until assigned.
 */
public class HnbcMiningSalesDetailViewHolder {
    public TextView vOrderStatu;
    public TextView vNewestlogisic;
    public RelativeLayout rlStatuTop;
    public SnapUpCountDownTimerView rushBuyCountDownTimerView;
    public TextView mining_sales_order_time;
    public TextView tvOrderTimeMsg;
    public TextView tvSureCountdown;
    public TextView tvLockTimeStart;
    public SnapUpCountDownTimerView tvLockTimeMiddle;
    public TextView tvLockTimeEnd;
    public LinearLayout ebuy_order_name_ll;
    public LinearLayout llContactClient;
    public TextView iv_order_detail_channel;
    public TextView vContact;
    public TextView vAddress;
    public RelativeLayout mCallLayout;
    public TextView ebuy_order_content_tv;
    public ImageView order_detail_name_iv;
    public TextView order_detail_name_tv;
    public TextView tvAddressWay;
    public ListView vListView;
    public LinearLayout mListViewlinear;
    public LinearLayout ll_stage_layout;
    public TextView tv_stage_one;
    public TextView tv_book_key;
    public TextView tv_book_value;
    public TextView tv_stage_statu;
    public TextView tv_stage_two;
    public TextView tv_book_key2;
    public TextView tv_book_value2;
    public TextView tv_stage2_statu;
    public TextView tv_book_fare_key;
    public TextView tv_book_fare_key_value;
    public OrderDetailPriceInfoItem vProductTotalPrice;
    public OrderDetailPriceInfoItem vProductFreight;
    public OrderDetailPriceInfoItem vActPayed;
    public OrderDetailPriceInfoItem vProductRebate;
    public OrderDetailPriceInfoItem vProductBlueA;
    public RelativeLayout rlReduction;
    public ImageView ivReduction;
    public TextView tvReduction;
    public OrderDetailOrderInfoFourItem vOrderId;
    public Button vCopy;
    public OrderDetailOrderInfoFourItem vTakeOrdertime;
    public OrderDetailOrderInfoFourItem vPayWay;
    public OrderDetailOrderInfoFourItem tvCheckSuggestion;
    public OrderDetailOrderInfoFourItem tvCheckTime;
    public OrderDetailOrderInfoFourItem tvOrderCreatot;
    public OrderDetailOrderInfoFourItem tv_detail_store;
    public OrderBottomTagView mOrderPopupTag;
    public LinearLayout codeInfoLayout;
    public PSCCustomGridView salesCode;
    public OrderDetailOrderInfoFourItem vPlaceOrdertime;
    public OrderDetailOrderInfoFourItem vAuditIdea;
    public LinearLayout llModify;
}
