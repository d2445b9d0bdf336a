package com.mivaro.mobile.lsy.goodsdetail.image;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.VisibleParamBean;
import com.mivaro.service.ebuy.view.photoview.PhotoView;
import com.mivaro.service.ebuy.view.photoview.PhotoViewAttacher;

import java.util.ArrayList;

/**
 * desc: 全屏图文参数图
 */
public class FullImageParamActivity extends SuningLsyBaseActivity {

    private ViewPager pager;

    private TextView indicator;

    private int selectedIndex;

    private boolean showIndicator;

    private int currentPosition;

    private ArrayList<VisibleParamBean> paramList;


    private int screenWidth = 0;

    public static final String FLAG_SELECTED_INDEX = "selectedIndex";
    public static final String FLAG_SHOW_INDICATOR = "showIndicatorFlag";
    public static final String FLAG_PARAM_DATA = "paramData";
    public static final String FLAG_SHOW_PARAM_INFO = "showParamInfoFlag";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSatelliteMenuVisible(false);
        setContentView(R.layout.pos_activity_commodity_mp_image);
        // Must run before findView(), which sizes the pager from screenWidth. Otherwise the pager
        // area would be laid out 0 pixels wide.
        readScreenWidth();
        findView();
        // Must run before selectInitialPage(), which reads paramList and needs the adapter already
        // set on the pager.
        initData();
        selectInitialPage();
    }

    private void findView() {
        pager = (ViewPager) findViewById(R.id.mp_view_pager);
        indicator = (TextView) findViewById(R.id.txt_indicator);
        RelativeLayout rl_view_pager_layout = (RelativeLayout) findViewById(R.id.rl_view_pager);
        // Pager area is full width, with height at an 800:750 ratio. The multiply happens before
        // the integer divide, so for a width of 1080 the height is 1080 * 800 / 750 = 1152.
        RelativeLayout.LayoutParams pagerLayoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth * 800 / 750);
        pagerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl_view_pager_layout.setLayoutParams(pagerLayoutParams);

        findViewById(R.id.mp_image_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        Bundle getData = getIntent().getExtras();
        if (null != getData) {
            // A missing extra gives 0, so the first page opens.
            selectedIndex = getData.getInt(FLAG_SELECTED_INDEX);
            // The indicator stays visible unless the caller passes false explicitly.
            showIndicator = getData.getBoolean(FLAG_SHOW_INDICATOR, true);
            paramList = getData.getParcelableArrayList(FLAG_PARAM_DATA);
        }
        SamplePagerAdapter samplePagerAdapter = new SamplePagerAdapter();
        pager.setAdapter(samplePagerAdapter);
        pager.setOnPageChangeListener(new FullImageParamPageListener());

        if (!showIndicator) {
            indicator.setVisibility(View.GONE);
        }
    }

    public class SamplePagerAdapter extends PagerAdapter {

        SamplePagerAdapter() {
        }

        @Override
        public int getCount() {
            // A null list gives zero pages, so instantiateItem is never asked for a position.
            return null != paramList ? paramList.size() : 0;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View v = LayoutInflater.from(container.getContext()).inflate(R.layout.pos_full_image_layout, container, false);

            final PhotoView photoView = (PhotoView) v.findViewById(R.id.pv_full_image);
            TextView title = (TextView) v.findViewById(R.id.tv_full_image_param_title);
            TextView content = (TextView) v.findViewById(R.id.tv_full_image_param_content);
            VisibleParamBean p = paramList.get(position);
            title.setText(p.getFullImageTitle());
            content.setText(p.getFullImageContent());
            String url = p.getFullImageUrl();

            // Only the exact empty string takes the placeholder branch. Any other value goes to
            // the loader.
            if (!"".equals(url)) {
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoaderUtil.getInstance().displayImage(FullImageParamActivity.this, url, photoView, R.drawable.pos_default_background,
                        R.drawable.pos_default_background);
            } else {
                photoView.setImageResource(R.drawable.default_background_big);
                photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            // The inflated page is added to the container here. destroyItem removes this same
            // view, because the page view is its own key in isViewFromObject.
            container.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A tap on the photo or anywhere else on the page closes the screen.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                }
            });
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            return v;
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

    private class FullImageParamPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            updateIndicator(position);
        }
    }

    /**
     * //获取分辨率
     */
    private void readScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    private void selectInitialPage() {
        //获取当前selectedIndex
        int count = null != paramList ? paramList.size() : 0;
        // An index past the last item falls back to the first page. For example, with 3 items,
        // index 5 becomes 0. With an empty list every index of 0 or more becomes 0.
        int current = selectedIndex > count - 1 ? 0 : selectedIndex;
        // Called directly because ViewPager does not fire onPageSelected when the requested item
        // is already current, such as page 0 on first show.
        updateIndicator(current);
        //pager滚动到已知选定index
        pager.setCurrentItem(current);
    }

    private void updateIndicator(int position) {
        // With a null or empty list the indicator keeps its layout text.
        if (!GeneralUtils.isNotNullOrZeroSize(paramList))
            return;
        int total = paramList.size();
        // Position is 0-based but is shown 1-based. Position 0 of 4 items reads as "1" of "4".
        indicator.setText(getResources().getString(R.string.mp_full_screen_indicator, "" + (position + 1), "" + total));
    }

    @Override
    protected void onDestroy() {
        // Releases image loads tied to this activity before the base class tears it down.
        ImageLoaderUtil.getInstance().destroy(this);
        super.onDestroy();
    }
}
