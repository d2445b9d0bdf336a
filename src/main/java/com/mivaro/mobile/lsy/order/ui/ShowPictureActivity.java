/*
 * Displays a swipeable set of pictures whose URLs and starting index come from the launching
 * intent, with a "current/total" label at the top. initView builds a ShowPicturesPagerAdapter over
 * the URL list, jumps to the given position and registers the activity as page listener, which
 * keeps the label in step while the user swipes. If the intent or the URL list is missing or
 * empty, the activity finishes at once.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.ShowPicturesPagerAdapter;

import java.util.ArrayList;

/**
 * 图片查看界面
 */

public class ShowPictureActivity extends SuningLsyBaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private TextView indexText;
    /**
     * Set from the URL list size just before the first label update, so the total is right from
     * the start; it stays 0 if the activity finishes early.
     */
    private int picCount = 0;

    /**
     * 图片的URL地址列表与当前的位置(该张图片在第几张)
     */
    public static final String CONSTANT_PIC_URLS = "picurls";
    /**
     * Callers must put the URL list and the zero-based start index under these keys; a missing
     * position defaults to the first picture.
     */
    public static final String CONSTANT_PIC_POSITION = "picPosition";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_show_picture);
        initBar(false);
        initView();
    }

    /**
     * 设置顶部页数标题
     *
     * @param i 当前第ｉ张图片
     */
    private void updateIndex(int i) {
        // Converts the zero-based page to one-based; for example, index 2 out of 5 pictures reads
        // "3/5".
        int index = i + 1;
        indexText.setText(index + "/" + picCount);
    }

    /**
     * 初始化view
     */
    private void initView() {
        findViewById(R.id.rl_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        indexText = (TextView) findViewById(R.id.tv_index);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        if (getIntent() != null) {
            int position = getIntent().getIntExtra(CONSTANT_PIC_POSITION, 0);
            ArrayList<String> urls = getIntent().getStringArrayListExtra(CONSTANT_PIC_URLS);
            if (GeneralUtils.isNotNullOrZeroSize(urls)) {
                ShowPicturesPagerAdapter adapter = new ShowPicturesPagerAdapter(getApplicationContext(), urls);
                viewPager.setAdapter(adapter);
                viewPager.setOnPageChangeListener(this);
                viewPager.setCurrentItem(position);
                // Assigned before updateIndex so the first label already shows the real total.
                picCount = urls.size();
                updateIndex(position);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll step with the page at the left edge of the view, so the label
        // changes while the user is dragging, not only after a page settles.
        updateIndex(position);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
