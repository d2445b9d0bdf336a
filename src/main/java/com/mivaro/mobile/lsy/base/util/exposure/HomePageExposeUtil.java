package com.mivaro.mobile.lsy.base.util.exposure;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Reports which rows of a list come into sight: when the list stops scrolling (and once after it
 * is first laid out), every row at least half visible on screen is reported as exposed.
 */
public class HomePageExposeUtil {

    public interface OnItemExposeListener {
        void onItemViewVisible(boolean visible, int position);
    }

    public void setRecyclerItemExposeListener(final RecyclerView recyclerView, final OnItemExposeListener listener) {
        if (recyclerView == null || listener == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    report(rv, listener);
                }
            }
        });
        recyclerView.post(() -> report(recyclerView, listener));
    }

    private void report(RecyclerView recyclerView, OnItemExposeListener listener) {
        if (!recyclerView.isShown() || !recyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }
        int[] range = visibleRange(recyclerView.getLayoutManager());
        if (range == null) {
            return;
        }
        for (int position = range[0]; position <= range[1]; position++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && isHalfVisible(holder.itemView)) {
                listener.onItemViewVisible(true, position);
            }
        }
    }

    private static int[] visibleRange(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) manager;
            return new int[]{lm.findFirstVisibleItemPosition(), lm.findLastVisibleItemPosition()};
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sm = (StaggeredGridLayoutManager) manager;
            int[] first = sm.findFirstVisibleItemPositions(null);
            int[] last = sm.findLastVisibleItemPositions(null);
            int min = Integer.MAX_VALUE;
            int max = -1;
            for (int p : first) {
                min = Math.min(min, p);
            }
            for (int p : last) {
                max = Math.max(max, p);
            }
            return new int[]{min, max};
        }
        return null;
    }

    private static boolean isHalfVisible(View view) {
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) {
            return false;
        }
        return rect.height() * 2 >= view.getHeight() && rect.width() * 2 >= view.getWidth();
    }
}
