/*
 * Holds a first-in, first-out queue of Video objects next to a HashMap from each video's unique
 * key to the same object, so membership checks need no scan of the queue. Every read and change of
 * the two collections happens under one ReentrantLock. Each method updates both collections
 * together, so a key is in the map exactly when its video is queued. offer either merges into the
 * stored video or appends, evicting the head through poll when full; poll and remove take entries
 * out of both collections.
 */
package com.mivaro.oneplayer.mediastation.model;

import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.mediastation.model.Video;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 线程安全
 * <p>
 * 限制队列中视频的数量
 */
public class DownloadQueue {

    private Queue<Video> queue = new LinkedList<>();
    private Map<String, Video> videosByKey = new HashMap<>();
    private final Lock lock = new ReentrantLock();
    private int capacity;

    /**
     * 构造函数
     * 如果容量小于等于0， 则默认容量为20
     *
     * @param capacity 队列容量
     */
    public DownloadQueue(int capacity) {
        this.capacity = capacity <= 0 ? 20 : capacity;
    }

    /**
     * 清空队列
     */
    public void clear() {
        lock.lock();
        try {
            queue.clear();
            videosByKey.clear();
        } finally {
            lock.unlock();
        }
    }

    public void offer(Video video) {
        if (video == null) {
            return;
        }
        String key = video.getUniqueKey();
        lock.lock();
        try {
            // A repeated key keeps its place and leaves the size unchanged; the new object is not
            // stored, and its values go into the one already held.
            if (videosByKey.containsKey(key)) { // 直接更新里面的值
                Video exist = videosByKey.get(key);
                if (exist != null) {
                    exist.valueUpdated(video);
                }
            } else { // 不包含的时候
                videosByKey.put(key, video);
                // When the queue is full, poll drops the oldest entry from both collections. The
                // lock is reentrant, so calling poll while already holding it works. With capacity
                // 2 and queue [A, B], offering C evicts A and leaves [B, C].
                if (queue.size() >= capacity) {
                    poll();
                }
                queue.offer(video);
            }
        } finally {
            lock.unlock();
        }
    }

    public Video poll() {
        Video poll = null;
        lock.lock();
        try {
            poll = queue.poll();
            if (poll != null) {
                videosByKey.remove(poll.getUniqueKey());
            }
        } finally {
            lock.unlock();
        }
        return poll;
    }

    /**
     * 从队列中移除
     *
     * @param key 视频的唯一标识。 {@link Video#getUniqueKey()}
     * @return 返回是否移除，true代表移除了，false代表没有移除
     */
    public boolean remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        boolean isRemoved = false;
        lock.lock();
        try {
            if (videosByKey.containsKey(key)) { // 在列表中时再去移除
                // The loop does not stop at a match, so every queued entry with this key is taken
                // out.
                for (Iterator<Video> iterator = queue.iterator(); iterator.hasNext(); ) {
                    Video next = iterator.next();
                    if (next == null) {
                        continue;
                    }
                    String vKey = next.getUniqueKey();
                    if (TextUtils.equals(key, vKey)) {
                        iterator.remove();
                        videosByKey.remove(key);
                        isRemoved = true;
                    }
                }
            }
        } finally {
            lock.unlock();
        }
        return isRemoved;
    }

}
