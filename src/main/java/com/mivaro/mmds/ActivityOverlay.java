package com.mivaro.mmds;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ActivityOverlay {

    private ViewCleaner overlay;

    // 根据指定Activity，以其DecorView构造ActivityOverlay对象
    public ActivityOverlay(Activity activity) {
        // A decor view that is not a ViewGroup leaves the cleaner built with null.
        View rootView = activity.getWindow().getDecorView();
        ViewGroup contentView = null;
        if (rootView instanceof ViewGroup) {
            contentView = (ViewGroup)rootView;
        }
        overlay = new ViewCleaner(contentView);
    }

    public void hide() {
        if (overlay != null) {
            overlay.startCleanTask();
        }
    }

    public void showText(String text) {
        if (overlay != null) {
            overlay.clearAndSave(text);
        }
    }

}
