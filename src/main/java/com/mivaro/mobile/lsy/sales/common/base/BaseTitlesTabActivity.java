/*
 * Hosts two fragments in one content frame and switches between them from a left and a right
 * title, hiding the current fragment and adding or showing the chosen one. Fragments are cached by
 * position and tagged in the fragment manager, so after the activity is recreated they are found
 * by tag instead of being created again. The starting tab comes from an intent extra, and
 * changeTitle is called after each switch.
 */
package com.mivaro.mobile.lsy.sales.common.base;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.R;

/**
 * 拥有左右顶部标题栏且可进行切换TAB显示新页面的基类
 */
public abstract class BaseTitlesTabActivity<
        V extends PSCBaseActivityPresenter, T extends PSCIMvpView> extends BaseActivity<V, T> {
    /**
     * Intent extra key for the starting tab. A value of 0, or no extra, opens the left tab; any
     * other value opens the right one, so an extra of 3 opens position 1.
     */
    public static final String CONSTANT_FRAGMENT_INDEX = "fragment_index";
    /**
     * Prefix for fragment manager tags; the fragment at position 1 is tagged
     * titles_tab_fragment_1.
     */
    private static final String TAG_TAB_FRAGMENT = "titles_tab_fragment_";
    protected TextView tvLeftTitle;
    protected TextView tvRightTitle;
    protected FrameLayout flContent;

    protected SparseArray<SuningLsyBaseFragment> suningFragmentList = new SparseArray<SuningLsyBaseFragment>();
    protected SuningLsyBaseFragment curFragment;

    @Override
    protected boolean isShowTitle() {
        // No framework title bar is used; this layout supplies its own back button and two titles.
        return false;
    }

    @Override
    protected int getActivityLayoutResID() {
        return R.layout.lsy_sales_activity_base_titles_tab;
    }

    @Override
    protected void initView(Bundle savedInstanceState, boolean isShowTitle) {
        tvLeftTitle = (TextView) findViewById(R.id.tv_left_title);
        tvLeftTitle.setText(getLeftTitle());
        tvLeftTitle.setOnClickListener(this);
        tvRightTitle = (TextView) findViewById(R.id.tv_right_title);
        tvRightTitle.setText(getRightTitle());
        tvRightTitle.setOnClickListener(this);
        flContent = (FrameLayout) findViewById(R.id.fl_content);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    protected abstract String getLeftTitle();

    protected abstract String getRightTitle();

    protected abstract SuningLsyBaseFragment getFragmentByPosition(int position);

    protected abstract void changeTitle(int position);

    @Override
    protected void initData() {
        int fragmentIndex = getIntent().getIntExtra(CONSTANT_FRAGMENT_INDEX, 0);
        if (fragmentIndex == 0) {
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

    protected void goToFragmentByPosition(int position) {
        // the list is keyed by position, so a missing key simply yields null
        SuningLsyBaseFragment fragment = suningFragmentList.get(position);
        // Choosing the tab that is already showing does nothing.
        if (curFragment != null && fragment != null && curFragment == fragment) {
            return;
        } else {
            if (fragment == null) {
                fragment = (SuningLsyBaseFragment) getSupportFragmentManager()
                        .findFragmentByTag(TAG_TAB_FRAGMENT + position);
            }
            // A fragment is created fresh only when neither the cache nor the fragment manager has
            // it. A null from getFragmentByPosition leaves the current tab unchanged.
            if (fragment == null) {
                fragment = getFragmentByPosition(position);
                if (fragment == null) {
                    return;
                }
                suningFragmentList.put(position, fragment);
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (curFragment != null) {
                transaction.hide(curFragment);
            } else {
                // With no current fragment, for example on the first switch after recreation, the
                // restored fragment of the other tab is hidden by its tag: position 0 looks up
                // titles_tab_fragment_1. This relies on positions being only 0 and 1.
                Fragment other = fragmentManager.findFragmentByTag(TAG_TAB_FRAGMENT + (1 - position));
                if (other != null) {
                    transaction.hide(other);
                }
            }
            suningFragmentList.put(position, fragment);
            // A fragment not yet in the manager is added under its tag; one already added is only
            // shown, so it keeps its state.
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_content, fragment, TAG_TAB_FRAGMENT + position);
            } else {
                transaction.show(fragment);
            }
            curFragment = fragment;
            transaction.commit();
            changeTitle(position);
        }
    }
}
