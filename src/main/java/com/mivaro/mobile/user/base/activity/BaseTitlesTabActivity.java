/*
 * A two-tab screen: the left and right title views switch between two fragments inside fl_content,
 * and the back view finishes the activity. The subclass builds the fragments lazily in
 * getFragmentByPosition. They are cached by position and added with a position-based tag, so after
 * the activity is recreated, initData finds the existing instances in the fragment manager and
 * reuses them instead of adding duplicates. Only curFragment is shown; switching hides it and
 * shows or adds the target.
 */
package com.mivaro.mobile.user.base.activity;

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
import com.mivaro.mobile.user.R;

public abstract class BaseTitlesTabActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView> extends BaseActivity<V, T> {

    /**
     * Intent extra key for the starting tab: 0 or absent opens the left tab, any other value the
     * right.
     */
    public static final String CONSTANT_FRAGMENT_INDEX = "fragment_index";
    /**
     * Combined with the position, this gives tags ending in 0 and 1, which are used when adding
     * and when restoring.
     */
    private static final String FRAGMENT_TAG_PREFIX = "base_titles_tab_";
    /**
     * The fragment now on screen; it is null until the first switch.
     */
    protected SuningLsyBaseFragment curFragment;
    protected TextView tvLeftTitle;
    protected TextView tvRightTitle;
    protected FrameLayout flContent;
    /**
     * fragment 集合, 每个page元素仅放入一次数据
     */
    protected SparseArray<SuningLsyBaseFragment> suningFragmentList = new SparseArray<>();

    @Override
    protected int getActivityLayoutResID() {
        return R.layout.user_activity_base_titles_tab;
    }

    @Override
    protected void initView(Bundle savedInstanceState, boolean isShowTitle) {
        tvLeftTitle = findViewById(R.id.tv_left_title);
        tvLeftTitle.setText(getLeftTitle());
        tvLeftTitle.setOnClickListener(this);
        tvRightTitle = findViewById(R.id.tv_right_title);
        tvRightTitle.setText(getRightTitle());
        tvRightTitle.setOnClickListener(this);
        flContent = findViewById(R.id.fl_content);

        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * 获取左侧标题
     */
    protected abstract String getLeftTitle();

    /**
     * 获取右侧标题
     */
    protected abstract String getRightTitle();

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        int currentIndex = getIntent().getIntExtra(CONSTANT_FRAGMENT_INDEX, 0);
        //恢复重建后已存在的fragment
        FragmentTransaction restoreFt = getSupportFragmentManager().beginTransaction();
        // Loops over positions 0 and 1, matching the two tabs.
        for (int i = 0; i < 2; i++) {
            Fragment restored = getSupportFragmentManager()
                    .findFragmentByTag(FRAGMENT_TAG_PREFIX + i);
            if (restored instanceof SuningLsyBaseFragment) {
                suningFragmentList.put(i, (SuningLsyBaseFragment) restored);
                // Restored fragments are hidden because curFragment is still null, so the switch
                // below would not hide them.
                restoreFt.hide(restored);
            }
        }
        // Committed before the switch so the hides come before the show in the manager's queue.
        restoreFt.commit();
        // Any non-zero index maps to the right tab; for example, 5 opens position 1.
        if (currentIndex == 0) {
            goToFragmentByPosition(0);
        } else {
            goToFragmentByPosition(1);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_left_title) {
            goToFragmentByPosition(0);
        } else if (v.getId() == R.id.tv_right_title) {
            goToFragmentByPosition(1);
        }
    }

    /**
     * 显示指定位置的fragment
     *
     * @param position
     */
    private void goToFragmentByPosition(int position) {
        /*
         判断position是是否有对应的fragment
         1.有, 判断当前页面是否是position对应的fragment
                1.1 是, 不做任何操作
                1.2 不是, 切换展示
         2.没有, 根据position生成对应的fragment, 并展示
         */
        //得到指定位置fragment
        SuningLsyBaseFragment fragmentByPosition = null;
        if (suningFragmentList.indexOfKey(position) >= 0) {
            fragmentByPosition = suningFragmentList.get(position);
        }
        //当前fragment  与  指定位置fragment  是同一个时
        if (curFragment != null && fragmentByPosition != null && curFragment == fragmentByPosition) {
            return;
        }
        //指定位置fragment是空时
        if (fragmentByPosition == null) {
            fragmentByPosition = getFragmentByPosition(position);
            // If the subclass has no fragment for this position, the switch is abandoned: nothing
            // is cached, hidden or retitled.
            if(fragmentByPosition == null){
                return;
            }
            suningFragmentList.put(position, fragmentByPosition);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //隐藏当前fragment
        if (curFragment != null) {
            transaction.hide(curFragment);
        }
        //如果指定位置fragment没有添加, 进行添加
        if (!fragmentByPosition.isAdded()) {
            transaction.add(R.id.fl_content, fragmentByPosition, FRAGMENT_TAG_PREFIX + position);
        } else {
            transaction.show(fragmentByPosition);
        }
        //当前fragment赋值
        curFragment = fragmentByPosition;
        transaction.commit();

        // The title update is made right after the transaction is committed; the commit itself
        // runs asynchronously.
        changeTitle(position);
    }

    /**
     * 改变标题回调
     * @param position
     */
    protected abstract void changeTitle(int position);

    /**
     * 获取指定位置的fragment回调
     * @param position
     */
    protected abstract SuningLsyBaseFragment getFragmentByPosition(int position);

    @Override
    protected boolean isShowTitle() {
        // No common title is set up; this layout brings its own two title views and back view.
        return false;
    }

}
