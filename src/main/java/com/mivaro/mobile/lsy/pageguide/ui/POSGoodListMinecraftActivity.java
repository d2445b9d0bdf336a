/*
 * Shows a one-page guide in a pager with a single "know" button that closes it. onCreate binds the
 * three controls, then setupPager inflates the page, attaches the adapter and applies the
 * control-bar state for the starting index by calling onPageSelected. onClick steps pageIndex, and
 * because there is only one page, moving either way leaves the range and finishes the activity.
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

public class POSGoodListMinecraftActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private NoScrollViewPager viewPager;

    private ImageView knowImage;
    private ImageView lastStepImage;
    private ImageView skipImage;
    private LinearLayout controlLayout;

    /**
     * Page layouts in order. Its length is the bound onClick checks, and it is only set once
     * setupPager has run.
     */
    private int[] layoutIds;

    /**
     * Starts at 0. setupPager passes it to onPageSelected to lay out the bar for the first page.
     */
    private int pageIndex = 0;

    private void exitGuide() {
        finish();
    }

    private void setupPager() {
        layoutIds = new int[1];
        layoutIds[0] = R.layout.lsy_guide_pos_fun_goods_list_part;

        List<RelativeLayout> viewList = new ArrayList<>();

        for (int i = 0; i < layoutIds.length; i++) {
            // Each layout root must be a RelativeLayout or this cast throws. With a null parent,
            // the layout_ attributes on the root are not applied.
            RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(this).inflate(layoutIds[i], null);
            viewList.add(itemLayout);
        }

        MinecraftFunViewPagerAdapter adapter = new MinecraftFunViewPagerAdapter(viewList, viewPager);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        // Called after the adapter is set so the bar matches the first page. It needs initViews to
        // have bound controlLayout and the buttons.
        onPageSelected(pageIndex);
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_guide_activity_minecraft);
        // Has to come after initViews because it reads the viewPager field.
        initViews();
        setupPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.pageIndex = position;
        RelativeLayout.LayoutParams controlLayoutParams = (RelativeLayout.LayoutParams) controlLayout.getLayoutParams();
        lastStepImage.setVisibility(View.GONE);
        // Pins the bar to the bottom and clears the top and centre rules with anchor 0, since the
        // params object keeps rules from earlier calls.
        controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        controlLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        knowImage.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_i_know));
        skipImage.setVisibility(View.GONE);
        // Writing the params back makes the bar lay out again with the changed rules.
        controlLayout.setLayoutParams(controlLayoutParams);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_know) {
            // With one page, 0 becomes 1, which is not below 1, so the first "know" tap finishes
            // the activity.
            pageIndex++;
            if (pageIndex < layoutIds.length) {
                viewPager.setCurrentItem(pageIndex);
            } else {
                exitGuide();
            }
        } else if (id == R.id.iv_last_step) {
            // From 0 this gives -1, which also finishes the activity.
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
