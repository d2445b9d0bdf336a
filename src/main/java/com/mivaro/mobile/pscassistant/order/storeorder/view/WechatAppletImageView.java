/*
 * The receipt card used as the WeChat share image. It inflates a layout with order number, order
 * time and member text views. Each setter writes a label string from resources followed directly
 * by the given value. TicketsShareBottomView snapshots a WechatAppletImageView when share is
 * tapped, so these setters need to run before that tap to appear in the image.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;

public class WechatAppletImageView extends ConstraintLayout implements IView {
    private View rootView;
    private TextView orderIdTv;
    private TextView orderTimeTv;
    private TextView memberTv;

    public WechatAppletImageView(Context context) {
        this(context, null);
    }

    @Override
    public void initCode() {

    }

    @Override
    public void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.wechat_applet_image_view, this, true);
        orderIdTv = rootView.findViewById(R.id.shopping_receipt_order_id_tv);
        orderTimeTv = rootView.findViewById(R.id.shopping_receipt_order_time_tv);
        memberTv = rootView.findViewById(R.id.shopping_receipt_order_vip_tv);
    }

    @SuppressLint("SetTextI18n")
    public void setOrderCode(String orderCode) {
        if (GeneralUtils.isNotNull(orderIdTv)) {
            // Label and value are joined with no separator: label "Order: " with code "123" shows
            // "Order: 123", and a null orderCode appends the text "null".
            orderIdTv.setText(getResources().getString(R.string.pos_order_mining_sales_order_detai_orderid) + orderCode);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setOrderTime(String orderTime) {
        if (GeneralUtils.isNotNull(orderTimeTv)) {
            // Same pattern as setOrderCode: the label resource is joined directly to orderTime,
            // and the text is skipped if the view was not found.
            orderTimeTv.setText(getResources().getString(R.string.pos_order_detai_order_transaction_time) + orderTime);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setMemberInformation(String memberInformation) {
        if (GeneralUtils.isNotNull(memberTv)) {
            // Same label-plus-value pattern for the member line; the caller formats
            // memberInformation, since it is appended unchanged.
            memberTv.setText(getResources().getString(R.string.pos_order_detai_order_member_information) + memberInformation);
        }
    }


    /**
     * The only constructor that runs setup; the one-argument constructor delegates here, so all
     * three text views exist before any setter runs.
     */
    public WechatAppletImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initCode();
    }
}
