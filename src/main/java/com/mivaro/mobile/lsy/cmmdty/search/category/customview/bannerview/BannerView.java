package com.mivaro.mobile.lsy.cmmdty.search.category.customview.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel: one page per data item, built by the ViewFactory; with more than one item it
 * moves to the next page every INTERVAL ms while attached and wraps from the last to the first.
 */
public class BannerView<T> extends FrameLayout {

    private static final long INTERVAL = 3000L;

    private final ViewPager viewPager;
    private final List<T> dataList = new ArrayList<>();
    private ViewFactory<T> viewFactory;
    private OnBannerViewClickListener<T> mBannerViewClickListener;
    private boolean running;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (running && dataList.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % dataList.size(), true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public interface ViewFactory<T> {
        View create(T model, int position, ViewGroup container);
    }

    public interface OnBannerViewClickListener<T> {
        void OnBannerItemClick(T model);
    }

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewFactory(ViewFactory<T> viewFactory) {
        this.viewFactory = viewFactory;
    }

    public void setmBannerViewClickListener(OnBannerViewClickListener<T> listener) {
        this.mBannerViewClickListener = listener;
    }

    public void setDataList(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        viewPager.setAdapter(new BannerAdapter());
    }

    /** Starts the automatic paging. */
    public void start() {
        removeCallbacks(nextPage);
        running = true;
        postDelayed(nextPage, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final T model = dataList.get(position);
            View view = viewFactory.create(model, position, container);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerViewClickListener != null) {
                        mBannerViewClickListener.OnBannerItemClick(model);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
