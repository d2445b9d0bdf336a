/*
 * Shows a tabbed ViewPager2 of poster categories loaded through a view model. onCreate inflates
 * the data-binding layout, creates the controller that owns the tab list and page adapter, and
 * gets the view model. It then styles the tabs, links tab and page selection in both directions,
 * and starts the category query. Observers turn the category result into tabs, the UI state into
 * pager or error-layout visibility, and error messages into the error layout's title. Swiping
 * between pages can be turned on or off by the event handler at the end.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.retrofit.BaseLoadExtKt;
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.widget.EnhanceTabLayout;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActNewShareBillListBinding;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CatalogueCategoryModel;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.OneLevelVo;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ViewPagerParam;
import com.mivaro.mobile.lsy.pos_sales.sharebill.controller.NewShareBillListController;
import com.mivaro.mobile.lsy.pos_sales.viewmodel.PosterSharingViewModel;

import java.util.List;

public class NewShareBillListActivity extends BaseShareBillListActivity {

    private LsyPosSalesActNewShareBillListBinding mBinding;

    protected static final int ACTIVIT_BILL = 0;
    protected static final int SINGLE_BILL = 1;
    private NewShareBillListController controller;
    //fragmentList 下标position
    protected int currentPosition = 0;

    protected SparseArray<SuningLsyBaseFragment> suningFragmentList = new SparseArray<SuningLsyBaseFragment>();
    protected SuningLsyBaseFragment curFragment;
    private PosterSharingViewModel sharingViewModel;

    @Override
    protected SuningLsyBaseFragment getFragmentByPosition(int position) {
        // Always null here; the pages come from the adapter that the controller supplies to the
        // ViewPager2.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LsyPosSalesActNewShareBillListBinding.inflate(getLayoutInflater(), null, false);
        mBinding.setLifecycleOwner(this);
        setContentView(getStatusBarView(mBinding.getRoot(), R.color.pub_color_FFFFFF));

        // Created before initView, which takes the page adapter from it.
        controller = new NewShareBillListController(this, mBinding);

        sharingViewModel = new ViewModelProvider(this).get(PosterSharingViewModel.class);
        BaseLoadExtKt.refreshUiState(this, sharingViewModel.getUiState());

        // initView calls queryCategory, so sharingViewModel must exist first; observers are
        // attached right after, and LiveData delivers its latest value to a newly active observer,
        // so a result posted in between is not lost.
        initView();
        initObserver();
    }

    private void loadCategoryTabs(CatalogueCategoryModel data) {
        List<OneLevelVo> values = data.getCategoryList();
        // A null or empty category list leaves the existing tab list and tabs unchanged.
        if (ObjectUtils.isNotEmpty(values)) {
            controller.getMTabList().clear();
            controller.getMTabList().addAll(values);
            // Entries with an empty title stay in the tab list but get no tab, so three entries
            // with one blank title give two tabs.
            for (OneLevelVo leve : controller.getMTabList()) {
                if (ObjectUtils.isNotEmpty(leve.getTitle())) {
                    controller.addTab(leve.getTitle());
                }
            }
        }
    }

    private void initView() {
        mBinding.lsySalesIncludePurchaseList.headIvBack.setOnClickListener(this);
        mBinding.twoTabLayout.setMSelectTextColor(ContextCompat.getColor(this, R.color.pub_color_222222));
        // Pixel dimensions are converted to sp, 30px for the selected tab and 26px for the others,
        // so the selected tab's text is larger.
        mBinding.twoTabLayout.setTabSelectTextSize(SizeUtils.px2sp(getResources().getDimensionPixelOffset(R.dimen.public_text_size_30px)));
        mBinding.twoTabLayout.setTabSelectTextStyle(Typeface.BOLD);
        mBinding.twoTabLayout.setMUnSelectTextColor(ContextCompat.getColor(this, R.color.pub_color_222222));
        mBinding.twoTabLayout.setTabUnSelectTextSize(SizeUtils.px2sp(getResources().getDimensionPixelOffset(R.dimen.public_text_size_26px)));
        mBinding.twoTabLayout.setTabUnSelectTextStyle(Typeface.NORMAL);
        mBinding.twoTabLayout.setMIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.public_space_8px));
        mBinding.twoTabLayout.setMIndicatorWidth(getResources().getDimensionPixelOffset(R.dimen.public_space_30px));
        mBinding.twoTabLayout.getTabLayout().setTabGravity(1);
        mBinding.viewPager.setAdapter(controller.getShareBillTwoTitleAdapter());

        // Selecting a tab moves the pager here, and onPageSelected below moves the tab after a
        // swipe, so the two stay in step.
        mBinding.twoTabLayout.addOnTabSelectedListener(new EnhanceTabLayout.Companion.ViewPagerOnTabSelectedListener(mBinding.viewPager, mBinding.twoTabLayout));
        EnhanceTabLayout.Companion.setOnSelectTabListener(position -> {
            StatisticsToolsUtil.setClickEvent(new String[]{"pageid:b2ielgaaAa", "modid:072ylyu", "eleid:1",
                    "lsyshopid:", "roleid:", "lsysitetp:dy"});
            // Returns null to satisfy the listener's return type; a click statistic is recorded on
            // every tab selection.
            return null;
        });

        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selects the tab at the new page index, which assumes tabs and pages are in the
                // same order.
                mBinding.twoTabLayout.getTabLayout().selectTab(mBinding.twoTabLayout.getTabLayout().getTabAt(position));
            }
        });

        sharingViewModel.queryCategory();
    }

    private void initObserver() {
        sharingViewModel.getCatalogueData().observe(this, data -> loadCategoryTabs(data));
        sharingViewModel.getUiState().observe(this, state -> updateUiState(state));
        sharingViewModel.getCatalogueErrorData().observe(this, msg -> showCatalogueError(msg));
    }

    private void updateUiState(UiState state) {
        // Only Loading and LoadError change visibility; any other state leaves the pager and error
        // layout as they are.
        switch (state) {
            case Loading:
                mBinding.viewPager.setVisibility(View.VISIBLE);
                mBinding.errorLayoutView.setVisibility(View.GONE);
                break;
            case LoadError:
                mBinding.viewPager.setVisibility(View.GONE);
                mBinding.errorLayoutView.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void showCatalogueError(String msg) {
        // Sets only the error text; the LoadError state is what makes the error layout visible.
        mBinding.errorLayoutView.getMBinding().loadErrTitle.setText(msg);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.head_iv_back) {
            finish();
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page-tracking string returned to the base activity.
        return "pageid:b2ielgaaAa_pgcate:10001_pgtitle:\u6d77\u62a5\u5206\u4eab\u521d\u59cb\u5217\u8868\u9875_lsyshopid_roleid";
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves editor actions to the default handling.
        return false;
    }

    public void onSuningEvent(ViewPagerParam viewPagerParam) {
        // When isSlide() is false the user cannot swipe between pages, but page changes made from
        // code still work.
        mBinding.viewPager.setUserInputEnabled(viewPagerParam.isSlide());
    }

}
