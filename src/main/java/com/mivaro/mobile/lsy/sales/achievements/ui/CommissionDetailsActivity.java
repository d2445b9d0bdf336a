/*
 * Shows a paged list of commission orders for a chosen year and quarter. onCreate builds the
 * binding and a CommissionDetailsController, then runs initView before code, because code uses the
 * RecyclerView taken in initView. Requests go through CommissionDetailsPresenter with a period
 * string and the controller's page number. In onCommissionDetailsApiResult, that page number and
 * totalPages from the last response decide whether rows are replaced or appended, and whether
 * pull-to-load stays on or a footer marks the end. Changing the year or quarter, refreshing and
 * retrying all restart at page 1.
 */
package com.mivaro.mobile.lsy.sales.achievements.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.adapter.CommissionDetailsAdapter;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsBean;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsListVO;
import com.mivaro.mobile.lsy.sales.achievements.controller.CommissionDetailsController;
import com.mivaro.mobile.lsy.sales.achievements.presenter.CommissionDetailsPresenter;
import com.mivaro.mobile.lsy.sales.achievements.view.ICommissionDetailsView;
import com.mivaro.mobile.lsy.sales.achievements.view.IView;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesCommissionDetailsBinding;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFooterViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** 订单明晰
 */
public class CommissionDetailsActivity extends SuningLsyBaseActivity<CommissionDetailsPresenter, ICommissionDetailsView> implements IView, ICommissionDetailsView {

    private LsySalesCommissionDetailsBinding binding;
    private CommissionDetailsController controller;
    private CommissionDetailsAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * The backing list is handed to the adapter in code. onCommissionDetailsApiResult declares a
     * local of the same name, so results never pass through this field directly.
     */
    private List<CommissionDetailsListVO> dataList = new ArrayList<>();

    /**
     * Public so the layout, which receives the activity through setActivity, can bind to them.
     * loadError and noData set them, and each result in onCommissionDetailsApiResult clears both
     * first.
     */
    public ObservableField<Boolean> isEmptyView = new ObservableField<>(false);
    public ObservableField<Boolean> isErrorView = new ObservableField<>(false);
    /**
     * Total pages from the latest response. It starts at 1, so a pull to load before any result
     * finds no further page.
     */
    private long totalPages = 1;

    public CommissionDetailsActivity() {
    }

    /**
     * Clears the end-of-list footer and reloads from page 1 with a non-cancelable request.
     */
    private void onPullRefresh(RecyclerView view) {
        adapter.removeAllFooterView();
        controller.setPageNum(1);
        loadPromoteOrders(false);
    }

    private void onPullLoad(RecyclerView view) {
        // Loads the next page while pages remain. Otherwise it shows the end footer, finishes the
        // pull, turns pull-to-load off and tells the user there is no more data. Example: with
        // totalPages 3 and page 3 loaded, a further pull takes the else branch.
        if (controller.getPageNum() < totalPages) {
            // Increments the public field directly; loadPromoteOrders then reads it back through
            // getPageNum.
            controller.pageNum++;
            loadPromoteOrders(false);
        } else {
            adapter.addFooterView(loadMoreView());
            binding.mRecyclerView.onPullLoadCompleted();
            binding.mRecyclerView.setPullLoadEnabled(false);
            ToastUtil.showMessage("抱歉，没有更多数据了");
        }
    }

    /**
     * Retry from the error view restarts at page 1 but, unlike refresh, leaves any footer in
     * place.
     */
    private void onRetryClick(View view) {
        controller.setPageNum(1);
        loadPromoteOrders(false);
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void startAct(Context context) {
        Intent intent = new Intent(context, CommissionDetailsActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void code() {
        // The adapter is built here, after initView has set recyclerView.
        adapter = new CommissionDetailsAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(controller.getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = (int) getResources().getDimension(R.dimen.public_space_18px);
            }
        });
        controller.setPageNum(1);
        // The first request uses the controller's current year and the quarter derived from its
        // month. It is cancelable, unlike the pull and retry requests.
        presenter.getPromoteOrderListApi(controller.getYear() + "-" + controller.getQuarter(controller.getMonth()), controller.getPageNum(), true);
        // The callbacks are added after initView has applied the default year and quarter, so
        // setting that default does not reach them; after this, a change to either field reloads.
        binding.quarterSelectView.getQuarterOf().addOnPropertyChangedCallback(new QuarterChangeCallback());
        binding.quarterSelectView.getYearOf().addOnPropertyChangedCallback(new QuarterChangeCallback());
        binding.mRecyclerView.setOnRefreshListener(this::onPullRefresh);
        binding.mRecyclerView.setOnLoadListener(this::onPullLoad);
        binding.productErrorView.refreshBtn.setOnClickListener(this::onRetryClick);
    }

    @Override
    public void initView() {
        binding.headerLayout.centerTitleTv.setText("订单明细");
        binding.headerLayout.leftBtn.setOnClickListener(this::onBackClick);
        binding.quarterSelectView.defaultYearQuarter(controller.getYear() + "年", controller.getQuarterValues(controller.getMonth()));
        recyclerView = binding.mRecyclerView.getContentView();
        // Pull-to-load starts off and is turned on only once a first page reports more than one
        // page.
        binding.mRecyclerView.setPullLoadEnabled(false);
        binding.mRecyclerView.setPullAutoLoadEnabled(false);
    }

    @Override
    public CommissionDetailsPresenter createPresenter() {
        return new CommissionDetailsPresenter(this);
    }

    @Override
    public void loadError() {
        // Completes whichever pull is pending, judged by page number: page 1 means refresh and
        // later pages mean load.
        if (controller.getPageNum() == 1) {
            binding.mRecyclerView.onPullRefreshCompleted();
        } else {
            binding.mRecyclerView.onPullLoadCompleted();
        }
        isErrorView.set(true);
    }

    /**
     * The footer marks the end of the list; each call inflates a new view.
     */
    protected View loadMoreView() {
        return LsySalesFooterViewBinding.inflate(getLayoutInflater(),null,false).getRoot();
    }

    @Override
    public void noData() {
        if (controller.getPageNum() == 1) {
            binding.mRecyclerView.onPullRefreshCompleted();
        } else {
            binding.mRecyclerView.onPullLoadCompleted();
        }
        // The empty view is shown only when the adapter holds no rows, so an empty later page
        // keeps the rows already shown.
        if (adapter.getData().size() == 0) {
            isEmptyView.set(true);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCommissionDetailsApiResult(CommissionDetailsBean.CommissionDetailsDataVO data) {
        isEmptyView.set(false);
        isErrorView.set(false);
        // Branches, in order: empty page, first page with rows, middle page, last page. Example
        // with totalPages 3: page 1 replaces rows and enables load, page 2 appends, and page 3
        // appends, adds the footer and disables load. With totalPages 1, the first page adds the
        // footer at once.
        totalPages = data.getTotalPageCount();
        List<CommissionDetailsListVO> dataList = data.getDataList();
        if (GeneralUtils.isNullOrZeroSize(dataList)) {
            // An empty first page clears the old rows before noData decides on the empty view.
            if (controller.getPageNum() <= 1) {
                adapter.replaceData(new ArrayList<>());
            }
            noData();
            adapter.notifyDataSetChanged();
        } else if (controller.getPageNum() <= 1 && dataList.size() > 0) {
            adapter.replaceData(dataList);
            binding.mRecyclerView.onPullRefreshCompleted();
            if (totalPages > 1) {
                binding.mRecyclerView.setPullLoadEnabled(true);
            } else {
                adapter.addFooterView(loadMoreView());
                binding.mRecyclerView.setPullLoadEnabled(false);
            }
        } else if (dataList.size() > 0 && controller.getPageNum() < totalPages) {
            adapter.addData(dataList);
            binding.mRecyclerView.onPullLoadCompleted();
        } else if (controller.getPageNum() == totalPages) {
            if (dataList.size() > 0) {
                adapter.addData(dataList);
            }
            binding.mRecyclerView.onPullLoadCompleted();
            adapter.addFooterView(loadMoreView());
            binding.mRecyclerView.setPullLoadEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_sales_commission_details);
        // The controller must exist before setController and initView, which read its year and
        // month.
        controller = new CommissionDetailsController(this, 2017);
        binding.setActivity(this);
        setContentView(binding.getRoot());
        binding.quarterSelectView.setController(controller);
        initView();
        code();
    }


    private void loadPromoteOrders(boolean cancelable) {
        // The period string is the selected year text with 年 removed, a dash, then the
        // controller's key for the selected quarter text; requireNonNull throws if no quarter is
        // selected.
        presenter.getPromoteOrderListApi(binding.quarterSelectView.getYearOf().get().replace("年", "") + "-" + controller.getQuarterKey(Objects.requireNonNull(binding.quarterSelectView.getQuarterOf().get())), controller.getPageNum(), cancelable);
    }


    /**
     * One class serves both the year and the quarter fields, so a change to either clears the
     * footer, resets the page and issues a cancelable request for the new period.
     */
    private class QuarterChangeCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            adapter.removeAllFooterView();
            controller.setPageNum(1);
            loadPromoteOrders(true);
        }
    }


}
