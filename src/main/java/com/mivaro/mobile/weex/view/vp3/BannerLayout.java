/*
 * Hosts a horizontally scrolling banner: a FrameLayout that wraps an SNRecyclerView with a
 * CenterSnapHelper, laid out by a BannerLayoutManager, filled by a BannerPageAdapter, and
 * auto-advanced by Handler messages. setLayoutManager has to run before setAdapter, setItemSpace,
 * setMoveSpeed or setOrientation, because each of them dereferences the layout manager field.
 * setPlaying starts and stops the timer, and touch, attach and detach, window visibility and
 * scroll-state changes all route through it. currentPosition is shared by the timer, the scroll
 * listener and refreshIndicator, which reports the page index modulo the real page count to the
 * carousel component.
 */
package com.mivaro.mobile.weex.view.vp3;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.R;
import com.mivaro.mobile.weex.extend.component.SNCarousel;

import java.util.HashMap;

public class BannerLayout extends FrameLayout {

    private SNRecyclerView recyclerView;

    private BannerLayoutManager layoutManager;
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    private int indicatorMargin;

    private boolean adapterReady;
    private int autoScrollWhat = 1000;
    private int interval;
    /**
     * Starts at 1 so refreshIndicator reports nothing until setAdapter copies the adapter's item
     * count here.
     */
    private int itemCount = 1;

    private boolean playing = false;
    private boolean autoPlaying = false;
    /**
     * 当前选中的位置
     */
    private int currentPosition;

    private BannerPageAdapter adapter;
    private boolean scrollingForward;//标记是否是向右滑

    private long lastRefreshTime;

    /**
     * A tick advances only while currentPosition still equals the layout manager's current
     * position, meaning nothing has moved the banner since the last sync. It then smooth-scrolls
     * one item forward and schedules the next tick after interval ms. If the positions differ, no
     * message is sent and the chain stops until setPlaying restarts it.
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == autoScrollWhat && currentPosition == layoutManager.getCurrentPosition()) {
                currentPosition++;
                recyclerView.smoothScrollToPosition(currentPosition);
                mHandler.sendEmptyMessageDelayed(autoScrollWhat, interval);
            }
            return false;
        }
    });

    /**
     * Set only by the two-argument constructor; while it is null, refreshIndicator fires no event.
     */
    private SNCarousel carousel;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                setPlaying(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPlaying(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public BannerLayout(Context context, SNCarousel carousel) {
        // The chained constructor runs initView first, so carousel is still null during view
        // setup.
        this(context, null, 0);
        this.carousel = carousel;
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Uses the system display metrics rather than the view's context and truncates toward zero;
     * for example, dp2px(5) at density 3 gives 15.
     */
    protected int dp2px(int dp) {
        Resources r = Resources.getSystem();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return (int) px;
    }

    public RecyclerView getRealView() {
        return recyclerView;
    }

    /**
     * Reads styled attributes with defaults: interval 4000 ms and autoPlaying false. A null
     * AttributeSet, as passed by the carousel constructor, yields those defaults.
     */
    protected void initView(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerLayout);
        boolean showIndicator = a.getBoolean(R.styleable.BannerLayout_showIndicator, true);
        interval = a.getInt(R.styleable.BannerLayout_interval, 4000);
        autoPlaying = a.getBoolean(R.styleable.BannerLayout_autoPlaying, false);
        int itemSpace = a.getInt(R.styleable.BannerLayout_itemSpace, 12);
        float scale = a.getFloat(R.styleable.BannerLayout_centerScale, 1.2f);
        float moveSpeed = a.getFloat(R.styleable.BannerLayout_moveSpeed, 1f);
        // Builds 5dp oval dots, red for the selected page and gray for the others, each wrapped in
        // a LayerDrawable.
        if (selectedDrawable == null) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            dot.setSize(dp2px(5), dp2px(5));
            dot.setCornerRadius(dp2px(5) / 2);
            LayerDrawable selected = new LayerDrawable(new Drawable[]{dot});
            selectedDrawable = selected;
        }
        if (unselectedDrawable == null) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.GRAY);
            dot.setSize(dp2px(5), dp2px(5));
            dot.setCornerRadius(dp2px(5) / 2);
            LayerDrawable selected = new LayerDrawable(new Drawable[]{dot});
            unselectedDrawable = selected;
        }
        // The same 4dp value is later applied as the margin on every side of each indicator dot.
        indicatorMargin = dp2px(4);
        int paddingLeft = dp2px(16);
        int paddingTop = dp2px(0);
        int paddingRight = dp2px(11);
        a.recycle();
        recyclerView = new SNRecyclerView(context);
        LayoutParams recyclerViewLP = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The recycler view fills this layout and is the view returned by getRealView.
        addView(recyclerView, recyclerViewLP);
        CenterSnapHelper snapHelper = new CenterSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setItemViewCacheSize(0);
    }

    public boolean isPlaying() {
        return this.playing;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setPlaying(false);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            setPlaying(true);
        } else {
            setPlaying(false);
        }
    }

    private int lastIndex = -1;

    /**
     * Calls within 300 ms of the last accepted one are dropped, and an accepted call resets that
     * window even if it then sends nothing. An event is sent only when the page index changes; for
     * example, with 4 real pages and currentPosition 9 the index is 1, and if lastIndex is already
     * 1 nothing is fired.
     */
    public synchronized void refreshIndicator(Boolean isLeft) {
        long nowTime = System.currentTimeMillis();
        //300毫秒内的重复调用直接忽略
        if (nowTime - lastRefreshTime < 300) {
            return;
        }
        lastRefreshTime = nowTime;
        // Single-item banners and empty adapters report nothing; the real-count check also keeps
        // the modulo below from dividing by zero.
        if (itemCount > 1) {
            if (adapter != null && adapter.getRealCount() > 0) {
                if (carousel != null) {
                    int getCurrentIndex = currentPosition % adapter.getRealCount();
                    SuningLog.i("TomLee", "fireEvent    getCurrentIndex " + getCurrentIndex + " isLeft= " + isLeft);
                    if (lastIndex == getCurrentIndex) {
                        return;
                    }

                    HashMap<String, Object> options = new HashMap<>();
                    lastIndex = getCurrentIndex;
                    // The index is sent as a string, and isLeft is passed on as given, including
                    // null.
                    options.put("currentIndex", String.valueOf(lastIndex));
                    options.put("isLeft", isLeft);
                    carousel.fireEvent("getCurrentIndex", options);


                }
            }
        }
    }

    /**
     * adapterReady stays false during setup, so the setPlaying call below only clears pending
     * messages. Playing begins on a later trigger such as attach, touch release, a scroll going
     * idle or setAutoPlaying.
     */
    public void setAdapter(BannerPageAdapter adapter) {
        this.adapter = adapter;
        adapterReady = false;
        recyclerView.setAdapter(adapter);
        itemCount = adapter.getItemCount();
        // The layout manager is made infinite only for 3 or more items, counted after the adapter
        // is installed.
        layoutManager.setInfinite(itemCount >= 3);
        setPlaying(autoPlaying);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Syncing currentPosition on every state change lets the timer's equality check
                // pass again after a user swipe, and going idle restarts the timer.
                int newCurrentPosition = layoutManager.getCurrentPosition();
                if (currentPosition != newCurrentPosition) {
                    currentPosition = newCurrentPosition;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setPlaying(autoPlaying);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any horizontal movement stops the timer. scrollingForward is true only for dx
                // above zero, so a zero or vertical-only scroll sets it false.
                if (dx != 0) {
                    setPlaying(false);
                }
                if (dx > 0) {//大于0 向右滑动
                    scrollingForward = true;
                } else {
                    scrollingForward = false;
                }
            }
        });
        adapterReady = true;
    }

    /**
     * Takes effect when the next tick is scheduled; an already pending message keeps its old
     * delay.
     */
    public void setAutoPlayDuration(int duration) {
        interval = duration;
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        setPlaying(autoPlaying);
    }

    public void setCanScroll(boolean isCanScroll) {
        recyclerView.setCanScroll(isCanScroll);
    }

    public void setItemSpace(int space) {
        layoutManager.setItemSpace(space);
    }

    /**
     * Passes a maximum fling velocity of 1500 to the layout manager before installing it on the
     * recycler view.
     */
    public void setLayoutManager(BannerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.setMaxFlingVelocity(recyclerView, 1500);
        recyclerView.setLayoutManager(this.layoutManager);
    }

    public void setMoveSpeed(float moveSpeed) {
        layoutManager.setMoveSpeed(moveSpeed);
    }

    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation);
    }

    /**
     * Shows itemCount dots and draws the selected drawable at selectedPosition. setPosition does
     * not notify, so the adapter must be notified before a new selection is drawn.
     */
    protected class IndicatorAdapter extends RecyclerView.Adapter {

        int selectedPosition = 0;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            RecyclerView.MarginLayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            imageView.setLayoutParams(lp);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            Drawable drawable = selectedPosition == position ? selectedDrawable : unselectedDrawable;
            imageView.setImageDrawable(drawable);
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        /** 设置选中的位置 */
        public void setPosition(int position) {
            this.selectedPosition = position;
        }
    }

    /**
     * Both branches first clear all pending messages, so at most one tick chain is ever queued.
     * Starting waits a full interval before the first scroll. When autoPlaying is off or the
     * adapter is not ready, messages are cleared but playing keeps its previous value.
     */
    protected synchronized void setPlaying(boolean isPlaying) {
        if (autoPlaying && adapterReady) {
            if (isPlaying) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(autoScrollWhat, interval);
                playing = true;
            } else {
                mHandler.removeCallbacksAndMessages(null);
                playing = false;
            }
        } else {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /** 设置真实的当前位置 包括无限循环时的多页 */
    public void setRealCurrentItem(int position) {
        if (layoutManager != null) {
            BannerPageAdapter adapter = (BannerPageAdapter) recyclerView.getAdapter();
            currentPosition = adapter.getFirst() + position;
            layoutManager.scrollToPosition(currentPosition);
        }
    }

    /** 指示器显示开关，当前不做处理 */
    public void setShowIndicator(boolean bool) {
    }
}
