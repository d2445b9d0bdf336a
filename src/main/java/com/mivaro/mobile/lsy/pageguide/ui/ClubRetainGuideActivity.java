/*
 * Shows a three-page image guide whose pictures and control placement depend on the string
 * returned by AuthorityUtils.getMaxRole(). onCreate inflates the layout, initView binds and wires
 * the skip, previous and next buttons, and initData builds one stretched image view per
 * guideImageIds entry and hands them to the pager adapter. When a page is selected, onPageSelected
 * changes button visibility and the next-step icon, then moves the control group by editing
 * ConstraintLayout parameters. onClick moves the pager one page or closes the activity.
 * guideImageIds sets the page count that both the click bounds and the last-page check rely on.
 */
package com.mivaro.mobile.lsy.pageguide.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.customview.NoScrollViewPager;
import com.mivaro.mobile.lsy.pageguide.R;
import com.mivaro.mobile.lsy.pageguide.adapter.MinecraftViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClubRetainGuideActivity extends SuningLsyBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {


    private NoScrollViewPager viewPager;

    private AppCompatImageView skip;
    private AppCompatImageView lastStep;
    private AppCompatImageView nextStep;
    private ConstraintLayout controlLayout;

    /**
     * Chosen once, when the instance is constructed. A role string other than "null" and "1" picks
     * the minion images, while "1" and "null" both pick the boss images. Both sets hold three
     * entries, so the page count is 3 either way.
     */
    private int[] guideImageIds = !TextUtils.equals("null", AuthorityUtils.getMaxRole()) ?!TextUtils.equals("1",AuthorityUtils.getMaxRole()) ? new int[]{R.mipmap.lsy_guide_icon_club_retain_minion_1, R.mipmap.lsy_guide_icon_club_retain_minion_2, R.mipmap.lsy_guide_icon_club_retain_minion_3} :
            new int[]{R.mipmap.lsy_guide_icon_club_retain_boss_1, R.mipmap.lsy_guide_icon_club_retain_boss_2, R.mipmap.lsy_guide_icon_club_retain_boss_3} :
            new int[]{R.mipmap.lsy_guide_icon_club_retain_boss_1, R.mipmap.lsy_guide_icon_club_retain_boss_2, R.mipmap.lsy_guide_icon_club_retain_boss_3};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide vp, control, next_step, last_step and skip, because initView
        // looks up each of them and uses them without a null check.
        setContentView(R.layout.lsy_guide_activity_user_help);

        initView();
        initData();
    }

    private void initView() {
        viewPager = findViewById(R.id.vp);
        controlLayout = findViewById(R.id.control);
        nextStep = findViewById(R.id.next_step);
        lastStep = findViewById(R.id.last_step);
        skip = findViewById(R.id.skip);

        skip.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_master_skip));
        lastStep.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_master_last_step));
        // These icons give the page-0 look; onPageSelected swaps the next-step icon as pages
        // change.
        nextStep.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_master_know));

        nextStep.setOnClickListener(this);
        lastStep.setOnClickListener(this);
        skip.setOnClickListener(this);
    }


    /**
     * Pages are built in guideImageIds order, so pager position i shows guideImageIds[i]; FIT_XY
     * stretches each image to fill its page.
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
        // The page listener is registered before the pages are supplied, so selections made from
        // here on reach onPageSelected.
        viewPager.addOnPageChangeListener(this);

        minecraftViewPagerAdapter.notifyDataSet(viewList);

        viewPager.setCurrentItem(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    /**
     * Runs in two stages: first it sets visibility and the next-step icon from the position alone,
     * then it rewrites the layout params of the control group and buttons per page and role.
     */
    @Override
    public void onPageSelected(int position) {
        // 设置界面
        if (position == 0) {
            lastStep.setVisibility(View.GONE);
            skip.setVisibility(View.VISIBLE);
            nextStep.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_master_know));

        } else if (guideImageIds.length - 1 == position) {
            // Last page (index 2 of three): previous is shown, skip is removed, and next shows the
            // finish icon.
            lastStep.setVisibility(View.VISIBLE);
            skip.setVisibility(View.GONE);
            nextStep.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_master_finish));

        } else {
            // Only positions strictly between 0 and the last index land here; with three pages
            // that is position 1.
            lastStep.setVisibility(View.VISIBLE);
            skip.setVisibility(View.VISIBLE);
            nextStep.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_guide_icon_master_know));

        }
        // These params objects are changed in place below, and the changes take effect only
        // through the setLayoutParams calls at the end, which request a new layout.
        ConstraintLayout.LayoutParams linLayoutParams = (ConstraintLayout.LayoutParams) controlLayout.getLayoutParams();
        ConstraintLayout.LayoutParams lastStepLayoutParams = (ConstraintLayout.LayoutParams) lastStep.getLayoutParams();
        ConstraintLayout.LayoutParams nextStepLayoutParams = (ConstraintLayout.LayoutParams) nextStep.getLayoutParams();
        ConstraintLayout.LayoutParams skipLayoutParams = (ConstraintLayout.LayoutParams) skip.getLayoutParams();

        switch (position) {
            case 0:
                // The role is read again here rather than inferred from guideImageIds, using the
                // same test as the field. For the minion role the control group sits higher (bias
                // 0.7) than for boss or "null" (0.8).
                if (!TextUtils.equals("null", AuthorityUtils.getMaxRole()) && !TextUtils.equals("1",AuthorityUtils.getMaxRole())) {
                    linLayoutParams.verticalBias = 0.7f;
                } else {
                    linLayoutParams.verticalBias = 0.8f;
                }

                lastStepLayoutParams.horizontalBias = 0.5f;
                nextStepLayoutParams.rightMargin = 0;
                // Constraining both sides of skip to nextStep centers skip horizontally on the
                // next-step button.
                skipLayoutParams.leftToLeft = nextStep.getId();
                skipLayoutParams.rightToRight = nextStep.getId();

                break;
            case 1:
                if (!TextUtils.equals("null", AuthorityUtils.getMaxRole()) && !TextUtils.equals("1",AuthorityUtils.getMaxRole())) {
                    linLayoutParams.verticalBias = 0.75f;
                    lastStepLayoutParams.horizontalBias = 0.5f;
                    nextStepLayoutParams.rightMargin = 0;
                    // Zero is ConstraintLayout's parent id, so for the minion role on page 1 skip
                    // is centered across the whole parent instead of over nextStep.
                    skipLayoutParams.leftToLeft = 0;
                    skipLayoutParams.rightToRight = 0;
                } else {
                    linLayoutParams.verticalBias = 0.6f;
                    // For boss or "null" on page 1, lastStep is pushed to the right end (bias 1)
                    // and nextStep gets a right margin taken from public_space_24px.
                    lastStepLayoutParams.horizontalBias = 1f;
                    nextStepLayoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.public_space_24px);
                    skipLayoutParams.leftToLeft = nextStep.getId();
                    skipLayoutParams.rightToRight = nextStep.getId();
                }
                break;
            case 2:
                if (!TextUtils.equals("null", AuthorityUtils.getMaxRole()) && !TextUtils.equals("1",AuthorityUtils.getMaxRole())) {
                    linLayoutParams.verticalBias = 0.88f;
                } else {
                    linLayoutParams.verticalBias = 0.75f;
                }
                lastStepLayoutParams.horizontalBias = 0.5f;
                nextStepLayoutParams.rightMargin = 0;
                skipLayoutParams.leftToLeft = nextStep.getId();
                skipLayoutParams.rightToRight = nextStep.getId();
                break;
            default:
                // Reached only for positions above 2; it applies the centered defaults with the
                // group at bias 0.6.
                linLayoutParams.verticalBias = 0.6f;
                lastStepLayoutParams.horizontalBias = 0.5f;
                nextStepLayoutParams.rightMargin = 0;
                skipLayoutParams.leftToLeft = nextStep.getId();
                skipLayoutParams.rightToRight = nextStep.getId();
                break;

        }

        // Reassigning each params object makes the edits above take effect.
        controlLayout.setLayoutParams(linLayoutParams);
        lastStep.setLayoutParams(lastStepLayoutParams);
        nextStep.setLayoutParams(nextStepLayoutParams);
        skip.setLayoutParams(skipLayoutParams);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // Navigation uses the pager's own current item. Example with three pages: on index 2, next
        // computes 3, which is not below 3, so the activity finishes; on index 0, previous
        // computes -1 and also finishes.
        int id = v.getId();
        if (id == R.id.next_step) {
            if ((viewPager.getCurrentItem() + 1) < guideImageIds.length) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                finish();
            }
        } else if (id == R.id.last_step) {
            if ((viewPager.getCurrentItem() - 1) >= 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {
                finish();
            }
        } else if (id == R.id.skip) {
            finish();
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }
}
