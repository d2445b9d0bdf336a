/*
 * Adds a pull-down header to a ScrollView. The header is the first child of the LinearLayout that
 * wraps the content, and it is kept hidden by a negative top margin equal to its measured height.
 * init() must run after the content is in place: it measures and hides the header, looks up the
 * arrow, lion and hint views, and installs the touch listener. While the finger moves, the drag
 * distance sets the header margin and picks a pullState, and updateHeaderView redraws the icon and
 * text for that state. On release the state becomes refreshing, recommend loading or collapsing,
 * and the matching OnRefreshListener method is called. A Handler runnable animates the collapse.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.customview;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IScrollViewOnTouchListener;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

public class CommodityPullScrollView extends ScrollView {
    /**
     * Serves as both the delay in milliseconds between collapse ticks and the number of pixels the
     * header margin shrinks per tick.
     */
    private static final int scrollTimeSleep = 20;
    private final Context context;
    private LinearLayout headerLayout = null;
    private OnRefreshListener refreshListener;  // 刷新事件监听器
    private ImageView lionImageView;            // 头部动画
    private ImageView arrowImageView;           // 头部箭头
    private TextView hintTextView;              // 头部提示文字
    private IScrollViewOnTouchListener touchListener;   // 具有特殊功能的scrollview的Touch事件

    /** 当前scrollview的下拉状态，取值含义见updateHeaderView */
    private int pullState = 3;
    /** 当前是否已滚动到底部 */
    private boolean canPullUp;
    /**
     * Set on each ACTION_DOWN; the drag offset on later moves is measured from it.
     */
    protected int beginY;               // 开始的坐标
    /**
     * Measured once in init(); a top margin of minus this value hides the header exactly.
     */
    private int headerHeight;           // 头部的高度
    /**
     * Runs from -headerHeight (hidden) through 0 (header fully shown) to positive values when the
     * header is pulled past its own height.
     */
    private int currentTopMargin;       // 现在头部margin高度
    /**
     * Working margin for the collapse animation; state 3 seeds it from currentTopMargin before the
     * runnable starts.
     */
    private int scrollOffset = 0;
    /** 推荐商品显示的高度 */
    private int recommendThreshold = 80;
    /** 是否在推荐商品刷新 */
    private boolean recommendFlag;

    private final Handler scrollHandler = new Handler();// 计时器
    /**
     * Each tick lowers the margin by 20 px, clamps it at -headerHeight and posts itself again
     * until the header is hidden. Example with headerHeight 100 and a start of 30: 10, -10, -30,
     * -50, -70, -90, then -110 is clamped to -100 and the loop stops.
     */
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Records a statistics click event with a fixed id on every tick.
            StatisticsTools.setClickEvent("14000177");
            // Clamps the next step so the margin never goes below -headerHeight, which would pull
            // the content up past the top.
            if (scrollOffset < 0 && Math.abs(scrollOffset - scrollTimeSleep) > headerHeight) {
                scrollOffset = headerHeight * -1;
            } else {
                scrollOffset = scrollOffset - scrollTimeSleep;
            }
            currentTopMargin = scrollOffset;
            // 赋上新的大小值
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            mLayoutParams.topMargin = currentTopMargin;
            headerLayout.setLayoutParams(mLayoutParams);
            // Reposts only while the header is still partly visible; at exactly -headerHeight the
            // loop ends.
            if (headerHeight > Math.abs(scrollOffset)) {
                scrollHandler.postDelayed(this, scrollTimeSleep);
            }
        }
    };

    private RotateAnimation rotateAnimation;    // 正在刷新时的旋转动画

    public CommodityPullScrollView(Context context) {
        super(context);
        this.context = context;
    }

    public CommodityPullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CommodityPullScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * 为了动态获取控件的宽和高
     */
    private void measureView(View child) {
        // Measures the header before it is laid out, because its height is needed in init() to
        // hide it.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
        if (lp == null) {
            lp = (LinearLayout.LayoutParams) new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is UNSPECIFIED, so a fixed width stays exact and MATCH_PARENT or
        // WRAP_CONTENT leave the width unconstrained.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int lpHeight = lp.height;
        int childHeightSpec;

        // A positive fixed height is used exactly; MATCH_PARENT and WRAP_CONTENT are negative
        // constants, so they fall to UNSPECIFIED and the header reports its natural content
        // height.
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * 根据pullState值不同，对头部进行相应的更新
     * <p>
     * 0：已拉到可松开刷新高度(箭头) 1：未到可刷新高度(箭头) 2：刷新中(动画) 3：刚进入页面(首先不显示) 4：已拉到可显示新的推荐数据 5:显示新的推荐数据
     */
    private void updateHeaderView() {
        // Only the state number decides the output. States 2 and 5 pin the header open and spin
        // the arrow, and state 3 starts the collapse animation.
        switch (pullState) {
            case 0:
                lionImageView.setImageResource(R.drawable.pos_lion_close);
                hintTextView.setText(context.getString(R.string.pull_to_refresh_header_hint_ready));
                break;
            // Reopens the lion image only when returning from state 0, which set recommendFlag.
            case 1:
                if (recommendFlag) {
                    recommendFlag = false;
                    lionImageView.setImageResource(R.drawable.pos_lion_open);
                }
                hintTextView.setText(context.getString(R.string.pull_to_refresh_header_hint_normal));
                break;
            // Cancels any collapse already queued before restarting from the current margin, so
            // two runnables never shrink the margin at once.
            case 3:
                lionImageView.setImageResource(R.drawable.pos_lion_open);
                arrowImageView.clearAnimation();
                scrollHandler.removeCallbacks(scrollRunnable);
                scrollOffset = currentTopMargin;
                scrollHandler.postDelayed(scrollRunnable, 10);
                hintTextView.setText(context.getString(R.string.pull_to_refresh_header_hint_normal));
                break;
            // Shows the whole header at margin 0 and keeps the arrow spinning until
            // onRefreshComplete moves to state 3.
            case 2:
                lionImageView.setImageResource(R.drawable.pos_lion_close);
                currentTopMargin = 0;
                LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
                mLayoutParams.topMargin = currentTopMargin;
                headerLayout.setLayoutParams(mLayoutParams);
                hintTextView.setText(context.getString(R.string.pull_to_refresh_header_hint_loading));
                arrowImageView.clearAnimation();
                arrowImageView.startAnimation(rotateAnimation);
                break;
            // Clears the flag so that pulling back down into state 0 redraws the header again.
            case 4:
                lionImageView.setImageResource(R.drawable.pos_lion_close);
                if (recommendFlag) {
                    recommendFlag = false;
                }
                hintTextView.setText(context.getString(R.string.pull_to_refresh_header_hint_recommend));
                break;
            // Behaves like state 2 but shows the recommendation loading text.
            case 5:
                lionImageView.setImageResource(R.drawable.pos_lion_close);
                currentTopMargin = 0;
                LinearLayout.LayoutParams mLayoutParams1 = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
                mLayoutParams1.topMargin = currentTopMargin;
                headerLayout.setLayoutParams(mLayoutParams1);
                hintTextView.setText(context.getString(R.string.pull_to_refresh_header_recommend_loading));
                arrowImageView.clearAnimation();
                arrowImageView.startAnimation(rotateAnimation);
                break;
            default:
        }
    }

    /**
     * 根据下拉高度不同，对箭头旋转不同的角度
     */
    private void rotateArrow(final float dgree) {
        // Posted to the view's message queue, so the arrow's measured size is read on the UI
        // thread after pending layout.
        post(new Runnable() {   // 放到消息队列中，执行重绘
            @Override
            public void run() {
                int w = arrowImageView.getMeasuredWidth();
                int h = arrowImageView.getMeasuredHeight();
                Matrix matrix = new Matrix();
                // Rotates about the image centre; the angle is the raw drag offset in pixels, so a
                // 90 px drag turns the arrow 90 degrees.
                matrix.setRotate(dgree, w >> 1, h >> 1);
                arrowImageView.setImageMatrix(matrix);
                arrowImageView.requestLayout(); // 重绘
            }
        });
    }

    /**
     * Reflects the value computed on the most recent touch event, not the current scroll position.
     */
    public boolean getFlagcanPullUp() {
        return canPullUp;
    }

    /**
     * Requires the ScrollView's first child to be a LinearLayout; if it is not, the method does
     * nothing. The header and its three views are then looked up inside this view, so init() must
     * be called after they are inflated.
     */
    public void init() {
        if (getChildCount() > 0 && getChildAt(0) instanceof LinearLayout) {
            LinearLayout mLinearLayout = (LinearLayout) getChildAt(0);  // 包裹ScrollView内容的LinearLayout

            if (mLinearLayout.getChildCount() > 0 && mLinearLayout.getChildAt(0) instanceof LinearLayout) {
                headerLayout = (LinearLayout) mLinearLayout.getChildAt(0);  // 默认第一个是头部包裹的layout
            }
            // Measures the header explicitly because it has not been laid out yet, so its layout
            // height would not be available.
            measureView(headerLayout);
            headerHeight = headerLayout.getMeasuredHeight();
            // Hides the header by shifting it up by its full height.
            currentTopMargin = -1 * headerHeight;
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            mLayoutParams.topMargin = currentTopMargin;
            headerLayout.setLayoutParams(mLayoutParams);
            arrowImageView = (ImageView) findViewById(R.id.commodity_pull_ig1);
            lionImageView = (ImageView) findViewById(R.id.commodity_pull_ig2);
            hintTextView = (TextView) findViewById(R.id.commodity_pull_header_hint);

            // 动画定义
            rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);  // 无限重复
            rotateAnimation.setRepeatMode(Animation.RESTART);

            // 触摸事件监听
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // True once the scroll position reaches content height minus viewport height.
                    // For example, with content 2000, view 800 and scrollY 1200, the view is at
                    // the bottom.
                    canPullUp = getScrollY() >= getChildAt(0).getMeasuredHeight() - getMeasuredHeight();

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:   // 按下时对beginY赋值
                            if (null != touchListener) {
                                touchListener.touchDown(event);
                            }
                            // Adds 1.5 times the current scroll to the touch y, so a pull started
                            // while scrolled down needs a longer drag to show the header.
                            beginY = (int) ((int) event.getY() + getScrollY() * 1.5);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (null != touchListener) {
                                touchListener.touchMove(event);
                            }
                            // Skips the move when the content is scrolled and the header is fully
                            // hidden, or while a refresh (state 2) is running.
                            if (getScrollY() != 0
                                    && currentTopMargin <= headerHeight * -1 || pullState == 2) {// 当前header没有下拉或者当前是刷新状态
                                break;
                            }

                            // Stops the spinning animation so the manual rotation below can take
                            // effect.
                            arrowImageView.clearAnimation();    // 纠偏
                            int offsetY = (int) (event.getY() - beginY);
                            rotateArrow(offsetY);
                            if (offsetY > 0) {  // 下拉
                                // The header follows half the drag distance. With headerHeight
                                // 100, a drag of 100 gives -50 (state 1), a drag of 260 gives 30
                                // (state 0) and a drag of 400 gives 100, which exceeds the default
                                // threshold of 80 (state 4).
                                currentTopMargin = offsetY / 2 + (headerHeight * -1);
                                // 赋上新的大小值
                                LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
                                mLayoutParams.topMargin = currentTopMargin;
                                headerLayout.setLayoutParams(mLayoutParams);

                                if (currentTopMargin > recommendThreshold) {
                                    pullState = 4;
                                    updateHeaderView();
                                } else if (currentTopMargin > 0) {
                                    pullState = 0;
                                    if (!recommendFlag) {
                                        recommendFlag = true;
                                        updateHeaderView();
                                    }
                                } else {
                                    pullState = 1;
                                    updateHeaderView();
                                }

                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            if (null != touchListener) {
                                touchListener.touchUp(event);
                            }
                            // Reports the click so accessibility click handling still runs while
                            // this listener handles touches.
                            view.performClick();
                            // On release, state 0 becomes refresh (2), state 1 collapses (3) and
                            // state 4 becomes recommend loading (5); states 3 and 5 are left
                            // unchanged.
                            if (pullState != 2) {
                                switch (pullState) {
                                    case 0:
                                        // Resets the flag so the next pull into state 0 redraws
                                        // the header.
                                        recommendFlag = false;
                                        pullState = 2;
                                        updateHeaderView();
                                        if (null != refreshListener) {
                                            refreshListener.onRefresh();
                                        }
                                        break;
                                    case 1:
                                        pullState = 3;
                                        updateHeaderView();
                                        break;
                                    case 4:
                                        pullState = 5;
                                        updateHeaderView();
                                        if (null != refreshListener) {
                                            refreshListener.onRefreshReCommend();
                                        }
                                        break;
                                    default:
                                }
                            }
                            break;
                        default:
                    }
                    // Consumes the event while the header is partly visible and no refresh is
                    // running. This keeps the ScrollView from scrolling the content during a pull.
                    return (currentTopMargin > headerHeight * -1) && (pullState != 2);
                }
            });
        }
    }

    /**
     * 刷新后恢复Scrller头部状态
     */
    public void onRefreshComplete() {
        // Callers must call this after onRefresh or onRefreshReCommend; until then state 2 keeps
        // the header open and blocks new pulls.
        pullState = 3;
        updateHeaderView();
    }

    /**
     * Scrollview手势监听
     */
    public void setIScrollViewOnTouchListener(IScrollViewOnTouchListener listener) {
        this.touchListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * 刷新事件接口
     */
    public interface OnRefreshListener {
        void onRefresh();

        /**
         * 猜你喜欢的刷新
         */
        void onRefreshReCommend();
    }

    /**
     * 对于推荐商品
     */
    public void settuijianHeight(int height) {
        // Sets the header margin in pixels that a pull must exceed to trigger the recommendation
        // refresh instead of the normal one.
        this.recommendThreshold = height;
    }
}
