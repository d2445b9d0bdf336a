/*
 * Shows a one-page guide overlay in a pager and closes the activity when the user taps through it.
 * onCreate binds the views and click handlers, then fills the pager with one inflated page layout.
 * onPageSelected keeps pageIndex and the control bar in step with the shown page. onClick moves
 * pageIndex forward or back and finishes the activity once the index leaves the range of pages.
 * The page itself also finishes on tap, so a touch anywhere on it ends the guide.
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

public class POSCar2MinecraftActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private NoScrollViewPager viewPager;

    private ImageView knowImage;
    private ImageView lastStepImage;
    private ImageView skipImage;
    private LinearLayout controlLayout;

    /**
     * Page layouts in display order. Its length is the page count that onClick checks against, and
     * it is only assigned in setupPager, so clicks rely on setupPager having run.
     */
    private int[] layoutIds;
    /**
     * Index of the page shown. onPageSelected writes it, and onClick steps it before asking the
     * pager to move.
     */
    private int pageIndex = 0;

    private void exitGuide() {
        finish();
    }

    private void setupPager() {
        layoutIds = new int[1];
        layoutIds[0] = R.layout.lsy_guide_pos_fun_car2_part;

        List<RelativeLayout> viewList = new ArrayList<>();

        for (int i = 0; i < layoutIds.length; i++) {
            // The root of each page layout must be a RelativeLayout or this cast throws. With a
            // null parent, the layout_ attributes on the root are not applied.
            RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(this).inflate(layoutIds[i], null);
            // Makes a tap anywhere on the page close the guide, not only a tap on the control
            // buttons.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitGuide();
                }
            });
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
        // Applies the first page's control-bar state at once. It runs before setupPager, so it
        // only touches the control views bound just above and not the pager.
        onPageSelected(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_guide_activity_minecraft);
        // initViews has to run first because setupPager uses the viewPager field that initViews
        // assigns.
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
        // Only position 0 has a case here. Any other position still stores pageIndex and writes
        // back the layout params, but leaves their rules as they were.
        switch (position) {
            case 0:
                lastStepImage.setVisibility(View.GONE);
                // Pins the bar to the bottom and clears the top and centre rules with anchor 0.
                // The same params object keeps its rules between calls, so stale rules must be
                // removed.
                controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                controlLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                knowImage.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_i_know));
                skipImage.setVisibility(View.GONE);
                break;
        }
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
            // With one page, 0 becomes 1, which is not below 1, so the first tap on "know"
            // finishes the activity instead of paging.
            pageIndex++;
            if (pageIndex < layoutIds.length) {
                viewPager.setCurrentItem(pageIndex);
            } else {
                exitGuide();
            }
        } else if (id == R.id.iv_last_step) {
            // From page 0 this gives -1, so going back from the first page also closes the guide.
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
