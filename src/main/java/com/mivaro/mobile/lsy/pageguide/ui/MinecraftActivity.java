/*
 * Runs a six-page image guide built like the master guide: layout inflation, button wiring in
 * initView, one stretched image per guideImageIds entry in initData, and a currentPage counter
 * that onPageSelected sets and onClick steps. Here onPageSelected also moves the control row
 * between the bottom and top of its RelativeLayout parent depending on the page. No button icons
 * are set at startup, so the first look of know, previous and skip comes from the layout until a
 * page is selected.
 */
package com.mivaro.mobile.lsy.pageguide.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.customview.NoScrollViewPager;
import com.mivaro.mobile.lsy.pageguide.R;
import com.mivaro.mobile.lsy.pageguide.adapter.MinecraftViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MinecraftActivity extends SuningLsyBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ImageView knowButton;
    private ImageView skipButton;
    private ImageView lastStepButton;
    private LinearLayout controlLayout;
    private NoScrollViewPager viewPager;

    private int currentPage = 0;
    /**
     * Six pages, so pager positions run 0 to 5 and the last-page case in onPageSelected is
     * position 5.
     */
    private int[] guideImageIds = new int[]{R.mipmap.lsy_guide_icon_minecraft_1, R.mipmap.lsy_guide_icon_minecraft_2, R.mipmap.lsy_guide_icon_minecraft_3, R.mipmap.lsy_guide_icon_minecraft_4, R.mipmap.lsy_guide_icon_minecraft_5, R.mipmap.lsy_guide_icon_minecraft_6};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lsy_guide_activity_minecraft);
        initView();
        initData();
    }

    private void initView() {
        viewPager = findViewById(R.id.vp_minecraft);
        controlLayout = findViewById(R.id.lin_control);
        knowButton = findViewById(R.id.iv_know);
        lastStepButton = findViewById(R.id.iv_last_step);
        skipButton = findViewById(R.id.iv_skip);

        knowButton.setOnClickListener(this);
        lastStepButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

    }

    private void initData() {
        List<AppCompatImageView> viewList = new ArrayList<>();

        // Position i in the pager shows guideImageIds[i], stretched to fill its page by FIT_XY.
        for (int i = 0; i < guideImageIds.length; i++) {
            AppCompatImageView imageView = new AppCompatImageView(this);
            imageView.setImageResource(guideImageIds[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            viewList.add(imageView);
        }
        MinecraftViewPagerAdapter minecraftViewPagerAdapter = new MinecraftViewPagerAdapter(viewPager);

        viewPager.setAdapter(minecraftViewPagerAdapter);
        viewPager.addOnPageChangeListener(this);

        minecraftViewPagerAdapter.notifyDataSet(viewList);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // The cast requires lin_control's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) controlLayout.getLayoutParams();
        switch (position) {
            case 0:
                lastStepButton.setVisibility(View.GONE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                knowButton.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_minecraft_know));
                skipButton.setVisibility(View.VISIBLE);
                break;

            // Pages 2 and 3 flip the anchors: top gets -1 (RelativeLayout.TRUE) and bottom is
            // cleared with 0, which moves the control row to the top edge.
            case 2:
            case 3:
                lastStepButton.setVisibility(View.VISIBLE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                knowButton.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_minecraft_know));
                skipButton.setVisibility(View.VISIBLE);
                break;

            // On the last page skip is set INVISIBLE rather than GONE, so it still reserves its
            // space in the row, and know shows the finish icon.
            case 5:
                lastStepButton.setVisibility(View.VISIBLE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                knowButton.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_minecraft_finish));
                skipButton.setVisibility(View.INVISIBLE);
                break;

            // Pages 1 and 4 land here and get the same bottom-anchored layout as page 0, but with
            // previous visible.
            default:
                lastStepButton.setVisibility(View.VISIBLE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                knowButton.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_minecraft_know));
                skipButton.setVisibility(View.VISIBLE);
                break;

        }

        // Reassigning the params makes the anchor changes take effect.
        controlLayout.setLayoutParams(params);


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_know) {
            // Example: on index 5, know raises currentPage to 6, which is not below 6, so the
            // activity finishes.
            currentPage++;
            if (currentPage < guideImageIds.length) {
                viewPager.setCurrentItem(currentPage);
            } else {
                finishActivity();
            }
        } else if (id == R.id.iv_last_step) {
            // From index 0 this gives -1, and the activity finishes instead of paging.
            currentPage--;
            if (currentPage >= 0) {
                viewPager.setCurrentItem(currentPage);
            } else {
                finishActivity();
            }
        } else if (id == R.id.iv_skip) {
            finishActivity();
        }
    }

    private void finishActivity() {
        finish();
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }
}
