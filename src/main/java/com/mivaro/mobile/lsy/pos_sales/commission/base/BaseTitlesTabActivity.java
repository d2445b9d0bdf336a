/*
 * Runs a two-tab screen whose layout holds left and right title tabs over a content frame, each
 * tab mapped to a fragment at position 0 or 1. goToFragmentByPosition creates fragments lazily
 * through the subclass, caches them by position, hides the current one, adds or shows the chosen
 * one, then marks the matching title selected. Fragments are tagged by position so that, after the
 * activity is recreated, restoreFragments can recover them from the fragment manager before the
 * first switch. initData picks the starting tab from an intent extra, and onClick routes taps on
 * the tabs, back and instructions views.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.base;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * 带tab标签的基类
 */
public abstract class BaseTitlesTabActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView> extends
        BaseActivity<V, T> {

    /**
     * Intent extra key; a value of 0 or an absent extra opens the left tab, and any other value
     * opens the right tab.
     */
    public static final String CONSTANT_FRAGMENT_INDEX = "fragment_index";

    /**
     * Joined with the position to tag added fragments, e.g. "base_titles_tab_1"; restoreFragments
     * looks them up with the same tags, so both must change together.
     */
    private static final String FRAGMENT_TAG_PREFIX = "base_titles_tab_";

    protected TextView tvLeftTitle;
    protected TextView tvRightTitle;
    protected FrameLayout flContent;

    /**
     * The fragment currently shown; it stays null until the first switch, and that null is what
     * triggers restoring fragments after recreation.
     */
    protected SuningLsyBaseFragment curFragment;

    //fragment缓存列表
    protected SparseArray<SuningLsyBaseFragment> suningFragmentList = new SparseArray<SuningLsyBaseFragment>();

    /**
     * Any index other than 0 counts as the right tab, so exactly one of the two titles is selected
     * at a time.
     */
    protected void changeTitle(int leftRightIndex) {
        if (leftRightIndex == 0) {
            //选中左标签
            tvLeftTitle.setSelected(true);
            tvRightTitle.setSelected(false);
        } else {
            //选中右标签
            tvLeftTitle.setSelected(false);
            tvRightTitle.setSelected(true);
        }
    }

    @Override
    protected int getActivityLayoutResID() {
        return R.layout.lsy_pos_sales_activity_base_titles_tab;
    }

    /**
     * @param position fragment标签位置
     * @return
     */
    protected abstract SuningLsyBaseFragment getFragmentByPosition(int position);

    /**
     * Requires initView to have run, because changeTitle uses the title views set there.
     */
    protected void goToFragmentByPosition(int position) {
        // A null current fragment means this is the first switch since the activity was created,
        // so fragments kept by a recreated instance are adopted first instead of adding
        // duplicates.
        if (curFragment == null) {
            restoreFragments();
        }
        //缓存中没有时返回null
        SuningLsyBaseFragment suningLsyBase = suningFragmentList.get(position);
        // Returns early when the cached fragment is already shown, so tapping the active tab does
        // nothing, not even re-selecting its title.
        if (curFragment != null && null != suningLsyBase && curFragment == suningLsyBase) {
            //已经在当前页
            return;
        }

        // On a cache miss the subclass is asked for a fragment; if it returns null, neither the
        // shown fragment nor the title changes.
        if (suningLsyBase == null) {
            suningLsyBase = getFragmentByPosition(position);
            if (suningLsyBase == null) {
                return;
            }
            suningFragmentList.put(position, suningLsyBase);
        }

        //展示当前选中的fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (curFragment != null) {
            ft.hide(curFragment);
        }

        // A fragment added earlier is only shown again, keeping its state; a new one is added
        // under its position tag so it can be found after recreation.
        if (!suningLsyBase.isAdded()) {
            ft.add(R.id.fl_content, suningLsyBase, FRAGMENT_TAG_PREFIX + position);
        } else {
            ft.show(suningLsyBase);
        }
        curFragment = suningLsyBase;
        // commit schedules the transaction rather than running it at once; curFragment is already
        // updated, so the next call sees the new selection.
        ft.commit();

        //设置标题
        changeTitle(position);
    }

    /**
     * 恢复重建后已存在的fragment
     */
    private void restoreFragments() {
        // Covers positions 0 and 1 to match the two tabs; each fragment found by tag is cached and
        // hidden so only the one chosen next becomes visible, and the transaction is committed
        // even if none was found.
        FragmentTransaction restoreFt = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < 2; i++) {
            Fragment restored = getSupportFragmentManager()
                    .findFragmentByTag(FRAGMENT_TAG_PREFIX + i);
            if (restored instanceof SuningLsyBaseFragment) {
                suningFragmentList.put(i, (SuningLsyBaseFragment) restored);
                restoreFt.hide(restored);
            }
        }
        restoreFt.commit();
    }

    @Override
    protected void initData() {
        // Example: an extra of 1 or 5 both open the right tab, while a missing extra defaults to 0
        // and opens the left one.
        int index = getIntent().getIntExtra(CONSTANT_FRAGMENT_INDEX, 0);
        if (index == 0) {
            //跳到第一个标签
            goToFragmentByPosition(0);
        } else {
            //跳到第二个标签
            goToFragmentByPosition(1);
        }
    }

    protected abstract String getLeftTitle();

    protected abstract String getRightTitle();

    protected abstract void onInstructionsBtnClick();

    @Override
    protected void initView(Bundle savedInstanceState, boolean isTitleShow) {
        // Views come from the layout set in onCreate; this activity listens for clicks on both
        // tabs, back and instructions.
        tvLeftTitle = findViewById(R.id.tv_left_title);
        tvLeftTitle.setText(getLeftTitle());
        tvLeftTitle.setOnClickListener(this);
        tvRightTitle = findViewById(R.id.tv_right_title);
        tvRightTitle.setText(getRightTitle());
        tvRightTitle.setOnClickListener(this);
        flContent = findViewById(R.id.fl_content);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_instructions).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back finishes the activity, the tab views switch fragments, and the instructions view is
        // handed to the subclass hook.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_left_title) {
            goToFragmentByPosition(0);
        } else if (v.getId() == R.id.tv_right_title) {
            goToFragmentByPosition(1);
        } else if (v.getId() == R.id.tv_instructions) {
            onInstructionsBtnClick();
        }
    }

    @Override
    protected boolean isShowTitle() {
        // Always false, so BaseActivity takes the titleColor branch for this layout.
        return false;
    }

}
