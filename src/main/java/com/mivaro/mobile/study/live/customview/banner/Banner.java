package com.mivaro.mobile.study.live.customview.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.live.customview.banner.holder.BannerViewHolder;
import com.mivaro.mobile.study.live.customview.banner.listener.OnBannerClickListener;
import com.mivaro.mobile.study.live.customview.banner.listener.OnRemindClickListener;
import com.mivaro.mobile.study.live.customview.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel of item pages built by a BannerViewHolder (setPages). With more than one item the pages
 * loop and, with autoplay, turn every delay ms; positions handed to the listeners are item indexes.
 * Style 0 shows no dots. Configure, then call start(); update(list) replaces the items.
 */
public class Banner extends FrameLayout {

    private final BannerViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> datas = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private BannerViewHolder holder;
    private OnBannerClickListener bannerClickListener;
    private OnRemindClickListener remindClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private Drawable indicatorSelected;
    private Drawable indicatorUnselected;
    private int bannerStyle = 1;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private boolean playing;
    private int count;
    private int currentItem;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && autoPlay) {
                currentItem = currentItem % (count + 1) + 1;
                if (currentItem == 1) {
                    viewPager.setCurrentItem(currentItem, false);
                    handler.post(task);
                } else {
                    viewPager.setCurrentItem(currentItem);
                    handler.postDelayed(task, delayTime);
                }
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(8);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null && count > 0) {
                    pageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                refreshIndicator();
                if (pageChangeListener != null && count > 0) {
                    pageChangeListener.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (count > 1 && state == ViewPager.SCROLL_STATE_IDLE) {
                    // the extra first / last page stand for the real last / first one
                    if (currentItem == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (currentItem == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** 0: no dots; any other style shows a dot per item. */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | RuntimeException e) {
            viewPager.setPageTransformer(true, null);
        }
        return this;
    }

    public Banner setIndicatorRes(Drawable selected, Drawable unselected) {
        this.indicatorSelected = selected;
        this.indicatorUnselected = unselected;
        return this;
    }

    public <T> Banner setPages(List<T> datas, BannerViewHolder<T> holder) {
        this.holder = holder;
        setDatas(datas);
        return this;
    }

    /** Neighbouring pages peek in at both sides. */
    public Banner setLeftView() {
        return setPeek(dp(30), dp(30), dp(10));
    }

    /** Neighbouring pages peek in at both sides; limit pages on each side are kept built. */
    public Banner setLeftView(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return setLeftView();
    }

    /** Neighbouring pages peek in at both sides, and swipes on the given view turn the pages too. */
    @SuppressLint("ClickableViewAccessibility")
    public Banner setLeftView(View swipeArea) {
        if (swipeArea != null) {
            swipeArea.setOnTouchListener((v, event) -> viewPager.dispatchTouchEvent(event));
        }
        return setLeftView();
    }

    /** The current page stands at the left, the next one peeks in at the right. */
    public Banner setStudyHomeFragmentLeftView() {
        return setPeek(dp(15), dp(60), dp(10));
    }

    private Banner setPeek(int left, int right, int margin) {
        viewPager.setClipToPadding(false);
        viewPager.setPadding(left, 0, right, 0);
        viewPager.setPageMargin(margin);
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.bannerClickListener = listener;
        return this;
    }

    public void setOnRemindListener(OnRemindClickListener listener) {
        this.remindClickListener = listener;
    }

    /** Receives item indexes, not pager positions. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /** Builds the pages and, with autoplay, starts turning them. */
    public Banner start() {
        buildPages();
        return this;
    }

    /** Replaces the items and starts again. */
    public void update(List<?> datas) {
        setDatas(datas);
        start();
    }

    /** Whether the pages are turning on their own. */
    public boolean isStart() {
        return playing;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(task);
        playing = autoPlay && count > 1;
        if (playing) {
            handler.postDelayed(task, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
        playing = false;
    }

    private void setDatas(List<?> items) {
        datas.clear();
        if (items != null) {
            datas.addAll(items);
        }
        count = datas.size();
    }

    @SuppressWarnings("unchecked")
    private void buildPages() {
        stopAutoPlay();
        pages.clear();
        int total = count > 1 ? count + 2 : count;
        for (int i = 0; i < total; i++) {
            final int position = toRealPosition(i);
            View page = holder != null ? holder.createView(getContext(), position, datas.get(position)) : new View(getContext());
            page.setOnClickListener(v -> {
                if (bannerClickListener != null) {
                    bannerClickListener.onBannerClick(datas, position);
                }
            });
            View remind = page.findViewById(R.id.tv_remind);
            if (remind instanceof TextView) {
                remind.setOnClickListener(v -> {
                    if (remindClickListener != null) {
                        remindClickListener.onRemindClick(datas, position, (TextView) v);
                    }
                });
            }
            pages.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setScrollable(count > 1);
        currentItem = count > 1 ? 1 : 0;
        viewPager.setCurrentItem(currentItem, false);
        buildIndicator();
        startAutoPlay();
    }

    private int toRealPosition(int position) {
        if (count <= 1) {
            return position;
        }
        int real = (position - 1) % count;
        return real < 0 ? real + count : real;
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        indicator.setVisibility(bannerStyle == 0 || count <= 1 ? GONE : VISIBLE);
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            indicator.addView(dot, lp);
        }
        refreshIndicator();
    }

    private void refreshIndicator() {
        int selected = toRealPosition(currentItem);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            boolean on = i == selected;
            Drawable res = on ? indicatorSelected : indicatorUnselected;
            if (res == null) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(on ? Color.WHITE : 0x88FFFFFF);
                res = dot;
            }
            indicator.getChildAt(i).setBackground(res.getConstantState() != null ? res.getConstantState().newDrawable() : res);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
