/*
 * Decides when a chat list should snap back to its newest row after the user touches it. A
 * touch-down cancels any pending snap. A release, or the end of the scroll that release started,
 * checks whether the list is at the bottom and, if not, scrolls there after one second. Touch
 * events must be fed in through onTouchEvent, while scroll-state changes arrive from the listener
 * added in the constructor; the two paths meet in the shared flags scrolling and releasePending.
 * canScroll reports false from a touch-down until the list is found at the bottom or the delayed
 * scroll runs.
 */
package com.jalririo.chatlib.view;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表自动滚动到底部的规则：
 * 松手或滑动停止后，只要当前列表不在底部，即延时 1s 自动滚动到底部；手指按下时取消。
 */
public class TouchHelper {

    //列表当前是否在底部
    private boolean atBottom = true;

    //是否正在 滚动
    private boolean scrolling;

    //是否有待处理的 滚动
    // true 若目前正在滚动，则先记录，待滚动结束后，再滚动到底部
    private boolean releasePending = false;

    //是否可以滚动
    private boolean scrollEnabled = true;

    private ChatListView listView;

    //松手时列表是否不在底部
    public boolean isTouched = false;

    Handler handler = new Handler();

    public TouchHelper(ChatListView listView) {
        this.listView = listView;
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is the idle state, so a release that came during a fling is handled here
                // once the list stops.
                if (newState == 0) {
                    scrolling = false;
                    if (releasePending) {
                        scrollToBottomIfNeeded();
                    }
                } else {
                    scrolling = true;
                }
            }
        });
    }


    /**
     * 更新列表是否到达了底部
     *
     * @return 列表是否在底部
     */
    private boolean updateAtBottom() {
        if (listView != null) {
            // canScrollVertically(1) is false when no more content lies below, and that is what
            // counts as the bottom.
            atBottom = !listView.canScrollVertically(1);
        }

        return atBottom;
    }


    /**
     * 列表在底部，不需要滚动；不在底部，则延时 1s 后滚动到底部
     */
    private void scrollToBottomIfNeeded() {
        releasePending = false;
        if (updateAtBottom()) {
            scrollEnabled = true;
            isTouched = false;
        } else {
            // Set when a release left the list away from the bottom; it is cleared only by a later
            // check that finds the list at the bottom.
            isTouched = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollEnabled = true;
                    if (listView != null) {
                        listView.scrollToListBottom(true);
                    }

                }
            }, 1000);
        }
    }


    /**
     * 【取消设定好的滚动任务】，手指一按下就取消
     */
    private void cancelPendingScroll() {
        // Passing null removes every callback queued on this handler, including the delayed
        // scroll.
        handler.removeCallbacksAndMessages(null);
        scrollEnabled = false;
        releasePending = false;
    }


    //是否可以滚动
    public boolean canScroll() {
        return scrollEnabled;
    }


    public void onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelPendingScroll();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    releasePending = true;
                } else {
                    scrollToBottomIfNeeded();
                }
                break;
        }
    }

}
