/*
 * Shows CMS banner images in a ViewPager with a row of indicator dots, moves one page every 5
 * seconds, and routes taps through cmsRouter. initView runs from the base constructor: it creates
 * the views list, hands it to BannerAdapter and creates a single-thread scheduled executor.
 * bindData refills that shared list and the dots, resets the pager and restarts the auto-scroll
 * task. ViewPagerTask then moves the pager on the UI thread. destroy shuts the executor down, and
 * bindData must not be called after that, because a shut-down executor rejects new tasks.
 */
package com.mivaro.mobile.study.base.main.ui.homefloor;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.adapter.BannerAdapter;
import com.mivaro.mobile.study.base.main.bean.CMSBean;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class BannerFloor extends AbstractHomeFloorView<List<CMSBean.DataBean.HomepagebannerBean.TagBean>> {

    /**
     * Shared with bannerAdapter: bindData clears and refills this same list and then notifies the
     * adapter, so the field must not be given a new list object.
     */
    private List<View> views;
    private ViewPager vpScreen;
    private RelativeLayout rlBanner;

    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Kept so the next bindData can cancel the current auto-scroll task before scheduling a new
     * one.
     */
    private ScheduledFuture<?> autoScrollFuture;

    private LinearLayout layoutOval;
    private BannerAdapter bannerAdapter;

    public BannerFloor(SuningLsyBaseActivity activity) {
        super(activity);
    }


    @Override
    protected int getFloorViewLayoutResID() {
        return R.layout.lsystudy_item_floor_banner;
    }

    @Override
    protected void initView(View view) {
        views = new ArrayList<>();

        rlBanner = view.findViewById(R.id.rl_banner);

        layoutOval = view.findViewById(R.id.ll_banner_indicator);
        vpScreen = view.findViewById(R.id.vp_banner);
        vpScreen.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page position to a dot index, so position 7 with 3 dots selects dot 1.
                // At least one dot must exist, since a modulo by zero throws ArithmeticException.
                int childLength = layoutOval.getChildCount();
                position = position % childLength;
                for (int i = 0; i < childLength; i++) {
                    ImageView iv = (ImageView) layoutOval.getChildAt(i);
                    if (i == position) {
                        iv.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_white);
                    } else {
                        iv.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_4cffffff);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerAdapter = new BannerAdapter(views);
        vpScreen.setAdapter(bannerAdapter);
        scheduledExecutorService = ShadowExecutors.newOptimizedSingleThreadScheduledExecutor("\u200bcom.suning.mobile.study.base.main.ui.homefloor.BannerFloor");
    }

    @Override
    protected void initData() {
    }

    @Override
    public void bindData(List<CMSBean.DataBean.HomepagebannerBean.TagBean> beans) {
        // beans must be non-null. A bean with a null or empty picUrl gets neither a page nor a
        // dot, so views and dots stay the same length.
        int imgCnt = beans.size();
        layoutOval.removeAllViews();
        views.clear();
        for (int i = 0; i < imgCnt; i++) {
            if (beans.get(i).getPicUrl() != null) {
                CMSBean.DataBean.HomepagebannerBean.TagBean vo = beans.get(i);
                String imgUrl = vo.getPicUrl();
                if (TextUtils.isEmpty(imgUrl)) {
                    continue;
                }
                ImageView img = new ImageView(getActivity());
                ImageLoaderUtil.getInstance().displayImage(getActivity(), SuningUrl.BASE_URL_LSY_STUDY_IMAGE_URL + imgUrl, img, R.mipmap.lsystudy_default_backgroud);

                // The listener captures vo, so each image routes with its own bean's link and
                // element name.
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_TOP_BANNER, vo.getElementName());
                        cmsRouter(vo.getLinkUrl(), vo.getElementName());
                    }
                });

                img.setScaleType(ImageView.ScaleType.FIT_XY);
                views.add(img);

                // 滚动图片下方小白点
                ImageView pagerIndicator = new ImageView(getActivity());
                // The white dot is chosen by bean index, so if bean 0 was skipped every dot starts
                // dimmed until onPageSelected runs.
                if (i == 0) {
                    pagerIndicator.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_white);
                } else {
                    pagerIndicator.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_4cffffff);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels: 12 above and 12 to the right of each dot.
                params.setMargins(0, 12, 12, 0);

                pagerIndicator.setLayoutParams(params);
                layoutOval.addView(pagerIndicator);
            }
        }
        bannerAdapter.notifyDataSetChanged();

        // Hides the whole banner area when no bean had a usable image.
        if (GeneralUtils.isNotNullOrZeroSize(views)) {
            rlBanner.setVisibility(View.VISIBLE);
        } else {
            rlBanner.setVisibility(View.GONE);
        }
        // Detaching the pager, setting the adapter again and re-adding it makes the pager rebuild
        // its pages for the new list. Re-adding it at index 0 makes it the first child drawn, so
        // siblings such as the dots draw on top of it. ViewPager clamps setCurrentItem(1000) to
        // the adapter's page range.
        ViewGroup parentView = (ViewGroup) vpScreen.getParent();
        parentView.removeView(vpScreen);
        vpScreen.setAdapter(bannerAdapter);
        vpScreen.setCurrentItem(1000);
        parentView.addView(vpScreen, 0);
        startAutoScroll();
    }

    /**
     * 开启轮播任务  每5秒执行一次
     */
    private void startAutoScroll() {
        // The first move comes 5 seconds after scheduling. Each later one comes 5 seconds after
        // the previous run ends. Each call replaces the task scheduled by the previous call.
        if (autoScrollFuture != null) {
            // cancel(false) lets a move that is already running finish but stops later ones.
            autoScrollFuture.cancel(false);
        }
        autoScrollFuture = scheduledExecutorService.scheduleWithFixedDelay(new ViewPagerTask(), 5, 5, TimeUnit.SECONDS);
    }

    @Override
    public void destroy() {
        super.destroy();
        // After shutdown the executor accepts no new tasks, so startAutoScroll cannot schedule
        // again.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
        }
    }

    private class ViewPagerTask implements Runnable {

        @Override
        public void run() {
            // Runs on the executor thread, so the page change is posted to the UI thread, where
            // the ViewPager must be changed. Nothing moves while views is empty.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int currentItem = vpScreen.getCurrentItem();
                        if (views.size() > 0) {
                            vpScreen.setCurrentItem(currentItem + 1);
                        }

                    }
                });
            }
        }
    }


}
