package com.mivaro.mobile.lsy.reactnative.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.mivaro.mobile.lsy.reactnative.Page;

/**
 * Entry of the React Native pages: takes the "page" extra (a Page: bundle url, page name and its
 * extras) and opens the React page (ReactShopActivity) with the same extras, then closes. When
 * the React runtime is not part of the app the user is told and the screen closes.
 */
public class LoadReactActivity extends Activity {

    /** The React page activity (looked up by name: the React runtime is optional). */
    private static final String REACT_ACTIVITY = "com.mivaro.mobile.lsy.reactnative.ReactShopActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent source = getIntent();
        Page page = source == null ? null : source.getParcelableExtra("page");
        if (page == null) {
            finish();
            return;
        }
        try {
            Class<?> target = Class.forName(REACT_ACTIVITY);
            Intent intent = new Intent(this, target);
            if (source.getExtras() != null) {
                intent.putExtras(source.getExtras());
            }
            startActivity(intent);
        } catch (ClassNotFoundException | LinkageError | RuntimeException e) {
            Toast.makeText(this, "\u9875\u9762\u6682\u4e0d\u53ef\u7528", Toast.LENGTH_SHORT).show();   // 页面暂不可用
        }
        finish();
    }
}
