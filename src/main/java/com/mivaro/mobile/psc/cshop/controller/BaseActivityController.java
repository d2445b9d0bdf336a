/*
 * Declares the lifecycle and navigation hooks that an activity forwards to its controller; it
 * holds no state, and every method is left to subclasses.
 */
package com.mivaro.mobile.psc.cshop.controller;

import android.content.Intent;

public abstract class BaseActivityController {

    public abstract void onCreate();

    public abstract void initView();

    public abstract void initData();

    public abstract void onDestroy();

    public abstract void onResume();
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void finish();

    public abstract void onBackPressed();
}
