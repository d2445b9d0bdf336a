/*
 * Shows a three-step presale strip: the deposit amount, the balance amount with its payment
 * period, and the delivery time. The caller fills a Bean with preformatted strings and passes it
 * to setBean, which copies them into five TextViews found once in the constructor. A tip icon
 * forwards its clicks to the EventListener. The two amounts get fixed text and the ￥ sign put in
 * front, so the Bean carries only the amount part.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * 预付定金
 */
public class FrontMoneyView extends LinearLayout {


    private TextView frontMoneyText;
    private TextView tailMoneyText;
    private TextView tailDurationText;
    private TextView deliveryLabel;
    private TextView deliveryTimeText;
    /**
     * Read when the tip is tapped, not when the click handler is made, so a listener set after
     * construction still gets clicks; while it is null, taps are ignored.
     */
    private EventListener eventListener;


    public FrontMoneyView(Context context) {
        this(context, null);
    }

    public FrontMoneyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrontMoneyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cydl_front_money_layout, this, true);
        frontMoneyText = (TextView) findViewById(R.id.tv_step1);
        tailMoneyText = (TextView) findViewById(R.id.tv_step2_txt1);
        tailDurationText = (TextView) findViewById(R.id.tv_step2_txt2);
        deliveryLabel = (TextView) findViewById(R.id.tv_step3_txt1);
        deliveryTimeText = (TextView) findViewById(R.id.tv_step3_txt2);
        ImageView tip = (ImageView) findViewById(R.id.iv_tip);
        tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.onClickTip();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void setBean(FrontMoneyView.Bean bean) {
        // A null bean leaves whatever the views showed before.
        if (bean == null) {
            return;
        }
        // Plain string concatenation, so a frontMoney of 99 shows as the prefix followed by ￥99,
        // and a null field turns into the word null.
        frontMoneyText.setText("付定金￥"+bean.getFrontMoney());
        tailMoneyText.setText("付尾款￥"+bean.getTailMoney());
        // Unlike the two amounts, the duration and delivery time are shown exactly as given, and a
        // null value shows as empty text.
        tailDurationText.setText(bean.getTailMoneyDuration());
        // The delivery label is fixed and does not come from the bean.
        deliveryLabel.setText("发货");
        deliveryTimeText.setText(bean.getDeliveryTime());
    }

    /**
     * Returns this so that creating the view and setting the listener can be chained.
     */
    public FrontMoneyView setEventListener(EventListener listener) {
        eventListener = listener;
        return this;
    }

    public interface EventListener {
        void onClickTip();
    }

    /**
     * Plain holder of display strings for setBean. Every setter returns the same instance, so a
     * bean can be built in one chained expression, and no field is checked or formatted here.
     */
    public static class Bean {
        /**
         预付定金文本
         */
        private String frontMoney;
        /**
         * 尾款金额文本
         */
        private String tailMoney;
        /**
         * 尾款文本
         */
        private String tailMoneyDuration;
        /**
         * 发货时间文本
         */
        private String deliveryTime;


        public Bean setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
            return this;
        }


        public Bean setFrontMoney(String frontMoney) {
            this.frontMoney = frontMoney;
            return this;
        }


        public Bean setTailMoney(String tailMoney) {
            this.tailMoney = tailMoney;
            return this;
        }

        public Bean setTailMoneyDuration(String tailMoneyDuration) {
            this.tailMoneyDuration = tailMoneyDuration;
            return this;
        }

        public String getFrontMoney() {
            return frontMoney;
        }

        public String getTailMoney() {
            return tailMoney;
        }

        public String getTailMoneyDuration() {
            return tailMoneyDuration;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }
    }
}
