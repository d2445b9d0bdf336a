/*
 * Runs the point-of-sale shopping cart screen. It shows the cart held in an OrderResult together
 * with the member's delivery address, totals and item list. The cashier can tick items, edit
 * addresses, remarks, machine codes and trade-in options, and then submit the cart for settlement.
 * Cart state comes from the launching intent (or JSON strings saved by the payment flow), from
 * screens started for a result, and from ShopCarController replies posted to mHandler; many of
 * these paths end by replacing mOrderResult and calling updateCart, which redraws the header,
 * totals, list and top bar. Network edits go through the controller or OkHttpManager, each behind
 * a loading dialog that the reply cancels, and the way back depends on which activities are still
 * alive.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ShopCarAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.control.SmpTransactionImpl;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.CartItemInfoBean;
import com.mivaro.newpos.entity.CommunityActivityIntentParam;
import com.mivaro.newpos.entity.EditArrivalInstalInfoResult;
import com.mivaro.newpos.entity.EditExtendCmmdtyResult;
import com.mivaro.newpos.entity.EstimatedIncomeResult2;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SNStore2PosHome;
import com.mivaro.newpos.entity.SaveOldMachineParam;
import com.mivaro.newpos.entity.SaveOldMachineResult;
import com.mivaro.newpos.entity.ShopCarParam;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.VBuyResult;
import com.mivaro.newpos.entity.selfdelivery.SelfDeliveryStoreInfoRespItem;
import com.mivaro.newpos.processor.QryEstimatedIncomeReq2;
import com.mivaro.newpos.processor.VBuyReq;
import com.mivaro.newpos.utils.CloudtytraceUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.CommonPopupMenu;
import com.mivaro.newpos.view.HhxPopupWindow;
import com.mivaro.newpos.view.ShopCartAbnormalPopowindow;
import com.mivaro.newpos.view.ShopCartOnleneSelectPopowindow;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.newpos.view.dialog.EditMachineCodeDialog;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshExpandableListView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.utils.ToastUtils;
import com.mivaro.statistics.agent.outenum.ModuleDataType;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;

/**
 * 购物车列表
 *
 */
public class ShopCarActivity extends BaseActivity implements View.OnClickListener,
		ShopCarAdapter.ShopCarAdapterListener, ShopCartUtil.PopMenuListener,
		ShopCartUtil.QryVBuyInfoListener {
	/**
	 * Intent extra key under which the picker screens return the chosen OrderResult.AddressInfo;
	 * toSelectAddress also writes an int under the same literal key when it launches the picker.
	 */
	public static final String ADDRESS_INTENT_EXTRA_NAME = "address_flag";
	/**
	 * Request codes for screens started from this cart. onActivityResult switches on them, so each
	 * must stay distinct; several of them (operator package, settlement, both trade-in flows)
	 * simply trigger a fresh cart query on return.
	 */
	public static final int SELECT_RES_POINT = 1;
	public static final int SELECT_BUY_YANBAO = 2;
	public static final int SELECT_ADD_PRODUCT = 3; // 添加商品
	public static final int SELECT_ADD_ADDRESS = 4; // 添加地址
	public static final int SELECT_EDIT_ADDRESS = 5; // 修改地址
	public static final int SELECT_EDIT_REMARK = 6; // 编辑备注
	public static final int SELECT_EDIT_PRICE = 7;
	public static final int SELECT_BALANCE = 8; // 购物车结算
	public static final int SELECT_SUBMIT_ADDRESS = 9;
	public static final int SELECT_OPERATOR_PACKAGE = 10;
	public static final int SELECT_OLD_FOR_NEW_REQ = 11;
	public static final int SELECT_SELF_DELIVERY_STORE = 12;
	public static final int SELECT_DDR_REQQUEST_CODE = 13; //编辑DDR
	public static final int SELECT_OLD_FOR_NEW_REQ2 = 14;
	/**
	 * Back-confirmation dialog, built on first use in onBack and reused afterwards; onDestroy
	 * dismisses it.
	 */
	private CommonDialog backDialog;
	private ShopCarAdapter mAdapter;
	private PullToRefreshExpandableListView mListView;
	private TextView mBottomCb;
	private TextView mTotalPriceTv;
	private Button mClearButton;
	private View mHeadView;
	private RelativeLayout mBottomRl;
	private TextView mNoContentTv;
	private TextView tvAfterReturn;
	private TextView mReceiverNameTv;
	private TextView mReceiverMoblieTv;
	private TextView mReceiverAddressTv;
	private RelativeLayout mAddressRl;
	private RelativeLayout superRl;
	private TextView superDesTextView;
	/**
	 * Machine-code dialog created lazily by editMachineCode, with mOnEditMachineListener attached
	 * once; it is reused for every item and dismissed in onDestroy.
	 */
	private EditMachineCodeDialog machineCodeDialog;
	/**
	 * 购物车业务实体
	 */
	private OrderResult mOrderResult;
	/**
	 * 当前会员信息
	 */
	private QryMemberResult.MemberInfo mMemberInfo;
	private final DecimalFormat df = new DecimalFormat("0.00");
	//已买商品激活
	private boolean buyed = false;
	/**
	 * Invoice data handed over by the payment flow through the fromPay_invoiceCache extra; nothing
	 * here reads it, it is only forwarded to the settlement screen after a successful submission.
	 */
	private String mInvoiceCache;
	private TopbarViewTwo mTopbarView;
	private LinearLayout vBuyHintLL;
	private TextView vBuyContent;
	// 右上角菜单
	private CommonPopupMenu mRightTopMenu;
	/**
	 * Line count recorded when the product search screen is launched; it is compared with the
	 * returned cart's count to decide whether to show the goods-added toast.
	 */
	private int lastShopCarNum;
	/**
	 * Tracing module id returned by CloudtytraceUtil.moduleStart, needed again to mark the end of
	 * the page's init timing.
	 */
	private String moduleId;

	/**
	 * The base-class hooks are left empty and no presenter is created; all setup runs from
	 * onCreate through initView and initData.
	 */
	@Override
	protected void bindViews() {
	}

	@Override
	protected IBasePresenter createPresenter() {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_shop_car;
	}

	@Override
	protected void loadData() {
	}

	@Override
	protected void setEventListener() {
	}

	/**
	 * Order matters here: initView must build the adapter and views before initData fills them.
	 * The trace module opened first is closed only after both have run, so its timing covers view
	 * and data setup.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		moduleId = CloudtytraceUtil.moduleStart("购物车", Configs.mHostUrl + "/cart1/query.do");
		initView();
		initData();
		setStatisticsTitle("购物车页","A13GoCaAaA");
		CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd,moduleId);
	}

	/**
	 * Reports whether any live activity has the given simple class name by walking
	 * framework-private fields through reflection: the Application's loaded-APK object, its
	 * activity thread, that thread's map of activity records, and each record's activity field. A
	 * missing field or any other exception is printed and yields false, so differing platform
	 * internals give false rather than a crash.
	 */
	private boolean isActivityExist(String activityName) {
		try {
			Field activityThreadFied = Application.class.getDeclaredField("mLoadedApk");
			activityThreadFied.setAccessible(true);
			Object mActivityThread = activityThreadFied.get(getApplication());

			Class loadedApk = mActivityThread.getClass();
			Field activityFied = loadedApk.getDeclaredField("mActivityThread");
			activityFied.setAccessible(true);
			mActivityThread = activityFied.get(mActivityThread);
			Field mActivities = mActivityThread.getClass().getDeclaredField("mActivities");
			mActivities.setAccessible(true);
			Object mActivities1 = mActivities.get(mActivityThread);//activity的信息，包括新打开的
			// Only a Map is walked; if the field holds any other type the method falls through to
			// false.
			if (mActivities1 instanceof Map) {
				Map map = (Map) mActivities1;
				Set set = map.entrySet();
				for (Object entry : set) {
					Map.Entry mapAtt = (Map.Entry) entry;
					Object mapTread = mapAtt.getValue();
					Field attachActivity = mapTread.getClass().getDeclaredField("activity");
					attachActivity.setAccessible(true);
					Activity activity = (Activity) attachActivity.get(mapTread);
					// Matching is by simple name only, so classes with the same simple name in
					// different packages all match.
					if (activity.getClass().getSimpleName().equals(activityName)) {
						return true;
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * The application argument is not consulted; the answer comes solely from the reflective
	 * lookup by PosHomeActivity's simple name.
	 */
	private boolean hasPosHomeActivity(Application application) {
		return isActivityExist(PosHomeActivity.class.getSimpleName());

	}

	/**
	 * True while an SmpBridgeActivity is alive; onBack then unwinds to that bridge instead of
	 * taking its normal exits.
	 */
	private boolean isFromSmp() {
		return isActivityExist(SmpBridgeActivity.class.getSimpleName());
	}

	/**
	 * Pops activities from the top of ActivityManager's stack until SmpBridgeActivity is on top,
	 * then pops that too, so the bridge and everything above it close. If the stack empties or the
	 * top activity is already finishing, the loop stops and nothing more is popped.
	 */
	private void backToSmp() {
		Activity topActivity = ActivityManager.getInstance().currentActivity();
		while (topActivity != null && !topActivity.isFinishing()) {
			if (topActivity.getClass().getSimpleName()
					.equalsIgnoreCase(SmpBridgeActivity.class.getSimpleName()))
				break;
			ActivityManager.getInstance().popActivity(topActivity);
			topActivity = ActivityManager.getInstance().currentActivity();
		}
		if (topActivity == null || topActivity.isFinishing()) {
			return;
		}
		//关闭SmpBridgeActivity
		ActivityManager.getInstance().popActivity(topActivity);
	}

	/**
	 * Reports success to the transaction handler with the fixed code 1000 and the given payload
	 * first, and only then unwinds the stack back through the bridge.
	 */
	private void goSmpWithData(String data) {
		SmpTransactionImpl.getInstance().handleCallbackSuccess(1000, data);
		backToSmp();
	}

	/**
	 * Counts cart lines, not quantities, by summing the size of every shop's showCartCommdtyInfos;
	 * null or empty parts count as zero. For example, shops holding 2 and 3 lines give 5.
	 */
	private int getShopCarNum(OrderResult orderResult) {
		int num = 0;
		if (orderResult != null && orderResult.data != null && !CommUtil.isEmpty(orderResult.data.shopInfos)) {
			for (OrderResult.ShopInfo shopInfo : orderResult.data.shopInfos) {
				if (!CommUtil.isEmpty(shopInfo.showCartCommdtyInfos)) {
					num += shopInfo.showCartCommdtyInfos.size();
				}
			}
		}
		return num;
	}

	/**
	 * Wires the views. The address header is inflated separately and added as a list header. The
	 * adapter is created here while mMemberInfo is still null, which is why updateCart later
	 * pushes the member into the adapter.
	 */
	private void initView() {
		mTopbarView = (TopbarViewTwo) findViewById(R.id.topBar);
		tvAfterReturn = (TextView) findViewById(R.id.tv_after_return);
		mTopbarView.setViewByData(getResources().getString(
				R.string.shop_cart), this);
		mHeadView = LayoutInflater.from(this).inflate(
				R.layout.shop_car_list_head_view, null);
		mAddressRl = (RelativeLayout) mHeadView.findViewById(R.id.addressRl);
		mAddressRl.setOnClickListener(this);
		vBuyHintLL = (LinearLayout) findViewById(R.id.ll_hint);
		vBuyContent = (TextView) findViewById(R.id.hint_content);
		// Marquee setup for the hint text: unlimited repeats, a single line, and
		// setSelected(true), which a marquee needs before it starts scrolling.
		vBuyContent.setMarqueeRepeatLimit(-1);
		vBuyContent.setSingleLine(true);
		vBuyContent.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		vBuyContent.setHorizontallyScrolling(true);
		vBuyContent.setSelected(true);
		((ImageView) findViewById(R.id.iv_delete)).setOnClickListener(this);
		mReceiverNameTv = (TextView) mHeadView.findViewById(R.id.nameTv);
		mReceiverMoblieTv = (TextView) mHeadView.findViewById(R.id.mobileTv);
		mReceiverAddressTv = (TextView) mHeadView
				.findViewById(R.id.locationTv);
		mBottomCb = (TextView) findViewById(R.id.bottomCb);
		mBottomCb.setOnClickListener(this);
		mTotalPriceTv = (TextView) findViewById(R.id.totalPriceTv);
		mTotalPriceTv.setTypeface(FunctionUtils.getDinTypeFace(this));
		mClearButton = (Button) findViewById(R.id.clearBt);
		mClearButton.setOnClickListener(this);
		mNoContentTv = (TextView) findViewById(R.id.tv_no_content);
		mBottomRl = (RelativeLayout) findViewById(R.id.bottomRl);
		mListView = (PullToRefreshExpandableListView) findViewById(R.id.productLv);
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mListView.setOnRefreshListener(onRefreshListener);
		// The address header is attached at start; updateCart later adds or removes it depending
		// on whether the cart has an address.
		mListView.getRefreshableView().addHeaderView(mHeadView);
		RelativeLayout parentRl = (RelativeLayout) findViewById(R.id.parentRl);
		mAdapter = new ShopCarAdapter(this, this, mHandler, parentRl, this,
				mMemberInfo);
		mListView.getRefreshableView().setGroupIndicator(null); // 去掉android自带的箭头
		mListView.getRefreshableView().setOnGroupClickListener(
				groupClickListener);
		mListView.getRefreshableView().setAdapter(mAdapter);
		//初始化super会员相关控件
		superRl = (RelativeLayout) findViewById(R.id.superRl);
		superDesTextView = (TextView) findViewById(R.id.textview_super_des);
	}

	/**
	 * 初始化数据，判断是否有缓存
	 */
	private void initData() {
		// Parcelable extras are read first. When both JSON strings from the payment flow are
		// present they replace both values; a half-filled cache is ignored and the parcelables
		// stand. qryVBuyInfo then takes its customer number from the member resolved here.
		mMemberInfo = getIntent().getParcelableExtra(
				QryMemberResult.MemberInfo.class.getSimpleName());
		mOrderResult = getIntent().getParcelableExtra(
				OrderResult.class.getSimpleName());
		String cache = getIntent().getStringExtra("fromPay_orderResult");
		String cacheMember = getIntent().getStringExtra("fromPay_memberInfo");
		mInvoiceCache = getIntent().getStringExtra("fromPay_invoiceCache");
		if (!TextUtils.isEmpty(cache)
				&& !TextUtils.isEmpty(cacheMember)) {
			Gson gson = new Gson();
			mOrderResult = gson.fromJson(cache,
					OrderResult.class);
			mMemberInfo = gson.fromJson(cacheMember,
					QryMemberResult.MemberInfo.class);
		}
		updateCart(); // 更新UI
		qryVBuyInfo();
	}

	// ----------------------------------------------------------------------------------------购物车业务功能方法
	private void updateCart() {
		// Redraws everything from mOrderResult: member into the adapter, address header, total,
		// list data with every shop group expanded, empty state versus bottom bar, and the image
		// lookup. It then refreshes the top bar, super-member banner and rebate line. A null cart
		// shows only the empty state but still refreshes those last three views.
		mAdapter.setMemberInfo(mMemberInfo);
		if (mOrderResult != null) {
			if (mOrderResult.data != null && mOrderResult.data.addressInfo != null) {
				OrderResult.AddressInfo addressInfo = mOrderResult.data.addressInfo;
				String uName = addressInfo.receiverName;
				// Receiver names longer than five characters are cut to five plus three dots; for
				// example, a seven-character name shows its first five followed by the dots.
				if (uName.length() > 5) {
					uName = uName.substring(0, 5) + "...";
				}
				mReceiverNameTv.setText(uName);
				String mobile = addressInfo.receiverMobile;
				mobile = com.mivaro.newpos.config.Common.getDecryptStr(mobile);// 解密手机号
				if (!TextUtils.isEmpty(mobile)) {
					// Masks the decrypted number. Above ten characters it keeps the first three,
					// adds six asterisks and appends everything from index 8, so an 11-character
					// number shows 3 + 6 + 3 characters. Shorter numbers get four asterisks
					// followed by everything from index 4.
					if (mobile.length() > 10) {
						String preMoblie = mobile.substring(0, 3);
						mobile = preMoblie + "******"
								+ mobile.substring(8, mobile.length());
					} else {
						mobile = "****" + mobile.substring(4, mobile.length());
					}
					mReceiverMoblieTv.setText(mobile);
				}
				mReceiverAddressTv.setText(addressInfo.cityName
						+ addressInfo.districtName + addressInfo.townName
						+ addressInfo.detailAddress);
				// The list carries one other header besides mHeadView, so a count of 1 means the
				// address header is absent and 2 means it is present; this keeps it from being
				// added twice or removed when missing.
				if (mListView.getRefreshableView().getHeaderViewsCount() == 1) {
					mListView.getRefreshableView().addHeaderView(mHeadView);
				}
			} else {
				if (mListView.getRefreshableView().getHeaderViewsCount() == 2) {
					mListView.getRefreshableView().removeHeaderView(mHeadView);
				}
			}
			// The bottom total is the server's payAmount from the cart header, or 0 when the
			// header is missing.
			double total = 0;
			if (mOrderResult != null
					&& mOrderResult.data != null
					&& mOrderResult.data.cartHeaderInfo != null) {
				total = mOrderResult.data.cartHeaderInfo.payAmount;
			}
			mTotalPriceTv.setText(StringUtil.getDecimalMoney(total, this));
			// setData only swaps the data; groups are expanded next and notifyDataSetChanged
			// redraws afterwards, so the expansion applies to the new groups.
			mAdapter.setData(mOrderResult); // 只更新数据
			if (mOrderResult.data != null
					&& !CommUtil.isEmpty(mOrderResult.data.shopInfos)) {
				int count = mOrderResult.data.shopInfos.size();
				for (int i = 0; i < count; i++) {
					mListView.getRefreshableView().expandGroup(i);
				}
			}
			mAdapter.notifyDataSetChanged(); // 更新全部
			if (CommUtil.isEmpty(mAdapter.getCommdtyInfos())) {
				mNoContentTv.setVisibility(View.VISIBLE);
				mBottomRl.setVisibility(View.GONE);
			} else {
				mNoContentTv.setVisibility(View.GONE);
				mBottomRl.setVisibility(View.VISIBLE);
				// Runs on every update that has items and fills productImage on the current item
				// objects.
				batchQryImage();//查询商品图片
			}
		} else {
			mNoContentTv.setVisibility(View.VISIBLE);
			mBottomRl.setVisibility(View.GONE);
		}
		refreshTopBarView();
		refreshSuperView();
		refreshAfterReturn();
	}

	private void refreshAfterReturn() {
		tvAfterReturn.setVisibility(View.GONE);
		if (!CommUtil.isEmpty(mAdapter.getCommdtyInfos())) {
			double returnTotal = 0.0;
			for (OrderResult.ShowCartCommdtyInfo info : mAdapter.getCommdtyInfos()) {
				if (info.baseInfo != null && info.baseInfo.ticked) {
					String money = info.backMoney;
					returnTotal += StringUtil.toDouble(money);
				}
			}
			if (returnTotal > 0.0) {
				String ret = StringUtil.getDecimalMoneyWithoutSpace(returnTotal, this);
				tvAfterReturn.setText(String.format(getString(R.string.pos_after_return), ret));
				tvAfterReturn.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The super-member banner needs a cart header, at least one item, and both superTotalAmt and
	 * quota parsing to positive integers. The shown amount is capped at the quota: totalAdd 350
	 * with quota 200 shows 200. For the one paidType literal checked below, the capped value is
	 * also divided by 100 and formatted as money, so 200 becomes 2.00; other types use join_super
	 * with the count alone.
	 */
	private void refreshSuperView() {
		if (mOrderResult != null && mOrderResult.data != null && mOrderResult.data.cartHeaderInfo != null && !CommUtil.isEmpty(mAdapter.getCommdtyInfos())) {
			int totalAdd = StringUtil.toInt(StringUtil.getIntQtyFromString(mOrderResult.data.cartHeaderInfo.superTotalAmt));
			int quota = StringUtil.toInt(StringUtil.getIntQtyFromString(mOrderResult.data.cartHeaderInfo.quota));
			if (totalAdd > 0 && quota > 0) {
				superRl.setVisibility(View.VISIBLE);
				int showTotal = totalAdd > quota ? quota : totalAdd;
				String showYuan;
				if ("F2000030".equals(mOrderResult.data.cartHeaderInfo.paidType)) {
					showYuan = StringUtil.getDecimalMoney(((double) showTotal) / 100, this);
					superDesTextView.setText(String.format(getString(R.string.super_hint2), showTotal, showYuan));
				} else {
					superDesTextView.setText(String.format(getString(R.string.join_super), showTotal));
				}
			} else {
				superRl.setVisibility(View.GONE);
			}
		} else {
			superRl.setVisibility(View.GONE);
		}
	}

	/**
	 * 底部父底部全选按钮
	 *
	 * @param isAllSelect 是否全选
	 * @param isAllChoose 为true时底部按钮使用优惠券文案
	 */
	@Override
	public void updateSelectAll(boolean isAllSelect, boolean isAllChoose,
								int number) {
		// Called back by the adapter. With zero items the select-all box is forced off whatever
		// the adapter passed, and the count also drives the submit button.
		if (number == 0) { // 商品为0
			isAllSelect = false;
		}
		mBottomCb.setSelected(isAllSelect); // 更新全选按钮
		updateBottomButton(isAllChoose, number);
	}

	/**
	 * With items, the button is enabled and its label is the count formatted into either the plain
	 * or the coupon template. With none, it is disabled, tinted with the disabled colour and
	 * labelled with the save string.
	 */
	private void updateBottomButton(boolean isAllChoose, int number) {
		if (number > 0) {
			mClearButton.setEnabled(true);
			mClearButton.setBackgroundResource(R.drawable.sel_balance_btn);
			String infoText = getResources().getString(
					R.string.cart_clear_string);
			if (isAllChoose) {
				infoText = getResources().getString(
						R.string.pos_cart_coupon_string);
			}
			infoText = String.format(infoText, number);
			mClearButton.setText(infoText);
		} else {
			mClearButton.setEnabled(false);
			mClearButton.setBackgroundColor(getResources().getColor(
					R.color.common_green_dis2));
			mClearButton.setText(getResources().getString(R.string.save));
		}
	}

	/**
	 * 获取到购物车数据
	 */
	private void refreshCart(boolean isShowRefresh) {
		// Pull-to-refresh passes true because the list already shows its own indicator, so the
		// blocking loading dialog appears only for other callers. The reply comes back through
		// mHandler, whose first step cancels that dialog.
		if (!isShowRefresh) {
			displayLoading(getResources().getString(R.string.loading));
		}
		String cart1No = ShopCartUtil.getCart1No(mOrderResult);
		String custNo = ShopCartUtil.getCustomerNo(mOrderResult);
		ShopCarController.getInstance().queryShopCar(mHandler, cart1No, custNo);
	}

	/**
	 * Consumes every group click so shop groups cannot be collapsed; together with expandGroup in
	 * updateCart, this keeps all items visible.
	 */
	private final ExpandableListView.OnGroupClickListener groupClickListener = new ExpandableListView.OnGroupClickListener() {

		@Override
		public boolean onGroupClick(ExpandableListView parent, View v,
									int groupPosition, long id) {
			return true;
		}
	};

	/**
	 * Only the pull-down callback does anything, matching the PULL_FROM_START mode set in
	 * initView.
	 */
	private final PullToRefreshBase.OnRefreshListener2<ExpandableListView> onRefreshListener = new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase refreshView) {
			refreshCart(true);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase refreshView) {

		}

		@Override
		public void onMoveToRefresh(PullToRefreshBase refreshView) {

		}

	};

	@Override
	public void onClick(View v) {
		// Each tracked branch sends its click event before acting. The top-right button either
		// opens the menu or goes straight to product search, depending on showTopMenu.
		int id = v.getId();
		if (id == R.id.addressRl) {
			FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid",},
					new String[]{"ail9UiAAaA", "129bv6w", "1",});

			// Items needing a community address use the community picker. Both pickers return
			// under SELECT_EDIT_ADDRESS and are handled as an address edit.
			if (mAdapter.needCommunityAddress()) {
				toSelectCommunityAddress(SELECT_EDIT_ADDRESS);
			} else {
				toSelectAddress(SELECT_EDIT_ADDRESS);
			}
		} else if (id == R.id.clearBt) {
			FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid",},
					new String[]{"ail9UiAAaA","0sv0pb2","3",});
			submitShopCart(); // 提交购物车
		} else if (id == R.id.top_bar_right_layout) {
			if (showTopMenu()) {
				mRightTopMenu = ShopCartUtil.getInstance().showTopRightMenu(
						isContainZulinCmmdty(), isContainBookCmmdty(),
						this, this, mTopbarView, mRightTopMenu,
						mAdapter, mMemberInfo, mOrderResult);
			} else {
				// 搜索商品
				onAddProduct();
			}
		} else if (id == R.id.bottomCb) {
			clickAllSelect(); // 选中或者不选中全部
		} else if (id == R.id.top_bar_left_layout) {
			onBack(); // 返回
		} else if (id == R.id.iv_delete) {
			vBuyHintLL.setVisibility(View.GONE);
		}
	}

	/**
	 * 选中或者不选中全部商品
	 */
	private void clickAllSelect() {
		// The target state is the opposite of the bottom box, and only items whose tick differs
		// are sent. When ticking all, only shop types 1, 2 and 3 are eligible; unticking considers
		// every item. For example, with the box clear and items of types 1, 1 and 4, one type-1
		// item already ticked, just the other type-1 item is sent. If nothing changes, no request
		// or loading dialog is made.
		if (!NetUtils.isNetWorkAvailable(this)) {
			displayErrorToast(getResources().getString(
					R.string.please_check_net));
			return;
		}
		List<OrderResult.ShowCartCommdtyInfo> commdtys = mAdapter
				.getCommdtyInfos();
		if (CommUtil.isEmpty(commdtys)) { // 检查商品是否存在
			return;
		}
		List<OrderResult.ShowCartCommdtyInfo> editCommdtys = new ArrayList<>();
		boolean unSelected = !mBottomCb.isSelected();
		for (OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo : commdtys) {
			if (unSelected) { // 全选
				if (!"1".equals(showCartCommdtyInfo.shopType)
						&& !"2".equals(showCartCommdtyInfo.shopType)
						&& !"3".equals(showCartCommdtyInfo.shopType)) { // 全选时只处理1、2、3类型的商品
					continue;
				}
			}
			if (showCartCommdtyInfo.baseInfo.ticked == unSelected) { // 已经是该状态的就不处理了
				continue;
			}
			editCommdtys.add(showCartCommdtyInfo);
		}
		if (!CommUtil.isEmpty(editCommdtys)) {
			displayLoading(getResources().getString(R.string.loading));
			// The adapter performs the edit; the selectCb id tells it which control the change
			// came from.
			mAdapter.editCart(editCommdtys, unSelected, R.id.selectCb);
		}
	}

	/**
	 * 返回
	 */
	private void onBack() {
		// The dialog is built once, but the positive listener is reattached on each call. On
		// confirm the exits are tried in order: return to the SMP bridge, keep the SN-store home,
		// pop back to a live PosHomeActivity, or otherwise just finish; any exception is
		// swallowed.
		if (backDialog == null) {
			backDialog = new CommonDialog(this, getResources().getString(
					R.string.dialog_tip), getResources().getString(
					R.string.give_up_cart), getResources().getString(
					R.string.cancel), getResources()
					.getString(R.string.sure));
		}
		backDialog.getPositiveButton().setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// 来自smp，直接返回
							if (isFromSmp()) {
								backToSmp();
								return;
							}
							if (ParamUtil.isSNStore(ShopCarActivity.this)) {
								ShopCartUtil.getInstance().keepSnStorePosHomeMain(getApplication());
								return;
							}
							if (hasPosHomeActivity(getApplication())) {
								ActivityManager.getInstance().popAllActivityExceptOne(PosHomeActivity.class);
							} else {
								finish();
							}
						} catch (Exception e) {
						}
					}
				});
		backDialog.show();
	}

	/**
	 * 提交购物车
	 */
	private void submitShopCart() {
		// Gates are checked in order, and the first one that fails stops submission.
		// Online-selected items and abnormal items each open a listing popup, and a missing
		// machine code shows a toast. A missing install address or delivery address offers the
		// address picker. The loading dialog appears only after all gates pass.
		List<OrderResult.ShowCartCommdtyInfo> onleneCommdtys = mAdapter.getOnLineSelectCommdtys();
		if (!CommUtil.isEmpty(onleneCommdtys)) { // 查询是否存在线上选中商品
			ShopCartOnleneSelectPopowindow onleneSelectPopowindow = new ShopCartOnleneSelectPopowindow(this);
			onleneSelectPopowindow.setMemberInfos(onleneCommdtys); // 给ListView添加数据
			onleneSelectPopowindow.showAtLocation(
					getWindow().getDecorView(), Gravity.CENTER, 0, 0);
			return;
		}
		List<OrderResult.ShowCartCommdtyInfo> showCartCommdtyInfos = mAdapter.getSelectWarningInfos();
		if (!CommUtil.isEmpty(showCartCommdtyInfos)) { // 检查异常商品
			ShopCartAbnormalPopowindow shopCartAbnormalPopowindow = new ShopCartAbnormalPopowindow(this);
			shopCartAbnormalPopowindow.setMemberInfos(showCartCommdtyInfos); // 给ListView添加数据
			shopCartAbnormalPopowindow.showAtLocation(
					getWindow().getDecorView(), Gravity.CENTER, 0, 0);
			return;
		}
		if (mAdapter.needInputMachineCode()) {
			ToastUtils.showToast(this, getString(R.string.pos_hint_input_machine_code));
			return;
		}
		// The install-address prompt uses SELECT_EDIT_ADDRESS, so its result edits the cart
		// address without an item list. The missing-address prompt below uses
		// SELECT_SUBMIT_ADDRESS, whose result attaches the adapter's selected item.
		if (mAdapter.needInstallAddress()) {
			CommonDialog dialog = new CommonDialog(this, getResources().getString(
					R.string.dialog_tip), getString(R.string.pos_select_install_address),
					getResources().getString(R.string.cancel), getResources()
					.getString(R.string.sure));
			dialog.show();
			dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {//修改地址
					toSelectAddress(SELECT_EDIT_ADDRESS);
					dialog.dismiss();
				}
			});
			return;
		}
		if (mAdapter.needAddress()) {//需添加地址
			CommonDialog dialog = new CommonDialog(this, getResources().getString(
					R.string.dialog_tip), getResources().getString(R.string.select_submit_add_tip),
					getResources().getString(R.string.cancel), getResources()
					.getString(R.string.sure));
			dialog.show();
			dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {//提交地址
					toSelectAddress(SELECT_SUBMIT_ADDRESS);
					dialog.dismiss();
				}
			});
			return;
		}
		displayLoading(getResources().getString(R.string.loading));
		if (mOrderResult != null && mOrderResult.data != null
				&& mOrderResult.data.cartHeaderInfo != null) {
			if (mOrderResult.data.addressInfo != null) {
				OrderResult.AddressInfo addressInfo = mOrderResult.data.addressInfo;
				String cityCode = addressInfo.cityCode;
				String districtCode = addressInfo.districtCode;
				String townCode = addressInfo.townCode;
				// The consistency check runs only when all three codes exist with at least three
				// characters, and their first three characters must agree. A city code starting
				// abc with a town code starting abd fails: the loading dialog is cancelled and
				// address_error is shown without submitting.
				if (isSetView(cityCode, districtCode, townCode)) {
					cityCode = cityCode.substring(0, 3);
					districtCode = districtCode.substring(0, 3);
					townCode = townCode.substring(0, 3);
					if (!cityCode.equals(districtCode)
							|| !cityCode.equals(townCode)
							|| !districtCode.equals(townCode)) {
						cancelLoading();
						displayErrorToast(getResources().getString(
								R.string.address_error));
						return;
					}
				}
			}
			String cart1No = ShopCartUtil.getCart1No(mOrderResult);
			String custNo = ShopCartUtil.getCustomerNo(mOrderResult);
			// affiliateNo is 1 when group-buy discount display is on, otherwise empty; the submit
			// reply arrives on mHandler.
			String affiliateNo = "";
			if (PosHomeUtil.getInstance().showGroupBuyDiscount(this)){
				affiliateNo = "1";
			}
			ShopCarController.getInstance().SubmitCar(mHandler, cart1No, custNo, affiliateNo);
		}
	}


	/**
	 * True only when all three codes are non-empty and at least three characters long, which is
	 * the precondition for the substring calls in submitShopCart.
	 */
	private boolean isSetView(String cityCode, String districtCode,
							  String townCode) {
		return !TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(districtCode)
				&& !TextUtils.isEmpty(townCode) && cityCode.length() >= 3
				&& districtCode.length() >= 3 && townCode.length() >= 3;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are ignored. Cases that return a whole OrderResult replace
		// mOrderResult and redraw. Other cases re-query the cart, patch one item in memory, or
		// send an address edit whose reply comes through mHandler.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case SELECT_RES_POINT:
					OrderResult pointResult = data.getParcelableExtra("mResult");
					if (pointResult == null) {
						return;
					}
					mOrderResult = pointResult;
					updateCart();
					break;
				case SELECT_BUY_YANBAO:
					// buyed is reset before the result is read, so it reflects only the latest
					// extended-warranty choice; buyExtCommdtyResult sets it again if any option is
					// ticked.
					buyed = false;
					EditExtendCmmdtyResult buyExtCommdtyResult = data.getParcelableExtra(EditExtendCmmdtyResult.class.getSimpleName());
					if (buyExtCommdtyResult == null) {
						return;
					}
					buyExtCommdtyResult(buyExtCommdtyResult);
					break;
				case SELECT_DDR_REQQUEST_CODE:
					OrderResult ddrOrderResult = data.getParcelableExtra(OrderResult.class.getSimpleName());
					if (ddrOrderResult != null) {
						mOrderResult = ddrOrderResult;
						updateCart();
					}
					break;
				case SELECT_SELF_DELIVERY_STORE:
					updateSelfDeliveryStoreInfo(data);
					break;
				case SELECT_OPERATOR_PACKAGE:
				case SELECT_BALANCE: // 结算页面回来刷新购物车
				case SELECT_OLD_FOR_NEW_REQ:
				case SELECT_OLD_FOR_NEW_REQ2:
					refreshCart(false);
					break;
				case SELECT_ADD_PRODUCT: // 搜索商品返回该页面
					OrderResult tempResult = data
							.getParcelableExtra(OrderResult.class
									.getSimpleName());
					if (tempResult != null) {
						// lastShopCarNum was stored when search opened. Any difference in line
						// count, up or down, triggers the toast, and the returned cart replaces
						// the current one either way.
						int currentNum = getShopCarNum(tempResult);
						if (lastShopCarNum != currentNum) {
							displaySuccessToast(getString(R.string.goods_already_have));
						}
						mOrderResult = tempResult;
						updateCart();
					}
					break;
				case SELECT_SUBMIT_ADDRESS: // 提交地址
					// Address results need the network because they go straight into an edit
					// request; offline, the picked address is dropped after the error toast.
					if (!NetUtils.isNetWorkAvailable(this)) {
						displayErrorToast(getResources().getString(
								R.string.please_check_net));
						return;
					}
					OrderResult.AddressInfo updateAddressInfo = data
							.getParcelableExtra(ADDRESS_INTENT_EXTRA_NAME);
					if (updateAddressInfo == null) {
						return;
					}
					addAddressResult(updateAddressInfo, false);
					break;
				case SELECT_ADD_ADDRESS: //选择地址
					if (!NetUtils.isNetWorkAvailable(this)) {
						displayErrorToast(getResources().getString(
								R.string.please_check_net));
						return;
					}
					OrderResult.AddressInfo addressInfo = data
							.getParcelableExtra(ADDRESS_INTENT_EXTRA_NAME);
					if (addressInfo == null) {
						return;
					}
					// Same as the submit case, but the controller is asked to check the address.
					addAddressResult(addressInfo, true);
					break;
				case SELECT_EDIT_ADDRESS: //编辑地址
					if (!NetUtils.isNetWorkAvailable(this)) {
						displayErrorToast(getResources().getString(
								R.string.please_check_net));
						return;
					}
					OrderResult.AddressInfo addressInfoTemp = data
							.getParcelableExtra(ADDRESS_INTENT_EXTRA_NAME);
					if (addressInfoTemp == null) {
						return;
					}
					editAddressResult(addressInfoTemp);
					break;
				case SELECT_EDIT_PRICE:
					OrderResult tempResult2 = data
							.getParcelableExtra(OrderResult.class
									.getSimpleName());
					if (tempResult2 != null) {
						mOrderResult = tempResult2;
						updateCart();
					}
					break;
				case SELECT_EDIT_REMARK: // 修改备注
					// Remark edits are applied only to the adapter's selected item (of either item
					// type) in memory and then redrawn; no request is sent here.
					String FPremark = data.getStringExtra("FPremark");
					String FPremark2 = data.getStringExtra("FPremark2");
					String SHremark = data.getStringExtra("SHremark");
					String AZremark = data.getStringExtra("AZremark");
					Object objParent = mAdapter.getSelectCommdty();
					if (objParent != null) {
						if (objParent instanceof OrderResult.ShowCartCommdtyInfo) { // 备注
							OrderResult.ShowCartCommdtyInfo childShopInfo = (OrderResult.ShowCartCommdtyInfo) objParent;
							if (childShopInfo != null
									&& childShopInfo.baseInfo != null) {
								childShopInfo.baseInfo.cmmdtyRemark = FPremark;
								childShopInfo.baseInfo.deliverMemo = SHremark;
								childShopInfo.baseInfo.srvMemo = AZremark;
								childShopInfo.baseInfo.invoiceMemo = FPremark2;
								mAdapter.notifyDataSetChanged(); // 刷新数据
							}
						} else if (objParent instanceof OrderResult.SubNsfCartCmmdty) { // 备注
							OrderResult.SubNsfCartCmmdty childShopInfo = (OrderResult.SubNsfCartCmmdty) objParent;
							if (childShopInfo != null
									&& childShopInfo.baseInfo != null) {
								childShopInfo.baseInfo.cmmdtyRemark = FPremark;
								childShopInfo.baseInfo.deliverMemo = SHremark;
								childShopInfo.baseInfo.srvMemo = AZremark;
								childShopInfo.baseInfo.invoiceMemo = FPremark2;
								mAdapter.notifyDataSetChanged();
							}
						}
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 返回事件
	 */
	@Override
	public void onBackPressed() {
		// The hardware back key goes through the same confirmation dialog as the top-bar back
		// button instead of closing at once.
		onBack();
	}

	/**
	 * 搜索商品
	 */
	@Override
	public void onAddProduct() {
		// 搜索商品
		searchCommdty();
		FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
				new String[]{"A13GoCaAaA", "0wsstlw", "1"});
	}

	/**
	 * 搜索商品
	 */
	private void searchCommdty() {
		// The stack is trimmed before the product home screen opens: SN-store mode delegates to
		// ShopCartUtil, otherwise every activity except this cart's class is popped. The current
		// member and cart go along as extras. When the retail-mode string is set, they are also
		// parked in static fields that onDestroy clears.
		boolean isSnStore = ParamUtil.isSNStore(this);
		if (isSnStore) {
			ShopCartUtil.getInstance().dealShopCarActivityStacks(getApplication());
		} else {
			ActivityManager.getInstance().popAllActivityExceptOne(getClass());
		}
			PluginIntent intent;
			if(!TextUtils.isEmpty(com.mivaro.newpos.config.Common.LsyRetailCmmdty)){
				com.mivaro.newpos.config.Common.LsyShopCarMemberInfo =mMemberInfo;
				com.mivaro.newpos.config.Common.LsyShopCarOrderResult =mOrderResult;
				intent = new PluginIntent(this,LsyHomeActivity.class.getName());
			}else {
				intent = new PluginIntent(this,PosHomeActivity.class.getName());
			}

			intent.putExtra("from", ShopCarActivity.class.getSimpleName());
			intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(),
					mMemberInfo);
			intent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
			//带上snStore2PosHomeMain
		if (isSnStore) {
			SNStore2PosHome snStore2PosHome = new SNStore2PosHome();
			snStore2PosHome.setSnStore2PosHome(true);
			intent.putExtra("sn_store_to_pos_home",snStore2PosHome);
		}

			// Chat-originated sessions pass the chat flag, the customer number and, when present,
			// the commodity ids saved in Common.
			if (com.mivaro.newpos.config.Common.fromYunTaiChat) {
				intent.putExtra("YunTaiChat", true);
				intent.putExtra("custNum", com.mivaro.newpos.config.Common.yunTaiCustNum);
				if (!CommUtil.isEmpty(com.mivaro.newpos.config.Common.yunTaiCommdtyIds)) {
					intent.putStringArrayListExtra("commdtyIds", com.mivaro.newpos.config.Common.yunTaiCommdtyIds);
				}
			}
		openActivityForResult(intent, SELECT_ADD_PRODUCT);
		overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
		// Recorded after launch but before any result can arrive, giving the baseline for the
		// SELECT_ADD_PRODUCT comparison.
		lastShopCarNum = getShopCarNum(mOrderResult);
	}

	/**
	 * 转到选择地址的页面
	 */
	private void toSelectAddress(int requestCode) {
		// Does nothing on an empty cart. The current address, when present, is passed for editing.
		// The returned address is read under ADDRESS_INTENT_EXTRA_NAME, and the request code
		// decides whether it becomes an add, a submit or an edit.
		if (CommUtil.isEmpty(mAdapter.getCommdtyInfos())) {
			return;
		}
		PluginIntent intent = new PluginIntent(this, InputMemberActivity.class.getName());
		intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
		if (mOrderResult != null && mOrderResult.data != null && mOrderResult.data.addressInfo != null) {
			intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), mOrderResult.data.addressInfo);
		}
		intent.putExtra("address_flag", 2);
		openActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
	}

	/**
	 * Community variant that passes the member, a from-cart flag and the current address in one
	 * CommunityActivityIntentParam; the result comes back under the caller's request code.
	 */
	private void toSelectCommunityAddress(int requestCode) {
		if (CommUtil.isEmpty(mAdapter.getCommdtyInfos())) {
			return;
		}
		PluginIntent intent = new PluginIntent(this,SelectCommunityActivity.class.getName());
		CommunityActivityIntentParam param = new CommunityActivityIntentParam();
		param.setInfo(mMemberInfo);
		param.setFromShopCart(true);
		if (mOrderResult != null && mOrderResult.data != null && mOrderResult.data.addressInfo != null) {
			param.setAddressInfo(mOrderResult.data.addressInfo);
		}
		intent.putExtra(CommunityActivityIntentParam.class.getSimpleName(),param);
		openActivityForResult(intent,requestCode);
		overridePendingTransition(R.anim.silde_in_right,R.anim.slide_out_left);
	}

	/**
	 * 填地址回调的处理
	 */
	private void addAddressResult(OrderResult.AddressInfo addressInfo, boolean isCheckAddress) {
		// Builds the delivery edit. The adapter's selected item, of either type, is listed by
		// itemNo with the fixed flags 1 and 01; without a selection the list is empty.
		// isCheckAddress is true for SELECT_ADD_ADDRESS and false for SELECT_SUBMIT_ADDRESS.
		List<ShopCarParam.ParamEditDeliveryInfoCommdtyInfo> editCommdtyInfos = new ArrayList<>();
		// 处理选择商品属性
		Object objParent = mAdapter.getSelectCommdty();
		if (objParent != null) {
			// 多父类解析判断
			if (objParent instanceof OrderResult.ShowCartCommdtyInfo) { // 判断类型
				OrderResult.ShowCartCommdtyInfo childShopInfo = (OrderResult.ShowCartCommdtyInfo) objParent;
				editCommdtyInfos.add(new ShopCarParam.ParamEditDeliveryInfoCommdtyInfo(
						"1", "01", childShopInfo.itemNo, ""));
			} else if (objParent instanceof OrderResult.SubNsfCartCmmdty) { // 判断类型
				OrderResult.SubNsfCartCmmdty childShopInfo = (OrderResult.SubNsfCartCmmdty) objParent;
				editCommdtyInfos.add(new ShopCarParam.ParamEditDeliveryInfoCommdtyInfo(
						"1", "01", childShopInfo.itemNo, ""));
			}
		}
		displayLoading(getResources().getString(R.string.loading));
		String cart1No = ShopCartUtil.getCart1No(mOrderResult);
		String custNo = ShopCartUtil.getCustomerNo(mOrderResult);
		ShopCarController.getInstance().EditDeliveryInfo(mHandler, cart1No, custNo, "01",
				editCommdtyInfos, addressInfo, isCheckAddress);
	}

	/**
	 * 编辑地址回调的处理
	 */
	private void editAddressResult(OrderResult.AddressInfo addressInfo) {
		// Address edit with no item list and no address check, sent through the same controller
		// call as addAddressResult.
		List<ShopCarParam.ParamEditDeliveryInfoCommdtyInfo> editCommdtyInfos = new ArrayList<>();
		displayLoading(getResources().getString(R.string.loading));
		String cart1No = ShopCartUtil.getCart1No(mOrderResult);
		String custNo = ShopCartUtil.getCustomerNo(mOrderResult);
		ShopCarController.getInstance().EditDeliveryInfo(mHandler, cart1No, custNo, "01",
				editCommdtyInfos, addressInfo, false);
	}

	/**
	 * 购买延保回调的处理
	 */
	private void buyExtCommdtyResult(EditExtendCmmdtyResult result) {
		// The new payAmount is written into the cart header before the total is redrawn. Extended
		// options from every shop are flattened into one list, which replaces the selected item's
		// list, and buyed turns true if any option is ticked. With a null result, the item's list
		// becomes empty and the total shows the existing header amount.
		if (result != null && result.data != null) {
			double totalPrice = result.data.payAmount;
			if (mOrderResult != null && mOrderResult.data != null && mOrderResult.data.cartHeaderInfo != null) {
				mOrderResult.data.cartHeaderInfo.payAmount = totalPrice;
			}
		}
		List<EditExtendCmmdtyResult.ExtendShopInfo> extendShopInfos =
				(result != null && result.data != null) ? result.data.extendShopInfos : null;
		List<OrderResult.ExtCommdtyInfo> extCommdtyInfos = new ArrayList<>();
		if (!CommUtil.isEmpty(extendShopInfos)) {
			for (EditExtendCmmdtyResult.ExtendShopInfo extendShopInfo : extendShopInfos) {
				List<OrderResult.ExtCommdtyInfo> list = extendShopInfo.extCommdtyInfos;
				if (!CommUtil.isEmpty(list)) {
					for (OrderResult.ExtCommdtyInfo extCommdtyInfo : list) {
						extCommdtyInfos.add(extCommdtyInfo);

						if (extCommdtyInfo.ticked) {
							buyed = true;//激活已购买
						}
					}
				}
			}
		}
		double total = 0;
		if (mOrderResult != null
				&& mOrderResult.data != null
				&& mOrderResult.data.cartHeaderInfo != null) {
			total = mOrderResult.data.cartHeaderInfo.payAmount;
		}
		mTotalPriceTv.setText(StringUtil.getDecimalMoney(total, this));// 刷新底部总金额
		Object objectParent = mAdapter.getSelectCommdty();
		if (objectParent != null) {
			if (objectParent instanceof OrderResult.ShowCartCommdtyInfo) {
				OrderResult.ShowCartCommdtyInfo childShopInfo = (OrderResult.ShowCartCommdtyInfo) objectParent;
				childShopInfo.extCommdtyInfos = extCommdtyInfos;
			} else if (objectParent instanceof OrderResult.SubNsfCartCmmdty) {
				OrderResult.SubNsfCartCmmdty childShopInfo = (OrderResult.SubNsfCartCmmdty) objectParent;
				childShopInfo.extCommdtyInfos = extCommdtyInfos;
			}
		}
		mAdapter.notifyDataSetChanged(); //刷新所有购物车信息
	}

	/**
	 * Needs both a commodity code and store info. The code is only checked for presence; the store
	 * info alone goes to the adapter.
	 */
	private void updateSelfDeliveryStoreInfo(Intent data) {
		if (data == null) {
			return;
		}
		String cmmdtyCode = data.getStringExtra("param_cmmdty_code");
		SelfDeliveryStoreInfoRespItem outStoreInfo = data.getParcelableExtra("param_out_store_info");
		if (TextUtils.isEmpty(cmmdtyCode) || outStoreInfo == null) {
			return;
		}
		if (mAdapter != null) {
			mAdapter.updateSelfDeliveryStoreInfo(outStoreInfo);
		}
	}


	@Override
	public void onDestroy() {
		// Clears the static member and cart parked by searchCommdty under the same retail-mode
		// condition. It then releases adapter resources and dismisses both long-lived dialogs
		// before the base teardown.
		if(!TextUtils.isEmpty(com.mivaro.newpos.config.Common.LsyRetailCmmdty)){
			com.mivaro.newpos.config.Common.LsyShopCarMemberInfo =null;
			com.mivaro.newpos.config.Common.LsyShopCarOrderResult =null;
		}
		if (mAdapter != null) {
			mAdapter.onDestroy();
		}
		if (machineCodeDialog != null) {
			machineCodeDialog.dismiss();
		}
		if (backDialog != null) {
			backDialog.dismiss();
		}
		super.onDestroy();
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
	}

	/**
	 * 处理请求返回数据
	 */
	private final Handler mHandler = new Handler() {
		// Receives controller replies, cancelling the loading dialog first for every message code
		// so each request path only has to show it. Codes 800 and 814 carry a new OrderResult, 814
		// and 815 also end pull-to-refresh, and 801, 803, 805 and 815 carry an error string. Code
		// 998 just re-queries the cart.
		@Override
		public void handleMessage(Message msg) {
			cancelLoading();
			switch (msg.what) {
				case 998:
					refreshCart(false);
					break;
				case 804:
					EditArrivalInstalInfoResult arrivalInstallResult = (EditArrivalInstalInfoResult) msg.obj;
					// An OK reply re-queries the cart. On failure, only a tracking event with the
					// error code and message is sent, with no dialog.
					if (arrivalInstallResult != null && arrivalInstallResult.isOK) {
						refreshCart(false);
					} else if (arrivalInstallResult != null && arrivalInstallResult.error != null) {
						BaseResult.Error error = arrivalInstallResult.error;
						FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid","errCode","errMsg",},
							new String[]{"ail9UiAAaA", "20gwrj9", "6",error.code,error.message});
					}
					break;
				case 806:
					SubmitCarResult submitCarResult = (SubmitCarResult) msg.obj;
					// A null submit result shows the generic system error. Otherwise the
					// settlement screen receives the member, submit result, buyed flag, invoice
					// cache and current cart, and its return refreshes the cart through
					// SELECT_BALANCE.
					if (submitCarResult == null) {
						showErrorDialog(getString(R.string.system_error));
						return;
					}
					PluginIntent intent = new PluginIntent(ShopCarActivity.this,getTargetBalanceActivity());
					intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
					intent.putExtra(SubmitCarResult.class.getSimpleName(), submitCarResult);
					intent.putExtra("buyed",buyed);
					intent.putExtra("fromPay_invoiceCache",mInvoiceCache);
					intent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
					openActivityForResult(intent, SELECT_BALANCE);
					overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
					break;
				case 805:
					showErrorDialog((String) msg.obj);
					final String errorMsg = (String) msg.obj;
					FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid","errMsg",},
							new String[]{"ail9UiAAaA", "20gwrj9", "6",errorMsg});
					break;
				case 814:
					mOrderResult = (OrderResult) msg.obj;
					updateCart();
					mListView.onRefreshComplete();
					break;
				case 800:
					mOrderResult = (OrderResult) msg.obj;
					updateCart();
					break;
				case 801:
					showErrorDialog((String) msg.obj);
					break;
				case 803:
					showErrorDialog((String) msg.obj);
					break;
				case 802:
					// When the controller flags needRequestAgain, the delivery edit is retried for
					// the selected item, converting a SubNsfCartCmmdty into a ShowCartCommdtyInfo.
					// The reply object is not used on that path, and with no selection a null item
					// is passed.
					if (ShopCarController.getInstance().needRequestAgain) {
						Object objParent = mAdapter.getSelectCommdty();
						OrderResult.ShowCartCommdtyInfo selectCommdtyInfo = null;

						if (objParent != null) {
							if (objParent instanceof OrderResult.ShowCartCommdtyInfo) {
								selectCommdtyInfo = (OrderResult.ShowCartCommdtyInfo) objParent;
							} else if (objParent instanceof OrderResult.SubNsfCartCmmdty) {
								selectCommdtyInfo = new OrderResult.ShowCartCommdtyInfo(
										(OrderResult.SubNsfCartCmmdty) objParent);
							}
						}
						mAdapter.requestEditDelivery("1", "01",
								"", selectCommdtyInfo);
					} else {
						mOrderResult = (OrderResult) msg.obj;
						updateCart();
					}
					break;
				case 815:
					showErrorDialog((String) msg.obj);
					mListView.onRefreshComplete();
					break;
				case 807:
					try {
						// The error is tracked first. Code CSC-30-0032 leads to a prompt that
						// opens the address picker for submission instead of a plain error dialog.
						// Exceptions, such as a wrong object type, are swallowed.
						final BaseResult.Error error = (BaseResult.Error) msg.obj;
						String error_msg = "";
						if (error != null) {
							error_msg = error.message;
						}
						FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid","errMsg",},
							new String[]{"ail9UiAAaA","0sv0pb2","3",error_msg});
						if (error != null && TextUtils.equals("CSC-30-0032", error.code)) { // 使用新地址提交
							final CommonDialog dialog = new CommonDialog(ShopCarActivity.this,getResources().getString(R.string.dialog_tip), getResources()
							    .getString(R.string.pos_threshold_gift_address_tip),getResources().getString(R.string.cancel),
								getResources().getString(R.string.sure));
							dialog.show();
							dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									toSelectAddress(SELECT_SUBMIT_ADDRESS);
									dialog.dismiss();
								}
							});
						} else {
							showErrorDialog(error_msg);
						}
					} catch (Exception e) {
					}
					break;
				default:
					break;
			}
		}
	};


	@Override
	public void clickHhx(OrderResult.ShowCartCommdtyInfo childShopInfo) {
		// Maps the two status flags to the popup state: both set gives 2, only hhxStatus gives 0,
		// only btbhStatus gives 1, and neither keeps the initial 2.
		int popupState = 2;
		if(childShopInfo.hhxStatus && childShopInfo.btbhStatus) {
			popupState = 2;
		} else if(childShopInfo.hhxStatus && !childShopInfo.btbhStatus) {
			popupState = 0;
		} else if(!childShopInfo.hhxStatus && childShopInfo.btbhStatus) {
			popupState = 1;
		}
		HhxPopupWindow popupWindow = new HhxPopupWindow(this,popupState);
		popupWindow.showAtLocation((View) findViewById(R.id.parentRl), Gravity.BOTTOM, 0,
				0);
	}

	/**
	 * The DDR screen returns an updated OrderResult under SELECT_DDR_REQQUEST_CODE, which replaces
	 * the cart when present.
	 */
	@Override
	public void editDdr(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
		DdrInfoActivity.startDdrInfoActivity(this, commdtyInfo, mOrderResult, SELECT_DDR_REQQUEST_CODE);
	}

	/**
	 * Confirming opens the picker with SELECT_ADD_ADDRESS, whose result sends an address edit with
	 * checking enabled.
	 */
	@Override
	public void editDelivery() {
		final CommonDialog dialog = new CommonDialog(this, getResources().getString(R.string.dialog_tip), getResources()
			.getString(R.string.select_add_tip), getResources().getString(R.string.cancel), getResources().getString(R.string.sure));
		dialog.show();
		dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toSelectAddress(SELECT_ADD_ADDRESS);
				dialog.dismiss();
			}
		});
	}

	/**
	 * Confirm handler: the dialog always closes. It stops only when the entered code is empty and
	 * the item has no sequence code; otherwise it sends a cart edit with flag 04 carrying the code
	 * and item number, and the reply lands in mHandler. With a null item the edit still goes out
	 * with an empty item number.
	 */
	private final EditMachineCodeDialog.OnEditMachineListener mOnEditMachineListener = new EditMachineCodeDialog.OnEditMachineListener() {
		@Override
		public void onSureEditMachine(String machineCode, OrderResult.ShowCartCommdtyInfo commdtyInfo) {
			if (machineCodeDialog != null) {
				machineCodeDialog.dismiss();
			}
			if (TextUtils.isEmpty(machineCode) && commdtyInfo != null && TextUtils.isEmpty(commdtyInfo.addCmmdtySequenceCode)) {
				return;
			}
			displayLoading(getResources().getString(R.string.loading));
			String membarNo = ShopCartUtil.getCart1No(mOrderResult);
			String customerNo = ShopCartUtil.getCustomerNo(mOrderResult);
			List<ShopCarParam.ParamEditCartCommdtyInfo> editCartCommdtyInfos = new ArrayList<>();
			String itemNo = commdtyInfo == null ? "" : commdtyInfo.itemNo;
			ShopCarParam.ParamEditCartCommdtyInfo commdtyInfo1 = new ShopCarParam.ParamEditCartCommdtyInfo(machineCode, itemNo);
			editCartCommdtyInfos.add(commdtyInfo1);
			ShopCarController.getInstance().EditCart(mHandler, membarNo, customerNo, editCartCommdtyInfos, "04", null);
		}
	};

	/**
	 * Loads the tapped item into the shared dialog before showing it, so the dialog reflects the
	 * current item each time.
	 */
	@Override
	public void editMachineCode(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
		if (machineCodeDialog == null) {
			machineCodeDialog = new EditMachineCodeDialog(this);
			machineCodeDialog.setOnEditMachineListener(mOnEditMachineListener);
		}
		machineCodeDialog.setMachineCode(commdtyInfo);
		machineCodeDialog.show();
	}

	@Override
	public void goOldForNew(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
		// Routes by the item's oldToNewFlag. 11 opens the second trade-in screen and 03 opens the
		// subsidy picker. Any other value first requires a delivery address, prompting for one
		// with SELECT_SUBMIT_ADDRESS, before opening the standard trade-in screen. Each of these
		// screens re-queries the cart on an OK return.
		if (TextUtils.equals("11", commdtyInfo.oldToNewFlag)) {
			OldForNewActivity2.startOldForNew2(this, mMemberInfo, mOrderResult, commdtyInfo, SELECT_OLD_FOR_NEW_REQ2);
		} else if (TextUtils.equals("03", commdtyInfo.oldToNewFlag)) {
			SelectHxSubsidyActivity.startActivity(this, SELECT_OLD_FOR_NEW_REQ, commdtyInfo, mMemberInfo, mOrderResult);
		} else {
			if (mAdapter != null && mAdapter.needAddress()) {//需添加地址
				final CommonDialog dialog = new CommonDialog(this, getResources().getString(
						R.string.dialog_tip), getResources().getString(R.string.select_submit_add_tip),
						getResources().getString(R.string.cancel), getResources()
						.getString(R.string.sure));
				dialog.show();
				dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {//提交地址
						toSelectAddress(SELECT_SUBMIT_ADDRESS);
						dialog.dismiss();
					}
				});
				return;
			}
			OldForNewActivity.startActivity(this, SELECT_OLD_FOR_NEW_REQ, mOrderResult, commdtyInfo, mMemberInfo);
		}

	}

	/**
	 * Same routing as goOldForNew but without the 03 branch, so such items reach the standard
	 * screen after the address check.
	 */
	@Override
	public void goOldForNew2(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
		if (TextUtils.equals("11", commdtyInfo.oldToNewFlag)) {
			OldForNewActivity2.startOldForNew2(this, mMemberInfo, mOrderResult, commdtyInfo, SELECT_OLD_FOR_NEW_REQ2);
		} else {
			if (mAdapter != null && mAdapter.needAddress()) {//需添加地址
				final CommonDialog dialog = new CommonDialog(this, getResources().getString(
						R.string.dialog_tip), getResources().getString(R.string.select_submit_add_tip),
						getResources().getString(R.string.cancel), getResources()
						.getString(R.string.sure));
				dialog.show();
				dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {//提交地址
						toSelectAddress(SELECT_SUBMIT_ADDRESS);
						dialog.dismiss();
					}
				});
				return;
			}
			OldForNewActivity.startActivity(this, SELECT_OLD_FOR_NEW_REQ, mOrderResult, commdtyInfo, mMemberInfo);
		}
	}

	@Override
	public void qryVBuyInfOnSuccess(BaseResultT<VBuyResult> result) {
		// The hint shows the guide's name only when the reply is OK and its reserve-guide flag is
		// 0. An OK reply with another flag leaves visibility unchanged, and a failed reply hides
		// the hint.
		cancelLoading();
		if (result != null && result.isOK) {
			if (result.data != null && "0".equals(result.data.getReserveGuideFlag())) {
				String obj = StringUtil.nullToString(result.data.getGuideName());
				vBuyContent.setText(String.format(getString(R.string.v_buy_hint), obj));
				vBuyHintLL.setVisibility(View.VISIBLE);
			}
		} else {
			vBuyHintLL.setVisibility(View.GONE);
		}
	}

	@Override
	public void qryVBuyInfOnError(String controller) {
		vBuyHintLL.setVisibility(View.GONE);
		cancelLoading();
	}

	/**
	 * Model change and model cancel from ShopCartUtil's menu need only a full cart re-query.
	 */
	@Override
	public void onChangeModelSuccess() {
		refreshCart(false);
	}

	@Override
	public void onCancelModelSuccess() {
		refreshCart(false);
	}

	/**
	 * Returns false for the store modes checked here and when the retail-mode string is set. When
	 * true, the top-right button opens the menu; otherwise tapping it goes straight to product
	 * search.
	 */
	private boolean showTopMenu() {
		if (CacheData.isLHStoreInStore(this)
				|| CacheData.isElectricMarketStore(this)) {
			return false;
		}
		if (ParamUtil.isHhrModel(this)) {
			return false;
		}
		if (ParamUtil.isStrongJoinStore(this)){
			return false;
		}
		if (!TextUtils.isEmpty(com.mivaro.newpos.config.Common.LsyRetailCmmdty)){
			return false;
		}

		return true;
	}

	//刷新右上角按钮
	private void refreshTopBarView() {
		// Checked in priority order. A franchiser store with the CGSC source set, or a village
		// billing object, hides the button. Otherwise the menu icon shows when showTopMenu holds.
		// Otherwise the button is hidden in HhrModel or when ShopCartUtil rules out adding given
		// rental and booking items; failing all these, a text add-product button shows.
		if ((CacheData.isFranchiserStore(this) && !TextUtils.isEmpty(Common.FROM_STORE_PLUS_CGSC))
				|| com.mivaro.newpos.config.Common.sopVillageBilling!=null) {
			mTopbarView.setRightLayoutGone();
		} else if (showTopMenu()) {
			mTopbarView.setRightLayoutVisible();
			mTopbarView.setTopRightImage(R.drawable.ic_change_model_add);
		} else if (ParamUtil.isHhrModel(this) || (!ShopCartUtil.isShowAddButton(isContainZulinCmmdty(), isContainBookCmmdty()))) {
			mTopbarView.setRightLayoutGone();
		} else {
			mTopbarView.setRightLayoutVisible();
			mTopbarView.setTopRightText(getResources().getString(R.string.add_product));
		}
	}

	/**
	 * True when any item that has commodity info carries rentIcon 01; items without commodity info
	 * are skipped even if flagged.
	 */
	private boolean isContainZulinCmmdty() {
		if (mOrderResult == null || mOrderResult.data == null || mOrderResult.data.shopInfos == null ||
				mOrderResult.data.shopInfos.isEmpty()) {
			return false;
		}
		for (OrderResult.ShopInfo shopInfo : mOrderResult.data.shopInfos) {
			if (shopInfo.showCartCommdtyInfos == null || shopInfo.showCartCommdtyInfos.isEmpty()) {
				continue;
			}
			for (OrderResult.ShowCartCommdtyInfo commdtyInfo : shopInfo.showCartCommdtyInfos) {
				if (commdtyInfo.commdtyInfo == null) {
					continue;
				}
				if ("01".equals(commdtyInfo.rentIcon)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True when any item's activity has type 22; items without activity info are skipped. Used
	 * together with isContainZulinCmmdty for the menu and add-button decisions.
	 */
	private boolean isContainBookCmmdty() {
		if (mOrderResult == null || mOrderResult.data == null || mOrderResult.data.shopInfos == null ||
				mOrderResult.data.shopInfos.isEmpty()) {
			return false;
		}
		for (OrderResult.ShopInfo shopInfo : mOrderResult.data.shopInfos) {
			if (shopInfo.showCartCommdtyInfos == null || shopInfo.showCartCommdtyInfos.isEmpty()) {
				continue;
			}
			for (OrderResult.ShowCartCommdtyInfo commdtyInfo : shopInfo.showCartCommdtyInfos) {
				if (commdtyInfo.activityInfo == null) {
					continue;
				}
				if ("22".equals(commdtyInfo.activityInfo.activityType)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Builds a new one-button dialog on each call and shows it only while the activity is not
	 * finishing; the button just dismisses it.
	 */
	private void showErrorDialog(String msg) {
		final CommonDialog dialog = new CommonDialog(this, getResources().getString(R.string.dialog_tip), msg,
				getResources().getString(R.string.sure));
		if (!isFinishing()) {
			dialog.show();
		}
		dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	@Override
	public void showYgsy(OrderResult.ShowCartCommdtyInfo selectInfo) {
		qryEstimatedIncome(selectInfo);
	}

	/**
	 * Asks for the estimated income of one item, using the customer number from the member and the
	 * cart number from the header, with queryFlag 1. A one-element item list is added only when
	 * the cart and the item both exist. On an OK reply the item's cartItemsList is replaced,
	 * becoming null when the reply has no data, and the list is redrawn; failures show a toast.
	 * Both paths cancel the loading dialog.
	 */
	private void qryEstimatedIncome(final OrderResult.ShowCartCommdtyInfo cmmdtyInfo) {
		String customerNo = "";
		displayLoading("");
		QryEstimatedIncomeReq2 req = new QryEstimatedIncomeReq2();
		if (mMemberInfo != null) {
			customerNo = mMemberInfo.custNum;
		}
		String cart1No = "";
		if (mOrderResult != null
				&& mOrderResult.data != null
				&& mOrderResult.data.cartHeaderInfo != null) {
			cart1No = mOrderResult.data.cartHeaderInfo.cart1No;
		}
		if (mOrderResult != null
				&& mOrderResult.data != null
				&& cmmdtyInfo != null) {
			ArrayList<CartItemInfoBean> cartItemInfoBeans = new ArrayList<>();
			CartItemInfoBean cartItemInfoBean = new CartItemInfoBean();
			cartItemInfoBean.setItemNo(cmmdtyInfo.itemNo);
			cartItemInfoBeans.add(cartItemInfoBean);
			req.setCartItemInfo(cartItemInfoBeans);
		}
		req.setCustomerNo(customerNo);
		req.setCartNo(cart1No);
		req.setQueryFlag("1");

		OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<EstimatedIncomeResult2>>(this) {
			@Override
			public void onError(okhttp3.Call call, Response response, Exception e, String errMsg) {
				super.onError(call, response, e, errMsg);
				cancelLoading();
				displayErrorToast(errMsg);
			}

			@Override
			public void onSuccess(BaseResultT<EstimatedIncomeResult2> resultT, okhttp3.Call call, Response response) {
				super.onSuccess(resultT, call, response);
				cancelLoading();
				if (resultT.isOK) {	//请求成功，保存收益数据
					if (cmmdtyInfo != null) {
						cmmdtyInfo.cartItemsList = null;
						if (resultT.data != null) {
							cmmdtyInfo.cartItemsList = resultT.data.getCartItemsList();
						}
						mAdapter.notifyDataSetChanged();
					}
				} else {
					if (resultT.error != null) {
						displayErrorToast(resultT.error.message);
					}
				}

			}
		});
	}

	/**
	 * The loading dialog opened here is cancelled in qryVBuyInfOnSuccess and qryVBuyInfOnError;
	 * the request carries the customer number, or an empty one without a member, plus cashier and
	 * store.
	 */
	private void qryVBuyInfo() {
		displayLoading("");
		VBuyReq req = new VBuyReq();
		req.setCustNo(mMemberInfo != null ? mMemberInfo.custNum : "");
		req.setStaffId(ParamUtil.getCashierId(this));
		req.setStoreCode(ParamUtil.getStoreCode(this));
		ShopCartUtil.getInstance().qryVBuyInfo(this, req, this);
	}

	@Override
	public void selectRecyclingOrder(String oldToNewFlag, OrderResult.ShowCartCommdtyInfo commdtyInfo) {
		saveAndRefreshRecyclingOrder(oldToNewFlag, commdtyInfo);
	}


	/**
	 * Saves a trade-in choice for one item and re-queries the cart on success. The head carries
	 * customer, cart and store; the body carries the item, the chosen flag, deleteFlag 2 and
	 * exactly one machine record. The record's contents follow the item's current oldToNewFlag,
	 * not the chosen one: 11 copies the cart address and old-product details, 01 copies only the
	 * order id and sign, and other values send an empty record.
	 */
	private void saveAndRefreshRecyclingOrder(String oldToNewFlag, OrderResult.ShowCartCommdtyInfo commdtyInfo) {
		displayLoading("");
		final SaveOldMachineParam param = new SaveOldMachineParam();
		SaveOldMachineParam.HeadInfo saveOldForNewInfoHeadReqDto = new SaveOldMachineParam.HeadInfo();
		param.saveOldForNewInfoHeadReqDto = saveOldForNewInfoHeadReqDto;

		saveOldForNewInfoHeadReqDto.customerNo = mMemberInfo == null ? null : mMemberInfo.custNum;
		saveOldForNewInfoHeadReqDto.cartNo = ShopCartUtil.getCart1No(mOrderResult);
		saveOldForNewInfoHeadReqDto.storeCode = ParamUtil.getStoreCode(this);

		SaveOldMachineParam.BodyInfo saveOldForNewInfoItemReqDto = new SaveOldMachineParam.BodyInfo();
		param.saveOldForNewInfoItemReqDto = saveOldForNewInfoItemReqDto;

		saveOldForNewInfoItemReqDto.itemNo = commdtyInfo.itemNo;
		saveOldForNewInfoItemReqDto.oldToNewFlag = oldToNewFlag;

		saveOldForNewInfoItemReqDto.saveOldForNewOldMachineInfoDtos = new ArrayList<>();
		param.saveOldForNewInfoItemReqDto.deleteFlag = "2";

		SaveOldMachineParam.MachineInfo machineInfo = new SaveOldMachineParam.MachineInfo();

		if (TextUtils.equals("11", commdtyInfo.oldToNewFlag)) {
			SaveOldMachineParam.Address address = new SaveOldMachineParam.Address();
			if (mOrderResult != null && mOrderResult.data != null && mOrderResult.data.addressInfo != null) {
				address.provinceCode = mOrderResult.data.addressInfo.provinceCode;
				address.provinceName = mOrderResult.data.addressInfo.provinceName;
				address.cityCode = mOrderResult.data.addressInfo.cityCode;
				address.cityName = mOrderResult.data.addressInfo.cityName;
				address.districtCode = mOrderResult.data.addressInfo.districtCode;
				address.districtName = mOrderResult.data.addressInfo.districtName;
				address.townCode = mOrderResult.data.addressInfo.townCode;
				address.townName = mOrderResult.data.addressInfo.townName;
				address.detailAddress = mOrderResult.data.addressInfo.detailAddress;
				address.receiverName = mOrderResult.data.addressInfo.receiverName;
				address.receiverMobile = mOrderResult.data.addressInfo.receiverMobile;
				address.receiverTel = mOrderResult.data.addressInfo.alternatePhone;
				address.addressID = mOrderResult.data.addressInfo.addrNum;
				// deliverRegionCode reuses the town code.
				address.deliverRegionCode = mOrderResult.data.addressInfo.townCode;
			}
			if (commdtyInfo.oldForNewServiceInfo != null) {
				machineInfo.itemCode = commdtyInfo.oldForNewServiceInfo.getOldProductCode();
				machineInfo.itemName = commdtyInfo.oldForNewServiceInfo.getOldProductName();
				machineInfo.brand = commdtyInfo.oldForNewServiceInfo.getOldProductbrand();
				machineInfo.categoryCode = commdtyInfo.oldForNewServiceInfo.getCategoryCode();
				machineInfo.workMode = commdtyInfo.oldForNewServiceInfo.getWorkMode();
				machineInfo.oldToNewSign = commdtyInfo.oldForNewServiceInfo.getOldToNewSign();
				machineInfo.reserveTime = commdtyInfo.oldForNewServiceInfo.getReserveTime();
				machineInfo.evaluatePrice = StringUtil.toDouble(commdtyInfo.oldForNewServiceInfo.getEvaluatePrice());
				machineInfo.evaluationCode = commdtyInfo.oldForNewServiceInfo.getEvaluationCode();
			}
			machineInfo.address = address;
		} else if (TextUtils.equals("01", commdtyInfo.oldToNewFlag)) {
			if (commdtyInfo.oldForNewServiceInfo != null) {
				machineInfo.djdOldOrderId = commdtyInfo.oldForNewServiceInfo.getDjdOldOrderId();
				machineInfo.oldToNewSign = commdtyInfo.oldForNewServiceInfo.getOldToNewSign();
			}
		}

		param.saveOldForNewInfoItemReqDto.saveOldForNewOldMachineInfoDtos.add(machineInfo);

		OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<SaveOldMachineResult>>(this) {
			@Override
			public void onError(okhttp3.Call call, Response response, Exception e, String errMsg) {
				super.onError(call, response, e, errMsg);
				cancelLoading();
				displayErrorToast(errMsg);
			}

			@Override
			public void onSuccess(BaseResultT<SaveOldMachineResult> result, okhttp3.Call call, Response response) {
				super.onSuccess(result, call, response);
				cancelLoading();
				if (result.isOK) {
					refreshCart(false);
				} else {
					if (result.error != null) {
						displayErrorToast(result.error.message);
					}
				}
			}
		});
	}

	/**
	 * 批量查询商品图片
	 */
	private void batchQryImage() {
		// Requests one image per cart line in list order, with an empty code for lines without
		// commodity info and a fixed supplier code and picture type.
		List<OrderResult.ShowCartCommdtyInfo> mCommdtys = mAdapter.getCommdtyInfos();
		if (CommUtil.isEmpty(mCommdtys)) {
			return;
		}
		BatchQryImageUrlParams batchQryImageUrlParams = new BatchQryImageUrlParams();
		List<BatchQryImageUrlParams.CmmdtyMainPicture> batchQryImageUrlParamses = new ArrayList<>();
		for (OrderResult.ShowCartCommdtyInfo item : mCommdtys) {
			BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
			cmmdtyMainPicture.cmmdtyCode = item.commdtyInfo == null ? ""
					: ProductController.getInstance().getCommodityCode(item.commdtyInfo.cmmdtyCode);
			cmmdtyMainPicture.supplierCode = "00000000";
			batchQryImageUrlParamses.add(cmmdtyMainPicture);
		}
		batchQryImageUrlParams.cmmdtyInfos = batchQryImageUrlParamses;
		batchQryImageUrlParams.picType = "1";
		ProductController.getInstance().batchQueryImageUrl(batchQryImageUrlParams, ShopCarActivity.this, new ProductController.BatchQryImageListener() {
			@Override
			public void callback(List<String> urlList) {
				// URLs are matched to lines by position, so the reply must keep request order and
				// length. A shorter list raises an exception that is caught, leaving the earlier
				// lines updated and skipping the redraw.
				try {
					for (int i = 0; i < mCommdtys.size(); i++) {
						mCommdtys.get(i).productImage = urlList.get(i);
					}
					mAdapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Settlement goes to the CGSC screen when the store-plus CGSC source is set, otherwise to the
	 * standard balance screen.
	 */
	private String getTargetBalanceActivity() {
		if (!TextUtils.isEmpty(Common.FROM_STORE_PLUS_CGSC)) {
			return CGSCBalanceActivity.class.getName();
		}
		return BalanceActivity.class.getName();
	}
}
