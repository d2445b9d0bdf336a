/*
 * Displays a full-screen pager of parameter images. Each page shows an image with a title and
 * content taken from a VisibleParamBean list passed as a parcelable extra. onCreate measures the
 * screen width first, then sizes the pager container from it, reads the extras, attaches the
 * adapter and finally selects the starting page. The page listener and restoreSelection both
 * refresh the numeric indicator through updateIndicator. Tapping the root view or any page closes
 * the activity.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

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
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.VisibleParamBean;

import java.util.ArrayList;

public class FullImageParamActivity extends SuningLsyBaseActivity{
    private ViewPager viewPager;
    private TextView indicatorTextView;

    /**
     * Starting page requested through FLAG_SELECTED_INDEX. restoreSelection falls back to 0 when
     * this index is past the end of the list.
     */
    private int selectedIndex;
    /**
     * 选中的位置值
     */
    private int currentPosition;


    /**
     * 是否显示指示部件
     */
    private boolean showIndicator;

    /**
     * 屏幕宽度
     */
    private int screenWidth = 0;
    private ArrayList<VisibleParamBean> paramList;

    /**
     * 指定选中的图片索引, 整形, 默认值为0
     */
    public static final String FLAG_SELECTED_INDEX = "selectedIndex";
    /**
     * 是否显示数字指示器, 布尔型,true为显示,false为隐藏, 默认值为true
     */
    public static final String FLAG_SHOW_INDICATOR = "showIndicatorFlag";
    /**
     * 是否界面上显示图片详情, 布尔型
     */
    public static final String FLAG_SHOW_PARAM_INFO = "showParamInfoFlag";
    /**
     * 参数数据
     */
    public static final String FLAG_PARAM_DATA = "paramData";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSatelliteMenuVisible(false);
        setContentView(R.layout.cydl_activity_commodity_mp_image);
        // Must come before findView, which sizes the pager container from screenWidth. If
        // screenWidth were still 0, the container would get zero size.
        initScreenWidth();
        findView();
        initData();
        restoreSelection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取屏幕宽度
     */
    private void initScreenWidth() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
    }


    private void findView() {
        viewPager = (ViewPager) findViewById(R.id.mp_view_pager);
        indicatorTextView = (TextView) findViewById(R.id.txt_indicator);
        RelativeLayout viewPagerLayout = (RelativeLayout) findViewById(R.id.rl_view_pager);
        // Keeps a 750:800 width-to-height ratio at full screen width. For example, 1080 px wide
        // gives 1080*800/750 = 1152 px tall, with integer division truncating any fraction.
        RelativeLayout.LayoutParams vlpf = new RelativeLayout.LayoutParams(screenWidth, screenWidth * 800 / 750);
        vlpf.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewPagerLayout.setLayoutParams(vlpf);

        findViewById(R.id.mp_image_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, selectedIndex stays 0 and showIndicator stays false, which hides the
        // indicator. paramList stays null, so the adapter reports zero pages.
        if(bundle != null){
            selectedIndex = bundle.getInt(FLAG_SELECTED_INDEX);
            //数字指示器
            showIndicator = bundle.getBoolean(FLAG_SHOW_INDICATOR, true);
            //数据
            paramList = bundle.getParcelableArrayList(FLAG_PARAM_DATA);
        }
        // The adapter reads paramList directly on each call instead of holding its own copy.
        SamplePagerAdapter samplePagerAdapter = new SamplePagerAdapter();
        viewPager.setAdapter(samplePagerAdapter);
        viewPager.setOnPageChangeListener(new FullImagePageListener());

        if (!showIndicator) {
            indicatorTextView.setVisibility(View.GONE);
        }
    }



    /**
     * 选中初始页
     */
    private void restoreSelection() {
        int tempPosition = 0;
        int count = paramList != null ? paramList.size() : 0;
        // The pre-decrement turns the size into the last valid index before comparing. With 3
        // items, selectedIndex 2 is kept and 5 falls back to 0. With no items, count becomes -1
        // and 0 is used.
        if (selectedIndex <= --count) {
            tempPosition = selectedIndex;
        }
        // The indicator is set here directly rather than waiting for the page listener.
        updateIndicator(tempPosition);
        viewPager.setCurrentItem(tempPosition);
    }

    private void updateIndicator(int position) {
        // Returns early when GeneralUtils.isNotNullOrZeroSize rejects the list, leaving the
        // indicator text unchanged.
        if (!GeneralUtils.isNotNullOrZeroSize(paramList)) return;
        int length = paramList.size();
        // Formats a one-based page number together with the total. For example, position 0 of 3
        // items passes "1" and "3" to the string resource.
        String indicatorStr = getResources().getString(R.string.cydl_mp_full_screen_indicator,
                (position + 1) + "", length + "");
        indicatorTextView.setText(indicatorStr);
    }

    public class SamplePagerAdapter extends PagerAdapter {
        SamplePagerAdapter() {
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View root = LayoutInflater.from(container.getContext()).inflate(
                    R.layout.cydl_full_image_layout, container, false);
            ImageView imageHolder = (ImageView) root.findViewById(R.id.pv_full_image);
            TextView paramTitle = (TextView) root.findViewById(R.id.tv_full_image_param_title);
            TextView paramContent = (TextView) root.findViewById(R.id.tv_full_image_param_content);
            VisibleParamBean param = paramList.get(position);
            paramTitle.setText(param.getFullImageTitle());
            paramContent.setText(param.getFullImageContent());
            String urlStr = param.getFullImageUrl();
            //利用ImageLoaderUtil下载图片
            if (!"".equals(urlStr)) {
                imageHolder.setScaleType(ImageView.ScaleType.FIT_CENTER);
                int defaultRes = R.drawable.default_background;
                ImageLoaderUtil.getInstance().displayImage(FullImageParamActivity.this, urlStr, imageHolder,
                        defaultRes, defaultRes);
            } else {
                imageHolder.setImageResource(R.drawable.default_background);
                imageHolder.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            container.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Tapping a page closes the activity, the same as tapping the root view.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return root;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A missing list yields zero pages instead of failing.
            return paramList != null ? paramList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * 翻页事件监听
     */
    private class FullImagePageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;

            // Keeps the indicator text in step with swipes.
            updateIndicator(position);
        }
    }

}
