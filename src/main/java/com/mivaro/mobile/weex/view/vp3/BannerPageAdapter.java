/*
 * Supplies the banner with ready-made page Views rather than data: pageViews holds the real pages
 * and renderedViews the list actually shown, and rebuildItems regenerates that list after every
 * add, remove or replace. With loop on and more than minCountForLoop pages, the real list is
 * repeated loopCount times; getFirst gives the offset of the first real page, and getRealPosition
 * maps a shown position back to its index in pageViews. Each bind moves the page View out of its
 * current parent into the holder's FrameLayout, since a View can have only one parent.
 */
package com.mivaro.mobile.weex.view.vp3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.taobao.weex.WXEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BannerPageAdapter extends RecyclerView.Adapter<BannerPageAdapter.PageViewHolder> {

    private boolean loop = true;
    private int minCountForLoop = 3;
    private List<View> pageViews = new ArrayList<>();
    private List<View> renderedViews = new ArrayList<>();
    private OnBannerItemClickListener onItemClickListener;
    /**
     * With the value 1, a looping banner shows the same list as a non-looping one.
     */
    private int loopCount = 1;


    static class PageViewHolder extends RecyclerView.ViewHolder {

        FrameLayout container;

        PageViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
        }

    }

    /**
     * Looping needs strictly more than minCountForLoop pages, so with the default 3 it starts at 4
     * pages.
     */
    private void rebuildItems() {
        List<View> items = new ArrayList<>();
        if (loop && pageViews.size() > minCountForLoop) {
            for (int i = 0; i < loopCount; i++) {
                items.addAll(pageViews);
            }
        } else {
            items.addAll(pageViews);
        }

        renderedViews.clear();
        notifyDataSetChanged();

        renderedViews.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Starts with no pages; they arrive through addPageView, and each addition rebuilds the shown
     * list.
     */
    public BannerPageAdapter(boolean loop) {
        this.loop = loop;

    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach this adapter.
     */
    public BannerPageAdapter(List<View> data, boolean loop) {
        this.pageViews = new ArrayList<>(data);
        this.loop = loop;
        rebuildItems();
    }


    /**
     * 将创建的view加入到adapter中
     */
    public void addPageView(View view) {
        if (WXEnvironment.isApkDebugable()) {
            SuningLog.d("onPageSelected >>>> addPageView");
        }
        pageViews.add(view);
        rebuildItems();
    }

    /**
     * 获取真实第一页的位置
     */
    public int getFirst() {
        // Integer division. Any loopCount under 10, such as 1, gives 0.
        return (loop && pageViews.size() > minCountForLoop) ? (pageViews.size() * (loopCount / 10) + 0) : 0;
    }

    @Override
    public int getItemCount() {
        return renderedViews.size();
    }

    /**
     * 获取view在真实页列表中的位置
     *
     * @return 位置
     */
    public int getItemIndex(Object object) {
        if (object instanceof View) {
            return pageViews.indexOf(object);
        }
        return -1;
    }


    @Override
    public int getItemViewType(int position) {
        return new Random().nextInt(2048);
    }

    /**
     * 获取view在真实页列表中的位置
     *
     * @return 位置
     */
    public int getPagePosition(View view) {
        return pageViews.indexOf(view);
    }

    /**
     * 获取真实广告数
     */
    public int getRealCount() {
        return pageViews.size();
    }


    /**
     * 获得当前位置的真实下标
     */
    public int getRealPosition(int currentItem) {
        // Returns -1 outside the shown range. Repeated copies hold the same View objects, so
        // indexOf returns the real index; for example, with 5 pages and loopCount 2, shown
        // position 7 maps to 2.
        if (currentItem < 0 || currentItem >= renderedViews.size()) {
            return -1;
        }
        View view = renderedViews.get(currentItem);
        return getItemIndex(view);
    }

    public List<View> getViews() {
        return pageViews;
    }

    /**
     * 将view对应的页移除
     */
    public void removePageView(View view) {
        if (WXEnvironment.isApkDebugable()) {
            SuningLog.d("onPageSelected >>>> removePageView");
        }
        pageViews.remove(view);
        rebuildItems();
    }

    /**
     * 将view对应的页替换掉
     */
    public void replacePageView(View view, View newView) {
        if (WXEnvironment.isApkDebugable()) {
            SuningLog.d("onPageSelected >>>> replacePageView");
        }

        // If view is not present, indexOf gives -1 and remove throws IndexOutOfBoundsException.
        int  position = pageViews.indexOf(view);
        pageViews.remove(position);
        pageViews.add(position,newView);
        rebuildItems();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, final int position) {
        // Any exception during binding is logged and the holder is left as far as it got. The
        // click callback receives the shown position captured at bind time, not the real page
        // index.
        try {
            View view = renderedViews.get(position);
            // Emptying the recycled container first keeps the previous page out of this holder.
            holder.container.removeAllViews();
            if (view.getParent() == null) {
                holder.container.addView(view);
            } else {
                ((ViewGroup) view.getParent()).removeView(view);
                holder.container.addView(view);
            }
            holder.container.requestLayout();
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        } catch (Exception e) {
            SuningLog.e("[CirclePageAdapter] instantiateItem: ", e);
        }
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder is a plain wrap-content FrameLayout; page content is added only when the
        // holder is bound.
        FrameLayout.LayoutParams framelp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        frameLayout.setLayoutParams(framelp);
        return new PageViewHolder(frameLayout);

    }


    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
