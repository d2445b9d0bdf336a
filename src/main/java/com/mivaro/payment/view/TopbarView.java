/*
 * Builds a title bar from a fixed layout with left, middle and right areas. Its setters change the
 * text, images, colours and visibility of those parts. Every constructor runs init, which inflates
 * the layout into this view and looks up the child views once. All later setters work on those
 * cached references. One listener passed to setViewByData serves both the left and the right area.
 */
package com.mivaro.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.payment.R;

public class TopbarView extends RelativeLayout {

    private TextView mTopTv;
    private LinearLayout mLMiddle;
    private ImageView mTopRightBtn;
    private TextView mTopRightTv;
    private LinearLayout mLRight;
    private RelativeLayout mRLLeft;
    private ImageView mTopLeftBtn;
    private TextView mTopLeftTv;
    private RelativeLayout topLayout;
    private ImageView upDownImg;

    public TopbarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TopbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopbarView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true puts the inflated children directly under this view, which is why
        // findViewById on this view works on the next lines.
        LayoutInflater.from(context).inflate(R.layout.top_bar_view, this, true);

        topLayout = (RelativeLayout)findViewById(R.id.top_layout);
        mTopRightBtn = (ImageView)findViewById(R.id.top_bar_right_button);
        mTopRightTv = (TextView)findViewById(R.id.top_bar_right_text);
        mTopTv = (TextView)findViewById(R.id.top_bar_middle_tv);
        mLMiddle = (LinearLayout)findViewById(R.id.top_bar_middle_layout);
        mTopLeftTv = (TextView)findViewById(R.id.top_bar_left_tv);
        mTopLeftBtn = (ImageView)findViewById(R.id.top_bar_left_image);
        mRLLeft = (RelativeLayout)findViewById(R.id.top_bar_left_layout);
        mLRight = (LinearLayout)findViewById(R.id.top_bar_right_layout);
        upDownImg = (ImageView) findViewById(R.id.up_down_img);
    }

    public LinearLayout getRightLayout() {
        return mLRight;
    }

    public TextView getTopRightTv() {
        return mTopRightTv;
    }

    /**
     * 设置头背景色
     *
     * @param color
     */
    public void setHeadColor(int color) {
        topLayout.setBackgroundColor(color);
        // The left and right containers are painted as well, so the whole bar shows one colour.
        mRLLeft.setBackgroundColor(color);
        mLRight.setBackgroundColor(color);
    }

    public void setRightLayoutGone() {
        mLRight.setVisibility(View.GONE);
    }

    public void setRightLayoutVisible() {
        mLRight.setVisibility(View.VISIBLE);
    }

    public void setTopLeftImage(int mipmapId) {
        mTopLeftBtn.setImageResource(mipmapId);
    }

    public void setTopLeftTv(String topLeftTv) {
        // Hides the left image so that only the text shows; setTopLeftImage does not make the
        // image visible again.
        mTopLeftBtn.setVisibility(View.GONE);
        mTopLeftTv.setText(topLeftTv);
    }

    public void setTopMiddleLayoutGone() {
        mLMiddle.setVisibility(View.GONE);
    }

    public void setTopRightImage(int mipmapId) {
        mTopRightBtn.setImageResource(mipmapId);
        // The right image and the right text take turns: this hides the text, and setTopRightText
        // hides the image. Neither setter re-shows the element the other one hid.
        mTopRightTv.setVisibility(View.GONE);
    }

    public void setTopRightLayoutVisiable(int visibility) {
        // Takes a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
        mLRight.setVisibility(visibility);
    }

    public void setTopRightText(String topRightTv) {
        mTopRightBtn.setVisibility(View.GONE);
        mTopRightTv.setText(topRightTv);
        mTopRightTv.setVisibility(View.VISIBLE);
    }

    public void setUpDownImgGone() {
        upDownImg.setVisibility(View.GONE);
    }

    public void setViewByData(String topText, OnClickListener listener) {
        // Both areas share one listener, so it has to tell them apart, for example by the clicked
        // view's id.
        mLRight.setOnClickListener(listener);
        mRLLeft.setOnClickListener(listener);
        mTopTv.setText(topText);
    }
}
