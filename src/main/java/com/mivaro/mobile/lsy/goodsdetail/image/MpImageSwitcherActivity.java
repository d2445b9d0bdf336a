package com.mivaro.mobile.lsy.goodsdetail.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.DownloadSaveImgUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.service.ebuy.view.photoview.PhotoView;
import com.mivaro.service.ebuy.view.photoview.PhotoViewAttacher;

import java.util.List;

public class MpImageSwitcherActivity extends SuningLsyBaseActivity {

    private ViewPager pager;

    private TextView indicator;

    private int selectedIndex;

    private List<String> urls;

    private String currentUrl;

    private int screenWidth = 0;
    private int screenHeight = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSatelliteMenuVisible(false);
        setContentView(R.layout.pos_activity_commodity_mp_image);
        initBar(false);
        // Must run before findView(), which sizes the pager from both screen dimensions.
        readScreenSize();
        findView();
        initData();
        selectInitialPage();
    }

    private void findView() {
        pager = (ViewPager) findViewById(R.id.mp_view_pager);
        indicator = (TextView) findViewById(R.id.txt_indicator);
        RelativeLayout rl_view_pager_layout = (RelativeLayout) findViewById(R.id.rl_view_pager);
        // The pager area takes the full screen size rather than a fixed aspect ratio.
        RelativeLayout.LayoutParams pagerLayoutParams = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        pagerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl_view_pager_layout.setLayoutParams(pagerLayoutParams);

        findViewById(R.id.save_pic_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // currentUrl is set only by updateIndicator. With a null or empty list it stays
                // null and the save button does nothing.
                if (!TextUtils.isEmpty(currentUrl)) {
                    saveImage(MpImageSwitcherActivity.this, currentUrl);
                }
            }
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedIndex = bundle.getInt("selectedIndex");
            urls = bundle.getStringArrayList("urls");
            // The save button is shown unless the caller passes false.
            boolean needDownload = bundle.getBoolean("needDownload", true);
            findViewById(R.id.save_pic_iv).setVisibility(needDownload ? View.VISIBLE : View.GONE);
        }
        SamplePagerAdapter samplePagerAdapter = new SamplePagerAdapter();
        pager.setAdapter(samplePagerAdapter);
        pager.setOnPageChangeListener(new MpImageSwitcherPageListener());
    }

    public class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return null != urls ? urls.size() : 0;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Guards against a null list. With a null list getCount is 0, so this branch is not
            // expected to be reached.
            String url = null != urls ? urls.get(position) : "";
            if (!"".equals(url)) {
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoaderUtil.getInstance().displayImage(MpImageSwitcherActivity.this, url, photoView, R.drawable.pos_default_background,
                        R.drawable.pos_default_background);
            } else {
                photoView.setImageResource(R.drawable.default_background_big);
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                }
            });

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    private class MpImageSwitcherPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            updateIndicator(position);
        }
    }

    /**
     * //获取分辨率
     */
    private void readScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    private void selectInitialPage() {
        //获取当前selectedIndex
        int count = null != urls ? urls.size() : 0;
        // An index past the last URL falls back to the first page. For example, with 2 URLs, index
        // 4 becomes 0.
        int current = selectedIndex > count - 1 ? 0 : selectedIndex;
        // Also sets currentUrl for the first page, so save works without a swipe. It is called
        // directly because ViewPager skips onPageSelected for the already-current item.
        updateIndicator(current);
        //pager滚动到已知选定index
        pager.setCurrentItem(current);
    }

    private void saveImage(final Context context, final String url) {
        // Downloading and writing the image run on a separate thread so network and disk work stay
        // off the main thread.
        ShadowThread shadowThread = new ShadowThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = DownloadSaveImgUtils.returnBitMap(url);
                DownloadSaveImgUtils.saveImageToPhotos(context, bitmap);
            }
        }, "\u200bcom.suning.mobile.lsy.goodsdetail.image.MpImageSwitcherActivity");
        ShadowThread.setThreadName(shadowThread, "\u200bcom.suning.mobile.lsy.goodsdetail.image.MpImageSwitcherActivity").start();
    }

    private void updateIndicator(int position) {
        if (!GeneralUtils.isNotNullOrZeroSize(urls))
            return;
        int total = urls.size();
        // Keeps the save target in step with the visible page.
        currentUrl = urls.get(position);
        indicator.setText(getResources().getString(R.string.mp_full_screen_indicator, "" + (position + 1), "" + total));
    }

    @Override
    protected void onDestroy() {
        // Releases image loads tied to this activity before the base class tears it down.
        ImageLoaderUtil.getInstance().destroy(this);
        super.onDestroy();
    }
}
