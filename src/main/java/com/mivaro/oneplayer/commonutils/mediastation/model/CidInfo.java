/*
 * Describes one CID entry together with its bound Video, and reuses instances through a static
 * free list capped at 50 entries. Instances come only from obtain, because the constructor is
 * private. The five-argument obtain fills every field, including a Video keyed by the MD5 of the
 * URL. recycle clears some fields and pushes the instance back onto the list if there is room.
 */
package com.mivaro.oneplayer.commonutils.mediastation.model;

import com.mivaro.oneplayer.utils.encryptutils.MD5;

public class CidInfo {
    private CidInfo() {
    }

    public String cid;
    public Video video;

    public int ft;

    public int expireTm;

    public int mediaType;

    @Override
    public String toString() {
        return "CidInfo{" +
                "cid='" + cid + '\'' +
                ", video=" + video +
                ", ft=" + ft +
                ", expireTm='" + expireTm + '\'' +
                ", next=" + next +
                '}';
    }

    public void recycle() {
        this.video = null;
        this.ft = 0;
        this.expireTm = 0;
        synchronized (sPoolSync) {
            // At capacity the instance is simply dropped and left for garbage collection.
            if (poolSize < LIMIT_POOL_NUM) {
                // The list is linked through the next field, so an instance must not be used after
                // it is recycled.
                this.next = poolHead;
                poolHead = this;
                poolSize++;
            }
        }
    }

    CidInfo next;
    private static CidInfo poolHead;
    private static int poolSize;
    private static final int LIMIT_POOL_NUM = 50;

    public static void clear() {
        poolHead = null;
    }

    public static CidInfo obtain(String cid, String url, int ft,int mediaType,int expireTm) {
        // A pooled instance may keep an old cid and mediaType, but the assignments below overwrite
        // both.
        CidInfo cidInfo = CidInfo.obtain();
        Video video = new Video(cidInfo);
        video.url = url;
        // The MD5 of the URL becomes the Video's unique key, so equal URLs give equal keys.
        video.identify = MD5.md5(url);

        cidInfo.ft = ft;
        cidInfo.expireTm = expireTm;
        cidInfo.cid = cid;
        cidInfo.video = video;
        cidInfo.mediaType = mediaType;
        return cidInfo;
    }

    public static CidInfo obtain() {
        synchronized (sPoolSync) {
            // Pops the head under the lock and unlinks it; when the list is empty, a new instance
            // is made outside the lock.
            if (poolHead != null) {
                CidInfo m = poolHead;
                poolHead = m.next;
                m.next = null;
                poolSize--;
                return m;
            }
        }
        return new CidInfo();
    }

    public static final Object sPoolSync = new Object();
}
