/*
 * Shows a two-page guide in a pager, with a "know" button that advances through the pages and
 * finishes after the last one. initViews binds the controls and calls onPageSelected(0) to set up
 * the bar before setupPager inflates both page layouts and attaches them. Each page change runs
 * onPageSelected again, which stores pageIndex and applies the same centred control state whatever
 * the position. onClick steps pageIndex and either moves the pager or finishes the activity.
 */
package com.mivaro.mobile.lsy.pageguide.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.customview.NoScrollViewPager;
import com.mivaro.mobile.lsy.pageguide.R;
import com.mivaro.mobile.lsy.pageguide.adapter.MinecraftFunViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class POSGoodDetailMinecraftActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private NoScrollViewPager viewPager;

    private ImageView knowImage;
    private ImageView lastStepImage;
    private ImageView skipImage;
    private LinearLayout controlLayout;

    /**
     * Holds two layouts, so "know" pages forward once and closes the guide on the next tap. Its
     * length is the upper bound used in onClick.
     */
    private int[] layoutIds;
    private int pageIndex = 0;

    private void exitGuide() {
        finish();
    }

    private void setupPager() {
        layoutIds = new int[2];
        layoutIds[0] = R.layout.lsy_guide_pos_fun_goods_detail_part;
        layoutIds[1] = R.layout.lsy_guide_pos_fun_goods_detail_part2;

        List<RelativeLayout> viewList = new ArrayList<>();

        for (int i = 0; i < layoutIds.length; i++) {
            // The cast requires each layout root to be a RelativeLayout. Without a parent, the
            // root's own layout_ attributes are dropped.
            RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(this).inflate(layoutIds[i], null);
            viewList.add(itemLayout);
        }

        MinecraftFunViewPagerAdapter adapter = new MinecraftFunViewPagerAdapter(viewList, viewPager);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
    }

    private void initViews() {
        viewPager = findViewById(R.id.vp_minecraft);
        controlLayout = findViewById(R.id.lin_control);
        knowImage = findViewById(R.id.iv_know);
        lastStepImage = findViewById(R.id.iv_last_step);
        skipImage = findViewById(R.id.iv_skip);

        knowImage.setOnClickListener(this);
        lastStepImage.setOnClickListener(this);
        skipImage.setOnClickListener(this);
        // Runs before setupPager, so it only uses the control views bound above.
        onPageSelected(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_guide_activity_minecraft);
        initViews();
        // Must follow initViews, which assigns viewPager.
        setupPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every position gets the same state: back and skip are hidden, the "know" icon is set,
        // and the bar is centred.
        this.pageIndex = position;
        RelativeLayout.LayoutParams controlLayoutParams = (RelativeLayout.LayoutParams) controlLayout.getLayoutParams();
        lastStepImage.setVisibility(View.GONE);
        // Clears the bottom and top rules with anchor 0 before centring. The params object is
        // reused, so an earlier rule could otherwise remain next to CENTER_IN_PARENT.
        controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        controlLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        knowImage.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_i_know));
        skipImage.setVisibility(View.GONE);
        // Writing the params back makes the bar lay out again with the new rules.
        controlLayout.setLayoutParams(controlLayoutParams);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_know) {
            // On page 0 the index becomes 1, which is below 2, so the pager moves and
            // onPageSelected stores 1. The next tap gives 2, which is not below 2, so the activity
            // finishes.
            pageIndex++;
            if (pageIndex < layoutIds.length) {
                viewPager.setCurrentItem(pageIndex);
            } else {
                exitGuide();
            }
        } else if (id == R.id.iv_last_step) {
            // Stepping back from 0 gives -1, which finishes the activity rather than moving the
            // pager.
            pageIndex--;
            if (pageIndex >= 0) {
                viewPager.setCurrentItem(pageIndex);
            } else {
                exitGuide();
            }
        } else if (id == R.id.iv_skip) {
            exitGuide();
        }
    }
}
