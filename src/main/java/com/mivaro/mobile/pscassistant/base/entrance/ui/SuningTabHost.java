/*
 * Shows each tab of a TabHost as a fragment in a content container, hiding the old tab's fragment
 * and showing or creating the new one in one transaction. A setup overload taking a Context and
 * FragmentManager must run before addTab, which records one TabInfo per TabSpec in the same order,
 * so list index equals tab index. TabHost reports selections to onTabChanged, which switches
 * fragments only while attached to a window. setCurrentTab lets a pre-change listener veto a
 * switch. On attach, fragments are re-found by tag, and saved state keeps the current tag.
 */
package com.mivaro.mobile.pscassistant.base.entrance.ui;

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

import java.util.ArrayList;

public class SuningTabHost extends TabHost implements
        TabHost.OnTabChangeListener {
    /**
     * Index i matches TabHost tab i because addTab appends here right before adding the spec, and
     * updateTab replaces entries in place. getCurrentTabFragment and getTabTag depend on that.
     */
    private final ArrayList<TabInfo> tabInfos = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Id of the container that fragments are added into. It comes from the android:inflatedId
     * attribute, is 0 when that attribute is absent, or is the containerId given to setup.
     */
    private int tabContentId;
    /**
     * The caller's tab listener. TabHost's own listener is always this host, which forwards each
     * change to it.
     */
    private TabHost.OnTabChangeListener externalChangeListener;
    private OnPreTabChangeListener preChangeListener;
    /**
     * Tab whose fragment is currently shown; doTabChange hides it on the next switch. It is null
     * before the first switch.
     */
    private TabInfo lastTab;
    /**
     * Fragment transactions are made only while this is true. Before attach, onTabChanged only
     * notifies the external listener.
     */
    private boolean attachedToWindow;
    private FrameLayout tabContent;
    /**
     * When true, onAttachedToWindow also switches to the current tab, creating its fragment if
     * needed.
     */
    private boolean initFinished;

    @SuppressWarnings("deprecation")
    public SuningTabHost(Context context) {
        super(context, null);
        initFromAttributes(context, null);
    }

    public SuningTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.inflatedId}, 0, 0);
        tabContentId = a.getResourceId(0, 0);
        a.recycle();
        // Registers through super because this class overrides setOnTabChangedListener to store
        // the caller's listener instead.
        super.setOnTabChangedListener(this);
        final View tabs = findViewById(android.R.id.tabs);
        // With no tabs child, builds a vertical layout in code. It holds the tab strip, a
        // zero-size tabcontent frame that TabHost.setup needs for its dummy views, and a weighted
        // frame that holds the fragments.
        if (tabs == null) {
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            addView(ll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            tw.setOrientation(TabWidget.HORIZONTAL);
            ll.addView(tw, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
            FrameLayout fl = new FrameLayout(context);
            fl.setId(android.R.id.tabcontent);
            ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));
            FrameLayout fl2 = new FrameLayout(context);
            tabContent = fl2;
            tabContent.setId(tabContentId);
            // Height 0 with weight 1 makes the fragment frame take all the height left below the
            // tab strip.
            ll.addView(fl2, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String currentTabTag = getCurrentTabTag();
        FragmentTransaction ft = null;

        // Re-links each tab to a fragment the manager already holds under its tag, for example
        // after the activity is recreated. The current tab's visible fragment becomes lastTab, and
        // every other visible one is hidden in one lazily begun transaction.
        for (int i = 0; i < tabInfos.size(); i++) {
            TabInfo tab = tabInfos.get(i);
            tab.fragment = fragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.fragment.isHidden()) {
                if (tab.tag.equals(currentTabTag)) {
                    lastTab = tab;
                } else {
                    if (ft == null) {
                        ft = fragmentManager.beginTransaction();
                    }
                    ft.hide(tab.fragment);
                    if (tab.fragment instanceof SuningTabFrament) {
                        ((SuningTabFrament) tab.fragment).onHide();
                    }
                }
            }
        }
        attachedToWindow = true;
        // Adds the switch to the current tab into the same transaction. With no tabs the current
        // tag is null, and doTabChange throws IllegalStateException.
        if (initFinished) {
            ft = doTabChange(currentTabTag, ft);
        }
        if (ft != null) {
            ft.commitAllowingStateLoss();
            // Runs the committed transaction at once rather than on a later main-loop pass, so the
            // hidden and added fragments are in place when attach returns.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // From here on, tab changes only notify the external listener until the view is attached
        // again.
        attachedToWindow = false;
    }

    public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
        // TabHost needs content for every spec. The dummy factory gives an empty view, since the
        // visible content is the fragment. It uses the context stored by setup, so setup must run
        // first.
        tabSpec.setContent(new DummyTabContentFactory(context));
        String tag = tabSpec.getTag();
        TabInfo info = new TabInfo(tag, clss, args);
        // When already attached, a fragment left under this tag is hidden so that only the current
        // tab's fragment stays visible. doTabChange shows it again when its tab is selected.
        if (attachedToWindow) {
            info.fragment = fragmentManager.findFragmentByTag(tag);
            if (info.fragment != null && !info.fragment.isHidden()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.hide(info.fragment);
                if (info.fragment instanceof SuningTabFrament) {
                    ((SuningTabFrament) info.fragment).onHide();
                }
                ft.commitAllowingStateLoss();
            }
        }
        // Must come before addTab(tabSpec). For the first tab, TabHost selects index 0 at once,
        // which calls onTabChanged and doTabChange, and doTabChange would throw if this TabInfo
        // were not yet listed.
        tabInfos.add(info);
        addTab(tabSpec);
    }

    public Fragment getCurrentTabFragment() {
        int indexOfCurrentTab = getCurrentTab();
        // Returns null for an index out of range, such as -1 before any tab exists, and also when
        // the tab's fragment has not been created yet.
        if (indexOfCurrentTab < 0 || indexOfCurrentTab >= tabInfos.size()) {
            return null;
        }
        TabInfo tabInfo = tabInfos.get(indexOfCurrentTab);
        return tabInfo.fragment;
    }

    public int getTabIndex(String tag) {
        // Linear search that returns the first match, or -1 if there is none. A null tag throws
        // NullPointerException.
        for (int i = 0; i < tabInfos.size(); i++) {
            if (tag.equals(tabInfos.get(i).tag)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Call this before the host is attached so that attach creates or shows the current tab's
     * fragment. It has no other effect.
     */
    public void initFinish(boolean initFinished) {
        this.initFinished = initFinished;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // Only the current tag is stored; fragments are found again by tag when the view is next
        // attached.
        ss.currentTag = getCurrentTabTag();
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Goes through setCurrentTab, so the pre-change listener can block the restored selection.
        setCurrentTabByTag(ss.currentTag);
    }

    @Override
    public void onTabChanged(String tabId) {
        // Switches fragments only while attached. The external listener is told in either case,
        // after the commit is queued.
        if (attachedToWindow) {
            FragmentTransaction ft = doTabChange(tabId, null);
            if (ft != null) {
                ft.commitAllowingStateLoss();
            }
        }
        if (externalChangeListener != null) {
            externalChangeListener.onTabChanged(tabId);
        }
    }

    public void performActivityResult(int requestCode, int resultCode,
                                      Intent data) {
        // Forwards to every tab fragment created so far, not only the visible one. Tabs never
        // shown have no fragment and are skipped.
        int len = tabInfos.size();
        TabInfo tabInfo;
        for (int i = 0; i < len; i++) {
            tabInfo = tabInfos.get(i);
            if (tabInfo.fragment != null) {
                tabInfo.fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void setCurrentTab(int index) {
        boolean intercept = false;
        if (preChangeListener != null) {
            // getTabTag gives null for an out-of-range index. A true result leaves the current tab
            // unchanged, and onTabChanged is not called.
            intercept = preChangeListener.onPreTabChanged(getTabTag(index));
        }
        if (!intercept) {
            super.setCurrentTab(index);
        }
    }

    public void setOnPreTabChangedListener(OnPreTabChangeListener listener) {
        preChangeListener = listener;
    }

    @Override
    public void setOnTabChangedListener(TabHost.OnTabChangeListener l) {
        // Stores the listener rather than replacing TabHost's own listener, which must stay this
        // host for fragment switching.
        externalChangeListener = l;
    }

    @Override
    @Deprecated
    public void setup() {
        // The setup overloads call super.setup() directly, so this no-argument form only rejects
        // calls made without a Context and FragmentManager.
        throw new IllegalStateException(
                "Must call setup() that takes a Context and FragmentManager");
    }

    public void updateTab(int index, Class<?> clazz, Bundle args) {
        // Out-of-range indexes are ignored, and the old fragment is removed if it was added. The
        // new fragment is made now only for the current tab, with lastTab moved to it so the next
        // switch hides it. Otherwise it is made when the tab is next shown.
        if (index >= 0 && index < tabInfos.size()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            TabInfo oldTab = tabInfos.get(index);
            if (oldTab.fragment != null && oldTab.fragment.isAdded()) {
                ft.remove(oldTab.fragment);
            }
            String tag = getTabTag(index);
            TabInfo newTab = new TabInfo(tag, clazz, args);
            tabInfos.set(index, newTab);
            int currentTab = getCurrentTab();
            if (currentTab == index) {
                newTab.fragment = Fragment.instantiate(context,
                        newTab.tabClass.getName(), newTab.args);
                ft.add(tabContentId, newTab.fragment, newTab.tag);
                lastTab = newTab;
            }
            ft.commitAllowingStateLoss();
        }
    }

    private FragmentTransaction doTabChange(String tag, FragmentTransaction ft) {
        TabInfo newTab = null;
        // No break: if two tabs share a tag, the later one wins.
        for (int i = 0; i < tabInfos.size(); i++) {
            TabInfo tab = tabInfos.get(i);
            if (tab.tag.equals(tag)) {
                newTab = tab;
            }
        }
        if (newTab == null) {
            throw new IllegalStateException("No tab known for tag " + tag);
        }
        // Reselecting the shown tab builds nothing and returns ft as given, possibly null.
        if (lastTab != newTab) {
            if (ft == null) {
                ft = fragmentManager.beginTransaction();
            }
            if (lastTab != null && lastTab.fragment != null) {
                ft.hide(lastTab.fragment);
                // onHide and onShow run only for a fragment that has an activity. A fragment just
                // created here gets no onShow.
                if (lastTab.fragment.getActivity() != null && lastTab.fragment instanceof SuningTabFrament) {
                    ((SuningTabFrament) lastTab.fragment).onHide();
                }
            }
            if (newTab != null) {
                // The first show of a tab instantiates its class with its args and adds it under
                // the tab's tag, which lets findFragmentByTag find it later.
                if (newTab.fragment == null) {
                    newTab.fragment = Fragment.instantiate(context,
                            newTab.tabClass.getName(), newTab.args);
                    ft.add(tabContentId, newTab.fragment, newTab.tag);
                } else {
                    ft.show(newTab.fragment);
                    if (newTab.fragment.getActivity() != null && newTab.fragment instanceof SuningTabFrament) {
                        ((SuningTabFrament) newTab.fragment).onShow();
                    }
                }
            }
            lastTab = newTab;
        }
        return ft;
    }

    private void ensureTabContent() {
        // Uses the frame built in the constructor if there is one; otherwise it looks the
        // container up by id among this host's views. It throws if neither exists.
        if (tabContent == null) {
            tabContent = (FrameLayout) findViewById(tabContentId);
            if (tabContent == null) {
                throw new IllegalStateException("No tab content FrameLayout found for id " + tabContentId);
            }
        }
    }

    private String getTabTag(int index) {
        // Returns null for an index outside the list.
        if (index >= 0 && index < tabInfos.size()) {
            return tabInfos.get(index).tag;
        }
        return null;
    }

    public void setup(Context context, FragmentManager fragmentManager) {
        // TabHost.setup looks up the tabs and tabcontent children, so they must already exist.
        super.setup();
        this.context = context;
        this.fragmentManager = fragmentManager;
        ensureTabContent();
    }

    public void setup(Context context, FragmentManager fragmentManager,
                      int containerId) {
        super.setup();
        this.context = context;
        this.fragmentManager = fragmentManager;
        // containerId replaces the attribute id, and the container frame gets that id so that
        // fragments added with it land there.
        tabContentId = containerId;
        ensureTabContent();
        tabContent.setId(containerId);
        // A view with no id has no saved instance state, so a missing id is set to the platform
        // tabhost id to let the current tag be saved.
        if (getId() == View.NO_ID) {
            setId(android.R.id.tabhost);
        }
    }

    /**
     * Receives null when setCurrentTab is given an out-of-range index.
     */
    public interface OnPreTabChangeListener {
        /**
         * 在切换前拦截
         *
         * @param tag
         * @return 拦截返回true
         */
        boolean onPreTabChanged(String tag);
    }

    /**
     * Gives TabHost an empty view with zero minimum size for each tab.
     */
    static class DummyTabContentFactory implements TabContentFactory {
        private final Context context;

        public DummyTabContentFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }

    }

    /**
     * Tag, class and args are fixed. The fragment is filled on first show, or re-found by tag on
     * attach or addTab.
     */
    static final class TabInfo {
        private final String tag;
        private final Class<?> tabClass;
        private final Bundle args;
        private Fragment fragment;

        TabInfo(String _tag, Class<?> _class, Bundle _args) {
            tag = _tag;
            tabClass = _class;
            args = _args;
        }
    }

    /**
     * Writes the super state and then the tag, and reads them back in that same order. CREATOR is
     * the factory that Parcelable requires.
     */
    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        String currentTag;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            currentTag = in.readString();
        }

        @Override
        public String toString() {
            return "FragmentTabHost.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " curTab=" + currentTag + "}";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(currentTag);
        }
    }
}
