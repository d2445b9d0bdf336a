package com.mivaro.service.ebuy.view.tabswitcher.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that tells TabsViewPager whether its page can still scroll sideways, so the pager only
 * turns once the page is at its edge.
 */
public class ExtendedWebView extends WebView {

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** direction < 0: can scroll towards the left edge; direction > 0: towards the right. */
    public boolean canScrollHor(int direction) {
        return canScrollHorizontally(direction);
    }
}
