/*
 * Supplies page views to a vertical ViewPager2 as a RecyclerView adapter, placing each
 * caller-owned View inside a fresh full-size FrameLayout holder. Pages live in two lists:
 * originalViews keeps insertion order, while realViews is the order shown, reversed when RTL is
 * on. refreshItems derives the bound list items from realViews, and each add, remove, replace or
 * direction change ends by calling it. With infinite scrolling and more than two pages it adds a
 * copy of the last page in front and a copy of the first page at the end. getFirst and
 * getRealPosition let the hosting view map between these padded adapter positions and real page
 * indexes.
 */
package com.mivaro.mobile.weex.view.viewpager2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.utils.WXLogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SNVericalCardAdapter extends RecyclerView.Adapter<SNVericalCardAdapter.CardViewHolder> {


    private List<View> realViews = new ArrayList<>();
    private List<View> items = new ArrayList<>();
    public boolean isRTL = false;
    private List<View> originalViews = new ArrayList<>();

    private boolean infinite;

    public SNVericalCardAdapter() {
        this(true);
    }

    private void refreshItems() {
        List<View> newItems = new ArrayList<>();
        // With infinite on and more than two pages, pages A, B, C become C, A, B, C, A, so a swipe
        // past either end lands on a copy; two or fewer pages are bound as they are, and the card
        // view handles the two-page case itself.
        if (infinite && realViews.size() > 2) {
            newItems.add(0, realViews.get(realViews.size() - 1));
            for (View realView : realViews) {
                newItems.add(realView);
            }
            newItems.add(realViews.get(0));

        } else {
            newItems.addAll(realViews);
        }
        // The list is first reported empty and then filled, with a full change notification after
        // each step.
        items.clear();
        notifyDataSetChanged();
        items.addAll(newItems);
        notifyDataSetChanged();

    }


    public void addPageView(View pageView) {
        if (WXEnvironment.isApkDebugable()) {
            WXLogUtils.d("addPageView");
        }
        originalViews.add(pageView);
        if (isRTL) {
            // Inserting at the front in RTL keeps realViews the reverse of originalViews, matching
            // what setLayoutDirectionRTL builds.
            realViews.add(0, pageView);
        } else {
            realViews.add(pageView);
        }
        refreshItems();
    }

    /**
     * Adapter position of the first real page: 1 when items carries the leading copy, otherwise 0.
     */
    public int getFirst() {
        if (infinite && realViews.size() > 2) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the index of the first equal realViews entry, or -1 for non-views and unknown views;
     * padding copies are the same instances, so they map to their real page.
     */
    public int getItemIndex(Object object) {
        if (object instanceof View) {
            return realViews.indexOf(object);
        } else {
            return -1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    public int getRealCount() {
        return realViews.size();
    }


    /**
     * With A, B, C padded to C, A, B, C, A, position 0 returns 2 and position 4 returns 0;
     * out-of-range positions give -1.
     */
    public int getRealPosition(int item) {
        if (item >= 0 && item < items.size()) {
            return getItemIndex(items.get(item));
        } else {
            return -1;
        }
    }


    /**
     * Returns the field itself, so changes made through it bypass refreshItems.
     */
    public List<View> getViews() {
        return realViews;
    }

    public void removePageView(View view) {
        if (WXEnvironment.isApkDebugable()) {
            WXLogUtils.d("removePageView");
        }
        realViews.remove(view);
        originalViews.remove(view);
        refreshItems();
    }

    public void replacePageView(View oldView, View newView) {
        if (WXEnvironment.isApkDebugable()) {
            WXLogUtils.d( "replacePageView");
        }
        // oldView must be present: an index of -1 makes remove throw IndexOutOfBoundsException.
        // The swap keeps the new page in the old page's slot in both orderings.
        int index = realViews.indexOf(oldView);
        realViews.remove(index);
        realViews.add(index, newView);
        refreshItems();
        index = originalViews.indexOf(oldView);
        originalViews.remove(index);
        originalViews.add(index, newView);
    }

    public void setLayoutDirectionRTL(boolean isRTL) {
        if (isRTL != this.isRTL) {
            this.isRTL = isRTL;
            // Rebuilt from originalViews, so repeated toggles never stack reversals.
            realViews = new ArrayList<>(originalViews);
            if (this.isRTL) {
                Collections.reverse(realViews);
            }
            refreshItems();
        }
    }

    public SNVericalCardAdapter(boolean infinite) {
        this.infinite = infinite;
    }

    public SNVericalCardAdapter(List<View> views, boolean infinite) {
        this.realViews = new ArrayList<>(views);
        this.originalViews = new ArrayList<>(views);
        this.infinite = infinite;
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        if (WXEnvironment.isApkDebugable()) {
            WXLogUtils.d( "onBindViewHolder >>>>> position:" + position + ",position % getRealCount()" + position % getRealCount());
        }
        try {
            // Once padded, the same View can sit at two positions, so it is detached from whatever
            // parent holds it, possibly another holder, before being added, since a View can have
            // only one parent.
            View view = items.get(position);
            holder.container.removeAllViews();

            if (view.getParent() == null) {
                holder.container.addView(view);
            } else {
                ((ViewGroup) view.getParent()).removeView(view);
                holder.container.addView(view);
            }

            holder.container.requestLayout();
        } catch (Exception e) {
            SuningLog.e("[SNVericalCardAdapter] instantiateItem: ", e);
        }
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (WXEnvironment.isApkDebugable()) {
            WXLogUtils.d( "onCreateViewHolder >>> viewType:" + viewType);
        }
        // ViewPager2 requires its pages to fill it, hence MATCH_PARENT in both directions.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(lp);
        return new CardViewHolder(container);
    }

    /**
     * Holds the FrameLayout built by onCreateViewHolder; the item view is that container itself.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;

        CardViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
        }
    }

}
