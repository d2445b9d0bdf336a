package com.mivaro.mobile.ebuy.snsdk.meteor.source;

import android.view.View;

/**
 * Told on the main thread when an image load ends, successful or not.
 */
public interface LoadListener {

    void onLoadCompleted(View view, ImageInfo imageInfo);
}
