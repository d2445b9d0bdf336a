/*
 * Shows a fixed four-page image guide driven by on-screen buttons. onCreate inflates the layout,
 * initView binds and wires the know, previous and skip images, and initData turns each
 * guideImageIds entry into a stretched page for the pager adapter. currentPage mirrors the pager
 * position: onPageSelected writes it, and onClick steps it before moving the pager or finishing.
 * onPageSelected also updates button visibility and icons and keeps the control row anchored to
 * the bottom of its RelativeLayout parent.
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

public class MasterPlusGuidetActivity extends SuningLsyBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ImageView knowButton;
    private ImageView skipButton;
    private ImageView lastStepButton;
    private LinearLayout controlLayout;
    private NoScrollViewPager viewPager;

    /**
     * Index of the visible page, kept in step with the pager by onPageSelected; onClick changes it
     * first and then tests it against the page bounds.
     */
    private int currentPage = 0;
    private int[] guideImageIds = new int[]{R.mipmap.lsy_guide_icon_master_1, R.mipmap.lsy_guide_icon_master_2, R.mipmap.lsy_guide_icon_master_3, R.mipmap.lsy_guide_icon_master_4};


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

        // These icons give the page-0 look; onPageSelected replaces the know icon as pages change.
        skipButton.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_master_skip));
        lastStepButton.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_master_last_step));
        knowButton.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_master_know));

        knowButton.setOnClickListener(this);
        lastStepButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

    }

    /**
     * Pages are built in guideImageIds order, so pager position i shows guideImageIds[i],
     * stretched by FIT_XY.
     */
    private void initData() {
        List<AppCompatImageView> viewList = new ArrayList<>();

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
        // The cast requires lin_control's parent in this layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) controlLayout.getLayoutParams();

        switch (position) {
            case 0:
                lastStepButton.setVisibility(View.GONE);
                // A subject of -1 equals RelativeLayout.TRUE and turns the rule on, while 0 clears
                // it; every branch here ends with the row on the parent's bottom and no top
                // anchor.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                knowButton.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_master_know));
                skipButton.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
                lastStepButton.setVisibility(View.VISIBLE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                knowButton.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_master_know));
                skipButton.setVisibility(View.VISIBLE);
                break;
            // Index 3 is the last of four pages: know shows the finish icon and skip is set GONE,
            // so it takes no space in the row.
            case 3:
                lastStepButton.setVisibility(View.VISIBLE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                knowButton.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_master_finish));
                skipButton.setVisibility(View.GONE);
                break;
            default:
                lastStepButton.setVisibility(View.VISIBLE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                knowButton.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_minecraft_know));
                skipButton.setVisibility(View.VISIBLE);
                break;

        }

        // Reassigning the params makes the rule changes take effect.
        controlLayout.setLayoutParams(params);


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Example with four pages: on index 3, know raises currentPage to 4, which is not below 4,
        // so the activity finishes instead of paging.
        if (id == R.id.iv_know) {
            currentPage++;
            if (currentPage < guideImageIds.length) {
                viewPager.setCurrentItem(currentPage);
            } else {
                finishActivity();
            }
        } else if (id == R.id.iv_last_step) {
            // From index 0, previous drops currentPage to -1 and finishes. onPageSelected hides
            // this button on page 0, so this path runs only while it is still visible there.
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
