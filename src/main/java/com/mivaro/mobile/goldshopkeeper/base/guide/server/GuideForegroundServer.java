/*
 * Drives the four-page guide pager and the skip and start buttons of the hosting activity, then
 * hands off to the guest login screen. The constructor only looks up views and wires button
 * clicks. create() must run afterwards to build the pages, install the adapter and register for
 * page events, because the page callbacks call into the adapter it sets. The current URI is shared
 * with every page and forwarded as the launch intent's data.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.server;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.adapter.GuidePageAdapter;
import com.mivaro.mobile.goldshopkeeper.base.guide.constant.GuideConfig;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.guest.PSCGuestActivity;

import java.util.ArrayList;

public class GuideForegroundServer implements ViewPager.OnPageChangeListener, View.OnClickListener
{
    private Activity activity;
    private ViewPager pager;
    private TextView passButton;
    private ImageView startButton;
    private GuidePageAdapter pageAdapter;
    private int pageCount;
    private int currentPosition;
    private Uri uri;

    public GuideForegroundServer(Activity activity, Uri uri)
    {
        this.activity = activity;
        this.uri = uri;
        findViews();
        bindClickListeners();
    }

    private void findViews()
    {
        pager = (ViewPager) activity.findViewById(R.id.vp_guide);
        passButton = (TextView) activity.findViewById(R.id.btn_pass);
        startButton = (ImageView) activity.findViewById(R.id.btn_start);
    }

    private void initPages()
    {
        // Page order here is pager order, and pageCount comes from this list, so adding a page
        // also moves the last-page index that switches the buttons.
        ArrayList<GuidePageServer> pages = new ArrayList<>(GuideConfig.PAGE_NUM);
        pages.add(new GuidePage1Server(activity, uri));
        pages.add(new GuidePage2Server(activity, uri));
        pages.add(new GuidePage3Server(activity, uri));
        pages.add(new GuidePage4Server(activity, uri));
        pageAdapter = new GuidePageAdapter(pages);
        pageCount = pages.size();
    }

    private void bindPager()
    {
        pager.setAdapter(pageAdapter);
        pager.setCurrentItem(0);
        // With four pages the limit is 3, so every page stays inflated while swiping.
        pager.setOffscreenPageLimit(pageCount - 1);
        pager.setOnPageChangeListener(this);
    }

    private void bindClickListeners()
    {
        passButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }

    private void pushUriToPages()
    {
        // setUri may arrive before create(); then only the field changes, and initPages passes it
        // to the pages later.
        if (pageAdapter != null && pageAdapter.getData() != null)
        {
            for (GuidePageServer page : pageAdapter.getData())
            {
                page.setUri(uri);
            }
        }
    }

    public void create()
    {
        initPages();
        bindPager();
    }

    @Override
    public void onClick(View v)
    {
        int vid = v.getId();
        // A click on either button, or any click routed here while the last page shows, ends the
        // guide: the URI goes to the guest screen and this activity finishes, so back does not
        // return here.
        if (vid == R.id.btn_pass || vid == R.id.btn_start || currentPosition == pageCount - 1)
        {
            SuningLog.d("GuideActivity", "onClick(" + uri + ")");
            Intent intent = new Intent(activity, PSCGuestActivity.class);
            intent.setData(uri);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        pageAdapter.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position)
    {
        currentPosition = position;
        pageAdapter.onPageSelected(position);
        // With four pages index 3 is last: skip hides and start shows; any other index reverses
        // that.
        passButton.setVisibility(position == pageCount - 1 ? View.GONE : View.VISIBLE);
        startButton.setVisibility(position == pageCount - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    public void setUri(Uri uri)
    {
        this.uri = uri;
        pushUriToPages();
    }

    public void destroy()
    {

    }
}
