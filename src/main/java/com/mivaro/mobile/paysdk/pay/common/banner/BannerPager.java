package com.mivaro.mobile.paysdk.pay.common.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 横向滑动的广告位：每页由 BannerAdapter 创建并绑定一个 BannerViewHolder
 */
public class BannerPager extends ViewPager {

    public BannerPager(Context context) {
        super(context);
    }

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter's data must be set before this call; pages are built from it on demand.
     */
    public void setBannerAdapter(final BannerAdapter<?> bannerAdapter) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bannerAdapter.getItemCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = createPage(bannerAdapter, container, position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    private static <VH extends BannerViewHolder> View createPage(BannerAdapter<VH> adapter, ViewGroup container, int position) {
        VH holder = adapter.onCreateView(container, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class BannerAdapter<VH extends BannerViewHolder> {

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateView(ViewGroup parent, int viewType);
    }

    public static class BannerViewHolder {
        final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public BannerViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
