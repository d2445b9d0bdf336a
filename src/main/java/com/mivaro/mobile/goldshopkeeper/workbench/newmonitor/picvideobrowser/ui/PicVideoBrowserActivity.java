/*
 * Pages through a list of picture and video items in a ViewPager and shows the current item's
 * title and formatted subtitle in a header. onCreate looks up the views, then registers listeners,
 * then reads the intent and installs PicVideoPagerAdapter, so initView must run first. Every page
 * change calls refreshTitle, and hosted fragments call hideOrShowTitle to toggle the header and
 * status bar together. A watermark built from the logged-in account is drawn over the content.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.user.utils.TimesUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.adapter.PicVideoPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.bean.PicVideoBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;

import java.util.List;

public class PicVideoBrowserActivity extends SuningLsyBaseActivity {
    public static final String PIC_VIDEO_DATAS = "PIC_VIDEO_DATAS";
    public static final String PIC_VIDEO_POSITION = "PIC_VIDEO_POSITION";

    private ImageView headerBackView;
    private TextView titleView;//标题
    private TextView subTitleView;//副标题
    private ViewPager viewPager;
    /**
     * Set once by initData from the intent and null until then, which refreshTitle checks.
     */
    private List<PicVideoBean> videoList;
    private RelativeLayout titleContainer;


    /**
     * Out-of-range indices, such as -1, are ignored and leave the header as it was. The subtitle
     * must be a decimal number string, because Long.valueOf throws NumberFormatException
     * otherwise; the number is then formatted by TimesUtils.getTimeString.
     */
    private void refreshTitle(int currentItem) {
        if (videoList != null && currentItem >= 0 && currentItem < videoList.size()) {
            titleView.setText(videoList.get(currentItem).getTitle());
            subTitleView.setText(TimesUtils.getTimeString(Long.valueOf(videoList.get(currentItem).getSubTitle()).longValue()));
        }
    }

    private void initData() {
        if (getIntent() == null) {
            displayToast("入参为空");
            finish();
            return;
        }
        // A missing or empty list closes the activity with a toast, so the adapter is never built
        // without items.
        videoList = getIntent().getParcelableArrayListExtra(PIC_VIDEO_DATAS);
        int position = getIntent().getIntExtra(PIC_VIDEO_POSITION, 0);
        if (videoList == null || videoList.isEmpty()) {
            displayToast("入参为空");
            finish();
            return;
        }

        PicVideoPagerAdapter picVideoPagerAdapter = new PicVideoPagerAdapter(this, videoList, getSupportFragmentManager());
        viewPager.setAdapter(picVideoPagerAdapter);
        // The position extra is treated as one-based: a value of 3 selects page index 2. The title
        // is refreshed directly because the page listener only reports a change of index, so
        // landing on index 0 would not update the header.
        viewPager.setCurrentItem(position - 1);
        refreshTitle(position - 1);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                refreshTitle(position);
            }
        });
        headerBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        titleContainer = (RelativeLayout) findViewById(R.id.fl_title_container);
        headerBackView = (ImageView) findViewById(R.id.header_back);
        titleView = (TextView) findViewById(R.id.title_tv);
        subTitleView = (TextView) findViewById(R.id.sub_title_tv);
        viewPager = (ViewPager) findViewById(R.id.vp);
        FrameLayout water_marker_fl = (FrameLayout) findViewById(R.id.water_marker_fl);
        WaterMarkUtils.addBgWaterMarkOnView(water_marker_fl, BaseLoginManager.getAccount());
    }

    /**
     * Switches the header, the system status bar and the status_bar view between visible and gone
     * together, based on the header's current visibility; PicBrowserFragment calls it on a tap.
     */
    public void hideOrShowTitle() {
        if (titleContainer.getVisibility() == View.VISIBLE) {
            titleContainer.setVisibility(View.GONE);
            hideStatusBar();
            findViewById(R.id.status_bar).setVisibility(View.GONE);
        } else {
            titleContainer.setVisibility(View.VISIBLE);
            showStatusBar();
            findViewById(R.id.status_bar).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_video_browser);
        initView();
        initListener();
        initData();
    }
}
