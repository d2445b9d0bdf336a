/*
 * Shows a paged, pull-to-refresh list of invoices already issued, and opens an invoice's detail
 * screen from its row. initData sets empty date, creator and type filters, a business code list of
 * just "0" and the current keyword, then calls request(). request() writes pageNum into the shared
 * recordRequest and passes it to the presenter, which answers through getCShopInvoiceRecordSuccess
 * or getCShopInvoiceRecordError. A refresh, a filter event or a search event resets pageNum to 1
 * and replaces the list, while scrolling to rest on the last row appends the next page when one
 * remains. The paging fields pageNum, totalPageCount and isLoadingMore work as in the pending
 * list; here the page total arrives as a number and the empty state hides the list view itself.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.CShopInvoiceRecordAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CShopInvoiceOrderRecordRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CShopInvoiceRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListRecordsSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceRecordsFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.CShopInvoiceRecordPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.ICShopInvoiceRecordView;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceDetailActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Describe:万店开发票记录页面
 */
public class CShopInvoiceRecordFragment extends SuningLsyBaseFragment<CShopInvoiceRecordPresenter, ICShopInvoiceRecordView>
        implements View.OnClickListener, ICShopInvoiceRecordView, CommonListAdapter.OnCommonListItemClickListener<CShopInvoiceOrderRecordRespBean.DataBean.ListBean> {

    /**
     * Starts at 1 so no second page is requested before the first reply sets the real total.
     */
    private int totalPageCount = 1;//总页数
    private String keyword = "";//搜索条件
    private int pageNum = 1;//当前请求页数
    /**
     * Blocks overlapping page requests from repeated idle-scroll events, and is cleared by both
     * presenter callbacks.
     */
    private boolean isLoadingMore = false;
    private PullToRefreshListView listView;//下拉刷新控制
    private CommonListAdapter<CShopInvoiceOrderRecordRespBean.DataBean.ListBean> adapter;//自定义列表适配器
    private TextView filterButton;//筛选按钮
    private TextView searchText;//搜索文本
    private ImageView clearButton;//搜索文本清除按钮
    private LinearLayout emptyLayout;//空数据布局
    private TextView emptyText;//空数据提示文案
    /**
     * Reused for every request and changed in place, so filters survive paging, refreshes and
     * searches.
     */
    private PSCInvoiceOrderMainRecordReq recordRequest = new PSCInvoiceOrderMainRecordReq();//开发票记录请求

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_cshop_invoice_record, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public CShopInvoiceRecordPresenter createPresenter() {
        return new CShopInvoiceRecordPresenter(this);
    }

    @Override
    public void noData() {
        // 无数据空视图处理
    }

    @Override
    public void loadError() {
        // 加载异常处理
    }

    @Override
    public void getCShopInvoiceRecordSuccess(CShopInvoiceOrderRecordRespBean.DataBean dataBean) {
        isLoadingMore = false;
        // 请求结束
        completeRefresh();

        // 请求成功的情况下隐藏空视图
        hideEmptyView();

        // 获取总页数
        totalPageCount = dataBean.getTotalPageCount();

        // 第一页数据需要判空
        if (pageNum == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                // Page 1 replaces the adapter's rows so a new search or filter shows only fresh
                // results.
                adapter.setDataList(dataBean.getDataList());
            } else{
                // 第一页数据此时为空，需要显示空数据提示视图
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                adapter.addDataList(dataBean.getDataList());
            } else {
                // 这次请求加载未返回数据，重置下当前页面为已加载页面
                if (pageNum != 1) {
                    // For example, an empty page 4 sets pageNum back to 3, so the next bottom
                    // scroll requests page 4 again.
                    pageNum--;
                }
            }
        }
    }

    @Override
    public void getCShopInvoiceRecordError(BaseRespBean bean) {
        isLoadingMore = false;
        // 请求结束
        completeRefresh();

        // 接口异常情况下吐司
        PSCNetBackUtils.showFailedMessage(bean);

        // 这次请求加载异常后，重置下当前页面为已加载页面
        if (pageNum != 1) {
            // A failed later page is rolled back for a retry; page 1 needs no rollback since every
            // refresh starts there.
            pageNum--;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cshop_filter) {
            // 筛选按钮触发去筛选
            EventBusProvider.postEvent(new ShowInvoiceRecordsFilterEvent(1));
        } else if (v.getId() == R.id.iv_cshop_clear) {
            // 清除检索词
            searchText.setText("");
            clearButton.setVisibility(View.GONE);
            // Emptying keyword makes an empty result show the no-records text rather than the
            // search-miss text.
            keyword = "";
            pageNum = 1;
            recordRequest.setOrderNo("");
            request();
        } else if (v.getId() == R.id.tv_cshop_search) {
            // Carries INVOICE_C_SHOP as the tab index, the value the InvoiceListRecordsSearchEvent
            // handler checks before acting.
            Intent intent = new Intent(getSuningActivity(), InvoicingRecordSearchActivity.class);
            intent.putExtra("key_word", searchText.getText().toString().trim());
            intent.putExtra("key_word_hint", searchText.getHint().toString().trim());
            intent.putExtra("constant_tab_index", InvoiceMainConstants.INVOICE_C_SHOP);
            getSuningActivity().startActivity(intent);
        }
    }

    /**
     * 筛选确定
     */
    public void onSuningEvent(CShopInvoiceRecordFilterEvent event) {
        if (event != null) {
            // The event's start and end times go into the request's start and end date fields; the
            // keyword search is not touched.
            recordRequest.setStartDate(event.getStartTime());
            recordRequest.setEndDate(event.getEndTime());
            recordRequest.setCreator(event.getCreator());
            recordRequest.setOrderType(event.getOrderType());
            recordRequest.setBuCodeList(event.getBuCodeList());
            pageNum = 1;
            request();
        }
    }

    /**
     * 列表检索
     */
    public void onSuningEvent(InvoiceListRecordsSearchEvent event) {
        // Search events for other tabs are ignored; an empty text hides the clear button and
        // removes the order number search.
        if (event != null && event.getPosition() == InvoiceMainConstants.INVOICE_C_SHOP) {
            keyword = event.getSearchText();
            if (!TextUtils.isEmpty(keyword)) {
                searchText.setText(keyword);
                clearButton.setVisibility(View.VISIBLE);
            } else {
                searchText.setText("");
                clearButton.setVisibility(View.GONE);
            }
            pageNum = 1;
            recordRequest.setOrderNo(keyword);
            request();
        }
    }

    /**
     * 列表刷新
     */
    private void onRefresh() {
        pageNum = 1;
        request();
    }

    /**
     * 列表加载
     */
    private void onLoadMore() {
        // For example, with pageNum 1 and totalPageCount 1, the bottom scroll does nothing.
        if (!isLoadingMore && pageNum < totalPageCount) {
            isLoadingMore = true;
            pageNum++;
            request();
        }
    }

    /**
     * 初始化控件
     * @param view 视图对象
     */
    private void initView(View view) {
        // 初始化列表
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_list);
        // Pull-up is left empty below, so paging depends only on the scroll listener.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        emptyLayout = (LinearLayout) view.findViewById(R.id.ll_cshop_list_empty);
        emptyText = (TextView) view.findViewById(R.id.tv_cshop_empty_text);
        adapter = new CShopInvoiceRecordAdapter(getSuningActivity());
        adapter.setOnCommonListItemClickListener(this);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Triggers only when scrolling stops with the adapter's last row, index count
                // minus one, in view.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView
                        .getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    onLoadMore();
                }
            }
        });

        filterButton = (TextView) view.findViewById(R.id.tv_cshop_filter);
        filterButton.setOnClickListener(this);
        searchText = (TextView) view.findViewById(R.id.tv_cshop_search);
        searchText.setOnClickListener(this);
        clearButton = (ImageView) view.findViewById(R.id.iv_cshop_clear);
        clearButton.setOnClickListener(this);
        // Hidden until a non-empty search text arrives.
        clearButton.setVisibility(View.GONE);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 发票筛选条件置为空
        recordRequest.setStartDate("");
        recordRequest.setEndDate("");
        recordRequest.setCreator("");
        recordRequest.setOrderNo(keyword);
        recordRequest.setOrderType("");
        List<String> buCodeList = new ArrayList<>();
        // The default business code list holds only "0" until a filter event replaces it.
        buCodeList.add("0");
        recordRequest.setBuCodeList(buCodeList);
        // 首次加载请求第一页数据
        request();
    }

    /**
     * 请求发票列表接口
     */
    private void request() {
        // The page is sent as a string, so pageNum 2 becomes "2".
        recordRequest.setCurrentPageNum(pageNum+"");
        presenter.getCShopInvoiceRecord(recordRequest);
    }

    /**
     * 刷新结束
     */
    private void completeRefresh() {
        listView.onRefreshComplete();
    }

    /**
     * 无数据的情况下展示空视图
     */
    private void showEmptyView() {
        // Hides the list view itself, not a parent layout, and leaves the adapter's rows as they
        // were.
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(keyword)) {
            emptyText.setText("未搜到相关的订单发票");
        } else {
            emptyText.setText("你还没有已开发票的记录");
        }
    }

    /**
     * 请求正常情况下隐藏空视图
     */
    private void hideEmptyView() {
        listView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCommonListItemClick(int resId, int position, CShopInvoiceOrderRecordRespBean.DataBean.ListBean dataBean) {
        if (dataBean != null) {
            // Only the detail button is handled; other clicks, or a null row, do nothing.
            if (resId == R.id.tv_cshop_invoice_detail) {
                // 发票明细点击
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_RECORD_DETAILS_LIST);
                Intent intent = new Intent(getSuningActivity(), PSCOpenInvoiceDetailActivity.class);
                String invoiceNo = dataBean.getInvoiceSn();
                String invoiceSerialNo = dataBean.getInvoiceSerialNo();
                intent.putExtra("invoiceSn", invoiceNo);
                intent.putExtra("invoiceSerialNo", invoiceSerialNo);
                // True unless the status code is exactly "1": "1" gives false, while any other
                // value, or null, gives true.
                intent.putExtra("isStateIng", !"1".equals(dataBean.getInvoiceStatusCode()));
                intent.putExtra("isLogisticsInvoice", 1);
                // The detail screen receives the number 1 for "isLogisticsInvoice" and the string
                // "1" for "constant_cshop_flag".
                intent.putExtra("constant_cshop_flag", "1");
                getSuningActivity().startActivity(intent);
            }
        }
    }
}
