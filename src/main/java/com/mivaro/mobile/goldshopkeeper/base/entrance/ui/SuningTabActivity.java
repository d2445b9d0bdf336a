package com.mivaro.mobile.goldshopkeeper.base.entrance.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.customview.GSMyinfoView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GSCoordinatorMenu;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GSMainView;

import java.util.List;

/**
 * Main screen frame, built in code: a side menu (GSCoordinatorMenu: the user menu GSMyinfoView,
 * then GSMainView holding the tab host) and a bottom tab bar whose tabs are fragments.
 * Subclasses supply the tabs through {@link #getTabList()}; they are added once in onCreate.
 */
public abstract class SuningTabActivity extends SuningActivity {

    protected GSCoordinatorMenu gsCoordinatorMenu;

    private SuningTabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        TabWidget tabWidget = tabHost.getTabWidget();
        tabWidget.setDividerDrawable(null);
        tabWidget.setStripEnabled(false);
        List<TabEntry> tabList = getTabList();
        if (tabList != null) {
            for (TabEntry entry : tabList) {
                tabHost.addTab(entry.getTabSpec(), entry.getTabClass(), entry.getArgments());
            }
        }
        // Fragments of the current tab are shown once the host is attached to the window.
        tabHost.initFinish(true);
    }

    /**
     * Builds the screen: the side menu container holding the user menu (id home_menu) and the
     * main view, which holds the tab host with the fragment area above the tab bar.
     */
    private View createContentView() {
        GSMyinfoView menuView = new GSMyinfoView(this);
        menuView.setId(R.id.home_menu);

        GSMainView mainView = new GSMainView(this);
        tabHost = new SuningTabHost(this);
        tabHost.setId(android.R.id.tabhost);
        // The host builds tab strip, placeholder frame and fragment frame top-down; the tab strip
        // goes to the bottom.
        View tabs = tabHost.findViewById(android.R.id.tabs);
        if (tabs != null && tabs.getParent() instanceof ViewGroup) {
            ViewGroup column = (ViewGroup) tabs.getParent();
            column.removeView(tabs);
            column.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mainView.addView(tabHost, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        MenuContainer container = new MenuContainer(this);
        container.setMenuAndMain(menuView, mainView);
        gsCoordinatorMenu = container;
        return container;
    }

    /**
     * The side menu container built in code: its two children (menu first, then the main view)
     * are added before it links them, as inflating would.
     */
    private static final class MenuContainer extends GSCoordinatorMenu {

        MenuContainer(Context context) {
            super(context);
        }

        void setMenuAndMain(View menu, GSMainView main) {
            addView(menu, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            addView(main, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            onFinishInflate();
        }
    }

    /**
     * The tabs in display order; called once while the activity is created.
     */
    protected abstract List<TabEntry> getTabList();

    /**
     * A new tab spec with the given tag; the caller sets its indicator.
     */
    protected TabHost.TabSpec createTabSpec(String tag) {
        return tabHost.newTabSpec(tag);
    }

    /**
     * Height in pixels of the bottom tab bar.
     */
    protected void setTabHeight(int height) {
        TabWidget tabWidget = tabHost.getTabWidget();
        ViewGroup.LayoutParams params = tabWidget.getLayoutParams();
        if (params != null) {
            params.height = height;
            tabWidget.setLayoutParams(params);
        }
    }

    public void setOnPreTabChangedListener(SuningTabHost.OnPreTabChangeListener listener) {
        tabHost.setOnPreTabChangedListener(listener);
    }

    public void setOnTabChangedListener(TabHost.OnTabChangeListener listener) {
        tabHost.setOnTabChangedListener(listener);
    }

    public int getCurrentTab() {
        return tabHost.getCurrentTab();
    }

    public void setCurrentTab(int index) {
        if (index >= 0 && index < tabHost.getTabWidget().getTabCount()) {
            tabHost.setCurrentTab(index);
        }
    }

    public void setCurrentTabByTag(String tag) {
        tabHost.setCurrentTabByTag(tag);
    }

    /**
     * The fragment of the current tab, or null while it is not created yet.
     */
    public Fragment getCurrentFragment() {
        return tabHost.getCurrentTabFragment();
    }

    /**
     * The indicator view of the tab at index, or null for an index out of range.
     */
    public View getTabContentView(int index) {
        TabWidget tabWidget = tabHost.getTabWidget();
        if (index < 0 || index >= tabWidget.getTabCount()) {
            return null;
        }
        return tabWidget.getChildTabViewAt(index);
    }

    /**
     * Replaces the icon of a tab by a normal/selected pair. The icon is the view with id
     * iv_tab_icon inside the indicator, or the indicator itself when that is an image.
     */
    public void setTab(int index, Bitmap normalBitmap, Bitmap selectedBitmap) {
        View tabView = getTabContentView(index);
        if (tabView == null || normalBitmap == null || selectedBitmap == null) {
            return;
        }
        View icon = tabView.findViewById(R.id.iv_tab_icon);
        if (icon == null) {
            icon = tabView;
        }
        if (icon instanceof ImageView) {
            ((ImageView) icon).setImageDrawable(getStateListDrawable(
                    new BitmapDrawable(getResources(), normalBitmap),
                    new BitmapDrawable(getResources(), selectedBitmap)));
        }
    }

    /**
     * A drawable showing selected for the selected (or pressed) state and normal otherwise.
     */
    public StateListDrawable getStateListDrawable(Drawable normal, Drawable selected) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        drawable.addState(new int[]{android.R.attr.state_pressed}, selected);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    /**
     * Opens the side menu (the home header's menu button calls this) and returns it.
     */
    public GSCoordinatorMenu getGSCoordinatorMenu() {
        openMenu();
        return gsCoordinatorMenu;
    }

    /**
     * Slides the side menu (the user's info and settings) open, unless it is open already.
     */
    public void openMenu() {
        if (gsCoordinatorMenu != null && !gsCoordinatorMenu.isOpened()) {
            gsCoordinatorMenu.openMenu();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every created tab fragment gets the result, whichever tab started the request.
        tabHost.performActivityResult(requestCode, resultCode, data);
    }
}
