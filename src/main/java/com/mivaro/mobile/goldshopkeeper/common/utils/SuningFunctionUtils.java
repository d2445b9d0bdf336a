/*
 * UI helpers for a search bar over a scrolling list and for sizing views from the screen width.
 * updateSearchBar1 estimates the list's scroll offset with getScrollYH1 and buckets it into a
 * state flag passed to updateSearchBarState. updateNormalSearchBar maps such flags to background
 * alpha levels, which setSearchBarState applies. initWidgetDimens turns ratios of the screen width
 * into layout-param sizes.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 功能操作统一工具类
 *
 */
public final class SuningFunctionUtils {

    public static boolean isGetHighQuality() {
        return true;
    }

    private static void setSearchBarState(RelativeLayout mExSearchBar, int id, int background) {
        if (mExSearchBar == null) {
            return;
        }
        // A background of 0 means id is a drawable resource shown fully opaque; otherwise id is
        // taken as a color int and background is its alpha from 0 to 255.
        if (background == 0) {
            mExSearchBar.setBackgroundResource(id);
            mExSearchBar.getBackground().setAlpha(255);
        } else {
            mExSearchBar.setBackgroundColor(id);
            mExSearchBar.getBackground().setAlpha(background);
        }
    }

    private static int getScrollYH1(AbsListView rollView) {
        View c = rollView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = rollView.getFirstVisiblePosition();
        int top = c.getTop();
        // This assumes every row has the first child's height: with first visible position 2,
        // height 100 and top -30, the offset is 230. With no children it is 0.
        return -top + firstVisiblePosition * c.getHeight();
    }

    private static void updateSearchBarState(RelativeLayout mExSearchBar, String backgroudColor, int mFlag) {
    }

    /**
     * 重新设置背景的透明度（颜色值）
     *
     * @param mExSearchBar
     * @param id
     * @param mFlag
     */
    private static void updateNormalSearchBar(RelativeLayout mExSearchBar, int id, int mFlag) {
        // Flag 2 shows id as an opaque resource, while flags 3, 4 and 5 give alpha 128, 191 and
        // 255, roughly half, three quarters and full opacity.
        if (mFlag == 2) {
            setSearchBarState(mExSearchBar, id, 0);
        } else if (mFlag == 3) {
            setSearchBarState(mExSearchBar, id, 128);
        } else if (mFlag == 4) {
            setSearchBarState(mExSearchBar, id, 191);
        } else if (mFlag == 5) {
            setSearchBarState(mExSearchBar, id, 255);
        } else {
            setSearchBarState(mExSearchBar, 0, 0);
        }
    }

    public static void updateSearchBar1(AbsListView rollView, RelativeLayout mExSearchBar, String backgroudColor) {
        if (rollView == null) {
            return;
        }
        int scrollY = getScrollYH1(rollView);
        // Offsets fall into 74-pixel bands mapped to flags 2 to 5, with exactly 0 giving flag 1;
        // an offset from 1 to 73 matches no branch, so no state update happens.
        if (scrollY == 0) {
            updateSearchBarState(mExSearchBar, backgroudColor, 1);
        } else if (scrollY >= 74 && scrollY < 148) {
            updateSearchBarState(mExSearchBar, backgroudColor, 2);
        } else if (scrollY >= 148 && scrollY < 222) {
            updateSearchBarState(mExSearchBar, backgroudColor, 3);

        } else if (scrollY >= 222 && scrollY < 296) {
            updateSearchBarState(mExSearchBar, backgroudColor, 4);
        } else if (scrollY >= 296) {
            updateSearchBarState(mExSearchBar, backgroudColor, 5);
        }
    }

    /**
     * 获取String
     *
     * @param id
     * @return
     */
    public static String getString(int id) {
        // Resolves through the application instance, so callers need no Activity context.
        return SuningApplication.getInstance().getString(id);
    }

    /**
     * 初始化控件的尺寸，宽度等于屏幕宽度<br>
     *
     * @param ctx
     * @param view        需要重新设置的控件
     * @param heightRatio 高度占屏幕宽度的比例；(-1.1, 0) 之间为 MATCH_PARENT，小于 -1.1 为 WRAP_CONTENT
     */
    public static void initWidgetDimens(SuningLsyBaseActivity ctx, View view, float heightRatio) {
        // Width is fixed at the full screen width, and only the height ratio varies.
        initWidgetDimens(ctx, view, 1.0f, heightRatio);
    }

    /**
     * 初始化控件的尺寸，宽高均按屏幕宽度的比例计算<br>
     *
     * @param ctx
     * @param view        需要重新设置的控件
     * @param widthRatio  宽度占屏幕宽度的比例；(-1.1, 0) 之间为 MATCH_PARENT，小于 -1.1 为 WRAP_CONTENT
     * @param heightRatio 高度占屏幕宽度的比例；使用原理同上。
     */
    private static void initWidgetDimens(SuningLsyBaseActivity ctx, View view, float widthRatio, float heightRatio) {
        // A ratio in (-1.1, 0) selects MATCH_PARENT and one below -1.1 selects WRAP_CONTENT. Any
        // other ratio scales the screen width with +0.5 rounding, so 1080 × 0.37 = 399.6 becomes
        // 400.
        if (widthRatio < 0 && widthRatio > -1.1f) {
            view.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        } else if (widthRatio < -1.1f) {
            view.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        } else {
            view.getLayoutParams().width = (int) (ctx.getScreenWidth() * widthRatio + 0.5f);
        }

        // Height is also a fraction of the screen width, not the height, so a ratio of 0.5 on a
        // 1080-wide screen gives 540.
        if (heightRatio < 0 && heightRatio > -1.1f) {
            view.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        } else if (heightRatio < -1.1f) {
            view.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        } else {
            view.getLayoutParams().height = (int) (ctx.getScreenWidth() * heightRatio + 0.5f);
        }

        // Setting the changed params again makes the view request a new layout, which assigning
        // the fields alone does not. getLayoutParams must already be non-null.
        view.setLayoutParams(view.getLayoutParams());
    }
}
