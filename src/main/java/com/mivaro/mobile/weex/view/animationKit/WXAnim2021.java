/*
 * Shows a horizontal strip of bubbles built from a JSON array and moves it forward one item at a
 * time without user input. setContentData parses the entries into BubbleModel objects, passes them
 * through arrange and hands them to the item view. timer then schedules a tick that sends message
 * 0 to animate one step while columns remain, and each finished step schedules the next tick. A
 * touch drops pending ticks and cancels runningAnimator; on release, message 1 snaps the scroll so
 * item edges line up, and auto scroll resumes. The handler, runningAnimator and the touching and
 * canAutoScroll flags are the state these paths share, and onActivityDestroy stops them.
 */
package com.mivaro.mobile.weex.view.animationKit;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.R;
import com.mivaro.mobile.weex.util.ScreenUtil;
import com.taobao.weex.ui.component.WXComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Anim weex组件
 */
public class WXAnim2021<T> extends FrameLayout
{
    private BubbleScrollView scrollView;
    private BubbleItemView animView;
    private WXComponent component;
    private Context context;
    private JSONArray contentData;
    private List<BubbleModel> bubbles;
    /**
     * Cleared on touch-down and set again when a snap animation ends; a timer tick sends a forward
     * step only while it is true.
     */
    private boolean canAutoScroll = true;
    /**
     * True between touch-down and touch-up; timer posts nothing while it is set, and a snap
     * animation cancels itself when it sees it.
     */
    private boolean touching = false;
    /**
     * Scroll position captured at touch-up, the point the snap animation starts from.
     */
    private int savedScrollX = 0;
    /**
     * Set at touch-up: true when the position is less than half an item past the last aligned
     * position, so the snap rolls back instead of forward.
     */
    private boolean moveBackward = false;
    /**
     * Item width in pixels (95 dp); every step and snap is measured in it, and it is used as a
     * modulus.
     */
    private int itemWidth = 0;
    private int itemOffset = 0;
    /**
     * Most recent animator started by the handler, kept so touch-down and onActivityDestroy can
     * cancel it.
     */
    private ValueAnimator runningAnimator;
    /**
     * Message 0 runs one forward auto-scroll step and message 1 runs the snap after a touch is
     * released; both animate a fraction from 0 to 1 over 800 ms with deceleration.
     */
    @SuppressLint("HandlerLeak") private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 0:
                    // Gap between the scroll view width and the next multiple of itemWidth: with
                    // itemWidth 190 and a width of 720, 720 % 190 is 150, so dx is 40.
                    final int dx = itemWidth - scrollView.getWidth() % itemWidth;
                    final int scrollX = scrollView.getScrollX();
                    // Only at the start (scrollX 0 or 1) does the step add dx, so from 0 it goes
                    // 190 + 40 = 230, where 230 + 150 is a multiple of 190, the same alignment the
                    // snap aims for; later steps move exactly one itemWidth.
                    final boolean moveFlag = scrollX <= 1 ? false : true;
                    ValueAnimator mValueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    mValueAnimator.setDuration(800);
                    mValueAnimator.setInterpolator(new DecelerateInterpolator());
                    mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
                    {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation)
                        {
                            float value = (float) animation.getAnimatedValue();
                            // The target is computed from the scrollX captured when the message
                            // arrived, so every frame heads for the same end point.
                            scrollView.smoothScrollTo(scrollX + (int) ((itemWidth + (moveFlag ? 0 : dx)) * value), 0);
                        }
                    });
                    mValueAnimator.addListener(new Animator.AnimatorListener()
                    {
                        @Override
                        public void onAnimationStart(Animator animation)
                        {
                            // Notifies the item view, with the scroll view, as the step begins.
                            animView.animatorEndItem(scrollView, true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            // Chains the next tick two seconds later; timer decides whether
                            // another step is still allowed.
                            timer(2000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation)
                        {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation)
                        {

                        }
                    });
                    // Stored so a touch during the step can cancel this animator.
                    runningAnimator = mValueAnimator;
                    mValueAnimator.start();
                    break;
                case 1:
                    ValueAnimator backW = ValueAnimator.ofFloat(0.0F, 1.0F);
                    backW.setDuration(800);
                    backW.setInterpolator(new DecelerateInterpolator());
                    backW.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
                    {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation)
                        {
                            // The cancel takes effect after this frame's scroll, since the rest of
                            // the method still runs.
                            if (touching)
                            {
                                animation.cancel();
                            }
                            float value = (float) animation.getAnimatedValue();
                            // a is the width modulo itemWidth, and b is how far savedScrollX lies
                            // past the last aligned position, where aligned means scrollX + a is a
                            // multiple of itemWidth.
                            int a = (scrollView.getWidth() % itemWidth);
                            int b = (savedScrollX + a) % itemWidth;
                            // Near the start the snap returns to 0: with itemWidth 190 and a 150
                            // the limit is (190 - 150) / 2 = 20, so savedScrollX 15 slides to 0.
                            if (savedScrollX <= (itemWidth - a) / 2)
                            {//增加梯形数组左侧的一半宽度，向左回滚
                                int value2 = savedScrollX;
                                scrollView.smoothScrollTo((int) (value2 * (1.0f - value)), 0);
                            }
                            else
                            {
                                if (moveBackward)
                                {//增加梯形数组当前item块宽度右侧部分，但是不足一半块宽度的，向左回滚
                                    // Rolls back by b: savedScrollX 300 gives b = 450 % 190 = 70,
                                    // under half of 190, so the strip ends at 230.
                                    scrollView.smoothScrollTo(savedScrollX - (int) (b * value), 0);
                                }
                                else
                                {//增加梯形数组当前item块宽度右侧部分，但是超过一半块宽度的，向右移动
                                    // Moves on to the next aligned position: savedScrollX 350
                                    // gives b = 120, so 70 is added and the strip ends at 420,
                                    // where 420 + 150 is a multiple of 190.
                                    scrollView.smoothScrollTo(savedScrollX + (int) ((itemWidth - b) * value), 0);
                                }
                            }
                        }
                    });
                    backW.addListener(new Animator.AnimatorListener()
                    {
                        @Override
                        public void onAnimationStart(Animator animation)
                        {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            // ValueAnimator also calls this after a cancel; either way auto scroll
                            // is re-enabled and the next tick is scheduled.
                            canAutoScroll = true;
                            timer(2000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation)
                        {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation)
                        {

                        }
                    });
                    runningAnimator = backW;
                    backW.start();
                    break;
            }
        }
    };

    public WXAnim2021(@NonNull Context context)
    {
        super(context);
        initView(context);
    }

    public WXAnim2021(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public WXAnim2021(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Rebuilds bubbles from contentData on each call; entries that are not JSON objects are
     * skipped, and with fewer than three entries the list stays empty.
     */
    private void updateBubbles()
    {
        if (contentData != null)
        {
            bubbles = new ArrayList<>();
            List<BubbleModel> contentBubbles = new ArrayList<>();
            if (contentData.length() >= 3)
            {
                for (int i = 0; i < contentData.length(); i++)
                {
                    JSONObject dataItem = contentData.optJSONObject(i);
                    if (dataItem != null)
                    {
                        String background = dataItem.optString("background");
                        String productImg = dataItem.optString("productImg");
                        String title = dataItem.optString("title");
                        String desc = dataItem.optString("desc");
                        String descColor = dataItem.optString("descColor");
                        String isFullPic = dataItem.optString("isFullPic");//是否满屏展示图片
                        BubbleModel model = new BubbleModel();
                        model.setTitle(title);
                        model.setBottomBgUrl(background);
                        model.setProductUrl(productImg);
                        model.setDesc(desc);
                        model.setDescColor(descColor);
                        model.setIsFullPic(isFullPic);
                        contentBubbles.add(model);
                    }
                }
            }
            // Copies the arranged list into the fresh bubbles list, which timer measures through
            // columnCount.
            bubbles.addAll(arrange(contentBubbles));
            // The view gets data and the first tick (after 3.5 seconds) is scheduled only with
            // four or more entries.
            if (contentData.length() >= 4)
            {
                animView.setData(context, bubbles);
                timer(3500);
            }
        }
    }

    private void initView(Context context)
    {
        this.context = context;
        ScreenUtil.auto720Density(context);
        itemWidth = ScreenUtil.Dp2px(this.context, 95);
        itemOffset = ScreenUtil.Dp2px(this.context, 5.5f);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.weex_animation_kit_anim_2021, this);
        scrollView = (BubbleScrollView) findViewById(R.id.sc_bubble);
        // Touches drive the auto-scroll state: down stops ticks and animation, up measures the
        // position and starts the snap.
        scrollView.setScrollViewListener(new BubbleScrollView.ScrollViewListener()
        {
            @Override
            public void onScrollViewTouchDown(boolean isTouch)
            {
                // Drops pending ticks and any queued step or snap message.
                handler.removeCallbacksAndMessages(null);
                canAutoScroll = false;
                touching = true;
                // touching is already true here, so the end callbacks that cancel triggers reach
                // timer but post nothing.
                if (runningAnimator != null)
                {
                    runningAnimator.cancel();
                }
                SuningLog.d("WXAnim2021", "onScrollViewTouchDown() called with: isTouch = [" + isTouch + "]");
            }

            @Override
            public void onScrollViewTouchUp()
            {
                int a = scrollView.getWidth() % itemWidth;
                savedScrollX = scrollView.getScrollX();
                int b = (savedScrollX + a) % itemWidth;
                // With itemWidth 190 the cut-off is 95: b of 70 rolls back, b of 120 rolls
                // forward.
                if (b < itemWidth / 2)
                {
                    moveBackward = true;
                }
                else
                {
                    moveBackward = false;
                }
                SuningLog.d("WXAnim2021", "onScrollChanged() called with: scrollX = [" + savedScrollX + "], a = [" + b + "], dx = [" + a + "], count = [], itemWidth = [" + itemWidth + "]");
                // Cleared before sending message 1 so the snap does not cancel itself on its first
                // frame.
                touching = false;
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt)
            {
                // Keeps the item view's drawing offset in step with the scroll position.
                animView.setOffX(l);
            }
        });
        // initItemView may return a different view than the one in the layout, and that returned
        // view is the one used from here on.
        animView = initItemView((CustAnimView2021) findViewById(R.id.cbv));
        animView.setItemWidthAndOffx(itemWidth, itemOffset);
    }

    /** Binds the view that draws the bubbles; subclasses swap their own view in (replaceView). */
    protected BubbleItemView initItemView(CustAnimView2021 view)
    {
        // Clicks go through fireItemClick so a subclass can change what is reported.
        view.setOnItemClickListener(new CustAnimView2021.OnItemClickListener()
        {
            @Override
            public void onItemClick(int currentIndex)
            {
                fireItemClick(currentIndex);
            }
        });
        return view;
    }

    protected void replaceView(View old, View view)
    {
        // Removed first: a scroll view hosts only one child.
        ViewGroup parent = (ViewGroup) old.getParent();
        // The new view takes the old one's index and layout params, keeping its place; old must
        // already have a parent.
        int index = parent.indexOfChild(old);
        parent.removeView(old);
        parent.addView(view, index, old.getLayoutParams());
    }

    protected void fireItemClick(int currentIndex)
    {
        // Sends the index as a string under "currentIndex" in the didClickCurrentIndex event;
        // setWXComponent must have been called before the first click.
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentIndex", String.valueOf(currentIndex));
        SuningLog.d("WXAnim2021", "onItemClick() called with: pos = [" + currentIndex + "]");
        component.fireEvent("didClickCurrentIndex", params);
    }

    /** Order in which the parsed entries are handed to the item view. */
    protected List<BubbleModel> arrange(List<BubbleModel> models)
    {
        // Keeps the parse order; updateBubbles copies the result with addAll, so an override may
        // return a new list.
        return models;
    }

    /** Number of columns that the bubbles fill. */
    protected int columnCount(List<BubbleModel> bubbles)
    {
        // One column per bubble by default; timer compares its scroll count against this.
        return bubbles.size();
    }

    public void onActivityDestroy()
    {
        if (handler != null)
        {
            // Cancelled before the handler is cleared because the cancel's end callback calls
            // timer and may post a tick, which the clear then removes.
            if (runningAnimator != null)
            {
                runningAnimator.cancel();
            }
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setContentData(JSONArray contentData)
    {
        // Each call replaces the data, rebuilds the bubbles and, with enough entries, restarts the
        // timer.
        this.contentData = contentData;
        updateBubbles();
    }

    public void setWXComponent(WXComponent component)
    {
        this.component = component;
    }

    public void timer(int delay)
    {
        // Does nothing until contentData is set. Auto scroll needs five or more entries, one more
        // than updateBubbles needs to show the data.
        if (contentData == null || contentData.length() <= 4)
            return;
        // No tick is posted during a touch; after release the snap animation's end calls timer
        // again.
        if (handler != null && !touching)
        {
            // Keeps one pending tick at a time; this also drops a queued step or snap message.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    int scrollX = scrollView.getScrollX();
                    int dx = scrollX % itemWidth;
                    int count = scrollX / itemWidth;
                    if (dx > 0)
                    {
                        count = count + 1;
                    }
                    // count is the number of items scrolled past, rounded up, plus four. Auto
                    // scroll goes on only while count fits in the columns. At scrollX 230 with
                    // itemWidth 190, count is 2 + 4 = 6, so another step needs at least 6 bubbles.
                    count = count + 4;
                    if (count <= columnCount(bubbles) && canAutoScroll)
                    {
                        handler.sendEmptyMessage(0);
                    }
                }
            }, delay);
        }
    }
}
