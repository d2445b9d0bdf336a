/*
 * Shows the scan-page checkout panel: a current-payment label, a payment description, an optional
 * red-packet note and two tappable entries. initView inflates the layout into this vertical view
 * and caches the children. The setters then fill in those children, and setOnClickListener hands
 * one listener to both tappable entries.
 */
package com.mivaro.payment.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.payment.R;
import com.mivaro.payment.utils.StringUtil;

/**
 * 描述：扫码页收银台、使用其他支付方式
 *
 *
 */
public class YiGoScanPayView extends LinearLayout {

    private TextView currentPay;
    private ImageView goYiGouSanPay;
    private TextView paymentYigouPayDes;
    private RelativeLayout rlOtherPay;
    private TextView payRedPacketDes;

    public YiGoScanPayView(Context context) {
        super(context);
        initView(context);
    }

    public YiGoScanPayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.payment_yigou_scan_pay, this);
        goYiGouSanPay = (ImageView)findViewById(R.id.go_yigou_san_pay);
        paymentYigouPayDes = (TextView)findViewById(R.id.payment_yigou_pay_des);
        rlOtherPay = (RelativeLayout)findViewById(R.id.rl_other_pay);
        payRedPacketDes = (TextView)findViewById(R.id.pay_red_packet_des);
        currentPay = (TextView)findViewById(R.id.current_pay);
    }

    public void setCurrentPay(String currentPay) {
        // Passes the value through StringUtil.nullToString before setText, so a null argument is
        // not handed to the TextView as is.
        this.currentPay.setText(StringUtil.nullToString(currentPay));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The container itself gets no listener. The two children share it, so the listener should
        // check the clicked view's id.
        goYiGouSanPay.setOnClickListener(l);
        rlOtherPay.setOnClickListener(l);
    }

    public void setPayRedPacketDes(SpannableString payRedPacketDesStr) {
        payRedPacketDes.setText(payRedPacketDesStr);
        // A null value hides the note entirely; any non-null value, even an empty one, makes it
        // visible.
        payRedPacketDes.setVisibility(payRedPacketDesStr == null ? View.GONE : View.VISIBLE);
    }

    public void setYiGouPayDes(String msg) {
        paymentYigouPayDes.setText(msg);
    }
}
