/*
 * Runs a seven-step image walkthrough in a pager, with "know", "last step" and "skip" controls
 * whose position and visibility change on each step. setupPager builds one stretched image view
 * per drawable in imageIds and gives the list to the adapter after the adapter is attached to the
 * pager. onPageSelected stores the index and moves the control bar to the top, centre or bottom
 * depending on the step. onClick moves pageIndex one step either way and finishes the activity
 * when the index runs past either end or when skip is tapped. The control-bar rules are only
 * applied when onPageSelected runs.
 */
package com.mivaro.mobile.lsy.pageguide.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.customview.NoScrollViewPager;
import com.mivaro.mobile.lsy.pageguide.R;
import com.mivaro.mobile.lsy.pageguide.adapter.MinecraftViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class POSMinecraftActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private NoScrollViewPager viewPager;

    private ImageView knowImage;
    private ImageView lastStepImage;
    private ImageView skipImage;
    private LinearLayout controlLayout;

    /**
     * Drawables for the steps in display order. Its length, 7, is the page count that onClick
     * checks against.
     */
    private int[] imageIds;
    /**
     * Current step. onPageSelected writes it, and onClick steps it before asking the pager to
     * move.
     */
    private int pageIndex = 0;

    private void exitGuide() {
        finish();
    }

    private void setupPager() {
        imageIds = new int[7];
        imageIds[0] = R.mipmap.lsy_guide_pos_new_1;
        imageIds[1] = R.mipmap.lsy_guide_pos_new_2;
        imageIds[2] = R.mipmap.lsy_guide_pos_new_3;
        imageIds[3] = R.mipmap.lsy_guide_pos_new_4;
        imageIds[4] = R.mipmap.lsy_guide_pos_new_5;
        imageIds[5] = R.mipmap.lsy_guide_pos_new_6;
        imageIds[6] = R.mipmap.lsy_guide_pos_new_7;

        List<AppCompatImageView> viewList = new ArrayList<>();

        for (int i = 0; i < imageIds.length; i++) {
            // Pages are plain image views built in code. FIT_XY stretches each image to fill the
            // page without keeping its aspect ratio.
            AppCompatImageView itemImage = new AppCompatImageView(this);
            itemImage.setImageResource(imageIds[i]);
            itemImage.setScaleType(ImageView.ScaleType.FIT_XY);
            viewList.add(itemImage);
        }

        // The adapter receives the pager when it is constructed and the page list only later,
        // through notifyDataSet.
        MinecraftViewPagerAdapter adapter = new MinecraftViewPagerAdapter(viewPager);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        // Called after setAdapter, so the list is handed over once the adapter is already attached
        // to the pager.
        adapter.notifyDataSet(viewList);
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
        initViews();
        // Has to come after initViews because it reads the viewPager field.
        setupPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.pageIndex = position;
        RelativeLayout.LayoutParams controlLayoutParams = (RelativeLayout.LayoutParams) controlLayout.getLayoutParams();
        // Maps each step to a bar state. Step 0 uses the bottom with no back button. Steps 1 and 2
        // fall to default and use the top. Step 3 is centred, steps 4 and 5 use the bottom, and
        // step 6 uses the top with the finish icon.
        switch (position) {
            case 0: {
                lastStepImage.setVisibility(View.GONE);
                // Sets one placement rule and clears the other two with anchor 0. The params
                // object is shared between steps, so going from step 3 to step 4 would otherwise
                // keep CENTER_IN_PARENT next to ALIGN_PARENT_BOTTOM.
                controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                controlLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                knowImage.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_minecraft_know));
                skipImage.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                lastStepImage.setVisibility(View.VISIBLE);
                controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                controlLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                knowImage.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_minecraft_know));
                skipImage.setVisibility(View.VISIBLE);
                break;
            }
            case 4:
            case 5: {
                lastStepImage.setVisibility(View.VISIBLE);
                controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                controlLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                knowImage.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_minecraft_know));
                skipImage.setVisibility(View.VISIBLE);
                break;
            }
            // On the last step the "know" button shows the finish icon. INVISIBLE hides skip but
            // keeps its space in the bar, whereas GONE would remove it.
            case 6: {
                lastStepImage.setVisibility(View.VISIBLE);
                controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                controlLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                knowImage.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_minecraft_finish));
                skipImage.setVisibility(View.INVISIBLE);
                break;
            }
            // Reached by steps 1 and 2, and by any other position without its own case.
            default: {
                lastStepImage.setVisibility(View.VISIBLE);
                controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                controlLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                knowImage.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_minecraft_know));
                skipImage.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Writing the params back makes the bar lay out again with the rules chosen above.
        controlLayout.setLayoutParams(controlLayoutParams);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_know) {
            // On step 6 the index becomes 7, which is not below 7, so the activity finishes
            // instead of paging.
            pageIndex++;
            if (pageIndex < imageIds.length) {
                viewPager.setCurrentItem(pageIndex);
            } else {
                exitGuide();
            }
        } else if (id == R.id.iv_last_step) {
            // From step 0 this gives -1 and finishes the activity, although the back button is
            // hidden on that step.
            pageIndex--;
            if (pageIndex >= 0) {
                viewPager.setCurrentItem(pageIndex);
            } else {
                exitGuide();
            }
        } else if (id == R.id.iv_skip) {
            // Skip finishes the activity from any step.
            exitGuide();
        }
    }
}
