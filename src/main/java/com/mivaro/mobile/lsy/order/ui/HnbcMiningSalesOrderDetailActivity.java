/*
 * Shows one order's details and runs the actions offered on that screen.
 * HnbcMiningSalesDetailPresenter makes the requests and answers through the
 * IRequestHnbcMiningSalesDetailView callbacks in this class. onCreate builds the views, attaches
 * listeners, reads the order ids from the intent extras and loads the order. A successful load
 * stores the order bean, lets HnbcOrderStatuFactory fill the status area and shows the bottom
 * buttons, whose codes onItemSelected dispatches. Payment goes through goPay, the pay-way list, an
 * optional query for mode "07", the pay-way dialog and selectPayWay, which branches by mode code.
 * The needRefresh and paySuccess flags carry state across leaving and returning to the screen.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PayResultParams;
import com.mivaro.mobile.lsy.base.bean.YunXinCShopBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.RefreshOrderListEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.ModifyRecordsAdapter;
import com.mivaro.mobile.lsy.order.adapter.ReduceAdapter;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.HnbcMiningSalesDetailViewHolder;
import com.mivaro.mobile.lsy.order.bean.LogisticGoodsBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.OrderItemChangeRespBean;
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
import com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem;
import com.mivaro.mobile.lsy.order.custom.OrderDetailPriceInfoItem;
import com.mivaro.mobile.lsy.order.custom.PSCCustomGridView;
import com.mivaro.mobile.lsy.order.custom.PSCPayWayDialog;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.SnapUpCountDownTimerView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.logical.HnbcOrderStatu;
import com.mivaro.mobile.lsy.order.logical.HnbcOrderStatuFactory;
import com.mivaro.mobile.lsy.order.presenter.HnbcMiningSalesDetailPresenter;
import com.mivaro.mobile.lsy.order.utils.DialogUtils;
import com.mivaro.mobile.lsy.order.utils.EmojiInputFilter;
import com.mivaro.mobile.lsy.order.utils.PayResult;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.view.BtnMorePopWindow;
import com.mivaro.mobile.lsy.order.view.BtnOnePopWindow;
import com.mivaro.mobile.lsy.order.view.IRequestHnbcMiningSalesDetailView;
import com.mivaro.mobile.lsy.order.view.OrderMyAlertDialog;
import com.mivaro.mobile.lsy.order.view.OrderProductFailureDialog;
import com.mivaro.mobile.lsy.order.view.PayAssistant;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and as the listener for the pay-way dialog, list-item clicks, both
 * button pop-up windows and the bottom button bar. Many of its callbacks show a message or call
 * refreshOrderDetail.
 */
public class HnbcMiningSalesOrderDetailActivity extends SuningLsyBaseActivity<HnbcMiningSalesDetailPresenter, IRequestHnbcMiningSalesDetailView>
		implements IRequestHnbcMiningSalesDetailView, PSCPayWayDialog.OnAdapterListener, OrderListItemClick, BtnMorePopWindow.onBtnClickListener, BtnOnePopWindow.onBtnClickListener, OrderBottomTagView.OnItemSelectedListener {
	private PullToRefreshScrollView refreshLayout;
	private LayoutInflater layoutInflater;
	/**
	 * Set by getOrderDetailSuccess and read by most actions. Click handlers that dereference it
	 * directly expect a detail to have loaded first.
	 */
	private MiningSalesOrderDeatils.OrderDetailBean orderDetail;
	private ScrollView scrollView;
	private CustomsEmptyView emptyView;
	/**
	 * Comes from the order_id extra. If that is empty, the first successful load fills it from the
	 * bean's order number, and later loads leave it unchanged.
	 */
	private String orderId;
	private HnbcMiningSalesDetailViewHolder viewHolder;
	private OrderMyAlertDialog reduceDialog;
	private OrderMyAlertDialog insuranceDialog;
	private OrderMyAlertDialog auditDialog;
	private MyAlertDialog cancelOrderDialog;
	private EditText cancelOrderEdit;
	private PSCCart2PayModels selectedPayModel;
	/**
	 * Read from the b2c_order_no extra, then replaced by every successful load. It goes to success
	 * pages, pay bundles and PayResultParams.
	 */
	private String b2cOrderNo;
	private HnbcOrderStatu orderStatu;
	private PSCPayWayDialog payWayDialog;
	/**
	 * Defaults to "01". savePayModels replaces it with the code of a model flagged "1", and
	 * selectPayWay replaces it with the user's pick before any pay branch reads it.
	 */
	private String selectedPayWayCode = "01";
	/**
	 * Set before handing off to a web page, mini program or external pay flow, so that onResume
	 * reloads the order once on return and then clears the flag.
	 */
	private boolean needRefresh = false;
	/**
	 * Backs the pay-way dialog. removeUnifiedPayModel, updateLeyePaySupport and
	 * getUnifiedSignFailed edit this list in place before showPayWayDialog hands it to a new
	 * dialog.
	 */
	private List<PSCCart2PayModels> payModels = new ArrayList<>();
	/**
	 * Taken from the mode "07" entry in savePayModels. queryPayModes uses it for the pay-mode
	 * query (18) in getPayWayNew and for the instalment query (19) in selectPayWay.
	 */
	private String unifiedSign;
	/**
	 * Set by a successful pay result or by cancelOrderSuccess. onDestroy then posts
	 * GetStoreEvent("2", "").
	 */
	private boolean paySuccess = false;
	/**
	 * getUnifiedSignFailed removes the pay models whose mode matches an entry here.
	 */
	private List<String> unsignedPayModeCodes = new ArrayList<>();
	/**
	 * Replaced wholesale by each getUnifiedSignSuccess call.
	 */
	private List<UnifiedSignResultVO> unifiedSignResults = new ArrayList<>();
	/**
	 * Sent with orderId to getOrderDetail, and replaced by the OMS number of every loaded bean.
	 */
	private String omsOrderId;
	private boolean isFromPlatformVoucher = false;
	/**
	 * Passed to the presenter's pay-way and pay-init calls and to the instalment bundle.
	 * setPayTypeByStatus rewrites it when a pay button carries a list bean.
	 */
	private String payType = "1";
	/**
	 * Defaults to "01". A pay button carrying a list bean overwrites it, and it then goes to the
	 * success page, the instalment bundle and PayResultParams.
	 */
	private String cart4Type = "01";
	/**
	 * Item number of the first order item from the last load; openSalesDetails uses it.
	 */
	private String orderItemNo;
	/**
	 * Recomputed only when savePayModels receives a non-empty list. It is true when that list has
	 * a mode "07" entry.
	 */
	private boolean hasUnifiedSignPay = false;
	/**
	 * Handles results from the PayAssistant SDK flow started by payByYfb. Only success and the
	 * three-argument failure do anything; the four-argument failure and cancel are empty.
	 */
	private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
		@Override
		public boolean onPaySuccess(PayAssistant assistant) {
			// The flag is set before the finishing check, so onDestroy posts its event even when
			// the success page is not opened.
			paySuccess = true;
			if (!(null != HnbcMiningSalesOrderDetailActivity.this && !HnbcMiningSalesOrderDetailActivity.this.isFinishing())) {
				return false;
			}
			new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this).toOrderSuccess(orderId, b2cOrderNo, "订单列表", cart4Type);
			return false;
		}

		@Override
		public void onPayFail(PayAssistant assistant, String errorCode, String errorMessage, Object errorData) {
		}

		@Override
		public void onPayCancel(PayAssistant assistant) {
		}

		// Logs both values, then shows errorMessage, or the fixed failure text when the message is
		// empty.
		@Override
		public void onPayFail(PayAssistant assistant, String errorCode, String errorMessage) {
			SuningLog.e("errorCode", errorCode + "");
			SuningLog.e("errorMessage", errorMessage + "");
			if (ObjectUtils.isNotEmpty(errorMessage)) {
				ToastIconUtils.showErrorToast(errorMessage);
			} else {
				ToastIconUtils.showErrorToast( "订单支付失败");
			}
		}
	};
	/**
	 * A Handler built without a Looper binds to the thread that creates the activity, the main
	 * thread. The worker thread in payV2 posts here so the result is handled on the UI thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler aliPayHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int i = msg.what;
			// Only what == 1, the value payV2 sends, is handled. Other messages are dropped.
			if (i == 1) {
				PayResult payResult = new PayResult((Map) msg.obj);
				String resultInfo = payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				SuningLog.e("resultInfo", resultInfo + "");
				SuningLog.e("resultStatus", resultStatus + "");
				// Cases: "9000" marks the order paid and opens the success page; "6001" does
				// nothing; "8000" and "6004" show a failure toast and reload the order; "5000"
				// does nothing. Any other status, for example "4000", only shows the toast, with
				// no reload.
				if (TextUtils.equals(resultStatus, "9000")) {
					paySuccess = true;
					new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this).toOrderSuccess(orderId, b2cOrderNo, "订单列表", cart4Type);
				} else if (TextUtils.equals(resultStatus, "6001")) {
				} else {
					if (TextUtils.equals(resultStatus, "8000")) {
						ToastUtil.showMessage( HnbcMiningSalesOrderDetailActivity.this, "订单支付失败");
						refreshOrderDetail();
					} else if (TextUtils.equals(resultStatus, "6004")) {
						ToastUtil.showMessage( HnbcMiningSalesOrderDetailActivity.this, "订单支付失败");
						refreshOrderDetail();
					} else if (!TextUtils.equals(resultStatus, "5000")) {
						ToastUtil.showMessage( HnbcMiningSalesOrderDetailActivity.this, "订单支付失败");
					}
				}
			}
		}
	};
	/**
	 * Every callback ends in showPayWayDialog, so the dialog opens whatever the query result.
	 * Before that, the mode "07" entry is either updated or removed.
	 */
	private PayAssistant.QueryPayModeResultListener queryPayModeListener = new PayAssistant.QueryPayModeResultListener() {
		@Override
		public void queryFail() {
			// A failed query and a "do not show" answer both drop the first mode "07" entry, so
			// the dialog never offers it.
			removeUnifiedPayModel();
			showPayWayDialog();
		}

		@Override
		public void leyePayUnusable(String msg) {
			// Marks every mode "07" entry unsupported: supportFlag "0", empty balance, and msg as
			// the tip text.
			updateLeyePaySupport("0", msg);
			showPayWayDialog();
		}

		@Override
		public void leyePayUsable(String balance) {
			// Marks every mode "07" entry supported, shows the balance and clears the tip text.
			updateLeyePaySupport("1", balance);
			showPayWayDialog();
		}

		@Override
		public void leyePayUnShow() {
			removeUnifiedPayModel();
			showPayWayDialog();
		}
	};
	/**
	 * Receives the result of the instalment query (type 19) that selectPayWay starts for mode
	 * "07". Success opens the instalment page with the order and pay context in a Bundle.
	 */
	private PayAssistant.QueryInstalmentInfosResultListener instalmentInfosListener = new PayAssistant.QueryInstalmentInfosResultListener() {
		@Override
		public void querySuccess(PayModeStamp payModeStamp, String queryBizNo) {
			Bundle bundle = new Bundle();
			bundle.putParcelable("PayModeStamp", payModeStamp);
			bundle.putString("queryBizNo", queryBizNo);
			// The total goes through GeneralUtils.formatDoubleReservedTwo. This needs orderDetail
			// to be loaded, which holds because the pay buttons come from a loaded detail.
			bundle.putString("totalAmountNum", GeneralUtils.formatDoubleReservedTwo(orderDetail.getTotalPay()));
			bundle.putString("order_id", orderId);
			bundle.putString("b2cOrderNo", b2cOrderNo);
			bundle.putString("selectedPayWayCode", selectedPayWayCode);
			bundle.putString("source_from", "订单列表");
			bundle.putString("paytype", payType);
			bundle.putString("cart4Type", cart4Type);
			new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this).toPSCPayModeInstalmentInfoActivity(bundle);
		}

		@Override
		public void queryFail(String errMsg) {
			// Shows errMsg, or the unsupported-payment string when errMsg is null or empty.
			ToastUtil.showMessage(GeneralUtils.isNullOrZeroLenght(errMsg) ? getString(R.string.lsy_order_leye_paymeng_unsupport) : errMsg);
		}
	};

	/**
	 * Builds the list passed to the logistics page: one entry per order item, without items whose
	 * target type is "2". It returns an empty list when there is no detail or no items.
	 */
	private ArrayList<LogisticGoodsBean> buildLogisticGoods() {
		ArrayList<LogisticGoodsBean> goodsList = new ArrayList<>();
		if (null != orderDetail && GeneralUtils.isNotNullOrZeroSize(orderDetail.getOrderItemList())) {
			for (MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean item : orderDetail.getOrderItemList()) {
				if (TextUtils.equals("2", item.getOrderItemTargetType())) {
					continue;
				}
				LogisticGoodsBean goods = new LogisticGoodsBean();
				goods.setOrderItemNo(item.getOrderItemNo());
				if (GeneralUtils.isNotNullOrZeroSize(item.getImageUrlList())) {
					// Only the first image URL is kept, and items without images get none.
					goods.setImageUrlList(item.getImageUrlList().get(0));
				}
				goodsList.add(goods);
			}
		}
		return goodsList;
	}

	/**
	 * Joins with commas and no trailing separator. For example, ["A","B","C"] gives "A,B,C", and
	 * ["A"] gives "A". A null or empty list gives "". A StringBuffer is used because only one
	 * thread touches it.
	 */
	private String joinWithComma(List<String> items) {
		StringBuffer buffer = new StringBuffer();
		if (GeneralUtils.isNotNullOrZeroSize(items)) {
			int count = 0;
			for (String item : items) {
				if (count > 0) {
					buffer.append(",");
				}
				count++;
				buffer.append(item);
			}
		}
		return buffer.toString();
	}

	/**
	 * Maps the order status to payType. For example, "30" gives "2", "32" gives "3", and anything
	 * else, null included, gives "1".
	 */
	private void setPayTypeByStatus(String orderStatusCode) {
		if (TextUtils.equals("30", orderStatusCode)) {
			payType = "2";
		} else if (TextUtils.equals("32", orderStatusCode)) {
			payType = "3";
		} else {
			payType = "1";
		}
	}

	/**
	 * Does nothing until a detail has loaded. The tap is still counted in statistics.
	 */
	private void openLogistics() {
		StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_LOGISTICS_STATS);
		if (null != orderDetail) {
			ArrayList<LogisticGoodsBean> goodsList = buildLogisticGoods();
			new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this).toMiningSalesOrderFollow(goodsList);
		}
	}

	private void openAddCodes() {
		StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_SURE_STATS);
		new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this).toOrder2AddCodes(orderId);
	}

	private void openModifyOrder() {
		// Builds base + path + "b2bItemNo=<ids joined by commas>&storeCode=<code>". For example,
		// ids ["11","12"] and store "S1" give "...b2bItemNo=11,12&storeCode=S1".
		final StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.LSY_ORDER_MODIFY_ORDER_URL_ORDINARY);
		sb.append("b2bItemNo=").append(joinWithComma(orderDetail.getModifyOrderItemIdList())).append("&").
				append("storeCode=").append(orderDetail.getStoreCode());
		new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this).toWebview(sb.toString());
	}

	private void openReturnUrl() {
		StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_RETURN_STATS);
		// With no return URL nothing opens and needRefresh stays unset. Otherwise the flag makes
		// onResume reload after the web page closes.
		if (!TextUtils.isEmpty(orderDetail.getReturnURL())) {
			needRefresh = true;
			new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this).toWebview(orderDetail.getReturnURL());
		}
	}

	private void openSalesDetails() {
		StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_SALES_STATS);
		new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this).toSalesDetails(orderId, b2cOrderNo, orderItemNo);
	}

	/**
	 * Reloads only for event id "2" with tag "0" or "1". For example, ("2","0") reloads, while
	 * ("2","") and ("1","0") do not.
	 */
	private void refreshIfPayPending(String id, String tag) {
		if (TextUtils.equals("2", id) && (TextUtils.equals("0", tag) || TextUtils.equals("1", tag))) {
			refreshOrderDetail();
		}
	}

	/**
	 * Reflects the last non-empty list given to savePayModels.
	 */
	private boolean hasUnifiedSign() {
		return hasUnifiedSignPay;
	}

	/**
	 * A new PayAssistant is made per query. Type 19 gets the instalment listener and type 18 the
	 * pay-mode listener, and any other type leaves the assistant without a listener.
	 */
	private void queryPayModes(String unifiedSign, int bussinessType) {
		PayAssistant assistant = new PayAssistant(HnbcMiningSalesOrderDetailActivity.this);
		assistant.getPayModesRequest(unifiedSign);
		// 19: instalment info query, 18: pay mode query
		if (19 == bussinessType) {
			assistant.setInstalmentInfosResultListener(instalmentInfosListener);
		}
		if (18 == bussinessType) {
			assistant.setQueryPayModeResultListener(queryPayModeListener);
		}
	}

	/**
	 * Passes the pay request XML and orderId to PayAssistant.turnToyfbSDK. Results arrive at
	 * payResultListener.
	 */
	private void payByYfb(String payRequestXml) {
		PayAssistant assistant = new PayAssistant(HnbcMiningSalesOrderDetailActivity.this);
		assistant.turnToyfbSDK(payRequestXml, HnbcMiningSalesOrderDetailActivity.this, orderId);
		assistant.setOnPayResultListener(payResultListener);
	}

	/**
	 * Removes only the first mode "07" entry. The break also keeps the loop from reading shifted
	 * indexes after the removal.
	 */
	private void removeUnifiedPayModel() {
		if (GeneralUtils.isNullOrZeroSize(payModels)) {
			return;
		}
		for (int i = 0; i < payModels.size(); i++) {
			PSCCart2PayModels model = payModels.get(i);
			if (null != model && "07".equals(model.getPayMode())) {
				payModels.remove(model);
				break;
			}
		}
	}

	private void addAgainToCart() {
		StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_AGIIN_STATS);
		presenter.addToCar(orderId);
	}

	/**
	 * Without a network it only shows the no-network view and leaves the current content as it is.
	 * Otherwise the presenter reports back through getOrderDetailSuccess, getOrderDetailFail,
	 * loadError or noData.
	 */
	private void refreshOrderDetail() {
		if (!isNetworkAvailable()) {
			showNoNetworkView();
		} else {
			presenter.getOrderDetail(orderId, omsOrderId, isFromPlatformVoucher);
		}
	}

	/**
	 * Unlike removeUnifiedPayModel, this updates every mode "07" entry. When isSupportPay is "1",
	 * stringExtra is a balance; otherwise it is a tip message.
	 */
	private void updateLeyePaySupport(String isSupportPay, String stringExtra) {
		if (GeneralUtils.isNullOrZeroSize(payModels)) {
			return;
		}
		for (int i = 0; i < payModels.size(); i++) {
			PSCCart2PayModels model = payModels.get(i);
			if (null != model && "07".equals(model.getPayMode())) {
				model.setSupportFlag(isSupportPay);
				if ("1".equals(isSupportPay)) {
					model.setBalance(stringExtra);
					model.setTips("");
				} else {
					model.setBalance("");
					model.setTips(stringExtra);
				}
			}
		}
	}

	/**
	 * Returns on a null bean, so a failed or empty load adds no buttons. Otherwise it rebuilds the
	 * bar from the bean's button list and lock status, and routes taps to onItemSelected.
	 */
	private void showOrderButtons(MiningSalesOrderDeatils.OrderDetailBean order) {
		if (order == null) {
			return;
		}
		viewHolder.mOrderPopupTag.dealAndShowBtn(null, null, order.getShowButtonList(), order.getB2cOrderLockStatus(),
				order.getB2cOrderLockStatusDesc(), viewHolder.mOrderPopupTag);
		viewHolder.mOrderPopupTag.setOnItemSelectedListener(this);
	}

	private void openAuditRecords() {
		if (!TextUtils.isEmpty(orderDetail.getOrderNo())) {
			presenter.getModifyRecord(orderDetail.getOrderNo());
		}
	}

	/**
	 * Acts only while the empty view is GONE, so an error or empty state already on screen keeps
	 * its own text and image.
	 */
	private void showNoNetworkView() {
		if (emptyView != null && emptyView.getVisibility() == View.GONE) {
			emptyView.setVisibility(View.VISIBLE);
			emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
			emptyView.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
			emptyView.showRetryBetton();
		}
	}

	/**
	 * Replaces orderStatu on every load. The factory chooses the status object from the order
	 * bean, and inflater() fills the view holder.
	 */
	private void bindOrderStatu(MiningSalesOrderDeatils.OrderDetailBean order) {
		orderStatu = HnbcOrderStatuFactory.getOrderStatu(viewHolder, HnbcMiningSalesOrderDetailActivity.this, order, layoutInflater,
				HnbcMiningSalesOrderDetailActivity.this);
		orderStatu.inflater();
	}

	/**
	 * A new dialog is built for each display, holding the current payModels. It is shown only
	 * while the activity is not finishing.
	 */
	private void showPayWayDialog() {
		payWayDialog = new PSCPayWayDialog(HnbcMiningSalesOrderDetailActivity.this, this);
		payWayDialog.setData(payModels);
		if (!isFinishing()) {
			payWayDialog.show();
		}
	}

	/**
	 * Both names open the same audit trail page. Only the statistics event differs: one for the
	 * button named 审核记录 and another for any other name.
	 */
	private void openAuditTrail(String buttonName) {
		if ("审核记录".equals(buttonName)) {
			StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_AUDIT_RECODE_STATS);
		} else {
			StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_AUDIT_STATS);
		}
		new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this)
				.toMiningSalesAuditTrail(orderDetail.getSoaNo(), orderDetail.getOrderNo(), orderDetail.getPrototypeAuditStatus(), orderDetail.getSelfPickup());
	}

	/**
	 * The list is replaced only when the new one is non-empty. Otherwise the previous models,
	 * selected code and unified sign are kept. If several entries carry selectFlag "1", the last
	 * one wins. hasUnifiedSignPay is cleared for each new list.
	 */
	private void savePayModels(List<PSCCart2PayModels> models) {
		if (GeneralUtils.isNotNullOrZeroSize(models)) {
			payModels = models;
			hasUnifiedSignPay = false;
			for (int i = 0; i < payModels.size(); i++) {
				PSCCart2PayModels model = payModels.get(i);
				if (null != model) {
					if ("1".equals(model.getSelectFlag())) {
						selectedPayWayCode = model.getPayMode();
					}
					if ("07".equals(model.getPayMode())) {
						hasUnifiedSignPay = true;
						unifiedSign = model.getUnifiedSign();
					}
				}
			}
		}
	}

	/**
	 * Only starts the request; the pay-way list comes back through getPayWayNew or
	 * getPayWayFailNew. payType and cart4Type should be set first, as onItemSelected does.
	 */
	private void goPay() {
		StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_TO_PAY_STATS);
		presenter.getPayWayNew(orderId, payType, this);
	}

	private void hideEmptyView() {
		if (emptyView != null) {
			emptyView.setVisibility(View.GONE);
		}
	}

	/**
	 * Leaves the fields untouched when the intent has no extras. The voucher flag defaults to
	 * false, and the extra key is spelled as written here.
	 */
	private void initData() {
		if (getIntent() != null && getIntent().getExtras() != null) {
			orderId = getIntent().getExtras().getString("order_id");
			b2cOrderNo = getIntent().getExtras().getString("b2c_order_no");
			omsOrderId = getIntent().getExtras().getString("oms_order_id");
			isFromPlatformVoucher = getIntent().getBooleanExtra("is_from_paltform_voucher", false);
		}
	}

	/**
	 * Needs initView to have run, since every listener attaches to a view it assigned.
	 */
	private void initListener() {
		refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				refreshOrderDetail();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
			}
		});
		viewHolder.vNewestlogisic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each tap listener below first ignores taps that TimesUtils.isFastDoubleClick
				// reports as repeats.
				if (TimesUtils.isFastDoubleClick()) {
					return;
				}
				StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_LOGISTICS_DETAIL_STATS);
				openLogistics();
			}
		});
		viewHolder.rlStatuTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (TimesUtils.isFastDoubleClick()) {
					return;
				}
				// Tapping the status header opens logistics only when the status code is "3" or
				// "2"; other statuses ignore the tap.
				String statusCode = orderDetail.getOrderStatusCode();
				if (null != statusCode &&
						("3".equals(statusCode) || "2".equals(statusCode))) {
					StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_LOGISTICS_STATS);
					openLogistics();
				}
			}
		});
		emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
			@Override
			public void onLoadRetry() {
				refreshOrderDetail();
			}
		});
		viewHolder.llContactClient.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TimesUtils.isFastDoubleClick()) {
					return;
				}
				StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_CUSTOMER_STATS);
				// That exact wholesaler code opens a channel chat. Any other code opens a product
				// chat built from the order's first item.
				if ("0000000000".equals(orderDetail.getWholesalerCode())) {
					YunXinUtils.launchChatActivityByChannelId(HnbcMiningSalesOrderDetailActivity.this, SuningUrl.YX_CHANNELID);
					return;
				}
				YunXinUtils.launchChatActivityByProduct(HnbcMiningSalesOrderDetailActivity.this, buildYunXinProductBean());
			}
		});
		viewHolder.ivReduction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TimesUtils.isFastDoubleClick()) {
					return;
				}
				StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_DISCOUNT_STATS);
				showReduceDialog();
			}
		});
		viewHolder.tvCheckSuggestion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TimesUtils.isFastDoubleClick()) {
					return;
				}
				// The audit dialog opens only when the item's flag is set; otherwise the tap does
				// nothing.
				if (viewHolder.tvCheckSuggestion.flag) {
					showAuditDialog();
				}
			}
		});
	}

	/**
	 * The detail layout is added into the pull-to-refresh scroll view before the lookups, so
	 * findViewById can reach its children through the activity's content view. The scroll view
	 * stays hidden until getOrderDetailSuccess shows it.
	 */
	private void initView() {
		setHeaderTitle(R.string.lsy_order_mining_sales_order_detail_title);
		setSatelliteMenuVisible(false);
		emptyView = (CustomsEmptyView) findViewById(R.id.orderDetail_empty_view);
		viewHolder = new HnbcMiningSalesDetailViewHolder();
		refreshLayout = (PullToRefreshScrollView) findViewById(R.id.refresh_root);
		scrollView = refreshLayout.getRefreshableView();
		layoutInflater = getLayoutInflater();
		LinearLayout layout = (LinearLayout) layoutInflater.inflate(
				R.layout.lsy_order_hnbc_activity_miningsales_detail, null);
		scrollView.setVisibility(View.GONE);
		scrollView.addView(layout);
		viewHolder.vOrderStatu = (TextView) findViewById(R.id.mining_sales_order_statu);
		viewHolder.vNewestlogisic = (TextView) findViewById(R.id.newest_logisic);
		viewHolder.rlStatuTop = (RelativeLayout) findViewById(R.id.rl_mining_sales_order_statu_top);
		viewHolder.rushBuyCountDownTimerView = (SnapUpCountDownTimerView) findViewById(R.id.RushBuyCountDownTimerView);
		viewHolder.mining_sales_order_time = (TextView) findViewById(R.id.mining_sales_order_time);
		viewHolder.tvOrderTimeMsg = (TextView) findViewById(R.id.mining_sales_order_time_msg);
		viewHolder.tvSureCountdown = (TextView) findViewById(R.id.tv_sure_countdown);
		viewHolder.tvLockTimeStart = (TextView) findViewById(R.id.tv_lock_time_start);
		viewHolder.tvLockTimeMiddle = (SnapUpCountDownTimerView) findViewById(R.id.tv_lock_time_middle);
		viewHolder.tvLockTimeEnd = (TextView) findViewById(R.id.tv_lock_time_end);
		viewHolder.ebuy_order_name_ll = (LinearLayout) findViewById(R.id.ebuy_order_name_ll);
		viewHolder.llContactClient = (LinearLayout) findViewById(R.id.ll_contact_client);
		viewHolder.iv_order_detail_channel = (TextView) findViewById(R.id.iv_order_detail_channel);
		viewHolder.vContact = (TextView) findViewById(R.id.tv_contact);
		viewHolder.vAddress = (TextView) findViewById(R.id.tv_address);
		viewHolder.mCallLayout = (RelativeLayout)findViewById(R.id.rl_address_call);
		viewHolder.ebuy_order_content_tv = (TextView) findViewById(R.id.ebuy_order_content_tv);
		viewHolder.order_detail_name_iv = (ImageView) findViewById(R.id.order_detail_name_iv);
		viewHolder.order_detail_name_tv = (TextView) findViewById(R.id.order_detail_name_tv);

		viewHolder.tvAddressWay= (TextView) findViewById(R.id.tv_address_way);
		viewHolder.vListView = (ListView) findViewById(R.id.miningsales_product_list);
		viewHolder.mListViewlinear = (LinearLayout) findViewById(R.id.listview_layout);
		viewHolder.ll_stage_layout = (LinearLayout) findViewById(R.id.ll_stage_layout);
		viewHolder.tv_stage_one = (TextView) findViewById(R.id.tv_stage_one);
		viewHolder.tv_book_key = (TextView) findViewById(R.id.tv_book_key);
		viewHolder.tv_book_value = (TextView) findViewById(R.id.tv_book_value);
		viewHolder.tv_stage_statu = (TextView) findViewById(R.id.tv_stage_statu);
		viewHolder.tv_stage_two = (TextView) findViewById(R.id.tv_stage_two);
		viewHolder.tv_book_key2 = (TextView) findViewById(R.id.tv_book_key2);
		viewHolder.tv_book_value2 = (TextView) findViewById(R.id.tv_book_value2);
		viewHolder.tv_stage2_statu = (TextView) findViewById(R.id.tv_stage2_statu);
		viewHolder.tv_book_fare_key = (TextView) findViewById(R.id.tv_book_fare_key);
		viewHolder.tv_book_fare_key_value = (TextView) findViewById(R.id.tv_book_fare_key_value);
		viewHolder.vProductTotalPrice = (OrderDetailPriceInfoItem) findViewById(R.id.product_total_price);
		viewHolder.vProductFreight = (OrderDetailPriceInfoItem) findViewById(R.id.product_freight);
		viewHolder.vActPayed = (OrderDetailPriceInfoItem) findViewById(R.id.act_payed);
		viewHolder.vProductRebate = (OrderDetailPriceInfoItem) findViewById(R.id.product_rebate);
		viewHolder.vProductBlueA = (OrderDetailPriceInfoItem) findViewById(R.id.product_blue_a);
		viewHolder.rlReduction = (RelativeLayout) findViewById(R.id.rl_erduction);
		viewHolder.ivReduction = (ImageView) findViewById(R.id.iv_reduction);
		viewHolder.tvReduction = (TextView) findViewById(R.id.tv_reduction_value);

		viewHolder.vOrderId = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_order_id);
		viewHolder.vCopy = (Button) findViewById(R.id.id_copy);
		viewHolder.vTakeOrdertime = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_takeorder_time);
		viewHolder.vPayWay = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_pay_way);
		viewHolder.tvCheckSuggestion = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_checkorder_suggestion);
		viewHolder.tvCheckTime = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_checkorder_time);
		viewHolder.tvOrderCreatot = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_creator_order_name);
		viewHolder.tv_detail_store = (OrderDetailOrderInfoFourItem) findViewById(R.id.tv_detail_store);
		viewHolder.mOrderPopupTag = (OrderBottomTagView) findViewById(R.id.order_detail_btn_tag);
		viewHolder.codeInfoLayout= (LinearLayout) findViewById(R.id.mining_sales_code_info_layout);
		viewHolder.salesCode = (PSCCustomGridView) findViewById(R.id.mining_sales_code_grid);
		viewHolder.vPlaceOrdertime = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_place_order_time);
		viewHolder.vAuditIdea = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_audit_idea);
	}

	/**
	 * Unlike the no-network and error views, this always overwrites the text and image, and it
	 * hides the retry button.
	 */
	private void showEmptyView() {
		if (emptyView != null) {
			emptyView.hideRetryBetton();
			emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_order_detail_empty_view));
			emptyView.setImage(R.drawable.bg_empty_order_list);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	private void showRequestErrorLayout() {
		if (emptyView != null && emptyView.getVisibility() == View.GONE) {
			emptyView.setVisibility(View.VISIBLE);
			emptyView.setEmptyMessage(getString(R.string.lsy_order_act_cart1_load_fail));
			emptyView.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
			emptyView.showRetryBetton();
		}
	}

	/**
	 * The positive button reads orderDetail's order number when tapped. A successful cancel of the
	 * application toasts and reloads through cancelApplyForSuccess.
	 */
	private void showCancelApplyDialog(MiningSalesListBean.DataBean.OrderListBean orderList) {
		String title = "";
		String message = getString(R.string.lsy_order_dialog_cancel_apply_for_desc);
		String cancleMsg = getString(R.string.app_dialog_cancel);
		String positiveMsg = getString(R.string.app_dialog_confirm);
		View.OnClickListener cancleListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		};
		View.OnClickListener positiveListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String orderNo = orderDetail.getOrderNo();
				presenter.cancelApplyFor(orderNo);
			}
		};
		displayCancelableDialog(title, message, true, cancleMsg, cancleListener, positiveMsg, positiveListener);
	}

	/**
	 * Confirming sends the delete request, and deleteOrderSuccess then closes the screen.
	 * Cancelling only records a statistics event.
	 */
	private void showDeleteOrderDialog() {
		StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_TO_DELETE_ORDER_DIALOG);
		DialogUtils.showDeleteOrderDialog(HnbcMiningSalesOrderDetailActivity.this, "您确认要删除该订单？", "删除后可以从电脑端订单回收站恢复", "取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_CANCEL_DELETE_ORDER);
			}
		}, "确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_GO_TO_DELETE_ORDER);
				presenter.deleteOrder(orderDetail.getOrderNo());
			}
		});
	}

	/**
	 * Built from the first order item. Without items, the product fields are left unset.
	 */
	private YunXinCShopBean buildYunXinProductBean() {
		YunXinCShopBean yunXinGoodsBean;
		MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean item = null;
		if (GeneralUtils.isNotNullOrZeroSize(orderDetail.getOrderItemList())) {
			item = orderDetail.getOrderItemList().get(0);
		}
		String imageUrl = "";
		if (item != null && GeneralUtils.isNotNullOrZeroSize(item.getImageUrlList())) {
			imageUrl = item.getImageUrlList().get(0);
		}
		yunXinGoodsBean = new YunXinCShopBean();
		yunXinGoodsBean.setShopCode(orderDetail.getWholesalerCode());
		yunXinGoodsBean.setShopName(orderDetail.getWholesalerName());
		yunXinGoodsBean.setProductImg(imageUrl);
		if (item != null) {
			yunXinGoodsBean.setGoods_price(item.getUnitPrice());
			yunXinGoodsBean.setGoodsName(item.getCommdtyName());
			yunXinGoodsBean.setProductId(item.getCommdtyCode());
			yunXinGoodsBean.setOrder_productCode(item.getCommdtyCode());
		}
		// The order fields below are set whether or not an item exists, so chats about item-less
		// orders still carry the order code, total, status and time.
		yunXinGoodsBean.setComeFrompage(YunXinUtils.YX_ORDERCONSULT);
		yunXinGoodsBean.setOrder_cost(orderDetail.getTotalPay());
		yunXinGoodsBean.setOrderCode(orderDetail.getB2cOrderNo());
		yunXinGoodsBean.setOrder_status(orderDetail.getOrderStatusDesc());
		yunXinGoodsBean.setOrder_datetime(orderDetail.getCreateTime());
		return yunXinGoodsBean;
	}

	/**
	 * The failure dialog is used only when the result flag is "1" and there is a commodity list. A
	 * null result, any other flag or an empty list goes straight to the shopping cart.
	 */
	@Override
	public void addToCar(final OrderAddTOCarIndo.ReSendOrderResultVO resendDatas) {
		if (resendDatas == null || !"1".equals(resendDatas.getResultFlag()) || GeneralUtils.isNullOrZeroSize(resendDatas.getCmmdtyList())) {
			new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this).toShopCartActivity();
		} else {
			final OrderProductFailureDialog failureDialog = new OrderProductFailureDialog(HnbcMiningSalesOrderDetailActivity.this);
			failureDialog.setData(resendDatas.getCmmdtyList());
			failureDialog.show();
			failureDialog.setCloseListener(new OrderProductFailureDialog.GoBackListener() {
				@Override
				public void goBackToShopCart() {
				}

				@Override
				public void close() {
					// Closing only cancels the dialog. The return-to-cart callback is empty.
					failureDialog.cancel();
				}
			});
		}
	}

	@Override
	public void addToCarFail(String errorCode, String errorMsg) {
		PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_add_car_fail));
	}

	@Override
	public void cancelApplyForFailure(String errorCode, String errorMsg) {
		PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_cancel_apply_for_order_failure));
	}

	@Override
	public void cancelApplyForSuccess() {
		displayToast(getString(R.string.lsy_order_cancel_apply_for_order_success));
		refreshOrderDetail();
	}

	@Override
	public void cancelOrderFail(String errorCode, String errorMsg) {
		PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_mining_sales_order_cancel_fail));
	}

	/**
	 * paySuccess is set here too, so onDestroy posts the store event after a cancel as well,
	 * following the reload.
	 */
	@Override
	public void cancelOrderSuccess() {
		paySuccess = true;
		refreshOrderDetail();
	}

	/**
	 * Also called by selectPayWay before it branches, so the pay-way dialog closes once a mode is
	 * picked.
	 */
	@Override
	public void cancleDilog() {
		if (payWayDialog != null) {
			payWayDialog.cancel();
		}
	}

	/**
	 * Dispatches by button name. The warranty name opens the insurance dialog, the modify-records
	 * name loads records, and any other name with a non-empty orderAppend opens that URL and sets
	 * needRefresh.
	 */
	@Override
	public void clicked(String orderNo, String b2cOrderNo, String orderAppend, String wholesalerCode, String orderButtonName) {
		if ("延保".equals(orderButtonName)){
			insuranceDialog();
		}else if (getString(R.string.lsy_order_modify_records).equals(orderButtonName)){
			StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_MODIFY_RECORDS);
			openAuditRecords();
		} else if (!TextUtils.isEmpty(orderAppend)) {
			needRefresh = true;
			if ("申请退货".equals(orderButtonName)){
				StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_RETURN_OPERRATE_STATS);
			}else {
				StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_RETURN_DETAIL_STATS);
			}
			new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this).toWebview(orderAppend);
		}
	}

	@Override
	public void deleteOrderFailure(BaseRespBean baseRespBean) {
		PSCNetBackUtils.showFailedMessage(baseRespBean);
	}

	/**
	 * Asks the order list, through a RefreshOrderListEvent, to reload, then closes this deleted
	 * order's page.
	 */
	@Override
	public void deleteOrderSuccess(BaseRespBean baseRespBean) {
		EventBusProvider.postEvent(new RefreshOrderListEvent(1));
		finish();
	}

	@Override
	public void getModifyRecordsFailure(String errorCode, String errorMsg) {
		PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_get_order_modify_record_failure));
	}

	/**
	 * A null or empty record list shows nothing. Otherwise each record's item number is swapped
	 * for the matching commodity name from the loaded order, so the adapter shows names.
	 */
	@Override
	public void getModifyRecordsSuccess(OrderItemChangeRespBean bean) {
		if (null == bean || null == bean.getData() || 0 == bean.getData().size()) {
			return;
		}
		for (OrderItemChangeRespBean.OrderItemChangeVO item : bean.getData()) {
			final String itemNo = item.getOrderItemNo();
			if (TextUtils.isEmpty(itemNo)) {
				continue;
			}
			for (MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean listBean : orderDetail.getOrderItemList()) {
				if (null != listBean && !TextUtils.isEmpty(listBean.getOrderItemNo()) && itemNo.equals(listBean.getOrderItemNo())) {
					// The record bean is changed in place. For example, record item "A1" matching
					// order item "A1" named "Phone" now reads "Phone". Records without a match
					// keep their number.
					item.setOrderItemNo(listBean.getCommdtyName());
				}
			}
		}

		final Dialog dialog = new Dialog(this, R.style.lsy_order_MyDialogStyleBottom);
		View view = LayoutInflater.from(this).inflate(R.layout.lsy_order_dialog_show_bundles, null);
		// 获取自定义Dialog布局中的控件
		ListView mBundleLv = (ListView) view.findViewById(R.id.lv_bundle_list);
		mBundleLv.setDividerHeight(0);
		TextView mBundleCloseIv = (TextView) view.findViewById(R.id.tv_bundle_close);
		TextView mBundleNumTv = (TextView) view.findViewById(R.id.tv_level_one);
		mBundleNumTv.setText(getString(R.string.lsy_order_modify_records));

		// 关闭弹出窗口
		mBundleCloseIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		mBundleLv.setAdapter(new ModifyRecordsAdapter(this, bean.getData()));
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// The bottom sheet spans the full screen width and half the screen height, and slides in
		// with the bottom animation style.
		lp.width = getScreenWidth();
		lp.height = getScreenHeight() / 2;
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setWindowAnimations(R.style.lsy_order_AnimBottom);
		dialogWindow.setAttributes(lp);
		dialog.show();
	}

	/**
	 * Ends the pull-to-refresh spinner before showing the error view, so a failed pull does not
	 * leave it spinning.
	 */
	@Override
	public void getOrderDetailFail() {
		if (refreshLayout != null) {
			refreshLayout.onRefreshComplete();
		}
		showRequestErrorLayout();
	}

	/**
	 * Stores the bean, then refreshes the ids the actions use. orderId is filled only if still
	 * empty, while b2cOrderNo, omsOrderId and orderItemNo follow the latest load.
	 */
	@Override
	public void getOrderDetailSuccess(MiningSalesOrderDeatils.OrderDetailBean orderBean) {
		orderDetail = orderBean;
		if (orderDetail != null) {
			if (TextUtils.isEmpty(orderId)) {
				orderId = orderBean.getOrderNo();
			}
			b2cOrderNo = orderBean.getB2cOrderNo();
			omsOrderId = orderBean.getOmsOrderNo();
			if (GeneralUtils.isNotNullOrZeroSize(orderBean.getOrderItemList())) {
				MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean item = orderBean.getOrderItemList().get(0);
				if (null != item) {
					orderItemNo = item.getOrderItemNo();
				}
			}
		}
		// This runs even for a null bean, in which case bindOrderStatu still gets null.
		// showOrderButtons skips the button bar.
		scrollView.setVisibility(View.VISIBLE);
		bindOrderStatu(orderDetail);
		showOrderButtons(orderDetail);
		if (refreshLayout != null) {
			refreshLayout.onRefreshComplete();
		}
		hideEmptyView();
	}

	@Override
	public void getPayWay(PSCCart2PayModelDTO payModelData) {

	}

	@Override
	public void getPayWayFail(String errorCode, String errorMsg) {
		PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_pay_order_payway_fail));
	}

	@Override
	public void getPayWayFailNew(String errorCode, String errorMsg) {
		PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_pay_order_payway_fail));
	}

	/**
	 * savePayModels keeps the old list when this one is empty, and hasUnifiedSign then keeps its
	 * old value. With a mode "07" entry, the pay-mode query runs and its listener opens the
	 * dialog; without one, the dialog opens at once.
	 */
	@Override
	public void getPayWayNew(List<PSCCart2PayModels> cart2PayModel) {
		savePayModels(cart2PayModel);
		if (hasUnifiedSign()) {
			queryPayModes(unifiedSign, 18);
		} else {
			showPayWayDialog();
		}
	}

	/**
	 * For each unsigned code, removes the first pay model with that mode. For example, codes
	 * ["09"] and models [01, 09, 09] leave [01, 09]. The dialog then opens with what remains.
	 */
	@Override
	public void getUnifiedSignFailed() {
		if (GeneralUtils.isNotNullOrZeroSize(unsignedPayModeCodes) && GeneralUtils.isNotNullOrZeroSize(payModels)) {
			for (int i = 0; i < unsignedPayModeCodes.size(); i++) {
				for (int j = 0; j < payModels.size(); j++) {
					String unsignedCode = unsignedPayModeCodes.get(i);
					PSCCart2PayModels payModel = payModels.get(j);
					if (null != unsignedCode && null != payModel && unsignedCode.equals(payModel.getPayMode())) {
						payModels.remove(payModel);
						break;
					}
				}
			}
		}
		showPayWayDialog();
	}

	/**
	 * Starts one query, using the sign of the first mode "07" result with the given business type.
	 * A null or empty list stores the value and does nothing more.
	 */
	@Override
	public void getUnifiedSignSuccess(List<UnifiedSignResultVO> unifiedSignResultVOS, int bussinessType) {
		unifiedSignResults = unifiedSignResultVOS;
		if (GeneralUtils.isNotNullOrZeroSize(unifiedSignResultVOS)) {
			for (int i = 0; i < unifiedSignResults.size(); i++) {
				UnifiedSignResultVO resultVO = unifiedSignResults.get(i);
				if (null != resultVO && "07".equals(resultVO.getPayMode())) {
					queryPayModes(resultVO.getUnifiedSign(), bussinessType);
					break;
				}
			}
		} else {
			return;
		}
	}

	@Override
	public void initPayInfoFail(String errorCode, String errorMsg) {
		PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_pay_order_init_fail));
	}

	/**
	 * With a mode selected, "05" runs payV2 and every other mode runs payByYfb. Nothing happens if
	 * no mode was selected.
	 */
	@Override
	public void initPayInfoSuccess(String payRequestXml) {
		if (null != selectedPayModel) {
			if ("05".equals(selectedPayModel.getPayMode())) {
				payV2(payRequestXml);
			} else if ("05".equals(selectedPayModel.getPayMode())) {
				payByYfb(payRequestXml);
			} else {
				payByYfb(payRequestXml);
			}
		}
	}

	/**
	 * Returns if the dialog is already showing, so repeated taps do not stack dialogs. The phone
	 * link opens the dialer with the number from resources; ACTION_DIAL only fills in the number
	 * and does not place a call.
	 */
	public void insuranceDialog() {
		if (insuranceDialog != null && insuranceDialog.isShow()) {
			return;
		}
		View view = LayoutInflater.from(this).inflate(R.layout.lsy_order_insurance_view_alertdialog, null);
		TextView tvSure = (TextView) view.findViewById(R.id.tv_sure_know);
		TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
		tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				insuranceDialog.cancle();
			}
		});
		tvPhone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				insuranceDialog.cancle();
				Intent intent = new Intent(Intent.ACTION_DIAL);
				Uri data = Uri.parse("tel:" + getString(R.string.lsy_order_tel_number));
				intent.setData(data);
				startActivity(intent);
			}
		});
		insuranceDialog = new OrderMyAlertDialog(this).builder()
				.setView(view);
		insuranceDialog.setCancelable(false);
		insuranceDialog.show();
	}

	/**
	 * Ends the pull-to-refresh spinner, then shows the error view with retry.
	 */
	@Override
	public void loadError() {
		if (refreshLayout != null) {
			refreshLayout.onRefreshComplete();
		}
		showRequestErrorLayout();
	}

	/**
	 * Ends the pull-to-refresh spinner and shows the no-order state without a retry button.
	 */
	@Override
	public void noData() {
		if (refreshLayout != null) {
			refreshLayout.onRefreshComplete();
		}
		showEmptyView();
	}

	/**
	 * With no pay URL, it shows the inner response message, else the outer message, else nothing,
	 * and stops. With a URL, it opens an H5 bridge page through the module router and sets
	 * needRefresh.
	 */
	@Override
	public void notifyBestPayInfoResult(BestPayInfoResp bestPayInfoResp) {
		BestPayInfoResp.BestPayInfo data = (bestPayInfoResp == null) ? null : bestPayInfoResp.getData();
		String outMessage = (bestPayInfoResp == null) ? null : bestPayInfoResp.getMsg();
		String payUrl = (data == null) ? "" : data.obtainPayUrl();
		String message = (data == null) ? "" : data.getResponseMsg();
		if (TextUtils.isEmpty(payUrl)) {
			if (!TextUtils.isEmpty(message)) {
				ToastUtil.showMessage(message);
			} else if (!TextUtils.isEmpty(outMessage)) {
				ToastUtil.showMessage(outMessage);
			}
			return;
		}

		needRefresh = true;

		String orderNumber = "";
		String storeCode = "";
		String storeName = "";
		String totalAmount = "";
		String orderCreateTime = "";
		// This local payType holds the response's pay platform and shadows the field; the field is
		// not changed here.
		String payType = "";
		String userName = "";

		if (bestPayInfoResp != null) {
			orderNumber = bestPayInfoResp.getB2bOrderNos();
			payType = bestPayInfoResp.getPayPlatform();
			storeCode = bestPayInfoResp.getStoreCode();
			storeName = bestPayInfoResp.getStoreName();
			totalAmount = bestPayInfoResp.getAmount();
			orderCreateTime = bestPayInfoResp.getOrderTime();
			userName = bestPayInfoResp.getPurchaser();
		}

		StringBuilder builder = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5);
		// Every value except jumpUrl is URL-encoded. payUrl is appended as received, as the last
		// parameter.
		builder.append("lsyboss-h5/#/payment-jump?")
				.append("amount=").append(CommonUtils.urlEncode(totalAmount))
				.append("&orderNo=").append(CommonUtils.urlEncode(orderNumber))
				.append("&storeName=").append(CommonUtils.urlEncode(storeName))
				.append("&purchaser=").append(CommonUtils.urlEncode(userName))
				.append("&orderTime=").append(CommonUtils.urlEncode(orderCreateTime))
				.append("&paymentWay=").append(CommonUtils.urlEncode(payType))
				.append("&jumpUrl=").append(payUrl);

		Bundle bundle = new Bundle();
		bundle.putString("background", builder.toString());
		bundle.putBoolean("notUseCache", true);
		bundle.putBoolean("isShowTitle", false);
		bundle.putBoolean("IS_SHOW_STATUS", true);
		BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", bundle);
	}

	/**
	 * Without an app pay request, it shows the outer message, or the inner one when the outer is
	 * empty. The needed app must be installed before anything is stored or sent.
	 */
	@Override
	public void notifyUnionPayInfoResult(UnionPayInfoResp bestPayInfoResp) {
		String message = (bestPayInfoResp == null) ? "" : bestPayInfoResp.getAppPayRequest();
		String outMessage = (bestPayInfoResp == null) ? "" : bestPayInfoResp.getMsg();
		String inMessage = (bestPayInfoResp == null) ? "" : bestPayInfoResp.getResponseMsg();

		String toastMessage = !TextUtils.isEmpty(outMessage) ? outMessage : inMessage;

		if (TextUtils.isEmpty(message)) {
			ToastUtil.showMessage(toastMessage);
			return;
		}
		if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
			ToastUtil.showMessage("未安装支付宝客户端");
			return;
		}
		needRefresh = true;
		PayResultParams payResultParams = new PayResultParams();
		payResultParams.setB2cOrderNo(b2cOrderNo);
		payResultParams.setFxOrderNo(orderId);
		payResultParams.setCart2ProductFlag("normal");
		payResultParams.setSourceFrom("订单列表");
		payResultParams.setCart4Type(cart4Type);
		// The result parameters are saved under this key before the request is sent, so the pay
		// flow can read them back. The listener only shows resultInfo.
		SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", payResultParams);
		UnifyPayRequest request = new UnifyPayRequest();
		request.payChannel = "04";
		request.payData = message;
		UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(this);
		unifyPayPlugin.setListener(new UnifyPayListener() {
			@Override
			public void onResult(String resultCode, String resultInfo) {
				ToastUtil.showMessage(resultInfo);
				if (TextUtils.equals("0000", resultCode)) {
				}
			}
		});
		unifyPayPlugin.sendPayRequest(request);
	}

	/**
	 * Order matters: views exist before listeners attach, and initData sets orderId before
	 * refreshOrderDetail uses it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lsy_order_hnbc_activity_miningsales_order_detail_container, true);
		initView();
		initListener();
		initData();
		refreshOrderDetail();
	}

	/**
	 * Stops both countdown timers and ignores any exception from doing so. Then, if a payment or
	 * cancel succeeded, it posts GetStoreEvent("2", "").
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			if (viewHolder.rushBuyCountDownTimerView != null) {
				viewHolder.rushBuyCountDownTimerView.stop();
			}
			if (viewHolder.tvLockTimeMiddle != null) {
				viewHolder.tvLockTimeMiddle.stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (paySuccess) {
			EventBusProvider.postEvent(new GetStoreEvent("2", ""));
		}
	}

	/**
	 * A null tag or empty button code is ignored, and so are unknown codes. Pay codes "1", "10"
	 * and "11" all start payment.
	 */
	@Override
	public void onItemSelected(OrderShowBtnTag tag, MiningSalesListBean.DataBean.OrderListBean bean) {
		if (tag == null) {
			return;
		}
		String key = tag.getButtonCode();
		String tagName = tag.getButtonName();
		if (TextUtils.isEmpty(key)) {
			return;
		}

		switch (key) {
			case "2":
				showCancleOrderDialog();
				break;
			case "3":
				addAgainToCart();
				break;
			case "4":
				openAddCodes();
				break;
			case "5":
				openLogistics();
				break;
			case "6":
				openAuditTrail(tagName);
				break;
			case "7":
				openModifyOrder();
				break;
			case "8":
				openSalesDetails();
				break;
			case "9":
				openReturnUrl();
				break;
			case "1":
			case "10":
			case "11":
				// With no list bean, payType and cart4Type keep their earlier values for this
				// payment.
				if (null != bean) {
					setPayTypeByStatus(bean.getOrderStatusCode());
					cart4Type = bean.getCart4Type();
				}
				goPay();
				break;

			case "12":
				showCancelApplyDialog(bean);
				break;
			case "16":
				showDeleteOrderDialog();
				break;
			default:
				break;
		}

	}

	@Override
	public void onModifyClick() {
		if (TimesUtils.isFastDoubleClick()) {
			return;
		}
		openModifyOrder();
	}

	/**
	 * Runs initData, which reads getIntent(), then reloads the order before calling the
	 * superclass.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		initData();
		refreshOrderDetail();
		super.onNewIntent(intent);
	}

	/**
	 * Consumes needRefresh, so returning from a hand-off page reloads once and later resumes do
	 * not.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (needRefresh) {
			needRefresh = false;
			refreshOrderDetail();
		}
	}

	@Override
	public void onSsleClick() {
		if (TimesUtils.isFastDoubleClick()) {
			return;
		}
		StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_SALES_STATS);
		openSalesDetails();
	}

	/**
	 * Takes a GetStoreEvent's id and tag and lets refreshIfPayPending decide whether to reload.
	 */
	public void onSuningEvent(GetStoreEvent event) {
		String id = event.getId();
		String tag = event.getTag();
		refreshIfPayPending(id, tag);
	}

	@Override
	public void orderReviewFail(String errorCode, String errorMsg) {
		PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_review_order_fail));
	}

	@Override
	public void orderReviewToPosOnDelivery() {
		// Skips payment and opens the success page with the current order numbers and cart4Type.
		new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this).toOrderSuccess(orderId, b2cOrderNo, "订单列表", cart4Type);
	}

	@Override
	public void orderReviewToYFBPay(String payRequestXml) {
		payByYfb(payRequestXml);
	}

	@Override
	public void orderReviewToAlipay(String payRequestXml) {
	}

	/**
	 * PayTask.payV2 runs on a ShadowThread. Its result map is wrapped in a Message with what = 1
	 * and sent to aliPayHandler.
	 */
	public void payV2(final String values) {
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(HnbcMiningSalesOrderDetailActivity.this);
				Map<String, String> result = alipay.payV2(values, true);
				Message msg = new Message();
				msg.what = 1;
				msg.obj = result;
				aliPayHandler.sendMessage(msg);
			}
		};
		// 必须异步调用
		Thread payThread = new ShadowThread(payRunnable, "\u200Bcom.suning.mobile.lsy.order.ui.HnbcMiningSalesOrderDetailActivity");
		ShadowThread.setThreadName(payThread, "\u200Bcom.suning.mobile.lsy.order.ui.HnbcMiningSalesOrderDetailActivity").start();
	}

	/**
	 * Stores the chosen model and code and closes the dialog, then branches by code. "07" queries
	 * instalments, "08" opens prepay, "14" launches a mini program, "15" initialises union pay,
	 * "16" and "17" first check the needed app and then initialise, "18" routes to a page, and any
	 * other code initialises the standard pay.
	 */
	@Override
	public void selectPayWay(PSCCart2PayModels cart2PayModel) {
		selectedPayModel = cart2PayModel;
		selectedPayWayCode = cart2PayModel.getPayMode();
		cancleDilog();
		if ("07".equals(selectedPayWayCode)) {
			queryPayModes(unifiedSign, 19);
		} else if ("08".equals(selectedPayWayCode)) {
			Bundle bundle = new Bundle();
			// This branch needs orderDetail for the order number and total, and it passes the
			// model's pre-deposit value.
			bundle.putString("b2bOrderNo", orderDetail.getOrderNo());
			bundle.putString("b2cOrderNo", b2cOrderNo);
			bundle.putString("preDeposit", cart2PayModel.getPreDeposit());
			bundle.putString("totalPay", orderDetail.getTotalPay());
			new LsyOrderSuningIntent(HnbcMiningSalesOrderDetailActivity.this).toPrePay(bundle);
		} else if (TextUtils.equals("14", selectedPayWayCode)) {
			Util.launchUnionPayWeChatMini(orderId);
			// needRefresh is set because paying happens outside this screen; onResume reloads the
			// order on return.
			needRefresh = true;
		} else if (TextUtils.equals("15", selectedPayWayCode)) {
			presenter.initUnionPayInfo(orderId, selectedPayWayCode);
		} else if (TextUtils.equals("17", selectedPayWayCode) || TextUtils.equals("16", selectedPayWayCode)) {
			// If the required app is missing, a toast is shown and nothing is requested.
			if (TextUtils.equals("16", selectedPayWayCode)) {
				boolean wxInstaled = Util.isAppInstalled("com.tencent.mm");
				if (!wxInstaled) {
					ToastUtil.showMessage("请安装微信APP后再发起支付");
					return;
				}
			} else if (TextUtils.equals("17", selectedPayWayCode)) {
				boolean wxInstaled = Util.isAppInstalled("com.eg.android.AlipayGphone");
				if (!wxInstaled) {
					ToastUtil.showMessage("请安装支付宝APP后再发起支付");
					return;
				}
			}
			presenter.initBestPayInfo(orderId, selectedPayWayCode, orderDetail.getStoreCode(), orderDetail.getShopName(),
					orderDetail.getTotalPay(), orderDetail.getCreateTime(), orderDetail.getCreator());
		} else if (TextUtils.equals("18", selectedPayWayCode)) {
			Bundle bundle = new Bundle();
			bundle.putString("b2bOrderNos", orderId);
			bundle.putString("b2cOrderNo", b2cOrderNo);
			bundle.putString("payType", selectedPayWayCode);
			BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10019", bundle);
		} else {
			// The presenter replies through initPayInfoSuccess or initPayInfoFail, with payType
			// set earlier from the order status.
			presenter.initPayInfo(orderId, selectedPayWayCode, HnbcMiningSalesOrderDetailActivity.this, payType);
		}
	}

	/**
	 * Returns if the dialog is already showing. It cannot be cancelled, so the confirm text is the
	 * only way to close it.
	 */
	public void showAuditDialog() {
		if (auditDialog != null && auditDialog.isShow()) {
			return;
		}
		View view = LayoutInflater.from(this).inflate(R.layout.lsy_order_audit_dialog, null);
		TextView tvSure = (TextView) view.findViewById(R.id.tv_sure_know);
		tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				auditDialog.cancle();
			}
		});
		auditDialog = new OrderMyAlertDialog(this).builder()
				.setView(view);
		auditDialog.setCancelable(false);
		auditDialog.show();
	}

	/**
	 * Returns if the cancel dialog is showing. Confirming sends cancelOrder with the typed remark,
	 * or "" when empty, and success comes back through cancelOrderSuccess.
	 */
	public void showCancleOrderDialog() {
		StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_CANCLE_STATS);
		if (cancelOrderDialog != null && cancelOrderDialog.isShow()) {
			return;
		}
		String setCancleMsg = getString(R.string.lsy_order_confirm);
		String isCancleMsg = getString(R.string.lsy_order_setting_cancel);
		View view = LayoutInflater.from(this).inflate(
				R.layout.lsy_order_item_miningorder_list_cancleorder_dialog, null);
		cancelOrderEdit = (EditText) view
				.findViewById(R.id.order_cancle_order_ev);
		// Blocks emoji input and limits the remark to 80 characters.
		InputFilter[] emojiFilters = {new EmojiInputFilter(), new InputFilter.LengthFilter(80)};
		cancelOrderEdit.setFilters(emojiFilters);
		cancelOrderDialog = new MyAlertDialog(this).builder().setView(view)
				.setNegativeButton(isCancleMsg, new View.OnClickListener() {
					@Override
					public void onClick(View v) {

					}
				});
		cancelOrderDialog.setPositiveButton(setCancleMsg,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String rmark = cancelOrderEdit.getText().toString();
						if (rmark == null || rmark.length() <= 0) {
							presenter.cancelOrder(orderId, "");

						} else {
							presenter.cancelOrder(orderId, rmark);

						}

					}
				});
		cancelOrderDialog.setCancelable(false);
		cancelOrderDialog.show();
	}

	/**
	 * Lists orderDetail's discount details, so it needs a loaded order. Returns if already
	 * showing, and only the confirm text closes it.
	 */
	public void showReduceDialog() {
		if (reduceDialog != null && reduceDialog.isShow()) {
			return;
		}
		View view = LayoutInflater.from(this).inflate(R.layout.lsy_order_view_alertdialog, null);
		ListView list = (ListView) view.findViewById(R.id.order_reduce_list);
		ReduceAdapter adapter = new ReduceAdapter(this, orderDetail.getDiscountDetails());
		TextView tvSure = (TextView) view.findViewById(R.id.tv_sure_know);
		list.setAdapter(adapter);
		tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reduceDialog.cancle();
			}
		});
		reduceDialog = new OrderMyAlertDialog(this).builder()
				.setView(view);
		reduceDialog.setCancelable(false);
		reduceDialog.show();
	}

	@Override
	public HnbcMiningSalesDetailPresenter createPresenter() {
		return new HnbcMiningSalesDetailPresenter(this);
	}

	@Override
	public String getStatisticsTitle() {
		// Fixed statistics page descriptor returned to the base activity.
		return "pageid:lsysh0008_pgcate:10009_pgtitle:订单详情_lsyshopid_roleid";
	}

	/**
	 * The six-argument click callback is empty; only the five-argument version acts.
	 */
	@Override
	public void clicked(String orderNo, String b2cOrderNo, String orderAppend, String wholesalerCode, String orderButtonName, MiningSalesListBean.DataBean.OrderListBean orderList) {

	}
}
