/*
 * A TabHost subclass that shows a Fragment per tab instead of a per-tab view. Each tab gets a
 * blank content view, and its real content is a Fragment created lazily from the class and
 * arguments kept in a TabInfo. setup(Context, FragmentManager[, containerId]) must run before
 * addTab, since it builds or finds the fragment container and stores the manager and context. A
 * selection goes from setCurrentTab, which the pre-change listener can veto, through TabHost to
 * onTabChanged. There switchTab hides the current fragment and shows or adds the new one in one
 * transaction. onAttachedToWindow matches fragments the FragmentManager already holds against the
 * current tab, and SavedState carries the current tab tag across recreation.
 */
package com.mivaro.mobile.snbase;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.ArrayList;

/**
 * 可管理 Fragment 的自定义选项卡，负责单独处理fragment的显示和隐藏，允许自定义一个包含选项卡的布局 <br>
 * <br>
 * 当选择选项卡时，将更新容器中的内容以匹配当前选项卡 tab
 */
public class SNTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Adds the current tab's tag to the superclass state, so onRestoreInstanceState can reselect
     * the tab by its tag.
     */
    static class SavedState extends View.BaseSavedState {
        String currentTabTag;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            currentTabTag = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(currentTabTag);
        }

        @Override
        public String toString() {
            return "FragmentTabHost.SavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " curTab=" + currentTabTag + "}";
        }

        /**
         * Used by the framework to rebuild SavedState through the private Parcel constructor,
         * which reads the tag in the same order writeToParcel wrote it.
         */
        public static final Creator<SavedState> CREATOR
            = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Kept in the same order as the tabs added to TabHost, so an index from getCurrentTab indexes
     * this list directly; updateTab replaces entries in place to keep that alignment.
     */
    private final ArrayList<TabInfo> tabs = new ArrayList<>();

    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Id of the FrameLayout that receives the fragments; it is 0 unless android:inflatedId or the
     * three-argument setup supplies one.
     */
    private int containerId;
    private TabHost.OnTabChangeListener tabChangeListener;
    private FrameLayout tabContent;
    /**
     * True from onAttachedToWindow until onDetachedFromWindow; while false, onTabChanged runs no
     * fragment transactions and addTab does not look up existing fragments.
     */
    private boolean attached;
    /**
     * 切换前调用
     */
    private OnPreTabChangeListener preTabChangeListener;
    // 当前显示的Fragment
    private TabInfo currentTabInfo;

    public SNTabHost(Context context) {
        super(context, null);
        initTabHost(context, null);
    }

    public SNTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabHost(context, attrs);
    }

    /**
     * 初始化 TabHost
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    private void initTabHost(Context context, AttributeSet attrs) {
        // The container id comes from android:inflatedId, or 0 if the attribute is absent. It is
        // used only when the default layout is built.
        TypedArray array = context.obtainStyledAttributes(attrs,
            new int[]{android.R.attr.inflatedId}, 0, 0);
        containerId = array.getResourceId(0, 0);
        array.recycle();

        // Registers this host as TabHost's own listener through super, because the overridden
        // setOnTabChangedListener only stores an outside listener that onTabChanged forwards to
        // afterwards.
        super.setOnTabChangedListener(this);
    }

    /**
     * Builds the default layout when the host has no tab widget of its own. Called from setup(),
     * after any XML children have been added.
     *
     * @param context Context
     */
    private void ensureHierarchy(Context context) {
        View tabs = findViewById(android.R.id.tabs);
        // The default layout is built only when no android.R.id.tabs view exists: a vertical
        // LinearLayout holding the TabWidget, the tabcontent frame that TabHost requires, and the
        // fragment container.
        if (tabs == null) {
            // 没有选项卡布局时，创建默认布局
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            addView(layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

            TabWidget widget = new TabWidget(context);
            widget.setId(android.R.id.tabs);
            widget.setOrientation(TabWidget.HORIZONTAL);
            layout.addView(widget, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0));

            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setId(android.R.id.tabcontent);
            // The tabcontent frame gets zero size because every tab's content is a blank view; the
            // fragments live in the separate container added below.
            layout.addView(frameLayout, new LinearLayout.LayoutParams(0, 0, 0));

            FrameLayout container = new FrameLayout(context);
            tabContent = container;
            // The container takes the current containerId; the three-argument setup assigns its
            // new id only after this runs, so it sets the id again afterwards.
            tabContent.setId(containerId);
            // A height of 0 with weight 1 makes the container fill the space left under the tab
            // widget.
            layout.addView(container, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    @Deprecated
    @Override
    public void setup() {
        // The inherited no-argument setup is blocked, because fragment switching needs the
        // FragmentManager and Context that only the other overloads receive.
        throw new IllegalStateException(
            "Must call setup() that takes a Context and FragmentManager");
    }

    /**
     * 初始化 Tab 选项卡，所有 Fragment 管理都在此完成
     *
     * @param context Context
     * @param manager FragmentManager
     */
    public void setup(Context context, FragmentManager manager) {
        // ensureHierarchy must run before super.setup(), which looks up the tabs widget and
        // tabcontent frame and fails when the TabWidget is missing.
        ensureHierarchy(context);
        super.setup(); // 调用父类方法
        this.context = context;
        this.fragmentManager = manager;
        // When ensureHierarchy built nothing, the container is found by containerId among this
        // host's children, and IllegalStateException is thrown if none matches.
        ensureTabContent(); // 确保存在存放选项卡内容的布局
    }

    /**
     * 初始化 Tab 选项卡，所有 Fragment 管理都在此完成
     *
     * @param context     Context
     * @param manager     FragmentManager
     * @param containerId 存放选项卡内容的布局 id
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        ensureHierarchy(context);
        super.setup(); // 调用父类方法
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;

        ensureTabContent();
        // Reapplies the new id, because a container created by ensureHierarchy in this same call
        // still carries the old containerId.
        tabContent.setId(containerId);

        // A view without an id has no instance state saved, so the host falls back to the standard
        // tabhost id to keep SavedState working.
        if (getId() == View.NO_ID) {
            setId(android.R.id.tabhost);
        }
    }

    /**
     * 最好在{@link TabHost#setup}后使用<br>
     * 因为必须用 空布局 作为内容，否则结果是 1) 2个页面的内容都将出现，或者 2) 得从另一个窗口访问页面( 在
     * Activitys中) <br>
     * <br>
     * 通过将空布局分配给每个选项卡可以实现此目的此外，还需要在 {@link SNTabHost#setOnTabChangedListener} )
     * 中禁用由 TabHost 执行的正常视图更新
     *
     * @param spec      TabSpec
     * @param clazz     目标Fragment
     * @param arguments 参数
     */
    public void addTab(TabHost.TabSpec spec, Class<?> clazz, Bundle arguments) {
        // 使用 空布局 作为内容分配给每个选项卡
        spec.setContent(new BlankTabContentFactory(context));

        String tag = spec.getTag();

        // When the host is already attached, the attach-time pass has already run, so a fragment
        // the manager restored under this tag is adopted here and hidden so it does not show over
        // the current tab.
        TabInfo tabInfo = new TabInfo(tag, clazz, arguments);
        // 查找可能已经创建好的 fragment,如果有则隐藏
        if (attached) {
            tabInfo.fragment = fragmentManager.findFragmentByTag(tag);
            if (tabInfo.fragment != null && !tabInfo.fragment.isHidden()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.hide(tabInfo.fragment);
                // 回调onHide
                if (tabInfo.fragment instanceof SNTabFragment) {
                    ((SNTabFragment) tabInfo.fragment).onHide();
                }
                ft.commitAllowingStateLoss();
            }
        }

        // The TabInfo must be in the list before addTab(spec), because TabHost selects its first
        // added tab at that point and switchTab then looks up this entry by tag.
        tabs.add(tabInfo);
        addTab(spec);
    }

    /**
     * 获取当前的Fragment
     *
     * @return Fragment
     */
    public Fragment getCurrentTabFragment() {
        // Returns null when there are no tabs (index -1) or when the current tab's fragment has
        // not been created yet.
        int tabIndex = getCurrentTab();
        if (tabIndex >= 0 && tabIndex < tabs.size()) {
            return tabs.get(tabIndex).fragment;
        }
        return null;
    }

    @Override
    public void setOnTabChangedListener(TabHost.OnTabChangeListener listener) {
        // Stores the listener instead of replacing TabHost's registration, so onTabChanged still
        // switches fragments first and then forwards the tab id.
        tabChangeListener = listener;
    }

    /**
     * 选项卡改变监听
     */
    public interface OnPreTabChangeListener {
        /**
         * 切换tab前回调
         *
         * @param tabTag tabTag
         * @return boolean 返回true，则取消切换
         */
        boolean onPreTabChanged(String tabTag);
    }

    /**
     * 设置选项卡监听器{@link OnPreTabChangeListener}
     *
     * @param listener OnPreTabChangeListener
     */
    public void setOnPreTabChangedListener(OnPreTabChangeListener listener) {
        preTabChangeListener = listener;
    }

    /**
     * 更新tab的信息，不会切换选项卡
     *
     * @param index 选项卡index
     * @param clss  tab的fragment
     * @param arg   参数
     */
    public void updateTab(int index, Class<?> clss, Bundle arg) {
        // An out-of-range index is ignored and no transaction is committed.
        if (index >= 0 && index < tabs.size()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            TabInfo tabInfo = tabs.get(index);
            if (tabInfo.fragment != null && tabInfo.fragment.isAdded()) {
                // The old fragment is removed rather than hidden, so the replacement can be added
                // under the same tag.
                ft.remove(tabInfo.fragment);
            }
            String tag = getTabTag(index);
            // A fresh TabInfo replaces the old one; for a tab that is not current its fragment
            // stays null until switchTab creates it on first selection.
            tabInfo = new TabInfo(tag, clss, arg);
            tabs.set(index, tabInfo);
            if (this.getCurrentTab() == index) {
                // For the current tab the new fragment is added at once and becomes
                // currentTabInfo, so the next switch hides it instead of the removed one.
                tabInfo.fragment = Fragment.instantiate(context,
                    tabInfo.contentClass.getName(), tabInfo.args);
                ft.add(containerId, tabInfo.fragment, tabInfo.tag);
                currentTabInfo = tabInfo;
            }
            ft.commitAllowingStateLoss();
        }
    }

    private String getTabTag(int index) {
        if (index >= 0 && index < tabs.size()) {
            return tabs.get(index).tag;
        }
        return null;
    }

    private void ensureTabContent() {
        if (tabContent == null) {
            tabContent = (FrameLayout) findViewById(containerId);
            if (tabContent == null) {
                throw new IllegalStateException(
                    "No tab content FrameLayout found for id " + containerId);
            }
        }
    }

    /**
     * 切换tab
     *
     * @param tag tag
     * @param ft ft
     * @return ft
     */
    private FragmentTransaction switchTab(String tag, FragmentTransaction ft) {
        // 查找要显示的tag对应的TabInfo
        TabInfo newTabInfo = null;
        // The loop does not break, so if two tabs share a tag the later one wins.
        for (int i = 0; i < tabs.size(); i++) {
            TabInfo tabInfo = tabs.get(i);
            if (tabInfo.tag.equals(tag)) {
                newTabInfo = tabInfo;
            }
        }
        // An unknown tag returns null, and callers then commit nothing.
        if (newTabInfo == null) {
            return null;
        }

        // 如果当前的Fragment不是我想要的
        if (currentTabInfo != newTabInfo) {
            // 开始事务
            if (ft == null) {
                // A transaction is begun only when something changes, and a transaction passed in
                // by onAttachedToWindow is reused so its hide operations commit together with this
                // switch.
                ft = fragmentManager.beginTransaction();
            }
            // 隐藏旧的Fragment
            if (currentTabInfo != null && currentTabInfo.fragment != null) {
                ft.hide(currentTabInfo.fragment);
                // 回调onHide
                if (currentTabInfo.fragment.getActivity() != null) {
                    if (currentTabInfo.fragment instanceof SNTabFragment) {
                        ((SNTabFragment) currentTabInfo.fragment).onHide();
                    }
                }

            }
            // 显示或添加Fragment
            if (newTabInfo.fragment == null) {
                // 添加新的
                newTabInfo.fragment = Fragment.instantiate(context, newTabInfo.contentClass.getName(),
                    newTabInfo.args);
                ft.add(containerId, newTabInfo.fragment, newTabInfo.tag);

            } else {
                // 显示旧的
                ft.show(newTabInfo.fragment);
                // 回调onShow
                if (newTabInfo.fragment.getActivity() != null) {
                    if (newTabInfo.fragment instanceof SNTabFragment) {
                        ((SNTabFragment) newTabInfo.fragment).onShow();
                    }
                }
            }
            currentTabInfo = newTabInfo;
        }
        return ft;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 获取当前的tag
        String currentTab = getCurrentTabTag();
        // 显示正确的Fragment
        FragmentTransaction ft = null;
        // 查找可能已经存在的Fragment,并隐藏不需要的
        for (int i = 0; i < tabs.size(); i++) {
            TabInfo tabInfo = tabs.get(i);
            // 已经存在了Fragment并且没有隐藏，则隐藏它，否则它会单独显示出来
            tabInfo.fragment = fragmentManager.findFragmentByTag(tabInfo.tag);
            if (tabInfo.fragment != null && !tabInfo.fragment.isHidden()) {
                if (tabInfo.tag.equals(currentTab)) {
                    // 这是当前位置，所以直接处理
                    currentTabInfo = tabInfo;
                } else {
                    // 这是个旧的不需要的标签，所以隐藏
                    if (ft == null) {
                        ft = fragmentManager.beginTransaction();
                    }
                    ft.hide(tabInfo.fragment);
                    // 回调 onHide
                    if (tabInfo.fragment instanceof SNTabFragment) {
                        ((SNTabFragment) tabInfo.fragment).onHide();
                    }
                }
            }
        }
        attached = true;
        // 提交任何操作
        ft = switchTab(currentTab, ft);
        if (ft != null) {
            ft.commitAllowingStateLoss();
            // Executing pending transactions right away leaves the fragments shown and hidden
            // correctly by the time attachment finishes.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While detached, a tab change updates only the tab widget; the fragment catches up in the
        // next onAttachedToWindow.
        attached = false;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        if (SuningLog.logEnabled) {
            SuningLog.d("SNBottomTab", " SNTabHost onRestoreInstanceState curTab=" + ss.currentTabTag
                + " ; tabIndex=" + getCurrentTab());
        }
        // Reselecting by tag goes through the overridden setCurrentTab, so the pre-change listener
        // is consulted here too.
        setCurrentTabByTag(ss.currentTabTag);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.currentTabTag = getCurrentTabTag();
        return ss;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (SuningLog.logEnabled) {
            SuningLog.d("SNBottomTab", "SNTabHost onTabChanged tabId=" + tabId + " ;mAttached=" + attached);
        }
        // The outside listener is notified even when no fragment switch ran because the host is
        // detached.
        if (attached) {
            // 在改变时处理 fragment
            FragmentTransaction ft = switchTab(tabId, null);
            if (ft != null) {
                if (SuningLog.logEnabled) {
                    SuningLog.d("SNBottomTab", "SNTabHost onTabChanged ft not null ");
                }
                ft.commitAllowingStateLoss();
            }
        }
        // 调用其它监听
        if (tabChangeListener != null) {
            tabChangeListener.onTabChanged(tabId);
        }
    }

    @Override
    public void setCurrentTab(int index) {
        if (SuningLog.logEnabled) {
            SuningLog.d("SNBottomTab", " SNTabHost setCurrentTab index=" + index
                + " ; currentTab=" + getCurrentTab());
        }

        // The listener vetoes by returning true; it receives a null tag for an out-of-range index.
        if (preTabChangeListener != null) {
            String tabTag = getTabTag(index);
            if (preTabChangeListener.onPreTabChanged(tabTag)) {
                return;
            }
        }

        super.setCurrentTab(index);
    }

    /**
     * Returns -1 when no tab has the tag; a null tag throws NullPointerException from equals.
     */
    public int getTabIndex(String tag) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tag.equals(tabs.get(i).tag)) {
                return i;
            }
        }
        return -1;
    }

    public void setCurrentTabTag(String tag) {
        if (preTabChangeListener != null) {
            if (preTabChangeListener.onPreTabChanged(tag)) {
                return;
            }
        }
        // Calls super directly, so the veto check is not repeated; an unknown tag passes index -1.
        super.setCurrentTab(getTabIndex(tag));
    }

    /**
     * Every created fragment receives the result, hidden or shown, whatever the request code.
     */
    public void performActivityResult(int requestCode, int resultCode, Intent data) {
        for (int i = 0; i < tabs.size(); i++) {
            TabInfo tabInfo = tabs.get(i);
            Fragment fragment = tabInfo.fragment;
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 视图布局
     */
    static class BlankTabContentFactory implements TabHost.TabContentFactory {
        /**
         * Supplies a zero-size empty view for each tab, so the tabcontent frame stays empty and
         * only the fragment container shows content.
         */
        private final Context context;

        public BlankTabContentFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View view = new View(context);
            view.setMinimumWidth(0);
            view.setMinimumHeight(0);
            return view;
        }
    }

    /**
     * 选项卡信息
     */
    static final class TabInfo {
        private final Class<?> contentClass;
        private final String tag;
        private final Bundle args;
        /**
         * Filled lazily by switchTab, or by a lookup by tag in addTab or onAttachedToWindow; it
         * stays null for tabs never shown.
         */
        private Fragment fragment;

        TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
            contentClass = clazz;
            this.args = args;
        }
    }
}
