package com.mivaro.mobile.lsy.base.widget.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.widget.bannerview.animations.BaseAnimationInterface;
import com.mivaro.mobile.lsy.base.widget.bannerview.indicators.PagerIndicator;
import com.mivaro.mobile.lsy.base.widget.bannerview.slidertypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Slide show of BaseSliderViews (addSlider): a pager that, with circleRepeat, loops and, while
 * auto cycling, turns every duration ms (a touch pauses it). A PagerIndicator shows the current
 * slide: its own one at the preset position, or a custom one (setCustomIndicator).
 */
public class SliderLayout extends FrameLayout {

    /** Page change animations. */
    public enum Transformer {
        Default, Fade, ZoomOut
    }

    /** Positions of the built-in indicator. */
    public enum PresetIndicators {
        Center_Bottom, Right_Bottom, Left_Bottom, Center_Top, Right_Top, Left_Top
    }

    private static final int LOOP_PAGES = 10000;

    private final ViewPager viewPager;
    private final PagerIndicator ownIndicator;
    private PagerIndicator indicator;
    private final List<BaseSliderView> sliders = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseAnimationInterface customAnimation;
    private long duration = 4000;
    private boolean circleRepeat = true;
    private boolean autoCycle = true;
    private final SliderAdapter adapter = new SliderAdapter();

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (autoCycle && getRealCount() > 1) {
                moveNextPosition();
                handler.postDelayed(this, duration);
            }
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(adapter);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ownIndicator = new PagerIndicator(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        ownIndicator.setPadding(pad, pad, pad, pad);
        addView(ownIndicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        indicator = ownIndicator;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int last = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                if (customAnimation != null && state == ViewPager.SCROLL_STATE_DRAGGING) {
                    customAnimation.onPrepareCurrentItemLeaveScreen(findPage(viewPager.getCurrentItem()));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null && getRealCount() > 0) {
                    indicator.setCurrent(position % getRealCount());
                }
                if (customAnimation != null) {
                    if (last >= 0) {
                        customAnimation.onCurrentItemDisappear(findPage(last));
                    }
                    View next = findPage(position);
                    customAnimation.onPrepareNextItemShowInScreen(next);
                    customAnimation.onNextItemAppear(next);
                }
                last = position;
            }
        });
    }

    private View findPage(int position) {
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            if (child.getTag() instanceof Integer && (Integer) child.getTag() == position) {
                return child;
            }
        }
        return null;
    }

    public void setPresetTransformer(Transformer transformer) {
        ViewPager.PageTransformer t = null;
        if (transformer == Transformer.Fade) {
            t = (page, position) -> {
                page.setTranslationX(-position * page.getWidth());
                page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
            };
        } else if (transformer == Transformer.ZoomOut) {
            t = (page, position) -> {
                float scale = Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
                page.setScaleX(scale);
                page.setScaleY(scale);
            };
        }
        viewPager.setPageTransformer(true, t);
    }

    public void setPresetIndicator(PresetIndicators preset) {
        int gravity;
        switch (preset) {
            case Right_Bottom:
                gravity = Gravity.BOTTOM | Gravity.END;
                break;
            case Left_Bottom:
                gravity = Gravity.BOTTOM | Gravity.START;
                break;
            case Center_Top:
                gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                break;
            case Right_Top:
                gravity = Gravity.TOP | Gravity.END;
                break;
            case Left_Top:
                gravity = Gravity.TOP | Gravity.START;
                break;
            default:
                gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
        }
        LayoutParams lp = (LayoutParams) ownIndicator.getLayoutParams();
        lp.gravity = gravity;
        ownIndicator.setLayoutParams(lp);
        setCustomIndicator(ownIndicator);
    }

    /** Uses indicator (e.g. one of the layout) instead of the built-in one. */
    public void setCustomIndicator(PagerIndicator indicator) {
        this.indicator = indicator == null ? ownIndicator : indicator;
        ownIndicator.setVisibility(this.indicator == ownIndicator ? VISIBLE : GONE);
        this.indicator.setCount(getRealCount());
        if (getRealCount() > 0) {
            this.indicator.setCurrent(viewPager.getCurrentItem() % getRealCount());
        }
    }

    public PagerIndicator getPagerIndicator() {
        return indicator;
    }

    public void setCustomAnimation(BaseAnimationInterface animation) {
        this.customAnimation = animation;
    }

    /** Time a slide stays, in ms. */
    public void setDuration(long duration) {
        if (duration >= 500) {
            this.duration = duration;
        }
        if (autoCycle) {
            startAutoCycle();
        }
    }

    /** Whether the slides loop (the last one is followed by the first). */
    public void setCircleRepeat(boolean circleRepeat) {
        this.circleRepeat = circleRepeat;
        adapter.notifyDataSetChanged();
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        sliders.add(slider);
        dataChanged();
    }

    public void removeSliderAt(int position) {
        if (position >= 0 && position < sliders.size()) {
            sliders.remove(position);
            dataChanged();
        }
    }

    public void removeAllSliders() {
        sliders.clear();
        dataChanged();
    }

    private void dataChanged() {
        adapter.notifyDataSetChanged();
        if (indicator != null) {
            indicator.setCount(getRealCount());
        }
        setCurrentPosition(0);
    }

    public int getRealCount() {
        return sliders.size();
    }

    /** Shows slide position (0-based). */
    public void setCurrentPosition(int position) {
        int count = getRealCount();
        if (count == 0) {
            return;
        }
        int base = circleRepeat && count > 1 ? (LOOP_PAGES / 2) - ((LOOP_PAGES / 2) % count) : 0;
        viewPager.setCurrentItem(base + Math.max(0, Math.min(count - 1, position)), false);
        if (indicator != null) {
            indicator.setCurrent(position);
        }
    }

    public int getCurrentPosition() {
        int count = getRealCount();
        return count == 0 ? 0 : viewPager.getCurrentItem() % count;
    }

    public BaseSliderView getCurrentSlider() {
        int count = getRealCount();
        return count == 0 ? null : sliders.get(getCurrentPosition());
    }

    public void moveNextPosition() {
        int count = getRealCount();
        if (count <= 1) {
            return;
        }
        int next = viewPager.getCurrentItem() + 1;
        if (!circleRepeat && next >= count) {
            next = 0;
            viewPager.setCurrentItem(next, false);
        } else {
            viewPager.setCurrentItem(next, true);
        }
    }

    public void startAutoCycle() {
        autoCycle = true;
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, duration);
    }

    public void stopAutoCycle() {
        autoCycle = false;
        handler.removeCallbacks(cycle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(cycle);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (autoCycle) {
                handler.postDelayed(cycle, duration);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        int action = ev.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && autoCycle) {
            handler.removeCallbacks(cycle);
            handler.postDelayed(cycle, duration);
        }
        return handled;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycle && getRealCount() > 1) {
            handler.removeCallbacks(cycle);
            handler.postDelayed(cycle, duration);
        }
    }

    private final class SliderAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int count = getRealCount();
            return circleRepeat && count > 1 ? LOOP_PAGES : count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BaseSliderView slider = sliders.get(position % getRealCount());
            View page = slider.getView();
            page.setTag(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
