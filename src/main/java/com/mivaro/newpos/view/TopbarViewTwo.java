/*
 * Title bar that inflates top_bar_view_two into itself and offers setters for its left, middle and
 * right areas. Each constructor runs init to cache the children before any setter can be used.
 * setViewByData routes taps from the left area, the right area and the second right text to one
 * shared listener, which must tell them apart by view id.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class TopbarViewTwo extends RelativeLayout {

    public TopbarViewTwo(Context context) {
        super(context);
        init(context);

    }

    public TopbarViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopbarViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * attachToRoot true puts the inflated content inside this view, which findViewById then
     * searches. The fields declared below are filled here.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.top_bar_view_two, this, true);
        topLayout = (RelativeLayout) findViewById(R.id.top_layout);

        mTopRightBtn = (ImageView) findViewById(R.id.top_bar_right_button);
        mTopRightTv = (TextView) findViewById(R.id.top_bar_right_text);
        mSecondRightTV = (TextView) findViewById(R.id.secondRightTV);
        mTopTv = (TextView) findViewById(R.id.top_bar_middle_tv);
        mLMiddle = (LinearLayout) findViewById(R.id.top_bar_middle_layout);
        mTopLeftTv = (TextView) findViewById(R.id.top_bar_left_tv);
        mTopLeftBtn = (ImageView) findViewById(R.id.top_bar_left_image);
        mRLLeft = (RelativeLayout) findViewById(R.id.top_bar_left_layout);
        mLRight = (LinearLayout) findViewById(R.id.top_bar_right_layout);
        upDownImg = (ImageView) findViewById(R.id.up_down_img);
    }

    private ImageView mTopRightBtn;
    private ImageView mTopLeftBtn;
    private TextView mTopRightTv;
    private TextView mTopTv;
    private TextView mSecondRightTV;
    private RelativeLayout topLayout;
    private LinearLayout mLMiddle;
    private TextView mTopLeftTv;
    private LinearLayout mLRight;
    private RelativeLayout mRLLeft;
    private ImageView upDownImg;

    public void setTopLeftImage(int resId) {
        mTopLeftBtn.setImageResource(resId);
    }

    /**
     * Hides the left image and sets the left text without changing the text's own visibility.
     */
    public void setTopLeftTv(String ltv) {
        mTopLeftBtn.setVisibility(View.GONE);
        mTopLeftTv.setText(ltv);

    }

    /**
     * Shows an image on the right by hiding the text. The image keeps whatever visibility it had,
     * so after setTopRightText it stays GONE.
     */
    public void setTopRightImage(int resId) {
        mTopRightBtn.setImageResource(resId);
        mTopRightTv.setVisibility(View.GONE);
    }

    public void setTopRightText(String rtv) {
        mTopRightBtn.setVisibility(View.GONE);
        mTopRightTv.setText(rtv);
        mTopRightTv.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the text and makes the second right text visible in one call.
     */
    public void setTopSecondRightText(String rtv) {
        mSecondRightTV.setText(rtv);
        mSecondRightTV.setVisibility(View.VISIBLE);
    }

    /**
     * Expects a View visibility constant and applies it to the whole right area.
     */
    public void setTopRightLayoutVisiable(int visibility) {
        mLRight.setVisibility(visibility);

    }

    public LinearLayout getRightLayout() {
        return mLRight;
    }

    public void setTopMiddleLayoutGone() {
        mLMiddle.setVisibility(View.GONE);
    }

    public void setViewByData(String mid, OnClickListener listener) {
        mLRight.setOnClickListener(listener);
        mRLLeft.setOnClickListener(listener);
        mTopTv.setText(mid);
        mSecondRightTV.setOnClickListener(listener);
    }

    /**
     * The value goes to setBackgroundColor, so it must be an ARGB color, not a resource id.
     */
    public void setHeadColor(int colorId) {
        topLayout.setBackgroundColor(colorId);
        mRLLeft.setBackgroundColor(colorId);
        mLRight.setBackgroundColor(colorId);
    }

    /**
     * Hides only the right area. The second right text keeps its own visibility.
     */
    public void setRightLayoutGone() {
        mLRight.setVisibility(View.GONE);
    }

    public void setRightLayoutVisible(){
        mLRight.setVisibility(View.VISIBLE);
    }

    public void setUpDownImgGone() {
        upDownImg.setVisibility(View.GONE);
    }
}
