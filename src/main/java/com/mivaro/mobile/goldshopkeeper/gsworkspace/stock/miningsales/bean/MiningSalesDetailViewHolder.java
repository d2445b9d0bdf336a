/*
 * Holds public references to the views of the order detail screen, so that code can look each view
 * up once and reach it later through a field. It has no constructor logic and no methods, and it
 * does nothing with the views it holds. Every field starts as null until something assigns it, so
 * a caller must fill in the holder before reading from it. Price rows and order-info rows use the
 * custom item types OrderDetailPriceInfoItem and OrderDetailOrderInfoFourItem rather than plain
 * TextViews.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.common.custom.view.SnapUpCountDownTimerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.OrderDetailOrderInfoFourItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.OrderDetailPriceInfoItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.PSCCustomGridView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.TimeTextView;

/**
 * 订单详情ViewHolder
 *
 */

public class MiningSalesDetailViewHolder {
    /**
     * 订单状态
     */
    public TextView vOrderStatu;
    /**
     * 下单时间
     */
    public TextView mining_sales_order_time;
    /**
     * Plain layout and view references; like every field here they are public and carry no
     * behaviour of their own.
     */
    public LinearLayout llOrderPayLock;
    public RelativeLayout rlStatuTop;
    public View purDetailPayStep;
    public TextView tvStepTipOne;
    public TextView tvDetailStepOnePayStatus;
    public TextView tvDetailStepTwoPayStatus;
    public TextView tvStepTipTwo;
    public TextView tvBalancePayment;
    public TextView tvDetailFare;
    public TextView tvDetailDepositPayment;
    public TextView tvOrderDepositStatus;
    /**
     * This countdown is held as a TimeTextView, separate from the digit countdown field below it.
     */
    public TimeTextView vCountTime;
    /**
     * 数字倒计时控件
     */
    public SnapUpCountDownTimerView rushBuyCountDownTimerView;
    /**
     * 物流信息
     */
    public TextView vNewestlogisic;
    public TextView vFollow;
    public TextView vAddress;
    public TextView vContact;
    /**
     * 去付款
     */
    public TextView vGoPay;
    public TextView vOrderCancel;
    /**
     * The verification code is held as a custom grid view rather than as a single text view.
     */
    public PSCCustomGridView salesCode; //验证码
    public TextView vWriteCode; // 补码
    /**
     * 支付方式:
     */
    public OrderDetailOrderInfoFourItem vPayWay;
    /**
     * 总价
     */
    public OrderDetailPriceInfoItem vProductTotalPrice;
    /**
     * 运费
     */
    public OrderDetailPriceInfoItem vProductFreight;
    /**
     * 使用优惠券
     */
    public OrderDetailPriceInfoItem tvVoucher;
    /**
     * 返利优惠
     */
    public OrderDetailPriceInfoItem vFanliDiscount;
    /**
     * 满减优惠
     */
    public OrderDetailPriceInfoItem vOrderFullReduction;
    public TextView ebuy_order_content_tv;

    /**
     * The holder keeps only the ListView reference; it sets no adapter and adds no rows itself.
     */
    public ListView vListView;
    public LinearLayout ll_remark_show;
    public LinearLayout mListViewlinear;

    public ImageView arrow;
    /**
     * 订单编号
     */
    public OrderDetailOrderInfoFourItem vOrderId;
    /**
     * 蓝券
     */
    public OrderDetailPriceInfoItem vBluePrice;
    /**
     * 开单时间
     */
    public OrderDetailOrderInfoFourItem vTakeOrdertime;
    /**
     * 人工复核备注
     */
    public OrderDetailOrderInfoFourItem tvCheckSuggestion;
    /**
     * Held as the same four-item row type as the manual review note above it.
     */
    public OrderDetailOrderInfoFourItem tvCheckTime;
    /**
     * 支付总价
     */
    public OrderDetailPriceInfoItem vActPayed;
    /************************************核检备注**********************************************************/
    /**
     * 核检备注layout
     */
    public LinearLayout codeInfoLayout;
    /**
     * 批发开单人
     */
    public OrderDetailOrderInfoFourItem tvOrderCreatot;

    /**
     * A text view and an image view kept side by side; the holder does not link them in any way.
     */
    public TextView order_detail_name_tv;
    public ImageView order_detail_name_iv;
    /*************************************底部信息*********************************************************/
    /**
     * 底部bottom
     */
    public LinearLayout mBottomLayout;
}
