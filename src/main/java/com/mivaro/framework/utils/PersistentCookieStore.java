package com.mivaro.framework.utils;

import android.content.Context;

/**
 * Cookie store of the Apache HTTP stack, kept in SharedPreferences (names and "cookie_" keys, see
 * SharedKey).
 */
public class PersistentCookieStore extends com.loopj.android.http.PersistentCookieStore {

    public PersistentCookieStore(Context context) {
        super(context);
    }
}
