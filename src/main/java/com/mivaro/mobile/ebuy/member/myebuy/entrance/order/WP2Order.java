package com.mivaro.mobile.ebuy.member.myebuy.entrance.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.OrderNewModel;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;

/**
 * Panel of the order floor for the order waiting for payment.
 */
public class WP2Order extends LinearLayout {

    private ImageView goodsImage;
    private TextView goodsName;
    private TextView payAmount;
    private OrderNewModel model;

    public WP2Order(Context context, AttributeSet attrs) {
        super(context, attrs);
        View contentView = LayoutInflater.from(context).inflate(R.layout.myebuy_view_wp_order2, this, true);
        goodsImage = (ImageView) contentView.findViewById(R.id.iv_wp_goods);
        goodsName = (TextView) contentView.findViewById(R.id.tv_wp_goods_name);
        payAmount = (TextView) contentView.findViewById(R.id.tv_wp_pay_amount);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model != null && !TextUtils.isEmpty(model.getLinkUrl())) {
                    BaseModule.homeBtnForward(v.getContext(), model.getLinkUrl());
                    StatisticsTracker.track("139", "6", "13906007");
                }
            }
        });
    }

    /** Shows the order and returns true; without a showable order hides itself and returns false. */
    public boolean bindData(OrderNewModel orderModel) {
        model = orderModel;
        if (orderModel == null || !orderModel.isCanShow()) {
            setVisibility(GONE);
            return false;
        }
        Meteor.with(getContext()).loadImage(orderModel.getImgUrl(), goodsImage, R.drawable.myebuy_default_background_small);
        goodsName.setText(orderModel.getGoodsName());
        payAmount.setText(orderModel.getPayAmount());
        setVisibility(VISIBLE);
        return true;
    }
}
