/*
 * Drives a page that lists store sample devices, with a category sidebar, a status header, a score
 * card, a filter drawer and sort controls, all fed by a presenter built by reflection from a class
 * name in the fragment arguments. onCreate copies the arguments into fields, and onCreateView
 * binds views and adapters before starting the first queries. The presenter answers through the
 * StorePrototypeNewestView callbacks further down. Every list query sends the same shared state
 * (sectionNumber, statusFilter, categoryFilter, pageNumber, sortType, sortOrder), so each click
 * handler changes its part of that state and then requests page 1 again. Load-more raises
 * pageNumber, and a failed later page lowers it again.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mivaro.mobile.components.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.VirtualLayoutManager;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.newest.StorePrototypeCategoryAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.newest.StorePrototypeNewestAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.newest.StorePrototypeNewestHeaderAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.newest.StorePrototypeNewestHeaderItemAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.vlayout.LsyVLayoutBaseQuickLoadMoreView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.vlayout.VLayoutBaseQuickAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.CategoryResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeDetailsResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeOffShelfResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeOverallScoreResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.constants.ProtoTypeConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.newest.StorePrototypeBasePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.StorePrototypeNewestView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.utils.StsUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺样机管理
 *
 */
public class StorePrototypeManageFragment extends SuningLsyBaseFragment<StorePrototypeBasePresenter, StorePrototypeNewestView> implements StorePrototypeNewestView, StoreSortView.OnSortViewClickListener {

    /**
     * Fully qualified name of the presenter class; createPresenter loads it by reflection and
     * builds it with its no-argument constructor.
     */
    private String presenterClassName;// presenter 完整路径
    private String overallScoreTitle;// 总分标题
    private String overallScoreHint;// 总分提示信息

    /**
     * Set through setmPrototypeOverallScoreResponseVo and read only by updateScoreView; while it
     * is null the score card shows dashes.
     */
    private PrototypeOverallScoreResponseVo overallScore;// 总分信息

    /**
     * Holds category data only until categoryAdapter exists: a category response that arrives
     * earlier is stored here and handed to the adapter in setupRecyclerViews.
     */
    private List<CategoryResponseVo.DataDTO> categories = new ArrayList<>();// 分类
    /**
     * Same role for the first page of prototypes: a list response that arrives before
     * newestAdapter exists replaces this list, and the adapter is then built with it.
     */
    private List<PrototypeDetailsResponseVo> prototypes = new ArrayList<>();// 样机

    /**
     * Also picks the score indicator type in updateScoreView (0 uses "2", 1 uses "0", 2 uses "1").
     * When it is 2 the sort view is hidden and the category query is skipped. It also sets the
     * size of the empty-state image.
     */
    private int sectionNumber = 0;// 分类序号(0:全部样机 1:非优品卖样机 2:待优化)
    /**
     * Above 0 the actions bar shows; the procurement button additionally needs a value above 1.
     */
    private int actionsNumber = 0;// 待办事项数量
    private int[] filterOptions;// 样机状态过滤项目
    private boolean categoryEnabled = true;// 分类是否可用
    /**
     * Header position that starts checked; initData and reset turn it into statusFilter through
     * ProtoTypeConstants.PrototypeStatus.queryStatus, where a result of -1 means no status filter.
     */
    private int prototypeState = 0;// 样机状态
    /**
     * Empty means the query carries no status filter. Header clicks and confirm set it, and
     * initData re-derives it from prototypeState whenever it is empty.
     */
    private String statusFilter = "";// 状态过滤值
    private String categoryFilter = "";// 分类过滤值
    /**
     * 1 for every fresh query; load-more adds one before asking, and a failed later page subtracts
     * it again. The list callbacks read it to tell a first page from a later one.
     */
    private int pageNumber = 1;// 页码
    /**
     * Last offset reported by the AppBarLayout listener: 0 when the header is fully expanded and
     * negative as it collapses. Pull-to-refresh is allowed only at 0 or more.
     */
    private int verticalOffset = 0;// 头视图偏移量

    private StoreSortView sortView;
    private DrawerLayout drawerLayout;
    private LinearLayout rightLayout;
    private TextView allTab;
    private TextView waitTab;
    private TextView alreadyTab;
    private TextView confirmView;
    private TextView resetView;
    private PullToRefreshScrollView refreshLayout;// 下拉刷新控件
    private RecyclerView categoryRecycler;// 分类列表
    private RecyclerView prototypeRecycler;// 样机列表
    private AppBarLayout appBarLayout;// 头视图
    private ConstraintLayout actionsLayout;// 功能按钮
    private ConstraintLayout emptyLayout;// 空页面提示
    private Button procurementButton;// 待采购
    private Button addPrototypeButton;// 添加样机
    private Button fractionButton;// 总分
    private View categoryMaskView;// 分类遮罩
    private TextView fractionTitle;// 总分标题
    private TextView fractionTitleHint;// 总分标题提示
    private TextView fractionHint;// 总分提示
    private TextView prototypeHint;// 样机相关提示
    private ProgressBar percentProgress;// 百分比
    private TextView emptyHint;// 空视图提示
    private Guideline percentGuideline;// 百分比位置控制
    private ImageView emptyImage;// 空视图图片

    private StorePrototypeCategoryAdapter categoryAdapter;
    private StorePrototypeNewestHeaderAdapter headerAdapter;
    private StorePrototypeNewestAdapter newestAdapter;
    /**
     * Status tab picked inside the drawer: "-1" for all, "0" and "1" for the other two, "" after a
     * reset. It reaches the query only when confirm runs.
     */
    private String selectedStatusTab = "-1";
    /**
     * Status that was last confirmed; onDrawerClosed repaints the tabs from it, so picks made in
     * the drawer without confirming are dropped.
     */
    private String pendingStatusTab = "";
    /**
     * Both stay empty until a sort callback runs. sortType then becomes "1" for sales, "2" for
     * inventory or "3" for sampling, and sortOrder becomes "1" when the callback gets true and "2"
     * otherwise.
     */
    private String sortType = "";
    private String sortOrder = "";



    /**
     * Paints all three drawer tabs as unselected and clears selectedStatusTab, so confirming right
     * after a reset passes an empty status to confirm.
     */
    private void resetTabs() {
        selectedStatusTab = "";
        allTab.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        waitTab.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        alreadyTab.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        allTab.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_333333));
        waitTab.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_333333));
        alreadyTab.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_333333));
    }

    /**
     * 根据列表滚动位置更新下拉刷新模式
     */
    private void updateRefreshMode() {
        // A list whose layout manager is not a LinearLayoutManager keeps position 0 here and so
        // counts as being at the top.
        int catePosition = 0;
        if (categoryRecycler != null && categoryRecycler.getLayoutManager() instanceof LinearLayoutManager) {
            catePosition = ((LinearLayoutManager) categoryRecycler.getLayoutManager()).findFirstVisibleItemPosition();
        }

        int prototypePosition = 0;
        if (prototypeRecycler != null && prototypeRecycler.getLayoutManager() instanceof LinearLayoutManager) {
            prototypePosition = ((LinearLayoutManager) prototypeRecycler.getLayoutManager()).findFirstVisibleItemPosition();
        }

        // Pull-to-refresh is on only when all three hold: the header is fully expanded, the
        // category list shows its first row, and the prototype list shows position 0 or 1. A
        // result of -1 (nothing laid out) also passes. Example: offset -30 with both lists at the
        // top gives DISABLED.
        if (refreshLayout != null) {
            refreshLayout.setMode(verticalOffset >= 0 && catePosition <= 0 && prototypePosition <= 1 ?
                    PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.DISABLED);
        }
    }

    /**
     * 初始化待办事项
     */
    private void updateActionVisibility() {
        actionsLayout.setVisibility(actionsNumber > 0 ? View.VISIBLE : View.GONE);
        if (actionsNumber > 0) {
            // A host that is not a SuningLsyBaseActivity yields no user service, which hides the
            // procurement button.
            PSCUserService userService = getActivity() instanceof SuningLsyBaseActivity ? ((SuningLsyBaseActivity) getActivity()).getPSCUserService() : null;
            // The procurement button needs at least two pending actions, a user service, and a
            // role code equal to one of the strings "null", "1", "5" or "6".
            procurementButton.setVisibility(actionsNumber > 1 && userService != null && (
                            TextUtils.equals("null", userService.getRoleCode()) ||
                            TextUtils.equals("1", userService.getRoleCode()) ||
                            TextUtils.equals("5", userService.getRoleCode()) ||
                            TextUtils.equals("6", userService.getRoleCode())
            ) ? View.VISIBLE : View.GONE);

            // The add button's background switches between two shapes depending on whether the
            // procurement button sits beside it, so it has to be set after that visibility.
            addPrototypeButton.setBackgroundResource(procurementButton.getVisibility() == View.VISIBLE ?
                    R.drawable.shape_so3377ff_tbr24_tbl12 : R.drawable.shape_so3377ff_r24);
        }
        // Exposure events fire only for buttons actually on screen, which is why these checks read
        // the visibilities set just above.
        if (actionsLayout.getVisibility() == View.VISIBLE && procurementButton.getVisibility() == View.VISIBLE) {
            StsUtils.stsExposureEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_PROCUREMENT_PROTOTYPE);
        }
        if (actionsLayout.getVisibility() == View.VISIBLE && addPrototypeButton.getVisibility() == View.VISIBLE) {
            StsUtils.stsExposureEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_SCAN_CODE_TO_LOAD);
        }
    }

    /**
     * 更新空视图
     *
     * @param state true显示
     */
    private void updateEmptyView(boolean state) {
        // Acts only when the requested state differs from what is shown; for example, already
        // visible with state true does nothing. So the image size and text are refreshed only on a
        // change. Section 2 gets the larger image and its own text.
        if (emptyLayout.getVisibility() != View.VISIBLE && state || emptyLayout.getVisibility() == View.VISIBLE && !state) {
            ConstraintLayout.LayoutParams emptyParams = emptyImage.getLayoutParams() instanceof ConstraintLayout.LayoutParams ?
                    (ConstraintLayout.LayoutParams) emptyImage.getLayoutParams() : null;
            if (emptyParams != null) {
                emptyParams.width = emptyParams.height = SuningApplication.getInstance().getResources().getDimensionPixelSize(sectionNumber == 2 ? R.dimen.public_space_360px : R.dimen.public_space_300px);
            }
            emptyHint.setText(sectionNumber == 2 ? "暂无待优化样机" : "暂无样机，请去商城采购 ");
            emptyLayout.setVisibility(state ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Accepts any text BigDecimal can parse, such as "80", "-3" or "1e2"; null or empty returns
     * false without trying.
     */
    private static boolean isDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            new BigDecimal(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 更新评分项数据
     */
    private void updateScoreView() throws NumberFormatException {

        // An empty or non-numeric score or grade is shown as the placeholder, so the BigDecimal
        // constructors below only ever see numeric text.
        PrototypeOverallScoreResponseVo.DataDTO.IndicatorInfoListDTO indicatorInfoData = null;
        if (overallScore != null
                && overallScore.data != null
                && overallScore.data.indicatorInfoList != null) {
            // Takes the first non-null indicator whose type matches the section. The label lets a
            // match leave the whole loop, while the plain break only leaves the switch. A
            // sectionNumber outside 0 to 2 never matches and ends in the dashes branch.
            find:
            for (PrototypeOverallScoreResponseVo.DataDTO.IndicatorInfoListDTO indIn : overallScore.data.indicatorInfoList) {
                if (indIn == null) {
                    continue;
                }

                switch (sectionNumber) {
                    case 0:
                        if (TextUtils.equals("2", indIn.indicatorType)) {
                            indicatorInfoData = indIn;
                            break find;
                        }
                        break;
                    case 1:
                        if (TextUtils.equals("0", indIn.indicatorType)) {
                            indicatorInfoData = indIn;
                            break find;
                        }
                        break;
                    case 2:
                        if (TextUtils.equals("1", indIn.indicatorType)) {
                            indicatorInfoData = indIn;
                            break find;
                        }
                        break;
                }
            }
        }

        String score;
        String hint;
        boolean isRank;

        // With no matching indicator, or one whose score or grade is not a number, the title falls
        // back to overallScoreTitle and dashes are shown. The progress bar and guideline keep their
        // previous values.
        if (indicatorInfoData == null || !isDecimal(indicatorInfoData.indicatorScore) || !isDecimal(indicatorInfoData.indicatorGrade)) {
            fractionTitle.setText(overallScoreTitle);
            fractionTitleHint.setText("(满分-分)");

            score = "-分";
            hint = "-% 的同行超过了你";
            isRank = true;
        } else {
            // Title and full-mark text come from the matched indicator; the grade is shown exactly
            // as received.
            fractionTitle.setText(indicatorInfoData.indicatorName);
            fractionTitleHint.setText("(满分" + indicatorInfoData.indicatorGrade + "分)");

            BigDecimal scoreValue = new BigDecimal(indicatorInfoData.indicatorScore);
            // A grade of 0 or less becomes 1, so the division below can't divide by zero.
            BigDecimal gradeValue = new BigDecimal(indicatorInfoData.indicatorGrade).max(BigDecimal.ONE);
            // Percent is score divided by grade, rounded half-up to two places, then times 100.
            // Example: score 45 and grade 60 give 0.75 and then 75; score 2 and grade 3 give 0.67
            // and then 67.
            BigDecimal percentValue = scoreValue
                    .divide(gradeValue, 2, RoundingMode.HALF_UP)
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN);
            // intValue drops any fraction, and the value is used unbounded for both the progress
            // bar and the guideline.
            int percent = percentValue.intValue();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                percentProgress.setProgress(percent, true);
            } else {
                percentProgress.setProgress(percent);
            }
            // degree is the score button's width as a share of the bar's width. The max of 1
            // avoids dividing by zero; before the first layout both measured widths are 0, giving
            // degree 0.
            float degree = fractionButton.getMeasuredWidth() / (float) Math.max(percentProgress.getMeasuredWidth(), 1);
            // Centres the button on the percent mark but keeps it inside the bar. Example with
            // degree 0.2: percent 75 gives 0.75 - 0.1 = 0.65; percent 95 gives 0.85, capped to
            // 0.8; percent 5 gives -0.05, raised to 0.
            percentGuideline.setGuidelinePercent(Math.min(1 - degree, Math.max(0, percent / 100f - degree / 2f)));

            score = indicatorInfoData.indicatorScore + "分";
            // Compared against the clamped grade; when the score equals it, the rank line is
            // replaced by the full-marks text, which gets no colour span.
            isRank = scoreValue.compareTo(gradeValue) != 0;
            hint = isRank ? indicatorInfoData.indicatorScoreRatio + "% 的同行超过了你" : "单项已获满分";
        }
        prototypeHint.setText(overallScoreHint);

        SpannableStringBuilder builder = null;
        if (isRank) {
            builder = new SpannableStringBuilder(hint);
            // Colours the text up to the first space, that is the percentage: in "75% 的同行超过了你"
            // that is "75%". With no space, indexOf gives -1 and the max makes the span empty.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_FFD400)),
                    0, Math.max(0, hint.indexOf(" ")),// [0,position)
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        fractionHint.setText(isRank ? builder : hint);

        SpannableStringBuilder scoreBuilder = new SpannableStringBuilder(score);
        // Resizes only the last character, the unit "分", to the 16px text size dimension; for "-分"
        // that is the second character.
        scoreBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.public_text_size_16px)),
                Math.max(0, score.length() - 1), score.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fractionButton.setText(scoreBuilder);
    }

    /**
     * 初始化分类列表和样机列表等
     */
    private void setupRecyclerViews() {
        // 初始化分类列表
        categoryRecycler.setVisibility(categoryEnabled ? View.VISIBLE : View.GONE);
        // The mask view follows the category list's visibility and is also handed to the category
        // adapter below.
        categoryMaskView.setVisibility(categoryEnabled ? View.VISIBLE : View.GONE);
        if (categoryEnabled) {
            appBarLayout.setBackgroundColor(Color.WHITE);
        } else {
            appBarLayout.setBackgroundResource(R.drawable.shape_gradient_sffffff_ef5f5f5);
        }

        if (categoryEnabled) {
            // The category adapter is created only when categories are enabled. Otherwise
            // categoryAdapter stays null and category responses only replace the categories field.
            categoryAdapter = new StorePrototypeCategoryAdapter(getActivity(), sectionNumber, categoryMaskView);
            categoryAdapter.setData(categories);
            categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            categoryRecycler.setAdapter(categoryAdapter);
            categoryRecycler.setHasFixedSize(true);
            categoryAdapter.setmStorePrototypeCategoryClickListener(new StorePrototypeCategoryAdapter.StorePrototypeCategoryClickListener() {
                @Override
                public void onClick(int position, String name) {
                    // A category click keeps the status and sort choices, replaces categoryFilter
                    // with the clicked name and asks for page 1.
                    if (presenter != null) {
                        pageNumber = 1;
                        categoryFilter = name;
                        presenter.queryStorePrototypeListTask("" + sectionNumber, statusFilter, "" + pageNumber, categoryFilter, sortType, sortOrder);
                    }
                    // Builds one click event per configured string. Those containing "eleid" are
                    // formatted with an element id that ends in the 1-based position, so position
                    // 0 yields the suffix "_1".
                    String[] setEvents = new String[GSCfg.GS_PROTOTYPE_MANAGEMENT_CATEGORY.length];
                    for (int i = 0; i < GSCfg.GS_PROTOTYPE_MANAGEMENT_CATEGORY.length; i++) {
                        String GS_PROTOTYPE_MANAGEMENT_CATEGORY = GSCfg.GS_PROTOTYPE_MANAGEMENT_CATEGORY[i];
                        if (!TextUtils.isEmpty((GS_PROTOTYPE_MANAGEMENT_CATEGORY)) && GS_PROTOTYPE_MANAGEMENT_CATEGORY.contains("eleid")) {
                            GS_PROTOTYPE_MANAGEMENT_CATEGORY = String.format(GS_PROTOTYPE_MANAGEMENT_CATEGORY, "A8k4qBaAAA_3_" + (position + 1));
                        }
                        setEvents[i] = GS_PROTOTYPE_MANAGEMENT_CATEGORY;
                    }
                    StatisticsToolsUtil.setClickEvent(setEvents);
                }
            });
        }
        ConstraintLayout.LayoutParams prototypeParams = (ConstraintLayout.LayoutParams) prototypeRecycler.getLayoutParams();
        // Without the category column, the prototype list gets a right margin of the 18px space
        // dimension; with the column the margin is 0.
        prototypeParams.rightMargin = categoryEnabled ? 0 : SuningApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.public_space_18px);

        // 初始化头视图列表

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity(), VirtualLayoutManager.VERTICAL);
        // The header adapter is added before the prototype adapter, so header rows take the first
        // positions of the combined list.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        prototypeRecycler.setLayoutManager(layoutManager);
        prototypeRecycler.setAdapter(delegateAdapter);

        headerAdapter = new StorePrototypeNewestHeaderAdapter(getActivity(), filterOptions, sectionNumber);
        delegateAdapter.addAdapter(headerAdapter);
        // prototypeState also picks which header filter starts checked, matching the statusFilter
        // that initData derives from it.
        headerAdapter.setiCheckedPosition(prototypeState);
        headerAdapter.setmStorePrototypeNewestHeaderClickListener(new StorePrototypeNewestHeaderItemAdapter.StorePrototypeNewestHeaderClickListener() {
            @Override
            public void onClick(int position, String title) {
                if (presenter != null) {
                    pageNumber = 1;

                    // Maps the tapped header position to a status through queryStatus for this
                    // section, and -1 becomes an empty filter. Events are sent only for positions
                    // 0 to 2, and only when a presenter exists.
                    int state = ProtoTypeConstants.PrototypeStatus.queryStatus(position, sectionNumber);
                    statusFilter = state == -1 ? "" : String.valueOf(state);
                    presenter.queryStorePrototypeListTask("" + sectionNumber, statusFilter, "" + pageNumber, categoryFilter, sortType, sortOrder);


                    String[] events = null;
                    switch (position) {
                        case 0:
                            events = GSCfg.GS_PROTOTYPE_MANAGEMENT_FILTER_ALL;
                            break;
                        case 1:
                            events = sectionNumber == 2 ? GSCfg.GS_PROTOTYPE_MANAGEMENT_FILTER_COMING_OUT_OF_THE_MARKET : GSCfg.GS_PROTOTYPE_MANAGEMENT_FILTER_TO_BE_SAMPLED;
                            break;
                        case 2:
                            events = sectionNumber == 2 ? GSCfg.GS_PROTOTYPE_MANAGEMENT_FILTER_NO_SALES_IN_THE_PAST_60_DAYS : GSCfg.GS_PROTOTYPE_MANAGEMENT_FILTER_SAMPLED;
                            break;
                    }
                    if (events != null) {
                        StatisticsToolsUtil.setClickEvent(events);
                    }
                }
            }
        });

        newestAdapter = new StorePrototypeNewestAdapter(getActivity(), sectionNumber, prototypes);
        newestAdapter.setLoadMoreView(new LsyVLayoutBaseQuickLoadMoreView(false, false));
        delegateAdapter.addAdapter(newestAdapter);
        newestAdapter.setmActionClickListener(new StorePrototypeNewestAdapter.ActionClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onClick(int position, int id, PrototypeDetailsResponseVo data) {
                // Only the sales and off-shelf buttons are handled; other ids are ignored.
                // offShelf gets the row position, which comes back in the off-shelf response.
                switch (id) {
                    case R.id.btn_aspn_sample_sales:
                        // 去销售
                        if (presenter != null) {
                            presenter.skipSales(data);
                        }
                        break;
                    case R.id.btn_aspn_sample_off:
                        // 下样
                        if (presenter != null) {
                            presenter.offShelf(data, position);
                        }
                        break;
                }
            }
        });
        newestAdapter.setOnLoadMoreListener(new VLayoutBaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (presenter != null) {
                    // The page is raised before the request.
                    // onQueryStorePrototypeListResponseError lowers it again if that page fails,
                    // so the next scroll asks for the same page.
                    pageNumber = pageNumber + 1;
                    presenter.queryStorePrototypeListTask("" + sectionNumber, statusFilter, "" + pageNumber, categoryFilter, sortType, sortOrder);
                }
            }
        }, prototypeRecycler);
    }

    /**
     * 添加滚动监听
     */
    private void bindScrollListeners() {
        // Pull-to-refresh reruns initData, which goes back to page 1 and keeps the current
        // category and sort choices.
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initData();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Stored before updateRefreshMode so the mode reflects the header's new position.
                StorePrototypeManageFragment.this.verticalOffset = verticalOffset;
                updateRefreshMode();
            }
        });
        // One listener serves both lists, because updateRefreshMode reads both positions whichever
        // list moved.
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateRefreshMode();
            }
        };
        categoryRecycler.addOnScrollListener(scrollListener);
        prototypeRecycler.addOnScrollListener(scrollListener);
    }

    private void selectStatusTab(String status) {
        // An empty status only clears the sort view's selection and returns, leaving the tabs
        // untouched. onDrawerClosed calls resetTabs first, so in that path they end up all
        // unselected.
        if (GeneralUtils.isNullOrZeroLenght(status)) {
            sortView.tvSelectNoSelect();
            return;
        }
        // resetTabs clears selectedStatusTab, so it is set again right after. A status other than
        // "-1", "0" or "1" leaves every tab unselected.
        resetTabs();
        selectedStatusTab = status;
        switch (status) {
            case "-1":
                allTab.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_select_bg);
                allTab.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_3377FF));
                waitTab.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                waitTab.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_333333));
                alreadyTab.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                alreadyTab.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_333333));
                break;
            case "1":
                alreadyTab.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_select_bg);
                alreadyTab.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_3377FF));
                waitTab.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                waitTab.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_333333));
                allTab.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                allTab.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_333333));

                break;
            case "0":
                waitTab.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_select_bg);
                waitTab.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_3377FF));
                allTab.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                allTab.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_333333));
                alreadyTab.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                alreadyTab.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_333333));
                break;
            default:
        }
    }

    // 2 数据初始化
    private void initData() {
        // Nothing is requested without a presenter. An empty statusFilter is re-derived from
        // prototypeState on each call, so refreshing after confirming "all" goes back to the
        // starting filter.
        if (presenter != null) {
            if (TextUtils.isEmpty(statusFilter)) {
                int state = ProtoTypeConstants.PrototypeStatus.queryStatus(prototypeState, sectionNumber);
                statusFilter = state == -1 ? "" : String.valueOf(state);
            }
            // Section 2 sends no category query.
            if (sectionNumber != 2) {
                presenter.queryStorePrototypeCategoryListTask("" + sectionNumber);
            }
            // Every initData call starts over at page 1, which the list callbacks pass to addData
            // as the first-page flag.
            pageNumber = 1;
            presenter.queryStorePrototypeListTask("" + sectionNumber, statusFilter, "" + pageNumber, categoryFilter, sortType, sortOrder);
        }
    }

    // 1 控件初始化
    private void initView(View rootView) {
        if (rootView == null) {
            return;
        }
        refreshLayout = (PullToRefreshScrollView) rootView.findViewById(R.id.ptv_fspm);
        categoryRecycler = (RecyclerView) rootView.findViewById(R.id.rlv_fspm_category);
        prototypeRecycler = (RecyclerView) rootView.findViewById(R.id.rlv_fspm_prototype);
        categoryMaskView = rootView.findViewById(R.id.mView_fspm_category);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.mAppBarLayout_fspm);
        actionsLayout = (ConstraintLayout) rootView.findViewById(R.id.ctl_fspm_actions);
        procurementButton = (Button) rootView.findViewById(R.id.btn_fspm_procurement_prototype);
        addPrototypeButton = (Button) rootView.findViewById(R.id.btn_fspm_add_prototype);
        emptyLayout = (ConstraintLayout) rootView.findViewById(R.id.ctl_esp_empty);
        emptyImage = (ImageView) rootView.findViewById(R.id.img_esp_pic);
        emptyHint = (TextView) rootView.findViewById(R.id.txt_esp_hint);
        fractionButton = (Button) rootView.findViewById(R.id.btn_fspm_prototype_fraction);
        fractionTitle = (TextView) rootView.findViewById(R.id.txt_fspm_prototype_fraction_title);
        fractionTitleHint = (TextView) rootView.findViewById(R.id.txt_fspm_prototype_fraction_title_hint);
        fractionHint = (TextView) rootView.findViewById(R.id.txt_fspm_prototype_fraction_hint);
        prototypeHint = (TextView) rootView.findViewById(R.id.txt_fspm_prototype_hint);
        percentProgress = (ProgressBar) rootView.findViewById(R.id.prb_fspm_percent);
        percentGuideline = (Guideline) rootView.findViewById(R.id.mGuideline);

        sortView = rootView.findViewById(R.id.ss_select);
        sortView.setOnSortViewClickListener(this);

        // The sort controls are hidden for section 2 only.
        if(sectionNumber==2){
            sortView.setVisibility(View.GONE);
        }else{
            sortView.setVisibility(View.VISIBLE);
        }

        rightLayout = rootView.findViewById(R.id.ll_right);

        allTab = rootView.findViewById(R.id.tv_all);

        waitTab = rootView.findViewById(R.id.tv_wait);

        alreadyTab = rootView.findViewById(R.id.tv_already);

        confirmView = rootView.findViewById(R.id.tv_confirm);

        resetView = rootView.findViewById(R.id.tv_reset);

        allTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab taps only change the highlighted tab and selectedStatusTab; nothing is
                // queried until the confirm button is pressed.
                selectStatusTab("-1");
                selectedStatusTab = "-1";
            }
        });
        waitTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStatusTab("0");
                selectedStatusTab = "0";
            }
        });
        alreadyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStatusTab("1");
                selectedStatusTab = "1";
            }
        });

        // Confirm applies the tab chosen in the drawer; the reset button below only clears the
        // tabs and sends no query.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(selectedStatusTab);

            }
        });

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTabs();
            }
        });

        drawerLayout = rootView.findViewById(R.id.drawer_layout);
        // Locked closed so the drawer can't be swiped open; openDrawer opens it in code. While it
        // is open it is unlocked, so it can be swiped shut.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//初始状态不可滑动
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);//可滑动
            }
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // On close, the tabs are repainted from pendingStatusTab and unconfirmed picks are
                // dropped. Example: with "0" confirmed, tapping "1" and swiping the drawer shut
                // brings the tabs and selectedStatusTab back to "0".
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//不可滑动

                resetTabs();

                selectStatusTab(pendingStatusTab);
                selectedStatusTab = pendingStatusTab;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    public StorePrototypeManageFragment() {
        super();
    }

    /**
     * 获取碎片实例
     *
     * @param sectionNumber      分类序号(0:全部样机 1:非优品卖样机 2:待优化)
     * @param actionsNumber      待办事项数量
     * @param categoryEnabled    是否显示分类
     * @param filterOptions      状态筛选项
     * @param presenterClassName 页面 presenter 路径
     * @param overallScoreHint   头视图提示
     * @param overallScoreTitle  头视图标题
     * @param prototypeState     筛选样机优化展示
     * @return 实例
     */
    public static StorePrototypeManageFragment newInstance(int sectionNumber, int actionsNumber, boolean categoryEnabled,
                                                           int[] filterOptions, String presenterClassName, String overallScoreHint, String overallScoreTitle, int prototypeState) {
        // Packs the settings into the arguments Bundle under the keys onCreate reads, so the same
        // values return when the system recreates the fragment.
        StorePrototypeManageFragment fragment = new StorePrototypeManageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("section_number", sectionNumber);
        arguments.putInt("actions_number", actionsNumber);
        arguments.putBoolean("category_enable", categoryEnabled);
        arguments.putIntArray("filter_options", filterOptions);
        arguments.putString("presenter_class", presenterClassName);
        arguments.putString("overall_score_hint", overallScoreHint);
        arguments.putString("overall_score_title", overallScoreTitle);
        arguments.putInt("prototype_state", prototypeState);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are filled before super.onCreate, so they are already set while the base class's
        // onCreate runs. Missing keys give 0, false or null; prototype_state has its default of 0
        // given explicitly.
        if (getArguments() != null) {
            this.sectionNumber = getArguments().getInt("section_number");
            this.actionsNumber = getArguments().getInt("actions_number");
            this.categoryEnabled = getArguments().getBoolean("category_enable");
            this.filterOptions = getArguments().getIntArray("filter_options");
            this.presenterClassName = getArguments().getString("presenter_class");
            this.overallScoreHint = getArguments().getString("overall_score_hint");
            this.overallScoreTitle = getArguments().getString("overall_score_title");
            this.prototypeState = getArguments().getInt("prototype_state", 0);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 加载布局
     *
     * @return 布局
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run first because every later step uses the views it finds.
        // setupRecyclerViews comes before initData so the adapters exist when the first queries go
        // out. updateScoreView here shows any score set before the view existed.
        View rootView = inflater.inflate(R.layout.fragment_store_prototype_manage, container, false);
        initView(rootView);
        bindScrollListeners();
        updateActionVisibility();
        setupRecyclerViews();
        updateScoreView();
        initData();
        // Sends one page exposure event: one for section 0, one for section 1, and a third for any
        // other value.
        StsUtils.stsExposureEvent(sectionNumber == 0 ?
                GSCfg.GS_PROTOTYPE_MANAGEMENT_ALL : (sectionNumber == 1 ?
                GSCfg.GS_PROTOTYPE_MANAGEMENT_VSSA : GSCfg.GS_PROTOTYPE_MANAGEMENT_TO_BE_OPTIMIZED));
        return rootView;
    }

    @Override
    public StorePrototypeBasePresenter createPresenter() {
        try {
            // Only the three caught reflection exceptions fall back to super.createPresenter. An
            // empty name, or a class that is not a StorePrototypeBasePresenter, returns null. A
            // presenter that is built gets this fragment through setStorePrototypeManageFragment.
            Class clazz = TextUtils.isEmpty(presenterClassName) ? null : Class.forName(presenterClassName);
            Object object = clazz == null ? null : clazz.newInstance();
            StorePrototypeBasePresenter presenter = object instanceof StorePrototypeBasePresenter ? (StorePrototypeBasePresenter) object : null;
            if (presenter != null) {
                presenter.setStorePrototypeManageFragment(this);
            }
            return presenter;
        } catch (ClassNotFoundException | IllegalAccessException | java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return super.createPresenter();
    }

    /**
     * 设置总分数据
     *
     * @param responseVo 返回结果
     * @return StorePrototypeManageFragment
     */
    public StorePrototypeManageFragment setmPrototypeOverallScoreResponseVo(PrototypeOverallScoreResponseVo responseVo) {
        // updateScoreView writes to views found in initView; a page whose view is not made yet
        // shows the score from onCreateView.
        this.overallScore = responseVo;
        if (getView() != null) {
            updateScoreView();
        }
        return this;
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {
    }

    // 样机分类查询成功
    @Override
    public void onQueryStorePrototypeCategoryResponse(CategoryResponseVo cateResponseVo) {
        // Before setupRecyclerViews the data is kept in categories; afterwards it goes straight to
        // the adapter. When categories are disabled the adapter never exists, so only the field
        // changes.
        if (categoryAdapter != null) {
            categoryAdapter.setData(cateResponseVo.data);
        } else {
            categories = cateResponseVo.data;
        }
    }

    // 样机分类查询失败
    @Override
    public void onQueryStorePrototypeCategoryResponseError(CategoryResponseVo cateResponseVo) {
        // A failed category query empties the adapter; before the adapter exists nothing changes.
        if (categoryAdapter != null) {
            categoryAdapter.setData(null);
        }
    }

    // 样机列表查询成功
    @Override
    public void onQueryStorePrototypeListResponse(PrototypeResponseVo prototypeResponseVo) {
        if (newestAdapter != null) {
            // The second argument tells addData whether this is page 1. Success also hides the
            // empty view, whatever the list holds.
            newestAdapter.addData(prototypeResponseVo.data.dataList, pageNumber == 1);
        } else {
            prototypes = prototypeResponseVo.data.dataList;
        }
        // Later pages end the adapter's load-more state; page 1 has none to end.
        if (pageNumber > 1 && newestAdapter != null) {
            newestAdapter.loadMoreComplete();
        }
        updateEmptyView(false);
    }

    // 样机列表查询失败
    @Override
    public void onQueryStorePrototypeListResponseError(PrototypeResponseVo responseVo) {
        if (newestAdapter != null) {
            // A failure still calls addData, with null data and the first-page flag.
            newestAdapter.addData(null, pageNumber == 1);
        }
        // For a later page, the load-more state depends on the page count. Example: page 3 failing
        // with totalPageCount 5 gives loadMoreComplete, with 3 gives loadMoreEnd, and with no data
        // gives loadMoreFail. In each case pageNumber drops back to 2, so the next load-more
        // requests page 3 again.
        if (pageNumber > 1) {
            if (newestAdapter != null) {
                if (responseVo != null && responseVo.data != null) {
                    if (responseVo.data.totalPageCount>pageNumber) {
                        newestAdapter.loadMoreComplete();
                    } else {
                        newestAdapter.loadMoreEnd();
                    }
                } else {
                    newestAdapter.loadMoreFail();
                }
            }
            pageNumber = pageNumber - 1;
        } else {
            // On page 1, the empty view shows when there is no adapter or it holds no rows.
            updateEmptyView(newestAdapter == null || newestAdapter.getData().isEmpty());
        }
    }

    @Override
    public void onResponse() {
        // Stops the pull-to-refresh spinner once a query answers; nothing happens if no refresh is
        // running.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
    }

    // 样机下样
    @Override
    public void onStorePrototypeListOffShelfResponse(PrototypeOffShelfResponseVo offShelfResponseVo, int position, String code) {
        if (newestAdapter != null) {
            // Passes the result, the row position from offShelf and the response code to
            // showRecommendPrototype.
            newestAdapter.showRecommendPrototype(offShelfResponseVo.data, position, code);
        }
    }

    @Override
    public void onStorePrototypeListOffShelfResponseError(PrototypeOffShelfResponseVo responseVo, int position, String responseCode) {
        ToastUtil.showMessage("下样失败，请稍候重试");
    }

    public void openDrawer() {
        // Opening is skipped when the drawer is already open, so repeated filter taps do nothing.
        if (!drawerLayout.isDrawerOpen(rightLayout)) {
            drawerLayout.openDrawer(rightLayout);
        }
    }

    /**
     * Shared entry point for confirm and the sort callbacks: page 1 with the current filters and
     * sort.
     */
    public void queryStorePrototypeList() {
        pageNumber = 1;
        presenter.queryStorePrototypeListTask("" + sectionNumber, statusFilter, "" + pageNumber, categoryFilter, sortType, sortOrder);
    }

    // 重置状态
    public void reset() {
        // Restores the starting state: status from prototypeState, no category, page 1, and the
        // adapters' own selections cleared, while sortType and sortOrder are kept. initData then
        // requests categories and the list again.
        int state = ProtoTypeConstants.PrototypeStatus.queryStatus(prototypeState, sectionNumber);
        statusFilter = state == -1 ? "" : String.valueOf(state);
        categoryFilter = "";
        pageNumber = 1;
        if (categoryAdapter != null) {
            categoryAdapter.reset();
        }
        if (headerAdapter != null) {
            headerAdapter.reset();
        }
        initData();
    }

    @Override
    public void filter() {
        // The sort view's filter action opens the status drawer.
        openDrawer();
    }

    public void confirm(String status) {
        // An empty status clears the sort view's selection, and the flow below still runs.
        if (TextUtils.isEmpty(status)) {
            sortView.tvSelectNoSelect();
        }
        // Recorded so onDrawerClosed repaints the tabs from it; closeDrawer leads to that callback
        // once the drawer has closed.
        pendingStatusTab = status;
        drawerLayout.closeDrawer(rightLayout);

        // "-1" (all) sends no status filter, "" also ends as no filter, and "0" or "1" are sent as
        // they are.
        if("-1".equals(status)){
            statusFilter = "";
        }else{
            statusFilter = status;
        }

        queryStorePrototypeList();
    }

    @Override
    public void inventorySort(boolean sort) {
        // Each sort callback sets its own sortType ("2" here), turns its flag into sortOrder "1"
        // for true or "2" for false, then asks for page 1 with the filters unchanged.
        sortType = "2";
        if(sort){
            sortOrder = "1";
        }else{
            sortOrder = "2";
        }
        queryStorePrototypeList();
    }

    @Override
    public void saleSort(boolean sort) {
        // Same pattern as the inventory sort, with sortType "1".
        sortType= "1";

        if(sort){
            sortOrder = "1";
        }else{
            sortOrder = "2";
        }
        queryStorePrototypeList();
    }

    @Override
    public void samplingSort(boolean sort) {
        // Same pattern as the inventory sort, with sortType "3".
        sortType = "3";

        if(sort){
            sortOrder = "1";
        }else{
            sortOrder = "2";
        }

        queryStorePrototypeList();
    }
}
