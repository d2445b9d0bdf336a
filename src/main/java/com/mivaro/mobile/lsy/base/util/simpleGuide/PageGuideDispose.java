/*
 * Shows guide overlays on top of an Activity's decor view, once per activity class and page label.
 * showPageGuide validates the page, checks a flag in GuideSP, and posts the adding of a PageView.
 * Tapping the overlay removes it and shows the page's next one. Each page that gets added sets its
 * flag to false, so init must have run before any guide is shown.
 */
package com.mivaro.mobile.lsy.base.util.simpleGuide;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * 页面引导
 */
public class PageGuideDispose {
    private static final String TAG = "PageGuideDispose";

    private static boolean checkParams(Page page) {
        return page != null && !TextUtils.isEmpty(page.getLabel()) && page.getLayoutId() != 0;
    }

    private static PageView getPageGuideView(Context context, Page page) {
        PageView pageView = new PageView(context);
        pageView.setPage(page);
        return pageView;
    }

    private static boolean getValFromSp(String key) {
        // The default is true, so a guide with no stored key yet gets shown.
        return GuideSP.INSTANCE.getValBoolean(key, true);
    }

    public static void init(Context context) {
        GuideSP.INSTANCE.init(context);
    }

    private static void putValToSp(String key, boolean val) {
        GuideSP.INSTANCE.putVal(key, val);
    }

    public static void removePageGuide(final Activity activity, final PageView pageView) {
        if (activity == null || pageView == null) {
            return;
        }
        // Removal is posted rather than done at once; any exception from removeView is logged, not
        // thrown.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
                try {
                    decorView.removeView(pageView);
                } catch (Exception e) {
                    SuningLog.e(TAG, e);
                }
            }
        });
    }

    private static void setShow(Activity activity, Page page, boolean show) {
        // The key is the activity's simple class name followed by the label: MainActivity with
        // label "cart" gives "MainActivitycart", so the same label stays separate on different
        // activities.
        putValToSp(activity.getClass().getSimpleName() + page.getLabel(), show);
    }

    private static boolean shouldShow(Activity activity, Page page) {
        return getValFromSp(activity.getClass().getSimpleName() + page.getLabel());
    }

    /**
     * 展示引导层
     *
     * @param activity 作用的页面
     * @param page 封装的引导层page
     */
    public static void showPageGuide(Activity activity, Page page) {
        if (!checkParams(page)) {
            throw new IllegalArgumentException(
                    "Page must has a layoutId and a label, the label is used to distinguish different guides on the same page");
        }

        showPageGuide(true, activity, page);
    }

    private static void showPageGuide(boolean checkSp, final Activity activity, final Page page) {
        if (activity == null) {
            return;
        }

        // Chained next pages arrive with checkSp false, so they show even if already marked seen,
        // and they never pass through checkParams.
        if (checkSp && !shouldShow(activity, page)) {
            return;
        }

        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (page == null) {
                    return;
                }
                final FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
                final PageView pageView = getPageGuideView(activity, page);
                pageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removePageGuide(activity, pageView);
                        if (page.getNext() != null) {
                            // The removal and this show are both posted to the same decor view's
                            // queue, so the old overlay is removed before the next one is added.
                            showPageGuide(false, activity, page.getNext());
                        }
                    }
                });
                decorView.addView(pageView);
                // The flag is written only after addView returns, so a page that throws before
                // this point stays eligible to show.
                setShow(activity, page, false);
            }
        });
    }
}
