/*
 * Hosts up to three fragments behind a row of three tab titles (left, middle and right as
 * positions 0, 1 and 2) and switches between them by hiding the current fragment and showing or
 * adding the target inside fl_content. initView binds the titles, indicator views and back button
 * and sends their clicks to onClick, which maps each title to a position for
 * goToFragmentByPosition. Fragments are created lazily by the subclass's getFragmentByPosition,
 * cached per position in suningFragmentList, and tagged by position so initData can find them
 * again after the activity is recreated. After each switch, changeTitle highlights the chosen tab.
 */
package com.mivaro.mobile.user.payment.base;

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
     * Intent extra key for the tab to open first; initData reads it and falls back to 0 (left)
     * when the extra is absent.
     */
    public static final String CONSTANT_FRAGMENT_INDEX = "fragment_index";

    /**
     * Each added fragment is tagged with this prefix plus its position, e.g. "base_titles_tab_1"
     * for the middle tab, and initData looks fragments up by the same tags.
     */
    private static final String FRAGMENT_TAG_PREFIX = "base_titles_tab_";

    // 0
    protected TextView tvLeftTitle;
    protected View tabLeftView;

    // 1
    protected TextView tvMiddleTitle;
    protected View tabMiddleView;

    // 2
    protected TextView tvRightTitle;
    protected View tabRightView;

    protected FrameLayout flContent;

    /**
     * The fragment now shown; goToFragmentByPosition hides it before showing another and skips the
     * switch when the target is this same instance.
     */
    protected SuningLsyBaseFragment curFragment;//当前Fragment
    /**
     * Cache keyed by position 0 to 2, so each position's fragment is built once and is afterwards
     * only hidden or shown, never replaced.
     */
    protected SparseArray<SuningLsyBaseFragment> suningFragmentList = new SparseArray<>();//存放所有fragment的集合

    protected abstract String getLeftTitle();
    protected abstract String getRightTitle();
    protected abstract String getMiddleTitle();

    /**
     * Called only when the cache has no fragment for the position; returning null makes
     * goToFragmentByPosition do nothing, so the current tab and title styles stay as they are.
     */
    protected abstract SuningLsyBaseFragment getFragmentByPosition(int position);

    @Override
    protected int getActivityLayoutResID() {
        return R.layout.user_activity_base_titles_tab;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState, boolean isCreateView) {
        tvLeftTitle = findViewById(R.id.tv_left_title);
        tvLeftTitle.setText(getLeftTitle());
        tvLeftTitle.setOnClickListener(this);

        tvRightTitle = findViewById(R.id.tv_right_title);
        tvRightTitle.setText(getRightTitle());
        tvRightTitle.setOnClickListener(this);

        tvMiddleTitle = findViewById(R.id.tv_middle_title);
        tvMiddleTitle.setText(getMiddleTitle());
        tvMiddleTitle.setOnClickListener(this);

        tabLeftView = findViewById(R.id.tabLeftView);
        tabMiddleView = findViewById(R.id.tabMiddleView);
        tabRightView = findViewById(R.id.tabRightView);

        flContent = findViewById(R.id.fl_content);

        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //恢复重建后已存在的fragment
        FragmentTransaction restoreFt = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < 3; i++) {
            Fragment restored = getSupportFragmentManager()
                    .findFragmentByTag(FRAGMENT_TAG_PREFIX + i);
            if (restored instanceof SuningLsyBaseFragment) {
                suningFragmentList.put(i, (SuningLsyBaseFragment) restored);
                restoreFt.hide(restored);
            }
        }
        restoreFt.commit();
        // Runs after the restore loop so a restored fragment is reused rather than built again.
        goToFragmentByPosition(getIntent().getIntExtra(CONSTANT_FRAGMENT_INDEX, 0));
    }

    @Override
    public void onClick(View v) {
        // Back closes the activity, and the titles map left to 0, middle to 1 and right to 2, the
        // same positions changeTitle uses.
        if (v.getId() == R.id.iv_back) {
            finish();

        } else if (v.getId() == R.id.tv_left_title) {
            goToFragmentByPosition(0);

        } else if (v.getId() == R.id.tv_right_title) {
            goToFragmentByPosition(2);

        } else if (v.getId() == R.id.tv_middle_title) {
            goToFragmentByPosition(1);
        }
    }

    /**
     * @param position 0 1 2, 0:对应left 1:对应中间tab 2:对应 right
     */
    protected void goToFragmentByPosition(int position) {
        SuningLsyBaseFragment toFragment = suningFragmentList.get(position);
        // Tapping the tab already shown returns here, so no transaction is committed and the
        // titles are not restyled.
        if (curFragment != null && toFragment != null && curFragment == toFragment) {
            return;
        }
        if (toFragment == null) {
            toFragment = getFragmentByPosition(position);
            if (toFragment == null) {
                return;
            }
            // Cached before the transaction so a later tap on this tab finds the same instance.
            suningFragmentList.put(position, toFragment);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (curFragment != null) {
            fragmentTransaction.hide(curFragment);
        }
        // A fragment restored in initData or shown before is already added and only needs show; a
        // new one is added to fl_content under its position tag.
        if (!toFragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_content, toFragment, FRAGMENT_TAG_PREFIX + position);
        } else {
            fragmentTransaction.show(toFragment);
        }
        curFragment = toFragment;
        fragmentTransaction.commit();
        // Reached only after a successful switch, since each early return above leaves the title
        // styles untouched.
        changeTitle(position);
    }


    /**
     * Gives the selected title the pub_color_ff8a00 color and shows its indicator while the other
     * two get pub_color_444444; any position other than 0 or 1 selects the right tab, e.g. 2, and
     * INVISIBLE keeps the hidden indicators' space in the layout. Needs the views bound in
     * initView.
     */
    protected void changeTitle(int position) {
        if (position == 0) {
            tvLeftTitle.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            tvRightTitle.setTextColor(getResources().getColor(R.color.pub_color_444444));
            tvMiddleTitle.setTextColor(getResources().getColor(R.color.pub_color_444444));
            tabLeftView.setVisibility(View.VISIBLE);
            tabMiddleView.setVisibility(View.INVISIBLE);
            tabRightView.setVisibility(View.INVISIBLE);

        } else if (position == 1) {
            tvMiddleTitle.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            tvLeftTitle.setTextColor(getResources().getColor(R.color.pub_color_444444));
            tvRightTitle.setTextColor(getResources().getColor(R.color.pub_color_444444));
            tabLeftView.setVisibility(View.INVISIBLE);
            tabMiddleView.setVisibility(View.VISIBLE);
            tabRightView.setVisibility(View.INVISIBLE);

        } else {
            tvRightTitle.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            tvLeftTitle.setTextColor(getResources().getColor(R.color.pub_color_444444));
            tvMiddleTitle.setTextColor(getResources().getColor(R.color.pub_color_444444));
            tabLeftView.setVisibility(View.INVISIBLE);
            tabMiddleView.setVisibility(View.INVISIBLE);
            tabRightView.setVisibility(View.VISIBLE);
        }
    }


}
