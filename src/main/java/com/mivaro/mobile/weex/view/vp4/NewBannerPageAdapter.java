/*
 * Hosts a changing list of page views in a RecyclerView, wrapping each one at bind time in its own
 * FrameLayout holder. Pages are appended or removed through addPageView and removePageView, and
 * each call triggers a full rebind. Binding moves a page view out of whatever parent holds it and
 * into the holder's container, so a page lives in one holder at a time. A click on a holder
 * reports its adapter position to the single registered OnItemClickListener.
 */
package com.mivaro.mobile.weex.view.vp4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.taobao.weex.WXEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NewBannerPageAdapter extends RecyclerView.Adapter<NewBannerPageAdapter.PageHolder> {

    /**
     * The index in this list is the position passed to onBindViewHolder and to the click listener.
     */
    private List<View> pageViews = new ArrayList<>();

    public NewBannerPageAdapter() {
        this.pageViews = new ArrayList<>(pageViews);
    }

    public void addPageView(View pageView) {
        if (WXEnvironment.isApkDebugable()) {
            SuningLog.d("onPageSelected >>>> addPageView");
        }
        pageViews.add(pageView);
        // Refreshes every position rather than signalling one insertion, so all visible holders
        // are rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pageViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        return new Random().nextInt(2048);
    }

    public void removePageView(View pageView) {
        if (WXEnvironment.isApkDebugable()) {
            SuningLog.d("onPageSelected >>>> removePageView");
        }
        // remove(Object) drops only the first entry equal to the view; an absent view leaves the
        // list unchanged, though the rebind still runs.
        pageViews.remove(pageView);
        notifyDataSetChanged();
    }

    /**
     * Read at click time, so a listener set after holders exist still receives clicks; while it is
     * null, clicks are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        try {
            View view = pageViews.get(position);
            // Clears the container so a recycled holder does not keep the page it showed for
            // another position.
            holder.container.removeAllViews();
            // An Android view can have only one parent, and addView throws if it already has one,
            // so a page still held by another container is detached from it first.
            if (view.getParent() == null) {
                holder.container.addView(view);
            } else {
                ((ViewGroup) view.getParent()).removeView(view);
                holder.container.addView(view);
            }
            holder.container.requestLayout();
        } catch (Exception e) {
            // Any failure, such as an index past the end of the list, is logged instead of thrown,
            // and the holder does not get the new page.
            SuningLog.e("[CirclePageAdapter] instantiateItem: ", e);
        }
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The container wraps its content, so each page's size comes from the page view itself.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        frameLayout.setLayoutParams(layoutParams);
        return new PageHolder(frameLayout);
    }

    class PageHolder extends RecyclerView.ViewHolder {

        FrameLayout container;

        PageHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnItemClickListener listener = getOuterAdapter().onItemClickListener;
                    if (listener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the
                        // holder has no current position, and that value is passed on unchanged.
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }

        final NewBannerPageAdapter getOuterAdapter() {
            return NewBannerPageAdapter.this;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
