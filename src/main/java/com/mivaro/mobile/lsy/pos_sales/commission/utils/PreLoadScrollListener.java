package com.mivaro.mobile.lsy.pos_sales.commission.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * RecyclerView 向下滚动到倒数第三个item时预加载
 */

public class PreLoadScrollListener<T> extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;
    /**
     * The caller's list is kept by reference, so size changes the caller makes later are seen
     * here.
     */
    private List<T> items;
    private LoadListener loadListener;
    private final String tag;

    public PreLoadScrollListener(@NotNull LinearLayoutManager layoutManager, @NotNull List<T> items, String tag,
                                 LoadListener loadListener) {
        this.layoutManager = layoutManager;
        this.items = items;
        this.tag = tag;
        this.loadListener = loadListener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastItem = layoutManager.findLastVisibleItemPosition();
        SuningLog.d(tag, "lastVisibleItemPosition: " + lastItem);
        // Fires only while scrolling down with the last visible position at or past size - 3, e.g.
        // position 17 or later of 20 items. It can fire on several scroll events at or past that
        // position.
        if (dy > 0
                && lastItem >= items.size() - 3) {
            if (loadListener != null) {
                loadListener.preLoad();
            }
        }
    }

    public interface LoadListener {
        void preLoad();
    }
}
