/*
 * Shows one unfreeze order: a list header with the order's status, number, date and goods count,
 * followed by its commodity rows. The order number comes from the launching intent's orderNO
 * extra, and initData asks the presenter for the current page of that order. Results arrive in
 * queryUnFreezeDetailSuccess, loadError or noData. Pull-down reloads page 1 and scrolling to the
 * bottom requests the next page while totalPages exceeds page. On page 1 a failure or empty result
 * replaces the list with the error view, while on later pages it rolls page back.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter.UnFreezeDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.UnFreezeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter.UnFreezeDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.UnFreezeDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

/**
 * @类描述 物料解冻结果页
 */
public class UnFreezeDetailActivity extends SuningLsyBaseActivity<UnFreezeDetailPresenter, UnFreezeDetailView> implements View.OnClickListener, UnFreezeDetailView {

    private ImageView backView;
    private PullToRefreshListView listView;
    private int page = 1;
    /**
     * Sent as a string with every request, so each page asks for 10 rows.
     */
    private String pageSize = "10";
    /**
     * Starts at 0, so the scroll listener requests another page only once totalPages exceeds page.
     */
    private int totalPages = 0;
    /**
     * Empty until read from the intent; while it is empty, initData sends nothing.
     */
    private String orderNo = "";
    private UnFreezeDetailAdapter adapter;
    private PSCCart1ErrorView errorView;
    ImageView orderStatusIcon;
    TextView orderStatusView, requestNoView, requestTimeView, requestGoodsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unfreeze_detail);
        initView();
        // The intent is read after initView but before initData, so the first request already
        // carries the order number.
        if (getIntent() != null) {
            orderNo = getIntent().getStringExtra("orderNO");
        }
        initData();
    }

    @Override
    public UnFreezeDetailPresenter createPresenter() {
        return new UnFreezeDetailPresenter(this);
    }

    private void initData() {
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        presenter.queryUnFreezeDetail(page + "", pageSize, orderNo);

    }

    private void initView() {
        backView = (ImageView) findViewById(R.id.iv_back);
        // Inflated with no parent because it is added as a list header and scrolls with the rows;
        // its fields are filled in queryUnFreezeDetailSuccess.
        View topView = LayoutInflater.from(this).inflate(R.layout.layout_header_unfreeze_detail, null, false);
        errorView = (PSCCart1ErrorView) findViewById(R.id.unfreeze_detail_error_view);
        listView = (PullToRefreshListView) findViewById(R.id.lv_unfreeze_detail);
        orderStatusView = topView.findViewById(R.id.tv_order_status);
        orderStatusIcon = (ImageView) topView.findViewById(R.id.iv_order_status);
        requestNoView = (TextView) topView.findViewById(R.id.tv_request_no);
        requestTimeView = (TextView) topView.findViewById(R.id.tv_request_time);
        requestGoodsView = (TextView) topView.findViewById(R.id.tv_request_goods);
        // The header is added before setAdapter, the order ListView requires on older Android
        // versions. Because of the header, getAdapter() in the scroll listener returns a wrapper
        // whose count includes it.
        listView.getRefreshableView().addHeaderView(topView);
        adapter = new UnFreezeDetailAdapter(this);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // With one header and 10 rows the wrapped count is 11, so this needs last visible
                // position 10 and an idle scroll.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == SCROLL_STATE_IDLE) {
                    if (totalPages > page) {
                        page += 1;
                        initData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadError() {
        // Ends the spinner only if a pull is in progress.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // A first-page failure swaps the list for the error view, whose retry button reloads page
        // 1. A later-page failure undoes the scroll listener's increment and shows only a toast.
        if (page == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    initData();
                }
            });
        } else {
            page--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));

        }
    }

    @Override
    public void noData() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // On page 1 an empty result shows the empty-state view without a button; on later pages it
        // is handled like a failed load-more.
        if (page == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("暂无解冻库存");
            errorView.setErrorImage(R.drawable.psc_not_enter);
            errorView.hideButton();
        } else {
            page--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void queryUnFreezeDetailSuccess(UnFreezeDetailBean.DataBean bean) {
        if (listView != null && listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (bean == null) {
            return;
        }
        // Any non-null response brings the list back and hides the error view, so a successful
        // retry restores the screen.
        listView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // Status text and icon change only when both status and description are present. Statuses
        // 0 and 3 pick the pending icon, 4 the finish icon, and any other value the reject icon.
        if (!TextUtils.isEmpty(bean.getOrderStatus()) && !TextUtils.isEmpty(bean.getOrderStatusDesc())) {
            orderStatusView.setText(bean.getOrderStatusDesc());
            if ("0".equals(bean.getOrderStatus()) || "3".equals(bean.getOrderStatus())) {
                orderStatusIcon.setImageResource(R.mipmap.unfreze_pending);
            } else if ("4".equals(bean.getOrderStatus())) {
                orderStatusIcon.setImageResource(R.mipmap.unfreze_finish);
            } else {
                orderStatusIcon.setImageResource(R.mipmap.unfreze_reject);
            }
        }
        // Each header field is set only when its value is non-null, so a missing field keeps what
        // an earlier response set.
        if (GeneralUtils.isNotNull(bean.getOrderNo())) {
            requestNoView.setText(bean.getOrderNo());
        }
        if (GeneralUtils.isNotNull(bean.getOrderDate())) {
            requestTimeView.setText(bean.getOrderDate());
        }
        if (GeneralUtils.isNotNull(bean.getUnFreezeNum())) {
            requestGoodsView.setText(bean.getUnFreezeNum());
        }
        // Page 1 replaces the rows and also hands the order status to the adapter. Later pages
        // append only non-empty lists and do not pass the status.
        if (1 == page) {
            adapter.setData(bean.getCmmdtyList(), bean.getOrderStatus(), bean.getOrderStatusDesc());
        } else {
            if (bean.getCmmdtyList() != null && bean.getCmmdtyList().size() > 0) {
                adapter.addData(bean.getCmmdtyList());
            }
        }
    }
}
