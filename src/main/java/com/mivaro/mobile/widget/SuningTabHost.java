/*
 * Extends TabHost so that each tab's content is a fragment, shown or hidden inside one content
 * container, while TabHost itself gets only empty placeholder views. setup(Context,
 * FragmentManager) or its three-argument form must run before tabs are added, because adding and
 * switching tabs use the stored FragmentManager and context. Selection flows from setCurrentTab,
 * which a listener may veto, through onTabChanged to switchToTab, which hides the old fragment and
 * shows the new one or creates it. Attaching to the window reconciles fragments the
 * FragmentManager already holds by tag, and saved state keeps the selected tab's tag.
 */
package com.mivaro.mobile.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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

import java.util.ArrayList;

public class SuningTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private FragmentManager fragmentManager;

    /**
     * Id of the container that receives tab fragments; init reads it from the android:inflatedId
     * attribute (0 when absent), and the three-argument setup replaces it.
     */
    private int contentId;

    private OnPreTabChangeListener preTabChangeListener;

    private OnTabChangeListener externalTabChangeListener;

    private Context context;


    private FrameLayout contentView;

    /**
     * True between attach and detach; while it is false, onTabChanged leaves fragments alone and
     * the next attach reconciles them.
     */
    private boolean attached;

    /**
     * Kept in the same order as the TabHost's tabs, so a TabHost index picks the matching TabInfo
     * here.
     */
    private final ArrayList<TabInfo> tabs = new ArrayList<>();

    /**
     * The tab that switchToTab last made visible, compared by identity to skip switching to the
     * tab already shown.
     */
    private TabInfo currentTabInfo;


    public SuningTabHost(Context context) {
        super(context, null);
        init(context, null);
    }

    public SuningTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void addTab(TabSpec tabSpec, Class<?> clazz, Bundle args) {
        // TabHost requires content for each spec, so a zero-size placeholder stands in and the
        // fragment carries the real content.
        tabSpec.setContent(new EmptyTabContentFactory(context));
        final String tag = tabSpec.getTag();

        final TabInfo info = new TabInfo(tag, clazz, args);

        if (attached) {
            // If we're already attached to the window, then check to see
            // if we currently have a fragment for the new tab. If we
            // do, this was a tab has been removed and re-added, so we
            // need to hide it.
            info.fragment = fragmentManager.findFragmentByTag(tag);
            if (info.fragment != null && !info.fragment.isHidden()) {
                final FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.hide(info.fragment);
                if (info.fragment instanceof SuningTabFragment) {
                    ((SuningTabFragment) info.fragment).onHide();
                }
                ft.commitAllowingStateLoss();
            }
        }

        // The TabInfo is stored before TabHost.addTab because adding the first tab makes TabHost
        // select it, and the resulting onTabChanged looks that tag up in this list.
        tabs.add(info);
        addTab(tabSpec);
    }

    /**
     * Returns null if the current tab has not been created yet, ie it is lazily
     * created on first focus.
     */
    public Fragment getCurrentTabFragment() {
        // An index of -1 (no tab yet) or one past the list gives null.
        int currentTab = getCurrentTab();
        if (currentTab >= 0 && currentTab < tabs.size()) {
            return tabs.get(currentTab).fragment;
        }
        return null;
    }

    public int getTabIndex(String tabId) {
        for (int i = 0; i < tabs.size(); i++) {
            // Linear scan by tag; a null tabId throws NullPointerException, and an unknown tag
            // gives -1.
            if (tabId.equals(tabs.get(i).tag)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Pre-populate if needed by finding any existing fragments if we've
        // just been inflated. Find the correct one for the current tab.
        String currentTag = getCurrentTabTag();

        // Created only when needed and then handed to switchToTab, so every hide and the final
        // show commit together.
        FragmentTransaction ft = null;
        for (int i = 0; i < tabs.size(); i++) {
            TabInfo tab = tabs.get(i);
            tab.fragment = fragmentManager.findFragmentByTag(tab.tag);

            // Each visible fragment that does not belong to the selected tab is hidden, and
            // already hidden ones are left as they are.
            if (tab.fragment != null && !tab.fragment.isHidden()) {
                if (tab.tag.equals(currentTag)) {
                    currentTabInfo = tab;
                } else {
                    if (ft == null) {
                        ft = fragmentManager.beginTransaction();
                    }
                    ft.hide(tab.fragment);
                    if (tab.fragment instanceof SuningTabFragment) {
                        ((SuningTabFragment) tab.fragment).onHide();
                    }
                }
            }
        }

        // Set before switching, so that onTabChanged calls from now on act on fragments.
        attached = true;
        ft = switchToTab(currentTag, ft);
        if (ft != null) {
            ft.commitAllowingStateLoss();
            // Running the pending transactions at once puts the current fragment in place before
            // attach returns.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While detached, tab changes are recorded by TabHost only, and the next attach shows the
        // fragment for the current tag.
        attached = false;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // setCurrentTabByTag goes through the overridden setCurrentTab, so the pre-change listener
        // can veto the restored selection as well.
        setCurrentTabByTag(ss.currentTabTag);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.currentTabTag = getCurrentTabTag();
        return ss;
    }

    /**
     * Called when a tab is changed.
     */
    @Override
    public void onTabChanged(String tabId) {
        if (attached) {
            FragmentTransaction ft = switchToTab(tabId, null);
            // ft is null when the tag is unknown or already current, so the external listener
            // hears only real switches.
            if (ft != null) {
                ft.commitAllowingStateLoss();
                if (externalTabChangeListener != null) {
                    externalTabChangeListener.onTabChanged(tabId);
                }
            }
        }
    }

    public void performActivityResult(int requestCode, int resultCode,
                                      Intent data) {
        // Every tab that has a fragment instance gets the result, whether shown or hidden; tabs
        // never opened are skipped.
        for (int i = 0; i < tabs.size(); i++) {
            TabInfo tab = tabs.get(i);
            if (tab.fragment != null) {
                tab.fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void setCurrentTab(int index) {
        if (preTabChangeListener != null) {
            String tabTag = getTagAt(index);
            // A true result cancels the change, and an out-of-range index hands the listener a
            // null tag.
            boolean overrided = preTabChangeListener.onPreTabChanged(tabTag);
            if (!overrided) {
                super.setCurrentTab(index);
            }
        } else {
            super.setCurrentTab(index);
        }
    }

    public void setOnPreTabChangedListener(OnPreTabChangeListener listener) {
        this.preTabChangeListener = listener;
    }

    public interface OnPreTabChangeListener {
        public boolean onPreTabChanged(String tabTag);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        // init registered the host itself on super, so outside listeners are kept here and called
        // from onTabChanged after a switch.
        externalTabChangeListener = listener;
    }

    /**
     * @deprecated Don't call the original TabHost setup, you must instead call
     * {@link #setup(Context, FragmentManager)} or
     * {@link #setup(Context, FragmentManager, int)}.
     */
    @Override
    @Deprecated
    public void setup() {
        // This form has no FragmentManager, so it is refused; both overloads call super.setup()
        // themselves.
        throw new IllegalStateException(
                "Must call setup() that takes a Context and FragmentManager");
    }

    public void updateTab(int index, Class<?> clazz, Bundle args) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        {
            TabInfo info = tabs.get(index);

            // The old fragment is removed only if it was added, and the replacement TabInfo keeps
            // the tab's tag, so later lookups by tag find the new fragment.
            if (info.fragment != null && info.fragment.isAdded()) {
                ft.remove(info.fragment);
            }
        }

        String tag = getTagAt(index);
        TabInfo info = new TabInfo(tag, clazz, args);
        tabs.set(index, info);

        // Only the selected tab gets its new fragment at once, and other tabs are created by
        // switchToTab when next selected. For example, replacing tab 2 while tab 0 is shown only
        // removes tab 2's old fragment.
        if (getCurrentTab() == index) {
            info.fragment = Fragment.instantiate(context,
                    info.tabClass.getName(), info.arguments);
            ft.add(contentId, info.fragment, info.tag);
            currentTabInfo = info;
        }
        ft.commitAllowingStateLoss();
    }

    private FragmentTransaction switchToTab(String tabId,
                                            FragmentTransaction ft) {
        TabInfo newTab = null;
        // The loop has no early break, so when tags repeat the last match wins.
        for (int i = 0; i < tabs.size(); i++) {
            TabInfo tab = tabs.get(i);
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        if (newTab == null) {
            return null;
        }
        // Reselecting the current tab returns the passed transaction unchanged, or null when none
        // was passed.
        if (currentTabInfo != newTab) {
            if (ft == null) {
                ft = fragmentManager.beginTransaction();
            }
            if (currentTabInfo != null && currentTabInfo.fragment != null) {
                ft.hide(currentTabInfo.fragment);
                // onHide and onShow are sent only to fragments that are attached to an activity.
                if (currentTabInfo.fragment.getActivity() != null && currentTabInfo.fragment instanceof SuningTabFragment) {
                    ((SuningTabFragment) currentTabInfo.fragment).onHide();
                }
            }

            // On first selection the class is instantiated by name with the stored arguments and
            // added under the tab's tag, so findFragmentByTag can find it later; no onShow is sent
            // here.
            if (newTab.fragment == null) {
                newTab.fragment = Fragment.instantiate(context,
                        newTab.tabClass.getName(), newTab.arguments);
                ft.add(contentId, newTab.fragment, newTab.tag);
            } else {
                ft.show(newTab.fragment);
                if (newTab.fragment.getActivity() != null && newTab.fragment instanceof SuningTabFragment) {
                    ((SuningTabFragment) newTab.fragment).onShow();
                }
            }

            currentTabInfo = newTab;
        }
        // The caller commits the returned transaction, or commits nothing when it is null.
        return ft;
    }

    private void ensureContentView() {
        if (contentView == null) {
            // Throws when neither init nor the layout provided a container with contentId.
            contentView = (FrameLayout) findViewById(contentId);
            if (contentView == null) {
                throw new IllegalStateException(
                        "No tab content FrameLayout found for id " + contentId);
            }
        }
    }

    private String getTagAt(int index) {
        // Gives null for any out-of-range index.
        if (index >= 0 && index < tabs.size()) {
            return tabs.get(index).tag;
        }
        return null;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.inflatedId,
        }, 0, 0);
        contentId = a.getResourceId(0, 0);
        a.recycle();

        // Registered on super because the override below keeps outside listeners separately, which
        // routes every TabHost change into onTabChanged.
        super.setOnTabChangedListener(this);

        // Build a default layout when none provides the tab widget.
        final View tabHost = findViewById(android.R.id.tabs);
        if (tabHost == null) {
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            addView(ll, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            tw.setOrientation(TabWidget.HORIZONTAL);
            ll.addView(tw, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 0));

            // TabHost.setup requires a view with the tabcontent id, so this one has zero size,
            // since fragments go into the container below.
            FrameLayout fl = new FrameLayout(context);
            fl.setId(android.R.id.tabcontent);
            ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));

            // The fragment container takes all the remaining height through weight 1.
            contentView = new FrameLayout(context);
            contentView.setId(contentId);
            ll.addView(contentView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    public void setup(Context context, FragmentManager fragmentManager, int containerId) {
        super.setup();
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.contentId = containerId;
        ensureContentView();
        // A container that init built is reused and given containerId, so fragments added under
        // that id land in it.
        contentView.setId(containerId);

        // Gives the host the standard tabhost id when it has none.
        if (getId() == View.NO_ID) {
            setId(android.R.id.tabhost);
        }
    }

    public void setup(Context context, FragmentManager fragmentManager) {
        super.setup();
        this.context = context;
        this.fragmentManager = fragmentManager;
        // Keeps the contentId read from the attribute in init.
        ensureContentView();
    }

    static class SavedState extends BaseSavedState {
        String currentTabTag;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads the tag after the superclass state, in the same order writeToParcel wrote it.
            currentTabTag = in.readString();
        }

        @Override
        public String toString() {
            return "FragmentTabHost.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " curTab=" + currentTabTag + "}";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(currentTabTag);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    static final class TabInfo {
        private final String tag;
        private final Class<?> tabClass;
        private final Bundle arguments;
        /**
         * Null until the tab is first selected or the FragmentManager finds its fragment by tag.
         */
        private Fragment fragment;

        TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
            tabClass = clazz;
            arguments = args;
        }
    }

    static class EmptyTabContentFactory implements TabContentFactory {
        private final Context context;

        public EmptyTabContentFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String s) {
            // The placeholder has zero minimum size so it takes no space in the tabcontent frame.
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }
}
