/*
 * Resizes each tab of a Material TabLayout to the width of its label, reaching private fields by
 * reflection: "mTabStrip" on the layout and "mTextView" on each tab view. setIndicator and
 * setTabViewWitch both post their work to the TabLayout. Each then walks the strip's children,
 * clears each tab's padding, and gives the tab its label's width plus left and right margins
 * converted from dp. setIndicator gets that width from getTabTextViewWidth, while setTabViewWitch
 * measures it inline. The label's laid-out width is used when it has one; otherwise the TextView
 * is measured without limits.
 */
package com.mivaro.mobile.study.lesson.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.study.R;

import java.lang.reflect.Field;

public class TabLayoutUtils {

    /**
     * 获取textview宽度
     */
    public static int getTabTextViewWidth(int position,View tab){
        // Stays 0 when either reflective lookup fails, and setIndicator then sets that tab's width
        // to 0.
        int realWidth = 0;
        try {
            Field field = tab.getClass().getDeclaredField("mTextView");
            field.setAccessible(true);
            TextView textView =(TextView) field.get(tab);
            tab.setPadding(0, 0, 0, 0);
            // 测量加粗后 TextView 的宽度
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The laid-out width is still 0 before the first layout pass, and the fallback below
            // covers that case.
            realWidth = textView.getWidth();
            if (realWidth == 0)
            {
                // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so the TextView measures to
                // its full text width with no limit, here in the bold typeface set above.
                textView.measure(0, 0);
                realWidth = textView.getMeasuredWidth();

            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return realWidth;
    }

    /**
     * 根据宽度，设置Tablayout的indicator的边距
     * @param ctx
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public static void setIndicator(final Context ctx, final TabLayout tabs, final int leftDip, final int rightDip) {
        // Posting defers the work until the view's message queue runs it, after pending layout, so
        // the tab views exist and labels may already have a width.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                Class<?> tabLayout = tabs.getClass();
                Field tabStrip = null;
                try {
                    tabStrip = tabLayout.getDeclaredField("mTabStrip");
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }

                tabStrip.setAccessible(true);
                LinearLayout llTab = null;
                try {
                    llTab = (LinearLayout) tabStrip.get(tabs);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                // Converts the dp margins to pixels with the system display metrics and truncates;
                // for example, 10dp at density 2.75 gives 27.5, stored as 27.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

                for (int i = 0; i < llTab.getChildCount(); i++) {
                    View child = llTab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Fresh params replace whatever the tab had; the margins are added, and the 0
                    // width from the constructor is overwritten with the label width below.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;

                    params.width = getTabTextViewWidth(i, child);//宽度设为文字宽度
                    child.setLayoutParams(params);
                    child.setBackgroundColor(ctx.getResources().getColor(R.color.white));

                    child.invalidate();//刷新一下view的显示内容
                }
            }
        });
    }
    /**
     * 根据文字宽度，设置TabLayout的TabView宽度
     * @param tabLayout
     * @param marginValue
     */
    public static void setTabViewWitch(final TabLayout tabLayout, final int marginValue){

        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // One try covers the whole loop, so a lookup failure on any tab leaves that tab
                // and the remaining ones untouched.
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    LinearLayout mTabsLinearLayout = (LinearLayout) mTabStripField.get(tabLayout);

                    // marginValue is in dp, and the same pixel value goes on both sides of every
                    // tab.
                    int dp18 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginValue, Resources.getSystem().getDisplayMetrics());

                    for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
                        View tabView = mTabsLinearLayout.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tabView宽度
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Text width, with the margin on both sides. For example, 120px of text
                        // with a 36px margin gives a 120px tab with 36px on each side.
                        params.width = width;
                        params.leftMargin = dp18;
                        params.rightMargin = dp18;
                        // Unlike setIndicator, this edits the tab's existing LinearLayout params,
                        // so any weight or other fields they already hold are kept.
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
