/*
 * Shows a scrolling strip of bubbles from a JSON array and advances it one item width per step on
 * a timer, counting steps in pageIndex. setContentData parses the entries, drops a trailing odd
 * one, reorders them with even-indexed entries first, and hands them to CustBubbleView2; timer
 * then schedules ticks that send message 0 for a forward step while pages remain. A touch cancels
 * pending ticks and the running animator; on release the nearest page is chosen and message 1
 * slides the strip onto it before auto scroll resumes. The handler, pageIndex and the touching and
 * canAutoScroll flags are the state these paths share.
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
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
public class WXBubble2020<T> extends FrameLayout
{
    private BubbleScrollView scrollView;
    private CustBubbleView2 bubbleView;
    private WXComponent component;
    private Context context;
    private JSONArray contentData;
    private List<BubbleModel> bubbles;
    /**
     * The strip rests at itemWidth * pageIndex; a forward step moves to the next multiple, and
     * touch-up resets it to the nearest one.
     */
    private int pageIndex = 0;
    /**
     * Cleared by touch-down and set again when the snap ends; a tick sends a step only while it is
     * true.
     */
    private boolean canAutoScroll = true;
    /**
     * True between touch-down and touch-up; timer posts nothing while it is set, and the snap
     * cancels itself when it sees it.
     */
    private boolean touching = false;
    /**
     * Scroll position at touch-up, where the snap starts.
     */
    private int savedScrollX = 0;
    /**
     * True when touch-up rounded down to the page at or left of savedScrollX.
     */
    private boolean snapToLeft = false;
    /**
     * Item width in pixels (91 dp), the size of one page; used as modulus and divisor.
     */
    private int itemWidth = 0;
    private int itemOffset = 0;
    /**
     * Most recent step or snap animator, kept so touch-down and onActivityDestroy can cancel it.
     */
    private ValueAnimator autoScrollAnimator;
    /**
     * Message 0 runs one forward page step and message 1 runs the snap after a release, each over
     * 800 ms with deceleration.
     */
    @SuppressLint("HandlerLeak") private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 0:
                    ValueAnimator mValueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    // Stored before start so a touch during the step can cancel it.
                    autoScrollAnimator = mValueAnimator;
                    mValueAnimator.setDuration(800);
                    mValueAnimator.setInterpolator(new DecelerateInterpolator());
                    mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
                    {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation)
                        {
                            float value = (float) animation.getAnimatedValue();
                            // The target is absolute: with itemWidth 182 and pageIndex 2 the step
                            // goes from 364 to 546.
                            scrollView.smoothScrollTo(itemWidth * pageIndex + (int) (itemWidth * value), 0);
                        }
                    });
                    mValueAnimator.addListener(new Animator.AnimatorListener()
                    {
                        @Override
                        public void onAnimationStart(Animator animation)
                        {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            // ValueAnimator also calls this after a cancel, so a touch mid-step
                            // increments pageIndex too; touch-up then recomputes it from the real
                            // position.
                            pageIndex++;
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
                    mValueAnimator.start();
                    break;
                case 1:
                    // The fraction runs from 1 down to 0, so each frame's target starts at
                    // savedScrollX and ends on itemWidth * pageIndex.
                    ValueAnimator backW = ValueAnimator.ofFloat(1.0F, 0.0F);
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
                            if (snapToLeft)
                            {
                                // Sliding back: savedScrollX 200 with itemWidth 182 gives
                                // pageIndex 1, moving from 200 to 182.
                                scrollView.smoothScrollTo(itemWidth * pageIndex + (int) ((savedScrollX - itemWidth * pageIndex) * value), 0);
                            }
                            else
                            {
                                // Sliding on: savedScrollX 300 with itemWidth 182 gives pageIndex
                                // 2, moving from 300 to 364.
                                scrollView.smoothScrollTo(itemWidth * pageIndex - (int) ((itemWidth * pageIndex - savedScrollX) * value), 0);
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
                            // Also reached after a cancel; re-enables auto scroll and schedules
                            // the next tick.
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
                    autoScrollAnimator = backW;
                    backW.start();
                    break;
            }
        }
    };

    public WXBubble2020(@NonNull Context context)
    {
        super(context);
        initView(context);
    }

    public WXBubble2020(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public WXBubble2020(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Rebuilds bubbles from contentData on each call and, with enough entries, gives them to the
     * view and starts the timer.
     */
    private void updateBubbles()
    {
        if (contentData != null)
        {
            bubbles = new ArrayList<>();
            List<BubbleModel> contentBubbles = new ArrayList<>();
            List<BubbleModel> cacheBubbles = new ArrayList<>();
            // Fewer than seven entries leave the lists empty; entries that are not JSON objects
            // are skipped.
            if (contentData.length() > 6)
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
            // Keeps an even count so the list splits into two equal halves.
            if (contentBubbles.size() % 2 == 1)
            {
                contentBubbles.remove(contentBubbles.size() - 1);
            }
            // Even indices first, then odd: eight entries A to H become A C E G B D F H.
            for (int i = 0; i < contentBubbles.size(); i++)
            {
                if (i % 2 == 0)
                {
                    bubbles.add(contentBubbles.get(i));
                }
                else
                {
                    cacheBubbles.add(contentBubbles.get(i));
                }
            }
            bubbles.addAll(cacheBubbles);
            // The view gets data and the first tick is scheduled only with eight or more entries;
            // timer itself needs more than eight.
            if (contentData.length() >= 8)
            {
                bubbleView.setData(context, bubbles);
                timer(3500);
            }
        }
    }

    private void initView(Context context)
    {
        this.context = context;
        ScreenUtil.auto720Density(context);
        itemWidth = ScreenUtil.Dp2px(this.context, 91);
        itemOffset = ScreenUtil.Dp2px(this.context, 5.5f);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.weex_animation_kit_2020, this);
        scrollView = (BubbleScrollView) findViewById(R.id.sc_bubble);
        scrollView.setScrollViewListener(new BubbleScrollView.ScrollViewListener()
        {
            @Override
            public void onScrollViewTouchDown(boolean isTouch)
            {
                // Drops pending ticks and any queued step or snap message.
                handler.removeCallbacksAndMessages(null);
                canAutoScroll = false;
                touching = true;
                // touching is set first, so the end callback that cancel triggers reaches timer
                // but posts nothing.
                if (autoScrollAnimator != null)
                {
                    autoScrollAnimator.cancel();
                }
            }

            @Override
            public void onScrollViewTouchUp()
            {
                // Rounds to the nearest page: with itemWidth 182, 200 % 182 = 18 is under 91,
                // giving pageIndex 1 and snapToLeft; 300 % 182 = 118 is not, giving pageIndex 2.
                savedScrollX = scrollView.getScrollX();
                if (savedScrollX % itemWidth < itemWidth / 2)
                {
                    pageIndex = savedScrollX / itemWidth;
                    snapToLeft = true;
                }
                else
                {
                    pageIndex = savedScrollX / itemWidth + 1;
                    snapToLeft = false;
                }
                // Cleared before message 1 so the snap does not cancel itself on its first frame.
                touching = false;
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt)
            {
                // Keeps the bubble view's drawing offset in step with the scroll position.
                bubbleView.setOffX(l);
            }
        });
        bubbleView = (CustBubbleView2) findViewById(R.id.cbv);
        bubbleView.setItemWidthAndOffx(itemWidth, itemOffset);
        // Sends the tapped index as a string under "currentIndex"; setWXComponent must have been
        // called before the first tap.
        bubbleView.setOnItemClickListener(new CustBubbleView2.OnItemClickListener()
        {
            @Override
            public void onItemClick(int currentIndex)
            {
                HashMap<String, Object> params = new HashMap<>();
                params.put("currentIndex", String.valueOf(currentIndex));
                component.fireEvent("didClickCurrentIndex", params);
            }
        });
    }

    public void onActivityDestroy()
    {
        if (handler != null)
        {
            if (autoScrollAnimator != null)
            {
                // Cancelled before the handler is cleared because the cancel's end callback calls
                // timer and may post a tick, which the clear then removes.
                autoScrollAnimator.cancel();
            }
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setContentData(JSONArray contentData)
    {
        this.contentData = contentData;
        updateBubbles();
    }

    public void setWXComponent(WXComponent component)
    {
        this.component = component;
    }

    public void timer(int delay)
    {
        // Does nothing until contentData is set.
        if (contentData == null || contentData.length() <= 8)
            return;
        // Eight entries or fewer return above, so a strip shown with exactly eight does not auto
        // scroll; no tick is posted during a touch.
        if (handler != null && !touching)
        {
            // Keeps one pending tick at a time; this also drops a queued step or snap message.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // bubbles.size() / 2 is the length of each half of the reordered list; with 12
                    // bubbles that is 6, so steps run while pageIndex is 0 or 1, two in all; the
                    // size can be below the array length when entries were skipped or the odd one
                    // dropped.
                    if (pageIndex + 4 < bubbles.size() / 2 && canAutoScroll)
                    {//防止超过最大偏移量
                        handler.sendEmptyMessage(0);
                    }
                }
            }, delay);
        }
    }
}
