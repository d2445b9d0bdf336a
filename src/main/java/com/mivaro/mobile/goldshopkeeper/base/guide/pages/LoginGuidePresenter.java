/*
 * Runs the login guide pager: finds it in the activity, builds four login guide pages into an
 * adapter when show is called, and passes scroll and selection events to the adapter. Its click
 * handler chooses between the help page in a web view and the home screen by view id. setUri
 * passes a new uri to pages that already exist.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.pages;

import android.app.Activity;
import android.net.Uri;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.adapter.LoginPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;

import java.util.ArrayList;

public class LoginGuidePresenter implements ViewPager.OnPageChangeListener, View.OnClickListener {


    private ViewPager viewPager;
    private LoginPagerAdapter adapter;
    private int pageCount;
    private int currentPage;

    private Activity activity;
    private Uri uri;

    public LoginGuidePresenter(Activity ctx, Uri uri) {
        activity = ctx;
        this.uri = uri;

        findViews();
        initState();
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        // Before show there are no pages, so the new uri stays in the field until buildPages uses
        // it.
        updateUri();
    }


    private void findViews() {
        viewPager = (ViewPager) activity.findViewById(R.id.vp_login_guide);
    }

    private void initState() {
    }

    /**
     * Needs the pager that the constructor found; each call builds new pages and a new adapter.
     */
    public void show() {
        buildPages();
        setupViewPager();
    }

    private void buildPages() {
        ArrayList<LoginPage> pages = new ArrayList<LoginPage>(4);
        pages.add(new LoginGuidePage(activity, uri));
        pages.add(new LoginGuideTwoPage(activity, uri));
        pages.add(new LoginGuideThreePage(activity, uri));
        pages.add(new LoginGuideFourPage(activity, uri));
        adapter = new LoginPagerAdapter(pages);
        pageCount = pages.size();
    }

    private void updateUri() {
        if (adapter != null && adapter.getPages() != null) {
            for (LoginPage page : adapter.getPages()) {
                page.setUri(uri);
            }
        }
    }

    private void setupViewPager() {
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With four pages the limit is 3, which keeps all pages attached so none is destroyed and
        // rebuilt during swipes.
        viewPager.setOffscreenPageLimit(pageCount - 1);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        adapter.scrollPage(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;

        // Calls onShow on the selected page; the base LoginPage gives onShow an empty body.
        adapter.selectPage(position);

    }

    public void release() {

    }

    @Override
    public void onClick(View v) {
        // Any other id does nothing.
        switch (v.getId()) {
            case R.id.iv_help_center://帮助中心
                PageNavigator pageNavigator = new PageNavigator(activity);
                pageNavigator.openWebView(EnvConfig.helpUrl, "yes");
                break;
            case R.id.iv_experience_now://立即体验

                PageNavigator pn = new PageNavigator(activity);
                pn.openHome();

                break;
        }
    }
}
