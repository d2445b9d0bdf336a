/*
 * Abstract activity that shows fragments by index inside fl_content and styles a header of two or
 * three clickable titles to mark the current one. initView picks one of two header variants from
 * getTabType, binds the titles and their clicks, and initData then opens the index passed in the
 * intent. goToFragmentByPosition finds a fragment in the index cache, then in the fragment manager
 * by tag, then from the subclass factory; it hides the previous one, shows or adds the new one,
 * and restyles the titles through changeTitle. curFragment and the index cache are the state that
 * these switches read and update.
 */
package com.mivaro.mobile.lsy.sales.attention.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.R;

/**
 * 描述：具备多个fragment切换、显示相关title的基类
 */

public abstract class BaseTitlesTabActivity<V extends PSCBaseActivityPresenter,T extends PSCIMvpView> extends BaseActivity<V, T>{
    /**
     * Intent extra key read by initData; when the extra is absent, index 0 is opened.
     */
    public static final String CONSTANT_FRAGMENT_INDEX = "fragment_index";
    /**
     * The indicators and line3Layout are looked up only for TabTwo and stay null for TabOne;
     * changeTitle touches the indicators only in its TabTwo branch.
     */
    private View tabIndicatorOne, tabIndicatorTwo, tabIndicatorThree;
    /**
     * Which views these hold depends on the header variant chosen in initView; tvCenterTitle is
     * assigned only for TabTwo.
     */
    protected TextView tvLeftTitle, tvRightTitle, tvCenterTitle;
    private RelativeLayout tabOneLayout, tabTwoLayout;
    private LinearLayout line3Layout;
    /**
     * initView and changeTitle branch on getTabType(), not on this field.
     */
    public TabType tabType = TabType.TabOne;
    //按下标缓存的Fragment
    protected SparseArray<SuningLsyBaseFragment> suningFragmentList = new SparseArray<>();
    /**
     * Fragment currently shown; it is null until the first switch, which is how
     * goToFragmentByPosition knows to hide fragments restored by the fragment manager.
     */
    protected SuningLsyBaseFragment curFragment;
    protected FrameLayout flContent;

    @Override
    protected int getActivityLayoutResID() {
        // One layout holds both header variants, and initView hides the unused one.
        return R.layout.lsy_sales_activity_base_titles_tab_with_two;
    }

    @Override
    protected void initView(Bundle savedInstanceState,boolean isReplace) {
        // Both header containers are looked up before branching so that the unused one can be
        // hidden.
        tabOneLayout = findViewById(R.id.rl_tab_one);
        tabTwoLayout = findViewById(R.id.rl_tab_two);
        if (getTabType() == TabType.TabOne) {
            tabOneLayout.setVisibility(View.VISIBLE);
            tabTwoLayout.setVisibility(View.GONE);
            tvLeftTitle = findViewById(R.id.tv_left_title);
            tvRightTitle = findViewById(R.id.tv_right_title);
            // Only the TabOne header wires the back button; onClick finishes the activity for
            // iv_back.
            findViewById(R.id.iv_back).setOnClickListener(this);
        } else if (getTabType() == TabType.TabTwo) {
            tabOneLayout.setVisibility(View.GONE);
            tabTwoLayout.setVisibility(View.VISIBLE);
            tvLeftTitle = findViewById(R.id.tv_left_title_two);
            tvRightTitle = findViewById(R.id.tv_right_title_two);
            tvCenterTitle = findViewById(R.id.tv_center_title_two);
            tabIndicatorOne = findViewById(R.id.veiw1);
            tabIndicatorTwo = findViewById(R.id.veiw2);
            tabIndicatorThree = findViewById(R.id.veiw3);
            line3Layout = findViewById(R.id.ll_line3);
        }
        // From here on the code is shared, so both header variants provide left and right titles.
        flContent = findViewById(R.id.fl_content);
        tvRightTitle.setOnClickListener(this);
        tvLeftTitle.setOnClickListener(this);
        tvLeftTitle.setText(getLeftTitle());
        tvRightTitle.setText(getRightTitle());
        // The center tab appears only when the center title is non-empty; it uses tvCenterTitle
        // and line3Layout, which only the TabTwo branch assigns.
        if (!TextUtils.isEmpty(getCenterTitle())) {
            tvCenterTitle.setVisibility(View.VISIBLE);
            line3Layout.setVisibility(View.VISIBLE);
            tvCenterTitle.setOnClickListener(this);
            tvCenterTitle.setText(getCenterTitle());
        }
    }



    protected abstract TabType getTabType();

    protected abstract String getLeftTitle();

    protected abstract String getRightTitle();

    protected abstract String getCenterTitle();

    @Override
    protected void initData() {
        // This local shadows the curFragment field and holds only the starting index; with no
        // extra it is 0, so the left tab opens first.
        int curFragment = getIntent().getIntExtra(CONSTANT_FRAGMENT_INDEX, 0);
        goToFragmentByPosition(curFragment);
    }
    /**
     * Reads the cache only: it returns null for an index not yet opened in this instance, even if
     * the fragment manager holds a restored fragment for it.
     */
    public SuningLsyBaseFragment getSuningFragmentFromList(int position){
        return suningFragmentList.get(position);
    }

    /**
     * 跳转至指定fragment
     *
     */
    private void goToFragmentByPosition(int position) {
        // The lookup order is cache, then fragment-manager tag, then subclass factory, so an index
        // reuses its existing fragment instead of creating a second one.
        SuningLsyBaseFragment fragment = suningFragmentList.get(position);
        if (fragment == null) {
            // After recreation the fragment manager may already hold a restored fragment for this index.
            fragment = (SuningLsyBaseFragment) getSupportFragmentManager()
                    .findFragmentByTag(getFragmentTag(position));
            if (fragment != null) {
                suningFragmentList.put(position, fragment);
            }
        }
        // Re-selecting the tab already shown returns early, skipping both the transaction and
        // changeTitle.
        if (curFragment != null && fragment != null
                && curFragment == fragment) {
            return;
        }
        if (fragment == null) {
            // The factory is asked only when neither the cache nor the fragment manager has a
            // fragment; a null result aborts the switch and leaves the current fragment and titles
            // unchanged.
            fragment = getFragmentByPosition(position);
            if (fragment == null) {
                return;
            }
            suningFragmentList.put(position, fragment);
        }
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // Hiding rather than removing keeps the previous fragment and its view for a later return.
        if (curFragment != null) {
            transaction.hide(curFragment);
        } else {
            // Hide tab fragments restored by the fragment manager that are not the one being shown.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                // Only fragments whose tag starts with FRAGMENT_TAG_PREFIX are hidden, so other
                // fragments in the manager keep their visibility.
                if (f != fragment && f.getTag() != null && f.getTag().startsWith(FRAGMENT_TAG_PREFIX)) {
                    transaction.hide(f);
                }
            }
        }
        // The tag set here is what findFragmentByTag and the prefix scan rely on after recreation.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_content, fragment, getFragmentTag(position));
        } else {
            transaction.show(fragment);
        }
        // Set before commit so later calls compare against the new fragment, even though commit
        // only schedules the transaction.
        curFragment = fragment;
        transaction.commit();
        // Titles are restyled right after commit, without waiting for the transaction to run.
        changeTitle(position);
    }

    /**
     * Called only on a cache and tag miss, so it returns a new fragment for the index; returning
     * null means the index has no tab.
     */
    protected abstract SuningLsyBaseFragment getFragmentByPosition(int position);

    /**
     * Used both by getFragmentTag and by the restored-fragment scan, which keeps the two in step.
     */
    private static final String FRAGMENT_TAG_PREFIX = "base_titles_tab_fragment_";

    /**
     * Example: position 2 gives base_titles_tab_fragment_2.
     */
    private static String getFragmentTag(int position) {
        return FRAGMENT_TAG_PREFIX + position;
    }

    /**
     * 切换titile
     *
     * @param poistion 0：第一位置 1：第二位置 2：第三位置
     */
    protected void changeTitle(int poistion) {
        if (getTabType() == TabType.TabOne) {
            if (poistion == 0) {
                tvLeftTitle.setTextColor(getResources().getColor(R.color.white));
                tvLeftTitle.setBackgroundResource(R.drawable.lsy_sales_bg_btn_left_solid_radius_10px_ffc400);
                tvRightTitle.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
                tvRightTitle.setBackgroundResource(R.drawable.lsy_sales_bg_btn_right_empty_radius_10px_ffc400);
            } else {
                tvLeftTitle.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
                tvLeftTitle.setBackgroundResource(R.drawable.lsy_sales_bg_btn_left_empty_radius_10px_ffc400);
                tvRightTitle.setTextColor(getResources().getColor(R.color.white));
                tvRightTitle.setBackgroundResource(R.drawable.lsy_sales_bg_btn_right_solid_radius_10px_ffc400);
            }
        } else if (getTabType() == TabType.TabTwo) {
            if (poistion == 0) {
                tvLeftTitle.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
                tvRightTitle.setTextColor(getResources().getColor(R.color.pub_color_444444));
                tvCenterTitle.setTextColor(getResources().getColor(R.color.pub_color_444444));
                tabIndicatorOne.setVisibility(View.VISIBLE);
                tabIndicatorTwo.setVisibility(View.GONE);
                tabIndicatorThree.setVisibility(View.GONE);
            } else if (poistion == 1) {

                tvLeftTitle.setTextColor(getResources().getColor(R.color.pub_color_444444));
                tvRightTitle.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
                tvCenterTitle.setTextColor(getResources().getColor(R.color.pub_color_444444));
                tabIndicatorOne.setVisibility(View.GONE);
                tabIndicatorTwo.setVisibility(View.VISIBLE);
                tabIndicatorThree.setVisibility(View.GONE);
            } else if (poistion == 2) {
                tvLeftTitle.setTextColor(getResources().getColor(R.color.pub_color_444444));
                tvRightTitle.setTextColor(getResources().getColor(R.color.pub_color_444444));
                tvCenterTitle.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
                tabIndicatorOne.setVisibility(View.GONE);
                tabIndicatorTwo.setVisibility(View.GONE);
                tabIndicatorThree.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Ids from both header variants map to the same indexes, matching changeTitle: left 0,
        // right 1, center 2.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_left_title || v.getId() == R.id.tv_left_title_two) {
            goToFragmentByPosition(0);
        }  else if (v.getId() == R.id.tv_right_title || v.getId() == R.id.tv_right_title_two) {
            goToFragmentByPosition(1);
        } else if (v.getId() == R.id.tv_center_title_two) {
            goToFragmentByPosition(2);
        }
    }

    /**
     * Returned by getTabType to choose the header variant in initView and the styling branch in
     * changeTitle.
     */
    public enum TabType {
        TabOne, //有两个可选按钮
        TabTwo //有两个或三个按钮
    }
}
