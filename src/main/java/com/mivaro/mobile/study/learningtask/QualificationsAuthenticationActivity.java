/*
 * Presents qualification tasks as two tabs, uncompleted and completed. Each tab is a fragment in
 * one container that is shown or hidden rather than replaced. onCreate builds the views and
 * listeners, then initFragament reuses restored fragments or creates them with a pageType argument
 * and shows the uncompleted tab. Tab clicks restyle the tab headers and call switchFragment.
 * Counts come in through updateTaskNum, which either labels the tabs or shows the empty-state
 * view, and gotThat hands out this activity.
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
import com.mivaro.mobile.study.professional.ui.MyProfessionFragment;
import com.mivaro.mobile.study.professional.ui.WaitRegisterFragment;

/**
 * 资格认证
 */
public class QualificationsAuthenticationActivity extends SuningActivity implements View.OnClickListener, CallBackValue {

    /**
     * Holds the WaitRegisterFragment created with pageType 1, shown under the completed tab.
     */
    private WaitRegisterFragment completedFragment;
    /**
     * Holds the MyProfessionFragment created with pageType 0, shown under the uncompleted tab.
     */
    private MyProfessionFragment unCompletedFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private TextView tvTabUnCompleted, tvTabCompleted;
    /**
     * Stays false until the completed tab has been clicked once, and until then clicks on the
     * uncompleted tab are ignored.
     */
    private boolean isAllFragmentAdded = false;
    private PageErrorView mErrorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_qualifications_authentication, R.color.white);
        initView();
        initListener();
        // Runs after setContentView so the container fl_home_container exists when the first
        // fragment is added.
        initFragament();
    }

    private void initFragament() {
        // Fragments restored by the fragment manager after recreation are reused.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof MyProfessionFragment) {
                unCompletedFragment = (MyProfessionFragment) f;
            } else if (f instanceof WaitRegisterFragment) {
                completedFragment = (WaitRegisterFragment) f;
            }
        }
        if (unCompletedFragment == null) {
            unCompletedFragment = new MyProfessionFragment();
            //0未完成，1已完成
            Bundle bundle0 = new Bundle();
            bundle0.putInt("pageType", 0);
            unCompletedFragment.setArguments(bundle0);
        }
        if (completedFragment == null) {
            completedFragment = new WaitRegisterFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("pageType", 1);
            completedFragment.setArguments(bundle1);
        }
        // Shows the uncompleted tab first. It becomes the shown fragment and is added to the
        // container if needed. The completed fragment is not added unless it was restored.
        if (!unCompletedFragment.isAdded() || completedFragment.isAdded()) {
            switchFragment(completedFragment, unCompletedFragment);
        }
    }

    private void initListener() {

        tvTabUnCompleted.setOnClickListener(this);
        tvTabCompleted.setOnClickListener(this);
        findViewById(R.id.iv_classic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button logs tag "1", and the tabs log "2" and "3".
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.QUALIFICATIONS_AUTHENTICATION, "1");
                finish();
            }
        });
    }

    private void initView() {
        tvTabUnCompleted = (TextView) findViewById(R.id.tv_tab_choiceness);
        tvTabCompleted = (TextView) findViewById(R.id.tv_tab_ebuy);
        mErrorView = (PageErrorView) findViewById(R.id.error_view);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_tab_choiceness) {
            if (!isAllFragmentAdded)
                return;
            tvTabUnCompleted.getPaint().setFakeBoldText(true);
            tvTabCompleted.getPaint().setFakeBoldText(false);
            tvTabUnCompleted.setTextColor(getResources().getColor(R.color.pub_color_3D9EFF));
            tvTabCompleted.setTextColor(getResources().getColor(R.color.pub_color_666666));
            findViewById(R.id.tv_tab_line1).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_tab_line2).setVisibility(View.GONE);
            switchFragment(completedFragment, unCompletedFragment);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.QUALIFICATIONS_AUTHENTICATION, "2");
        } else if (id == R.id.tv_tab_ebuy) {
            // Set before switching, which unlocks later clicks on the uncompleted tab.
            isAllFragmentAdded = true;
            tvTabUnCompleted.getPaint().setFakeBoldText(false);//取消加粗
            tvTabCompleted.getPaint().setFakeBoldText(true);
            tvTabUnCompleted.setTextColor(getResources().getColor(R.color.pub_color_666666));
            tvTabCompleted.setTextColor(getResources().getColor(R.color.pub_color_3D9EFF));
            findViewById(R.id.tv_tab_line1).setVisibility(View.GONE);
            findViewById(R.id.tv_tab_line2).setVisibility(View.VISIBLE);
            switchFragment(unCompletedFragment, completedFragment);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.QUALIFICATIONS_AUTHENTICATION, "3");
        }
    }

    /**
     * Aims to show otherPredactree and hide normalPredactree inside fl_home_container. A fragment
     * is added the first time it is needed, so each keeps its state across tab switches.
     */
    public void switchFragment(Fragment normalPredactree, Fragment otherPredactree) {
        if (fragmentManager == null)
            fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Runs earlier commits first so the isAdded checks below see fragments added by a commit
        // that is still pending. Without this, a quick second tab click could try to add the same
        // fragment again.
        fragmentManager.executePendingTransactions();
        if (!otherPredactree.isAdded()) {
            // On the first show of otherPredactree, it is added, and normalPredactree is hidden
            // only if it is already in the container.
            fragmentTransaction.add(R.id.fl_home_container, otherPredactree);
            if (normalPredactree.isAdded()) {
                fragmentTransaction.hide(normalPredactree).show(otherPredactree);
            }
            fragmentTransaction.commit();
        } else {
            if (!normalPredactree.isAdded()) {
                fragmentTransaction.add(R.id.fl_home_container, normalPredactree).commit();
            } else {
                // When both are already added, the switch only changes visibility and no view is
                // recreated.
                fragmentTransaction.hide(normalPredactree).show(otherPredactree).commit();
            }
        }
    }

    @Override
    public void updateTaskNum(String unCompletedNum, String completedNum) {
        // Integer.parseInt throws NumberFormatException on a null or non-numeric count. Counts "0"
        // and "0" show the empty-state view and leave the tab labels as they were, while "3" and
        // "2" label the tabs "未完成(3)" and "已完成(2)".
        if (Integer.parseInt(unCompletedNum) + Integer.parseInt(completedNum) == 0) {
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setErrorContent("您还没有学习任务哦～", "请持续关注零售培训发放的学习任务");
            mErrorView.setErrorImage(R.mipmap.lsystudy_no_task_view);
        } else {
            tvTabUnCompleted.setText("未完成(" + unCompletedNum + ")");
            tvTabCompleted.setText("已完成(" + completedNum + ")");
        }
    }

    @Override
    public Activity gotThat() {
        // Returns this activity through the CallBackValue interface.
        return this;
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:An05IMaAAA_pgcate:10001_pgtitle:资格认证_lsyshopid";
    }
}
