/*
 * Shows the order search results for one keyword and status as a paged pull-to-refresh list, and
 * handles row actions and payment from it. onCreateView sets the views up once and sends
 * orderListParam to the presenter, whose view callbacks fill orderList for the adapter. Row
 * buttons arrive in onItemSelected and are routed by button code. Paying one order
 * (clickedPayButton) or all checked orders (mergePay) fills the shared payment fields and fetches
 * pay modes, optionally adjusting them through a PayAssistant query, before PSCPayWayDialog is
 * shown. selectPayWay then dispatches on the chosen mode, and payResultPending makes onResume
 * reload page one after an external payment flow.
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
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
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
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.interfaces.OrderListPayChecked;
import com.mivaro.mobile.lsy.order.presenter.MiningSalesListPresenter;
import com.mivaro.mobile.lsy.order.utils.EmojiInputFilter;
import com.mivaro.mobile.lsy.order.utils.PayResult;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesListView;
import com.mivaro.mobile.lsy.order.view.OrderProductFailureDialog;
import com.mivaro.mobile.lsy.order.view.PayAssistant;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 采销订单搜索结果列表
 */

public class MiningSalesSearchListFragment extends SuningLsyBaseFragment<MiningSalesListPresenter, IRequestMiningSalesListView>
        implements OrderListItemClick, IRequestMiningSalesListView,
        PSCPayWayDialog.OnAdapterListener, OrderListPayChecked, OrderBottomTagView.OnItemSelectedListener, IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView> {

    /**
     * Inflated once and kept for the life of the fragment; onCreateView runs setup only while this
     * is null, and otherwise detaches the kept view from its old parent before returning it.
     */
    private View rootView;
    private PullToRefreshRecyclerView orderListView;
    private MiningOrderListAdapter orderListAdapter;

    private RelativeLayout goSearchLayout;
    private TextView goSearchText;
    private ImageView clearKeywordView;

    private CustomsEmptyView emptyView;

    private LayoutInflater layoutInflater;
    /**
     * Page count from the last successful list response; onLoad stops asking for more pages once
     * the current page equals it.
     */
    private int totalPageCount;
    /**
     * Status filter set by newInstance or handleNewIntent and copied into orderListParam; the
     * value "1" disables the settle button and hides orderListFgLayout on several paths.
     */
    private String orderStatus;
    private MyAlertDialog cancelOrderDialog;
    private EditText cancelOrderEditText;
    /**
     * The order last passed to clickedPayButton, or null once a merge payment starts; selectPayWay
     * reads its store and order details.
     */
    private MiningSalesListBean.DataBean.OrderListBean selectedOrder;
    /**
     * Comma-joined order numbers of the payment in progress, taken from one row in
     * clickedPayButton or from all checked rows in collectSelectedOrders; pay requests and the
     * success pages read it.
     */
    private String orderNos;
    /**
     * Matches orderNos entry for entry, in the same order, holding each order's b2c number.
     */
    private String b2cOrderNos;
    private PSCPayWayDialog payWayDialog;
    private TextView settleButton;
    /**
     * Pay modes for the current payment; applyPayWays replaces it with the server list, and the
     * unified-sign callbacks edit or prune its "07" entry in place before the dialog shows it.
     */
    private List<PSCCart2PayModels> payModelList = new ArrayList<>();
    /**
     * Read from the user service in initData and compared with "0" only when results for status
     * "1" arrive.
     */
    private String accountFlag;
    private View orderListFgLayout;

    private List<MiningSalesListBean.DataBean.OrderListBean> orderList = new ArrayList<>();
    /**
     * One request object reused for every list call; its page field is the paging cursor that
     * onLoad advances and the success callback compares with 1.
     */
    private MiningSalesOrderListParam orderListParam = new MiningSalesOrderListParam();
    /**
     * String copy of the requested page, kept in step with orderListParam's page; the success
     * callback reads it to choose how the refresh ends.
     */
    private String pageNo = "1";
    /**
     * Amount as a string: the row's totalPay for a single order, or the summed double from
     * collectSelectedOrders, for example "12.5" and "7.5" giving "20.0".
     */
    private String totalPayAmount;
    private PSCCart2PayModels selectedPayModel;
    /**
     * Starts as "01" and is overwritten by applyPayWays from the entry flagged "1", then by
     * selectPayWay from the user's choice.
     */
    private String selectedPayMode = "01";
    /**
     * Sent with pay-mode and pay-info requests; resolvePayWayType sets it from the status code for
     * one order and startMergePay resets it to "1".
     */
    private String payWayType = "1";
    /**
     * Passed to the success page, the instalment page and the saved pay result params; taken from
     * the row for one order and reset to "01" for a merge payment.
     */
    private String cart4Type = "01";

    //是否有统一签约分期支付方式
    private boolean hasUnifiedSignMode = false;
    //签约码
    private String unifiedSignCode;

    // 统一签约支付信息查询失败的支付方式
    private List<String> unifiedSignFailedModes = new ArrayList<>();
    //    统一支付信息
    private List<UnifiedSignResultVO> unifiedSignResults = new ArrayList<>();

    // 待支付结果返回
    private boolean payResultPending = false;
    /**
     * Search keyword from newInstance or handleNewIntent, copied into orderListParam when paging
     * is reset.
     */
    private String keyWord;

    /**
     * Both the input-code and the confirm buttons lead to this add-codes page for a single order
     * number.
     */
    private void goAddCodes(String orderNo) {
        new LsyOrderSuningIntent(getActivity()).toOrder2AddCodes(orderNo);
    }

    private void goOrderDetail(String orderNo, String b2cOrderNo, String omsOrderNo) {
        new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderDetail(orderNo, b2cOrderNo, omsOrderNo);
    }

    /**
     * Passes the whole row bean as well as its numbers, so the detail page receives the row's data
     * with the request.
     */
    private void goOrderDetailWithBean(String orderNo, String b2cOrderNo, String mainOrderItemNo, MiningSalesListBean.DataBean.OrderListBean dataBean) {
        new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderDetail(orderNo, b2cOrderNo, mainOrderItemNo, dataBean);
    }

    /**
     * Builds the modify-order H5 address from the base and page path, then b2bOrderNo as the
     * comma-joined modify item ids and storeCode; ids [A, B] with store S give
     * "...b2bOrderNo=A,B&storeCode=S".
     */
    private void goModifyOrder(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.LSY_ORDER_MODIFY_ORDER_URL);
        sb.append("b2bOrderNo=")
                .append(joinStrings(orderListBean.getModifyOrderItemIdList()))
                .append("&storeCode=")
                .append(orderListBean.getStoreCode());
        new LsyOrderSuningIntent(getActivity()).toWebview(sb.toString());
    }

    private void goSalesDetail(String orderNo, String b2cOrderNo, String mainOrderItemNo) {
        new LsyOrderSuningIntent(getActivity()).toSalesDetails(orderNo, b2cOrderNo, mainOrderItemNo);
    }

    /**
     * Returns early once the fragment has no activity, so no view is touched after it detaches.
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
     * True only after applyPayWays found a "07" mode since clickedPayButton or startMergePay last
     * reset the flag.
     */
    private boolean hasUnifiedSign() {
        return hasUnifiedSignMode;
    }

    /**
     * Starts a PayAssistant pay-mode query for the sign code and attaches a listener chosen by
     * type: 19 wires instalmentInfosListener, 18 wires queryPayModeListener, and any other type
     * attaches none.
     */
    private void queryPayModes(String unifiedSignCode, int requestPayModeType) {
        PayAssistant payAssistant = new PayAssistant(getActivity());
        payAssistant.getPayModesRequest(unifiedSignCode);
        if (19 == requestPayModeType) {
            payAssistant.setInstalmentInfosResultListener(instalmentInfosListener);
        }
        if (18 == requestPayModeType) {
            payAssistant.setQueryPayModeResultListener(queryPayModeListener);
        }
    }

    /**
     * Walks orderList once and, for each row with isPayChecked, appends its order and b2c numbers
     * in list order and adds its totalPay; with no checked rows the numbers become "" and the
     * amount "0.0".
     */
    private void collectSelectedOrders() {
        orderNos = "";
        b2cOrderNos = "";
        StringBuffer sb = new StringBuffer();
        StringBuffer sb2 = new StringBuffer();
        int orderNum = 0;
        // Boxed double accumulator; it is turned into totalPayAmount by string concatenation at
        // the end.
        Double payAmount = 0.0;
        List<MiningSalesListBean.DataBean.OrderListBean> data = orderList;
        if (data != null) {
            for (MiningSalesListBean.DataBean.OrderListBean pscCaseListResult : data) {
                if (pscCaseListResult.isPayChecked) {
                    // The comma goes before every checked row after the first, so three rows give
                    // "A,B,C" with no trailing separator.
                    if (orderNum > 0) {
                        sb.append(",");
                        sb2.append(",");
                    }
                    orderNum++;
                    sb.append(pscCaseListResult.getOrderNo());
                    sb2.append(pscCaseListResult.getB2cOrderNo());
                    // If converting one row's amount throws NumberFormatException, that row stays
                    // in the number lists but adds nothing to the total.
                    try {
                        payAmount += StringUtil.stringToDouble(pscCaseListResult.getTotalPay());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        orderNos = sb.toString();
        b2cOrderNos = sb2.toString();
        totalPayAmount = payAmount + "";
    }

    /**
     * Hands the address and the current orderNos to PayAssistant and registers payResultListener,
     * whose success branch opens the order-success page.
     */
    private void startYfbPay(String url) {
        PayAssistant payAssistant = new PayAssistant(getActivity());
        payAssistant.turnToyfbSDK(url, getActivity(), orderNos);
        payAssistant.setOnPayResultListener(payResultListener);
    }

    /**
     * Removes only the first "07" entry; breaking out right after the removal also stops the index
     * loop from running over the shortened list.
     */
    private void removeUnifiedSignPayMode() {
        if (GeneralUtils.isNullOrZeroSize(payModelList)) {
            return;
        }
        for (int i = 0; i < payModelList.size(); i++) {
            PSCCart2PayModels model = payModelList.get(i);
            if (model != null && "07".equals(model.getPayMode())) {
                payModelList.remove(model);
                break;
            }
        }
    }

    /**
     * Updates every "07" entry: flag "1" puts desc into balance and clears tips, any other flag
     * puts desc into tips and clears balance; leyePayUsable("x") ends with supportFlag "1",
     * balance "x", tips "".
     */
    private void updateUnifiedSignSupport(String supportFlag, String desc) {
        if (GeneralUtils.isNullOrZeroSize(payModelList)) {
            return;
        }
        for (int i = 0; i < payModelList.size(); i++) {
            PSCCart2PayModels model = payModelList.get(i);
            if (model != null && "07".equals(model.getPayMode())) {
                model.setSupportFlag(supportFlag);
                // The support flag decides which field carries desc, so only one of balance and
                // tips is non-empty afterwards.
                if ("1".equals(supportFlag)) {
                    model.setBalance(desc);
                    model.setTips("");
                } else {
                    model.setBalance("");
                    model.setTips(desc);
                }
            }
        }
    }

    /**
     * An empty result on page 1 hides the list and shows the no-result view without a retry
     * button; on a later page the rows already shown stay and both pull states end with true.
     */
    private void showNoSearchResult() {
        if (getActivity() == null) {
            return;
        }
        if (StringUtil.parseIntByString(orderListParam.getPage()) == 1) {
            orderListView.setVisibility(View.GONE);
            orderListView.completeRefresh(false);
            orderListView.completeLoad(false);
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.hideRetryBetton();
                emptyView.setEmptyMessage("未搜到相关采购单");
                emptyView.setImage(R.drawable.lsy_order_search_result_none);
            }
        } else {
            orderListView.completeRefresh(true);
            orderListView.completeLoad(true);
        }
    }

    /**
     * Text, image and retry button are set only while switching the empty view from GONE to
     * VISIBLE, so a view that is already visible keeps its current content.
     */
    private void showNetworkError() {
        orderListView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    /**
     * Builds a new dialog on every call from the current payModelList, with this fragment as its
     * adapter listener.
     */
    private void showPayWayDialog() {
        if (getActivity() == null) {
            return;
        }
        payWayDialog = new PSCPayWayDialog(getActivity(), this);
        payWayDialog.setData(payModelList);
        payWayDialog.show();
    }

    /**
     * A null or empty list leaves payModelList and the flags as they were; otherwise the list is
     * adopted, selectedPayMode comes from the entry flagged "1", and a "07" entry sets the
     * unified-sign flag and code, the last match winning when several qualify.
     */
    private void applyPayWays(List<PSCCart2PayModels> list) {
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            payModelList = list;
            for (int i = 0; i < payModelList.size(); i++) {
                PSCCart2PayModels pscCart2PayModels = payModelList.get(i);
                if (pscCart2PayModels != null) {
                    if ("1".equals(pscCart2PayModels.getSelectFlag())) {
                        selectedPayMode = pscCart2PayModels.getPayMode();
                    }
                    // Only true is ever set here; callers clear hasUnifiedSignMode before asking
                    // for pay modes so an older list cannot leave it set.
                    if ("07".equals(pscCart2PayModels.getPayMode())) {
                        hasUnifiedSignMode = true;
                        unifiedSignCode = pscCart2PayModels.getUnifiedSign();
                    }
                }
            }
        }
    }

    /**
     * Resets paging to page 1, copies status and keyword into orderListParam, and prepares the
     * list: pull refresh and manual pull load on, auto load off, vertical layout, no item
     * animator, and the adapter built over orderList. It uses views found by initView, so it must
     * run after it.
     */
    private void initData() {
        accountFlag = getPSCUserService().getAccountFlag();
        pageNo = "1";
        orderListParam.setPage("1");
        orderListParam.setOrderStatus(orderStatus);
        orderListParam.setStoreIds("");
        orderListParam.setKeyWord(keyWord);
        orderListView.setPullAutoLoadEnabled(false);
        orderListView.setPullLoadEnabled(true);
        orderListView.setPullRefreshEnabled(true);
        orderListView.getContentView().setLayoutManager(new LinearLayoutManager(getSuningActivity(), LinearLayoutManager.VERTICAL, false));
        orderListView.getContentView().setItemAnimator(null);
        orderListView.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a public_space_18px gap under every item, including the last one.
                outRect.bottom = (int) view.getResources().getDimension(R.dimen.public_space_18px);
            }
        });
        // The fragment is passed as three of the adapter's listener arguments, so row clicks, pay
        // checks and bottom buttons all come back to its overrides.
        orderListAdapter = new MiningOrderListAdapter(getActivity(), orderList, layoutInflater, this, this, this, orderStatus);
        orderListView.getContentView().setAdapter(orderListAdapter);
    }

    /**
     * Wires pull actions to onRefresh and onLoad, the search bar to the search page with the
     * current keyword, the clear icon to a page-1 reload with an empty keyword, the settle button
     * to mergePay and the empty view's retry to a page-1 reload.
     */
    private void initListener() {
        orderListView.setOnRefreshListener(this);
        orderListView.setOnLoadListener(this);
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
        clearKeywordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) {
                    return;
                }
                // Clearing the keyword resets to page 1 first, so the unfiltered list replaces the
                // old results instead of being appended to them.
                pageNo = "1";
                clearKeywordView.setVisibility(View.GONE);
                goSearchText.setText("");
                orderListParam.setKeyWord("");
                orderListParam.setPage(pageNo);
                requestOrderList();
            }
        });
        // Setting a listener, even an empty one, makes the layout clickable, so taps on it stop
        // there.
        orderListFgLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        settleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped so one gesture cannot start two merge payments.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_MERGE_PAY_STATS);
                mergePay();
            }
        });

        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                pageNo = "1";
                orderListParam.setPage(pageNo);
                requestOrderList();
            }
        });
    }

    /**
     * Looks up every view the fragment uses from rootView; initData and initListener depend on
     * these fields, so it must run first.
     */
    private void initView() {
        if (getActivity() == null) {
            return;
        }
        emptyView = rootView.findViewById(R.id.empty_view);
        goSearchLayout = rootView.findViewById(R.id.mining_sales_go_search_layout);
        goSearchText = rootView.findViewById(R.id.mining_sales_go_search);
        clearKeywordView = rootView.findViewById(R.id.mining_clear_keyword);
        orderListView = rootView.findViewById(R.id.mining_sales_order_list);
        settleButton = (TextView) rootView.findViewById(R.id.tv_cart1_settle_button);
        orderListFgLayout = rootView.findViewById(R.id.order_list_fg_ll);
        // 订单状态为"1"时结算按钮不可点击
        if (orderStatus != null && "1".equals(orderStatus)) {
            settleButton.setEnabled(false);
        }
    }

    /**
     * Status and keyword are stored straight into fields rather than arguments; initData copies
     * them into the request when the view is first created.
     */
    public static MiningSalesSearchListFragment newInstance(String userId, String orderStatus, String keyWord) {
        MiningSalesSearchListFragment miningSalesListFragment = new MiningSalesSearchListFragment();
        miningSalesListFragment.orderStatus = orderStatus;
        miningSalesListFragment.keyWord = keyWord;
        return miningSalesListFragment;
    }

    /**
     * Offline, it shows the network-error view and sends nothing; online, the result comes back
     * later through the view callbacks.
     */
    private void requestOrderList() {
        if (!isNetworkAvailable()) {
            showNetworkError();
            return;
        }
        presenter.getMiningSalesOrderList(orderListParam);
    }

    /**
     * Used by loadError: a failed request shows the same no-result message and image as an empty
     * search, without a retry button.
     */
    private void showRequestErrorLayout() {
        orderListView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage("未搜到相关采购单");
            emptyView.setImage(R.drawable.lsy_order_search_result_none);
            emptyView.hideRetryBetton();
        }
    }

    /**
     * Records the chosen mode, closes the dialog and dispatches: "07" queries instalment info
     * through queryPayModes type 19, "14" calls Util.launchUnionPayWeChatMini, "15" asks the
     * presenter for union pay info, "16" and "17" check the required client app and ask for
     * best-pay info, "18" routes to page "10019", and any other mode asks for general pay info.
     */
    @Override
    public void selectPayWay(PSCCart2PayModels payModel) {
        selectedPayModel = payModel;
        selectedPayMode = selectedPayModel.getPayMode();
        cancleDilog();
        if ("07".equals(selectedPayMode)) {
            queryPayModes(unifiedSignCode, 19);
        } else if (TextUtils.equals("14", selectedPayMode)) {
            Util.launchUnionPayWeChatMini(orderNos);
            // No result callback is registered on this path, so the pending flag makes the next
            // onResume reload page 1.
            payResultPending = true;
        } else if (TextUtils.equals("15", selectedPayMode)) {
            presenter.initUnionPayInfo(orderNos, selectedPayMode);
        } else if (TextUtils.equals("16", selectedPayMode)
                || TextUtils.equals("17", selectedPayMode)) {
            String storeCode;
            String storeName;
            String orderTime;
            String purchaser;
            if (TextUtils.equals("16", selectedPayMode)) {
                // A missing client app ends the flow with a toast before any request is sent.
                if (!Util.isAppInstalled("com.tencent.mm")) {
                    ToastUtil.showMessage("请安装微信APP后再发起支付");
                    return;
                }
            } else if (TextUtils.equals("17", selectedPayMode)) {
                if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
                    ToastUtil.showMessage("请安装支付宝APP后再发起支付");
                    return;
                }
            }
            // selectedOrder is set by clickedPayButton and cleared by merge pay. When it is null,
            // empty strings are sent for the store and order details.
            storeCode = selectedOrder == null ? "" : selectedOrder.getStoreCode();
            storeName = selectedOrder == null ? "" : selectedOrder.getShopName();
            orderTime = selectedOrder == null ? "" : selectedOrder.getCreateTime();
            purchaser = selectedOrder == null ? "" : selectedOrder.getCreator();
            presenter.initBestPayInfo(orderNos, selectedPayMode, storeCode, storeName, totalPayAmount, orderTime, purchaser);
        } else if (TextUtils.equals("18", selectedPayMode)) {
            // The routed page receives both number lists and the chosen mode under these keys.
            Bundle bundle = new Bundle();
            bundle.putString("b2bOrderNos", orderNos);
            bundle.putString("b2cOrderNo", b2cOrderNos);
            bundle.putString("payType", selectedPayMode);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10019", bundle);
        } else {
            presenter.initPayInfo(orderNos, selectedPayMode, getActivity(), payWayType);
        }
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    @Override
    public void cancleDilog() {
        if (payWayDialog != null) {
            payWayDialog.cancel();
        }
    }

    /**
     * Enables the settle button when at least one row is checked and disables it otherwise,
     * stopping at the first checked row it finds.
     */
    @Override
    public void checkChange() {
        boolean isChecked = false;
        if (orderList != null) {
            Iterator<MiningSalesListBean.DataBean.OrderListBean> iterator = orderList.iterator();
            while (iterator.hasNext()) {
                MiningSalesListBean.DataBean.OrderListBean listResult = iterator.next();
                if (listResult.isPayChecked) {
                    isChecked = true;
                    break;

                }
            }
        }
        if (isChecked) {
            settleButton.setEnabled(true);
        } else {
            settleButton.setEnabled(false);
        }
    }

    /**
     * Opens the detail page only when both numbers are non-null; the five-argument overload below
     * does nothing.
     */
    @Override
    public void clicked(String orderNo, String b2cOrderNo, String mainOrderItemNo, String orderLabel, String mainOrderStatus,
            MiningSalesListBean.DataBean.OrderListBean dataBean) {
        if (orderNo != null && b2cOrderNo != null) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_GOTO_DETAIL_STATS);
            goOrderDetailWithBean(orderNo, b2cOrderNo, mainOrderItemNo, dataBean);
        }
    }

    @Override
    public void clicked(String orderNo, String b2cOrderNo, String mainOrderItemNo, String orderLabel, String mainOrderStatus) {

    }

    /**
     * buttonKey is the button's display name: only the exact text "审核记录" logs the audit-record
     * event, any other name logs the audit event, and both open the same audit trail page.
     */
    public void clickedAuditTrailButton(MiningSalesListBean.DataBean.OrderListBean orderListBean, String buttonKey) {
        if (orderListBean != null) {
            if ("审核记录".equals(buttonKey)) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AUDIT_RECORD_STATS);
            } else {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AUDIT_STATS);
            }
            new LsyOrderSuningIntent(getActivity()).toMiningSalesAuditTrail(orderListBean.getSoaNo(), orderListBean.getOrderNo(), orderListBean.getPrototypeAuditStatus(), orderListBean.getSelfPickup());
        }
    }

    /**
     * The row's order number is read directly, so this handler needs a non-null row.
     */
    public void clickedCancleButton(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_CANCLE_STATS);
        showCancleOrderDialog(orderListBean.getOrderNo());
    }

    public void clickedInputCodeButton(int mainOrderStatus, MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        if (orderListBean != null) {
            goAddCodes(orderListBean.getOrderNo());
        }
    }

    /**
     * The follow page receives the goods built by buildLogisticGoods.
     */
    public void clickedLogisticsButton(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        if (orderListBean != null) {
            new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderFollow(buildLogisticGoods(orderListBean));
        }
    }

    public void clickedModifyOrderButton(MiningSalesListBean.DataBean.OrderListBean data) {
        goModifyOrder(data);
    }

    /**
     * Fills the payment fields from one row (numbers, amount, cart4Type and payWayType from its
     * status code), clears the unified-sign flag and asks for pay modes. selectedOrder is assigned
     * before the null check, so a null row still clears an earlier selection.
     */
    public void clickedPayButton(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_TO_PAY_STATS);
        selectedOrder = orderListBean;
        if (orderListBean != null) {
            orderNos = orderListBean.getOrderNo();
            b2cOrderNos = orderListBean.getB2cOrderNo();
            totalPayAmount = orderListBean.getTotalPay();
            cart4Type = orderListBean.getCart4Type();
            resolvePayWayType(orderListBean.getOrderStatusCode());
            hasUnifiedSignMode = false;
            presenter.getPayWayNew(orderNos, payWayType, getActivity());
        }
    }

    /**
     * The row's order number is read directly, so this handler needs a non-null row.
     */
    public void clickedReBuyButton(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AGAGIN_STATS);
        presenter.addToCar(orderListBean.getOrderNo());
    }

    /**
     * The first order item's number serves as the main item number; with no items, or a null first
     * item, null is passed.
     */
    public void clickedSaleViewButton(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        if (orderListBean != null) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_SALES_STATS);
            String mainOrderItemNo = null;
            if (GeneralUtils.isNotNullOrZeroSize(orderListBean.getOrderItemList())) {
                MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean mainOrderItem = orderListBean.getOrderItemList().get(0);
                if (mainOrderItem != null) {
                    mainOrderItemNo = mainOrderItem.getOrderItemNo();
                }
            }
            goSalesDetail(orderListBean.getOrderNo(), orderListBean.getB2cOrderNo(), mainOrderItemNo);
        }
    }

    public void clickedSureButton(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_CONFIRM_STATS);
        if (orderListBean != null) {
            goAddCodes(orderListBean.getOrderNo());
        }
    }

    /**
     * Page 1 replaces orderList, later pages append. The refresh ends with true on page 1 or with
     * whether rows came on later pages, and the load ends with whether rows came; for example, an
     * empty page 3 ends both with false.
     */
    @Override
    public void getMiningSalesOrderListSuccess(MiningSalesListBean.DataBean data) {
        // Only decides the pull-end states; an empty list still clears page 1 and shows the list
        // view.
        boolean hasDataBean = false;

        List<MiningSalesListBean.DataBean.OrderListBean> dataList = data == null ? null : data.getDataList();
        if (dataList != null && !dataList.isEmpty()) {
            hasDataBean = true;
        }
        hideEmptyView();
        orderListView.setVisibility(View.VISIBLE);
        // Parsed from the response's string count; onLoad compares the current page with it.
        totalPageCount = StringUtil.parseIntByString(data.getTotalPageCount());
        // A page-1 result replaces every row, so checked states are gone; for status "1" the
        // settle button is disabled to match.
        if (StringUtil.parseIntByString(orderListParam.getPage()) == 1) {
            orderList.clear();
            if (orderStatus != null && "1".equals(orderStatus)) {
                settleButton.setEnabled(false);
            }
        }
        orderList.addAll(data.getDataList());
        if (orderStatus != null && "1".equals(orderStatus)) {
            if (accountFlag != null && accountFlag.equals("0")) {
                if (orderList != null && orderList.size() > 1) {
                    orderListFgLayout.setVisibility(View.GONE);
                } else {
                    orderListFgLayout.setVisibility(View.GONE);
                }
            }
        }
        if (orderListAdapter != null) {
            orderListAdapter.notifyDataSetChanged();
        }
        orderListView.completeRefresh(1 != StringUtil.parseIntByString(pageNo) ? hasDataBean : true);
        orderListView.completeLoad(hasDataBean);
    }

    @Override
    public void getPayWayFail(String code, String msg) {
        PSCNetBackUtils.showFailedMessage(code, msg, getString(R.string.lsy_order_pay_order_payway_fail));
    }

    @Override
    public void getPayWayFailNew(BaseRespBean respBean) {
        PSCNetBackUtils.showFailedMessage(respBean);
    }

    @Override
    public void getPayWay(PSCCart2PayModelDTO pscCart2PayModelDTO) {

    }

    /**
     * With a "07" mode present, its sign status is queried first (type 18) so queryPayModeListener
     * can adjust or remove that entry before the dialog opens; otherwise the dialog opens at once.
     */
    @Override
    public void getPayWayNew(List<PSCCart2PayModels> dataList) {
        applyPayWays(dataList);
        if (hasUnifiedSign()) {
            queryPayModes(unifiedSignCode, 18);
        } else {
            showPayWayDialog();
        }
    }

    /**
     * For each mode in unifiedSignFailedModes, removes the first matching entry from payModelList,
     * then shows the dialog with whatever remains.
     */
    @Override
    public void getUnifiedSignFailed() {
        // 移除查询失败的支付方式
        if (GeneralUtils.isNotNullOrZeroSize(unifiedSignFailedModes)
                && GeneralUtils.isNotNullOrZeroSize(payModelList)) {
            for (int i = 0; i < unifiedSignFailedModes.size(); i++) {
                for (int j = 0; j < payModelList.size(); j++) {
                    // The break after a removal limits it to one entry per failed mode and leaves
                    // the inner loop before the shifted indexes are used.
                    String payMode = unifiedSignFailedModes.get(i);
                    PSCCart2PayModels model = payModelList.get(j);
                    if (payMode != null && model != null
                            && payMode.equals(model.getPayMode())) {
                        payModelList.remove(model);
                        break;
                    }
                }
            }
        }
        showPayWayDialog();
    }

    /**
     * Keeps the list for initPayInfoSuccess and, for the first "07" entry, queries its sign code
     * with the given type; with no such entry nothing more happens.
     */
    @Override
    public void getUnifiedSignSuccess(List<UnifiedSignResultVO> list, int requestPayModeType) {
        unifiedSignResults = list;
        if (GeneralUtils.isNotNullOrZeroSize(unifiedSignResults)) {
            for (int i = 0; i < unifiedSignResults.size(); i++) {
                UnifiedSignResultVO unifiedSignResultVO = unifiedSignResults.get(i);
                if (unifiedSignResultVO != null && "07".equals(unifiedSignResultVO.getPayMode())) {
                    queryPayModes(unifiedSignResultVO.getUnifiedSign(), requestPayModeType);
                    break;
                }
            }
        }
    }

    /**
     * The return button opens the order detail page with the order, b2c and OMS numbers.
     */
    public void goReturn(MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        if (orderListBean != null) {
            goOrderDetail(orderListBean.getOrderNo(), orderListBean.getB2cOrderNo(), orderListBean.getOmsOrderNo());
        }
    }

    /**
     * Replaces status and keyword, resets to page 1, empties the list at once so old results
     * disappear, and reloads. The reload's callbacks use orderListView, which exists only after
     * onCreateView has run.
     */
    public void handleNewIntent(String orderStatus, String keyWord) {
        this.orderStatus = orderStatus;
        this.keyWord = keyWord;
        pageNo = "1";
        orderListParam.setPage("1");
        orderListParam.setOrderStatus(orderStatus);
        orderListParam.setStoreIds("");
        orderListParam.setKeyWord(keyWord);
        if (orderList != null) {
            orderList.clear();
        }
        if (orderListAdapter != null) {
            orderListAdapter.notifyDataSetChanged();
        }
        requestOrderList();
    }

    @Override
    public void initMergePayFail(String code, String msg) {
        PSCNetBackUtils.showFailedMessage(code, msg, getString(R.string.lsy_order_pay_order_fail));
    }

    /**
     * The merge-pay address goes straight to startYfbPay.
     */
    @Override
    public void initMergePaySuccess(String url) {
        startYfbPay(url);
    }

    @Override
    public void initPayInfoFail(String code, String msg) {
        PSCNetBackUtils.showFailedMessage(code, msg, getString(R.string.lsy_order_pay_order_fail));
    }

    /**
     * Mode "05" pays through PayTask in payV2, "07" repeats the instalment query for the stored
     * unified-sign results with type 19, and any other mode goes to startYfbPay; if no mode was
     * chosen in the dialog, nothing happens.
     */
    @Override
    public void initPayInfoSuccess(String payInfo) {
        if (selectedPayModel != null) {
            if ("05".equals(selectedPayModel.getPayMode())) {
                payV2(payInfo);
            } else {
                if ("05".equals(selectedPayModel.getPayMode())) {
                    startYfbPay(payInfo);
                } else if ("07".equals(selectedPayModel.getPayMode())) {
                    getUnifiedSignSuccess(unifiedSignResults, 19);
                } else {
                    startYfbPay(payInfo);
                }
            }
        }
    }

    /**
     * Hides orderListFgLayout for status "1", shows the request-error view and ends both pull
     * states with false.
     */
    @Override
    public void loadError() {
        if (orderStatus != null && "1".equals(orderStatus)) {
            orderListFgLayout.setVisibility(View.GONE);
        }
        showRequestErrorLayout();
        orderListView.completeRefresh(false);
        orderListView.completeLoad(false);
    }

    /**
     * Hides orderListFgLayout for status "1"; showNoSearchResult keeps earlier rows when the empty
     * page is not the first.
     */
    @Override
    public void noData() {
        if (orderStatus != null && "1".equals(orderStatus)) {
            orderListFgLayout.setVisibility(View.GONE);
        }
        showNoSearchResult();
    }

    /**
     * Without a pay address it toasts the data's response message, or else the top-level message,
     * and stops. With one it marks a pending result and routes to page "1001" with the
     * payment-jump H5 address as "background".
     */
    @Override
    public void notifyBestPayInfoResult(BestPayInfoResp resp) {
        BestPayInfoResp.BestPayInfo bestPayInfo = resp == null ? null : resp.getData();
        String msg = resp == null ? null : resp.getMsg();
        String payUrl = bestPayInfo == null ? "" : bestPayInfo.obtainPayUrl();
        String responseMsg = bestPayInfo == null ? "" : bestPayInfo.getResponseMsg();
        if (TextUtils.isEmpty(payUrl)) {
            if (!TextUtils.isEmpty(responseMsg)) {
                ToastUtil.showMessage(responseMsg);
            } else if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showMessage(msg);
            }
            return;
        }
        // Set before routing so the return to this screen reloads page 1 through onResume.
        payResultPending = true;
        String b2bOrderNos = "";
        String payPlatform = "";
        String storeCode = "";
        String storeName = "";
        String amount = "";
        String orderTime = "";
        String purchaser = "";
        // The address parameters come from the response, not from this fragment's payment fields.
        if (resp != null) {
            b2bOrderNos = resp.getB2bOrderNos();
            payPlatform = resp.getPayPlatform();
            storeCode = resp.getStoreCode();
            storeName = resp.getStoreName();
            amount = resp.getAmount();
            orderTime = resp.getOrderTime();
            purchaser = resp.getPurchaser();
        }
        StringBuilder urlBuilder = new StringBuilder();
        // Each query value except jumpUrl is URL-encoded; payUrl is appended last as it was
        // received.
        urlBuilder.append(SuningUrl.PSC_BASE_SRCFEWSH5)
                .append("lsyboss-h5/#/payment-jump?")
                .append("amount=").append(CommonUtils.urlEncode(amount))
                .append("&orderNo=").append(CommonUtils.urlEncode(b2bOrderNos))
                .append("&storeName=").append(CommonUtils.urlEncode(storeName))
                .append("&purchaser=").append(CommonUtils.urlEncode(purchaser))
                .append("&orderTime=").append(CommonUtils.urlEncode(orderTime))
                .append("&paymentWay=").append(CommonUtils.urlEncode(payPlatform))
                .append("&jumpUrl=").append(payUrl);

        Bundle bestPayWeixnBundle = new Bundle();
        bestPayWeixnBundle.putString("background", urlBuilder.toString());
        bestPayWeixnBundle.putBoolean("notUseCache", true);
        bestPayWeixnBundle.putBoolean("isShowTitle", false);
        bestPayWeixnBundle.putBoolean("IS_SHOW_STATUS", true);
        BridgeFactory.getInstance().getModuleManager()
                .pageRouter(this, "1001",
                        bestPayWeixnBundle);
    }

    /**
     * The message falls back from msg to responseMsg; without payInfo it only toasts. With it, the
     * Alipay client must be installed, PayResultParams are saved, and payInfo is sent through
     * UnifyPayPlugin on channel "04".
     */
    @Override
    public void notifyUnionPayInfoResult(UnionPayInfoResp resp) {
        String payInfo = resp == null ? "" : resp.getAppPayRequest();
        String msg = resp == null ? "" : resp.getMsg();
        if (TextUtils.isEmpty(msg)) {
            msg = resp == null ? "" : resp.getResponseMsg();
        }
        if (TextUtils.isEmpty(payInfo)) {
            ToastUtil.showMessage(msg);
            return;
        }
        // 判断是否安装支付宝app
        if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtil.showMessage("未安装支付宝客户端");
            return;
        }
        // Set before the request so onResume reloads page 1 even when no result comes back through
        // the listener.
        payResultPending = true;
        PayResultParams payResultParams = new PayResultParams();
        payResultParams.setB2cOrderNo(b2cOrderNos);
        payResultParams.setFxOrderNo(orderNos);
        payResultParams.setCart2ProductFlag("normal");
        payResultParams.setSourceFrom("订单列表");
        payResultParams.setCart4Type(cart4Type);
        // Saved to shared storage under "APP_PAY_RESULT_PARAMS" with the current numbers and
        // cart4Type before the payment starts.
        SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", payResultParams);
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "04";
        request.payData = payInfo;
        UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(getActivity());
        unifyPayPlugin.setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String msg) {
                ToastUtil.showMessage(msg);
                // 返回0000时刷新列表
                if (TextUtils.equals("0000", resultCode)) {
                    // Only a "0000" result reloads page 1 through onRefresh; any other code just
                    // shows its message.
                    onRefresh(orderListView.getContentView());
                }
            }
        });
        // 调用发起支付的接口
        unifyPayPlugin.sendPayRequest(request);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * The null check runs setup and the first request once per fragment instance, even when the
     * view is recreated; the kept root is removed from its previous parent because a view may have
     * only one parent.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_order_fragment_order_search_list, container, false);
            initView();
            initData();
            initListener();
            requestOrderList();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Routes a bottom button by its code; "1", "10" and "11" all start single-order payment, and
     * an empty or unknown code does nothing. The row itself is not null-checked here.
     */
    @Override
    public void onItemSelected(OrderShowBtnTag orderShowBtnTag, MiningSalesListBean.DataBean.OrderListBean orderListBean) {
        if (orderShowBtnTag == null) {
            return;
        }
        String buttonCode = orderShowBtnTag.getButtonCode();
        String buttonName = orderShowBtnTag.getButtonName();
        if (TextUtils.isEmpty(buttonCode)) {
            return;
        }
        switch (buttonCode) {
            // 付款
            case "1":
            case "10":
            case "11":
                clickedPayButton(orderListBean);
                break;
            // 取消订单
            case "2":
                clickedCancleButton(orderListBean);
                break;
            // 再次购买
            case "3":
                clickedReBuyButton(orderListBean);
                break;
            // 确认订单
            case "4":
                clickedSureButton(orderListBean);
                break;
            // 物流跟踪
            case "5":
                clickedLogisticsButton(orderListBean);
                break;
            // 审核轨迹/审核记录
            case "6":
                clickedAuditTrailButton(orderListBean, buttonName);
                break;
            // 修改订单
            case "7":
                clickedModifyOrderButton(orderListBean);
                break;
            // 查看销售单
            case "8":
                clickedSaleViewButton(orderListBean);
                break;
            // 退货
            case "9":
                goReturn(orderListBean);
                break;
            default:
                break;
        }
    }

    /**
     * Every resume goes through refreshPayResult, which reloads only when a payment flow set the
     * pending flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshPayResult();
    }

    @Override
    public void orderReviewFail(String code, String msg) {
        PSCNetBackUtils.showFailedMessage(code, msg, getString(R.string.lsy_order_review_order_fail));
    }

    @Override
    public void orderReviewToAlipay(String payInfo) {

    }

    /**
     * Cash-on-delivery goes straight to the success page with the current numbers; no payment
     * runs.
     */
    @Override
    public void orderReviewToCashOnDelivery() {
        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNos, b2cOrderNos, "订单列表", cart4Type, -1);
    }

    /**
     * POS-on-delivery is handled the same way as cash on delivery.
     */
    @Override
    public void orderReviewToPosOnDelivery() {
        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNos, b2cOrderNos, "订单列表", cart4Type, -1);
    }

    @Override
    public void orderReviewToYFBPay(String payInfo) {
        startYfbPay(payInfo);
    }

    /**
     * PayTask.payV2 blocks until the payment flow ends, so it runs on a background thread, and the
     * result map is posted as message 1 to payResultHandler on the looper of the thread that
     * created the fragment.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payResultHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        ShadowThread.setThreadName(new ShadowThread(payRunnable,
                "\u200bcom.suning.mobile.lsy.order.ui.MiningSalesSearchListFragment"),
                "\u200bcom.suning.mobile.lsy.order.ui.MiningSalesSearchListFragment").start();
    }

    /**
     * Reloads page 1 once per started payment flow and then clears the flag, so later resumes do
     * not reload again.
     */
    public void refreshPayResult() {
        if (payResultPending) {
            pageNo = "1";
            orderListParam.setPage("1");
            requestOrderList();
            payResultPending = false;
        }
    }

    /**
     * Shared by every startYfbPay call: success opens the order-success page if the fragment is
     * still attached, the three-argument failure shows the message or a default, and cancel and
     * the four-argument failure do nothing.
     */
    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            if (getActivity() != null) {
                new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNos, b2cOrderNos, "订单列表", cart4Type, -1);
            }
            return false;
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errorCode, String errorMessage, Object payStatus) {

        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errorCode, String errorMessage) {
            SuningLog.e("errorCode", errorCode + "");
            SuningLog.e("errorMessage", errorMessage + "");
            if (ObjectUtils.isNotEmpty(errorMessage)) {
                ToastIconUtils.showErrorToast(errorMessage);
            } else {
                ToastIconUtils.showErrorToast("订单支付失败");
            }
        }

        @Override
        public void onPayCancel(PayAssistant payAssistant) {

        }
    };

    /**
     * Handles message 1 from payV2: "6001" and "5000" end silently, "8000" and "6004" show a
     * failure and reload page 1, and any other status except "9000" shows a failure without
     * reloading.
     */
    @SuppressLint("HandlerLeak")
    private Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    SuningLog.e("resultInfo", resultInfo + "");
                    SuningLog.e("resultStatus", resultStatus + "");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNos, b2cOrderNos, "订单列表", cart4Type, -1);
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            return;
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showMessage(getActivity(), "订单支付失败");
                            pageNo = "1";
                            orderListParam.setPage(pageNo);
                            requestOrderList();
                        } else if (TextUtils.equals(resultStatus, "6004")) {
                            ToastUtil.showMessage(getActivity(), "订单支付失败");
                            pageNo = "1";
                            orderListParam.setPage(pageNo);
                            requestOrderList();
                        } else if (!TextUtils.equals(resultStatus, "5000")) {
                            ToastUtil.showMessage(getActivity(), "订单支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    // 构造签约码请求结果回调
    private PayAssistant.QueryPayModeResultListener queryPayModeListener = new PayAssistant.QueryPayModeResultListener() {
        // Each of the four replies to the type-18 query ends by showing the dialog; usable or
        // unusable update the "07" entry, while unshown or failed remove it.
        @Override
        public void leyePayUnusable(String desc) {
            updateUnifiedSignSupport("0", desc);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnShow() {
            removeUnifiedSignPayMode();
            showPayWayDialog();
        }

        @Override
        public void queryFail() {
            removeUnifiedSignPayMode();
            showPayWayDialog();
        }

        @Override
        public void leyePayUsable(String desc) {
            updateUnifiedSignSupport("1", desc);
            showPayWayDialog();
        }
    };
    // 构造分期信息请求结果回调
    private PayAssistant.QueryInstalmentInfosResultListener instalmentInfosListener = new PayAssistant.QueryInstalmentInfosResultListener() {
        // Opens the instalment page with the mode stamp, the query number, the amount passed
        // through formatDoubleReservedTwo, both number lists, the chosen mode, source, pay type
        // and cart4Type.
        @Override
        public void querySuccess(PayModeStamp model, String queryBizNo) {
            Bundle orderBundle = new Bundle();
            orderBundle.putParcelable("PayModeStamp", model);
            orderBundle.putString("queryBizNo", queryBizNo);
            orderBundle.putString("totalAmountNum", GeneralUtils.formatDoubleReservedTwo(totalPayAmount));
            orderBundle.putString("order_id", orderNos);
            orderBundle.putString("b2cOrderNo", b2cOrderNos);
            orderBundle.putString("selectedPayWayCode", selectedPayMode);
            orderBundle.putString("source_from", "订单列表");
            orderBundle.putString("paytype", payWayType);
            orderBundle.putString("cart4Type", cart4Type);
            new LsyOrderSuningIntent(getActivity()).toPSCPayModeInstalmentInfoActivity(orderBundle);
        }

        @Override
        public void queryFail(String desc) {
            // An empty description falls back to the unsupported-payment string resource.
            String showTips = GeneralUtils.isNullOrZeroLenght(desc) ? getString(R.string.lsy_order_leye_paymeng_unsupport) : desc;
            ToastUtil.showMessage(showTips);
        }
    };

    @Override
    public MiningSalesListPresenter createPresenter() {
        return new MiningSalesListPresenter(this);
    }

    /**
     * The next page is computed from orderListParam rather than pageNo. Page 2 of 3 requests page
     * 3, while page 3 of 3 ends both pull states with false and sends nothing.
     */
    @Override
    public void onLoad(RecyclerView view) {
        pageNo = StringUtil.parseIntByString(orderListParam.getPage()) + 1 + "";
        if (StringUtil.parseIntByString(orderListParam.getPage()) != totalPageCount) {
            orderListParam.setPage(pageNo);
            requestOrderList();
        } else {
            orderListView.completeRefresh(false);
            orderListView.completeLoad(false);
        }
    }

    /**
     * Also run after a "0000" UnifyPay result; the view argument is not used.
     */
    @Override
    public void onRefresh(RecyclerView view) {
        pageNo = "1";
        orderListParam.setPage("1");
        requestOrderList();
    }

    /**
     * Joins with commas and no trailing separator, so ["A", "B"] gives "A,B" and a null or empty
     * list gives "".
     */
    private String joinStrings(List<String> orderIdList) {
        StringBuffer buffer = new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroSize(orderIdList)) {
            int count = 0;
            for (String orderId : orderIdList) {
                if (count > 0) {
                    buffer.append(",");
                }
                count++;
                buffer.append(orderId);
            }
        }
        return buffer.toString();
    }

    /**
     * Returns if a cancel dialog is already showing. The reason field is filtered by
     * EmojiInputFilter and limited to 80 characters, and confirm sends the entered text, or ""
     * when it is empty, to cancelOrder.
     */
    public void showCancleOrderDialog(final String orderId) {
        if (cancelOrderDialog != null && cancelOrderDialog.isShow()) {
            return;
        }

        final String confirm = getString(R.string.lsy_order_confirm);
        final String cancel = getString(R.string.lsy_order_setting_cancel);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_order_item_miningorder_list_cancleorder_dialog, null);
        cancelOrderEditText = view.findViewById(R.id.order_cancle_order_ev);
        InputFilter[] filters = {new EmojiInputFilter(), new InputFilter.LengthFilter(80)};
        cancelOrderEditText.setFilters(filters);
        cancelOrderDialog = new MyAlertDialog(getActivity()).builder().setView(view)
                .setNegativeButton(cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        cancelOrderDialog.setPositiveButton(confirm,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String cancelOrderResult = cancelOrderEditText.getText().toString();
                        if (cancelOrderResult == null || cancelOrderResult.length() <= 0) {
                            presenter.cancelOrder(orderId, "");
                        } else {
                            presenter.cancelOrder(orderId, cancelOrderResult);
                        }
                    }
                });
        // The dialog is made non-cancelable, so it is closed through its own buttons.
        cancelOrderDialog.setCancelable(false);
        cancelOrderDialog.show();
    }

    /**
     * Builds one goods bean per item whose target type is not "2", holding the item number and
     * only the first image address; a null row or a row without items gives an empty list.
     */
    private ArrayList<LogisticGoodsBean> buildLogisticGoods(MiningSalesListBean.DataBean.OrderListBean list) {
        ArrayList<LogisticGoodsBean> goodsBeans = new ArrayList<>();
        if (list != null && GeneralUtils.isNotNullOrZeroSize(list.getOrderItemList())) {
            for (MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean itemBean : list.getOrderItemList()) {
                if (!"2".equals(itemBean.getOrderItemTargetType())) {
                    LogisticGoodsBean goodsBean = new LogisticGoodsBean();
                    goodsBean.setOrderItemNo(itemBean.getOrderItemNo());
                    if (GeneralUtils.isNotNullOrZeroSize(itemBean.getImageUrlList())) {
                        goodsBean.setImageUrlList(itemBean.getImageUrlList().get(0));
                    }
                    goodsBeans.add(goodsBean);
                }
            }
        }
        return goodsBeans;
    }

    /**
     * Adds up the item counts of all checked rows; more than 40 shows a toast and stops, so rows
     * of 25 and 16 items (41) are refused while 40 go ahead. Each checked row's item list is sized
     * directly.
     */
    private void mergePay() {
        // 勾选订单的商品行数超过40时不发起合并支付
        boolean isTooManyItem = false;
        List<MiningSalesListBean.DataBean.OrderListBean> orders = orderList;
        if (orders != null) {
            int orderItemNum = 0;
            for (MiningSalesListBean.DataBean.OrderListBean listResult : orders) {
                if (listResult.isPayChecked) {
                    orderItemNum += listResult.getOrderItemList().size();
                }
            }
            if (orderItemNum > 40) {
                isTooManyItem = true;
            }
        }
        if (isTooManyItem) {
            ToastUtil.showMessage(getActivity(), getString(R.string.lsy_order_pay_order_item_max_payway_fail));
        } else {
            startMergePay();
        }
    }

    /**
     * Collects the checked rows into the payment fields, then resets the single-order state
     * (unified flag, selectedOrder, payWayType, cart4Type) so values from an earlier single-order
     * payment cannot carry over into this request.
     */
    private void startMergePay() {
        collectSelectedOrders();
        hasUnifiedSignMode = false;
        selectedOrder = null;
        payWayType = "1";
        cart4Type = "01";
        presenter.getPayWayNew(orderNos, payWayType, getActivity());
    }

    /**
     * Status "30" gives pay way type "2", "32" gives "3", and any other value, including null,
     * gives "1".
     */
    private void resolvePayWayType(String statusCode) {
        if ("30".equals(statusCode)) {
            payWayType = "2";
        } else if ("32".equals(statusCode)) {
            payWayType = "3";
        } else {
            payWayType = "1";
        }
    }

    /**
     * Left empty: this screen takes no action on these presenter callbacks.
     */
    @Override
    public void cancelAllocateByFreightCodeSuccess(BaseRespBean baseRespBean) {

    }

    @Override
    public void cancelAllocateByFreightCodeFailure(BaseRespBean baseRespBean) {

    }

    @Override
    public void payCheckSuccess(List<PayCheckRespBean.PayCheckItemBean> buttons) {

    }

    @Override
    public void payCheckFailure(BaseRespBean baseRespBean) {

    }

    @Override
    public void deleteOrderSuccess(BaseRespBean baseRespBean) {

    }

    @Override
    public void deleteOrderFailure(BaseRespBean baseRespBean) {

    }

    /**
     * A result flag "1" with a non-empty product list opens the failure dialog over those
     * products, whose close callback cancels it; any other result opens the cart page.
     */
    @Override
    public void addToCar(OrderAddTOCarIndo.ReSendOrderResultVO reSendOrderResultVO) {
        if (reSendOrderResultVO != null && "1".equals(reSendOrderResultVO.getResultFlag())
                && GeneralUtils.isNotNullOrZeroSize(reSendOrderResultVO.getCmmdtyList())) {
            final OrderProductFailureDialog orderProductFailureDialog = new OrderProductFailureDialog(getActivity());
            orderProductFailureDialog.setData(reSendOrderResultVO.getCmmdtyList());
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
    public void addToCarFail(String code, String msg) {
        PSCNetBackUtils.showFailedMessage(code, msg, getString(R.string.lsy_order_add_car_fail));
    }

    @Override
    public void cancelOrderFail(String code, String msg) {
        PSCNetBackUtils.showFailedMessage(code, msg, getString(R.string.lsy_order_mining_sales_order_cancel_fail));
    }

    /**
     * Shows the success text and reloads page 1 so the cancelled order shows its new state; it
     * reads getActivity() directly, so the fragment must still be attached.
     */
    @Override
    public void cancelOrderSuccess() {
        displayToast(getActivity().getString(R.string.lsy_order_mining_sales_order_cancel_success));
        pageNo = "1";
        orderListParam.setPage(pageNo);
        requestOrderList();
    }
}
