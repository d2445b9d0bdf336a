/*
 * Compound view for the order-level delivery section, filled from PSCShopCart2Data.
 * updateDeliveryView first hides and clears every time and self-pickup view, then re-shows only
 * those the delivery way and pickup mode call for. The delivery way text gets colour on its
 * parenthesised part, and a tips line appears only when tips are present. setDeliveryTime writes
 * the time and picks the title wording according to whether a time exists.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;

public class PSCCart2DeliveryView extends LinearLayout {

  private Context context;
  private TextView deliveryWayView;
  private TextView deliveryTimeTitleView;
  private TextView deliveryTimeView;
  private TextView timeArrowView;
  private TextView selfPickupView;
  private TextView selfPickupTitleView;
  private TextView tipsView;

  public PSCCart2DeliveryView(Context context) {
    super(context);
    initView(context);
  }

  public PSCCart2DeliveryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public PSCCart2DeliveryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    this.context = context;
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View view = layoutInflater.inflate(R.layout.lsy_transaction_psc_view_cart2_delivery, this);
    RelativeLayout deliveryInfoLayout = view.findViewById(R.id.delivery_info);
    deliveryWayView = view.findViewById(R.id.distribution);
    deliveryTimeTitleView = view.findViewById(R.id.delivery_time_title);
    deliveryTimeView = view.findViewById(R.id.delivery_time);
    timeArrowView = view.findViewById(R.id.cart2_time_arrow);
    selfPickupView = view.findViewById(R.id.self_pickup);
    selfPickupTitleView = view.findViewById(R.id.self_pickup_title);
    tipsView = view.findViewById(R.id.tv_tips);
  }

  /**
   * Each call starts from the hidden state, so views shown by an earlier call do not stay visible
   * when the new data does not need them.
   */
  public void updateDeliveryView(PSCShopCart2Data data) {
    //先隐藏时间及自提相关view
    hideDeliveryViews();
    String deliveryWayShow = data.getNewDeliveryWayShow();
    // Colours the span from the first "(" to just past the first ")"; for "Ship(2d)" startL is 4
    // and endL is 7+1=8, covering "(2d)".
    if(GeneralUtils.isNotNullOrZeroLenght(deliveryWayShow) && deliveryWayShow.contains("(") && deliveryWayShow.contains(")")){
      int startL = deliveryWayShow.indexOf("(");
      int endL = deliveryWayShow.indexOf(")")+1;
      SpannableStringBuilder builder = new SpannableStringBuilder(deliveryWayShow.toString());
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_color_3377FF));
      builder.setSpan(colorSpan, startL, endL, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      deliveryWayView.setText(builder);
    }else{
      deliveryWayView.setText(data.getNewDeliveryWayShow());
    }


    // Way "2" shows only the arrow, so the time and pickup views stay hidden from
    // hideDeliveryViews.
    if ("2".equals(data.getDeliveryWay())) {
      timeArrowView.setVisibility(VISIBLE);
    } else {
      timeArrowView.setVisibility(VISIBLE);
      // Time and pickup details are shown only for way "1" with exactly one entry in
      // getCart2Products; any other case keeps them hidden.
      if ("1".equals(data.getDeliveryWay())
          && GeneralUtils.isNotNullOrZeroSize(data.getCart2Products())
          && data.getCart2Products().size() == 1) {
        // Pickup mode "2" shows the time and pickup views. A versionFlag of "1" hides them again;
        // otherwise they are filled with the pickup address and expected pickup time. If pickup
        // info is null they stay visible with the time text cleared.
        if ("2".equals(data.getPickupMode())) {
          deliveryTimeTitleView.setVisibility(VISIBLE);
          deliveryTimeView.setVisibility(VISIBLE);
          selfPickupTitleView.setVisibility(VISIBLE);
          selfPickupView.setVisibility(VISIBLE);
          if (data.getSelfPickupInfo() != null) {
            if ("1".equals(data.getSelfPickupInfo().getVersionFlag())) {
              deliveryTimeTitleView.setVisibility(GONE);
              deliveryTimeView.setVisibility(GONE);
              selfPickupTitleView.setVisibility(GONE);
              selfPickupView.setVisibility(GONE);
            } else {
              selfPickupView.setText(data.getSelfPickupInfo().getPickupAddr());
              setDeliveryTime(data.getSelfPickupInfo().getExpectPickupTime(),
                  context.getString(R.string.lsy_transaction_estimated_self_pickup_no_time),
                  context.getString(R.string.lsy_transaction_estimated_self_pickup_time));
            }
          }
        } else if ("3".equals(data.getPickupMode())) {
          deliveryTimeTitleView.setVisibility(GONE);
          deliveryTimeView.setVisibility(GONE);
        } else {
          deliveryTimeTitleView.setVisibility(VISIBLE);
          deliveryTimeView.setVisibility(VISIBLE);
          setDeliveryTime(data.getHopeArriveTime(),
              context.getString(R.string.lsy_transaction_estimated_delivery_no_time),
              context.getString(R.string.lsy_transaction_estimated_delivery_time));
        }
      }
    }
    // Tips are shown only when non-empty, so a blank line does not take up space.
    if (!TextUtils.isEmpty(data.getDeliveryTips())) {
      tipsView.setText(data.getDeliveryTips());
      tipsView.setVisibility(VISIBLE);
    } else {
      tipsView.setVisibility(GONE);
    }
  }

  private void hideDeliveryViews() {
    selfPickupTitleView.setVisibility(GONE);
    selfPickupView.setVisibility(GONE);
    deliveryTimeTitleView.setVisibility(GONE);
    deliveryTimeView.setVisibility(GONE);
    // Clearing the text matters because setDeliveryTime is not reached on every path, and a stale
    // time would otherwise return when the view is shown again.
    deliveryTimeView.setText("");
  }

  /**
   * The time is written as given. A null or empty time selects textNoTime for the title, for
   * example a null getHopeArriveTime picks the "no time" delivery string; otherwise text is used.
   */
  private void setDeliveryTime(String time, String textNoTime, String text) {
    deliveryTimeView.setText(time);
    if (GeneralUtils.isNullOrZeroLenght(time)) {
      deliveryTimeTitleView.setText(textNoTime);
    } else {
      deliveryTimeTitleView.setText(text);
    }
  }

}
