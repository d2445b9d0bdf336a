/*
 * Runs the first-run guide: finds the pager and the skip and start buttons in the activity, builds
 * four pages into an adapter when show is called, and reacts to page changes and clicks. On the
 * last page skip is hidden and start is shown. Either button opens the login activity with the
 * current uri and then finishes this activity.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.pages;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.adapter.GuidePagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.GSEbuyLoginActivity;

import java.util.ArrayList;

public class GuidePresenter implements ViewPager.OnPageChangeListener, View.OnClickListener {


    private ViewPager viewPager;
    private TextView skipButton;
    private ImageView startButton;
    private GuidePagerAdapter adapter;
    private int pageCount;
    private int currentPage;

    private Activity activity;
    private Uri uri;

    /**
     * The activity's content view must already be set, because findViews looks up the views at
     * once.
     */
    public GuidePresenter(Activity ctx, Uri uri) {
        activity = ctx;
        this.uri = uri;

        findViews();
        bindListeners();
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        // Before show there is no adapter, so only the field changes, and buildPages later reads
        // it from the field.
        updateUri();
    }


    private void findViews() {
        viewPager = (ViewPager) activity.findViewById(R.id.vp_guide);
        skipButton = (TextView) activity.findViewById(R.id.btn_pass);
        startButton = (ImageView) activity.findViewById(R.id.btn_start);
    }

    private void bindListeners() {
        skipButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }

    /**
     * Each call builds new pages and a new adapter.
     */
    public void show() {
        buildPages();
        setupViewPager();
    }

    private void buildPages() {
        ArrayList<GuidePage> pages = new ArrayList<GuidePage>(4);
        pages.add(new GuideImagePage(activity, uri));
        pages.add(new GuideImagePageTwo(activity, uri));
        pages.add(new GuideImagePageThree(activity, uri));
        pages.add(new GuideImagePageFour(activity, uri));
        adapter = new GuidePagerAdapter(pages);
        pageCount = pages.size();
    }

    private void updateUri() {
        if (adapter != null && adapter.getPages() != null) {
            for (GuidePage page : adapter.getPages()) {
                page.setUri(uri);
            }
        }
    }

    private void setupViewPager() {
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With four pages the limit is 3, so every page stays attached and none is destroyed while
        // swiping.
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

        adapter.selectPage(position);
        // Example: with four pages, position 3 hides skip and shows start; positions 0 to 2 do the
        // reverse.
        skipButton.setVisibility(position == pageCount - 1 ? View.GONE
                : View.VISIBLE);
        startButton
                .setVisibility(position == pageCount - 1 ? View.VISIBLE
                        : View.GONE);
    }

    public void release() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Also true for any click that reaches here while the last page is selected, whichever
        // view was clicked.
        if (id == R.id.btn_pass
                || id == R.id.btn_start
                || currentPage == pageCount - 1) {
            SuningLog.d("GuideActivity", "onClick(" + uri + ")");
            Intent intent = new Intent(activity, GSEbuyLoginActivity.class);
            intent.setData(uri);
            activity.startActivity(intent);
            // Finishing removes the guide from the back stack, so pressing back in the login
            // screen does not return to it.
            activity.finish();
        }
    }
}
