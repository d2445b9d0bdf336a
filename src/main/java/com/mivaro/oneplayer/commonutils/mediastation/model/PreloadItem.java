/*
 * Names one thing to preload, either by CID or by URL, with the type field choosing which string
 * counts. isValid accepts an item only when its type matches a known constant and the matching
 * string is non-empty.
 */
package com.mivaro.oneplayer.commonutils.mediastation.model;

import android.text.TextUtils;

public class PreloadItem {
    public static int TYPE_CID = 0;
    public static int TYPE_URL = 1;
    /**
     * The default of -1 matches neither type, so a fresh item stays invalid until its type is set.
     */
    public int type = -1;
    public String cid;
    public String url;
    public static boolean isValid(PreloadItem item) {
        if (item == null) return false;
        // Only the string matching the type is checked; for example, type TYPE_URL with only cid
        // filled in is rejected.
        if (item.type == TYPE_CID && !TextUtils.isEmpty(item.cid)) {
            return true;
        }
        if (item.type == TYPE_URL && !TextUtils.isEmpty(item.url)) {
            return true;
        }
        return false;
    }
    @Override
    public String toString() {
        return "PreloadItem{" +
                "type=" + type +
                ", cid='" + cid + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
