/*
 * Searches the purchase orders matching a keyword and an order status, loads them page by page as
 * the list is scrolled, and starts payment for one order or for several checked orders together.
 * onCreateView inflates the layout once, wires the listeners, fills orderListParam and asks the
 * presenter for page one. The presenter answers through getMiningSalesOrderListSuccess, noData or
 * loadError, which fill orderList or switch to the empty view. For payment, clickedPayButton or
 * mergePay fill the shared fields orderNo, b2cOrderNo, totalPay, payType and cart4Type,
 * getPayWayNew receives the pay modes, and selectPayWay routes the user's choice; the result
 * callbacks read those same fields, so they must be set before the pay-way dialog opens.
 * needRefreshOnResume makes onResume reload page one after pay flows that leave the app.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.HnbcMiningOrderListAdapter;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.LogisticGoodsBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.OrderShowBtnTag;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModelDTO;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.config.URLUtil;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.order.custom.MyAlertDialog;
import com.mivaro.mobile.lsy.order.custom.OrderBottomTagView;
import com.mivaro.mobile.lsy.order.custom.PSCPayWayDialog;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.interfaces.OrderListPayChecked;
import com.mivaro.mobile.lsy.order.presenter.HnbcMiningSalesListPresenter;
import com.mivaro.mobile.lsy.order.utils.EmojiInputFilter;
import com.mivaro.mobile.lsy.order.utils.PayResult;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.view.IRequestHnbcMiningSalesListView;
import com.mivaro.mobile.lsy.order.view.OrderProductFailureDialog;
import com.mivaro.mobile.lsy.order.view.PayAssistant;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, the adapter's item-click and check listener, the pay-way
 * dialog's listener and the bottom tag view's listener, so all of these call back into the public
 * methods below.
 */
public class HnbcMiningSalesSearchListFragment extends SuningLsyBaseFragment<HnbcMiningSalesListPresenter, IRequestHnbcMiningSalesListView> implements OrderListItemClick, IRequestHnbcMiningSalesListView, PSCPayWayDialog.OnAdapterListener, OrderListPayChecked, OrderBottomTagView.OnItemSelectedListener {
    /*申明页面元素*/
    private View rootView;
    /**
     * One view shared by three states: empty result, network error and request error. Only the
     * network error state shows its retry button.
     */
    private CustomsEmptyView emptyView;
    private RelativeLayout searchLayout;
    private TextView searchText;
    private ImageView clearKeywordView;
    private PullToRefreshListView listView;
    private TextView settleButton;
    private HnbcMiningOrderListAdapter adapter;
    private MyAlertDialog cancelOrderDialog;
    private EditText cancelOrderEditText;
    private View footerLayout;
    private PSCPayWayDialog payWayDialog;
    private LayoutInflater layoutInflater;
    /**
     * Taken from the latest successful response. The scroll listener stops asking for more pages
     * once the current page number equals it.
     */
    private int totalPageCount;/*总页数*/
    private String keyWord;/*搜索关键字*/
    private String orderStatus;
    /**
     * Holds one order number for single pay, or every checked order number joined by commas for
     * merge pay. Pay callbacks and the success page read it after the request returns.
     */
    private String orderNo;//订单号（结算用）
    private String b2cOrderNo;//ERP单号（结算用）
    /**
     * Merge pay stores a Double's string form, for example "150.5" from checked orders of 100 and
     * 50.5. Single pay copies the order's own string.
     */
    private String totalPay;
    /**
     * Starts as "01". applyPayModels overwrites it with the preselected model, and selectPayWay
     * overwrites it with the user's choice; the instalment page receives the final value.
     */
    private String payMode = "01";
    /**
     * Captured by applyPayModels from the model whose pay mode is "07"; used for the sign-status
     * query (18) and the instalment query (19).
     */
    private String unifiedSign;
    /**
     * Both pay entry points reset this to false before requesting pay modes, so it reflects only
     * the latest pay mode list.
     */
    private boolean hasUnifiedSign = false;
    private String cart4Type = "01";//结算跳转支付相关参数
    /**
     * "1" for merge pay and by default; single pay derives it from the order status in
     * setPayTypeByStatus.
     */
    private String payType = "1";
    /**
     * Cleared and appended in place, never reassigned, and the adapter is notified after every
     * change.
     */
    private List<MiningSalesListBean.DataBean.OrderListBean> orderList = new ArrayList<>();
    /**
     * Request state that the presenter and the scroll listener read. Every reset writes page into
     * it before requesting.
     */
    private MiningSalesOrderListParam orderListParam = new MiningSalesOrderListParam();
    /**
     * Reset to "1" by pull-down, clear, retry, cancel and pay-result reloads. Scroll paging
     * changes only orderListParam's page, so this field can lag behind it.
     */
    private String page = "1";//初始化为1
    private String accountFlag;
    //订单查询接口支付列表
    private List<PSCCart2PayModels> payModels = new ArrayList<>();
    private List<String> unifiedSignPayCodes = new ArrayList<>();
    /**
     * Replaced on each getUnifiedSignSuccess call; initPayInfoSuccess sends it back through that
     * method with request code 19.
     */
    private List<UnifiedSignResultVO> unifiedSignResults = new ArrayList<>();
    /**
     * Set on each pick in selectPayWay. initPayInfoSuccess branches on its mode and ignores the
     * response while it is null.
     */
    private PSCCart2PayModels selectedPayModel;
    /**
     * Set only by clickedPayButton and cleared by requestPayWay. selectPayWay reads store code,
     * shop name, create time and creator from it for modes "16" and "17".
     */
    private MiningSalesListBean.DataBean.OrderListBean selectedOrder;
    /**
     * Set when a pay flow hands control to another app or page. onResume consumes it to reload
     * page one once.
     */
    private boolean needRefreshOnResume = false;
    /**
     * True while a list request is outstanding, so the scroll listener does not ask for the same
     * next page twice. Success, noData and loadError clear it.
     */
    private boolean isLoadingList = false;

    /**
     * Status and keyword are written straight into fields, not into arguments. They take effect
     * when onCreateView first runs initView and initData.
     */
    public static HnbcMiningSalesSearchListFragment newInstance(String orderNo, String status, String searchKey) {
        HnbcMiningSalesSearchListFragment hnbcMiningSalesSearchListFragment = new HnbcMiningSalesSearchListFragment();
        hnbcMiningSalesSearchListFragment.orderStatus = status;
        hnbcMiningSalesSearchListFragment.keyWord = searchKey;
        return hnbcMiningSalesSearchListFragment;
    }

    /**
     * Looks up views on rootView, so it must run after inflation and before initListener and
     * initData, which dereference these fields.
     */
    private void initView() {
        if (getActivity() == null) {
            return;
        }
        emptyView = rootView.findViewById(R.id.empty_view);
        searchLayout = rootView.findViewById(R.id.mining_sales_go_search_layout);
        searchText = rootView.findViewById(R.id.mining_sales_go_search);
        clearKeywordView = rootView.findViewById(R.id.mining_clear_keyword);
        listView = rootView.findViewById(R.id.mining_sales_order_list);
        settleButton = rootView.findViewById(R.id.tv_cart1_settle_button);//结算
        footerLayout = rootView.findViewById(R.id.order_list_fg_ll);
        //置灰
        if (orderStatus != null && "1".equals(orderStatus)) {
            settleButton.setEnabled(false);
        }
    }

    /**
     * Builds the first-page request with empty store IDs and the current status and keyword. Needs
     * listView from initView.
     */
    private void initData() {
        accountFlag = getPSCUserService().getAccountFlag();
        /*初始化参数*/
        this.page = "1";
        orderListParam.setPage(page);
        orderListParam.setOrderStatus(orderStatus);
        orderListParam.setStoreIds("");
        orderListParam.setKeyWord(keyWord);
        // The adapter gets this fragment for its item-click, check and tag-selection callbacks,
        // plus orderStatus.
        adapter = new HnbcMiningOrderListAdapter(getSuningActivity(), orderList, layoutInflater, HnbcMiningSalesSearchListFragment.this, this, this, orderStatus);
        listView.getRefreshableView().setAdapter(adapter);
    }


    /**
     * Converts an order's items into logistics entries, skipping items whose target type is "2"
     * and keeping only each item's first image URL. For example, items of types "1", "2" and "1"
     * give two entries. A null order or an empty item list gives an empty list, never null.
     */
    private ArrayList<LogisticGoodsBean> buildLogisticGoods(MiningSalesListBean.DataBean.OrderListBean order) {
        ArrayList<LogisticGoodsBean> logisticGoodsList = new ArrayList<>();
        if (order != null && GeneralUtils.isNotNullOrZeroSize(order.getOrderItemList())) {
            for (MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean orderItemListBean : order.getOrderItemList()) {
                if (!"2".equals(orderItemListBean.getOrderItemTargetType())) {
                    LogisticGoodsBean goodsBean = new LogisticGoodsBean();
                    goodsBean.setOrderItemNo(orderItemListBean.getOrderItemNo());
                    if (GeneralUtils.isNotNullOrZeroSize(orderItemListBean.getImageUrlList())) {
                        goodsBean.setImageUrlList(orderItemListBean.getImageUrlList().get(0));
                    }
                    logisticGoodsList.add(goodsBean);
                }
            }
        }
        return logisticGoodsList;
    }

    /**
     * Joins values with commas and writes a separator before every value except the first. For
     * example, ["11","12"] gives "11,12". Null or empty input gives "".
     */
    private String joinWithComma(List<String> values) {
        StringBuffer buffer = new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroSize(values)) {
            int index = 0;
            for (String value : values) {
                if (index > 0) {
                    buffer.append(",");
                }
                index++;
                buffer.append(value);
            }
        }
        return buffer.toString();
    }

    /**
     * Maps order status "30" to pay type "2" and "32" to "3"; any other status, null included,
     * gives "1". The result is passed to getPayWayNew and initPayInfo.
     */
    private void setPayTypeByStatus(String status) {
        if ("30".equals(status)) {
            payType = "2";
        } else if ("32".equals(status)) {
            payType = "3";
        } else {
            payType = "1";
        }
    }

    private void goInputCode(String orderNo) {
        new LsyOrderSuningIntent(getActivity()).toOrder2AddCodes(orderNo);
    }

    private void goOrderDetail(String orderNo, String b2cOrderNo, String omsOrderNo) {
        new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderDetail(orderNo, b2cOrderNo, omsOrderNo);
    }

    private void goModifyOrder(MiningSalesListBean.DataBean.OrderListBean order) {
        // Appends the order's modify item IDs, joined by commas, and the store code to the modify
        // page URL. For example, items 11 and 12 in store S1 add "b2bItemNo=11,12&storeCode=S1".
        String url = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.LSY_ORDER_MODIFY_ORDER_URL_ORDINARY).append("b2bItemNo=").append(joinWithComma(order.getModifyOrderItemIdList())).append("&storeCode=").append(order.getStoreCode()).toString();
        new LsyOrderSuningIntent(getActivity()).toWebview(url);
    }

    private void goSalesDetails(String orderNo, String b2cOrderNo, String itemNo) {
        new LsyOrderSuningIntent(getActivity()).toSalesDetails(orderNo, b2cOrderNo, itemNo);
    }

    /**
     * Hides the empty view only if it is visible; callers then show the list.
     */
    private void hideEmptyView() {
        if (getActivity() == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns hasUnifiedSign, which applyPayModels sets when the latest list contains mode "07".
     */
    private boolean isUnifiedSignSelected (){
        return hasUnifiedSign;
    }

    // requestCode：19 查询分期信息，18 查询签约支付状态
    private void queryPayModes (String unifiedSign, int requestCode) {
        // The request is sent first and the listener is attached afterwards. The request code
        // decides whether the sign-status listener or the instalment listener hears the answer,
        // and only codes 18 and 19 attach one.
        PayAssistant payAssistant = new PayAssistant(getActivity());
        payAssistant.getPayModesRequest(unifiedSign);
        if (19 == requestCode) {
            payAssistant.setInstalmentInfosResultListener(instalmentInfosListener);
        }
        if (18 == requestCode) {
            payAssistant.setQueryPayModeResultListener(queryPayModeListener);
        }
    }

    /**
     * Walks orderList and gathers the checked orders into the shared pay fields. For example,
     * checked orders A at 100 and B at 50.5 give orderNo "A,B", b2cOrderNo with the two ERP
     * numbers, and totalPay "150.5". With nothing checked the result is "", "" and "0.0".
     */
    private void collectPaySelection (){
        orderNo = "";
        b2cOrderNo = "";
        StringBuffer orderNos = new StringBuffer();
        StringBuffer b2cOrderNos = new StringBuffer();
        Double totalPayNum = 0.0;
        if(orderList!=null){
            int idx=0;
            for(MiningSalesListBean.DataBean.OrderListBean order : orderList){
                // 判断订单是否已经选中
                if (order.isPayChecked) {
                    if (idx > 0) {
                        orderNos.append(",");
                        b2cOrderNos.append(",");
                    }
                    idx++;
                    orderNos.append(order.getOrderNo());
                    b2cOrderNos.append(order.getB2cOrderNo());
                    Double payNum=0.0;
                    // An amount that fails to parse is logged and counts as 0 in the sum.
                    try {
                        payNum = StringUtil.stringToDouble(order.getTotalPay());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    totalPayNum =totalPayNum + payNum;
                }
            }
        }
        orderNo = orderNos.toString();
        b2cOrderNo = b2cOrderNos.toString();
        totalPay = "" + totalPayNum;
    }
    /**
     * Hands the pay JSON and the current orderNo to PayAssistant. The outcome comes back through
     * payResultListener.
     */
    private void launchYfbPay (String payWebJson) {
        PayAssistant payAsist = new PayAssistant(getActivity());
        payAsist.turnToyfbSDK(payWebJson, getActivity(), orderNo);
        payAsist.setOnPayResultListener(payResultListener);
    }

    /**
     * Acts only when the request was for page one; an empty later page leaves the rows already
     * shown. Pull mode is disabled only when the empty view goes from hidden to visible, but the
     * message and image are set in every case.
     */
    private void showEmptyResult() {
        if (getActivity() == null) {
            return;
        }
        if (StringUtil.parseIntByString(orderListParam.getPage()) == 1) {
            listView.setVisibility(View.GONE);
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if (emptyView != null) {
                emptyView.hideRetryBetton();
                emptyView.setEmptyMessage("未搜到相关采购单");
                emptyView.setImage(R.drawable.lsy_order_search_result_none);
            }
        }
    }

    /**
     * Shows the retry button and changes the message only when the empty view was hidden, so an
     * empty view that is already visible keeps its contents.
     */
    private void showNetworkError() {
        listView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
            emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    /**
     * Builds a new dialog from the current payModels each time. This is the last step of
     * getPayWayNew, getUnifiedSignFailed and every sign-query callback. The field is kept so
     * cancleDilog can close it.
     */
    private void showPayWayDialog() {
        if (getActivity() == null) {
            return;
        }
        payWayDialog = new PSCPayWayDialog(getActivity(), this);
        payWayDialog.setData(payModels);
        payWayDialog.show();
    }

    /**
     * A null or empty result leaves the previous payModels and payMode as they are. Otherwise
     * payModels takes the new list, payMode takes the last model flagged "1", and any "07" model
     * sets hasUnifiedSign and unifiedSign.
     */
    private void applyPayModels (List<PSCCart2PayModels> cart2Result) {
        if (GeneralUtils.isNotNullOrZeroSize(cart2Result)) {
            payModels = cart2Result;
            for (int i = 0; i < payModels.size(); i++) {
                PSCCart2PayModels model = payModels.get(i);
                if (model != null) {
                    if ("1".equals(model.getSelectFlag())) {
                        payMode = model.getPayMode();
                    }
                    if ("07".equals(model.getPayMode())) {
                        hasUnifiedSign = true;
                        unifiedSign = model.getUnifiedSign();
                    }
                }
            }
        }
    }

    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts at page one, and the success handler then replaces the
                // list.
                page = "1";
                orderListParam.setPage(page);
                requestOrderList();
            }

            // Pull-up does nothing here; loading more is driven by the scroll listener below.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Ignores scroll events while a request is running, so the same next page is not
                // requested twice.
                if (isLoadingList) {
                    return;
                }
                // Triggers only when scrolling has come to rest with the adapter's last row
                // visible.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    // Requests the next page until the last one is reached. For example, on page 2
                    // of 3 it requests page 3, and on page 3 of 3 it stops.
                    if (StringUtil.parseIntByString(orderListParam.getPage()) != totalPageCount) {
                        // Increments only orderListParam's page. Because that page is no longer 1,
                        // the success handler appends rows instead of replacing them.
                        orderListParam.setPage(String.valueOf((StringUtil.parseIntByString(orderListParam.getPage())) + 1));
                        requestOrderList();
                    }
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        searchLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_SEARCH_STATS);
                // Opens the search page prefilled with the current keyword.
                new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderSearch(orderListParam.getKeyWord());
            }
        });
        clearKeywordView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                // Clearing the keyword reloads page one under the same status with an empty
                // keyword.
                page = "1";
                clearKeywordView.setVisibility(View.GONE);
                searchText.setText("");
                orderListParam.setKeyWord("");
                orderListParam.setPage(page);
                requestOrderList();
            }
        });

        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //设置合并支付按钮
        settleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped so that only one pay-way request is sent.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                //合并支付点击埋点
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_MERGE_PAY_STATS);
                mergePay();
            }
        });
        // Reachable only from the network error state, the one state that shows the retry button.
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                page = "1";
                orderListParam.setPage(page);
                requestOrderList();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The setup calls run in order: views, listeners, parameters and adapter, then the first
        // request.
        layoutInflater = inflater;
        // rootView is kept across view recreation, so setup and the first request run only on the
        // first call.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.lsy_order_hnbc_fragment_order_search_list, container, false);
            initView();
            initListener();
            initData();
            requestOrderList();
        }
        // A reused rootView may still be attached to its old container, and a view with a parent
        // cannot be added to a new one, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    /**
     * Turns pull-down back on, because the empty states disable it. When offline it shows the
     * network error and sends nothing. Otherwise the answer arrives in
     * getMiningSalesOrderListSuccess, noData or loadError.
     */
    private void requestOrderList() {
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        if (!isNetworkAvailable()) {
            showNetworkError();
        } else {
            isLoadingList = true;
            presenter.getMiningSalesOrderList(orderListParam);
        }
    }

    /**
     * Used by loadError. It combines the load-failure image with the no-result message and shows
     * no retry button.
     */
    private void showRequestErrorLayout() {
        listView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage("未搜到相关采购单");
            emptyView.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
            emptyView.hideRetryBetton();
        }
    }

    /**
     * 采购单合并支付
     * 获取支付凭证
     */
    private void mergePay() {
        // Counts the items across all checked orders; each checked order must have a non-null item
        // list. More than 40, for example 41, shows a toast and stops; 40 or fewer goes on to
        // request pay modes.
        int itemNums=0;
        if(orderList!=null){
            for(MiningSalesListBean.DataBean.OrderListBean order : orderList){
                if (order.isPayChecked) {
                    itemNums+=order.getOrderItemList().size();
                }
            }
        }
        if(itemNums>40){
            ToastUtil.showMessage(getActivity(), getString(R.string.lsy_order_pay_order_item_max_payway_fail));
        }else {
            requestPayWay();
        }
    }
    /**
     * 获取支付凭证
     */
    private void requestPayWay() {
        // Gathers the checked orders and then clears any single-order state. selectedOrder becomes
        // null, so the store fields for modes "16" and "17" become empty, and payType is fixed at
        // "1" with cart4Type "01".
        collectPaySelection();
        hasUnifiedSign = false;
        selectedOrder = null;
        payType = "1";
        cart4Type = "01";
        presenter.getPayWayNew(orderNo, "1", getActivity());
    }

    /**
     * 取消申请单
     */
    private void showCancelApplyDialog(final MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        // Only the confirm button sends a request: cancelApplyFor with this order's number. The
        // answer arrives in cancelApplyForSuccess or cancelApplyForFailure.
        this.displayCancelableDialog("", "取消申请后，该申请单将不会被审核", true, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              String  orderNo = orderListBean.getOrderNo();
                HnbcMiningSalesListPresenter orderListPresenter =  presenter;
                orderListPresenter.cancelApplyFor(orderNo);
            }
        });
    }

    @Override
    public void addToCar(OrderAddTOCarIndo.ReSendOrderResultVO reSendOrderResultVO) {
        // A result flagged "1" with a non-empty commodity list shows those commodities in a dialog
        // and stays on this page. Any other result, null included, opens the shopping cart.
        if (reSendOrderResultVO != null && "1".equals(reSendOrderResultVO.getResultFlag()) && GeneralUtils.isNotNullOrZeroSize(reSendOrderResultVO.getCmmdtyList())) {
            OrderProductFailureDialog dialog = new OrderProductFailureDialog(getActivity());
            dialog.setData(reSendOrderResultVO.getCmmdtyList());
            dialog.show();
            // Closing dismisses the dialog; the go-back callback does nothing.
            dialog.setCloseListener(new OrderProductFailureDialog.GoBackListener() {
                @Override
                public void goBackToShopCart() {

                }

                @Override
                public void close() {
                    dialog.cancel();
                }
            });
        } else {
            //进入购物车
            new LsyOrderSuningIntent(getActivity()).toShopCartActivity();
        }
    }

    @Override
    public void addToCarFail(String errorCode, String errorMsg) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_add_car_fail));
    }

    @Override
    public void cancelApplyForFailure(String errorCode, String errorMsg) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getActivity().getString(R.string.lsy_order_get_order_modify_record_failure));
    }

    @Override
    public void cancelApplyForSuccess() {
        displayToast(getActivity().getString(R.string.lsy_order_cancel_apply_for_order_success));
        // 重新请求接口
        page = "1";
        orderListParam.setPage(page);
        requestOrderList();
    }

    @Override
    public void cancelOrderFail(String errorCode, String errorMsg) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_mining_sales_order_cancel_fail));
    }

    @Override
    public void cancelOrderSuccess() {
        displayToast(getActivity().getString(R.string.lsy_order_mining_sales_order_cancel_success));
        // Reloads from page one after a successful cancel.
        page = "1";
        orderListParam.setPage(page);
        requestOrderList();
    }



    @Override
    public void cancleDilog() {
        // Called by the pay-way dialog's listener and by selectPayWay before routing the chosen
        // mode.
        if (payWayDialog != null) {
            payWayDialog.cancel();
        }
    }




    @Override
    public void checkChange() {
        // Called by the adapter when a check box changes. The settle button is enabled while at
        // least one order in orderList is checked.
        boolean checked=false;
        if(orderList!=null){
            for(MiningSalesListBean.DataBean.OrderListBean order : orderList){
                if (order.isPayChecked) {
                    checked=true;
                    break;
                }
            }
        }
        if(checked){
            settleButton.setEnabled(true);
        }else{
            settleButton.setEnabled(false);
        }
    }


    /**********************adapter的点击事件************************************/
    @Override
    public void clicked(String orderNo, String b2cOrderNo, String orderItemNo, String customerMobile, String supportClientFlag) {
        // Needs both the order number and the ERP number; otherwise no tracking event is sent and
        // no page opens.
        if (orderNo == null || b2cOrderNo == null) {
            return;
        }
        //列表点击埋点
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_GOTO_DETAIL_STATS);
        goOrderDetail(orderNo, b2cOrderNo, orderItemNo);
    }


    /**
     * 审核记录
     */
    public void clickedAuditTrailButton(MiningSalesListBean.DataBean.OrderListBean bean, String showBtnName) {
        if (bean != null) {
            // The button name "审核记录" selects the audit-record event and any other name selects the
            // audit event. Both open the same audit trail page with the SOA number, order number,
            // prototype audit status and self-pickup flag.
            if ("审核记录".equals(showBtnName)) {
                //埋点统计
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AUDIT_RECORD_STATS);
            } else {
                //埋点统计
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AUDIT_STATS);
            }
            new LsyOrderSuningIntent(getActivity()).toMiningSalesAuditTrail(bean.getSoaNo(), bean.getOrderNo(), bean.getPrototypeAuditStatus(), bean.getSelfPickup());
        }
    }

    public void clickedCancleButton(MiningSalesListBean.DataBean.OrderListBean bean) {
        //埋点
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_CANCLE_STATS);
        //弹出dialog
        showCancleOrderDialog(bean.getOrderNo());
    }

    /**
     * 校验码
     */
    public void clickedInputCodeButton(int status, MiningSalesListBean.DataBean.OrderListBean bean) {
        // Opens the page for entering codes for this order.
        if (bean != null) {
          goInputCode(bean.getOrderNo());
        }
    }

    /**
     * 物流状态
     */
    public void clickedLogisticsButton(MiningSalesListBean.DataBean.OrderListBean bean) {
        if (bean != null) {
            // Passes the logistics entries from buildLogisticGoods to the order follow page.
            new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderFollow(buildLogisticGoods(bean));
        }
    }

    public void clickedModifyOrderButton(MiningSalesListBean.DataBean.OrderListBean bean) {
        // bean must not be null, because goModifyOrder reads its item IDs and store code.
        goModifyOrder(bean);
    }

    /**
     * 点击支付
     */
    public void clickedPayButton(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        //点击支付埋点
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_TO_PAY_STATS);
        // Overwrites the shared pay fields with this one order's values. The pay type comes from
        // its status, so status "30" requests pay modes with pay type "2", whereas merge pay
        // always sends "1".
        selectedOrder = orderListBean;
        if (orderListBean != null) {
            orderNo = orderListBean.getOrderNo();
            b2cOrderNo = orderListBean.getB2cOrderNo();
            totalPay = orderListBean.getTotalPay();
            cart4Type = orderListBean.getCart4Type();
            setPayTypeByStatus(orderListBean.getOrderStatusCode());
            hasUnifiedSign = false;
            presenter.getPayWayNew(orderNo, payType, getActivity());
        }
    }



    /**
     * 点击再次购买
     */
    public void clickedReBuyButton(MiningSalesListBean.DataBean.OrderListBean bean) {
        //再次购买埋点
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AGAGIN_STATS);
        // Re-adds the order's goods; the answer arrives in addToCar or addToCarFail.
        presenter.addToCar(bean.getOrderNo());
    }

    /**
     * 点击查看明细
     */
    public void clickedSaleViewButton(MiningSalesListBean.DataBean.OrderListBean bean) {
        if (bean != null) {
            //点击查看明细埋点
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_SALES_STATS);
            // Uses the first item's number, or null when the order has no items.
            String orderItemNo = null;
            if (GeneralUtils.isNotNullOrZeroSize(bean.getOrderItemList())) {
                MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean orderItemListBean = bean.getOrderItemList().get(0);
                if (orderItemListBean != null) {
                    orderItemNo = orderItemListBean.getOrderItemNo();
                }
            }
            goSalesDetails(bean.getOrderNo(), bean.getB2cOrderNo(), orderItemNo);
        }
    }

    public void clickedSureButton(MiningSalesListBean.DataBean.OrderListBean bean) {
        //确定埋点
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_CONFIRM_STATS);
        if (bean != null) {
            // Confirm opens the same code entry page as clickedInputCodeButton.
            goInputCode(bean.getOrderNo());
        }
    }

    /**
     * 带图标的item点击
     */
    @Override
    public void onItemSelected(OrderShowBtnTag orderShowBtnTag, MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        // Dispatches on the tag's button code. A null tag, an empty code or a code not listed here
        // does nothing. Code "9" opens the order detail with the OMS order number.
        if (orderShowBtnTag == null) {
            return;
        }
        String showBtnCode = orderShowBtnTag.getButtonCode();
        String showBtnName = orderShowBtnTag.getButtonName();
        if (TextUtils.isEmpty(showBtnCode)) {
            return;
        }
        switch (showBtnCode) {
            case "1":
                this.clickedPayButton(orderListBean);
                break;
            case "2":
                this.clickedCancleButton(orderListBean);
                break;
            case "3":
                this.clickedReBuyButton(orderListBean);
                break;
            case "4":
                this.clickedSureButton(orderListBean);
                break;
            case "5":
                this.clickedLogisticsButton(orderListBean);
                break;
            case "6":
                clickedAuditTrailButton(orderListBean, showBtnName);
                break;
            case "7":
                clickedModifyOrderButton(orderListBean);
                break;
            case "8":
                this.clickedSaleViewButton(orderListBean);
                break;
            case "9":
                this.goReturn(orderListBean);
                break;
            case "12":
                showCancelApplyDialog(orderListBean);
                break;
        }

    }

    @Override
    public void getMiningSalesOrderListSuccess(MiningSalesListBean.DataBean miningSalesListBean) {
        //刷新单号相关数据
        isLoadingList = false;
        hideEmptyView();
        listView.setVisibility(View.VISIBLE);
        // The total is refreshed on every response, so paging follows the latest count.
        totalPageCount = StringUtil.parseIntByString(miningSalesListBean.getTotalPageCount());
        // A page-one response replaces the list and a later page appends. For example, after pages
        // 1 and 2 succeed, the rows of page 2 follow those of page 1.
        if (StringUtil.parseIntByString(orderListParam.getPage()) == 1) {
            orderList.clear();
            // The checked orders were just cleared, so a status "1" list disables the settle
            // button again.
            if (orderStatus!=null && "1".equals(orderStatus)) {
                settleButton.setEnabled(false);
            }
        }
        //添加数据
        orderList.addAll(miningSalesListBean.getDataList());
        //账号体系隐藏底部栏
        if (orderStatus!=null && "1".equals(orderStatus)) {

            // For status "1" with account flag "0", the bottom bar is hidden.
            if (accountFlag != null && accountFlag.equals("0") ) {
                if(orderList != null && orderList.size() > 1){
                    footerLayout.setVisibility(View.GONE);
                }else {
                    footerLayout.setVisibility(View.GONE);
                }
            }
        }



        /*通知刷新界面*/
        if (adapter != null) {
            // The adapter is notified only after orderList has been changed, and onRefreshComplete
            // then ends the pull indicator.
            adapter.notifyDataSetChanged();
        }
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void getPayWayFail(String errorCode, String errorMsg) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_pay_order_payway_fail));
    }


    @Override
    public void getPayWayFailNew(String errorCode, String errorMsg) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_pay_order_payway_fail));
    }

     @Override
    public void getPayWayNew(List<PSCCart2PayModels> cart2Models) {
        // Runs applyPayModels first so that hasUnifiedSign and unifiedSign describe this list.
        // With a "07" model, the sign-status query runs and queryPayModeListener opens the dialog;
        // otherwise the dialog opens now.
        applyPayModels(cart2Models);
        if (isUnifiedSignSelected()) {
            queryPayModes (unifiedSign, 18);
        } else {
            showPayWayDialog();
        }
    }

    @Override
    public void getUnifiedSignFailed() {
        // For each code in unifiedSignPayCodes, removes the first pay model with that mode; the
        // break after each removal keeps the loop from reading shifted indices. For example, codes
        // ["07"] with models 01, 07, 05 leave 01 and 05. The dialog opens in every case.
        if (GeneralUtils.isNotNullOrZeroSize(unifiedSignPayCodes) && GeneralUtils.isNotNullOrZeroSize(payModels)) {
            for (int i = 0; i < unifiedSignPayCodes.size(); i++) {
                for (int j = 0; j < payModels.size(); j++) {
                    String payCode = unifiedSignPayCodes.get(i);
                    PSCCart2PayModels payModel = payModels.get(j);
                    if (payCode != null && payModel != null && payCode.equals(payModel.getPayMode())) {
                        payModels.remove(payModel);
                        break;
                    }
                }
            }
        }
        showPayWayDialog();
    }

    @Override
    public void getUnifiedSignSuccess(List<UnifiedSignResultVO> result, int requestCode) {
        // Stores the results, then queries with the first "07" entry's sign, passing the caller's
        // request code through. With no "07" entry nothing further happens and no dialog opens.
        unifiedSignResults = result;
        if (GeneralUtils.isNotNullOrZeroSize(unifiedSignResults)) {
            for (int i = 0; i < unifiedSignResults.size(); i++) {
                UnifiedSignResultVO unified = unifiedSignResults.get(i);
                if (unified != null && "07".equals(unified.getPayMode())) {
                    queryPayModes (unified.getUnifiedSign(), requestCode);
                    break;
                }
            }
        }
    }


    public void goReturn(MiningSalesListBean.DataBean.OrderListBean order) {
        if (order != null) {
           // Returns open the order detail page with the OMS order number.
           goOrderDetail(order.getOrderNo(), order.getB2cOrderNo(), order.getOmsOrderNo());
        }
    }

    /**
     * Reruns the search with a new status and keyword from page one. The list is cleared and the
     * adapter notified at once, so old rows disappear before the answer arrives. The view must
     * already exist, because requestOrderList uses listView.
     */
    public void handleNewIntent(String status, String searchKey) {
        orderStatus = status;
        keyWord = searchKey;
        /*初始化参数*/
        this.page = "1";          //初始化为1
        orderListParam.setPage(page);
        orderListParam.setOrderStatus(orderStatus);
        orderListParam.setStoreIds("");
        orderListParam.setKeyWord(keyWord);
        if (orderList != null) {
            orderList.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        requestOrderList();
    }

    @Override
    public void initMergePayFail(String errorCode, String errorMsg) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_pay_order_fail));
    }

    @Override
    public void initMergePaySuccess(String payWebJson) {
        // The merge-pay JSON goes to the same PayAssistant flow as single pay.
        launchYfbPay(payWebJson);
    }

    @Override
    public void initPayInfoFail(String errorCode, String errorMsg) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_pay_order_fail));
    }

    @Override
    public void initPayInfoSuccess(String payInfoJson) {
        // Picks the next step from the chosen mode: "05" runs payV2 through the Alipay SDK, "07"
        // sends the stored sign results back with code 19 to load instalment options, and any
        // other mode goes to launchYfbPay.
        if (selectedPayModel != null) {
            if ("05".equals(selectedPayModel.getPayMode())) {
                payV2(payInfoJson);
            } else if ("05".equals(selectedPayModel.getPayMode())) {
                launchYfbPay(payInfoJson);
            } else if ("07".equals(selectedPayModel.getPayMode())) {
                getUnifiedSignSuccess(unifiedSignResults, 19);
            } else {
                launchYfbPay(payInfoJson);
            }
        }
    }



    @Override
    public void loadError() {
        // Hides the bottom bar for status "1", clears the loading flag so scrolling can retry,
        // shows the error layout and ends the pull indicator.
        if (orderStatus!=null && "1".equals(orderStatus)) {
            footerLayout.setVisibility(View.GONE);
        }
        isLoadingList = false;
        showRequestErrorLayout();
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void noData() {
        // Clears the loading flag, shows the empty result only for page one, and ends the pull
        // indicator.
        if (orderStatus!=null && "1".equals(orderStatus)) {
            footerLayout.setVisibility(View.GONE);
        }
        isLoadingList = false;
        showEmptyResult();
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }



    /**
     * 弹出确认取消订单框
     */
    public void showCancleOrderDialog(final String order) {
        // Returns while a cancel dialog is already showing, so repeated taps do not stack dialogs.
        if (cancelOrderDialog != null && cancelOrderDialog.isShow()) {
            return;
        }
        final String confirm = getString(R.string.lsy_order_confirm);
        String cancel = getString(R.string.lsy_order_setting_cancel);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_order_item_miningorder_list_cancleorder_dialog, null);
        cancelOrderEditText = (EditText) dialogView.findViewById(R.id.order_cancle_order_ev);
        // Blocks input rejected by EmojiInputFilter and caps the reason at 80 characters.
        cancelOrderEditText.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(80)});

        cancelOrderDialog = new MyAlertDialog(getActivity()).builder().setView(dialogView).
                setNegativeButton(cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        cancelOrderDialog.setPositiveButton(confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = cancelOrderEditText.getText().toString();
                // An empty reason is sent as "". The answer arrives in cancelOrderSuccess or
                // cancelOrderFail.
                if (reason != null && reason.length() > 0) {
                    presenter.cancelOrder(order, reason);
                } else {
                    presenter.cancelOrder(order, "");
                }
            }
        });
        // The dialog can be closed only by its buttons.
        cancelOrderDialog.setCancelable(false);
        cancelOrderDialog.show();
    }

    @Override
    public HnbcMiningSalesListPresenter createPresenter() {
        // The presenter receives this fragment as its view and answers through the callbacks in
        // this class.
        return new HnbcMiningSalesListPresenter(this);
    }

    @Override
    public void clicked(String orderNo, String b2cOrderNo, String orderItemNo, String customerMobile, String supportClientFlag, MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        if (orderNo == null || b2cOrderNo == null) {
            return;
        }
        //列表点击埋点
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_GOTO_DETAIL_STATS);
        // Stays "" when no bean is given, so the detail page opens without an OMS order number.
        String omsOrderNo = "";
        if (orderListBean != null) {
            omsOrderNo = orderListBean.getOmsOrderNo();
        }
        goOrderDetail(orderNo, b2cOrderNo, omsOrderNo);
    }

    @Override
    public void deleteOrderFailure(BaseRespBean baseRespBean) {

    }

    @Override
    public void deleteOrderSuccess(BaseRespBean baseRespBean) {

    }

    @Override
    public void getPayWay(PSCCart2PayModelDTO cart2ModelDto) {

    }

    @Override
    public void orderReviewFail(String errorCode, String errorMsg) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_review_order_fail));
    }

    @Override
    public void orderReviewToAlipay(String aliInfo) {
    }

    @Override
    public void orderReviewToCashOnDelivery() {
        // Cash on delivery goes straight to the success page with the shared order fields and
        // cart4Type.
        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNo, b2cOrderNo, "订单列表", cart4Type);
    }

    @Override
    public void orderReviewToPosOnDelivery() {
        // POS on delivery takes the same path to the success page as cash on delivery.
        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNo, b2cOrderNo, "订单列表", cart4Type);
    }

    @Override
    public void orderReviewToYFBPay(String result) {
        // The pay JSON from the review step also goes through launchYfbPay.
        launchYfbPay(result);
    }
     //支付回调监听
    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {

        @Override
        public void onPayFail(PayAssistant assistant, String statusCode,
                              String statusMsg, Object obj) {

        }

        @Override
        public void onPayFail(PayAssistant assistant, String code, String msg) {
            // Logs the code and message, then shows the message or a default failure text when the
            // message is empty.
            SuningLog.e("errorCode", "" + code);
            SuningLog.e("errorMessage", "" + msg);
            if(ObjectUtils.isNotEmpty(msg)){
                ToastIconUtils.showErrorToast(msg);
            }else{
                ToastIconUtils.showErrorToast("订单支付失败");
            }
        }

        @Override
        public void onPayCancel(PayAssistant assistant) {

        }

        @Override
        public boolean onPaySuccess(PayAssistant assistant) {
            // Opens the success page only while the fragment is attached to an activity; returns
            // false.
            if (getActivity() != null) {
                new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNo, b2cOrderNo, "订单列表", cart4Type);
            }
            return false;
        }
    };

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * created the fragment. It receives the Alipay result that payV2 posts from its worker thread
     * as message 1.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Wraps the SDK's result map to read its result text and status.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    SuningLog.e("resultInfo", "" + resultInfo);
                    SuningLog.e("resultStatus", "" + resultStatus);
                    // Branches on the status string: "9000" opens the success page; "8000" and
                    // "6004" toast and reload page one; "6001" and "5000" do nothing; any other
                    // status shows a toast only.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNo, b2cOrderNo, "订单列表", cart4Type);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 不做处理
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.showMessage(getActivity(), "订单支付失败");
                        page = "1";
                        orderListParam.setPage(page);
                        requestOrderList();
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        ToastUtil.showMessage(getActivity(), "订单支付失败");
                        page = "1";
                        orderListParam.setPage(page);
                        requestOrderList();
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        // 不做处理
                    } else {
                        ToastUtil.showMessage(getActivity(), "订单支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //签约查询监听
    private PayAssistant.QueryPayModeResultListener queryPayModeListener = new PayAssistant.QueryPayModeResultListener() {
        // Each callback adjusts or removes the "07" model and then opens the dialog, finishing the
        // flow started in getPayWayNew.
        @Override
        public void leyePayUsable (String successStatus) {
            //乐业付可用
            updateUnifiedSignSupport("1", successStatus);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnusable (String failStatus) {
            //乐业付不可用
            updateUnifiedSignSupport("0", failStatus);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnShow () {
            //乐业付不展示
            removeUnifiedSignModel();
            showPayWayDialog();
        }

        @Override
        public void queryFail () {
            //乐业付签约查询失败
            removeUnifiedSignModel();
            showPayWayDialog();
        }
    };

    //分期唤起监听
    private PayAssistant.QueryInstalmentInfosResultListener instalmentInfosListener = new PayAssistant.QueryInstalmentInfosResultListener() {
        @Override
        public void queryFail(String failStatus) {
            //查询分期信息失败
            ToastUtil.showMessage(GeneralUtils.isNullOrZeroLenght(failStatus) ? getString(R.string.lsy_order_leye_paymeng_unsupport) : failStatus);
        }

        @Override
        public void querySuccess(PayModeStamp modeStamp, String queryBizNo) {
            //查询分期信息成功回调
            Bundle bundle = new Bundle();
            bundle.putParcelable("PayModeStamp", modeStamp);
            bundle.putString("queryBizNo", queryBizNo);
            bundle.putString("totalAmountNum", GeneralUtils.formatDoubleReservedTwo(totalPay));
            bundle.putString("order_id", orderNo);
            bundle.putString("b2cOrderNo", b2cOrderNo);
            bundle.putString("selectedPayWayCode", payMode);
            bundle.putString("source_from", "订单列表");
            bundle.putString("paytype", payType);
            bundle.putString("cart4Type", cart4Type);

            new LsyOrderSuningIntent(getActivity()).toPSCPayModeInstalmentInfoActivity(bundle);
        }
    };

    //移除签约支付方式
    private void removeUnifiedSignModel () {
        // Removes only the first "07" model; the break stops the loop right after removal, so it
        // never reads a shifted index.
        if (GeneralUtils.isNullOrZeroSize(payModels)) {
            return;
        }
        for (int i = 0; i < payModels.size(); i++) {
            PSCCart2PayModels unifiedSignPay = payModels.get(i);
            if (unifiedSignPay != null && "07".equals(unifiedSignPay.getPayMode())) {
                payModels.remove(unifiedSignPay);
                break;
            }
        }
    }

    //更新签约支付方式的可用状态
    private void updateUnifiedSignSupport (String support, String supportResultStatus) {
        // Updates every "07" model. Support "1" puts the status into the balance and clears the
        // tips; any other value clears the balance and shows the status as tips. For example,
        // leyePayUnusable("X") gives flag "0", balance "" and tips "X".
        if (GeneralUtils.isNullOrZeroSize(payModels)) {
            return;
        }
        for (int i = 0; i < payModels.size(); i++) {
            PSCCart2PayModels unifiedSignPay = payModels.get(i);
            if (unifiedSignPay != null && "07".equals(unifiedSignPay.getPayMode())) {
                unifiedSignPay.setSupportFlag(support);
                if ("1".equals(support)) {
                    //可用
                    unifiedSignPay.setBalance(supportResultStatus);
                    unifiedSignPay.setTips("");
                } else {
                    unifiedSignPay.setBalance("");
                    unifiedSignPay.setTips(supportResultStatus);
                }
            }
        }
    }

    //选择支付方式
    @Override
    public void selectPayWay(PSCCart2PayModels payModel) {
        // payModel must not be null. The chosen mode replaces payMode and the dialog closes before
        // routing.
        selectedPayModel = payModel;
        payMode = payModel.getPayMode();
        cancleDilog();
        if ("07".equals(payMode)) {
            //签约支付
            queryPayModes (unifiedSign, 19);
        } else if (TextUtils.equals("14", payMode)) {
            // 银联支付(微信小程序)
            Util.launchUnionPayWeChatMini(orderNo);
            // The payment leaves the app, so the list reloads when the user returns.
            needRefreshOnResume = true;
        } else if (TextUtils.equals("15", payMode)) {
            // 银联支付(支付宝小程序)
            presenter.initUnionPayInfo(orderNo, payMode);
        } else if (TextUtils.equals("16", payMode) || TextUtils.equals("17", payMode)) {
            if (TextUtils.equals("16", payMode)) {
                // Mode "16" requires the WeChat app to be installed before anything is requested.
                if (!Util.isAppInstalled("com.tencent.mm")) {
                    ToastUtil.showMessage("请安装微信APP后再发起支付");
                    return;
                }
            } else if (TextUtils.equals("17", payMode)) {
                // Mode "17" requires the Alipay app to be installed before anything is requested.
                if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
                    ToastUtil.showMessage("请安装支付宝APP后再发起支付");
                    return;
                }
            }
            // These store fields come from selectedOrder, which only clickedPayButton sets and
            // merge pay clears. Each one is "" when it is null.
            String storeCode = selectedOrder == null ? "" : selectedOrder.getStoreCode();
            String shopName = selectedOrder == null ? "" : selectedOrder.getShopName();
            String createTime = selectedOrder == null ? "" : selectedOrder.getCreateTime();
            String creator = selectedOrder == null ? "" : selectedOrder.getCreator();
            // The answer arrives in notifyBestPayInfoResult.
            presenter.initBestPayInfo(orderNo, payMode, storeCode, shopName, totalPay, createTime, creator);
        }else if(TextUtils.equals("18", payMode)){
            // Mode "18" routes to page "10019" with the order numbers and the mode; no refresh
            // flag is set.
            Bundle bundle = new Bundle();
            bundle.putString("b2bOrderNos",orderNo);
            bundle.putString("b2cOrderNo", b2cOrderNo);
            bundle.putString("payType", payMode);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10019",bundle);
        } else {
            // Every other mode asks for pay info with the current payType, and the answer arrives
            // in initPayInfoSuccess.
            presenter.initPayInfo(orderNo, payMode, getActivity(), payType);
        }
    }

    @Override
    public void notifyBestPayInfoResult(BestPayInfoResp bestPayInfoResp) {
        // A null response or a missing pay URL shows the info's response message, or else the top
        // message, and stops without setting the refresh flag.
        BestPayInfoResp.BestPayInfo info = bestPayInfoResp == null ? null : bestPayInfoResp.getData();
        String msg = bestPayInfoResp == null ? null : bestPayInfoResp.getMsg();
        String url = info == null ? "" : info.obtainPayUrl();
        String responseMsg = info == null ? "" : info.getResponseMsg();
        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(responseMsg)) {
                ToastUtil.showMessage(responseMsg);
            } else if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showMessage(msg);
            }
            return;
        }
        needRefreshOnResume = true;
        String b2bOrderNos = bestPayInfoResp == null ? "" : bestPayInfoResp.getB2bOrderNos();
        String payPlatform = bestPayInfoResp == null ? "" : bestPayInfoResp.getPayPlatform();
        String storeCode = bestPayInfoResp == null ? "" : bestPayInfoResp.getStoreCode();
        String storeName = bestPayInfoResp == null ? "" : bestPayInfoResp.getStoreName();
        String amount = bestPayInfoResp == null ? "" : bestPayInfoResp.getAmount();
        String orderTime = bestPayInfoResp == null ? "" : bestPayInfoResp.getOrderTime();
        String purchaser = bestPayInfoResp == null ? "" : bestPayInfoResp.getPurchaser();

        // Each query value is URL-encoded except jumpUrl, which is appended as returned. The page
        // opens through route "1001" with caching off and no title.
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5)
                .append("lsyboss-h5/#/payment-jump?")
                .append("amount=").append(CommonUtils.urlEncode(amount)).append("&orderNo=").append(CommonUtils.urlEncode(b2bOrderNos))
                .append("&storeName=").append(CommonUtils.urlEncode(storeName)).append("&purchaser=").append(CommonUtils.urlEncode(purchaser))
                .append("&orderTime=").append(CommonUtils.urlEncode(orderTime)).append("&paymentWay=").append(CommonUtils.urlEncode(payPlatform))
                .append("&jumpUrl=").append(url);
        Bundle bundle = new Bundle();
        bundle.putString("background", sb.toString());
        bundle.putBoolean("notUseCache", true);
        bundle.putBoolean("isShowTitle", false);
        bundle.putBoolean("IS_SHOW_STATUS", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", bundle);
    }

    @Override
    public void notifyUnionPayInfoResult(UnionPayInfoResp response) {
        // The message falls back to the response message when the top one is empty. Empty pay data
        // shows that message; a missing Alipay app stops with a toast.
        String payData = response == null ? "" : response.getAppPayRequest();
        String msg = response == null ? "" : response.getMsg();
        if (TextUtils.isEmpty(msg)) {
            msg = response == null ? "" : response.getResponseMsg();
        }

        if (TextUtils.isEmpty(payData)) {
            ToastUtil.showMessage(msg);
        } else if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtil.showMessage("未安装支付宝客户端");
        } else {
            needRefreshOnResume = true;
            PayResultParams params = new PayResultParams();
            params.setB2cOrderNo(b2cOrderNo);
            params.setFxOrderNo(orderNo);
            params.setCart2ProductFlag("normal");
            params.setSourceFrom("订单列表");
            params.setCart4Type(cart4Type);
            // Stores the order numbers and source under "APP_PAY_RESULT_PARAMS" in SuningSP before
            // the request is sent.
            SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", params);
            UnifyPayRequest req = new UnifyPayRequest();
            req.payChannel = "04";
            req.payData = payData;
            UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(getActivity());
            unifyPayPlugin.setListener(new UnifyPayListener() {
                @Override
                public void onResult(String s, String s1) {
                    // The plugin's result message is shown as a toast.
                    ToastUtil.showMessage(s1);
                    TextUtils.equals("0000", s);
                }
            });
            unifyPayPlugin.sendPayRequest(req);
        }
    }

    public void payV2(final String orderTakeInfo) {
        // Runs the Alipay SDK's payV2 off the main thread and posts the result map as message 1 to
        // payHandler, which does the UI work.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderTakeInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        ShadowThread.setThreadName(new ShadowThread(payRunnable,
                "\u200bcom.suning.mobile.lsy.order.ui.HnbcMiningSalesSearchListFragment"),
                "\u200bcom.suning.mobile.lsy.order.ui.HnbcMiningSalesSearchListFragment").start();
    }

    public void refreshPayResult(){
        // Reloads page one only when a pay flow has set the flag, then clears the flag, so each
        // flow causes one reload.
        if(needRefreshOnResume){
            page = "1";
            orderListParam.setPage(page);
            requestOrderList();
            needRefreshOnResume = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; refreshPayResult decides whether anything reloads.
        refreshPayResult();
    }
}
