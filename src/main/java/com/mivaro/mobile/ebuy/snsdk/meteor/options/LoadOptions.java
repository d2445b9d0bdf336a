package com.mivaro.mobile.ebuy.snsdk.meteor.options;

import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;

/**
 * Target view, size, placeholder and callback of one image load. A size of 0 keeps the size of
 * the view; a placeholder of 0 or less means none.
 */
public class LoadOptions {

    View target;
    int width;
    int height;
    int placeholderResId = -1;
    LoadListener listener;

    public static LoadOptions with(View target, int placeholderResId) {
        return with(target, 0, 0, placeholderResId);
    }

    public static LoadOptions with(View target, int width, int height, int placeholderResId) {
        LoadOptions options = new LoadOptions();
        options.target = target;
        options.width = width;
        options.height = height;
        options.placeholderResId = placeholderResId;
        return options;
    }

    public LoadOptions callback(LoadListener listener) {
        this.listener = listener;
        return this;
    }

    public View getTarget() {
        return target;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public LoadListener getListener() {
        return listener;
    }
}
