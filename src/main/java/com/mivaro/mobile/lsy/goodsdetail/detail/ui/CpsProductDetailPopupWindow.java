/*
 * Provides a small popup with two text actions, "see broke" and "feed back". A click on either is
 * forwarded to an optional listener, and then the popup closes. initViews finds the two views and
 * initEvents makes this class their click handler, so the views must be found before events are
 * attached. One constructor takes only a context; the other inflates pos_cps_see_more with a given
 * size and an alpha animation.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.BasePopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.goodsdetail.R;

/**
 * cps商详弹出的popwindow
 */
public class CpsProductDetailPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private TextView seeBrokeView;
    private TextView feedBackView;
    private onFilterItemClickListener filterListener;
    /**
     * Receives the two actions. It may be left unset.
     */
    public interface onFilterItemClickListener {
        void onSeeBrokeClick();
        void onFeedBack();
    }

    public CpsProductDetailPopupWindow(Context context){
        super(context);
    }
    @Override
    public void initEvents() {
        seeBrokeView.setOnClickListener(this);
        feedBackView.setOnClickListener(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        seeBrokeView = (TextView)findViewById(R.id.tv_see_broke);
        feedBackView = (TextView)findViewById(R.id.tv_feed_back);
    }

    /**
     * The listener is notified only when one is set. Dismissal happens on every click, whatever
     * the view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_see_broke) {
            if (null != filterListener){
                filterListener.onSeeBrokeClick();
            }
        } else if (id == R.id.tv_feed_back) {
            if (null != filterListener){
                filterListener.onFeedBack();
            }
        }
        dismiss();
    }

    /**
     * 添加筛选项的点击事件监听器
     */
    public void setFilterPopupItemClickListener(onFilterItemClickListener listener){
        this.filterListener = listener;
    }

    /**
     * Inflates the layout without a parent and passes the width and height to the base class.
     */
    public CpsProductDetailPopupWindow(Context context, int width, int height){
        super(LayoutInflater.from(context).inflate(R.layout.pos_cps_see_more,
                null), width, height);

        setAnimationStyle(R.style.Popup_Animation_Alpha);
    }
}
