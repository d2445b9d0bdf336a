/*
 * Builds the study home as a tab activity. getTabList returns three tabs in a fixed order, two
 * helpers build their indicators, and each tab pairs a tab id with the fragment class to show.
 * onCreate sizes the tab bar from the screen width and selects the first tab.
 */
package com.mivaro.mobile.study.base.main.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TabHost;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.study.R;

import java.util.ArrayList;
import java.util.List;
import com.mivaro.mobile.widget.SuningTab;
import com.mivaro.mobile.widget.SuningTabHost;

/**
 * Describe：学习首页
 */
public class MainStudyActivity extends SuningTabActivity implements SuningTabHost.OnPreTabChangeListener{
    private Context mContext;

    @SuppressLint("InflateParams")
    private SuningTab createMarkTab(String tabItemId, Class<?> fragment, int tabImgRes, Bundle args) {
        TabHost.TabSpec tabSpec = createTabSpec(tabItemId);
        View layout = getLayoutInflater().inflate(R.layout.lsystudy_tab_item_icon_mark, null, false);
        layout.setFocusable(true);
        ImageButton tabIcon = (ImageButton) layout.findViewById(R.id.iv_tab_icon);
        //按钮
        tabIcon.setImageResource(tabImgRes);
        tabSpec.setIndicator(layout);
        return new SuningTab(tabSpec, fragment, args);
    }

    @Override
    protected List<SuningTab> getTabList() {
        List<SuningTab> tabs = new ArrayList<>();
        //学习主页面
        tabs.add(createSuningTab("StudyMainFragment", StudyMainFragment.class, R.mipmap.lsystudy_icon_college_h, null));
        //学习老版页面
        tabs.add(createMarkTab("StudyHomeOldFragment", MSTStudyOldFragment.class, R.mipmap.lsystudy_icon_college_h, null));
        //学习新版页面
        tabs.add(createMarkTab("StudyHomeFragment", MSTStudyFragment.class, R.mipmap.lsystudy_icon_college_h, null));

        return tabs;
    }

    /**
     * Uses a bare ImageButton with no padding and a transparent background, so only the image is
     * visible in the tab.
     */
    private SuningTab createSuningTab(String tabItemId, Class<?> fragment, int tabImgRes, Bundle args) {
        TabHost.TabSpec tabSpec = createTabSpec(tabItemId);
        ImageButton tabIcon = new ImageButton(this);
        tabIcon.setPadding(0, 0, 0, 0);
        tabIcon.setBackgroundColor(Color.TRANSPARENT);
        tabIcon.setImageResource(tabImgRes);
        tabSpec.setIndicator(tabIcon);
        return new SuningTab(tabSpec, fragment, args);
    }

    @Override
    public boolean onPreTabChanged(String tabId) {
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SuningLog.e("--------tom----onRestart-------------");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Multiplication comes before integer division. A 720-pixel-wide screen gives 98, and a
        // 1080-pixel screen gives 1080 * 98 / 720 = 147.
        setTabHeight(getScreenWidth() * 98 / 720);
        // Shows the first tab from getTabList when the activity starts.
        setCurrentTab(0);
    }
}
