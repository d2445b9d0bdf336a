/*
 * Shows a paged list of sales orders and runs the follow-up actions on each order, above all
 * payment. The list is loaded through the presenter with the shared orderListParam. Its page field
 * decides whether a response replaces the list or is appended to it. Pull-to-refresh, load-more,
 * filter and refresh events, and the retry button all re-enter requestOrderList. Paying, for one
 * order or for the checked orders together, first fills a shared pay context (orderNos,
 * b2cOrderNos, totalAmount, payType, cart4Type), then goes payCheck, pay-way list, optional "07"
 * query, dialog, selectPayWay. The result callbacks read that same context.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PayResultParams;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.RefreshOrderListEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.network.retrofit.BaseLoadExtKt;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.MiningOrderListAdapter;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.LogisticGoodsBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.OrderShowBtnTag;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModelDTO;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.config.URLUtil;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.order.custom.MyAlertDialog;
import com.mivaro.mobile.lsy.order.custom.OrderBottomTagView;
import com.mivaro.mobile.lsy.order.custom.PSCPayWayDialog;
import com.mivaro.mobile.lsy.order.event.GetOrderFilterEvent;
import com.mivaro.mobile.lsy.order.event.RefreshOrderNumEvent;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.interfaces.OrderListPayChecked;
import com.mivaro.mobile.lsy.order.presenter.MiningSalesListPresenter;
import com.mivaro.mobile.lsy.order.utils.DialogUtils;
import com.mivaro.mobile.lsy.order.utils.EmojiInputFilter;
import com.mivaro.mobile.lsy.order.utils.PayResult;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesListView;
import com.mivaro.mobile.lsy.order.view.OrderProductFailureDialog;
import com.mivaro.mobile.lsy.order.view.PayAssistant;
import com.mivaro.mobile.lsy.order.viewmodel.BalancePaymentViewModel;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view: the presenter reports back through the IRequestMiningSalesListView
 * callbacks below. The fragment is also the listener for pay-way choices, the pay checkboxes, the
 * row bottom buttons and the pull actions. Pay-related fields are plain mutable state that one
 * action overwrites and later asynchronous callbacks read. Start a new pay action only after the
 * previous one has finished using them.
 */
public class MiningSalesListFragment extends SuningLsyBaseFragment<MiningSalesListPresenter, IRequestMiningSalesListView> implements OrderListItemClick, IRequestMiningSalesListView
        , PSCPayWayDialog.OnAdapterListener, OrderListPayChecked, OrderBottomTagView.OnItemSelectedListener
        , IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView> {
    private View rootView;
    private PullToRefreshRecyclerView refreshRecyclerView;
    private MiningOrderListAdapter orderListAdapter;
    private RelativeLayout goSearchLayout;
    private TextView goSearchText;
    private ImageView clearKeywordView;
    private CustomsEmptyView emptyView;
    private TextView settleButton;
    private View footerLayout;
    private LayoutInflater layoutInflater;
    /**
     * Parsed from each successful response's total page count; onLoad stops requesting once the
     * current page equals it.
     */
    private int totalPageCount;

    /**
     * Set only by newInstance. The value "1" keeps the settle button disabled until an order is
     * checked and drives the footer rules; "0", "1" and "8" also react to refresh events of type
     * 0.
     */
    private String orderStatus;
    /**
     * Read once in initData from the user service; with orderStatus "1", the value "0" allows the
     * merge-pay footer to appear.
     */
    private String accountFlag;
    private MyAlertDialog cancelOrderDialog;
    private EditText cancelOrderEditText;
    /**
     * Handed to the adapter in initData and only changed in place with clear and addAll, each
     * followed by notifyDataSetChanged. The isPayChecked flags on its beans drive checkChange,
     * submitMergePay and collectSelectedOrders.
     */
    private List<MiningSalesListBean.DataBean.OrderListBean> orderList = new ArrayList<>();
    /**
     * The order whose own pay button was pressed; startMergePay sets it to null, so null means the
     * merge-pay path is active.
     */
    private MiningSalesListBean.DataBean.OrderListBean selectedOrder;
    /**
     * A single order number, or the checked orders' numbers joined by commas (for example "A,B")
     * on the merge path; it is sent to payCheck, the pay-way request and every pay page.
     */
    private String orderNos;
    private String b2cOrderNos;
    /**
     * Amount as text: an order's total pay, or on the merge path the Double sum turned into a
     * string such as "15.0".
     */
    private String totalAmount;
    private PSCPayWayDialog payWayDialog;
    /**
     * Shared query sent with every list request; its page string (not pageNum) decides in the
     * success and no-data callbacks whether results replace or extend the list.
     */
    private MiningSalesOrderListParam orderListParam = new MiningSalesOrderListParam();
    /**
     * "1" by default; updatePayTypeByStatus switches it to "2" or "3" from the order's status
     * code, and startMergePay resets it to "1".
     */
    private String payType = "1";
    private String storeIds = null;
    /**
     * Starts equal to orderChannelParam, but only this copy is replaced by GetOrderFilterEvent.
     */
    private String orderChannel;
    private String orderChannelParam = null;
    /**
     * Pay mode code chosen in the dialog or preselected by applyPayModels; selectPayWay branches
     * on it.
     */
    private String selectedPayWayCode = "01";
    /**
     * Becomes true only in applyPayModels when a "07" model has support flag "1"; getPayWayNew
     * then queries pay modes before showing the dialog.
     */
    private boolean unifiedSignSupported = false;
    /**
     * Next or current page as text, kept in step with orderListParam's page; onLoad advances it
     * from the param, not from this field.
     */
    private String pageNum = "1";
    /**
     * Models shown in the pay-way dialog; the "07" entry can be updated or removed by the query
     * listeners before the dialog appears.
     */
    private List<PSCCart2PayModels> payModels = new ArrayList<>();
    private PSCCart2PayModels selectedPayModel;
    /**
     * Pay modes whose matching models getUnifiedSignFailed removes from payModels.
     */
    private List<String> failedSignPayModes = new ArrayList<>();
    private String unifiedSign;
    /**
     * Kept so initPayInfoSuccess can re-run the "07" lookup with code 19 without a new request.
     */
    private List<UnifiedSignResultVO> unifiedSignResults = new ArrayList<>();
    private String cart4Type = "01";

    /**
     * Never null: newInstance and the filter event store "" for a null or empty keyword.
     */
    private String keyword = "";
    /**
     * Set when payment leaves the app through a mini program, union pay or an H5 page; onResume
     * then reloads page 1 once and clears it.
     */
    private boolean needRefreshPayResult = false;
    /**
     * Created in onViewCreated, so clickedPayButton and the balance observer only work once the
     * view exists.
     */
    private BalancePaymentViewModel balancePaymentViewModel;

    /**
     * Filter values go straight into fields and are copied into orderListParam later by initData;
     * a null or empty keyword becomes "" so the request never carries null.
     */
    public static MiningSalesListFragment newInstance(String storeIds, String orderStatus, String orderChannel, String keyWord) {
        MiningSalesListFragment miningSalesListFragment = new MiningSalesListFragment();
        miningSalesListFragment.orderStatus = orderStatus;
        miningSalesListFragment.storeIds = storeIds;
        miningSalesListFragment.orderChannelParam = orderChannel;
        miningSalesListFragment.orderChannel = orderChannel;
        if (TextUtils.isEmpty(keyWord)) {
            miningSalesListFragment.keyword = "";
        } else {
            miningSalesListFragment.keyword = keyWord;
        }
        return miningSalesListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        // Must run in this order: initView finds the views, initData builds the adapter on those
        // views, and initListener attaches listeners to both.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_order_fragment_mining_sales_list2, container, false);
            initView();
            initData();
            initListener();

            requestOrderList();
        }
        // A view can only have one parent, so the cached view is detached from the container of a
        // previous onCreateView before it is returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Without a network the presenter is not called at all, so neither success nor error callbacks
     * follow; only the network-error empty view is shown.
     */
    private void requestOrderList() {
        if (!isNetworkAvailable()) {
            showNetworkErrorState();
        } else {
            presenter.getMiningSalesOrderList(orderListParam);
        }
    }

    /**
     * Copies every filter field into the query and restarts from page 1. orderChannelParam is left
     * as it was, while orderChannel, which openModifyOrder reads, changes.
     */
    public void onSuningEvent(GetOrderFilterEvent event) {
        storeIds = event.getStoreIds();
        orderChannel = event.getOrderChannel();
        orderListParam.setStoreIds(event.getStoreIds());
        orderListParam.setOrderChannel(event.getOrderChannel());
        orderListParam.setQueryStartData(event.getQueryStartData());
        orderListParam.setQueryEndData(event.getQueryEndData());
        orderListParam.setCreator(event.getCreator());
        orderListParam.setDeliveryMode(event.getDeliveryMode());
        orderListParam.setRepaymentStatus(event.getRepaymentStatus());
        orderListParam.setExcludeFreightOrder(event.getExcludeFreightOrder());
        pageNum = "1";
        orderListParam.setPage("1");
        if (TextUtils.isEmpty(event.getKeyword())) {
            keyword = "";
        } else {
            keyword = event.getKeyword();
        }
        orderListParam.setKeyWord(keyword);
        requestOrderList();
    }

    /**
     * Event type 0 reloads only tabs whose status is "0", "1" or "8"; types 1, 2, 3 and 5 reload
     * every tab, and other types are ignored. deleteOrderSuccess posts type 1 and
     * cancelAllocateByFreightCodeSuccess posts type 3, so both reach every instance that receives
     * the event.
     */
    public void onSuningEvent(RefreshOrderListEvent event) {
        if (event.getEventType() == 0) {
            if ("0".equals(orderStatus) || "1".equals(orderStatus) ||
                    "8".equals(orderStatus)) {
                pageNum = "1";
                orderListParam.setPage("1");
                requestOrderList();
            }
        } else if (event.getEventType() == 1 ||
                event.getEventType() == 2 ||
                event.getEventType() == 3 ||
                event.getEventType() == 5) {
            pageNum = "1";
            orderListParam.setPage("1");
            requestOrderList();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Returns early without an activity, leaving the view fields null. For status "1" the settle
     * button starts disabled, and checkChange enables it once an order is checked.
     */
    private void initView() {
        if (getActivity() == null) {
            return;
        }
        emptyView = rootView.findViewById(R.id.empty_view);
        goSearchLayout = (RelativeLayout) rootView.findViewById(R.id.mining_sales_go_search_layout);
        goSearchText = (TextView) rootView.findViewById(R.id.mining_sales_go_search);
        clearKeywordView = (ImageView) rootView.findViewById(R.id.mining_clear_keyword);
        refreshRecyclerView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.mining_sales_order_list);
        settleButton = (TextView) rootView.findViewById(R.id.tv_cart1_settle_button);
        footerLayout = rootView.findViewById(R.id.order_list_fg_ll);
        if (orderStatus != null && "1".equals(orderStatus)) {
            settleButton.setEnabled(false);
        }
    }

    @Override
    public MiningSalesListPresenter createPresenter() {
        return new MiningSalesListPresenter(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Seeds the query with page 1 and the constructor filters, then sets up the recycler: manual
     * load-more only, a vertical layout, no item animator, and a bottom gap on every item.
     */
    private void initData() {
        accountFlag = getPSCUserService().getAccountFlag();
        pageNum = "1";
        orderListParam.setPage("1");
        orderListParam.setOrderStatus(orderStatus);
        orderListParam.setOrderChannel(orderChannelParam);
        orderListParam.setStoreIds(storeIds);
        orderListParam.setKeyWord(keyword);
        refreshRecyclerView.setPullAutoLoadEnabled(false);
        refreshRecyclerView.setPullLoadEnabled(true);
        refreshRecyclerView.setPullRefreshEnabled(true);
        refreshRecyclerView.getContentView().setLayoutManager(new LinearLayoutManager(getSuningActivity(), RecyclerView.VERTICAL, false));
        // With no animator, notifyDataSetChanged redraws rows without change animations.
        refreshRecyclerView.getContentView().setItemAnimator(null);
        refreshRecyclerView.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each row gets the public_space_18px dimension as bottom spacing, converted to
                // whole pixels by the int cast.
                outRect.bottom = (int) view.getResources().getDimension(R.dimen.public_space_18px);
            }
        });
        // The fragment is passed for three listener parameters, matching the OrderListItemClick,
        // OrderListPayChecked and OrderBottomTagView listener interfaces it implements.
        orderListAdapter = new MiningOrderListAdapter(getActivity(), orderList, layoutInflater, this, this, this, orderStatus);
        refreshRecyclerView.getContentView().setAdapter(orderListAdapter);
    }

    private void initListener() {
        refreshRecyclerView.setOnRefreshListener(this);
        refreshRecyclerView.setOnLoadListener(this);
        // Search opens the search page with the keyword now in the query, so it is prefilled
        // there.
        goSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_SEARCH_STATS);
                new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderSearch(orderListParam.getKeyWord());
            }
        });
        // Clearing hides the clear icon, empties the label and keyword, and reloads from page 1.
        clearKeywordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                pageNum = "1";
                clearKeywordView.setVisibility(View.GONE);
                goSearchText.setText("");
                orderListParam.setKeyWord("");
                orderListParam.setPage(pageNum);
                requestOrderList();
            }
        });
        // An empty click listener makes the footer clickable, so taps on it are consumed instead
        // of reaching views underneath.
        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        settleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are dropped, so one tap starts at most one merge-pay check.
                if (TimesUtils.isFastDoubleClick())
                    return;
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_PAY_TOGETHER);
                submitMergePay();
            }
        });
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {

            @Override
            public void onLoadRetry() {
                pageNum = "1";
                orderListParam.setPage(pageNum);
                requestOrderList();
            }
        });
    }

    /**
     * Observes with the view lifecycle owner, so it must run after the view exists; onViewCreated
     * calls it once per view.
     */
    private void initObserver() {
        balancePaymentViewModel.getMOperateBalanceData().observe(getViewLifecycleOwner(), isBalance -> handleBalanceOperate(isBalance));
    }

    @Override
    public void onViewCreated(View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to the fragment, so it outlives a recreated view, while the
        // observer is re-added for each new view.
        balancePaymentViewModel = new ViewModelProvider(this).get(BalancePaymentViewModel.class);
        BaseLoadExtKt.refreshUiState(this, balancePaymentViewModel.getUiState());
        initObserver();
    }

    /**
     * On page 1 the list is replaced by the empty view with the empty-search message and no retry
     * button. On later pages the list stays as it is and only the pull states are completed.
     */
    private void showNoDataState() {
        if (getActivity() == null) {
            return;
        }
        if (StringUtil.parseIntByString(orderListParam.getPage()) == 1) {
            refreshRecyclerView.setVisibility(View.GONE);
            refreshRecyclerView.completeRefresh(false);
            refreshRecyclerView.completeLoad(false);
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.hideRetryBetton();
                emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_empty_view));
                emptyView.setImage(R.drawable.lsy_order_psc_bg_cart1_empty);
            }
        } else {
            refreshRecyclerView.completeRefresh(true);
            refreshRecyclerView.completeLoad(true);
        }
    }

    /**
     * Only switches a visible empty view to GONE; there is nothing to do if it is already hidden.
     */
    private void hideEmptyView() {
        if (getActivity() == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMiningSalesOrderListSuccess(MiningSalesListBean.DataBean data) {
        // hasData is true only for a non-null, non-empty data list; the later unguarded calls on
        // data still expect a non-null response.
        boolean hasData = (data == null ? null : data.getDataList()) != null && (!(data == null ? null : data.getDataList()).isEmpty());
        hideEmptyView();
        refreshRecyclerView.setVisibility(View.VISIBLE);
        totalPageCount = StringUtil.parseIntByString(data.getTotalPageCount());
        if (StringUtil.parseIntByString(orderListParam.getPage()) == 1) {
            // Page 1 replaces the list, and for status "1" disables settle again, since the
            // checked orders are gone.
            orderList.clear();
            if (orderStatus != null && "1".equals(orderStatus)) {
                settleButton.setEnabled(false);
            }
        }
        orderList.addAll(data.getDataList());
        // The merge-pay footer shows for status "1" and account flag "0" only when the accumulated
        // list holds more than one order. For example, page 1 with 2 orders shows it, and page 1
        // with 1 order hides it.
        if (orderStatus != null && "1".equals(orderStatus) && accountFlag != null && accountFlag.equals("0")) {
            if (orderList != null && orderList.size() > 1) {
                footerLayout.setVisibility(View.VISIBLE);

            } else {
                footerLayout.setVisibility(View.GONE);
            }
        }
        if (orderListAdapter != null) {
            orderListAdapter.notifyDataSetChanged();
        }
        // Refresh completes with true on page 1 or when rows arrived; load completes with hasData,
        // so an empty later page reports false.
        refreshRecyclerView.completeRefresh(1 == StringUtil.parseIntByString(pageNum) || hasData);
        refreshRecyclerView.completeLoad(hasData);
    }

    /**
     * Any load error hides the status "1" footer and replaces the list with the error layout, even
     * when a later page failed.
     */
    @Override
    public void loadError() {
        if (orderStatus != null && "1".equals(orderStatus)) {
            footerLayout.setVisibility(View.GONE);
        }
        showRequestErrorLayout();
        refreshRecyclerView.completeRefresh(false);
        refreshRecyclerView.completeLoad(false);
    }

    /**
     * Message, image and retry button are set only when the empty view goes from GONE to VISIBLE;
     * an empty view that is already showing keeps its current content.
     */
    private void showNetworkErrorState() {
        refreshRecyclerView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    /**
     * Unlike the network state, message, image and retry button are set every time, whatever the
     * empty view showed before.
     */
    private void showRequestErrorLayout() {
        refreshRecyclerView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.lsy_order_act_cart1_load_fail));
            emptyView.setImage(R.mipmap.lsy_order_mining_sales_empty_view);
            emptyView.showRetryBetton();
        }
    }

    /**
     * The footer is hidden before the no-data handling because no orders remain to merge.
     */
    @Override
    public void noData() {
        if (orderStatus != null && "1".equals(orderStatus)) {
            footerLayout.setVisibility(View.GONE);
        }
        showNoDataState();
    }

    @Override
    public void onLoad(RecyclerView parent) {
        // The next page is computed from the query's page, not from pageNum. With page "2" of 3,
        // pageNum becomes "3" and page 3 is requested; with page "3" of 3, nothing is requested
        // and both pull states complete with false.
        pageNum = String.valueOf(StringUtil.parseIntByString(orderListParam.getPage()) + 1);
        if (StringUtil.parseIntByString(orderListParam.getPage()) != totalPageCount) {
            orderListParam.setPage(pageNum);
            requestOrderList();
        } else {//没有可加载数据
            refreshRecyclerView.completeRefresh(false);
            refreshRecyclerView.completeLoad(false);
        }
    }

    /**
     * Pull-to-refresh always restarts from page 1, which makes the success callback clear the
     * list.
     */
    @Override
    public void onRefresh(RecyclerView parent) {
        pageNum = "1";
        orderListParam.setPage(pageNum);
        requestOrderList();
    }

    @Override
    public void clicked(String orderNo, String b2cOrderNo, String omsOrderNo, String orderStatusCode, String submitType) {

    }

    /**
     * Freight orders with submit type "5" always open the freight detail page; other orders open
     * the detail page only when both order numbers are non-null.
     */
    @Override
    public void clicked(String orderNo, String b2cOrderNo, String omsOrderNo, String orderStatusCode, String submitType, MiningSalesListBean.DataBean.OrderListBean bean) {
        //如果是云仓运费订单，直接跳转出库单详情页
        if (TextUtils.equals(bean.getSubmitType(), "5")) {
            new LsyOrderSuningIntent(getSuningActivity()).toFreightOrderDetailActivity(orderNo);
            return;
        }
        if (orderNo != null && b2cOrderNo != null) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_GOTO_DETAIL_STATS);
            openOrderDetailWithBean(orderNo, b2cOrderNo, omsOrderNo, bean);
        }
    }

    /**
     * 打开订单详情
     *
     * @param orderNo    订单号
     */
    private void openOrderDetail(String orderNo, String b2cOrderNo, String omsOrderNo) {
        new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderDetail(orderNo, b2cOrderNo, omsOrderNo);
    }

    private void openOrderDetailWithBean(String orderNo, String b2cOrderNo, String omsOrderNo, MiningSalesListBean.DataBean.OrderListBean bean) {
        new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderDetail(orderNo, b2cOrderNo, omsOrderNo, bean);
    }

    /**
     * Builds the H5 address from base URL, path and query, appending the values as they are. For
     * channel "7" it sends the order number to a page without a title bar. Otherwise it sends the
     * comma-joined modify item ids, for example items ["A1","B2"] with store "S" give
     * "b2bItemNo=A1,B2&storeCode=S".
     */
    private void openModifyOrder(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        String url;
        // orderChannel starts as the channel passed to newInstance and is replaced by
        // GetOrderFilterEvent.
        if (TextUtils.equals(this.orderChannel, "7")) {
            url = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.LSY_ORDER_MODIFY_ORDER_URL).append("b2bOrderNo="+orderListBean.getOrderNo()+"&")
                    .append("storeCode="+orderListBean.getStoreCode()).toString();
            new LsyOrderSuningIntent(getActivity()).toWebViewNoTitle(url);
        } else {
            url = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.LSY_ORDER_MODIFY_ORDER_URL_ORDINARY).append("b2bItemNo="+joinWithComma(orderListBean.getModifyOrderItemIdList())+"&")
                    .append("storeCode="+orderListBean.getStoreCode()).toString();
            new LsyOrderSuningIntent(getActivity()).toWebview(url);
        }
    }

    /**
     * Stores the single-order context that later pay callbacks read: order numbers, amount and
     * cart4Type. It also resets the refresh-on-resume and instalment flags. Only payType "3" goes
     * through the balance check first.
     */
    public void clickedPayButton(final MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_PAY);
        selectedOrder = orderListBean;
        // A null bean clears selectedOrder and stops there; no pay request starts.
        if (orderListBean != null) {
            orderNos = orderListBean.getOrderNo();
            b2cOrderNos = orderListBean.getB2cOrderNo();
            // 实付金额
            totalAmount = orderListBean.getTotalPay();
            cart4Type = orderListBean.getCart4Type();
            // payType must be decided before the branch below, because it selects the balance path
            // and is later sent to getPayWayNew and the instalment page.
            updatePayTypeByStatus(orderListBean.getOrderStatusCode());
            needRefreshPayResult = false;
            unifiedSignSupported = false;
            // The balance check answers asynchronously through the view model's operate-balance
            // data, which initObserver routes to handleBalanceOperate.
            if ("3".equals(payType)) {
                // 获取余额支付信息
                balancePaymentViewModel.checkBalanceInfo(orderListBean.getOrderNo());
            } else {
                presenter.payCheck(orderNos);
            }
        }
    }

    /**
     * True continues the normal pay check with orderNos; false opens BalancePaymentMiddleActivity
     * for the selected order with the payType and cart4Type stored by clickedPayButton.
     */
    private void handleBalanceOperate(Boolean isBalance) {
        if (isBalance) {
            presenter.payCheck(orderNos);
        } else {
            if (ObjectUtils.isNotEmpty(selectedOrder)) {
                BalancePaymentMiddleActivity.startAct(requireActivity(), selectedOrder.getOrderNo(), payType, b2cOrderNos, cart4Type);
            }
        }
    }

    /**
     * Maps status "30" to pay type "2" and "32" to "3"; any other code, null included, gives "1".
     * For example, "32" sends clickedPayButton into the balance check.
     */
    private void updatePayTypeByStatus(String orderStatusCode) {
        if ("30".equals(orderStatusCode)) {
            payType = "2";
        } else if ("32".equals(orderStatusCode)) {
            payType = "3";
        } else {
            payType = "1";
        }
    }

    /**
     * The cancel reason is collected in a dialog; the cancel request is only sent from its confirm
     * button.
     */
    public void clickedCancleButton(final MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_CANCEL);
        showCancleOrderDialog(orderListBean.getOrderNo());
    }

    /**
     * Confirm-receipt and input-code buttons both lead to the same code-entry page for the order
     * number.
     */
    public void clickedSureButton(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_CONFIRM_STATS);
        if (orderListBean != null) {
            openInputCodePage(orderListBean.getOrderNo());
        }
    }

    private void openInputCodePage(String orderNo) {
        new LsyOrderSuningIntent(getActivity()).toOrder2AddCodes(orderNo);
    }

    public void clickedLogisticsButton(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_CHECK_LOGISTICS);
        if (orderListBean != null) {
            new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderFollow(buildLogisticsGoods(orderListBean));
        }
    }

    public void clickedInputCodeButton(int position, MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        if (orderListBean != null) {
            openInputCodePage(orderListBean.getOrderNo());
        }
    }

    // 审核记录或者审核详情
    public void clickedAuditTrailButton(MiningSalesListBean.DataBean.OrderListBean orderListBean, String button) {
        if (orderListBean != null) {
            if ("审核记录".equals(button)) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AUDIT_RECORD_STATS);
            } else {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AUDIT_STATS);
            }
            new LsyOrderSuningIntent(getActivity()).toMiningSalesAuditTrail(
                    orderListBean.getSoaNo(),
                    orderListBean.getOrderNo(),
                    orderListBean.getPrototypeAuditStatus(),
                    orderListBean.getSelfPickup());
        }
    }

    public void clickedModifyOrderButton(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        openModifyOrder(orderListBean);
    }

    /**
     * Submit type "5" with POS flag "0" goes through page route "3111" with the first item's
     * commodity item number; inside that branch the submit type is always "5". Other orders log a
     * statistic and open the POS sales detail with the first item's commodity item number for type
     * "5", or its order item number otherwise. An empty item list sends "".
     */
    public void clickedSaleViewButton(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        if (orderListBean != null) {
            String firstItemCode = "";
            if ("5".equals(orderListBean.getSubmitType()) && "0".equals(orderListBean.getPosOrderFlag())) {
                if (GeneralUtils.isNotNullOrZeroSize(orderListBean.getOrderItemList())) {
                    MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean orderItemListBean = orderListBean.getOrderItemList().get(0);
                    if (orderItemListBean != null) {
                        if (TextUtils.equals(orderListBean.getSubmitType(), "5")) {
                            firstItemCode = orderItemListBean.getCmmdtyOrderItemNo();
                        } else {
                            firstItemCode = orderItemListBean.getOrderItemNo();
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderItemCode", firstItemCode);
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "3111", bundle);
            } else {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_CHECK_SALE);
                if (GeneralUtils.isNotNullOrZeroSize(orderListBean.getOrderItemList())) {
                    MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean orderItemListBean = orderListBean.getOrderItemList().get(0);
                    if (orderItemListBean != null) {
                        if (TextUtils.equals(orderListBean.getSubmitType(), "5")) {
                            firstItemCode = orderItemListBean.getCmmdtyOrderItemNo();
                        } else {
                            firstItemCode = orderItemListBean.getOrderItemNo();
                        }
                    }
                }
                new LsyOrderSuningIntent(getSuningActivity()).toPosSalesOrderDetail(firstItemCode, orderListBean.getStoreCode());
            }
        }
    }

    /**
     * After-sale goes through the plain detail page by numbers, not the bean-carrying variant.
     */
    public void goReturn(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_AFTER_SALE);
        if (orderListBean != null) {
            openOrderDetail(orderListBean.getOrderNo(), orderListBean.getB2cOrderNo(), orderListBean.getOmsOrderNo());
        }
    }

    /**
     * The presenter's answer arrives in addToCar or addToCarFail.
     */
    public void clickedReBuyButton(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_BUY_AGAIN);
        presenter.addToCar(orderListBean.getOrderNo());
    }

    /**
     * Opens the repay page with an empty OMS number, passing the order and B2C numbers.
     */
    public void gotoSureToPay(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_LIST_CLICK_TO_REPAY);
        if (orderListBean != null) {
            openRepay(orderListBean.getOrderNo(), "", orderListBean.getB2cOrderNo());
        }
    }

    private void openPublishEvaluation(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_LIST_CLICK_TO_EVALUATE);
        if (getActivity() != null) {
            new LsyOrderSuningIntent(getActivity()).toPublishEvaluationActivity(orderListBean.getOmsOrderNo());
        }
    }

    /**
     * 补款
     */
    private void openRepay(String orderNo, String omsOrderNo, String b2cOrderNo) {
        new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderRepay(orderNo, omsOrderNo, b2cOrderNo);
    }

    /**
     * Returns one goods entry per item with only its number and first image URL, skipping items
     * whose target type is "2"; a null bean or empty item list gives an empty list.
     */
    private ArrayList<LogisticGoodsBean> buildLogisticsGoods(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        ArrayList<LogisticGoodsBean> goodsList = new ArrayList<>();
        if (orderListBean == null || !GeneralUtils.isNotNullOrZeroSize(orderListBean.getOrderItemList())) {
            return goodsList;
        }

        for (MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean orderItem : orderListBean.getOrderItemList()) {
            if ("2".equals(orderItem.getOrderItemTargetType())) {
                continue;
            }
            LogisticGoodsBean logisticsGoods = new LogisticGoodsBean();
            logisticsGoods.setOrderItemNo(orderItem.getOrderItemNo());
            if (GeneralUtils.isNotNullOrZeroSize(orderItem.getImageUrlList())) {
                logisticsGoods.setImageUrlList(orderItem.getImageUrlList().get(0));
            }

            goodsList.add(logisticsGoods);
        }

        return goodsList;
    }

    /**
     * Stores the chosen model and code, closes the dialog, then dispatches by pay mode code. Some
     * codes open in-app pages. Some start an asynchronous presenter call answered in
     * notifyUnionPayInfoResult, notifyBestPayInfoResult or initPayInfoSuccess. "07" queries pay
     * modes with the stored unified sign and listener code 19. Code "15" calls
     * presenter.initUnionPayInfo. Any code not listed ends in presenter.initPayInfo.
     */
    @Override
    public void selectPayWay(PSCCart2PayModels payModels) {
        selectedPayModel = payModels;
        selectedPayWayCode = payModels.getPayMode();
        cancleDilog();
        if ("07".equals(selectedPayWayCode)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_LIST_PAY_BY_LEYEDAI_NUM);
            queryPayModes(unifiedSign, 19);
        } else if ("10".equals(selectedPayWayCode)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_LIST_PAY_BY_GOODS_SPEEDY);
            // The numbers are also saved to preferences before the cash register opens, so screens
            // reached later can read them without extras.
            SuningSP.getInstance().putPreferencesVal("fxOrderNo", orderNos);
            SuningSP.getInstance().putPreferencesVal("b2cOrderNo", b2cOrderNos);
            SuningSP.getInstance().putPreferencesVal("cart4Type", cart4Type);
            new LsyOrderSuningIntent(getActivity()).toCashRegister(orderNos, b2cOrderNos, cart4Type, selectedPayWayCode, "订单列表");
        } else if ("08".equals(selectedPayWayCode)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_LIST_PAY_BY_PRE_PAY_NUM);
            Bundle bundle = new Bundle();
            bundle.putString("b2bOrderNo", orderNos);
            bundle.putString("b2cOrderNo", b2cOrderNos);
            bundle.putString("preDeposit", payModels.getPreDeposit());
            bundle.putString("totalPay", totalAmount);
            new LsyOrderSuningIntent(getActivity()).toPrePay(bundle);
        } else if ("11".equals(selectedPayWayCode)) {
            new LsyOrderSuningIntent(getActivity()).toEnterpriseWithholding(orderNos, b2cOrderNos, totalAmount);
        } else if (TextUtils.equals("14", selectedPayWayCode)) {
            Util.launchUnionPayWeChatMini(orderNos);
            // Payment leaves the app here, so the flag makes onResume reload the list on return.
            needRefreshPayResult = true;
        } else if (TextUtils.equals("15", selectedPayWayCode)) {
            //银联支付宝支付
            presenter.initUnionPayInfo(orderNos, selectedPayWayCode);
        } else if (TextUtils.equals("16", selectedPayWayCode)
                ||TextUtils.equals("17", selectedPayWayCode)) {
            //银联微信小程序支付、支付宝小程序支付
            if (TextUtils.equals("16", selectedPayWayCode)) {
                // For "16" and "17" the matching app must be installed; otherwise a toast is shown
                // and no pay request is made.
                if (!Util.isAppInstalled("com.tencent.mm")) {
                    ToastUtil.showMessage("请安装微信APP后再发起支付");
                    return;
                }
            }  else if (TextUtils.equals("17", selectedPayWayCode)) {
                if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
                    ToastUtil.showMessage("请安装支付宝APP后再发起支付");
                    return;
                }
            }
            // selectedOrder is set by the single-order pay button and cleared by merge pay. On the
            // merge path it is null, and then the shop fields are sent as "".
            String shopId = selectedOrder == null ? "" : selectedOrder.getStoreCode();
            String shopName = selectedOrder == null ? "" : selectedOrder.getShopName();
            String orderDate = selectedOrder == null ? "" : selectedOrder.getCreateTime();
            String purchaser = selectedOrder == null ? "" : selectedOrder.getCreator();
            // Shop fields come from the single-order bean; the answer arrives in
            // notifyBestPayInfoResult.
            presenter.initBestPayInfo(orderNos, selectedPayWayCode, shopId, shopName, totalAmount, orderDate, purchaser);
        }else if(TextUtils.equals("18", selectedPayWayCode)){
            //刷卡支付
            Bundle bundle = new Bundle();
            bundle.putString("b2bOrderNos", orderNos);
            bundle.putString("b2cOrderNo", b2cOrderNos);
            bundle.putString("payType", selectedPayWayCode);
            // Passes the order numbers and pay code through module route "10019" with this
            // fragment as the caller.
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10019",bundle);

        } else {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_LIST_PAY_BY_ONLINE_PAYMENT_NUM);
            // Answered in initPayInfoSuccess or initPayInfoFail; payType goes along so the server
            // sees the status-derived type.
            presenter.initPayInfo(orderNos, selectedPayWayCode, getActivity(), payType);
        }
    }

    @Override
    public void cancleDilog() {
        if (payWayDialog != null) {
            payWayDialog.cancel();
        }
    }

    /**
     * Opens an H5 page only when the response yields a pay URL. Without one it toasts the response
     * message, else the outer message, else nothing.
     */
    @Override
    public void notifyBestPayInfoResult(BestPayInfoResp resp){
        BestPayInfoResp.BestPayInfo bestPayInfo = null != resp ? resp.getData() : null;
        String msg = null != resp ? resp.getMsg() : null;

        String url = null != bestPayInfo ? bestPayInfo.obtainPayUrl() : "";
        String respMsg = null != bestPayInfo ? bestPayInfo.getResponseMsg() : "";
        if(TextUtils.isEmpty(url)) {
            if(!TextUtils.isEmpty(respMsg)) {
                ToastUtil.showMessage(respMsg);
            } else if(!TextUtils.isEmpty(msg)) {
                ToastUtil.showMessage(msg);
            }
        } else {
            // Set before routing so the list reloads once the user returns from the H5 page.
            needRefreshPayResult = true;
            String orderNo = null != resp ? resp.getB2bOrderNos() : "";
            String paymentWay = null != resp ? resp.getPayPlatform() : "";
            String shopId = null != resp ? resp.getStoreCode() : "";
            String shopName = null != resp ? resp.getStoreName() : "";
            String totalAmount = null != resp ? resp.getAmount() : "";
            String orderDate = null != resp ? resp.getOrderTime() : "";
            String purchaser = null != resp ? resp.getPurchaser() : "";
            // Every parameter is passed through CommonUtils.urlEncode except jumpUrl, which is
            // appended last exactly as the response gave it.
            StringBuilder h5Url = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5).append("lsyboss-h5/#/payment-jump?")
                    .append("amount=").append(CommonUtils.urlEncode(totalAmount))
                    .append("&orderNo=").append(CommonUtils.urlEncode(orderNo))
                    .append("&storeName=").append(CommonUtils.urlEncode(shopName))
                    .append("&purchaser=").append(CommonUtils.urlEncode(purchaser))
                    .append("&orderTime=").append(CommonUtils.urlEncode(orderDate))
                    .append("&paymentWay=").append(CommonUtils.urlEncode(paymentWay))
                    .append("&jumpUrl=").append(url);
            Bundle bundle = new Bundle();
            bundle.putString("background", h5Url.toString());
            bundle.putBoolean("notUseCache", true);
            bundle.putBoolean("isShowTitle", false);
            bundle.putBoolean("IS_SHOW_STATUS", true);
            // The page is opened through module route "1001" with caching off and no title bar.
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", bundle);
        }
    }

    /**
     * Stores the results, then queries pay modes with the first "07" entry's sign and the caller's
     * code; later "07" entries are not used. An empty or null list queries nothing.
     */
    @Override
    public void getUnifiedSignSuccess(List<UnifiedSignResultVO> outs, int code) {
        unifiedSignResults = outs;
        if (GeneralUtils.isNotNullOrZeroSize(unifiedSignResults)) {
            for (int i = 0; i < unifiedSignResults.size(); i++) {
                UnifiedSignResultVO out = unifiedSignResults.get(i);
                if (out != null && "07".equals(out.getPayMode())) {
                    queryPayModes(out.getUnifiedSign(), code);
                    break;
                }
            }
        } else {
            return;
        }
    }

    /**
     * For each failed mode, the first model with that mode is removed. For example, failed ["07"]
     * turns models [01, 07, 05] into [01, 05]. The dialog is shown even when nothing was removed.
     */
    @Override
    public void getUnifiedSignFailed() {
        if (GeneralUtils.isNotNullOrZeroSize(failedSignPayModes) && GeneralUtils.isNotNullOrZeroSize(payModels)) {
            for (int i = 0; i < failedSignPayModes.size(); i++) {
                for (int j = 0; j < payModels.size(); j++) {
                    String payMode = failedSignPayModes.get(i);
                    PSCCart2PayModels model = payModels.get(j);
                    if (payMode != null && model != null && payMode.equals(model.getPayMode())) {
                        payModels.remove(model);
                        break;
                    }
                }
            }
        }
        showPayWayDialog();
    }

    @Override
    public void getPayWay(PSCCart2PayModelDTO payway) {

    }

    @Override
    public void getPayWayFail(String errorCode, String msg) {
        PSCNetBackUtils.showFailedMessage(errorCode, msg, getString(R.string.lsy_order_pay_order_payway_fail));
    }

    /**
     * When a "07" model is supported, the dialog waits for the pay-mode query (code 18), whose
     * listener fixes that entry and then shows it; otherwise the dialog opens at once.
     */
    @Override
    public void getPayWayNew(List<PSCCart2PayModels> payways) {
        applyPayModels(payways);
        if (isUnifiedSignSupported()) {
            queryPayModes(unifiedSign, 18);
        } else {
            showPayWayDialog();
        }
    }

    /**
     * One server code gets a modal message dialog; every other failure, null included, goes to the
     * shared failure display.
     */
    @Override
    public void getPayWayFailNew(BaseRespBean baseRespBean) {
        if (baseRespBean != null && GeneralUtils.isNotNullOrZeroLenght(baseRespBean.getCode()) && TextUtils.equals(baseRespBean.getCode(), "DAS_B2BOF_PAY_0006")) {
            showMessageDialog(baseRespBean.getMsg());
        } else {
            PSCNetBackUtils.showFailedMessage(baseRespBean);
        }
    }

    /**
     * Chooses the launcher from the model picked in selectPayWay. Mode "05" runs the Alipay task
     * via payV2; "07" repeats the unified-sign lookup with the stored results and code 19; any
     * other mode hands the parameters to the PayAssistant flow. Without a selected model nothing
     * happens.
     */
    @Override
    public void initPayInfoSuccess(String paramInfo) {
        if (selectedPayModel != null) {
            if ("05".equals(selectedPayModel.getPayMode())) {
                // 支付宝支付
                payV2(paramInfo);
            } else if ("05".equals(selectedPayModel.getPayMode())) {
                // 易付保移动端支付
                launchYfbPay(paramInfo);
            } else if ("07".equals(selectedPayModel.getPayMode())) {
                // 分期跳转
                getUnifiedSignSuccess(unifiedSignResults, 19);
            } else {
                launchYfbPay(paramInfo);
            }
        }
    }

    @Override
    public void initPayInfoFail(String errorCode, String msg) {
        PSCNetBackUtils.showFailedMessage(errorCode, msg, getString(R.string.lsy_order_pay_order_fail));
    }

    @Override
    public void orderReviewToYFBPay(String paramInfo) {
        launchYfbPay(paramInfo);
    }

    @Override
    public void orderReviewToAlipay(String paramInfo) {
    }

    /**
     * Cash on delivery needs no payment step, so the order success page opens directly with the
     * stored numbers.
     */
    @Override
    public void orderReviewToCashOnDelivery() {
        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNos, b2cOrderNos,
                "订单列表", cart4Type);
    }

    @Override
    public void orderReviewToPosOnDelivery() {
        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNos, b2cOrderNos,
                "订单列表", cart4Type);
    }

    @Override
    public void orderReviewFail(String errorCode, String msg) {
        PSCNetBackUtils.showFailedMessage(errorCode, msg, getString(R.string.lsy_order_review_order_fail));
    }

    /**
     * Merge payment always goes through the PayAssistant flow, whatever pay mode was chosen.
     */
    @Override
    public void initMergePaySuccess(String paramInfo) {
        launchYfbPay(paramInfo);
    }

    @Override
    public void initMergePayFail(String errorCode, String msg) {
        PSCNetBackUtils.showFailedMessage(errorCode, msg, getString(R.string.lsy_order_pay_order_fail));
    }

    /**
     * An empty request string shows the message, preferring msg over responseMsg, and stops. With
     * a request, the Alipay app must be installed. The result parameters are then saved to
     * preferences under APP_PAY_RESULT_PARAMS before the plugin sends the request with a fixed
     * channel code.
     */
    @Override
    public void notifyUnionPayInfoResult(UnionPayInfoResp resp){
        String appPayRequest = null == resp ? "" : resp.getAppPayRequest();
        String msg = null == resp ? "" : resp.getMsg();
        String respMsg = TextUtils.isEmpty(msg) ? (null == resp ? "" : resp.getResponseMsg()) : msg;
        if(TextUtils.isEmpty(appPayRequest)) {
            ToastUtil.showMessage(respMsg);
        } else {
            if(!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
                ToastUtil.showMessage("未安装支付宝客户端");
                return ;
            }
            // Set before launching so the list reloads on return even if the listener never fires.
            needRefreshPayResult = true;
            PayResultParams data = new PayResultParams();
            data.setB2cOrderNo(this.b2cOrderNos);
            data.setFxOrderNo(this.orderNos);
            data.setCart2ProductFlag("normal");
            data.setSourceFrom("订单列表");
            data.setCart4Type(this.cart4Type);
            SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", data);
            UnifyPayRequest unifyPayRequest = new UnifyPayRequest();
            unifyPayRequest.payChannel = "04";
            unifyPayRequest.payData = appPayRequest;
            UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(getActivity());
            // Only result code "0000" reloads the list from page 1; every result's info is shown
            // as a toast.
            unifyPayPlugin.setListener(new UnifyPayListener() {
                @Override
                public void onResult(String resultCode, String resultInfo) {
                    ToastUtil.showMessage(resultInfo);
                    if (TextUtils.equals("0000", resultCode)) {
                        onRefresh(refreshRecyclerView.getContentView());
                    }
                }
            });
            unifyPayPlugin.sendPayRequest(unifyPayRequest);
        }
    }

    /**
     * PayTask.payV2 blocks until the payment ends, so it runs on a separate thread. Its result map
     * is posted as message 1 to payResultHandler, which handles it on the handler's own thread.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payResultHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new ShadowThread(payRunnable, "\u200bcom.suning.mobile.lsy.order.ui.MiningSalesListFragment");
        ShadowThread.setThreadName(payThread, "\u200bcom.suning.mobile.lsy.order.ui.MiningSalesListFragment").start();
    }

    @SuppressLint("HandlerLeak")
    private Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    SuningLog.e("resultInfo", "" + resultInfo);
                    SuningLog.e("resultStatus", "" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单已付款
                        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNos, b2cOrderNos,
                                "订单列表", cart4Type);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //支付取消

                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        //支付结果无法确定
                        ToastUtil.showMessage(getActivity(), "订单支付失败");
                        pageNum = "1";
                        orderListParam.setPage(pageNum);
                        requestOrderList();
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        //支付结果无法确定
                        ToastUtil.showMessage(getActivity(), "订单支付失败");
                        pageNum = "1";
                        orderListParam.setPage(pageNum);
                        requestOrderList();
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        //在0.5s内重复支付
                    } else {
                        // 该笔订单支付失败
                        ToastUtil.showMessage(getActivity(), "订单支付失败");
                    }
                    break;
            }
        }
    };

    /**
     * Starts the SDK pay with the stored order numbers, then attaches the shared listener that
     * reports the result.
     */
    private void launchYfbPay(String paramInfo) {
        PayAssistant payAssistant = new PayAssistant(getActivity());
        payAssistant.turnToyfbSDK(paramInfo, getActivity(), orderNos);
        payAssistant.setOnPayResultListener(payResultListener);
    }

    /**
     * Success opens the order success page when an activity is present and returns false. Cancel
     * and the four-argument failure do nothing. The three-argument failure logs and toasts the
     * message, or a default text when it is empty.
     */
    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public void onPayCancel(PayAssistant payAssistant) {
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String code, String message, Object obj) {
        }

        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            if (getActivity() != null) {
                new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNos, b2cOrderNos,
                        "订单列表", cart4Type);
            }
            return false;
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String code, String msg) {
            SuningLog.e("errorCode", "" + code);
            SuningLog.e("errorMessage", "" + msg);
            if (ObjectUtils.isNotEmpty(msg)) {
                ToastIconUtils.showErrorToast(msg);
            } else {
                ToastIconUtils.showErrorToast("订单支付失败");
            }
        }
    };


    /**
     * Each call uses a new PayAssistant. Code 19 attaches the instalment listener and 18 the
     * pay-mode listener; any other code starts the request without a listener.
     */
    private void queryPayModes(String unifiedSign, int payCode) {
        PayAssistant payAssistant = new PayAssistant(getActivity());
        payAssistant.getPayModesRequest(unifiedSign);
        if (19 == payCode) {
            payAssistant.setInstalmentInfosResultListener(instalmentInfosListener);
        }
        if (18 == payCode) {
            payAssistant.setQueryPayModeResultListener(queryPayModeListener);
        }
    }

    /**
     * Every outcome ends in showPayWayDialog, so the dialog appears after the "07" entry is
     * updated or removed.
     */
    private PayAssistant.QueryPayModeResultListener queryPayModeListener = new PayAssistant.QueryPayModeResultListener() {

        @Override
        public void queryFail() {
            removeLeyePayModel();
            showPayWayDialog();
        }

        @Override
        public void leyePayUsable(String balance) {
            updateLeyePayModel("1", balance);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnusable(String tips) {
            updateLeyePayModel("0", tips);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnShow() {
            removeLeyePayModel();
            showPayWayDialog();
        }
    };

    /**
     * Removes only the first "07" model; the break stops the index loop right after the list
     * shrinks.
     */
    private void removeLeyePayModel() {
        if (GeneralUtils.isNullOrZeroSize(payModels)) {
            return;
        }
        for (int i = 0; i < payModels.size(); i++) {
            PSCCart2PayModels model = payModels.get(i);
            if (model != null && "07".equals(model.getPayMode())) {
                payModels.remove(model);
                break;
            }
        }
    }

    /**
     * Updates every "07" model. Usable ("1") stores the text as balance and clears tips; anything
     * else stores it as tips and clears balance.
     */
    private void updateLeyePayModel(String usable, String msg) {
        if (GeneralUtils.isNullOrZeroSize(payModels)) {
            return;
        }
        for (int i = 0; i < payModels.size(); i++) {
            PSCCart2PayModels model = payModels.get(i);
            if (model != null && "07".equals(model.getPayMode())) {
                model.setSupportFlag(usable);
                if ("1".equals(usable)) {
                    model.setBalance(msg);
                    model.setTips("");
                } else {
                    model.setBalance("");
                    model.setTips(msg);
                }
            }
        }
    }

    /**
     * Success opens the instalment page with the stamp and the shared pay context; totalAmount is
     * formatted to two decimals first. Failure toasts the message, or the fixed unsupported text
     * when it is empty.
     */
    private PayAssistant.QueryInstalmentInfosResultListener instalmentInfosListener = new PayAssistant.QueryInstalmentInfosResultListener() {

        @Override
        public void querySuccess(PayModeStamp mPayModeStamp, String bizNo) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("PayModeStamp", mPayModeStamp);
            bundle.putString("queryBizNo", bizNo);
            bundle.putString("totalAmountNum", GeneralUtils.formatDoubleReservedTwo(totalAmount));
            bundle.putString("order_id", orderNos);
            bundle.putString("b2cOrderNo", b2cOrderNos);
            bundle.putString("selectedPayWayCode", selectedPayWayCode);
            bundle.putString("source_from", "订单列表");
            bundle.putString("paytype", payType);
            bundle.putString("cart4Type", cart4Type);
            new LsyOrderSuningIntent(getActivity()).toPSCPayModeInstalmentInfoActivity(bundle);
        }

        @Override
        public void queryFail(String msg) {
            ToastUtil.showMessage(GeneralUtils.isNullOrZeroLenght(msg) ? getString(R.string.lsy_order_leye_paymeng_unsupport) : msg);
        }
    };

    /**
     * A new dialog is built each time; the reference is kept so cancleDilog can close it after a
     * choice.
     */
    private void showPayWayDialog() {
        if (getActivity() == null) {
            return;
        }
        payWayDialog = new PSCPayWayDialog(getActivity(), this);
        payWayDialog.setData(payModels);
        payWayDialog.show();
    }

    public void showCancleOrderDialog(final String orderNo) {
        // A dialog already showing blocks a second one, so repeated taps cannot stack dialogs.
        if (cancelOrderDialog != null && cancelOrderDialog.isShow()) {
            return;
        }
        String confirm = getString(R.string.lsy_order_confirm);
        String cancel = getString(R.string.lsy_order_setting_cancel);
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_order_item_miningorder_list_cancleorder_dialog, null);
        cancelOrderEditText = (EditText) customView.findViewById(R.id.order_cancle_order_ev);
        // Emoji are filtered and the reason is capped at 80 characters before it reaches the
        // cancel request.
        InputFilter[] filters = {new EmojiInputFilter(), new InputFilter.LengthFilter(80)};
        cancelOrderEditText.setFilters(filters);
        cancelOrderDialog = new MyAlertDialog(getActivity()).builder().setView(customView).setNegativeButton(cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        cancelOrderDialog.setPositiveButton(confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason is sent as "", so confirming always sends a cancel request for
                // the captured order number.
                String str = cancelOrderEditText.getText().toString();
                if (str != null && str.length() > 0) {
                    // 确认取消订单
                    presenter.cancelOrder(orderNo, str);
                } else {
                    presenter.cancelOrder(orderNo, "");
                }
            }
        });
        // Cannot be dismissed from outside, so it closes only through its buttons.
        cancelOrderDialog.setCancelable(false);
        cancelOrderDialog.show();
    }

    /**
     * Reloads page 1 and posts RefreshOrderNumEvent so listeners can refresh the order counts.
     */
    @Override
    public void cancelOrderSuccess() {
        displayToast(getActivity().getString(R.string.lsy_order_mining_sales_order_cancel_success));
        //刷新订单列表并通知刷新订单数量
        pageNum = "1";
        orderListParam.setPage(pageNum);
        requestOrderList();
        EventBusProvider.postEvent(new RefreshOrderNumEvent());
    }

    @Override
    public void cancelOrderFail(String errorCode, String errorMsg) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_mining_sales_order_cancel_fail));
    }

    /**
     * Called when a checkbox changes; settle is enabled while at least one order in the list is
     * checked.
     */
    @Override
    public void checkChange() {
        boolean check = false;
        if (orderList != null) {
            for (MiningSalesListBean.DataBean.OrderListBean order : orderList) {
                if (order.isPayChecked) {
                    check = true;
                    break;
                }
            }
        }
        if (check) {
            settleButton.setEnabled(true);
        } else {
            settleButton.setEnabled(false);
        }
    }

    /**
     * Result flag "1" with a non-empty commodity list shows the failed-products dialog, which the
     * close button cancels. Any other result, null included, opens the shopping cart.
     */
    @Override
    public void addToCar(OrderAddTOCarIndo.ReSendOrderResultVO data) {
        if ((data != null && "1".equals(data.getResultFlag())) && GeneralUtils.isNotNullOrZeroSize(data.getCmmdtyList())) {
            final OrderProductFailureDialog orderProductFailureDialog = new OrderProductFailureDialog(getActivity());
            orderProductFailureDialog.setData(data.getCmmdtyList());
            orderProductFailureDialog.show();
            orderProductFailureDialog.setCloseListener(new OrderProductFailureDialog.GoBackListener() {
                @Override
                public void close() {
                    orderProductFailureDialog.cancel();
                }

                @Override
                public void goBackToShopCart() {
                }
            });
        } else {
            new LsyOrderSuningIntent(getActivity()).toShopCartActivity();
        }
    }

    @Override
    public void addToCarFail(String errorCode, String errorMsg) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_add_car_fail));
    }

    /**
     * Reloads page 1 only once per external payment; the flag is cleared after the refresh starts.
     */
    public void refreshPayResult() {
        if (needRefreshPayResult) {
            onRefresh(refreshRecyclerView.getContentView());
            needRefreshPayResult = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPayResult();
    }


    /**
     * Counts the items of all checked orders. More than 40 in total is refused with a toast. For
     * example, checked orders with 15, 20 and 6 items give 41 and are refused, while 40 passes.
     */
    private void submitMergePay() {
        int itemNum = 0;
        List<MiningSalesListBean.DataBean.OrderListBean> list = orderList;
        if (list != null) {
            for (MiningSalesListBean.DataBean.OrderListBean orderBean : list) {
                if (orderBean.isPayChecked) {
                    //计算合单商品数
                    itemNum += orderBean.getOrderItemList().size();
                }
            }
        }
        if (itemNum > 40) {
            ToastUtil.showMessage(getActivity(), getString(R.string.lsy_order_pay_order_item_max_payway_fail));
        } else {
            startMergePay();
        }
    }

    /**
     * 合并支付入口方法
     */
    private void startMergePay() {
        // Collecting first sets orderNos and the amount that payCheck and the later callbacks
        // read.
        collectSelectedOrders();
        unifiedSignSupported = false;
        // Clears the single-order context left by clickedPayButton, so the merge path uses pay
        // type "1" and cart4Type "01" and shop fields fall back to "".
        selectedOrder = null;
        payType = "1";
        cart4Type = "01";
        presenter.payCheck(orderNos);
    }

    /**
     * Joins the checked orders' numbers in list order and sums their totals. For example, A with
     * 10.5 and B with 4.5 give "A,B" and totalAmount "15.0". An amount that throws
     * NumberFormatException is skipped, with its order still included. With nothing checked, both
     * strings are "" and the amount is "0.0".
     */
    private void collectSelectedOrders() {
        orderNos = "";
        b2cOrderNos = "";
        StringBuffer orderBuffer = new StringBuffer();
        StringBuffer b2cOrderBuffer = new StringBuffer();
        Double amount = 0.0;
        if (orderList != null) {
            int index = 0;
            for (MiningSalesListBean.DataBean.OrderListBean order : orderList) {
                if (order.isPayChecked) {
                    if (index > 0) {
                        orderBuffer.append(",");
                        b2cOrderBuffer.append(",");
                    }
                    index++;
                    orderBuffer.append(order.getOrderNo());
                    b2cOrderBuffer.append(order.getB2cOrderNo());
                    try {
                        amount += StringUtil.stringToDouble(order.getTotalPay());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        orderNos = orderBuffer.toString();
        b2cOrderNos = b2cOrderBuffer.toString();
        totalAmount = "" + amount;
    }

    /**
     * payModels is replaced only by a non-empty list; otherwise the previous list is kept.
     * selectedPayWayCode takes the last model flagged "1". unifiedSignSupported is only ever set
     * true here; startMergePay and clickedPayButton clear it.
     */
    private void applyPayModels(List<PSCCart2PayModels> models) {
        if (GeneralUtils.isNotNullOrZeroSize(models)) {
            payModels = models;
            for (int i = 0; i < payModels.size(); i++) {
                PSCCart2PayModels model = payModels.get(i);
                if (model != null) {
                    if ("1".equals(model.getSelectFlag())) {
                        selectedPayWayCode = model.getPayMode();
                    }
                    if ("07".equals(model.getPayMode())) {
                        if ("1".equals(model.getSupportFlag())) {
                            unifiedSignSupported = true;
                            unifiedSign = model.getUnifiedSign();
                        }
                    }
                }
            }
        }
    }

    private boolean isUnifiedSignSupported() {
        return unifiedSignSupported;
    }

    /**
     * Shows msg in a dialog that can't be dismissed from outside; its single button's listener
     * itself does nothing.
     */
    private void showMessageDialog(String msg) {
        MyAlertDialog dialog = new MyAlertDialog(getActivity()).builder()
                .setMsg(msg)
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void deleteOrderFailure(BaseRespBean resp) {
        PSCNetBackUtils.showFailedMessage(resp);
    }

    /**
     * Posts a type 1 refresh event, which makes every receiving tab reload from page 1 instead of
     * removing the row locally.
     */
    @Override
    public void deleteOrderSuccess(BaseRespBean resp) {
        EventBusProvider.postEvent(new RefreshOrderListEvent(1));
    }

    @Override
    public void payCheckFailure(BaseRespBean resp) {
        PSCNetBackUtils.showFailedMessage(resp);
    }

    // 支付校验成功
    @Override
    public void payCheckSuccess(List<PayCheckRespBean.PayCheckItemBean> resp) {
        if (GeneralUtils.isNotNullOrZeroSize(resp)) {
            // 展示支付校验弹窗
            DialogUtils.showPayCheckDialog(getSuningActivity(), resp, (v) -> presenter.getPayWayNew(orderNos, payType, getActivity()), getScreenWidth(), getScreenHeight());
        } else {
            // 校验成功，正常支付
            presenter.getPayWayNew(orderNos, payType, getActivity());
        }
    }

    @Override
    public void cancelAllocateByFreightCodeFailure(BaseRespBean resp) {
        PSCNetBackUtils.showFailedMessage(resp);
    }

    /**
     * Posts a type 3 refresh event, which onSuningEvent handles by reloading every tab from page
     * 1.
     */
    @Override
    public void cancelAllocateByFreightCodeSuccess(BaseRespBean resp) {
        EventBusProvider.postEvent(new RefreshOrderListEvent(3));
    }

    /**
     * 将 OrderItemList 集合用逗号拼接成字符串
     */
    private String joinWithComma(List<String> orderItemList) {
        StringBuffer sb = new StringBuffer();
        int size = 0;
        if (GeneralUtils.isNotNullOrZeroSize(orderItemList)) {
            for (String item: orderItemList) {
                if (size > 0) {
                    //拼接字符串
                    sb.append(",");
                }
                sb.append(item);
                size++;
            }
        }
        return sb.toString();
    }

    /**
     * Routes a row's bottom button by its button code: a null tag or an empty code is ignored, and
     * unknown codes do nothing. Codes "1", "10" and "11" all start payment. Code "23" shows an
     * explanation dialog whose second button opens the sales view.
     */
    @Override
    public void onItemSelected(OrderShowBtnTag tag, MiningSalesListBean.DataBean.OrderListBean orderBean) {
        if (tag == null) {
            return;
        }
        // The button name is used only by the audit-trail case, to pick its statistics event.
        String code = tag.getButtonCode();
        String button = tag.getButtonName();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // 需要传递订单编码
        switch (code) {
            case "2":
                clickedCancleButton(orderBean);
                break;
            case "1":
            case "10":
            case "11":
                clickedPayButton(orderBean);
                break;
            case "4":
                clickedSureButton(orderBean);
                break;
            // 物流
            case "5":
                clickedLogisticsButton(orderBean);
                break;
            case "6":
                clickedAuditTrailButton(orderBean, button);
                break;
            case "7":
                clickedModifyOrderButton(orderBean);
                break;
            case "8":
                clickedSaleViewButton(orderBean);
                break;
            case "9":
                goReturn(orderBean);
                break;
            case "3":
                clickedReBuyButton(orderBean);
                break;
            case "15":
                gotoSureToPay(orderBean);
                break;
            case "16":
                confirmDeleteOrder(orderBean);
                break;
            case "18":
                openPublishEvaluation(orderBean);
                break;
            case "19":// 云仓核销
                new LsyOrderSuningIntent(getSuningActivity()).toCloudRepaymentActivity(orderBean.getOrderNo());
                break;
            case "20":// 云仓运费订单
                new LsyOrderSuningIntent(getSuningActivity()).toFreightOrderDetailActivity(orderBean.getOrderNo());
                break;
            case "22":// 运程-撤销调拨
                if (orderBean != null) {
                    presenter.cancelAllocateByFreightCode(orderBean.getOrderNo());
                }
                break;
            case "23":// 云仓运费订单取消步骤提示
                displayDialog("", "销售触发的云仓运费订单取消步骤如下\n\n1、销售单里找到该订单，云仓订单行发起退货；\n2、退货审核通过；\n3、PC管家操作销售单退款，运费订单会自动取消，云仓库存自动加回；", true,
                        "取消", ((v) -> {}), "#999999",
                        "查看销售单", ((v) -> clickedSaleViewButton(orderBean)),
                        "#3377FF", 3);
                break;
            case "24":// 预约提货
                new LsyOrderSuningIntent(getSuningActivity()).toSubscribePickUp(orderBean.getOrderNo(), orderBean.getStoreCode());
                break;
            case "25":// 查看提货单
                new LsyOrderSuningIntent(getSuningActivity()).toPickUpTickets(orderBean.getOmsOrderNo());
                break;
            case "36":// 金融还款
                new LsyOrderSuningIntent(getActivity()).toCloudRepaymentActivityCreditGo(orderBean.getOrderNo(), orderBean.getB2cOrderNo());
                break;
            case "38":// 乐业贷去还款
                new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderRepay(orderBean.getOrderNo(), "", orderBean.getB2cOrderNo());
                break;
            default:
                break;
        }
    }

    /**
     * Only the confirm action sends the delete request; success posts a refresh event instead of
     * removing the row here.
     */
    private void confirmDeleteOrder(MiningSalesListBean.DataBean.OrderListBean orderBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_DELETE);
        DialogUtils.showDeleteOrderDialog(getActivity(), "您确认要删除该订单？", "删除后可以从电脑端订单回收站恢复",
                "取消", v -> {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_CANCEL_DELETE_ORDER);
                }, "确定", v -> {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_GO_TO_DELETE_ORDER);
                    // 确认删除订单
                    presenter.deleteOrder(orderBean.getOrderNo());
                });
    }

}
