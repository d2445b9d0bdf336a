/*
 * A pull-to-refresh header built as a vertical LinearLayout whose first child is an inflated
 * container that starts at height 0. The owning list grows or shrinks it through setVisiableHeight
 * while the user drags, and calls setState to swap the hint text and lion image and to start or
 * stop the head's rotation. Banner and other header views are inserted at chosen indexes beside
 * the container.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.SystemUtils;

/**
 * 下拉刷新头部布局
 */
public class XListViewHeaderWithLion extends LinearLayout {
    /**
     * DEFAULT is the starting state, so the first setState call with any other value always takes
     * effect.
     */
    public static final int STATE_DEFAULT = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;

    /**
     * 布局状态
     */
    private int state = STATE_DEFAULT;
    /**
     * 包含整个布局的LinearLayout
     */
    private LinearLayout headerContainer;
    /**
     * 提示文本
     */
    private TextView hintTextView;
    /**
     * 狮头loading图
     */
    private ImageView lionHeadImage;
    /**
     * 狮子张开大嘴的图片
     */
    private ImageView lionOpenImage;
    /**
     * 转动动画
     */
    private Animation rotateAnimation;
    /**
     * 转动动画执行方式
     */
    static final Interpolator animInterpolator = new LinearInterpolator();
    private Context context;

    public XListViewHeaderWithLion(Context context) {
        super(context);
        this.context = context;
        initAnimation();
        initView();

    }

    public XListViewHeaderWithLion(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimation();
        initView();
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        // Turns from 720 to 0 degrees about the image centre, which is two full turns each 3000 ms
        // cycle, restarting without end.
        rotateAnimation = new RotateAnimation(720, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(animInterpolator);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //整个布局
        this.setOrientation(LinearLayout.VERTICAL);
        // Inflated with a null parent, so the XML root's layout params are not applied; the params
        // below take their place, with height 0 so the header stays hidden until pulled.
        headerContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header_with_lion, null);
        LinearLayout.LayoutParams headerContainerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);

        addView(headerContainer, headerContainerParams);

        //狮头图片
        lionHeadImage = (ImageView) findViewById(R.id.lion_head);
        lionOpenImage = (ImageView) findViewById(R.id.lion_open);

        hintTextView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
    }

    /**
     * 设置改变状态后的操作
     */
    public void setState(int state) {

        // Repeating the current state does nothing, so the many calls made during a drag do not
        // restart the animation or reset the image.
        if (state == this.state) return;
        switch (state) {
            case STATE_DEFAULT:
                lionHeadImage.clearAnimation();
                break;
            // Only the text changes here; the rotation keeps running from when READY started it.
            case STATE_REFRESHING:    //刷新中
                hintTextView.setText(R.string.xlistview_header_hint_loading);
                break;
            case STATE_NORMAL://拉动中
                // The animation is cleared only here, coming from REFRESHING, or on DEFAULT.
                if (this.state == STATE_REFRESHING) lionHeadImage.clearAnimation();    //如果松开的时候没有到达指定高度而闭合头布局，则取消动画
                hintTextView.setText(R.string.xlistview_header_hint_normal);    //提示文本
                lionOpenImage.setImageResource(R.mipmap.show_lion_open);
                break;
            case STATE_READY://松开刷新
                lionHeadImage.startAnimation(rotateAnimation);    //开始动画
                hintTextView.setText(R.string.xlistview_header_hint_ready);        //提示文本
                lionOpenImage.setImageResource(R.mipmap.show_lion_close);
                break;
        }

        this.state = state;
    }

    /**
     * 设置头布局的高度,即在拉动ListView的时候动态改变布局高度
     */
    public void setVisiableHeight(int height) {
        // Negative drag heights clamp to zero, e.g. -15 becomes 0.
        if (height < 0)
            height = 0;
        ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        lp.height = height;
        headerContainer.setLayoutParams(lp);
    }

    /**
     * 获取设置高度
     */
    public int getVisiableHeight() {
        // Reads the laid-out height, which can lag a value just passed to setVisiableHeight until
        // the next layout pass.
        return headerContainer.getHeight();
    }

    public void setHeadBannerImg(int store_banner) {
        ImageView imageView = new ImageView(getContext());
        // The banner is 80 dp tall, converted to pixels for this screen.
        LinearLayout.LayoutParams hHeadParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, SystemUtils.dip2px(getContext(), 80f));
        imageView.setBackgroundResource(store_banner);
        // Index 1 places the banner directly below the refresh container, ahead of any view
        // already at that index.
        addView(imageView, 1, hHeadParams);
    }

    /**
     * 添加其他的上拉头部，如分类头
     */
    public void addOtherHeadView(View view, int position, LinearLayout.LayoutParams params) {
        // Without params, the LinearLayout supplies its default layout params for the view.
        if (null != params) {
            addView(view, position, params);
        } else {
            addView(view, position);
        }
    }
}
