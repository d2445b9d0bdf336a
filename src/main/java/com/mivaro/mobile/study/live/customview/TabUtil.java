package com.mivaro.mobile.study.live.customview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Makes the indicator of each tab as wide as the tab's text.
 */
public class TabUtil {

    public static void reflex(final TabLayout tabLayout) {
        tabLayout.post(() -> {
            ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < strip.getChildCount(); i++) {
                ViewGroup tabView = (ViewGroup) strip.getChildAt(i);
                TextView text = null;
                for (int j = 0; j < tabView.getChildCount(); j++) {
                    View child = tabView.getChildAt(j);
                    if (child instanceof TextView) {
                        text = (TextView) child;
                    }
                }
                if (text == null) {
                    continue;
                }
                int textWidth = (int) text.getPaint().measureText(text.getText().toString());
                int margin = Math.max(0, (tabView.getWidth() - textWidth) / 2);
                tabView.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = textWidth;
                params.leftMargin = margin;
                params.rightMargin = margin;
                tabView.setLayoutParams(params);
            }
        });
    }
}
