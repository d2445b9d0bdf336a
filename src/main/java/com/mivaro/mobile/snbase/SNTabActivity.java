/*
 * Builds a bottom tab bar from three stacked TabWidgets: the tab host's own small row, a "larger"
 * row of visible button views, and a "status" row of alternate views that stay hidden until a
 * registered status is shown. onCreate takes the subclass's getTabList, adds each spec to the
 * host, hides its small view and creates one larger and one status view per tag, so the same index
 * means the same tab in all three rows. Clicking a larger or status view switches the host's tab,
 * and the host's change listener then marks that index selected in both extra rows. Status entries
 * are stored per index by addTabStatus and shown by setTabStatus, which swaps the larger view out
 * for the status view. Tab switches requested after onSaveInstanceState are kept as a pending
 * index and applied in onResume, and onPause/onResume call onHide/onShow on the current fragment
 * when it is an SNTabFragment.
 */
package com.mivaro.mobile.snbase;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.R;
import com.mivaro.mobile.ebuy.snsdk.cache.SuningDrawable;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.widget.SuningTab;
import com.mivaro.mobile.widget.SuningTabStatus;
import com.mivaro.mobile.widget.SuningTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部多Tab页面的基类，管理普通tab、大按钮tab与多状态tab
 */

public abstract class SNTabActivity extends SNBaseActivity {

    public static final String TAG = "SNBottomTab";
    /** 大按钮*/
    private TabWidget tabWidgetLarger;
    /** 多状态按钮*/
    private TabWidget tabWidgetStatus;

    /**
     * Found in onCreate; most public methods return early while it is null, that is before
     * onCreate has run.
     */
    private SNTabHost tabHost;
    private RelativeLayout tabLargerLayout;
    private Drawable tabBackgroundDrawable;
    /**
     * Status entries per tab index, created on the first addTabStatus call, so setTabStatus does
     * nothing before then; a null list at an index is what deleteStatusTab leaves behind.
     */
    private SparseArray<List<SuningTabStatus>> statusListsByIndex;
    /**
     * True from onSaveInstanceState until the next onResume; while set, setCurrentTab and
     * setCurrentTabTag only record pendingTabIndex.
     */
    private boolean instanceStateSaved;
    /**
     * Lets onResume call onShow only after onPause has run.
     */
    private boolean wasPaused;
    /**
     * -1 means nothing pending; onResume applies only values >= 0, and each new request in the
     * saved-state window overwrites the previous one.
     */
    private int pendingTabIndex = -1;
    private View tabUpLine;
    /** 底部布局监听view*/
    public View mViewAddTabLayoutListener;
    /** 控制图标状态*/
    protected int mCurrentTabMode = R.id.main_tab_lottie_tag;
    /**
     * -1 marks "no color stored"; a color whose int value is -1 is opaque white (0xFFFFFFFF), so
     * storing it reads as unset and resetTabBackground applies white anyway.
     */
    private int tabBackgroundColor = -1;

    /**
     * 隐藏并禁用tab
     */
    private void disabledTab(View view) {
        // INVISIBLE rather than GONE keeps the view's space in the row, so the other views of that
        // row stay where they are.
        view.setVisibility(View.INVISIBLE);
        view.setEnabled(false);
    }

    /**
     * 显示并启用tab
     */
    private void enabledTab(View view) {
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
    }

    /**
     * The layout must contain every id onCreate looks up: tab_up_line, rl_layout_base_tab_larger,
     * view_add_tab_layout_listener, the framework tabhost id, realtabcontent, tw_main_larger and
     * tw_main_status.
     */
    public abstract int getLayoutResId();

    /**
     * 创建大的tab view
     */
    public abstract View createLargeTabView(String tag);

    /**
     * 更新大的tab view
     */
    public abstract void updateLargeTabView(String tag, View tabView);

    /**
     * 创建多状态tab view
     */
    public abstract View createStatusTabView(String tag);

    /**
     * Each entry's tab spec tag is the key used by the click handlers, and the list order gives
     * the index in all three rows; a null or empty list creates no tabs.
     */
    protected abstract List<SuningTab> getTabList();

    /**
     * When true, isSupportSDK returns false and setTabStatus uses bitmaps, so no lottie animation
     * is set by this class.
     */
    public abstract boolean isCareVersion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId(), false);
        // tabhost最上面的分割线
        tabUpLine = findViewById(R.id.tab_up_line);
        tabLargerLayout = (RelativeLayout) findViewById(R.id.rl_layout_base_tab_larger);
        mViewAddTabLayoutListener = findViewById(R.id.view_add_tab_layout_listener);
        tabHost = (SNTabHost) findViewById(android.R.id.tabhost);
        // Fragments of the tabs are placed in the realtabcontent container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                if (SuningLog.logEnabled) {
                    SuningLog.d(TAG, " onTabChanged tabId = " + tabId);
                }
                // The subclass hook runs before the larger and status rows are resynced, so inside
                // it those rows still show the old selection.
                onBottomTabChanged(tabId);
                // Example: switching to the tab whose tag was added second gives index 1, so child
                // 1 of the larger and status rows becomes selected and every other child is
                // deselected.
                int tabIndex = tabHost.getTabIndex(tabId);
                synchronizeSpecialTab(tabWidgetLarger, tabIndex);
                synchronizeSpecialTab(tabWidgetStatus, tabIndex);
            }
        });
        // 去除默认分隔线
        tabHost.getTabWidget().setDividerDrawable(null);
        tabWidgetLarger = (TabWidget) findViewById(R.id.tw_main_larger);
        tabWidgetLarger.setDividerDrawable(null);
        // Disabling the strip removes the line TabWidget draws under its tabs.
        tabWidgetLarger.setStripEnabled(false);
        tabWidgetStatus = (TabWidget) findViewById(R.id.tw_main_status);
        tabWidgetStatus.setDividerDrawable(null);
        tabWidgetStatus.setStripEnabled(false);
        List<SuningTab> tabs = getTabList();
        if (tabs != null && !tabs.isEmpty()) {
            int tabSize = tabs.size();
            for (int i = 0; i < tabSize; i++) {
                SuningTab suningTab = tabs.get(i);
                String tabTagName = suningTab.getTabSpec().getTag();
                tabHost.addTab(suningTab.getTabSpec(), suningTab.getTabClass(), suningTab.getArgments());
                // Hides the small view of the tab just added, leaving the larger or status view as
                // the only visible control for it.
                setSmallTabEnabledTag(tabTagName, false);
                // Larger and status views are appended in the same order as the host's tabs, which
                // keeps index i pointing at the same tab in every row.
                View tabLargerView = addBigTabView(tabWidgetLarger, tabTagName);
                addStatusTabView(tabWidgetStatus, tabTagName);
                // Gives the subclass the just-created larger view to fill in for its tag.
                updateLargeTabView(tabTagName, tabLargerView);

            }
        }
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " onCreate currentTab = " + getCurrentTab() + " ; curTabTag=" + getCurrentTabTag());
        }
        // Aligns the larger row's current tab with the host's after every tab exists;
        // getCurrentTab returns -1 only when the host is null.
        tabWidgetLarger.setCurrentTab(getCurrentTab());
    }

    /**
     * 添加大的tab view
     */
    public View addBigTabView(TabWidget tabWidget, final String tabTag) {
        View tabLargerView = createLargeTabView(tabTag);
        tabWidget.addView(tabLargerView);
        tabLargerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTabTag(tabTag);
            }
        });
        return tabLargerView;
    }

    /**
     * Status views start hidden and disabled; setTabStatus or setStatusTabEnabled makes them
     * visible.
     */
    public void addStatusTabView(TabWidget tabWidget, final String tabTag) {
        View tabStatus = createStatusTabView(tabTag);
        tabWidget.addView(tabStatus);
        disabledTab(tabStatus);
        tabStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTabTag(tabTag);
            }
        });
    }

    /**
     * The argument is checked against the larger row's child count, so it works as an index;
     * out-of-range values or a missing host give null.
     */
    protected final View getTabContentView(int tabTag) {
        if (tabHost == null)
            return null;
        if (tabTag >= 0 && tabTag < tabWidgetLarger.getChildCount()) {
            return tabWidgetLarger.getChildTabViewAt(tabTag);
        }
        return null;
    }

    /**
     * Same lookup on the status row; there is no host check here.
     */
    public final View getStatusTabContentView(int tabTag) {
        if (tabTag >= 0 && tabTag < tabWidgetStatus.getChildCount()) {
            return tabWidgetStatus.getChildTabViewAt(tabTag);
        }
        return null;
    }

    /***
     * 清除所有tab状态
     */
    public final void clearAllTabStatus() {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " clearAllTabStatus index ");
        }
        if (statusListsByIndex != null) {
            statusListsByIndex.clear();
        }
    }

    /**
     * 隐藏多状态tab并显示对应的大tab
     */
    public final void clearStatusTab(int index) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, "clearStatusTab index = " + index);
        }
        if (tabHost == null)
            return;
        if (index >= 0 && index < tabWidgetStatus.getChildCount()) {
            View tabView = tabWidgetStatus.getChildTabViewAt(index);
            disabledTab(tabView);
            // The listener removed here is the one setTabStatus took from the status item; clicks
            // on this view have no handler until setTabStatus sets another.
            tabView.setOnClickListener(null);
            View tview = tabWidgetLarger.getChildTabViewAt(index);
            enabledTab(tview);
        }
    }

    /**
     * 删除指定tab的状态并恢复对应的大tab
     */
    public final void deleteStatusTab(int index) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, "deleteStatusTab index = " + index);
        }
        if (tabHost == null)
            return;
        if (index >= 0 && index < tabWidgetStatus.getChildCount()) {
            if (statusListsByIndex != null) {
                // Stores null instead of removing the key; setTabStatus returns on a null list,
                // and addTabStatus starts a new list.
                statusListsByIndex.put(index, null);
            }
            View tabView = tabWidgetStatus.getChildTabViewAt(index);
            disabledTab(tabView);
            tabView.setOnClickListener(null);
            View tview = tabWidgetLarger.getChildTabViewAt(index);
            enabledTab(tview);
        }
    }

    /**
     * 获取当前tab索引
     */
    public final int getCurrentTab() {
        if (tabHost == null)
            return -1;
        return tabHost.getCurrentTab();
    }

    public String getCurrentTabTag() {
        if (tabHost == null)
            return "";
        return tabHost.getCurrentTabTag();
    }
    /**
     * 保存状态后，切换延迟到onResume执行
     */
    public final void setCurrentTab(int index) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " SNTabActivity setCurrentTab index = " + index);
        }
        if (instanceStateSaved) {
            pendingTabIndex = index;
        } else {
            if (tabHost == null)
                return;
            tabHost.setCurrentTab(index);
        }
    }

    public final void setCurrentTabTag(String tag) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " SNTabActivity setCurrentTab tag = " + tag);
        }
        if (instanceStateSaved) {
            // The tag is turned into an index here, and onResume ignores the stored value if it is
            // negative.
            pendingTabIndex = tabHost.getTabIndex(tag);
        } else {
            if (tabHost == null)
                return;
            tabHost.setCurrentTabTag(tag);
        }
    }

    /**
     * Goes straight to the host with no saved-state deferral.
     */
    protected final void setCurrentTabByTag(String tag) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " setCurrentTabByTag tag = " + tag);
        }
        if (tabHost == null)
            return;
        tabHost.setCurrentTabByTag(tag);
    }

    public final int getTabHeight() {
        if (tabHost == null)
            return 0;
        // Returns the layout height as set, which can be a layout constant such as MATCH_PARENT
        // (-1) or WRAP_CONTENT (-2) instead of pixels.
        return tabHost.getTabWidget().getLayoutParams().height;
    }

    protected final void setTabHeight(int tabHeight) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " setTabHeight height = " + tabHeight);
        }
        if (tabHost == null)
            return;
        tabHost.getTabWidget().getLayoutParams().height = tabHeight;
        // The cast truncates: a height of 100 gives 120 for both extra rows, and 49 gives 58 (from
        // 58.8).
        tabWidgetLarger.getLayoutParams().height = (int) (tabHeight *1.2);// 大按钮与多状态tab为普通tab高度的1.2倍
        tabWidgetStatus.getLayoutParams().height = (int) (tabHeight *1.2);
    }

    protected final Fragment getCurrentFragment() {
        if (tabHost == null) {
            return null;
        }
        return tabHost.getCurrentTabFragment();
    }

    /**
     * 设置多状态tab是否可见
     */
    protected void setStatusTabEnabled(int index,boolean enable){
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, "setStatusTabEnabled index = " + index + " ; enable = " + enable);
        }
        if (index >= 0 && index < tabWidgetStatus.getChildCount()) {
            View tabView = tabWidgetStatus.getChildTabViewAt(index);
            if(enable){
                enabledTab(tabView);
            }else {
                disabledTab(tabView);
            }
        }
    }

    /**
     * Android 5.0及以上且非关怀版本时支持lottie动画
     */
    protected boolean isSupportSDK() {
        // Lottie needs API 21 or higher and is turned off for the care version.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !isCareVersion();
    }

    /**
     * 切换底部icon样式
     */
    public void changeDefaultTab(int tabTag) {
        if (SuningLog.logEnabled) {
            if (R.id.main_tab_normal_tag == tabTag) {
                SuningLog.d(TAG, " changeDefaultTab changeTab tag normal ");
            } else if (R.id.main_tab_lottie_tag == tabTag) {
                SuningLog.d(TAG, " changeDefaultTab changeTab tag lottie  ");
            }
        }
        mCurrentTabMode = tabTag;
        int length = tabHost.getTabWidget().getTabCount();
        for (int i = 0; i < length; i++) {
            View view = tabWidgetLarger.getChildTabViewAt(i);
            if (view instanceof SuningTabView) {
                changeTab((SuningTabView) view, tabTag);
            } else {
                onDefaultTabChange(i, tabTag);
            }
        }
    }

    protected void onDefaultTabChange(int i, int tabTag) {
    }

    /**
     * The mode id doubles as the view-tag key: initDefaultTabView stores an Integer image resource
     * under the normal key and a String animation under the lottie key. If the stored type does
     * not match, or lottie is not supported, the view is left unchanged.
     */
    protected void changeTab(SuningTabView view, int tabTag) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " changeTab tabView = " + view.isSelected());
        }
        if (R.id.main_tab_normal_tag == tabTag && view.getTag(tabTag) instanceof Integer) {
            if (SuningLog.logEnabled) {
                SuningLog.d(TAG, " changeTab tabView normal " + getCurrentTab());
            }
            view.setMode("normal");
            view.setImageResource((Integer) view.getTag(tabTag));
        } else if (isSupportSDK() && R.id.main_tab_lottie_tag == tabTag
                && view.getTag(tabTag) instanceof String) {
            if (SuningLog.logEnabled) {
                SuningLog.d(TAG, " changeTab tabView lottie " + getCurrentTab());
            }
            view.setMode("lottie");
            view.setAnimation((String) view.getTag(tabTag));
            // Passes the view's current selected flag back in after the animation is replaced.
            view.setSelected(view.isSelected());

        }

    }

    /**
     * @param index       从0开始
     * @param tabDrawablePress tab对应的true时显示的drawable
     * @param tabDrawableNormal tab对应的false时显示的drawable
     */
    protected void setTab(int index, Drawable tabDrawablePress, Drawable tabDrawableNormal) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, "setTab index = " + index + " ; tabDrawable ");
        }
        if (tabHost == null)
            return;
        if (index >= 0 && index < tabWidgetLarger.getChildCount()) {
            View tabView = getTabContentView(index);
            if (tabView != null) {
                enabledTab(tabView);
                if (tabView instanceof ImageView) {
                    Drawable drawable = getStateListDrawable(tabDrawablePress, tabDrawableNormal);
                    ((ImageView) tabView).setImageDrawable(drawable);
                    // For the tab currently shown, the host and the larger row are set to that
                    // index again after the image changes.
                    if (index == tabHost.getCurrentTab()) {
                        tabHost.setCurrentTab(index);
                        tabWidgetLarger.setCurrentTab(index);
                    }
                }
            }
        }
    }

    /**
     * @param index       从0开始
     * @param bmPressed tab对应的true时显示的bitmap
     * @param bmNormal tab对应的false时显示的bitmap
     */
    protected void setTab(int index, Bitmap bmPressed, Bitmap bmNormal) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, "setTab index = " + index + " ; bmPressed bmNormal ");
        }
        if (tabHost == null)
            return;
        if (index >= 0 && index < tabWidgetLarger.getChildCount()) {
            View tabView = getTabContentView(index);
            if (tabView != null) {
                enabledTab(tabView);
                if (tabView instanceof ImageView) {
                    // Wraps both bitmaps with the app resources so they can go into the same state
                    // list as the drawable overload.
                    SuningDrawable d1 = new SuningDrawable(getResources(), bmPressed);
                    SuningDrawable d2 = new SuningDrawable(getResources(), bmNormal);
                    Drawable drawable = getStateListDrawable(d1, d2);
                    ((ImageView) tabView).setImageDrawable(drawable);
                    if (index == tabHost.getCurrentTab()) {
                        tabHost.setCurrentTab(index);
                        tabWidgetLarger.setCurrentTab(index);
                    }
                }
            }
        }
    }

    /**
     * @param index    从0开始
     * @param drawable tab显示的drawable
     */
    public void setTab(int index, Drawable drawable) {
        if (tabHost == null)
            return;
        if (index >= 0 && index < tabWidgetLarger.getChildCount()) {
            View tabView = getTabContentView(index);
            if (tabView != null) {
                enabledTab(tabView);
                if (tabView instanceof ImageView) {
                    ((ImageView) tabView).setImageDrawable(drawable);
                    if (index == tabHost.getCurrentTab()) {
                        tabHost.setCurrentTab(index);
                        tabWidgetLarger.setCurrentTab(index);
                    }
                }
            }
        }
    }

    /**
     * @param index 从0开始
     * @param resId 对应的资源id
     */
    public void setTab(int index, int resId) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, "setTab index = " + index + " ; resId = " + resId);
        }
        if (tabHost == null)
            return;

        if (index >= 0 && index < tabWidgetLarger.getChildCount()) {
            View tabView = getTabContentView(index);
            if (tabView != null) {
                enabledTab(tabView);
                if (tabView instanceof ImageView) {
                    ((ImageView) tabView).setImageResource(resId);
                    if (index == tabHost.getCurrentTab()) {
                        tabHost.setCurrentTab(index);
                        tabWidgetLarger.setCurrentTab(index);
                    }
                }
            }
        }
    }

    /**
     * @param index   从0开始
     * @param enabled 设置tab 是否可用
     */
    protected void setTabEnabled(int index, boolean enabled) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, "setTabEnabled index = " + index + " ; enable = " + enabled);
        }
        if (tabHost == null)
            return;
        if (index >= 0 && index < tabWidgetLarger.getChildCount()) {
            View tabView = tabWidgetLarger.getChildTabViewAt(index);
            if (enabled)
                enabledTab(tabView);
            else
                disabledTab(tabView);
        }
    }

    /**
     * Acts on the host's own row, whose views onCreate hides; passing true shows that small view
     * again.
     */
    public void setSmallTabEnabled(int index, boolean enabled) {
        if (tabHost == null)
            return;
        TabWidget tabWidget = tabHost.getTabWidget();
        if (index >= 0 && index < tabWidget.getChildCount()) {
            View tabView = tabWidget.getChildTabViewAt(index);
            if (enabled)
                enabledTab(tabView);
            else
                disabledTab(tabView);
        }
    }

    /**
     * Same as setSmallTabEnabled, with the index taken from the host's tag lookup.
     */
    public void setSmallTabEnabledTag(String tag, boolean enabled) {
        if (tabHost == null)
            return;
        int index = tabHost.getTabIndex(tag);
        TabWidget tabWidget = tabHost.getTabWidget();
        if (index >= 0 && index < tabWidget.getChildCount()) {
            View tabView = tabWidget.getChildTabViewAt(index);
            if (enabled)
                enabledTab(tabView);
            else
                disabledTab(tabView);
        }
    }

    /**
     * 获取tabwidget
     */
    protected TabWidget getTWLarger() {
        return tabWidgetLarger;
    }

    /**
     * 获取tabwidget
     */
    protected TabWidget getTWStatus() {
        return tabWidgetStatus;
    }

    /**
     * 根据tag获取tab的索引
     */
    protected int getTabIndex(String tag) {
        if (tabHost == null)
            return -1;
        return tabHost.getTabIndex(tag);
    }

    /**
     * 获取底部底边栏的布局
     */
    public RelativeLayout getTabLarger() {
        return tabLargerLayout;
    }

    /**
     * 获取底部底边栏的tab item view
     */
    public SuningTabView getTabView(int index) {
        View view = getTabContentView(index);
        return view instanceof SuningTabView ? (SuningTabView) view : null;
    }


    /**
     * Returns null before onCreate has set up the host.
     */
    protected TabHost.TabSpec createTabSpec(String tag) {
        if (tabHost == null) {
            return null;
        }
        return tabHost.newTabSpec(tag);
    }

    /**
     * 生成选中/按下时与普通状态时显示不同图片的drawable
     */
    protected static Drawable getStateListDrawable(Drawable tabDrawablePress, Drawable tabDrawableNormal) {
        StateListDrawable theDrawable = new StateListDrawable();
        theDrawable.addState(new int[]{android.R.attr.state_selected}, tabDrawablePress);
        theDrawable.addState(new int[]{android.R.attr.state_pressed}, tabDrawablePress);
        theDrawable.addState(new int[]{}, tabDrawableNormal);
        return theDrawable;
    }

    protected void setOnPreTabChangedListener(SNTabHost.OnPreTabChangeListener listener) {
        if (tabHost == null)
            return;
        tabHost.setOnPreTabChangedListener(listener);
    }

    /**
     * 恢复底部栏之前设置的背景，未设置时使用白色
     */
    public final void resetTabBackground() {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " resetTabBackground ");
        }
        if (tabHost == null)
            return;
        try {
            if (tabBackgroundDrawable != null) {
                tabHost.setBackgroundDrawable(tabBackgroundDrawable);
            } else if (tabBackgroundColor != -1) {
                tabHost.setBackgroundColor(tabBackgroundColor);
            } else {
                tabHost.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
    }

    /**
     * 设置底部栏的背景图片
     */
    public final void setTabBackgroundDrawable(Drawable drawable) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " setTabBackgroundDrawable ");
        }
        if (tabHost == null)
            return;
        tabBackgroundDrawable = drawable;
        // Only one of drawable and color is stored at a time, so resetTabBackground restores
        // whichever was set last.
        tabBackgroundColor = -1;
        tabHost.setBackgroundDrawable(drawable);
    }

    /**
     * 设置底部栏的背景颜色
     */
    public final void setTabBackgroundColor(int color) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " setTabBackgroundColor color" + color);
        }
        if (tabHost == null)
            return;
        try {
            tabBackgroundDrawable = null;
            tabBackgroundColor = color;
            tabHost.setBackgroundColor(color);
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
    }

    /**
     * 在发现的tab中在选中或未选中状态提供setBackgroundColor给发现的tab的背景设置颜色使用
     */
    public final void setFindTabBackgroundColor(int color) {
        // 发现tab背景
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " setFindTabBackgroundColor ");
        }
        if (tabHost == null)
            return;
        try {
            tabHost.setBackgroundColor(color);
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
    }

    /**
     * 在发现的tab中在选中或未选中状态提供setBackgroundDrawable给发现的tab的背景设置图片使用
     */
    public final void setFindTabBackgroundDrawable(Drawable drawable) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " setFindTabBackgroundDrawable ");
        }
        if (tabHost == null)
            return;
        tabHost.setBackgroundDrawable(drawable);
    }

    /**
     * Passes isFirst as false, so a lottie status plays its animation.
     */
    public void setTabStatus(int index, int statusId) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, "setTabStatus index = " + index + " ; statusId = " + statusId);
        }
        setTabStatus(index, statusId, false);
    }

    /**
     * Takes the first non-null item in the index's list whose status id matches, shows the status
     * view and hides the larger view. Example: with items of ids 1 and 2 and statusId 2, the first
     * is skipped, the second is applied and the loop stops. If nothing matches, no view changes.
     */
    public void setTabStatus(int index, int statusId, boolean isFirst) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, "setTabStatus index = " + index + " ; statusId = " + statusId + " ; isFirst = " + isFirst);
        }
        if (tabHost == null)
            return;
        if (statusListsByIndex == null || tabWidgetStatus == null)
            return;
        if (index >= 0 && index < tabWidgetStatus.getChildCount()) {

            List<SuningTabStatus> list = statusListsByIndex.get(index);// 根据statusId匹配对应的状态
            if (list == null)
                return;
            for (SuningTabStatus item : list) {
                if (item == null)
                    continue;
                if (item.getStatusId() != statusId)
                    continue;
                // The status view is cast to the tab view type, so views from createStatusTabView
                // must be of that type.
                SuningTabView tabView = (SuningTabView) tabWidgetStatus.getChildTabViewAt(index);
                enabledTab(tabView);
                disabledTab(tabWidgetLarger.getChildTabViewAt(index));
                if (tabView.isLottie() && !isCareVersion()) {
                    tabView.setAnimation(item.getLottieJson());
                    // Progress 1.0 jumps to the last frame without playing, for the first display.
                    if (isFirst){
                        tabView.setProgress(1.0f);
                    }else {
                        tabView.playAnimation();
                    }

                } else {
                    tabView.setImageDrawable(new SuningDrawable(getResources(), item.getStatusImage()));
                }
                // The status item's listener replaces the tab-switch listener added by
                // addStatusTabView.
                tabView.setOnClickListener(item.getStatusListener());
                break;
            }

        }
    }

    /**
     * tabUpLine is null when the layout has no tab_up_line view.
     */
    public final void setTabUpLineVisibility(int visibility) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " setTabUpLineVisibility visibility" + visibility);
        }
        if (tabUpLine == null)
            return;
        tabUpLine.setVisibility(visibility);
    }

    public final void setTabUpLineColor(int color) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " setTabUpLineColor color" + color);
        }
        if (tabUpLine == null)
            return;
        tabUpLine.setBackgroundColor(color);
    }


    /**
     * Hook for subclasses; runs on every host tab change, before the larger and status rows are
     * resynced.
     */
    protected void onBottomTabChanged(String tabId) {
    }

    /**
     * 底部按钮同步
     */
    public void synchronizeSpecialTab(TabWidget tabWidget, int selectIndex) {
        int size = tabWidget.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = tabWidget.getChildAt(i);
            if (view != null) {
                if (i == selectIndex) {
                    if (!view.isSelected()) {
                        view.setSelected(true);
                    }
                } else {
                    if (view.isSelected()) {
                        view.setSelected(false);
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        wasPaused = true;
        // Tells the shown SNTabFragment it is hidden; onResume sends the matching onShow.
        Fragment fragment = tabHost.getCurrentTabFragment();
        if (fragment != null && fragment instanceof SNTabFragment) {
            ((SNTabFragment) fragment).onHide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When a pending index differs from the current tab, the switch is made and the method
        // returns, skipping onShow; wasPaused is cleared so a later resume does not call it
        // either. A pending index equal to the current tab is just dropped and onShow runs as
        // usual.
        if (instanceStateSaved) {
            instanceStateSaved = false;
            if (pendingTabIndex >= 0) {
                if (tabHost.getCurrentTab() != pendingTabIndex) {
                    // instanceStateSaved was cleared above, so this call now switches the host
                    // instead of deferring again.
                    setCurrentTab(pendingTabIndex);
                    pendingTabIndex = -1;
                    wasPaused = false;
                    return;
                }
                pendingTabIndex = -1;
            }
        }
        if (wasPaused) {
            wasPaused = false;
            Fragment fragment = tabHost.getCurrentTabFragment();
            if (fragment != null && fragment instanceof SNTabFragment) {
                ((SNTabFragment) fragment).onShow();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        instanceStateSaved = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the host for its tab fragments.
        tabHost.performActivityResult(requestCode, resultCode, data);
    }

    public SNTabHost getSNTabHost() {
        return tabHost;
    }

    /**
     * 为指定tab添加状态
     */
    public void addTabStatus(int index, SuningTabStatus state) {
        if (SuningLog.logEnabled) {
            SuningLog.d(TAG, " addTabStatus index = " + index + " ; status = " + state);
        }
        if (state == null)
            return;
        if (index >= 0 && index < tabWidgetStatus.getChildCount()) {
            if (statusListsByIndex == null)
                statusListsByIndex = new SparseArray<>();
            List<SuningTabStatus> list = statusListsByIndex.get(index);
            if (list == null)
                list = new ArrayList<>();
            if (list.contains(state)) {
                list.remove(list.indexOf(state));
            }
            list.add(state);
            statusListsByIndex.put(index, list);

            View tabView = tabWidgetStatus.getChildTabViewAt(index);
            if (tabView instanceof SuningTabView) {
                if (isSupportSDK() && !TextUtils.isEmpty(state.getLottieJson())) {
                    ((SuningTabView) tabView).setMode("lottie");
                    ((SuningTabView) tabView).setAnimation(state.getLottieJson());
                } else {
                    ((SuningTabView) tabView).setMode("normal");
                }
            }
        }
    }

    /**
     * @param tabViewMode 普通模式下显示的图片资源id
     * @param lottieUpdateStatus lottie模式下使用的动画json
     * @param lingFirst 首次加载时是否不播放动画
     */
    protected void initDefaultTabView(SuningTabView tabView, int tabViewMode, String lottieUpdateStatus, boolean lingFirst) {
        tabView.setTag(R.id.main_tab_normal_tag, tabViewMode);
        tabView.setTag(R.id.main_tab_lottie_tag, lottieUpdateStatus);
        if (isSupportSDK() && !TextUtils.isEmpty(lottieUpdateStatus)) {
            tabView.setAnimation(lottieUpdateStatus);
            tabView.setMode("lottie");
            tabView.setFirstNotPlay(lingFirst);
        } else {
            tabView.setImageResource(tabViewMode);
            tabView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            tabView.setMode("normal");
        }
    }

    /**
     * Builds a transparent tab view with no padding that scales its image to fit the centre.
     */
    protected View createLargeTabView(int lottieUpdateStatus) {
        SuningTabView tabView = new SuningTabView(this);
        tabView.setPadding(0, 0, 0, 0);
        tabView.setBackgroundColor(Color.TRANSPARENT);
        tabView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return tabView;
    }

    protected View createStatusTabView(int lottieUpdateStatus) {
        SuningTabView tabView = new SuningTabView(this);
        tabView.setPadding(0, 0, 0, 0);
        tabView.setBackgroundColor(Color.TRANSPARENT);
        tabView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return tabView;
    }

    /**
     * Int version: clicks call setCurrentTab with the value as an index, and unlike the String
     * version it returns nothing.
     */
    public void addBigTabView(TabWidget tabWidget, final int tabTag) {
        View tabView = createLargeTabView(tabTag);
        tabWidget.addView(tabView);
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(tabTag);
            }
        });
    }

    /**
     * Int version of addStatusTabView: the view starts hidden and disabled, and clicks call
     * setCurrentTab with the value as an index.
     */
    public void addStatusTabView(TabWidget tabWidget, final int tabTag) {
        View tabView = createStatusTabView(tabTag);
        tabWidget.addView(tabView);
        disabledTab(tabView);
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(tabTag);
            }
        });
    }

}
