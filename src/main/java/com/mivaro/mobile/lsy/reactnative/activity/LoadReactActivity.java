package com.mivaro.mobile.lsy.reactnative.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.lsy.reactnative.Page;
import com.mivaro.mobile.lsy.reactnative.ReactShopActivity;

/**
 * Entry of the React Native pages: takes the "page" extra (a Page: bundle url, page name and its
 * extras) and opens the React page (ReactShopActivity) with the caller's extras and the page's
 * extras (initRouteUrl, which the React page reads), then closes. Without a page it just closes.
 */
public class LoadReactActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent source = getIntent();
        Page page = source == null ? null : source.getParcelableExtra("page");
        if (page != null) {
            Intent intent = new Intent(this, ReactShopActivity.class);
            intent.putExtras(source.getExtras());
            if (page.extras() != null) {
                intent.putExtras(page.extras());
            }
            startActivity(intent);
        }
        finish();
    }
}
