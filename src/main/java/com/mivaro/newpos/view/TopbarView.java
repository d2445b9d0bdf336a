/*
 * Title bar that inflates its layout into itself and exposes setters for the left, middle and
 * right areas. Each constructor calls init, which caches the child views, so every setter depends
 * on those ids existing in top_bar_view. The visibility setters let a screen choose image or text
 * on each side. setViewByData sets the title and routes taps to one listener.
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

/**
 * TopbarView
 */
public class TopbarView extends RelativeLayout {

    public TopbarView(Context context) {
        super(context);
        init(context);

    }

    public TopbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with attachToRoot true makes this RelativeLayout the parent of the inflated
     * content, so findViewById can reach the children. The fields declared below this method are
     * assigned here.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.top_bar_view, this, true);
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
    private TextView mSecondRightTV;
    private TextView mTopTv;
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
     * Hides the left image but leaves the left text's visibility unchanged, so the text shows only
     * if the layout already has it visible.
     */
    public void setTopLeftTv(String ltv) {
        mTopLeftBtn.setVisibility(View.GONE);
        mTopLeftTv.setText(ltv);

    }

    /**
     * Image and text on the right are exclusive. Setting an image hides the text but does not make
     * the image visible again after setTopRightText has hidden it. setTopRightText hides the image
     * and shows the text.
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

    public void setTopSecondRightText(String rtv) {
        mSecondRightTV.setText(rtv);
        mSecondRightTV.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setSecondRightTV(int visibility) {
        mSecondRightTV.setVisibility(visibility);
    }

    public void setTopRightLayoutVisiable(int visibility) {
        mLRight.setVisibility(visibility);

    }

    public LinearLayout getRightLayout() {
        return mLRight;
    }

    public void setTopMiddleLayoutGone() {
        mLMiddle.setVisibility(View.GONE);
    }

    /**
     * One listener serves the left area, the right area and the second right text, so it must tell
     * them apart by view id.
     */
    public void setViewByData(String mid, OnClickListener listener) {
        mLRight.setOnClickListener(listener);
        mRLLeft.setOnClickListener(listener);
        mTopTv.setText(mid);
        mSecondRightTV.setOnClickListener(listener);
    }

    /**
     * setBackgroundColor takes an ARGB color value, so pass a resolved color rather than a color
     * resource id. All three areas get the same color.
     */
    public void setHeadColor(int colorId) {
        topLayout.setBackgroundColor(colorId);
        mRLLeft.setBackgroundColor(colorId);
        mLRight.setBackgroundColor(colorId);
    }

    /**
     * Also hides the second right text, which setRightLayoutVisible does not bring back.
     */
    public void setRightLayoutGone() {
        mLRight.setVisibility(View.GONE);
        mSecondRightTV.setVisibility(View.GONE);
    }

    public void setRightLayoutVisible(){
        mLRight.setVisibility(View.VISIBLE);
    }

    public void setUpDownImgGone() {
        upDownImg.setVisibility(View.GONE);
    }

}
