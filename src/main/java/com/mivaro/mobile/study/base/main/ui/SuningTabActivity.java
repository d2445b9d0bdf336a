package com.mivaro.mobile.study.base.main.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TabWidget;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;

import java.util.List;
import com.mivaro.mobile.widget.SuningTab;
import com.mivaro.mobile.widget.SuningTabHost;

/**
 * Page of fragment tabs: a tab bar over the fragment of the current tab of getTabList(). A
 * subclass that is a SuningTabHost.OnPreTabChangeListener is asked before each tab change.
 */
public abstract class SuningTabActivity extends SuningActivity {

    private SuningTabHost tabHost;

    protected abstract List<SuningTab> getTabList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabHost = new SuningTabHost(this, null);
        tabHost.setId(android.R.id.tabhost);
        setContentView(tabHost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        if (this instanceof SuningTabHost.OnPreTabChangeListener) {
            tabHost.setOnPreTabChangedListener((SuningTabHost.OnPreTabChangeListener) this);
        }
        List<SuningTab> tabs = getTabList();
        if (tabs != null) {
            for (SuningTab tab : tabs) {
                tabHost.addTab(tab.getTabSpec(), tab.getTabClass(), tab.getArgments());
            }
        }
    }

    protected android.widget.TabHost.TabSpec createTabSpec(String tag) {
        return tabHost.newTabSpec(tag);
    }

    protected void setTabHeight(int height) {
        TabWidget tabWidget = tabHost.getTabWidget();
        ViewGroup.LayoutParams lp = tabWidget.getLayoutParams();
        lp.height = height;
        tabWidget.setLayoutParams(lp);
    }

    public void setCurrentTab(int index) {
        tabHost.setCurrentTab(index);
    }
}
