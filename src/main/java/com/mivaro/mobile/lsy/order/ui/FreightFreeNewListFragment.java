/*
 * Shows a paged list of freight-free orders for one order type, which is passed in through
 * newInstance, and fetches each page through FreightFreeListPresenter. onCreateView builds the
 * view once, wires the listeners, the adapter and the year-month picker, and then requests page 1.
 * requestOrderList picks the presenter call by orderType. The presenter answers through
 * getMiningSalesOrderListSuccess or getDeliveredFreightLisSuccess, and both merge the page into
 * the shared orderList that the adapter renders. pageIndex and totalPageCount are shared by the
 * refresh, scroll, error and success paths, and order buttons reach onItemSelected, which opens
 * dialogs, calls the presenter or routes to other pages.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.customview.CommonDialog;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.FreightFreeNewListAdapter;
import com.mivaro.mobile.lsy.order.bean.FreightFreeListBean;
import com.mivaro.mobile.lsy.order.bean.OrderShowBtnTag;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.FreightFreeOrderBottomTagView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.order.custom.wheelview.view.TimePickerView;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderFragmentFreightListBinding;
import com.mivaro.mobile.lsy.order.interfaces.FreightOrderListItemClick;
import com.mivaro.mobile.lsy.order.interfaces.IObtainValue;
import com.mivaro.mobile.lsy.order.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.order.interfaces.OrderListPayChecked;
import com.mivaro.mobile.lsy.order.presenter.FreightFreeListPresenter;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.TimesUtils;
import com.mivaro.mobile.lsy.order.view.IRequestFreightListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 免运费新版本订单列表
 */
public class FreightFreeNewListFragment extends SuningLsyBaseFragment<FreightFreeListPresenter, IRequestFreightListView> implements
        FreightOrderListItemClick,  IRequestFreightListView, OrderListPayChecked, FreightFreeOrderBottomTagView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Set to null in onDestroyView, which is why the presenter callbacks check it before touching
     * views.
     */
    private LsyOrderFragmentFreightListBinding binding;
    /**
     * Cached across view recreation so onCreateView can reuse the inflated view and its loaded
     * list instead of inflating and requesting again.
     */
    private View rootView;
    private FreightFreeNewListAdapter adapter;
    /**
     * True only when the first page is empty or there is no network; the layout reads it through
     * binding.setContext(this).
     */
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    /**
     * The same instance is handed to the adapter in initData, so it is only changed in place with
     * clear and addAll; reassigning it would leave the adapter on the old list.
     */
    private List<FreightFreeListBean.DataBean.OrderListBean> orderList = new ArrayList<>();
    /**
     * Only "0" and "1" lead to a request in requestOrderList; "1" also turns on the year-month
     * filter.
     */
    private String orderType;
    /**
     * One-based page number: it is reset to 1 on refresh, raised on scroll to bottom and lowered
     * again by loadError.
     */
    private int pageIndex = 1;//分页页面
    /**
     * Parsed from each response and left at 0 when the data is missing, which stops further
     * paging.
     */
    private int totalPageCount;
    private OnItemClickListener<FreightFreeListBean.DataBean.OrderListBean> itemClickListener;
    //年月选择控件
    private TimePickerView timePicker;
    /**
     * These three query values are filled only for type "1" and stay empty strings for other
     * types.
     */
    private String queryYear = "";
    private String queryStartDate = "";
    private String queryEndDate = "";
    /**
     * May be null, in which case every lookup through it falls back to an empty string.
     */
    private IObtainValue valueProvider;

    /**
     * Runs only for type "1": it shows the picker row, seeds the label and query range from the
     * no-argument TimesUtils forms, and builds a year-month picker limited to 2020 through the
     * current year. For other types the row is hidden and timePicker stays null.
     */
    private void initYearMonthPicker() {
        binding.durationPick.setVisibility("1".equals(orderType) ? View.VISIBLE : View.GONE);
        if (!"1".equals(orderType)) {
            return;
        }
        binding.durationYear.setText(TimesUtils.formatYearMonthToShow(null));
        queryYear = TimesUtils.formatDateToYear(null);
        queryStartDate = TimesUtils.firstDayOfMonth();
        queryEndDate = TimesUtils.lastDayOfMonth();
        timePicker = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
        //设置不同的时间范围
        timePicker.setRange(2020, TimesUtils.getNowYear());
        timePicker.setOnlyHistory(true);
        //设置不循环
        timePicker.setCyclic(false);
        //设置可点击取消
        timePicker.setCancelable(true);
        //设置回调监听
        timePicker.setOnTimeSelectListenerV2((t, year, month, day, hours, minutes) ->
                onYearMonthPicked(t, year, month, day, hours, minutes));
    }

    /**
     * The fragment is passed three times as a listener, so adapter events come back to this
     * class's interface methods.
     */
    private void initData() {
        pageIndex = 1;
        adapter = new FreightFreeNewListAdapter(getActivity(), orderList, this, this, this, orderType);
        binding.miningSalesOrderList.getRefreshableView().setAdapter(adapter);
    }

    private void initListener() {
        // Pull-down reloads from page 1; pull-up does nothing because paging is driven by the
        // scroll listener below.
        binding.miningSalesOrderList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                requestOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        //滑动监听，加载下一页
        binding.miningSalesOrderList.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Bottom is reached when the last visible position equals count minus one while
                // the list is idle. For example, with 20 rows that position is 19. A page loads
                // only while pageIndex is below totalPageCount, so on page 2 of 3 one more request
                // goes out and then paging stops.
                if (binding.miningSalesOrderList.getRefreshableView().getLastVisiblePosition() == binding.miningSalesOrderList.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == SCROLL_STATE_IDLE) {// 判断滚动到底部
                    if (pageIndex < totalPageCount) {
                        pageIndex++;
                        requestOrderList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        binding.miningSalesGoSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_SEARCH_STATS);
                // The search page opens pre-filled with the provider's "key_search_word" value.
                String keyword = valueProvider == null ? "" : valueProvider.obtainValue("key_search_word");
                new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderSearch(keyword);
            }
        });
        binding.miningClearKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                // Clearing the keyword hides the clear button, empties the search text and reloads
                // from page 1.
                pageIndex = 1;
                binding.miningClearKeyword.setVisibility(View.GONE);
                binding.miningSalesGoSearch.setText("");
                requestOrderList();
            }
        });
        binding.durationPick.setOnClickListener(this);
    }

    /**
     * The picker's month is one-based, and TimesUtils receives month minus one. For example, month
     * 3 gives the label suffix "03月" and passes 2 for both range ends. A new month always reloads
     * from page 1.
     */
    private void onYearMonthPicked(String t, int year, int month, int day, int hours, int minutes){
        binding.durationYear.setText(year + "年" + (month < 10 ? ("0" + month) : String.valueOf(month)) + "月");
        queryYear = String.valueOf(year);
        queryStartDate = TimesUtils.firstDayOfMonth(year, month - 1);
        queryEndDate = TimesUtils.lastDayOfMonth(year, month - 1);
        pageIndex = 1;
        requestOrderList();
    }

    /**
     * 取消配货
     */
    private void cancelAllocate(String orderItemNo, String shopCode, String posOrderNo) {
        // The outcome comes back through cancelAllocateByFreightCodeSuccess or
        // cancelAllocateByFreightCodeFailure.
        presenter.cancelAllocateByFreightCode(orderItemNo, shopCode, posOrderNo);
    }

    /**
     * Only the confirm button runs cancelAllocate; the dialog is shown on the host activity's
     * fragment manager.
     */
    private void showCancelAllocateDialog(String orderItemNo, String shopCode, String posOrderNo) {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", "是否确认取消自提？");
        bundle.putString("confirm", "确认取消");
        bundle.putString("cancel", "暂不取消");
        dialog.setArguments(bundle);
        dialog.setListener(() -> cancelAllocate(orderItemNo, shopCode, posOrderNo));
        dialog.show(getActivity().getSupportFragmentManager(), FreightFreeNewListFragment.class.getSimpleName());
    }

    @Override
    public FreightFreeListPresenter createPresenter() {
        return new FreightFreeListPresenter(this);
    }

    /**
     * Sets fields directly, so they must be in place before onCreateView, which reads orderType
     * and valueProvider.
     */
    public static FreightFreeNewListFragment newInstance(String orderType, OnItemClickListener<FreightFreeListBean.DataBean.OrderListBean> itemClickListener, IObtainValue valueProvider) {
        FreightFreeNewListFragment fragment = new FreightFreeNewListFragment();
        fragment.orderType = orderType;
        fragment.itemClickListener = itemClickListener;
        fragment.valueProvider = valueProvider;
        return fragment;
    }

    /**
     * 刷新
     */
    public void update() {
        // Reloads from the first page; called after a delivery notice or a cancel succeeds.
        pageIndex = 1;
        requestOrderList();
    }

    /**
     * 查询
     */
    public void updateKeyWords(String postOrderNo) {
        // Reloads at the current pageIndex without resetting it to 1.
        requestOrderList();
    }

    /**
     * 请求订单列表
     */
    private void requestOrderList() {
        // Pull-from-start is restored on every request because the no-network and error paths
        // disable it. With no network, the list is hidden and the empty text explains why.
        // Otherwise type "0" sends the store id, customer number and page, and type "1" adds the
        // year and the month range.
        binding.miningSalesOrderList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        if (!isNetworkAvailable()) {
            empty.set(true);
            //无网络
            binding.miningSalesOrderList.setVisibility(View.GONE);
            binding.miningSalesOrderList.setMode(PullToRefreshBase.Mode.DISABLED);
            binding.empty.emptyDesc.setText(getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
        } else {
            empty.set(false);
            if (TextUtils.equals("0", orderType)) {
                presenter.getToDeliverFreightOrderList(valueProvider == null ? "" :
                        valueProvider.obtainValue("key_store_id"), getPSCUserService().getCustNo(), pageIndex);
            } else if (TextUtils.equals("1", orderType)) {
                presenter.getDeliveredFreightOrderList(valueProvider == null ? "" :
                                valueProvider.obtainValue("key_store_id"), getPSCUserService().getCustNo(),
                        pageIndex, queryYear, queryStartDate, queryEndDate);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On the first creation the order matters: initYearMonthPicker must run before
        // requestOrderList so type "1" sends the seeded year and range. On later creations the
        // binding is fetched again from the cached view because onDestroyView nulled it.
        if (rootView == null) {
            binding = LsyOrderFragmentFreightListBinding.inflate(inflater, container, false);
            binding.setContext(this);
            rootView = binding.getRoot();
            initListener();
            initData();
            initYearMonthPicker();
            requestOrderList();
        } else {
            binding = DataBindingUtil.getBinding(rootView);
        }
        // The cached view may still belong to its previous parent, and Android refuses to add a
        // view that already has one, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets late presenter callbacks see that there are no views to update.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // 打开年月选择
        if (R.id.duration_pick == id && !timePicker.isShowing()) {
            timePicker.setTime(TextUtils.isEmpty(binding.durationYear.getText().toString().trim()) ? new Date()
                    : TimesUtils.parseToYearMonth(binding.durationYear.getText().toString().trim()));
            timePicker.show();
        }
    }

    /**
     * 展示请求错误布局
     */
    private void showRequestErrorLayout() {
        // Hides the list and disables pulling; unlike the no-network path it leaves empty
        // unchanged.
        binding.miningSalesOrderList.setVisibility(View.GONE);
        binding.miningSalesOrderList.setMode(PullToRefreshBase.Mode.DISABLED);
    }


    /**
     * 查看单据点击事件
     */
    public void clickedSaleViewButton(FreightFreeListBean.DataBean.OrderListBean orderListBean) {
        // For bshopOrder "2" the first item with a non-empty posOrderNo is used. Otherwise the
        // first item whose b2cReturnedFlag is not "1" and whose orderItemNo is non-empty is used.
        // For example, items (flag "1", "A") then (flag "0", "B") give "B". If a non-"2" order
        // finds no such item, a returned-order toast shows and nothing opens, while a "2" order
        // still routes with an empty posOrderNo.
        if (orderListBean == null) {
            return;
        }
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_SALES_STATS);
        String mPosOrderNo = "";
        String mOrderItemNo = "";
        boolean isS2BNoPosOrder = TextUtils.equals("2", orderListBean == null ? "" : orderListBean.getBshopOrder());
        List<FreightFreeListBean.DataBean.OrderListBean.OrderItemListBean> orderItemList = orderListBean.getDeliveryItems();
        if (orderItemList != null && !orderItemList.isEmpty()) {
            for (FreightFreeListBean.DataBean.OrderListBean.OrderItemListBean orderItemListBean : orderItemList) {
                if (orderItemListBean == null) {
                    continue;
                }
                if (isS2BNoPosOrder) {
                    if (!TextUtils.isEmpty(orderItemListBean.getPosOrderNo())) {
                        mPosOrderNo = orderItemListBean.getPosOrderNo();
                        break;
                    }
                } else {
                    if (!TextUtils.equals("1", orderItemListBean.getB2cReturnedFlag())
                            && !TextUtils.isEmpty(orderItemListBean.getOrderItemNo())) {
                        //订单明细
                        mOrderItemNo = orderItemListBean.getOrderItemNo();
                        break;
                    }
                }
            }
        }

        if (!isS2BNoPosOrder && TextUtils.isEmpty(mOrderItemNo)) {
            if (TextUtils.isEmpty(mOrderItemNo)) {
                ToastUtil.showMessage("订单已退货不支持跳转");
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("order_code",mPosOrderNo);
        bundle.putString("b2b_order_item_code",mOrderItemNo);
        bundle.putString("constant_store_code", orderListBean.getShopCode());
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "18012", bundle);

    }

    @Override
    public void loadError() {
        // Undoes the increment from the scroll listener so the next scroll retries the same page;
        // for example, a failed page 3 sets pageIndex back to 2.
        if (pageIndex > 1) {
            pageIndex--;
        }
        showRequestErrorLayout();
        if (binding.miningSalesOrderList != null) {
            binding.miningSalesOrderList.onRefreshComplete();
        }
    }

    @Override
    public void noData() {
        if (binding.miningSalesOrderList != null) {
            binding.miningSalesOrderList.onRefreshComplete();
        }
    }

    @Override
    public void getMiningSalesOrderListSuccess(FreightFreeListBean freightFreeListBean) {
        // A response can arrive after the host activity is gone or finishing, and the views are
        // left alone in that case, as they are when the view has been destroyed.
        if (getActivity() == null || getActivity().isFinishing() || binding == null) {
            return;
        }
        // A null response or null data counts as an empty page with totalPageCount 0.
        FreightFreeListBean.DataBean data = freightFreeListBean == null ? null : freightFreeListBean.getData();
        List<FreightFreeListBean.DataBean.OrderListBean> orderList = data == null ? null : data.getDataList();
        totalPageCount = StringUtil.parseIntByString(data == null ? "0" : data.getTotalPageCount());
        boolean isEmpty = orderList == null || orderList.isEmpty();
        // Emptiness hides the list only on page 1; an empty later page keeps the rows already
        // loaded.
        binding.miningSalesOrderList.setVisibility((1 == pageIndex && isEmpty) ? View.GONE : View.VISIBLE);
        empty.set((1 == pageIndex && isEmpty));
        //请求返回message 列表是空的时候message说明
        if (freightFreeListBean != null && !freightFreeListBean.isSuccess() && !TextUtils.isEmpty(freightFreeListBean.getMsg()) && 1 == pageIndex && isEmpty) {
            ToastUtil.showMessage(freightFreeListBean.getMsg());
            binding.empty.emptyDesc.setText(freightFreeListBean.getMsg());
        }

        // Page 1 replaces the rows and later pages append, all in the list instance the adapter
        // holds.
        if (pageIndex == 1) {
            this.orderList.clear();
        }
        if (orderList != null) {
            this.orderList.addAll(orderList);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (binding.miningSalesOrderList != null) {
            binding.miningSalesOrderList.onRefreshComplete();
        }
    }

    @Override
    public void noticeDeliveryOperationSuccess() {
        // Reloads from page 1 so the list reflects the delivery notice before the success toast.
        update();
        ToastUtil.showMessage("通知发货成功");
    }


    @Override
    public void noticeDeliveryOperationFailure(String msg) {
        ToastUtil.showMessage(msg);
    }

    @Override
    public void cancelAllocateByFreightCodeSuccess(BaseRespBean baseRespBean) {
        // Reloads from page 1 after a successful cancel; failures only show the server message.
        update();
    }

    @Override
    public void cancelAllocateByFreightCodeFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void getDeliveredFreightLisSuccess(FreightFreeListBean freightFreeListBean) {
        if (getActivity() == null || getActivity().isFinishing() || binding == null) {
            return;
        }
        FreightFreeListBean.DataBean data = freightFreeListBean == null ? null : freightFreeListBean.getData();
        List<FreightFreeListBean.DataBean.OrderListBean> orderList = data == null ? null : data.getDataList();
        totalPageCount = StringUtil.parseIntByString(data == null ? "0" : data.getTotalPageCount());
        boolean isEmpty = orderList == null || orderList.isEmpty();
        binding.miningSalesOrderList.setVisibility((1 == pageIndex && isEmpty) ? View.GONE : View.VISIBLE);
        empty.set((1 == pageIndex && isEmpty));
        //请求返回message 列表是空的时候message说明
        if (freightFreeListBean != null && !freightFreeListBean.isSuccess() && !TextUtils.isEmpty(freightFreeListBean.getMsg()) && 1 == pageIndex && isEmpty) {
            ToastUtil.showMessage(freightFreeListBean.getMsg());
            binding.empty.emptyDesc.setText(freightFreeListBean.getMsg());
        }

        if (pageIndex == 1) {
            this.orderList.clear();
        }
        if (orderList != null) {
            this.orderList.addAll(orderList);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (binding.miningSalesOrderList != null) {
            binding.miningSalesOrderList.onRefreshComplete();
        }
    }

    @Override
    public void clicked(String buttonCode, String buttonName, String bshopOrder, String orderItemNo, String b2cReturnedFlag) {

    }

    @Override
    public void clicked(String orderStatus, String bshopOrder, String b2cReturnedFlag, String trackCode, String vendorTag, FreightFreeListBean.DataBean.OrderListBean orderBean) {
        new LsyOrderSuningIntent(getSuningActivity()).toFreightFreeDetailActivity(orderStatus);
    }

    @Override
    public void checkChange() {

    }

    @Override
    public void toFreightFreeDetailActivity(String deliveryNo) {
        new LsyOrderSuningIntent(getSuningActivity()).toFreightFreeDetailActivity(deliveryNo);
    }

    @Override
    public void onItemSelected(OrderShowBtnTag orderBtn, FreightFreeListBean.DataBean.OrderListBean orderBean) {
        if (orderBtn == null) {
            return;
        }
        String buttonCode = orderBtn.getButtonCode();
        String buttonName = orderBtn.getButtonName();
        if (TextUtils.isEmpty(buttonCode)) {
            return;
        }
        if (!TextUtils.isEmpty(orderBtn.getGrayFlag()) && "1".equals(orderBtn.getGrayFlag())) {
            return;
        }
        switch (buttonCode) {
            case "33"://取消配货
                if (orderBean != null && GeneralUtils.isNotNullOrZeroSize(orderBean.getDeliveryItems())) {
                    showCancelAllocateDialog(orderBean.getDeliveryItems().get(0).getOrderItemNo(), orderBean.getShopCode(), orderBean.getPosOrderNo());
                }
                break;
            case "22"://取消配货
                if (orderBean != null && GeneralUtils.isNotNullOrZeroSize(orderBean.getDeliveryItems())) {
                    presenter.cancelAllocateByFreightCode(orderBean.getDeliveryItems().get(0).getOrderItemNo(), orderBean.getShopCode(), orderBean.getPosOrderNo());
                }
                break;
            case "23"://退货
                // The left button only dismisses; the right button opens the sales document
                // through clickedSaleViewButton.
                displayDialog("", "销售触发的云仓运费订单取消步骤如下\n\n1、销售单里找到该订单，云仓订单行发起退货；\n2、退货审核通过；\n3、PC管家操作销售单退款，运费订单会自动取消，云仓库存自动加回；", true, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                    }
                }, "#999999", "查看销售单", new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        clickedSaleViewButton(orderBean);
                    }
                }, "#3377FF", 3);
                break;
            case "20":
            case "27":
                new LsyOrderSuningIntent(getSuningActivity()).toFreightFreeDetailActivity(orderBean.getDeliveryNo());
                break;
            case "34":
                if (orderBean != null) {
                    new LsyOrderSuningIntent(getSuningActivity()).toFreightFreeDetailActivity(orderBean.getDeliveryNo());
                }
                break;
            case "35":
                // Routes to page "14119" with the order's posOrderNo as allotNo.
                Bundle bundle = new Bundle();
                bundle.putString("allotNo", orderBean.getPosOrderNo());
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "14119", bundle);
                break;
            case "8":
                // Non-sale or mass-retail orders route to page "3111" by posOrderNo, and other
                // orders open the sales document; the bundle variable is shared with case "35"
                // because all switch cases share one scope.
                if (!orderBean.isSaleOrder() || orderBean.isMassRetailOrder()) {
                    bundle = new Bundle();
                    bundle.putString("orderItemCode", orderBean.getPosOrderNo());
                    bundle.putString("allNoType", "1");
                    bundle.putString("constant_store_code", orderBean.getShopCode());
                    BridgeFactory.getInstance().getModuleManager().pageRouter(this, "3111", bundle);
                } else {
                    clickedSaleViewButton(orderBean);
                }
                break;
        }
    }

}
