/*
 * Shows a paged, pull-to-refresh list of orders still waiting for an invoice, and lets the user
 * tick rows and send them to batch billing. initData clears the filters, sets a business code list
 * of just "0" and calls request(). request() writes pageNum into the shared invoiceRequest and
 * passes it to the presenter, which answers through getCShopInvoiceListSuccess or
 * getCShopInvoiceListError. A refresh, a search, clearing the search, a filter or a commit-result
 * event each set pageNum back to 1 before requesting; scrolling to rest on the last row asks for
 * the next page. pageNum, totalPageCount and isLoadingMore are shared by all of these paths, and
 * the adapter calls updateInvoiceInfo whenever the ticked rows change.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.InvoiceToBatchBillingSuningIntent;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.CShopInvoiceListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CShopInvoiceListRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListReq;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CShopCommitInvoiceResultEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CShopOrderInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.CShopInvoiceListPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.ICShopInvoiceListView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Describe:万店发票待开发票列表页面
 */
public class CShopInvoiceListFragment extends SuningLsyBaseFragment<CShopInvoiceListPresenter, ICShopInvoiceListView>
        implements ICShopInvoiceListView, View.OnClickListener, CommonListAdapter.OnCommonListItemClickListener<CShopInvoiceListRespBean.CShopInvoiceItemBean>, CShopInvoiceListAdapter.UpdateInvoiceInfoListener{

    /**
     * Starts at 1 so that, before the first response arrives, onLoadMore's test pageNum <
     * totalPageCount fails and no second page is requested.
     */
    private int totalPageCount = 1;//总页数
    private String orderNo = "";//搜索条件
    private int pageNum = 1;//当前请求页数
    /**
     * Set only by onLoadMore and cleared by both presenter callbacks, so repeated idle-scroll
     * events at the bottom cannot start a second page request while one is still pending.
     */
    private boolean isLoadingMore = false;
    private PullToRefreshListView listView;//下拉刷新控制
    private CShopInvoiceListAdapter adapter;//自定义列表适配器
    private RelativeLayout contentLayout;//列表父布局
    private LinearLayout emptyLayout;//空布局
    private TextView emptyText;//空数据提示文案
    private TextView filterButton;//筛选按钮
    private TextView searchText;//搜索文本
    private ImageView clearButton;//搜索文本清除按钮
    private TextView invoiceTogetherButton;//批量开票按钮
    private LinearLayout checkAllLayout;//点击全选布局
    private CheckBox checkAllBox;//全选按钮
    private TextView totalCountText;//已选总金额
    /**
     * One request object is reused for every call and changed in place, so filter values stay set
     * across searches, refreshes and paging until a filter event replaces them.
     */
    private PSCInvoiceOrderMainListReq invoiceRequest = new PSCInvoiceOrderMainListReq();//待开发票订单列表请求

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_cshop_invoice_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public CShopInvoiceListPresenter createPresenter() {
        return new CShopInvoiceListPresenter(this);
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
    public void getCShopInvoiceListSuccess(CShopInvoiceListRespBean.CShopInvoiceListBean respBean) {
        // Cleared before anything else so the next bottom scroll can load again, whatever this
        // page contains.
        isLoadingMore = false;
        // 请求结束
        completeRefresh();

        // 请求成功的情况下隐藏空视图
        hideEmptyView();

        // 获取总页数
        totalPageCount = GeneralUtils.parseInt(respBean.getTotalPageCount());

        // 第一页数据需要判空
        if (pageNum == 1) {
            // Page 1 replaces the adapter's rows, so a refresh or a new search drops earlier
            // results; an empty page 1 switches to the empty layout instead.
            if (GeneralUtils.isNotNullOrZeroSize(respBean.getDataList())) {
                adapter.setDataList(respBean.getDataList());
            } else{
                // 第一页数据此时为空，需要显示空数据提示视图
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(respBean.getDataList())) {
                // Later pages are appended below the rows already shown.
                adapter.addDataList(respBean.getDataList());
            } else {
                // 这次请求加载未返回数据，重置下当前页面为已加载页面
                if (pageNum != 1) {
                    // Rolls back the page that onLoadMore advanced: at pageNum 3 an empty reply
                    // sets it to 2, so the next bottom scroll asks for page 3 again.
                    pageNum--;
                }
            }
        }
    }

    @Override
    public void getCShopInvoiceListError(BaseRespBean bean) {
        isLoadingMore = false;
        // 请求结束
        completeRefresh();

        // 接口异常情况下吐司
        PSCNetBackUtils.showFailedMessage(bean);

        // 这次请求加载异常后，重置下当前页面为已加载页面
        if (pageNum != 1) {
            // A failed later page is rolled back the same way so it can be retried; page 1 is left
            // alone because every refresh starts from 1 anyway.
            pageNum--;
        }
    }

    @Override
    public void updateInvoiceInfo() {
        // 更新全选状态、已选金额及批量开票按钮
        checkAllBox.setChecked(adapter.isAllChecked());
        // The total is shown as the yuan sign followed by whatever getAllPrice returns, with no
        // further formatting.
        totalCountText.setText("¥" +adapter.getAllPrice());
        // The batch button stays disabled until at least one row is ticked.
        invoiceTogetherButton.setEnabled(adapter.hasChecked());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cshop_filter) {
            // 筛选按钮触发去筛选
            EventBusProvider.postEvent(new ShowInvoiceFilterEvent(1));
        } else if (v.getId() == R.id.tv_cshop_invoice_together) {
            // 批量开票按钮触发去下一页合并开票
            String omsOrderItemNos = adapter.getOmsOrderItemNos();
            // An empty selection does nothing, so no batch screen opens without items.
            if (GeneralUtils.isNotNullOrZeroLenght(omsOrderItemNos)) {
                // 去掉最后一个逗号及其后的内容
                if(omsOrderItemNos.contains(",")){
                    // For example "A,B," becomes "A,B" before it is passed to the batch billing
                    // screen.
                    omsOrderItemNos =  omsOrderItemNos.substring(0,omsOrderItemNos.lastIndexOf(","));
                }
                new InvoiceToBatchBillingSuningIntent(getActivity()).listToBatchBillingActivity(omsOrderItemNos);
            }
        } else if (v.getId() == R.id.iv_cshop_clear) {
            // 清除检索词
            searchText.setText("");
            clearButton.setVisibility(View.GONE);
            // Clearing orderNo also decides the empty text: with no search term, showEmptyView
            // reports that there are no orders to invoice.
            orderNo = "";
            pageNum = 1;
            invoiceRequest.setOrderNo("");
            request();
        } else if (v.getId() == R.id.ll_cshop_check_all) {
            // A click on the surrounding layout has not changed the box, so an unchecked box means
            // the user wants to select all; with more than 20 rows, for example 25, this is
            // refused with a toast, while unticking is always allowed.
            if (!checkAllBox.isChecked() && adapter.getCount() > 20) {
                ToastUtil.showMessage("最多可选择20个订单行批量开发票");
                return;
            }
            adapter.setAllChecked(!checkAllBox.isChecked());
        } else if (v.getId() == R.id.cb_cshop_check_all) {
            // A click on the box itself arrives after it has already toggled, so isChecked() is
            // the new state; a refused select-all has to be undone with setChecked(false).
            if (checkAllBox.isChecked() && adapter.getCount() > 20) {
                checkAllBox.setChecked(false);
                ToastUtil.showMessage("最多可选择20个订单行批量开发票");
                return;
            }
            adapter.setAllChecked(checkAllBox.isChecked());
        } else if (v.getId() == R.id.tv_cshop_search) {
            // Passes INVOICE_C_SHOP as the tab index, the same value the InvoiceListSearchEvent
            // handler requires from getPosition().
            Intent intent = new Intent(getSuningActivity(), InvoicingSearchActivity.class);
            intent.putExtra("key_word", searchText.getText().toString().trim());
            intent.putExtra("key_word_hint", searchText.getHint().toString().trim());
            intent.putExtra("constant_tab_index", InvoiceMainConstants.INVOICE_C_SHOP);
            getSuningActivity().startActivity(intent);
        }
    }

    /*底部批量开发票跳转*/
    public void toBatchBillingActivity(String omsOrderItemNos) {
        // Puts the joined item numbers under "omsOrderItemNos" and the fixed marker
        // "isInvoiceList" under "isCartInvoice".
        Intent intent = new Intent(this.getActivity(), BatchBillingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("omsOrderItemNos", omsOrderItemNos);
        bundle.putString("isCartInvoice", "isInvoiceList");
        intent.putExtras(bundle);
        this.startActivity(intent);
     }

    /**
     * 筛选确定
     */
    public void onSuningEvent(CShopOrderInvoiceFilterEvent event) {
        // A null event is ignored. Otherwise the five filter fields are replaced while the order
        // number search is kept, and loading restarts at page 1.
        if (event != null) {
            invoiceRequest.setStartTime(event.getStartTime());
            invoiceRequest.setEndTime(event.getEndTime());
            invoiceRequest.setCreator(event.getCreator());
            invoiceRequest.setOrderType(event.getOrderType());
            invoiceRequest.setBuCodeList(event.getBuCodeList());
            pageNum = 1;
            request();
        }
    }

    /**
     * 批量开发票成功后刷新列表
     */
    public void onSuningEvent(CShopCommitInvoiceResultEvent event) {
        // Reloads from page 1, so a successful reply replaces the adapter's rows rather than
        // adding to them.
        pageNum = 1;
        request();
    }

    /**
     * 列表检索
     */
    public void onSuningEvent(InvoiceListSearchEvent event) {
        // Search events that carry another tab's position are ignored.
        if (event != null && event.getPosition() == InvoiceMainConstants.INVOICE_C_SHOP) {
            // A null or empty search text hides the clear button and sends an empty order number,
            // which removes the search.
            orderNo = event.getSearchText();
            if (!TextUtils.isEmpty(orderNo)) {
                searchText.setText(orderNo);
                clearButton.setVisibility(View.VISIBLE);
            } else {
                searchText.setText("");
                clearButton.setVisibility(View.GONE);
            }
            pageNum = 1;
            invoiceRequest.setOrderNo(orderNo);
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
        // For example, with pageNum 2 and totalPageCount 2 nothing happens; with 2 of 3, pageNum
        // becomes 3 and a request is sent.
        if (!isLoadingMore && pageNum < totalPageCount) {
            isLoadingMore = true;
            // The page is advanced before the reply arrives; both callbacks roll it back if that
            // page brings nothing.
            pageNum++;
            request();
        }
    }

    /**
     * 初始化控件
     * @param view 视图对象
     */
    private void initView(View view) {
        contentLayout = (RelativeLayout) view.findViewById(R.id.rl_cshop_list_content);
        emptyLayout = (LinearLayout) view.findViewById(R.id.ll_cshop_list_empty);
        emptyText = (TextView) view.findViewById(R.id.tv_cshop_empty_text);

        // 初始化列表
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_list);
        // Only pull-down is enabled and onPullUpToRefresh is empty, so later pages come only from
        // the scroll listener below.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new CShopInvoiceListAdapter(getSuningActivity());
        adapter.setOnCommonListItemClickListener(this);
        adapter.setUpdateInvoiceInfoListener(this);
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
                // Loads more only when scrolling has stopped and the last visible position equals
                // the adapter's last index, count minus one.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView
                        .getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    onLoadMore();
                }
            }
        });

        filterButton = (TextView) view.findViewById(R.id.tv_cshop_filter);
        filterButton.setOnClickListener(this);

        invoiceTogetherButton = (TextView) view.findViewById(R.id.tv_cshop_invoice_together);
        // 初始化底部全选布局
        checkAllLayout = (LinearLayout)view.findViewById(R.id.ll_cshop_check_all);
        checkAllBox = (CheckBox)view.findViewById(R.id.cb_cshop_check_all);
        totalCountText = (TextView) view.findViewById(R.id.tv_cshop_invoice_total_count);
        WaterMarkUtils.setPriceCoverLayer(totalCountText);
        checkAllLayout.setOnClickListener(this);
        checkAllBox.setOnClickListener(this);
        invoiceTogetherButton.setOnClickListener(this);

        searchText = (TextView) view.findViewById(R.id.tv_cshop_search);
        searchText.setOnClickListener(this);
        clearButton = (ImageView) view.findViewById(R.id.iv_cshop_clear);
        clearButton.setOnClickListener(this);
        // The clear button stays hidden until a search event brings a non-empty text.
        clearButton.setVisibility(View.GONE);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 发票筛选条件置为空
        invoiceRequest.setStartTime("");
        invoiceRequest.setEndTime("");
        invoiceRequest.setCreator("");
        invoiceRequest.setOrderNo(orderNo);
        invoiceRequest.setOrderType("");
        List<String> buCodeList = new ArrayList<>();
        // By default the business code list holds only "0"; a filter event replaces the whole
        // list.
        buCodeList.add("0");
        invoiceRequest.setBuCodeList(buCodeList);
        // 首次加载请求第一页数据
        request();
    }

    /**
     * 请求发票列表接口
     */
    private void request() {
        // The page number is sent as a string, for example pageNum 3 becomes "3".
        invoiceRequest.setCurrentPageNum(pageNum+"");
        presenter.getCShopInvoiceList(invoiceRequest);
    }

    /**
     * 刷新结束
     */
    private void completeRefresh() {
        listView.onRefreshComplete();
    }

    /**
     * 请求成功的情况下隐藏空视图
     */
    private void hideEmptyView() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * 显示空数据布局
     */
    private void showEmptyView() {
        // Hides the whole list area and empties the adapter before showing the empty layout.
        contentLayout.setVisibility(View.GONE);
        adapter.setDataList(null);
        emptyLayout.setVisibility(View.VISIBLE);
        // A non-empty orderNo means a search found nothing, so that message is shown in place of
        // the no-orders text.
        if (!TextUtils.isEmpty(orderNo)) {
            emptyText.setText("未搜到相关的订单发票");
        } else {
            emptyText.setText("你还没有可开发票的订单");
        }
    }

    @Override
    public void onCommonListItemClick(int resId, int position, CShopInvoiceListRespBean.CShopInvoiceItemBean cShopInvoiceItemBean) {
        // The per-row invoice button sends just that row's item number, with no comma trimming, to
        // the same batch billing screen as the bottom button.
        if (resId == R.id.tv_to_invoice && cShopInvoiceItemBean != null) {
            new InvoiceToBatchBillingSuningIntent(getActivity()).listToBatchBillingActivity(cShopInvoiceItemBean.getOmsOrderItemNo());
        }
    }
}
