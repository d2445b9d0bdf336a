/*
 * Prints whether Android's Patterns.WEB_URL pattern fully matches a sample store URL that carries
 * a second URL inside its query string.
 */
package com.mivaro.mobile.goldshopkeeper;

import android.util.Patterns;

public class Test {
    public final static String url = "http://m.store.example/mtype?snstoreTypeCode=1002&extId=1_1&snstoreId=http://ls.store.example/activity/hotSaleChannel.html?pagecode:zjbhyg$actname:活鱼馆";
    public final static String serverUrl = "PP:123123123_http://m.store.example/XXXX";
    public final static void main(String[] args) {
        System.out.print(Patterns.WEB_URL.matcher(url).matches());
    }
}
