/*
 * Shows the current store's price feedback list as a paged pull-to-refresh RecyclerView with ten
 * items per page. pageNumber and hasMorePages are the shared paging state. Pull-to-load advances
 * the page before requesting it, and refresh or retry resets to page 1. The presenter callbacks
 * getListSuccess, loadError and noData then append rows, roll the page back, or swap the list for
 * the empty or error view. The first page is requested as soon as the view is created.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GsPriceFeedbackAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPriceFeedbackBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsPriceFeedbackPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsPriceFeedbackListView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

import java.util.ArrayList;
import java.util.List;

public class GsPriceFeedbackFragment extends SuningLsyBaseFragment<GsPriceFeedbackPresenter, GsPriceFeedbackListView>
    implements GsPriceFeedbackListView {

    private PullToRefreshRecyclerView listView;
    private GsPriceFeedbackAdapter feedbackAdapter;
    private EmptyOrErrorViewNewPurchase emptyView;
    /**
     * One-based page to request next; it is raised before a load and lowered again if that load
     * fails.
     */
    private int pageNumber = 1;
    /**
     * Cleared once the returned page matches the total page count; refresh sets it back to true.
     */
    private boolean hasMorePages = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gs_price_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.rv);
        emptyView = view.findViewById(R.id.error_view);
        feedbackAdapter = new GsPriceFeedbackAdapter(getActivity());
        listView.getContentView().setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.getContentView().setAdapter(feedbackAdapter);
        listView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(RecyclerView view) {
                refresh();
            }
        });
        listView.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView view) {
                // Past the last page, the pull makes no request.
                if (hasMorePages) {
                    pageNumber++;
                    getData();
                }
            }
        });
        listView.setPullAutoLoadEnabled(false);
        initEmptyView();
        getData();
    }

    private void getData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        // The page size is fixed at 10; the last-page check does not use it and relies on the
        // server's total page count instead.
        params.add(new BasicNameValuePair("pageSize", "10"));
        params.add(new BasicNameValuePair("pageNumber", String.valueOf(pageNumber)));
        presenter.queryListByStoreCode(params);
    }

    private void initEmptyView() {
        emptyView.setErrorContentTextColor(getResources().getColor(R.color.pub_color_333333));
        emptyView.setErrorContentTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        emptyView.setOnLoadRetryListener(new EmptyOrErrorViewNewPurchase.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int status) {
                // status 5: error view shown by showNetError
                if (5 == status) {
                    refresh();
                }
            }
        });
        // The initial status 1 does not make the retry handler refresh; only status 5 does.
        emptyView.setStatus(1);
        emptyView.setRetryButton("请重试");
    }

    @Override
    public GsPriceFeedbackPresenter createPresenter() {
        return new GsPriceFeedbackPresenter(this);
    }

    @Override
    public void getListSuccess(GsPriceFeedbackBean.DataBean bean) {
        // Both pull indicators are stopped first, whatever the result.
        listViewFinished();
        if (bean != null) {
            // Page 1 replaces the list, and an empty first page shows the empty view and returns.
            // An empty later page just appends nothing.
            if (pageNumber == 1) {
                feedbackAdapter.getList().clear();
                if (bean.getDataList() == null || bean.getDataList().size() == 0) {
                    noData();
                    return;
                }
                listView.getContentView().smoothScrollToPosition(0);
            }
            listView.setVisibility(View.VISIBLE);
            if (bean.getDataList() != null) {
                feedbackAdapter.getList().addAll(bean.getDataList());
            }
            feedbackAdapter.notifyDataSetChanged();
            // The last-page test compares text: pageNumber 3 against totalPageCount "3" disables
            // further loads, while a null or non-matching count leaves loading on.
            if (String.valueOf(pageNumber).equals(bean.getTotalPageCount())) {
                hasMorePages = false;
                listView.setPullLoadEnabled(false);
            }
        }
    }

    private void listViewFinished() {
        listView.onPullLoadCompleted();
        listView.onPullRefreshCompleted();
    }

    @Override
    public void loadError() {
        listViewFinished();
        // A failed first page hides the list behind the retry view. A failed later page rolls
        // pageNumber back, so the next pull asks for the same page again. Example: page 3 fails,
        // pageNumber returns to 2, and the next pull requests 3.
        if (pageNumber == 1) {
            showNetError();
        } else {
            pageNumber--;
        }
    }

    @Override
    public void noData() {
        showEmptyData();
    }

    private void showEmptyData() {
        // Shows the empty message and image with the retry button hidden.
        listView.setVisibility(View.GONE);
        emptyView.hideButton();
        emptyView.setErrorContent("空空如也");
        emptyView.setErrorImage(R.drawable.gs_icon_purchase_no_result);
    }

    private void showNetError() {
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // Status 5 is the value the retry listener checks before refreshing.
        emptyView.setStatus(5);
        emptyView.getRetryButton().setVisibility(View.VISIBLE);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Pull-to-load is re-enabled here because getListSuccess may have turned it off on the
        // last page.
        hasMorePages = true;
        pageNumber = 1;
        listView.setPullLoadEnabled(true);
        getData();
    }

}
