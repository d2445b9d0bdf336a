/*
 * Compound view for one supplier group's delivery section, filled from a GroupCartTwoInfoVOS. The
 * constructors inflate the layout and cache its views. updateDeliveryView sets the delivery way
 * and description, and shows the delivery time and self-pickup address only when they are
 * non-empty. A tap on the delivery info row records a click statistic, then opens
 * NewestPSCDeliveryInfoListActivity for a result.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.GroupCartTwoInfoVOS;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.newest.NewestPSCDeliveryInfoListActivity;

public class PSCCart2DeliveryNewView extends LinearLayout {

  private Context context;

  private TextView deliveryWayView;
  private TextView deliveryTimeTitleView;
  private TextView deliveryTimeView;
  private TextView timeArrowView;
  private TextView selfPickupView;
  private RelativeLayout deliveryInfoLayout;
  private LinearLayout selfPickLayout;

  public PSCCart2DeliveryNewView(Context context) {
    super(context);
    initView(context);
  }

  public PSCCart2DeliveryNewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public PSCCart2DeliveryNewView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * The context is kept because the click listener set in updateDeliveryView starts an activity
   * from it.
   */
  private void initView(Context context) {
    this.context = context;
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View view =
            layoutInflater.inflate(R.layout.lsy_transaction_psc_view_cart2_delivery_new, this);
    deliveryInfoLayout = view.findViewById(R.id.delivery_info);
    deliveryWayView = view.findViewById(R.id.distribution);
    deliveryTimeTitleView = view.findViewById(R.id.delivery_time_title);
    deliveryTimeView = view.findViewById(R.id.delivery_time);
    timeArrowView = view.findViewById(R.id.cart2_time_arrow);
    selfPickupView = view.findViewById(R.id.self_pickup);
    selfPickLayout = view.findViewById(R.id.ll_self_pick);
  }


  public void updateDeliveryView(final GroupCartTwoInfoVOS groupInfo) {
    // A null group leaves every view as it was.
    if (groupInfo == null){
      return;
    }
    deliveryWayView.setText(groupInfo.getNewDeliveryWayShow());
    deliveryTimeTitleView.setText(groupInfo.getNewDeliveryDesc());
    // The listener is replaced on each update, so it always uses the latest group's supplierCode.
    deliveryInfoLayout.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_B2B_CART2_SHOP_DELIVERY);
        Intent intent = new Intent(context, NewestPSCDeliveryInfoListActivity.class);
        intent.putExtra("supplierCode",groupInfo.getSupplierCode());
        ((Activity)context).startActivityForResult(intent,100);
      }
    });
    timeArrowView.setVisibility(VISIBLE);
    // An empty or null time hides the time view instead of showing blank text.
    if (!TextUtils.isEmpty(groupInfo.getNewDeliveryTime())) {
      deliveryTimeView.setText(groupInfo.getNewDeliveryTime());
      deliveryTimeView.setVisibility(VISIBLE);
    } else {
      deliveryTimeView.setVisibility(GONE);
    }
    // The address row is shown only when pickup info exists and has a non-empty address, which is
    // then prefixed with a fixed label.
    if (groupInfo.getSelfPickupInfo() != null && !TextUtils.isEmpty(groupInfo.getSelfPickupInfo().getPickupAddr())) {
      selfPickLayout.setVisibility(VISIBLE);
      selfPickupView.setText("自提地址："+groupInfo.getSelfPickupInfo().getPickupAddr());
    } else {
      selfPickLayout.setVisibility(GONE);
    }
  }
}
