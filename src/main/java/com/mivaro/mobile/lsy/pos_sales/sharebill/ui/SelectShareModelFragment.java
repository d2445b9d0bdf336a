/*
 * Shows a two-column grid of share-bill templates to choose from, in one of two modes fixed by the
 * factory: single mode loads one list for a tag and category in a single request, and activity
 * mode loads numbered pages with pull-to-refresh and load-on-scroll. onViewCreated runs initView,
 * initData, initListener and then the first request, in that order, because the adapters need the
 * recycler view and the scroll listener needs an adapter. The presenter answers through the
 * success, failure and no-data callbacks, which fill the adapter or show the error view. mCurPage
 * is shared by requests and callbacks to choose between replacing and appending rows. Picking a
 * template returns it under "model" with RESULT_OK and finishes the host activity, sometimes after
 * a confirm dialog.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.DividerGridItemDecoration;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.SelectActShareModelAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.SelectShareModelAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillModelBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SingleProductTemplatesBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SingleTemplateCategoryBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.SelectShareModelView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.presenter.SelectShareModelPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;

/**
 * @description: 选择分享单模板
 */
public class SelectShareModelFragment extends SuningLsyBaseFragment<SelectShareModelPresenter, SelectShareModelView> implements SelectShareModelView, IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView> {

    private View mContentView;
    /**
     * Category sent to the presenter with both kinds of request.
     */
    private String categoryId;
    /**
     * Id of the template already chosen; picking an item whose templateId (activity mode) or
     * motherSetCode (single mode) equals it finishes the activity without setting a result.
     */
    private String selectId;
    private int selectType;
    /**
     * When true, picking a different template first asks for confirmation in a dialog.
     */
    private boolean hasTitleOrDes;
    private RecyclerView mRecyckerView;
    private PSCCart1ErrorView mEmptyView;
    private View mFootView;
    private SelectActShareModelAdapter selectActShareModelAdapter;
    private PullToRefreshRecyclerView vPullToRefreshListView;

    /**
     * Set by the activity-mode callbacks; onLoad asks for the next page only while this is true.
     */
    private boolean isLoadMore;
    /**
     * 1-based page last requested in activity mode; a failed later page steps it back so the same
     * page is asked for again.
     */
    private int mCurPage = 1;
    /**
     * Taken from the last successful activity response; the scroll listener pages only while it
     * exceeds mCurPage, and it stays 1 in single mode, so that mode never pages.
     */
    private int mTotalPage = 1;
    /**
     * Index into bigCategory.tagList that picks the tag code for single-mode requests; it is also
     * given to the single adapter and returned in the result as "type".
     */
    private int type;
    /**
     * LOAD_ERROR and NO_DATA are the codes showCouponEmptyView uses to choose its message.
     */
    private int LOAD_ERROR = 0;
    private int NO_DATA = 1;
    /**
     * Chooses single mode or activity mode for the adapter, the pull gestures, the request and the
     * result.
     */
    private boolean isSingle;
    private SelectShareModelAdapter selectSingleShareModelAdapter;
    private SingleTemplateCategoryBean.TageInfo bigCategory;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mContentView = inflater.inflate(R.layout.lsy_pos_sales_fragment_share_bill_select_model_list, container, false);
        return mContentView;
    }

    @Override
    public SelectShareModelPresenter createPresenter() {
        return new SelectShareModelPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData needs mRecyckerView from initView, and initListener reads the adapter that
        // initData sets.
        initView();
        initData();
        initListener();
        // The first load is for page 1, so requestShareModelList checks the network first.
        requestShareModelList();
    }

    private void initListener() {
        mRecyckerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because initView always installs a GridLayoutManager.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Adapter position of the last row; in activity mode it includes the footer once
                // that has been added.
                int totalItemCount = mRecyckerView.getAdapter().getItemCount() - 1;
                // Pages only when scrolling stops with the last row in view; for example, with
                // mCurPage 1 and mTotalPage 3 this asks for page 2.
                if (lastVisibleItem == totalItemCount && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mTotalPage > mCurPage) {
                        // The page is raised before the request because requestModelList sends the
                        // current mCurPage.
                        mCurPage++;
                        requestModelList();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initData() {
        // Single mode: the adapter gets selectId, selectType and type, and item child clicks go to
        // selectSingleModel.
        if (isSingle) {
            selectSingleShareModelAdapter = new SelectShareModelAdapter(selectId, selectType, type);
            mRecyckerView.setAdapter(selectSingleShareModelAdapter);
            selectSingleShareModelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                selectSingleModel(adapter, view, position);
            });
        } else {
            // Activity mode: the adapter starts empty and is filled by getActTemplateListSuccess.
            selectActShareModelAdapter = new SelectActShareModelAdapter(new ArrayList<>(), selectId);
            mRecyckerView.setAdapter(selectActShareModelAdapter);
            selectActShareModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_TEMPLATE_LIST_CHOOSE_TEMPLATE);
                    ShareBillModelBean.ShareBillTemplateInfoBean shareBillTemplateInfoBean = (ShareBillModelBean.ShareBillTemplateInfoBean) adapter.getItem(position);
                    if (shareBillTemplateInfoBean.templateId.equals(selectId)) {
                        getActivity().finish();
                        return;
                    }
                    // Only the confirm button returns the template; cancel records a click event
                    // and the dialog closes, leaving the list open.
                    if (hasTitleOrDes) {  //已有活动名称、活动标签和宣传语，弹出此提示
                        showCustomizeDialog("", "确定要替换该模板，更换模板后将更新活动名称和宣传语？", true, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_TEMPLATE_LIST_CANCEL);
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_TEMPLATE_LIST_CONFIRM);
                                        Intent intent = new Intent();
                                        // The template bean goes back to the caller as an Intent
                                        // extra under "model".
                                        intent.putExtra("model", shareBillTemplateInfoBean);
                                        getActivity().setResult(Activity.RESULT_OK, intent);
                                        getActivity().finish();
                                    }
                                });
                    } else {
                        // With no title or description to overwrite, the template is returned at
                        // once.
                        Intent intent = new Intent();
                        intent.putExtra("model", shareBillTemplateInfoBean);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }


                }
            });
        }
    }

    private void initView() {
        // Returns before any view lookup when the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        mEmptyView = (PSCCart1ErrorView) mContentView.findViewById(R.id.error_view);
        vPullToRefreshListView = (PullToRefreshRecyclerView) mContentView.findViewById(R.id.mining_sales_order_list);
        // The grid lives inside the pull-to-refresh wrapper; adapter, layout and scroll calls go
        // to this inner view.
        mRecyckerView = vPullToRefreshListView.getContentView();
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyckerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyckerView.addItemDecoration(new DividerGridItemDecoration(14));
        // Single mode turns off every pull gesture because it has no paging; activity mode allows
        // pull-to-refresh, which calls onRefresh, while pull-load stays off until enableLoadMore.
        if (isSingle) {
            vPullToRefreshListView.setPullLoadEnabled(false);
            vPullToRefreshListView.setPullRefreshEnabled(false);
            vPullToRefreshListView.setPullAutoLoadEnabled(false);
        } else {
            vPullToRefreshListView.setPullLoadEnabled(false);
            vPullToRefreshListView.setPullRefreshEnabled(true);
            vPullToRefreshListView.setPullAutoLoadEnabled(false);
        }
        vPullToRefreshListView.setOnLoadListener(this);
        vPullToRefreshListView.setOnRefreshListener(this);
        // The footer is inflated once and reused: getActTemplateListSuccess removes it on every
        // response and adds it back only when the last page arrives.
        mFootView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_pos_sales_new_purchase_footer_view, null);
        // The error view stays hidden until a failure or an empty result.
        mEmptyView.setVisibility(View.GONE);
        mEmptyView.hideButton();
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
    }

    /**
     * Factory for activity mode; type, selectType and bigCategory keep their defaults, and the
     * fields are set directly on the new instance.
     */
    public static SelectShareModelFragment newInstance(String firstCategory,
                                                       String selectId, boolean hasTitleOrDes, boolean isSingle) {
        SelectShareModelFragment fragment = new SelectShareModelFragment();
        fragment.categoryId = firstCategory;
        fragment.selectId = selectId;
        fragment.hasTitleOrDes = hasTitleOrDes;
        fragment.isSingle = isSingle;
        return fragment;
    }

    /**
     * Factory for single mode; when isSingle is true, bigCategory must be non-null and its tagList
     * must hold index type, because requestModelList reads it.
     */
    public static SelectShareModelFragment newInstance(int type, String categoryId, int selectType,
                                                       String selectId, boolean hasTitleOrDes,
                                                       boolean isSingle, SingleTemplateCategoryBean.TageInfo bigCategory) {
        SelectShareModelFragment fragment = new SelectShareModelFragment();
        fragment.categoryId = categoryId;
        fragment.selectType = selectType;
        fragment.selectId = selectId;
        fragment.hasTitleOrDes = hasTitleOrDes;
        fragment.type = type;
        fragment.bigCategory = bigCategory;
        fragment.isSingle = isSingle;
        return fragment;
    }


    /**
     * Does nothing without a presenter; single mode sends the tag code at index type and the
     * category, and activity mode sends mCurPage as a string and the category.
     */
    private void requestModelList() {
        if (this.presenter != null) {
            if (isSingle) {
                this.presenter.getSingleModleList(bigCategory.tagList.get(type).tagCode, categoryId);
            } else {
                this.presenter.getActModelList(String.valueOf(mCurPage), categoryId);
            }
        }
    }

    /**
     * Page 1 is requested only when isNetworkAvailable() passes; later pages skip that check.
     */
    private void requestShareModelList() {
        if (mCurPage == 1) {
            if (isNetworkAvailable()) {
                requestModelList();
            }
        } else {
            requestModelList();
        }
    }

    /**
     * 重置上啦状态
     */
    private void resetCurPage() {
        // Going back to page 1 makes the next success replace the rows instead of appending them.
        mCurPage = 1;
        enableLoadMore();
    }

    /**
     * 允许上啦刷新
     */
    private void enableLoadMore() {
        vPullToRefreshListView.setPullLoadEnabled(true);
    }

    @Override
    public void getTemplateListFail() {
        // Both template-list failures and loadError give the same load-error message.
        showCouponEmptyView(LOAD_ERROR);
    }

    @Override
    public void getActTemplateListFail() {
        showCouponEmptyView(LOAD_ERROR);
    }


    @Override
    public void loadError() {
        showCouponEmptyView(LOAD_ERROR);
    }

    @Override
    public void noData() {
        showCouponEmptyView(NO_DATA);
    }

    /**
     * 显示无数据或加载失败
     */
    private void showCouponEmptyView(int errorType) {
        // A failure on page 1 swaps the grid for the error view; on a later page the grid stays,
        // and the page is stepped back with loading still on. For example, if page 3 fails,
        // mCurPage returns to 2 and the next onLoad asks for page 3 again.
        if (mCurPage == 1) {
            if (errorType == LOAD_ERROR) {
                mEmptyView.setErrorContent("获取分享列表数据失败，稍后重试");
            } else {
                mEmptyView.setErrorContent("暂无数据");
            }
            vPullToRefreshListView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            isLoadMore = false;
        } else {
            mCurPage = mCurPage - 1;
            isLoadMore = true;
            vPullToRefreshListView.completeLoad(true);
        }
    }

    @Override
    public void onLoad(RecyclerView refreshView) {
        // Only asks for the next page when the last activity response said more pages remain.
        if (isLoadMore) {
            mCurPage++;
            requestModelList();
        }
    }

    @Override
    public void onRefresh(RecyclerView refreshView) {
        // A pull-to-refresh starts again from page 1, so its result replaces the list.
        resetCurPage();
        requestModelList();
    }

    @Override
    public void getActTemplateListSuccess(ShareBillModelBean bean) {
        // Stops the refresh spinner and removes the footer, so the footer is added back at most
        // once, and only when this page is the last one.
        vPullToRefreshListView.completeRefresh(true);
        selectActShareModelAdapter.removeFooterView(mFootView);
        // A missing body or an empty dataList counts as no data; on a later page that steps
        // mCurPage back.
        if (bean != null && bean.data != null && GeneralUtils.isNotNullOrZeroSize(bean.data.dataList)) {
            int totalPages = bean.data.totalPageCount;
            mTotalPage = totalPages;
            vPullToRefreshListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            // For example, with totalPages 3, pages 1 and 2 keep loading on, and page 3 adds the
            // footer and stops loading.
            if (mCurPage < totalPages) {
                isLoadMore = true;
                vPullToRefreshListView.completeLoad(true);
            } else {
                isLoadMore = false;
                selectActShareModelAdapter.addFooterView(mFootView);
                vPullToRefreshListView.completeLoad(false);
            }
            // Page 1 replaces all rows, as after a refresh; later pages are appended.
            if (mCurPage == 1) {
                selectActShareModelAdapter.setNewData(bean.data.dataList);
            } else {
                selectActShareModelAdapter.addData(bean.data.dataList);
            }
        } else {
            showCouponEmptyView(NO_DATA);
        }
    }

    @Override
    public void getSingleTemplateListSuccess(SingleProductTemplatesBean bean) {
        // Single mode replaces the whole list and leaves the paging fields alone; an empty result
        // shows the no-data message directly instead of going through showCouponEmptyView.
        if (bean != null && bean.data != null && GeneralUtils.isNotNullOrZeroSize(bean.data.motherSetList)) {
            vPullToRefreshListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            selectSingleShareModelAdapter.replaceData(bean.data.motherSetList);
        } else {
            vPullToRefreshListView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.setErrorContent("暂无数据");
        }
    }

    /**
     * Same flow as the activity-mode click, but it compares motherSetCode and also returns type in
     * the result.
     */
    private void selectSingleModel(BaseQuickAdapter adapter, View view, int position) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SINGLE_SELECT_MODEL_SELECT);
        SingleProductTemplatesBean.MotherSet shareBillTemplateInfoBean = (SingleProductTemplatesBean.MotherSet) adapter.getItem(position);
        if (shareBillTemplateInfoBean.motherSetCode.equals(selectId)) {
            getActivity().finish();
            return;
        }
        if (hasTitleOrDes) {  //已有活动名称、活动标签和宣传语，弹出此提示
            showCustomizeDialog("", "确定要替换该模板，更换模板后将更新活动名称和宣传语？", true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_TEMPLATE_LIST_CANCEL);
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_TEMPLATE_LIST_CONFIRM);
                            Intent intent = new Intent();
                            intent.putExtra("model", shareBillTemplateInfoBean);
                            // Returns the tag index used for the request along with the template.
                            intent.putExtra("type", type);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    });
        } else {
            Intent intent = new Intent();
            intent.putExtra("model", shareBillTemplateInfoBean);
            intent.putExtra("type", type);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }

    }


    /**
     * The dialog is shown before setContentView because AlertDialog installs its own content when
     * first shown, which would replace a view set earlier; the window width is then set from a
     * dimension resource.
     */
    private void showCustomizeDialog(String title, String content, boolean clickMissStatus,
                                     View.OnClickListener leftListener, View.OnClickListener rightListener) {
        AlertDialog customizeDialog = new AlertDialog.Builder(getActivity()).create();
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        customizeDialog.show();
        customizeDialog.setContentView(dialogView);
        Window window = customizeDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(layoutParams);
        }
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_customize_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_dialog_customize_content);
        TextView tvLeft = dialogView.findViewById(R.id.tv_dialog_customize_left);
        TextView tvRight = dialogView.findViewById(R.id.tv_dialog_customize_right);
        View lineView = dialogView.findViewById(R.id.view_line_vertical);
        // An empty title hides the title view.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvContent.setGravity(Gravity.LEFT);
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        tvContent.setGravity(Gravity.CENTER);
        // When true, both buttons and the divider are shown; otherwise only the right button
        // shows, relabelled.
        if (clickMissStatus) {
            tvLeft.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        } else {
            tvRight.setText("我知道了");
            tvLeft.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        // Each button runs its callback, if one was given, and then closes the dialog if it is
        // still showing.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftListener != null) {
                    leftListener.onClick(view);
                }
                if (customizeDialog.isShowing()) {
                    customizeDialog.dismiss();
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick(view);
                }
                if (customizeDialog.isShowing()) {
                    customizeDialog.dismiss();
                }
            }
        });
    }
}
