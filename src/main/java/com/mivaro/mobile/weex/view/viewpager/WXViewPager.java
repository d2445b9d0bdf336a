/*
 * Builds an image carousel that looks endless. The adapter reports 2000 pages and maps each page
 * to data item page mod size, and the first load starts near the middle so the user can swipe both
 * ways. Page selections and image taps are reported to the Weex component with that data index,
 * and optional listeners receive bind and click callbacks. When needHandler is set,
 * AutoPlayHandler advances one page every timeInterval ms; dragging pauses it with message 2, and
 * the idle state resumes it. setOriginLocation, setNeedHanlder and setTimeInterval take effect at
 * the next setData, and component must be set before any page is selected or tapped.
 */
package com.mivaro.mobile.weex.view.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.components.view.scaleround.RoundedImageView;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.share.util.DimenUtils;
import com.mivaro.mobile.weex.R;
import com.taobao.weex.ui.component.WXComponent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WXViewPager<T> extends FrameLayout {
    /**
     * This is the page count the adapter always reports, not a limit on the list size.
     */
    public static final int MAX_DATA_SIZE = 2000;
    private ViewPager viewPager;
    private List<String> data;
    private Context context;
    private WXViewPager<T>.ImagePagerAdapter adapter;
    /**
     * Only the first setData calculates a starting page; later calls keep currentPosition and jump
     * to it without animation.
     */
    private boolean firstLoad = true;
    private WXComponent component;
    private int originLocation;
    private boolean needHandler = false;
    private int timeInterval = 5000;
    /**
     * currentPosition is the adapter page (0 to 1999), and realPosition is the matching index into
     * data.
     */
    private int currentPosition;
    private int realPosition;
    private AutoPlayHandler timerHandler;
    private OnAdapterClickListener clickListener;
    private OnAdapterDataBind dataBindListener;

    public void setData(List<String> data) {
        this.data = data;
        // Setting the adapter again makes the ViewPager rebuild its pages from the new list.
        viewPager.setAdapter(adapter);
        if (firstLoad) {
            // The start is the largest multiple of the list size not above 1000. For 3 items: 1000
            // − 1000 % 3 = 999, which maps to item 0, and an originLocation of 1 gives page 1000,
            // item 1. An empty list makes the modulo throw ArithmeticException.
            currentPosition = MAX_DATA_SIZE / 2 - (MAX_DATA_SIZE / 2) % data.size();
            //设置originLocation可以自选起位置
            currentPosition += originLocation;
            viewPager.setCurrentItem(currentPosition);
            firstLoad = false;
        } else {
            viewPager.setCurrentItem(currentPosition, false);
        }
        realPosition = currentPosition % data.size();
        if (needHandler) {
            // Each setData queues another advance; handleMessage removes pending duplicates, so
            // only one loop keeps running.
            timerHandler.sendEmptyMessageDelayed(1, timeInterval);
        }
    }

    public void setNeedHanlder(boolean needHandler) {
        this.needHandler = needHandler;
    }

    public void setOnAdapterClickListener(OnAdapterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnAdapterDataBindListener(OnAdapterDataBind dataBind) {
        this.dataBindListener = dataBind;
    }

    public void setOriginLocation(int originLocation) {
        this.originLocation = originLocation;
    }

    public void setPageLimit(int pageLimit) {
        viewPager.setOffscreenPageLimit(pageLimit);
    }

    public void setPageMargin(int pageMargin) {
        viewPager.setPageMargin(pageMargin);
    }

    public void setPageTransformer(ViewPager.PageTransformer pageTransformer) {
        // true asks ViewPager to draw pages in reverse order while the transformer is active.
        viewPager.setPageTransformer(true, pageTransformer);
    }

    public void setTimeInterval(int interval) {
        this.timeInterval = interval;
    }

    public void setWXComponent(WXComponent component) {
        this.component = component;
    }
    public interface OnAdapterClickListener {
        void onAdapterClicked(String data, int position);
    }

    public interface OnAdapterDataBind {
        void onAdapterDataBind(String data, View view);
    }

    public WXViewPager(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WXViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WXViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.cpt_wx_viewpager_main, this);
        //获取viewPager
        viewPager = findViewById(R.id.view_wx_viewpager);
        //获取adapter
        adapter = this.new ImagePagerAdapter(context);
        //获取父布局
        FrameLayout viewContainer = findViewById(R.id.view_wx_container);
        //handler
        timerHandler = new AutoPlayHandler(this);
        //处理滑动效果
        viewContainer.setOnTouchListener((view, event) -> viewPager.dispatchTouchEvent(event));
        //设置viewPager高度，布局居中
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(this.context, 233));
        //设置左右内间距
        viewPager.setPadding(DimenUtils.dip2px(this.context, 98), 0, DimenUtils.dip2px(this.context, 98), 0);
        // The pager is 233 dp tall and centred vertically, and the 98 dp padding on each side
        // narrows each page by 196 dp.
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        viewPager.setLayoutParams(layoutParams);
        //初始化viewPager滑动速度
        new ViewPagerScroller(this.context).initViewPagerScroll(viewPager);
        //设置vp滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
                // Without auto-play, scroll state changes send no timer messages.
                if (!needHandler) {
                    return;
                }
                switch (arg0) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        timerHandler.sendEmptyMessage(2);
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        timerHandler.sendEmptyMessageDelayed(1, timeInterval);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                viewPager.setCurrentItem(position);
                // The modulo turns the adapter page back into a data index before it is sent as
                // "currentIndex".
                realPosition = currentPosition % data.size();
                Map<String, Object> map = new HashMap<>();
                map.put("currentIndex", String.valueOf(realPosition));
                component.fireEvent("getCurrentIndex", map);
            }
        });
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private final Context context;

        private ImagePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The count stays at 2000 whatever the list size, so pages repeat the data in a cycle.
            return MAX_DATA_SIZE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }

        private void dispatchDataBind(String data, View view) {
            if (dataBindListener != null) {
                dataBindListener.onAdapterDataBind(data, view);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RoundedImageView imageView = new RoundedImageView(container.getContext());
            imageView.setCornerRadius(R.dimen.ios_public_space_12px);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView);
            // item is captured as final for the click listener, and the tag stores the data index
            // that onClick reads back.
            final String item = data.get(position % data.size());
            int realPosition = position % data.size();
            dispatchDataBind(item, imageView);
            imageView.setTag(realPosition);
            imageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    int tag = (int) v.getTag();
                    Map<String, Object> map = new HashMap<>();
                    map.put("currentIndex", String.valueOf(tag));
                    component.fireEvent("didClickCurrentIndex", map);
                    if (clickListener != null) {
                        clickListener.onAdapterClicked(item, tag);
                    }
                }
            });
            return imageView;
        }
    }

    /**
     * The handler is static and holds the view through a WeakReference, so queued messages do not
     * keep the view alive; once the view is collected, messages are ignored.
     */
    private static class AutoPlayHandler extends Handler {

        private final WeakReference<WXViewPager> pagerRef;

        AutoPlayHandler(WXViewPager pager) {
            pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(Message msg) {
            WXViewPager pager = pagerRef.get();

            if (pager != null && pager.timerHandler != null) {
                switch (msg.what) {
                    case 1:
                        // Removing queued 1 messages before rescheduling keeps at most one pending
                        // advance.
                        if (hasMessages(1)) {
                            removeMessages(1);
                        }
                        try {
                            if (pager.viewPager.getAdapter().getCount() > 1) {
                                pager.currentPosition++;
                                // On reaching page 1999 it goes back to the same middle page as
                                // the first load, without originLocation, for example 999 for 3
                                // items.
                                if (pager.currentPosition == pager.viewPager.getAdapter().getCount() - 1) {
                                    pager.currentPosition = MAX_DATA_SIZE / 2 - (MAX_DATA_SIZE / 2) % pager.data.size();
                                }
                                pager.viewPager.setCurrentItem(pager.currentPosition);
                            }
                        } catch (Exception e) {
                            SuningLog.e("WXViewPager", e);
                        }
                        // The next advance is scheduled even when the step above throws, so one
                        // failure does not stop auto-play.
                        sendEmptyMessageDelayed(1, pager.timeInterval);
                        break;
                    case 2:
                        // Message 2 only cancels the pending advance; the idle state of the page
                        // change listener schedules the next one.
                        if (hasMessages(1)) {
                            removeMessages(1);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
