/*
 * A row of hint text, icon and description that shows one PositionItem. Each constructor inflates
 * the row layout and caches its child views. setContent then fills them, attaches a click handler
 * that opens the position's URL and records a click, and records an exposure right away.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.waywardpay;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;

public class WaywardPayOperateView extends LinearLayout {

    private TextView hintText;

    private TextView desText;

    private ImageView iconView;

    public WaywardPayOperateView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // With a null parent, the layout attributes on the inflated root are not applied; the root
        // is then added as this view's child.
        View rootView = LayoutInflater.from(context).inflate(R.layout.feed_stream_wayward_pay_operate_layout, null);
        addView(rootView);
        hintText = rootView.findViewById(R.id.wayward_pay_operate_hint);
        iconView = rootView.findViewById(R.id.wayward_pay_operate_icon);
        desText = rootView.findViewById(R.id.wayward_pay_operate_des);
    }

    /**
     * Each call replaces the click handler and reports one more exposure with the position's
     * statistics code.
     */
    public void setContent(final PositionItem position) {
        setHint(position.getLabel());
        setDes(position.getName());
        setIcon(position.getIcon());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                new SuningBaseIntent(getContext()).toWebView(position.getUrl());
                StatisticsTracker.trackClick("8", position.getStatisticsCode());
            }
        });
        StatisticsTracker.trackExposure("8", position.getStatisticsCode());
    }

    public void setDes(String text) {
        desText.setText(text);
    }

    public void setHint(String text) {
        hintText.setText(text);
        // An empty label hides the hint with GONE, so the row closes up instead of keeping a blank
        // line.
        hintText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setIcon(String url) {
        Meteor.with(getContext()).loadImage(url, iconView, R.drawable.myebuy_default_background_small);
    }

    /**
     * Every constructor calls initView, so the child views exist whichever constructor is used.
     */
    public WaywardPayOperateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WaywardPayOperateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
