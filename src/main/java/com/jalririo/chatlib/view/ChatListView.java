/*
 * RecyclerView showing a live chat stream: announcements go straight to ChatAdapter, other items
 * pass through a ChatListPool that batches them and calls back into add, addAll and
 * scrollToBottom. It counts items arriving while the touch helper reports it cannot scroll or is
 * touched, and auto-scrolls only when untouched or once 20 such items have built up. Smooth
 * scrolls force their duration by swapping RecyclerView's internal scroller through reflection.
 * setChatItemProvider must come first, since it creates the adapter.
 */
package com.jalririo.chatlib.view;

import static com.jalririo.chatlib.util.Constant.MSG_TYPE_ANNOUNCE;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.model.ChatRoomInfo;
import com.jalririo.chatlib.model.callback.EventCallback;

import java.lang.reflect.Field;
import java.util.List;

public class ChatListView<T> extends RecyclerView implements ChatView, ChatAdapter.OnItemClickListener {

    private ChatListPool<ChatMsgItem<T>> listPool;
    private ChatAdapter<T> adapter;
    private boolean autoScroll = true;
    private ChatItemProvider itemProvider;
    private EventCallback eventCallback;
    private int pendingCount;
    private TouchHelper touchHelper;
    private LinearSmoothScroller smoothScroller;
    private ChatRoomInfo roomInfo;

    public ChatListView(Context context) {
        this(context, null);
    }

    public ChatListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no item animator, batch inserts and trims appear without animation.
        setItemAnimator(null);
        setLayoutManager(new LinearLayoutManager(context));
        smoothScroller = new LinearSmoothScroller(context);
        touchHelper = new TouchHelper(this);
        // These callbacks only reach the adapter once setChatItemProvider has created it; until
        // then delivered items are dropped.
        listPool = new ChatListPool<>(new ChatListPool.ListView<ChatMsgItem<T>>() {
            @Override
            public void add(ChatMsgItem<T> item) {
                if (adapter != null) {
                    // pendingCount counts rows added while the list cannot scroll or is touched;
                    // scrollToListBottom uses it to decide whether to jump.
                    if (touchHelper != null && (!touchHelper.canScroll() || touchHelper.isTouched)) {
                        pendingCount++;
                    }
                    adapter.add(item);
                }
            }

            @Override
            public void addAll(List<ChatMsgItem<T>> items) {
                if (adapter != null) {
                    if (items != null && touchHelper != null && (!touchHelper.canScroll() || touchHelper.isTouched)) {
                        pendingCount += items.size();
                    }
                    adapter.addAll(items);
                }
            }

            @Override
            public void scrollToBottom(boolean smooth) {
                scrollToListBottom(smooth);
            }
        });
    }

    private void resetRoomInfo() {
        if(roomInfo == null){
            return;
        }

        roomInfo.hostId = 0;
        roomInfo.roomGrade = 0;
        roomInfo.roomId = 0;
    }

    @Override
    public void addItem(ChatMsgItem item) {
        // Without a provider no adapter exists, so every item, announcements included, is ignored.
        if (itemProvider == null) {
            return;
        }
        // Announcements skip the pool so the pinned top row updates at once, even while paused.
        if (item != null && adapter != null && item.type == MSG_TYPE_ANNOUNCE) {
            adapter.add(item);
        } else if (listPool != null) {
            listPool.submit(item);
        }
    }

    public void addList(List<ChatMsgItem<T>> itemList) {
        if (listPool != null && itemList != null) {
            listPool.addMsgList(itemList);
        }
    }

    @Override
    public void clear() {
        if (listPool != null) {
            // release clears the queue and pending ticks, then reset lifts the released and paused
            // flags so the same pool accepts items again.
            listPool.release();
            listPool.reset();
        }
        if (adapter != null) {
            adapter.clear();
        }

        resetRoomInfo();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchHelper != null) {
            touchHelper.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            smoothScrollToPosition(adapter.getItemCount(), 500, null);
        }
    }

    @Override
    public void onItemClick(int position, ChatMsgItem item) {
        if (eventCallback != null) {
            eventCallback.onClick(item);
        }
    }

    @Override
    public void pause() {
        if (listPool != null) {
            listPool.pause();
        }
    }

    @Override
    public void resume() {
        if (listPool != null) {
            listPool.resume();
        }
    }

    public void scrollToListBottom(boolean smooth) {
        if (adapter == null) {
            return;
        }
        // When canScroll() is false nothing scrolls; while touched it scrolls only once
        // pendingCount reaches 20, so 19 waiting rows leave the view where the user is; otherwise
        // it always scrolls. A scroll clears isTouched and pendingCount, restarting the count.
        if (touchHelper != null && !touchHelper.canScroll()) {
            autoScroll = false;
        } else {
            if (touchHelper != null && touchHelper.isTouched) {
                if (pendingCount >= 20) {
                    autoScroll = true;
                } else {
                    autoScroll = false;
                }
            } else {
                autoScroll = true;
            }
        }
        if (!autoScroll) {
            return;
        }
        if (touchHelper != null) {
            touchHelper.isTouched = false;
        }
        pendingCount = 0;
        if (smooth) {
            smoothScrollToPosition(adapter.getItemCount() - 1, 1000, null);
        } else {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void setChatItemProvider(ChatItemProvider provider) {
        // Each call builds a new adapter, discarding rows held by the previous one.
        adapter = new ChatAdapter<>(provider);
        adapter.setOnItemClickListener(this);
        itemProvider = provider;
        setAdapter(adapter);
    }

    @Override
    public void setChatRoomInfo(ChatRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        if (itemProvider != null) {
            itemProvider.setChatRoomInfo(roomInfo);
        }
    }

    public void setEventCallback(EventCallback callback) {
        eventCallback = callback;
    }

    /**
     * duration is in milliseconds; a negative value installs a plain OverScroller with no fixed
     * duration.
     */
    public void smoothScrollToPosition(int position, int duration, Interpolator targetInterpolator) {
        if (getLayoutManager() == null) {
            return;
        }
        smoothScroller.setTargetPosition(position);
        applyScrollConfig(duration, targetInterpolator);
        getLayoutManager().startSmoothScroll(smoothScroller);
    }

    /**
     * Reaches RecyclerView's private ViewFlinger by reflection: its interpolator becomes the
     * smooth scroller's decelerate interpolator and its scroller is replaced, by an
     * UltraOverScroller carrying the duration when one is given. Any reflection failure is caught
     * and printed; steps done before it stay in effect.
     */
    private void applyScrollConfig(int duration, Interpolator targetInterpolator) {
        try {
            Field viewFlingerField = RecyclerView.class.getDeclaredField("mViewFlinger");
            viewFlingerField.setAccessible(true);

            Class<?> viewFlingerClass = Class.forName("androidx.recyclerview.widget.RecyclerView$ViewFlinger");
            Field scrollerField = viewFlingerClass.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = viewFlingerClass.getDeclaredField("mInterpolator");
            interpolatorField.setAccessible(true);

            Field interpolatorField2 = LinearSmoothScroller.class.getDeclaredField("mDecelerateInterpolator");
            interpolatorField2.setAccessible(true);
            interpolatorField.set(viewFlingerField.get(this), interpolatorField2.get(smoothScroller));

            if (duration >= 0) {
                UltraOverScroller scroller = new UltraOverScroller(this.getContext(), targetInterpolator);
                scroller.setScrollDuration(duration);
                scrollerField.set(viewFlingerField.get(this), scroller);
            } else {
                OverScroller scroller = new OverScroller(this.getContext(), targetInterpolator);
                scrollerField.set(viewFlingerField.get(this), scroller);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
