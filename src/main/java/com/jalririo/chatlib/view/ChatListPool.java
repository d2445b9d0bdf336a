/*
 * Buffers incoming chat items and feeds them to a ListView on Handler ticks, so bursts arrive in
 * batches. submit either hands an instant item straight to the view or queues it by priority. Each
 * tick drains one item, or the whole queue once more than five wait, and reschedules itself every
 * 66 ms while items remain. paused keeps queueing without delivery; released drops the queue until
 * reset.
 */
package com.jalririo.chatlib.view;

import android.os.Handler;
import android.os.Message;

import com.jalririo.chatlib.model.PriorityChatItem;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ChatListPool<T extends PriorityChatItem> {

    public interface ListView<T> {
        void add(T item);

        void addAll(List<T> items);

        void scrollToBottom(boolean smooth);
    }

    private List<T> pending = Collections.synchronizedList(new LinkedList<T>());
    public ListView<T> listView;
    private boolean paused;
    private boolean released;
    /**
     * The no-argument Handler runs messages on the looper of the thread that builds the pool;
     * message code 1 is the only one used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (released) return;
            if (paused) return;
            try {
                int k = 1;
                int size = pending.size();
                if (size > 0) {
                    if (size > 5) {
                        k = size;
                    }
                    List<T> queue = new LinkedList<T>();
                    Iterator<T> it = pending.iterator();
                    int i = 0;
                    while (it.hasNext() && i < k) {
                        queue.add(it.next());
                        it.remove();
                        i++;
                    }
                    int len = queue.size();
                    if (listView != null) {
                        listView.addAll(queue);
                        // Smooth scrolling is requested only for batches under 20 items; larger
                        // batches jump.
                        listView.scrollToBottom(len < 20);
                    }
                }
                // The hasMessages check keeps at most one pending tick.
                if (!released && !paused && pending.size() > 0 && !handler.hasMessages(1)) {
                    handler.sendEmptyMessageDelayed(1, 66);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public ChatListPool(ListView<T> listView) {
        this.listView = listView;
    }

    /**
     * A positive-priority item goes after every queued item of equal or higher priority and before
     * the first lower one, keeping arrival order within a priority; others are appended. Past 100
     * queued, the item at index 0 is dropped.
     */
    private void insertItem(T item) {
        if (item.getPriority() > 0) {
            Iterator<T> it = pending.iterator();
            int i = 0;
            while (it.hasNext()) {
                if ((it.next()).getPriority() >= item.getPriority()) {
                    i++;
                } else {
                    break;
                }
            }
            pending.add(i, item);
        } else {
            pending.add(item);
        }
        if (pending.size() > 100) {
            pending.remove(0);
        }
    }

    public void addMsgList(List<T> items) {
        pending.addAll(items);
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
    }

    void submit(final T entity) {
        if (entity == null) return;
        // While paused every item, instant ones included, is only queued and no tick is scheduled;
        // resume restarts delivery.
        if (paused) {
            insertItem(entity);
            return;
        }
        if (entity.isInstant() && listView != null) {
            listView.add(entity);
            //如果累积消息较少则采用滚动动画
            listView.scrollToBottom(pending.size() < 20);
        } else {
            insertItem(entity);
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessage(1);
            }
        }
    }

    public void pause() {
        paused = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        released = true;
        pending.clear();
        handler.removeCallbacksAndMessages(null);
    }

    public void reset() {
        released = false;
        paused = false;
    }

    public void resume() {
        if (released) return;
        paused = false;
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
    }
}
