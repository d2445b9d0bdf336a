/*
 * Task list screen with two tabs, uncompleted and completed. Each tab is an UnCompletedFragment
 * told apart by the "pageType" argument, 0 or 1. onCreate runs initView, initListener and
 * initFragament in that order, because listeners and fragment setup need the views to be found
 * first. initFragament reuses fragments the FragmentManager restored after recreation, or creates
 * them, then shows the uncompleted tab. Tab taps call switchFragment to hide, show or add
 * fragments in one container. The fragments report counts back through updateTaskNum, which
 * relabels the tabs or shows an empty page.
 */
package com.mivaro.mobile.study.learningtask;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.custom.view.PageErrorView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;

/**
 * 学习任务页面
 *
 */

public class LearningTasksActivity extends SuningActivity implements View.OnClickListener, CallBackValue {
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private TextView tvTabUnCompleted;
    private TextView tvTabCompleted;
    /**
     * False until the completed tab is tapped once; until then taps on the uncompleted tab are
     * ignored.
     */
    private boolean isAllFragmentAdded = false;
    private PageErrorView mErrorView;
    private UnCompletedFragment unCompletedFragment;
    private UnCompletedFragment completedFragment;

    private void initFragament() {
        // Restored fragments are matched by their arguments: pageType 1 is the completed tab, and
        // anything else is the uncompleted one.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UnCompletedFragment && fragment.getArguments() != null) {
                if (fragment.getArguments().getInt("pageType") == 1) {
                    completedFragment = (UnCompletedFragment) fragment;
                } else {
                    unCompletedFragment = (UnCompletedFragment) fragment;
                }
            }
        }
        if (unCompletedFragment == null) {
            unCompletedFragment = new UnCompletedFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pageType", 0);
            unCompletedFragment.setArguments(bundle);
        }
        // Each fragment, new or restored, is given this activity.
        unCompletedFragment.setActivity(this);
        unCompletedFragment.setActivity(this);

        if (completedFragment == null) {
            completedFragment = new UnCompletedFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("pageType", 1);
            completedFragment.setArguments(bundle1);
        }
        completedFragment.setActivity(this);

        // On a fresh start neither fragment is added, so the uncompleted one is added. If both
        // were restored, completed is hidden and uncompleted shown. If only the uncompleted one is
        // added, nothing changes.
        if (!unCompletedFragment.isAdded() || completedFragment.isAdded()) {
            LearningTasksActivity.this.switchFragment(completedFragment, unCompletedFragment);
        }
    }

    private void initListener() {
        tvTabUnCompleted.setOnClickListener(this);
        tvTabCompleted.setOnClickListener(this);

        // Back closes the screen and records two click events.
        findViewById(R.id.iv_classic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LearningTasksActivity.this.finish();
                StatisticsToolsUtil.setClickEvent("返回", "1710101");
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.LEARNING_TASK_BACK);
            }
        });
    }

    private void initView() {
        tvTabUnCompleted = findViewById(R.id.tv_tab_choiceness);
        tvTabCompleted = findViewById(R.id.tv_tab_ebuy);
        mErrorView = (PageErrorView) findViewById(R.id.error_view);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_tab_choiceness) {
            // Ignored until the completed tab has been opened once, so the first tap on the
            // already-shown tab does nothing.
            if (!isAllFragmentAdded) {
                return;
            }
            tvTabUnCompleted.getPaint().setFakeBoldText(true);
            tvTabCompleted.getPaint().setFakeBoldText(false);

            tvTabUnCompleted.setTextColor(getResources().getColor(R.color.pub_color_3D9EFF));
            tvTabCompleted.setTextColor(getResources().getColor(R.color.pub_color_666666));

            this.findViewById(R.id.tv_tab_line1).setVisibility(View.VISIBLE);
            this.findViewById(R.id.tv_tab_line2).setVisibility(View.GONE);

            LearningTasksActivity.this.switchFragment(completedFragment, unCompletedFragment);
            StatisticsToolsUtil.setClickEvent("未完成tab", "1710301");
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.LEARNING_TASK_UNCOMPLETE_TAB);
        } else if (viewId == R.id.tv_tab_ebuy) {
            // The first tap here adds the completed fragment and hides the uncompleted one; later
            // taps just swap visibility.
            isAllFragmentAdded = true;
            tvTabUnCompleted.getPaint().setFakeBoldText(false);
            tvTabCompleted.getPaint().setFakeBoldText(true);

            tvTabUnCompleted.setTextColor(getResources().getColor(R.color.pub_color_666666));
            tvTabCompleted.setTextColor(getResources().getColor(R.color.pub_color_3D9EFF));

            this.findViewById(R.id.tv_tab_line1).setVisibility(View.GONE);
            this.findViewById(R.id.tv_tab_line2).setVisibility(View.VISIBLE);

            LearningTasksActivity.this.switchFragment(unCompletedFragment, completedFragment);
            StatisticsToolsUtil.setClickEvent("已完成tab", "1710201");
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.LEARNING_TASK_COMPLETED_TAB);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_learning_task, R.color.white);
        initView();
        initListener();
        initFragament();

    }


    /**
     * executePendingTransactions makes isAdded reflect earlier commits before deciding. If toFrg
     * is not added, fromFrg is hidden when present and toFrg is added. If toFrg is added but
     * fromFrg is not, fromFrg is added. If both are added, fromFrg is hidden and toFrg shown.
     */
    public void switchFragment(Fragment fromFrg, Fragment toFrg) {
        if (null == fragmentManager) {
            fragmentManager = getSupportFragmentManager();
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        this.fragmentManager.executePendingTransactions();
        if (!toFrg.isAdded()) {
            if (fromFrg.isAdded()) {
                fragmentTransaction.hide(fromFrg);
            }
            fragmentTransaction.add(R.id.fl_home_container, toFrg).commit();
        } else {
            if (!fromFrg.isAdded()) {
                fragmentTransaction.add(R.id.fl_home_container, fromFrg).commit();
            } else {
                fragmentTransaction.hide(fromFrg).show(toFrg).commit();
            }
        }
    }

    @Override
    public void updateTaskNum(String unCompletedNum, String completedNum) {
        // Both counts must be numeric text, or parseInt throws. If both are zero the empty page is
        // shown and the tabs keep their labels; "3" and "5" give "未完成(3)" and "已完成(5)".
        if (Integer.parseInt(unCompletedNum) + Integer.parseInt(completedNum) == 0) {
            //全部为0时显示空页面
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setErrorContent("您还没有学习任务哦～", "请持续关注零售培训发放的学习任务");
            mErrorView.setErrorImage(R.mipmap.lsystudy_no_task_view);
        } else {
            tvTabUnCompleted.setText("未完成(" + unCompletedNum + ")");
            tvTabCompleted.setText("已完成(" + completedNum + ")");
        }

    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsxy016_pgcate:10009_pgtitle:学习任务列表_lsyshopid";
    }

    @Override
    public Activity gotThat() {
        // Gives callers of the CallBackValue interface this activity instance.
        return LearningTasksActivity.this;
    }
}
