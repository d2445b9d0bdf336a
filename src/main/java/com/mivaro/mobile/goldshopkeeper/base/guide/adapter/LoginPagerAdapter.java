/*
 * Serves the login guide's pages to a ViewPager, using each page's root view as both the displayed
 * item and its key. Views are created once by the page objects and are only added to or removed
 * from the pager. Page selection is passed on to the page through selectPage.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.adapter;

import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.base.guide.pages.LoginPage;

import java.util.ArrayList;

public class LoginPagerAdapter extends PagerAdapter {
    private ArrayList<LoginPage> pages;
    /**
     * Fixed in the constructor: a null list counts as zero pages, and later edits to the list are
     * not reflected here.
     */
    private int count;

    public LoginPagerAdapter(ArrayList<LoginPage> pages) {
        this.pages = pages;
        this.count = pages == null ? 0 : this.pages.size();
    }

    public ArrayList<LoginPage> getPages() {
        return pages;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // Removes the view from the pager only; the page object keeps it, so the view can be
        // attached again.
        View pageView = pages.get(position).getRootView();
        ((ViewPager) container).removeView(pageView);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        View pageView = pages.get(position).getRootView();

        // An already attached view is not added a second time, since that would throw; the
        // existing view is returned.
        if (pageView.getParent() == null) {
            ((ViewPager) container).addView(pageView, 0);
        }

        return pageView;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void finishUpdate(View container) {


    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object from instantiateItem is the view, so reference equality identifies it.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable p, ClassLoader c) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, so restoreState has nothing to read back.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

    public void scrollPage(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void selectPage(int position) {
        pages.get(position).onShow();
    }
}
