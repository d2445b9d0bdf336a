/*
 * Singleton helper for the POS home screen and the screens it hands off to. It turns incoming
 * intents (route parameters, '&'-separated "params" strings and JSON payloads) into the matching
 * screen launch. It also builds product-name tag chips and price and label flags, keeps the
 * selected shop in the cached role info, and posts EventBus events. Its instance state includes
 * three independent loading dialogs, each paired with a handler that is sent message 768 sixty
 * seconds after showing. handleJoinPurchaseMall stores the activity, product and member in fields
 * that mHandler reads when an add-to-cart OrderResult arrives as message 772, so that call has to
 * come first.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.notify.BaseHandler;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualReturnActivity;
import com.mivaro.newpos.activity.ActualReturnApproveActivity;
import com.mivaro.newpos.activity.ActualReturnConfirmReceiveActivity;
import com.mivaro.newpos.activity.CarrefourStoreActivity;
import com.mivaro.newpos.activity.CheckPrintActivity;
import com.mivaro.newpos.activity.CommodityDetailActivity;
import com.mivaro.newpos.activity.FastDealMoneyActivity;
import com.mivaro.newpos.activity.HhrH5CommodityDetailActivity;
import com.mivaro.newpos.activity.InputMemberActivity;
import com.mivaro.newpos.activity.OfflinePriceShareActivity;
import com.mivaro.newpos.activity.OrderExceptionDetailActivity;
import com.mivaro.newpos.activity.OrderManageActivity;
import com.mivaro.newpos.activity.PosHomeActivity;
import com.mivaro.newpos.activity.ProductSearchActivity;
import com.mivaro.newpos.activity.RedPacketApplyDetailActivity;
import com.mivaro.newpos.activity.SNStoreHomeActivity;
import com.mivaro.newpos.activity.ScanActivity;
import com.mivaro.newpos.activity.SelectStoreShopActivity;
import com.mivaro.newpos.activity.SelectionPoolShareActivity;
import com.mivaro.newpos.activity.StoreShopHomeActivity;
import com.mivaro.newpos.activity.TestNetPrintActivity;
import com.mivaro.newpos.activity.WXScanInputMemberActivity;
import com.mivaro.newpos.activity.WarrantySearchActivity;
import com.mivaro.newpos.activity.returnwarn.ReturnWarnDetailActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BusinessUnitOrg;
import com.mivaro.newpos.entity.CustomItemTextTag;
import com.mivaro.newpos.entity.InputMemberIntentParam;
import com.mivaro.newpos.entity.JsToCartData;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.OperatorResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PhyStoreInfo;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QryOperatorResultEvent;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.RefreshSwitchEvent;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.SNStore2PosHome;
import com.mivaro.newpos.entity.SNStoreActualMemberInput;
import com.mivaro.newpos.entity.SearchBean;
import com.mivaro.newpos.entity.StoreShop;
import com.mivaro.newpos.entity.TKProduct;
import com.mivaro.newpos.entity.VBuyFlagResult;
import com.mivaro.newpos.entity.ZYSEvent;
import com.mivaro.newpos.processor.OrderDetailRequest;
import com.mivaro.newpos.processor.QueryOperatorRequest;
import com.mivaro.newpos.processor.QueryVBuyFlag;
import com.mivaro.newpos.processor.ShopCartUUIDRequest;
import com.mivaro.newpos.processor.UnBindUIJsonCallBack;
import com.mivaro.newpos.processor.orderlist.GetShortQRCodeUrlParam;
import com.mivaro.newpos.view.DrawableTextView;
import com.mivaro.payment.dialog.LoadingDialog;
import com.mivaro.newpos.view.OnClickWithExtraListener;
import com.mivaro.newpos.view.SelectPopupWindow;
import com.mivaro.newpos.view.SelectTypePopWindow;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.IntentPayParam;
import com.mivaro.payment.view.PeriodFreeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PosHomeUtil {
	/**
	 * Created lazily; volatile so the double-checked lock in getInstance cannot hand another
	 * thread a partly built object.
	 */
	private static volatile PosHomeUtil posHomeUtil;
	/**
	 * Each event object is created once and then reused: every notice call overwrites its value
	 * and posts the same instance, so a subscriber that keeps a reference sees later values too.
	 */
	private QryOperatorResultEvent qryOperatorResultEvent;
	private ZYSEvent zysEvent;

	private PosHomeUtil() {
	}

	/**
	 * Double-checked locking: the unsynchronized null test keeps later calls lock-free, and the
	 * second test inside the lock stops two threads that both saw null from building two
	 * instances.
	 */
	public static PosHomeUtil getInstance() {
		if (posHomeUtil == null) {
			synchronized (PosHomeUtil.class) {
				if (posHomeUtil == null) {
					posHomeUtil = new PosHomeUtil();
				}
			}
		}
		return posHomeUtil;
	}

	/**
	 * Shows the first loading dialog only when the network is available; otherwise it shows the
	 * "check network" toast and no dialog. The dialog is built once, non-cancelable, from the
	 * activity of the first call, and reused until onDestroy clears it. Only when the dialog was
	 * not already showing is message 768 queued on the given handler for 60 seconds later.
	 * cancelLoading removes that message, so a normal finish does not let it fire.
	 */
	public void displayLoading(BaseActivity activity, BaseHandler baseHandler, String text) {
		// Stored before the network check, so the handler passed here is the one cancelLoading
		// later clears, even when this call returns early.
		this.baseHandler = baseHandler;

		try {
			if (NetUtils.isNetWorkAvailable(activity) == false) {
				activity.displayErrorToast(activity.getString(R.string.please_check_net));
				return;
			}
			if (loadingDialog == null) {
				loadingDialog = new LoadingDialog(activity);
				loadingDialog.setCancelable(false);
			}
			// Skipping an already visible dialog also skips queuing a second delayed 768 message
			// for the same wait.
			if (!loadingDialog.isShowing()) {

				loadingDialog.show();
				if (this.baseHandler != null) {
					// 60 * 1000 = 60 000 ms, the delay before the handler receives message 768.
					this.baseHandler.sendEmptyMessageDelayed(768, 60 * 1000);
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Acts only on a dialog that is showing: it dismisses it and removes pending 768 messages from
	 * the handler stored by displayLoading. Any exception is swallowed, so a dialog whose window
	 * has already gone does not crash the caller.
	 */
	public void cancelLoading() {
		try {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
				if (baseHandler != null) {
					baseHandler.removeMessages(768);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * State for the first loading pair; displayLoading writes both fields, and cancelLoading and
	 * onDestroy read them.
	 */
	private LoadingDialog loadingDialog;
	private BaseHandler baseHandler;

	/**
	 * Same steps as displayLoading but with its own dialog and handler fields. This lets a second
	 * wait be shown and cancelled without touching the first one; pair it only with
	 * cancelLoading2.
	 */
	public void displayLoading2(BaseActivity activity, BaseHandler baseHandler, String text) {
		this.baseHandler2 = baseHandler;
		try {
			if (NetUtils.isNetWorkAvailable(activity) == false) {
				activity.displayErrorToast(activity.getString(R.string.please_check_net));
				return;
			}
			if (loadingDialog2 == null) {
				loadingDialog2 = new LoadingDialog(activity);
				loadingDialog2.setCancelable(false);
			}
			if (!loadingDialog2.isShowing()) {
				loadingDialog2.show();
				if (this.baseHandler2 != null) {
					this.baseHandler2.sendEmptyMessageDelayed(768, 60 * 1000);
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Counterpart of displayLoading2: dismisses loadingDialog2 when it is showing and removes the
	 * 768 message from baseHandler2. Errors are swallowed.
	 */
	public void cancelLoading2() {
		try {
			if (loadingDialog2 != null && loadingDialog2.isShowing()) {
				loadingDialog2.dismiss();
				if (baseHandler2 != null) {
					baseHandler2.removeMessages(768);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * State for the second loading pair, separate from the first so the two timeouts do not cancel
	 * each other.
	 */
	private LoadingDialog loadingDialog2;
	private BaseHandler baseHandler2;

	/**
	 * Third independent copy of the loading pattern: network check, a dialog created once, and a
	 * 60-second 768 message on baseHandler3. Match it with cancelLoading3.
	 */
	public void displayLoading3(BaseActivity activity, BaseHandler baseHandler, String text) {
		this.baseHandler3 = baseHandler;
		try {
			if (NetUtils.isNetWorkAvailable(activity) == false) {
				activity.displayErrorToast(activity.getString(R.string.please_check_net));
				return;
			}
			if (loadingDialog3 == null) {
				loadingDialog3 = new LoadingDialog(activity);
				loadingDialog3.setCancelable(false);
			}
			if (!loadingDialog3.isShowing()) {
				loadingDialog3.show();
				if (this.baseHandler3 != null) {
					this.baseHandler3.sendEmptyMessageDelayed(768, 60 * 1000);
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Dismisses loadingDialog3 only when it is showing and clears the pending 768 message on
	 * baseHandler3. Exceptions are ignored.
	 */
	public void cancelLoading3() {
		try {
			if (loadingDialog3 != null && loadingDialog3.isShowing()) {
				loadingDialog3.dismiss();
				if (baseHandler3 != null) {
					baseHandler3.removeMessages(768);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * State for the third loading pair; onDestroy dismisses and clears this dialog along with the
	 * other two.
	 */
	private LoadingDialog loadingDialog3;
	private BaseHandler baseHandler3;

	/**
	 * Forwards the "routeParams" and "params_role_info" extras of the current intent to the red
	 * packet detail screen. It then finishes the current activity, so going back does not return
	 * to the routing screen. A null activity is ignored.
	 */
	public void goRedPacketApplyDetailActivity(BaseActivity activity) {
		if (activity == null) {
			return;
		}
		RedPacketApplyDetailActivity.startActivity(activity, activity.getIntent().getStringExtra("routeParams"),
				activity.getIntent().getStringExtra("params_role_info"));
		activity.finish();
	}

	/**
	 * The "routeParams" extra is passed on unchanged as the "uuid" extra of the approval screen.
	 * The current activity is finished afterwards.
	 */
	public void goToActualReturnApproveActivity(BaseActivity activity) {
		if (activity == null) {
			return;
		}
		String uuid = activity.getIntent().getStringExtra("routeParams");
		PluginIntent intent = new PluginIntent(activity, ActualReturnApproveActivity.class.getName());
		intent.putExtra("uuid", uuid);
		activity.openActivity(intent);
		activity.finish();
	}

	/**
	 * Opens the confirm-receive screen with from="confirm_receive_activity" and the route
	 * parameter as "uuid". The "from" value lets that screen tell this entry apart from others.
	 */
	public void goToActualReturnConfirmActivity(BaseActivity activity) {
		if (activity == null) {
			return;
		}
		String uuid = activity.getIntent().getStringExtra("routeParams");
		PluginIntent intent = new PluginIntent(activity, ActualReturnConfirmReceiveActivity.class.getName());
		intent.putExtra("from", "confirm_receive_activity");
		intent.putExtra("uuid", uuid);
		activity.openActivity(intent);
		activity.finish();
	}

	/**
	 * Opens the return screen with from="twice_activity" and the route parameter as "uuid", then
	 * finishes the routing activity.
	 */
	public void goToTwiceActualReturnActivity(BaseActivity activity) {
		if (activity == null) {
			return;
		}
		String uuid = activity.getIntent().getStringExtra("routeParams");
		PluginIntent intent = new PluginIntent(activity, ActualReturnActivity.class.getName());
		intent.putExtra("from", "twice_activity");
		intent.putExtra("uuid", uuid);
		activity.openActivity(intent);
		activity.finish();
	}

	/**
	 * Splits the "routeParams" extra into code and type with getOMSCode and getOMSType. For
	 * example "C100|T2" opens the exception detail with "C100" and "T2", while "C100" alone gives
	 * "C100" and "".
	 */
	public void goToOrderExceptionDetailActivity(BaseActivity activity) {
		if (activity == null) {
			return;
		}
		String routeParams = activity.getIntent().getStringExtra("routeParams");
		OrderExceptionDetailActivity.startAcvitity(activity, getOMSCode(routeParams), getOMSType(routeParams));
		activity.finish();
	}

	/**
	 * 取 "code|type" 中的 code，不含分隔符时整体返回
	 */
	private static String getOMSCode(String routeParams) {
		// Examples: "A1|B2" gives "A1"; "A1" (no separator) gives "A1"; "|B2" gives "" because
		// parts[0] is empty; null or "" gives "". The regex "\\|" is needed because a bare "|" in
		// split would be an empty alternation.
		if (!TextUtils.isEmpty(routeParams)) {
			if (!routeParams.contains("|")) {
				return routeParams;
			}
			String[] parts = routeParams.split("\\|");
			if (!TextUtils.isEmpty(parts[0])) {
				return parts[0];
			}
		}
		return "";
	}

	/**
	 * 取 "code|type" 中的 type
	 */
	private static String getOMSType(String routeParams) {
		// Examples: "A1|B2" gives "B2"; "A1|B2|C3" gives "B2"; "A1|" gives "", because split drops
		// trailing empty strings and leaves a single part; "A1" without a separator gives "".
		if (TextUtils.isEmpty(routeParams) || !routeParams.contains("|")) {
			return "";
		}
		String[] parts = routeParams.split("\\|");
		if (parts.length < 2 || TextUtils.isEmpty(parts[1])) {
			return "";
		}
		return parts[1];
	}

	/**
	 * With withFlag, the four-argument startActivity is used and the type falls back to "".
	 * Without it, "R1|T1" goes to the two-argument overload as ("R1","T1"), and a value with no
	 * separator is passed whole to the one-argument overload. The current activity is finished in
	 * every case.
	 */
	public void goToReturnDetailActivity(BaseActivity activity, boolean withFlag) {
		if (activity == null) {
			return;
		}
		String routeParams = activity.getIntent().getStringExtra("routeParams");
		// A null extra is replaced by "" before splitting; "".split gives one empty element, so
		// parts[0] can be read safely.
		String[] parts = (routeParams == null ? "" : routeParams).split("\\|");
		if (withFlag) {
			ReturnWarnDetailActivity.startActivity(activity, parts[0], parts.length > 1 ? parts[1] : "", withFlag);
		} else if (parts.length > 1) {
			ReturnWarnDetailActivity.startAcvitity(activity, parts[0], parts[1]);
		} else {
			ReturnWarnDetailActivity.startAcvitity(activity, routeParams);
		}
		activity.finish();
	}

	/**
	 * Opens the selection pool share screen with no extras and finishes the current one.
	 */
	public void goToSelectionPoolShareActivity(BaseActivity activity) {
		if (activity == null) {
			return;
		}
		activity.openActivity(new PluginIntent(activity, SelectionPoolShareActivity.class.getName()));
		activity.finish();
	}

	/**
	 * Does anything only when fromHomeClick is true. Out-rent mode needs both a store code and a
	 * selected shop code: if either is missing, it shows a toast, opens the out-rent login and
	 * pops every activity. Otherwise it opens the store shop home with version_check. In
	 * store-shop-actual mode, a missing shop code opens the shop picker instead of the home. Any
	 * other mode does nothing here.
	 */
	public void doStoreShop(BaseActivity activity, boolean fromHomeClick) {
		if (activity == null) {
			return;
		}
		if (fromHomeClick) {
			// Rebuilds the shop list from the cached role info before the checks below. When only
			// one shop exists, this saves it as the selected shop.
			PosHomeUtil.getInstance().cacheAndGetStoreShopList(activity);
			if (ParamUtil.isOutRent(activity)) {
				if (TextUtils.isEmpty(ParamUtil.getStoreCode(activity))
						|| TextUtils.isEmpty(ParamUtil.getSlectedShopCode(activity))) {
					activity.showToast(activity.getString(R.string.out_rent_reselect));
					ActualUtil.getInstance().goOutRentLoginActivity(activity,false);
					// Runs after the login screen has been opened, clearing the rest of the
					// activity stack so the user cannot go back into the unselected store.
					ActivityManager.getInstance().popAllActivity();
				} else {
					PluginIntent intent = new PluginIntent(activity, StoreShopHomeActivity.class.getName());
					intent.putExtra("version_check", true);
					activity.openActivity(intent);
					activity.finish();
				}
			} else if (ParamUtil.isStoreShopActual(activity)) {
				// The intent type is shared by both branches, so only the target class and its
				// flag differ before the common open-and-finish.
				PluginIntent intent;
				if (TextUtils.isEmpty(ParamUtil.getSlectedShopCode(activity))) {
					intent = new PluginIntent(activity, SelectStoreShopActivity.class.getName());
					intent.putExtra("to_select_store_shop", true);
				} else {
					intent = new PluginIntent(activity, StoreShopHomeActivity.class.getName());
					intent.putExtra("version_check", true);
				}
				activity.openActivity(intent);
				activity.finish();
			}
		}
	}

	/**
	 * Draws the tag chips as a bitmap in front of the product name. An empty tag list, or a single
	 * "NONE" tag while the global FROM_STORE_PLUS_CGSC is non-empty, gives the plain name with no
	 * bitmap. Otherwise each tag becomes a 10sp TextView with the tag's own size, background and
	 * colour, and 3dp of right spacing, inside one horizontal row. The row is rendered to its
	 * drawing cache and inserted before " " + name.
	 */
	public void setCmmdtyNameTextTag(Context context, String cmmdtyName, List<CustomItemTextTag> customItemTextTagList,
			DrawableTextView mTvProductName) {
		if (CommUtil.isEmpty(customItemTextTagList)) {
			mTvProductName.destroyDrawingCache();
			// 商品名称前不要空格
			mTvProductName.insertDrawable(null, cmmdtyName, false);
			return;
		}
		// Spacing in dp between chips; converted to pixels per chip below.
		final int mDrawPadding = 3;
		// FROM_STORE_PLUS_CGSC is written by handleJoinPurchaseMall from the first pair of its
		// "params" string. So this skip depends on which entry flow ran last.
		if (customItemTextTagList.size() == 1
				&& (!TextUtils.isEmpty(com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC)
						&& TextUtils.equals("NONE", customItemTextTagList.get(0).getTagType()))) {
			mTvProductName.destroyDrawingCache();
			// 商品名称前不要空格
			mTvProductName.insertDrawable(null, cmmdtyName, false);
			return;
		}
		// The row is never attached to a window. It exists only to be measured, laid out and
		// turned into a bitmap.
		LinearLayout moduleBagLayout = new LinearLayout(context);
		moduleBagLayout.setOrientation(LinearLayout.HORIZONTAL);
		moduleBagLayout.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams params;
		for (int i = 0; i < customItemTextTagList.size(); i++) {
			CustomItemTextTag tgw = customItemTextTagList.get(i);
			TextView mTvModuleBag = new TextView(context);
			mTvModuleBag.setText(tgw.getText());
			mTvModuleBag.setGravity(Gravity.CENTER);
			mTvModuleBag.setWidth(tgw.getWidth());
			mTvModuleBag.setHeight(tgw.getHeight());
			mTvModuleBag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			mTvModuleBag
					.setBackgroundResource(tgw.getBgResId());
			mTvModuleBag.setTextColor(tgw.getTextColor());
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.rightMargin = ScreenUtil.dp2px(context, mDrawPadding);
			moduleBagLayout.addView(mTvModuleBag, params);
		}
		// A detached view has no parent to size it, so it is measured with UNSPECIFIED specs
		// (natural size) and laid out by hand. Otherwise its width and height stay 0 and the
		// drawing cache has nothing to draw.
		moduleBagLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		moduleBagLayout.layout(0, 0, moduleBagLayout.getMeasuredWidth(), moduleBagLayout.getMeasuredHeight());
		moduleBagLayout.buildDrawingCache();
		// The leading space separates the bitmap from the name text; the true flag is used only on
		// this tagged path.
		mTvProductName.insertDrawable(moduleBagLayout.getDrawingCache(), " " + cmmdtyName, true);
	}

	/**
	 * 获取标签文案
	 */
	private String getLabelText(Context context, List<String> labelList) {
		// Picks the text for the first code found in the fixed order 04, 05, 06, 07, 10, 11, 12,
		// 13. A list with none of them gives "".
		String labelText = "";
		if (labelList.contains("04")) {
			labelText = context.getString(R.string.pos_j_serial);
		} else if (labelList.contains("05")) {
			labelText = context.getString(R.string.pos_s_serial);
		} else if (labelList.contains("06")) {
			labelText = context.getString(R.string.pos_a_serial);
		} else if (labelList.contains("07")) {
			labelText = context.getString(R.string.pos_v_serial);
		} else if (labelList.contains("10")) {
			labelText = context.getString(R.string.pos_n_serial);
		} else if (labelList.contains("11")) {
			labelText = context.getString(R.string.pos_sn_serial);
		} else if (labelList.contains("12")) {
			labelText = context.getString(R.string.pos_an_serial);
		} else if (labelList.contains("13")) {
			labelText = context.getString(R.string.pos_jn_serial);
		}
		return labelText;
	}

	/**
	 * 是否含有 J/S/A/V/N 系列标签
	 */
	private static boolean isJSAVNLabel(List<String> labelList) {
		// True when the list holds any of the eight codes 04, 05, 06, 07, 10, 11, 12 or 13; these
		// are exactly the codes getLabelText turns into text.
		boolean isJSAVNLabel = false;
		isJSAVNLabel = labelList.contains("10") || labelList.contains("07")
				|| labelList.contains("04") || labelList.contains("13")
				|| labelList.contains("11") || labelList.contains("12")
				|| labelList.contains("05") || labelList.contains("06");
		return isJSAVNLabel;
	}

	/**
	 * 商品展示名称：按价格来源或商品类型加前缀，再拼接别名或商品名称
	 */
	public static String getName(Product product, Context context) {
		// The prefix goes by priority: price source first (rental, then booking), then commodity
		// type "30", then "01". So a booking-priced product of type "30" gets only the reservation
		// prefix. The alias replaces the commodity name whenever it is non-empty. A null product
		// or context gives "".
		if (product == null || context == null) {
			return "";
		}
		StringBuilder name = new StringBuilder();
		if (product.getPriceSource() == Product.PRICE_SOURCE.ZULIN_PRICE) {
			name.append(context.getString(R.string.goods_zhulin));
		} else if (product.getPriceSource() == Product.PRICE_SOURCE.BOOK_PRICE) {
			name.append(context.getString(R.string.goods_reserve_sale));
		} else if ("30".equals(product.getCommodityType())) {
			name.append(context.getString(R.string.goodsub_groups));
		} else if ("01".equals(product.getCommodityType())) {
			name.append(context.getString(R.string.goodsub_serve));
		}
		name.append(
				TextUtils.isEmpty(product.getCommodityAlias()) ? product.getCommodityName() : product.getCommodityAlias());
		return name.toString();
	}

	/**
	 * Needs both a store code and a selected shop code; if either is missing, the user is sent to
	 * the out-rent login and the activity stack is popped. Otherwise the store home is opened, or
	 * the fast cashier screen when the saved collect state is "0" and a fast cashier product is
	 * cached. The current activity is finished after opening.
	 */
	public void doCarrefour(BaseActivity activity) {
		if (activity == null) {
			return;
		}
		// The same store-and-shop check as the out-rent branch of doStoreShop, with the same
		// recovery.
		if (TextUtils.isEmpty(ParamUtil.getStoreCode(activity))
				|| TextUtils.isEmpty(ParamUtil.getSlectedShopCode(activity))) {
			activity.showToast(activity.getString(R.string.out_rent_reselect));
			ActualUtil.getInstance().goOutRentLoginActivity(activity,false);
			ActivityManager.getInstance().popAllActivity();
		} else {
			PluginIntent intent = new PluginIntent(activity, CarrefourStoreActivity.class.getName());
			RoleInfo roleInfo = CacheData.getRoleInfo(activity);
			String cashType = roleInfo == null ? "" : roleInfo.cashType;
			String currentCollectState = CacheData.getCollectState(activity);
			// 收银状态或收银类型为空时，按收银类型保存默认收银状态
			if (TextUtils.isEmpty(currentCollectState) || TextUtils.isEmpty(cashType)) {
				// For cashType "2" the saved state is "1"; any other cash type is saved as the
				// state itself, including "". The fast cashier product is cleared at the same
				// time, so a state change here also drops the fast item.
				CacheData.setCollectState(activity, "2".equals(cashType) ? "1" : cashType);
				CacheData.saveFastCashierProduct(activity, null);
			}
			// 收银状态为 0 且有快速收银商品时进入快速收银页
			if ("0".equals(currentCollectState) && CacheData.getFastCashierProduct(activity) != null) {
				intent = new PluginIntent(activity, FastDealMoneyActivity.class.getName());
			}
			intent.putExtra("version_check", true);
			activity.openActivity(intent);
			activity.finish();
		}
	}

	/**
	 * Copies the out-rent flag into the global Common.outRent and switches the server URLs only
	 * when it is true. Nothing here switches them back when it is false.
	 */
	public void initOutRent(Context context) {
		if (context == null) {
			return;
		}
		// Other code reads the global flag instead of calling ParamUtil, so this needs to run
		// before them.
		Common.outRent = ParamUtil.isOutRent(context);
		if (Common.outRent) {
			Configs.fitOutRentServerUrl();
		}
	}

	/**
	 * Reuses the single snStoreActualMemberInput field and refreshes its flag from isSNStore on
	 * each call. It then lets judgeToStartPage pick the first screen and delegates with hasWxScan
	 * set to true.
	 */
	public void enterActualSell(BaseActivity activity, int requestCode) {
		if (activity == null) {
			return;
		}
		// Created once; later calls change this same object, so a screen still holding an earlier
		// reference sees the new flag.
		if (snStoreActualMemberInput == null) {
			snStoreActualMemberInput = new SNStoreActualMemberInput();
		}
		snStoreActualMemberInput.setActualMemberInput(ParamUtil.isSNStore(activity));
		int startPage = InputMemberUtil.judgeToStartPage(activity, true);
		// requestCode is used only if the delegate takes the member-input path that opens for a
		// result.
		enterActualSell(activity, startPage, snStoreActualMemberInput, requestCode, true);
	}

	/**
	 * Shared by every enterActualSell call; see the note above about reuse.
	 */
	private SNStoreActualMemberInput snStoreActualMemberInput;
	/**
	 * Start page 1 opens the scan screen in member-input mode, and 2 opens the WeChat scan input
	 * with from page "slide_from_pos_home". Any other value opens member input for a result with
	 * requestCode, the only path that returns a result to the caller. The params object is passed
	 * along on every path.
	 */
	public void enterActualSell(BaseActivity activity, int startPage, SNStoreActualMemberInput params, int requestCode, boolean hasWxScan) {
		if (startPage == 1) {
			PluginIntent actualIntent = new PluginIntent(activity, ScanActivity.class.getName());
			actualIntent.putExtra("actual_scan_input_member", true);
			actualIntent.putExtra("sn_store_actual_member_input", params);
			activity.openActivity(actualIntent);
		} else if (startPage == 2) {
			InputMemberIntentParam param = new InputMemberIntentParam();
			param.setFromPage("slide_from_pos_home");
			param.setSnStoreActualMemberInput(params);
			WXScanInputMemberActivity.toWxScanInputMemberActivity(activity, param, hasWxScan);
		} else {
			PluginIntent actualIntent = new PluginIntent(activity, InputMemberActivity.class.getName());
			actualIntent.putExtra(Common.SLIDE_POS_HOME, true);
			actualIntent.putExtra("sn_store_actual_member_input", params);
			activity.openActivityForResult(actualIntent, requestCode);
		}
	}

	/**
	 * Reads the boolean "store_shop_home_to_search" extra; false when the intent is null or the
	 * extra is missing.
	 */
	public boolean fromStoreShopHomeSearch(Intent intent) {
		if (intent != null && intent.hasExtra("store_shop_home_to_search")) {
			return intent.getBooleanExtra("store_shop_home_to_search", false);
		}
		return false;
	}

	/**
	 * Reads the boolean "shop_cart_to_search" extra; false when the intent is null or the extra is
	 * missing.
	 */
	public boolean fromStoreShopCartHomeSearch(Intent intent) {
		if (intent != null && intent.hasExtra("shop_cart_to_search")) {
			return intent.getBooleanExtra("shop_cart_to_search", false);
		}
		return false;
	}

	/**
	 * Reads "params" as '&'-separated key=value pairs by position only; keys are ignored. Pair 0
	 * is the CGSC global, 1 the commodity code, 2 the label code, 3 the quantity (default "1"), 4
	 * the serial number, 5 the page source and 6 the reserve value. Example: "f=X&c=123&l=&n=2"
	 * gives "X", "123", "" (since "l=".split("=") is ["l"]), "2", "", "", "". It returns true
	 * whenever "params" is present, false otherwise.
	 */
	public boolean handleJoinPurchaseMall(BaseActivity mBaseActivity, Intent intent) {
		this.mBaseActivity = mBaseActivity;
		// Cleared on every call, even without params, so a reserve value from a previous entry
		// cannot drive the cart branch below.
		Common.LsyRetailCmmdty = "";
		if (intent.hasExtra("params")) {
			String infoJson = intent.getStringExtra("params");
			String[] infoJsons = infoJson.split("&");
			String[] fcisStr = infoJsons[0].split("=");
			// A first pair with no value sets the global to null, which setCmmdtyNameTextTag
			// treats as empty.
			com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC = fcisStr.length > 1 ? fcisStr[1] : null;
			// Pairs 1 and 2 are read without length checks, so the string has to hold at least
			// three pairs, the second with a value.
			String code = infoJsons[1].split("=")[1];
			String labelCode;
			String[] labelCodeStrings = infoJsons[2].split("=");
			if (labelCodeStrings.length > 1) {
				labelCode = labelCodeStrings[1];
			} else {
				labelCode = "";
			}
			String num;
			// Pairs 3 to 6 are optional: a missing pair or an empty value falls back to "1" for
			// the quantity and "" for the rest.
			if (infoJsons.length > 3) {
				String[] numStrings = infoJsons[3].split("=");
				if (numStrings.length > 1) {
					num = numStrings[1];
				} else {
					num = "1";
				}
			} else {
				num = "1";
			}
			String modelNumber;
			if (infoJsons.length > 4) {
				String[] modelNumberStrings = infoJsons[4].split("=");
				if (modelNumberStrings.length > 1) {
					modelNumber = modelNumberStrings[1];
				} else {
					modelNumber = "";
				}
			} else {
				modelNumber = "";
			}
			String pageSource;
			if (infoJsons.length > 5) {
				String[] pageSourceStrings = infoJsons[5].split("=");
				if (pageSourceStrings.length > 1) {
					pageSource = pageSourceStrings[1];
				} else {
					pageSource = "";
				}
			} else {
				pageSource = "";
			}
			String reserveValue;
			if (infoJsons.length > 6) {
				String[] pageSourceStrings = infoJsons[6].split("=");
				if (pageSourceStrings.length > 1) {
					reserveValue = pageSourceStrings[1];
				} else {
					reserveValue = "";
				}
			} else {
				reserveValue = "";
			}
			// Only the "page_source_lsy_native" page source publishes its reserve value to the
			// global that selects the direct add-to-cart path.
			if (TextUtils.equals(pageSource, "page_source_lsy_native")) {
				Common.LsyRetailCmmdty = reserveValue;
			}
			Product product = new Product();
			ArrayList<JsToCartData> cartDataList = new ArrayList<>();
			JsToCartData cartData = new JsToCartData();
			AddShopCartParams.ShoppingCartCmmdtyInfoListDto shoppingCartCmmdtyInfo
					= new AddShopCartParams.ShoppingCartCmmdtyInfoListDto();
			shoppingCartCmmdtyInfo.cmmdtyCode = code;
			shoppingCartCmmdtyInfo.seleType = "10";
			shoppingCartCmmdtyInfo.cmmdtyQty = !TextUtils.isEmpty(num) ? num : "1";
			shoppingCartCmmdtyInfo.labelCode = labelCode;
			shoppingCartCmmdtyInfo.serialNumber = modelNumber;
			shoppingCartCmmdtyInfo.pageSource = pageSource;
			shoppingCartCmmdtyInfo.reserveValue = reserveValue;
			cartData.setShoppingCartCmmdtyInfo(shoppingCartCmmdtyInfo);
			cartDataList.add(cartData);
			product.setJsToAndroidCartDataList(cartDataList);
			QrySizeResult qrySizeResult = new QrySizeResult();
			// Direct add-to-cart needs the reserve value plus both cached member info and order
			// result. The product and member are stored for mHandler, which is registered with
			// MController before the request. The loading shown here is cancelled in mHandler on
			// message 772. Otherwise the product goes through the member input flow.
			if (!TextUtils.isEmpty(Common.LsyRetailCmmdty) && Common.LsyShopCarMemberInfo != null
					&& Common.LsyShopCarOrderResult != null) {
				mAddCarProduct = product;
				mShopCarMemberInfo = Common.LsyShopCarMemberInfo;
				OrderResult.AddressInfo param = ShopCartUtil.getInstance()
						.getAddressInfo(Common.LsyShopCarOrderResult);
				// Has to be set before doAddShopCart so that the reply handled in mHandler finds
				// the fields just written.
				MController.getInstance().setHandler(mHandler);
				ArrayList<Product> products = new ArrayList<>();
				products.add(product);
				this.mBaseActivity.displayLoading("");
				MController.getInstance().doAddShopCart(mBaseActivity, false, Common.LsyShopCarMemberInfo, products, param,
						shoppingCartCmmdtyInfo.cmmdtyQty, null, null);
			} else {
				InputMemberUtil.electricToInputMember(mBaseActivity, qrySizeResult, product, null, "", null);
			}
			// Returns true on both branches, so the caller treats the intent as handled even while
			// the cart request is still in progress.
			return true;
		}
		return false;
	}

	/**
	 * Written by handleJoinPurchaseMall and read by mHandler when the add-to-cart reply arrives.
	 */
	private Product mAddCarProduct;
	private QryMemberResult.MemberInfo mShopCarMemberInfo;
	private BaseActivity mBaseActivity;
	/**
	 * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
	 * first calls getInstance. It does nothing when the stored activity is gone or finishing. On
	 * message 772 it cancels loading and reads the OrderResult. Status flag "1" or "2" shows
	 * statusMsg. A modifiable price opens the modify-price screen for request code 33; otherwise
	 * the activity returns RESULT_OK with the result and finishes.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (mBaseActivity == null || mBaseActivity.isFinishing()) {
				return;
			}
			// Only message 772 is handled; all other messages are ignored.
			if (msg.what == 772) {
				mBaseActivity.cancelLoading();
				OrderResult result = (OrderResult) msg.obj;
				if (result.isOK) {
					OrderResult.ShowCartCommdtyInfo showCartCmmdtyInfo = InputMemberUtil.getInstance().checkShopCartCmmdty(result, mAddCarProduct, null);
					if (showCartCmmdtyInfo != null) {
						if (showCartCmmdtyInfo.baseInfo != null && showCartCmmdtyInfo.baseInfo.statusFlag != null
								&& (showCartCmmdtyInfo.baseInfo.statusFlag.equals("1")
								|| showCartCmmdtyInfo.baseInfo.statusFlag.equals("2"))) {
							mBaseActivity.displayErrorToast(showCartCmmdtyInfo.baseInfo.statusMsg);
							return;
						}
						// Reached only when checkShopCartCmmdty found a matching cart item; a null
						// match leaves the screen as it is, with loading already cancelled.
						if (showCartCmmdtyInfo.priceInfo.canModify) {
							PluginIntent intent = new PluginIntent(mBaseActivity,
									ShopCartUtil.getInstance().getModifyPriceActivity(mBaseActivity));
							intent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), showCartCmmdtyInfo);
							if (result.data.addressInfo != null) {
								intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), result.data.addressInfo);
							}
							intent.putExtra(OrderResult.ShowCartHeaderInfo.class.getSimpleName(), result.data.cartHeaderInfo);
							intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mShopCarMemberInfo);
							intent.putExtra("from", ProductSearchActivity.class.getSimpleName());
							intent.putExtra("isShopcart", true);
							intent.putExtra(OrderResult.class.getSimpleName(), result);
							intent.putExtra(Product.class.getSimpleName(), mAddCarProduct);
							// Request code 33 lets the activity tell the modify-price reply apart
							// from other results. The extras carry the cart, header, member and
							// product needed to edit the line.
							mBaseActivity.openActivityForResult(intent, 33);
						} else {
							// No price change is allowed, so the whole OrderResult goes back to
							// the caller as RESULT_OK and this screen closes.
							Intent mIntentData = new Intent();
							mIntentData.putExtra(OrderResult.class.getSimpleName(), result);
							mBaseActivity.setResult(Activity.RESULT_OK, mIntentData);
							mBaseActivity.finish();
						}
					}

				} else {
					mBaseActivity.displayErrorToast(result.error.message);
				}
			}
		}
	};

	/**
	 * Linear search over every shop and its cart items for the first item whose cmmdtyCode equals
	 * the product's commodity code. It returns null when the result, its data or the lists are
	 * empty, or when nothing matches.
	 */
	private OrderResult.ShowCartCommdtyInfo getCommdtyByProduct(OrderResult result, Product addCarProduct) {
		String productCode = addCarProduct.getCommodityCode();
		if (result != null && result.data != null) {
			ArrayList<OrderResult.ShopInfo> shopInfos = result.data.shopInfos;
			if (!CommUtil.isEmpty(shopInfos)) {
				int shopCount = shopInfos.size();
				for (int i = 0; i < shopCount; i++) {
					ArrayList<OrderResult.ShowCartCommdtyInfo> commdtyInfoList = shopInfos.get(i).showCartCommdtyInfos;
					if (!CommUtil.isEmpty(commdtyInfoList)) {
						int productCount = commdtyInfoList.size();
						for (int j = 0; j < productCount; j++) {
							OrderResult.ShowCartCommdtyInfo commdtyInfo = commdtyInfoList.get(j);
							if (commdtyInfo.commdtyInfo.cmmdtyCode.equals(productCode)) {
								return commdtyInfo;
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Expects "params" to be a JSON object with posMergeId, memInCardNo, businessType and
	 * pageSource. getString throws when any key is missing, and the catch then cancels loading. On
	 * a successful query, the first order detail (or null when the list is empty) and the whole
	 * result are packed as JSON into the pay parameters, and the payment screen is opened. Unless
	 * keepActivity is true, every failure path finishes the activity. The method returns true on
	 * every path that completes.
	 */
	public boolean handleOrderPay(BaseActivity activity, Intent intent, boolean keepActivity) {
		if (intent.hasExtra("params")) {
			String infoJson = intent.getStringExtra("params");
			try {
				JSONObject jsonObject = new JSONObject(infoJson);
				// These four values are final because the anonymous listener below uses them after
				// the query returns.
				final String posMergeId = jsonObject.getString("posMergeId");
				final String memInCardNo = jsonObject.getString("memInCardNo");
				final String businessType = jsonObject.getString("businessType");
				final String pageSource = jsonObject.getString("pageSource");
				OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
				orderDetailRequest.setMemInCardNo(memInCardNo);
				orderDetailRequest.setPosMergeId(posMergeId);
				activity.displayLoading("");
				OrderUtil.getInstance().queryOrderDetail(activity, new OrderUtil.QryOrderDetailListener() {
					@Override
					public void qryOrderDetailSuccess(String result) {
						cancelLoading();
						OrderDetailResult orderDetailResult = JsonUtil.deserialize(result, OrderDetailResult.class);
						if (orderDetailResult != null) {
							if (orderDetailResult.isOK) {
								OrderDetailResult.OrderDetail orderDetail = null;
								if (!CommUtil.isEmpty(orderDetailResult.data)) {
									orderDetail = orderDetailResult.data.get(0);
								}
								// The payment screen is named by its class string, not by a class
								// reference, and opened through PluginIntent.
								PluginIntent intent = new PluginIntent(activity, "com.mivaro.payment.activity.NewPayActivity");
								IntentPayParam payParam = new IntentPayParam();
								payParam.setOrderDetail(OrderUtil.getInstance().toJsonStr(orderDetail));
								payParam.setOrderDetailResult(OrderUtil.getInstance().toJsonStr(orderDetailResult));
								payParam.setElectricPay(true);
								payParam.setPosMergeId(posMergeId);
								payParam.setMemInCardNo(memInCardNo);
								payParam.setBusinessType(businessType);
								payParam.pageSource = pageSource;
								intent.putExtra(Common.INTENT_PAY_PARAM, payParam);
								intent.putExtra(PluginBean.class.getSimpleName(), activity.getPluginBeanJson());
								activity.openActivity(intent);
								activity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
								activity.finish();
							} else {
								BaseResult.Error error = orderDetailResult.error;
								if (error != null) {
									activity.displayErrorToast(error.message);
								}
								// With keepActivity true, the caller stays open after an error so
								// the user can retry.
								if (!keepActivity) activity.finish();
							}
						}
					}

					@Override
					public void qryOrderDetailError(String error) {
						activity.cancelLoading();
						activity.displayErrorToast(error);
						if (!keepActivity) activity.finish();
					}
				}, orderDetailRequest);
			} catch (Exception e) {
				// Reached on JSON parse errors or a missing key; the loading shown before the
				// query may or may not be up yet, so it is cancelled here too.
				activity.cancelLoading();
				if (!keepActivity) activity.finish();
			}
		} else {
			if (!keepActivity) activity.finish();
		}
		return true;
	}

	/**
	 * Deserializes "routeParams" JSON into detail parameters and fills in the store price when the
	 * sale ways or current source are empty. All other fields are copied as they are. It returns
	 * false only for empty routeParams.
	 */
	public boolean handlePOSCmmdtyDetail(BaseActivity activity, Intent intent) {
		String routeParams = intent.getStringExtra("routeParams");
		if (TextUtils.isEmpty(routeParams)) {
			return false;
		}
		// The deserialized object is used without a null check, so routeParams has to be valid
		// JSON for this type.
		PosHomeActivity.ToCommdtyDetailParam detailParam = JsonUtil.deserialize(routeParams,
				PosHomeActivity.ToCommdtyDetailParam.class);
		PluginIntent detailIntent = new PluginIntent(activity, CommodityDetailActivity.class.getName());
		detailIntent.putExtra("commoityCode", detailParam.cmmdtyCode);
		detailIntent.putExtra("old_to_new_flag", detailParam.oldChangeFlag);
		if (TextUtils.isEmpty(detailParam.saleWales)) {
			// 未指定销售方式时默认门店价
			ArrayList<Product.PRICE_SOURCE> sourceList = new ArrayList<>();
			sourceList.add(Product.PRICE_SOURCE.STORE_PRICE);
			detailIntent.putExtra("saleWay", OrderUtil.getInstance().getPriceSourceList2Str(sourceList));
		} else {
			detailIntent.putExtra("saleWay", detailParam.saleWales);
		}
		if (TextUtils.isEmpty(detailParam.currentSource)) {
			Product.PRICE_SOURCE defaultSource = Product.PRICE_SOURCE.STORE_PRICE;
			detailIntent.putExtra("currentSource", OrderUtil.getInstance().getPriceSource2Str(defaultSource));
		} else {
			detailIntent.putExtra("currentSource", detailParam.currentSource);
		}
		detailIntent.putExtra("pageSource", detailParam.pageSource);
		detailIntent.putExtra("reserveValue", detailParam.reserveValue);
		detailIntent.putExtra("bookType", detailParam.bookType);
		detailIntent.putExtra("presaleControl", detailParam.presaleControl);
		detailIntent.putExtra("isPackage", detailParam.isPackage);
		detailIntent.putExtra("isServer", detailParam.isServer);
		// With both cached member and order present, the detail opens for request code 3 so the
		// caller gets the added item back. Otherwise it opens without a result.
		if (Common.LsyShopCarMemberInfo != null && Common.LsyShopCarOrderResult != null) {
			activity.openActivityForResult(detailIntent, 3);
		} else {
			activity.openActivity(detailIntent);
		}
		return true;
	}

	/**
	 * Reads '&'-separated pairs by position: pair 0's value is the commodity code. isServer is
	 * true only when a second pair exists and its value is "01". Example: "c=123&s=01" gives code
	 * "123" and isServer true; "c=123" gives isServer false. It returns false when "params" is
	 * absent.
	 */
	public boolean handlePOSCmmdtyDetailHHR(BaseActivity activity, Intent intent) {
		if (!intent.hasExtra("params")) {
			return false;
		}
		// Pair 0 has to contain '=' followed by a value, since index 1 of its split is read
		// directly.
		String[] paramPairs = intent.getStringExtra("params").split("&");
		String commodityCode = paramPairs[0].split("=")[1];
		PluginIntent detailIntent = new PluginIntent(activity, HhrH5CommodityDetailActivity.class.getName());
		if (commodityCode != null) {
			detailIntent.putExtra("commoityCode", commodityCode);
		}
		detailIntent.putExtra("isServer", paramPairs.length > 1 && "01".equals(paramPairs[1].split("=")[1]));
		activity.openActivity(detailIntent);
		return true;
	}

	/**
	 * Acts only when "params" contains "params="; the substring from index 7 (the length of
	 * "params=") is parsed as JSON. Example: "params={...}" gives "{...}". An unparsable payload
	 * yields a new empty param instead of an error. It returns true once the share screen is
	 * opened.
	 */
	public boolean handlePOSCmmdtyShare(BaseActivity activity, Intent intent) {
		if (intent.hasExtra("params")) {
			String shareParams = intent.getStringExtra("params");
			if (shareParams.indexOf("params=") != -1) {
				// 去掉 "params=" 前缀后解析
				OfflinePriceShareIntentParam param = JsonUtil.deserializeWithOutExce(shareParams.substring(7),
						OfflinePriceShareIntentParam.class);
				PluginIntent shareIntent = new PluginIntent(activity, OfflinePriceShareActivity.class.getName());
				if (param == null) {
					param = new OfflinePriceShareIntentParam();
				}
				// A product is attached only when channelType is set. "10" selects the store
				// price, and "20" the ebuy price with the ebuy price set to the sale price. Other
				// channel types still get code, name and price, but no price source.
				if (!TextUtils.isEmpty(param.channelType)) {
					Product product = new Product();
					if (TextUtils.equals(param.channelType, "10")) {
						product.setPriceSource(Product.PRICE_SOURCE.STORE_PRICE);
					} else if (TextUtils.equals(param.channelType, "20")) {
						product.setPriceSource(Product.PRICE_SOURCE.EBUY_PRICE);
						product.setEbuyPrice(param.getSalePrice());
					}
					product.setCmmdtyCode(param.getCommodityCode());
					product.setProductName(param.getCommodityName());
					product.setPrice(param.getSalePrice());
					param.setProduct(product);
				}
				shareIntent.putExtra("intent_param", param);
				activity.openActivity(shareIntent);
				return true;
			}
		}
		return false;
	}

	/**
	 * Opens order management on tab 0 with from=3. The "type" and "highLevelWorkBench" extras are
	 * copied only when non-empty. The method always returns true.
	 */
	public boolean handlePOSOrderManager(BaseActivity activity, Intent intent) {
		PluginIntent orderIntent = new PluginIntent(activity, OrderManageActivity.class.getName());
		orderIntent.putExtra("tab_index", 0);
		if (intent.hasExtra("type") && !TextUtils.isEmpty(intent.getStringExtra("type"))) {
			orderIntent.putExtra("tab_type", intent.getStringExtra("type"));
		}
		if (intent.hasExtra("highLevelWorkBench") && !TextUtils.isEmpty(intent.getStringExtra("highLevelWorkBench"))) {
			orderIntent.putExtra("highLevelWorkBench", intent.getStringExtra("highLevelWorkBench"));
		}
		orderIntent.putExtra("from", 3);
		activity.openActivity(orderIntent);
		return true;
	}

	/**
	 * True only for a non-empty C price that is not the "no_price" marker.
	 */
	public static boolean hasCPrice(Product product) {
		return product != null && !TextUtils.isEmpty(product.getCPrice()) && !"no_price".equals(product.getCPrice());
	}

	/**
	 * Ebuy-priced products need a non-empty ebuy price other than "no_price". All other sources
	 * are checked only against "no_price" on the store price, so a null or empty store price still
	 * counts as having a price. A null product gives false.
	 */
	public static boolean hasPrice(Product product) {
		if (product != null && Product.PRICE_SOURCE.EBUY_PRICE == product.getPriceSource()) {
			return !TextUtils.isEmpty(product.getEbuyPrice()) && !TextUtils.equals("no_price", product.getEbuyPrice());
		}
		return product != null && !"no_price".equals(product.getStorePrice());
	}

	/**
	 * Clears the cached vBuy flag before the request, so it stays false on error or when bBuyFlag
	 * is not "1". On "1" both views become visible and the flag is cached as true. The views are
	 * only ever shown here, never hidden.
	 */
	public void getTGGWGlobalContants(final BaseActivity activity, final View llGroupBuySet, final View llGroupBuyList) {
		// Reset first so that a failed request cannot leave a stale true from an earlier session.
		CacheData.setVBuyFlag(activity, false);
		QueryVBuyFlag queryVBuyFlag = new QueryVBuyFlag();
		OkHttpManager.getInstance().httpCall(queryVBuyFlag, new JsonCallBack<BaseResultT<VBuyFlagResult>>(activity) {
			@Override
			public void onError(
					Call call, Response response, Exception e, String id) {
				super.onError(call, response, e, id);
			}

			@Override
			public void onSuccess(BaseResultT<VBuyFlagResult> response, Call call, Response response1) {
				super.onSuccess(response, call, response1);
				if (ResultUtil.isSuccess(response)) {
					VBuyFlagResult vBuyFlagResult = response.data;
					boolean flag = TextUtils.equals("1", vBuyFlagResult.bBuyFlag);
					if (flag) {
						llGroupBuySet.setVisibility(View.VISIBLE);
						llGroupBuyList.setVisibility(View.VISIBLE);
						CacheData.setVBuyFlag(activity, true);
					}
				}
			}
		});
	}

	/**
	 * Builds the shop list from the cached role info and syncs the selection with
	 * roleInfo.shopCode. It returns null when there is no role info, no organisations, or (in
	 * store-shop-actual mode) no shops in the first organisation. A single shop is auto-selected
	 * and saved. With several shops, the one matching the saved code is marked and the role info
	 * is saved again; the rest are unmarked.
	 */
	public List<StoreShop> cacheAndGetStoreShopList(Context context) {
		RoleInfo roleInfo = CacheData.getRoleInfo(context);
		if (roleInfo == null || CommUtil.isEmpty(roleInfo.businessUnitOrganizations)) {
			return null;
		}
		List<StoreShop> storeShopList = new ArrayList<>();
		BusinessUnitOrg businessUnitOrg = null;
		// Store-shop-actual mode uses only the first organisation; other modes merge the shops of
		// all organisations.
		if (ParamUtil.isStoreShopActual(context)) {
			BusinessUnitOrg tempbusinessUnitOrg = roleInfo.businessUnitOrganizations.get(0);
			if (!CommUtil.isEmpty(tempbusinessUnitOrg.getShopList())) {
				businessUnitOrg = tempbusinessUnitOrg;
				storeShopList.addAll(tempbusinessUnitOrg.getShopList());
			} else {
				// Clearing the codes changes only the role info object; setRoleInfoByApply is not
				// called on this path.
				roleInfo.shopCode = "";
				roleInfo.businessUnit = "";
				return null;
			}
		} else {
			// businessUnitOrg keeps the first organisation, so the business unit saved below comes
			// from it whichever organisation the matched shop came from.
			for (BusinessUnitOrg tempbusinessUnitOrg : roleInfo.businessUnitOrganizations) {
				if (businessUnitOrg == null) businessUnitOrg = tempbusinessUnitOrg;
				storeShopList.addAll(tempbusinessUnitOrg.getShopList());
			}
		}
		// Example: one shop with code "S1" makes "S1" the role's shop code and desc, marks it
		// selected and saves, whatever code was saved before.
		if (storeShopList.size() == 1) {
			StoreShop s = storeShopList.get(0);
			roleInfo.shopCode = s.getShopCode();
			roleInfo.shopCodeDesc = s.getShopCodeDesc();
			roleInfo.businessUnit = businessUnitOrg != null ? businessUnitOrg.getBusinessUnit() : "";
			s.setSelected(true);
			CacheData.setRoleInfoByApply(context, roleInfo);
			return storeShopList;
		}
		// When no shop matches the saved code, or the code is empty, every shop ends unselected
		// and nothing is saved.
		for (int i = 0; i < storeShopList.size(); i++) {
			StoreShop s = storeShopList.get(i);
			if (!TextUtils.isEmpty(roleInfo.shopCode) && roleInfo.shopCode.equals(s.getShopCode())) {
				s.setSelected(true);
				roleInfo.businessUnit = businessUnitOrg.getBusinessUnit();
				CacheData.setRoleInfoByApply(context, roleInfo);
			} else {
				s.setSelected(false);
			}
		}
		return storeShopList;
	}

	/**
	 * Never returns null: the list is empty without role info. Out-rent roles build new StoreShop
	 * entries from the physical store list, copying each store's selection. Other roles use the
	 * first organisation's shops. Unlike cacheAndGetStoreShopList, this neither changes the
	 * selection nor saves.
	 */
	public List<StoreShop> getCacheStoreShopList(Context context) {
		RoleInfo roleInfo = CacheData.getRoleInfo(context);
		List<StoreShop> storeShopList = new ArrayList<>();
		if (roleInfo == null) {
			return storeShopList;
		}
		// storeShopOutRent picks the data source: physical stores for out-rent, organisation shops
		// otherwise.
		if (roleInfo.storeShopOutRent) {
			if (!CommUtil.isEmpty(roleInfo.phyStoreInfoList)) {
				for (PhyStoreInfo phyStoreInfo : roleInfo.phyStoreInfoList) {
					StoreShop temp = new StoreShop(phyStoreInfo.getPhyStoreCode(), phyStoreInfo.getPhyStoreName(), phyStoreInfo.isSelected());
					storeShopList.add(temp);
				}
			}
		} else {
			if (!CommUtil.isEmpty(roleInfo.businessUnitOrganizations)) {
				BusinessUnitOrg businessUnitOrg = roleInfo.businessUnitOrganizations.get(0);
				if (!CommUtil.isEmpty(businessUnitOrg.getShopList())) {
					storeShopList.addAll(businessUnitOrg.getShopList());
				}
			}
		}
		return storeShopList;
	}

	/**
	 * Recomputes the shop list, which may itself auto-select and save a single shop. It then marks
	 * the shop whose code equals the clicked one and saves its code, description and the first
	 * organisation's business unit. Every other shop is unmarked. A clicked shop with an empty
	 * code leaves every listed shop unselected.
	 */
	public void swicthStoreShop(StoreShop clickedStoreShop, Context context) {
		RoleInfo roleInfo = CacheData.getRoleInfo(context);
		if (roleInfo == null) {
			return;
		}
		// Also returns early when the list is empty or null, for example in store-shop-actual mode
		// with an empty first organisation.
		List<StoreShop> storeShopList = PosHomeUtil.getInstance().cacheAndGetStoreShopList(context);
		if (CommUtil.isEmpty(storeShopList) || roleInfo == null || CommUtil.isEmpty(roleInfo.businessUnitOrganizations)) {
			return;
		}
		BusinessUnitOrg businessUnitOrg = roleInfo.businessUnitOrganizations.get(0);
		for (StoreShop shop : storeShopList) {
			setShop(context, shop, clickedStoreShop, roleInfo, businessUnitOrg);
		}
	}

	/**
	 * Besides saving the role info, the selected code is written to the global
	 * Common.salesShopCode for code that reads it directly.
	 */
	private void setShop(Context context, StoreShop shop, StoreShop clickedStoreShop, RoleInfo roleInfo, BusinessUnitOrg businessUnitOrg) {
		if (!TextUtils.isEmpty(clickedStoreShop.getShopCode()) && clickedStoreShop.getShopCode().equals(shop.getShopCode())) {
			shop.setSelected(true);
			Common.salesShopCode = clickedStoreShop.getShopCode();
			roleInfo.shopCode = clickedStoreShop.getShopCode();
			roleInfo.shopCodeDesc = clickedStoreShop.getShopCodeDesc();
			roleInfo.businessUnit = businessUnitOrg.getBusinessUnit();
			CacheData.setRoleInfoByApply(context, roleInfo);
		} else {
			shop.setSelected(false);
		}
	}

	/**
	 * Queries operators for the current system source and store code. Each outcome posts a
	 * QryOperatorResultEvent: the data when the result is OK and has data, null on failure or
	 * error. Subscribers must handle null.
	 */
	public void QueryOperator(BaseActivity activity) {
		QueryOperatorRequest request = new QueryOperatorRequest();
		request.sourceSystemType = ParamUtil.getSystemSource(activity);
		request.storeCode = ParamUtil.getStoreCode(activity);
		OkHttpManager.getInstance().httpCall(request, new UnBindUIJsonCallBack<BaseResultT<OperatorResult>>(activity) {
			@Override
			public void onError(Call call, Response response, Exception e, String id) {
				super.onError(call, response, e, id);
				PosHomeUtil.getInstance().noticeQryOperatorResult(null);
			}

			@Override
			public void onSuccess(BaseResultT<OperatorResult> result, Call call, Response response) {
				if (result != null && result.isOK && result.data != null) {
					PosHomeUtil.getInstance().noticeQryOperatorResult(result.data);
				} else {
					PosHomeUtil.getInstance().noticeQryOperatorResult(null);
				}
			}
		}, false);
	}

	/**
	 * Posts through the default EventBus the single reused event carrying the given result, which
	 * may be null.
	 */
	public void noticeQryOperatorResult(OperatorResult operatorResult) {
		if (qryOperatorResultEvent == null) {
			qryOperatorResultEvent = new QryOperatorResultEvent();
		}
		qryOperatorResultEvent.setOperatorResult(operatorResult);
		EventBus.getDefault().post(qryOperatorResultEvent);
	}

	/**
	 * Same reuse pattern as noticeQryOperatorResult: one ZYSEvent instance, updated and posted
	 * each time.
	 */
	public void noticeZYSSwitch(boolean isShowZYS) {
		if (zysEvent == null) {
			zysEvent = new ZYSEvent();
		}
		zysEvent.setZysSwitch(isShowZYS);
		EventBus.getDefault().post(zysEvent);
	}

	/**
	 * "Y" maps to "09", the code sortCustomTextTag renders as the step-price tag; any other value,
	 * including null, gives "".
	 */
	public String hasXTG(String slTuangou) {
		if (TextUtils.equals("Y", slTuangou)) {
			return "09";
		}
		return "";
	}

	/**
	 * True only when the offline price data and its price exist, the share order counts as period
	 * free, and the product is store-priced and has a price per hasPrice.
	 */
	private static boolean isPeriodFree(Product product) {
		return product != null && product.getOfflinePriceData() != null && product.getOfflinePriceData().price != null
				&& OfflineShareUtil.isPeriodFree(product.getOfflinePriceData().price.shareOrder) && isStore(product) && hasPrice(product);
	}

	/**
	 * Both calls run on every call: the view is hidden when not period free, but it still receives
	 * the tag, which is isBest or "".
	 */
	public static void showPeriodFree(Context context, Product product, PeriodFreeView holder) {
		holder.setVisibility(isPeriodFree(product) ? View.VISIBLE : View.GONE);
		holder.setData(getPeriodFreeTag(product));
	}

	/**
	 * True for store or ebuy price sources, or when OfflineShareUtil counts the product as a
	 * common booking; null inputs give false.
	 */
	public static boolean showOfflineShareStore2(Product product, BaseActivity baseActivity) {
		if (product == null || baseActivity == null) {
			return false;
		}
		boolean isStore = product.getPriceSource() == Product.PRICE_SOURCE.STORE_PRICE;
		boolean isEBuy = product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE;
		boolean isCmmonBook = OfflineShareUtil.isCmmonBook(product, baseActivity);
		return isStore || isCmmonBook || isEBuy ? true : false;
	}

	/**
	 * Passes the three checks from this class and the share parameters built from the product to
	 * OfflineShareUtil, which decides how the share view is shown.
	 */
	public static void showOfflineShare(final BaseActivity activity, final View shareView, Product product,
										boolean hasIcon) {
		OfflineShareUtil.showOfflineShare(activity, shareView, PosHomeUtil.showOfflineShareStore2(product, activity),
				PosHomeUtil.isShareFlagProduct(product), PosHomeUtil.hasPrice(product), hasIcon, getIntentParam(product));
	}

	/**
	 * The tag is the offline price's isBest value; "" when the product, its price data or price is
	 * missing.
	 */
	private static String getPeriodFreeTag(Product product) {
		if (product != null && product.getOfflinePriceData() != null && product.getOfflinePriceData().price != null) {
			return product.getOfflinePriceData().price.isBest;
		}
		return "";
	}

	/**
	 * Ebuy-priced products always qualify. Others need a null or "0" share flag and share order
	 * "2", "3" or "4". Example: store price, flag "0", order "3" gives true; the same with flag
	 * "1" gives false. A null product gives false.
	 */
	public static boolean isShareFlagProduct(Product product) {
		if (product != null) {
			if (product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE) {
				return true;
			}
			boolean noShareFlag = product.getShareFlag() == null
					|| "0".equals(product.getShareFlag());
			if (noShareFlag && ("2".equals(product.getShareOrder())
					|| "3".equals(product.getShareOrder()) || "4".equals(product.getShareOrder()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True only for a non-null product whose price source is the store price.
	 */
	public static boolean isStore(Product product) {
		if (product == null) {
			return false;
		}
		return product.getPriceSource() == Product.PRICE_SOURCE.STORE_PRICE;
	}

	/**
	 * Copies product identity, location and pricing fields into a new share parameter; a null
	 * product gives an empty one. The global fromYunTaiChat is copied as well.
	 */
	public static OfflinePriceShareIntentParam getIntentParam(Product product) {
		OfflinePriceShareIntentParam param = new OfflinePriceShareIntentParam();
		if (product != null) {
			param.setSupplierCode(product.supplierCode);
			param.setLocatCode(product.locatCode);
			param.setPlantCode(product.plantCode);
			param.setStdLocatCode(product.stdLocatCode);
			param.setCommodityCode(product.getCommodityCode());
			param.setCommodityName(product.getCommodityName());
			param.setProduct(product);
			// Store price is the default; it is replaced below for ebuy or booking sources, so the
			// price matches the source shown.
			param.setPrice(product.getStorePrice());
			if (Product.PRICE_SOURCE.EBUY_PRICE == product.getPriceSource()) {
				param.setPrice(product.getEbuyPrice());
			} else if (Product.PRICE_SOURCE.BOOK_PRICE == product.getPriceSource()) {
				param.setPrice(product.getBookPrice());
			}
			param.setBusinessMode(product.getBusinessMode());
			param.setCommodityType(product.getCommodityType());
			param.setPriceControl(product.getPriceControl());
			param.setShareOrder(product.getShareOrder());
			param.setIsBest(product.getIsBest());
			param.setFromVGouShare(Common.fromYunTaiChat);
		}
		return param;
	}

	/**
	 * 判断是否显示原价变动标签
	 */
	public boolean showOldChangeFlag(Product product) {
		// 判断参数是否为空
		if (product == null) {
			return false;
		}
		// Requires offline price data with a price, page index 0, 1 or 4, oldChangeFlag "0" or
		// "3", and a commodity type other than "20", "3", "30", "5" or "01". The product also has
		// to be store-priced. Example: page 1, flag "3", type "10", store price gives true; the
		// same with type "30" gives false.
		boolean oldChangeFlagProduct = false;
		if (product.getOfflinePriceData() != null && product.getOfflinePriceData().price != null) {
			// viitualFlag is the negation of all these conditions, so oldChangeFlagProduct becomes
			// true only when every one of them holds.
			final int pageIndex = product.getPageIndex();
			boolean isHome = (0 == pageIndex) || (1 == pageIndex)
					|| (4 == pageIndex);
			boolean oldDataFlag = ("0".equals(product.getOfflinePriceData().price.oldChangeFlag)
					|| "3".equals(product.getOfflinePriceData().price.oldChangeFlag)) ? true : false;
			boolean viitualFlag = !(isHome && oldDataFlag && (!"20".equals(product.getCommodityType()))
					&& (!"3".equals(product.getCommodityType())) && (!"30".equals(product.getCommodityType()))
					&& (!"5".equals(product.getCommodityType())) && (!"01".equals(product.getCommodityType())));
			if (!viitualFlag) {
				oldChangeFlagProduct = true;
			}
		}
		// 仅门店价商品提示
		if (oldChangeFlagProduct && Product.PRICE_SOURCE.STORE_PRICE == product.getPriceSource()) {
			return true;
		}
		return false;
	}

	/**
	 * 是否展示团购优惠
	 */
	public boolean showGroupBuyDiscount(Context context) {
		// True only when the TGYH switch is on, the V-household sale mode is on and the Lsy HHR
		// model is off.
		return CacheData.getTGYHSwitch(context) && ParamUtil.isVHouseholdSale(context)
				&& !ParamUtil.isLsyHhrModel(context);
	}

	/**
	 * 供货标签
	 */
	public String showSupplyTag(Product product) {
		// Returns "02", which sortCustomTextTag renders as the supply tag, for store, rental or
		// booking prices whose offline price has isSupply "Y". Otherwise it returns "". The
		// product must not be null.
		if (product.getPriceSource() == Product.PRICE_SOURCE.STORE_PRICE
				|| product.getPriceSource() == Product.PRICE_SOURCE.ZULIN_PRICE
				|| product.getPriceSource() == Product.PRICE_SOURCE.BOOK_PRICE) {
			if (product.getOfflinePriceData() != null) {
				if (product.getOfflinePriceData().price != null) {
					if ("Y".equals(product.getOfflinePriceData().price.isSupply)) {
						return "02";
					}
				}
			}
		}
		return "";
	}

	/**
	 * 悦生活标签
	 */
	public String showYueLifeTag(Context context, Product product) {
		// Returns "01", which sortCustomTextTag renders as the happy-life tag, only in this case:
		// the YSHT switch is on, the commodity type is not "3" or "30", offline price data exists,
		// the price source is one of the five listed, and isYueLife is "Y". Otherwise it returns
		// "".
		if (product == null) {
			return "";
		}
		if (!CacheData.getYSHTSwitch(context)) {
			return "";
		}
		if ("3".equals(product.getCommodityType())
				|| "30".equals(product.getCommodityType())) {
			return "";
		}
		if (product.getOfflinePriceData() == null || product.getOfflinePriceData().price == null) {
			return "";
		}
		Product.PRICE_SOURCE priceSource = product.getPriceSource();
		if (priceSource == Product.PRICE_SOURCE.STORE_PRICE || priceSource == Product.PRICE_SOURCE.ZULIN_PRICE
				|| priceSource == Product.PRICE_SOURCE.BOOK_PRICE || priceSource == Product.PRICE_SOURCE.C_PRICE
				|| priceSource == Product.PRICE_SOURCE.EBUY_PRICE) {
			if ("Y".equals(product.getOfflinePriceData().price.isYueLife)) {
				return "01";
			}
		}
		return "";
	}

	/**
	 * 根据搜索类型、价格来源及开关判断是否展示
	 */
	public boolean isShowHXBT(Context context, boolean salesmanFlag, Product.PRICE_SOURCE priceSource, String bussinessType) {
		// "jms_zt" is one of the franchiser search types listed in getTypePopWinList; while it is
		// the global search type nothing is shown.
		if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
			return false;
		}
		// Booking-priced items with business type "32" are excluded before the salesman flag and
		// the HXJB switch are considered.
		if (Product.PRICE_SOURCE.BOOK_PRICE == priceSource
				&& TextUtils.equals("32", bussinessType)) {
			return false;
		}
		return salesmanFlag && CacheData.getHXJBSwitch(context);
	}

	/**
	 * Store-priced products only, and not commodity types "3", "30", "5" or "01", the same four
	 * codes held in the constants near the end of the class.
	 */
	public boolean isShowTryTicket(Product product) {
		return product != null && product.getPriceSource() == Product.PRICE_SOURCE.STORE_PRICE
				&& !"3".equals(product.getCommodityType())
				&& !"30".equals(product.getCommodityType())
				&& !"5".equals(product.getCommodityType())
				&& !"01".equals(product.getCommodityType());
	}

	/**
	 * Shows the view and sets its click listener only when C-store TK sharing applies and the
	 * product has a C price; otherwise it just hides the view. On click, an unbound user gets the
	 * bind dialog and the others get the calculation dialog. That dialog uses the result object
	 * captured at this call, not a newer one.
	 */
	public static void showCStoreTKShiSuan(final BaseActivity activity, final boolean notBind, View viewTKBuhuo,
			boolean hasMoreThanOneApplyComposite, final BaseResultT<List<TKProduct>> tKProdcutResult, Product combineProduct,
			final CStoreTkShiSuanUtil shiSuanUtil) {
		if (OfflineShareUtil.isCStoreTKShare(activity, hasMoreThanOneApplyComposite)
			&& PosHomeUtil.hasCPrice(combineProduct)) {
			viewTKBuhuo.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (notBind) {
						OfflineShareUtil.showBindTKDialog(activity);
					} else {
						shiSuanUtil.showCStoreDialog(tKProdcutResult);
					}
				}
			});
			viewTKBuhuo.setVisibility(View.VISIBLE);
		} else {
			viewTKBuhuo.setVisibility(View.GONE);
		}
	}

	/**
	 * Opens the warranty search without finishing the current screen.
	 */
	public void enterWarranty(BaseActivity activity) {
		if (activity == null) {
			return;
		}
		activity.openActivity(new PluginIntent(activity, WarrantySearchActivity.class.getName()));
	}

	/**
	 * Posts the same empty RefreshSwitchEvent instance each time; subscribers only learn that a
	 * refresh is needed.
	 */
	public void refreshSwitch() {
		if (refreshSwitchEvent == null) {
			refreshSwitchEvent = new RefreshSwitchEvent();
		}
		EventBus.getDefault().post(refreshSwitchEvent);
	}

	/**
	 * Opens the network printer test screen; the scanned IP is added only when non-empty, so the
	 * screen can tell a scan apart from a plain entry.
	 */
	public void enterBindPrinter(BaseActivity activity, String printerIp) {
		if (activity == null) {
			return;
		}
		PluginIntent intent = new PluginIntent(activity, TestNetPrintActivity.class.getName());
		if (!TextUtils.isEmpty(printerIp)) {
			intent.putExtra("scan_printer_info_result", printerIp);
		}
		activity.openActivity(intent);
	}

	/**
	 * Opens the store home with the show-actual flag, which getShowActual reads back, and finishes
	 * the current screen.
	 */
	public void enterSNStore(BaseActivity activity, boolean showActual) {
		if (activity == null) {
			return;
		}
		PluginIntent intent = new PluginIntent(activity, SNStoreHomeActivity.class.getName());
		intent.putExtra("sn_store_show_actual", showActual);
		activity.openActivity(intent);
		activity.finish();
	}

	/**
	 * Opens order management on tab 1 with from=1, the same intent the "order" item of
	 * showOrderCheckWindow builds, with the same slide-in transition.
	 */
	public void enterOrderList(BaseActivity activity) {
		if (activity == null) {
			return;
		}
		PluginIntent intent = new PluginIntent(activity,
				OrderManageActivity.class.getName());
		intent.putExtra("tab_index", 1);
		intent.putExtra("from", 1);
		activity.openActivity(intent);
		activity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
	}

	/**
	 * Same start-page mapping as enterActualSell: 1 opens scan, 2 opens WeChat scan input with
	 * from page "from_phone", and any other value opens member input. Unlike enterActualSell, the
	 * last path does not open for a result.
	 */
	public void enterPhoneChargeMeal(BaseActivity activity, int startPage, boolean hasWxScan) {
		if (activity == null) {
			return;
		}
		if (startPage == 1) {
			PluginIntent intent = new PluginIntent(activity, ScanActivity.class.getName());
			intent.putExtra("phone_meal_scan_input_member", true);
			activity.openActivity(intent);
		} else if (startPage == 2) {
			InputMemberIntentParam param = new InputMemberIntentParam();
			param.setFromPage("from_phone");
			WXScanInputMemberActivity.toWxScanInputMemberActivity(activity, param, hasWxScan);
		} else {
			PluginIntent intent = new PluginIntent(activity, InputMemberActivity.class.getName());
			intent.putExtra(Common.FROM_PHONE, true);
			activity.openActivity(intent);
		}
	}

	/**
	 * Created on the first refreshSwitch call and reused after that.
	 */
	private RefreshSwitchEvent refreshSwitchEvent;

	/**
	 * Builds the two-item popup (order list, check print) only when the passed window is null. The
	 * caller has to keep the returned window and pass it back, or listeners and items are rebuilt
	 * on every show. Each call swaps the arrow to its pressed icon and drops the popup below the
	 * anchor. It returns null when the activity or anchor is null.
	 */
	public SelectPopupWindow showOrderCheckWindow(final BaseActivity activity, final RelativeLayout rlRightOrderCheck,
			final TextView mTvOrderCheck, SelectPopupWindow mOrderCheckPopWindow) {
		if (activity == null || rlRightOrderCheck == null) {
			return null;
		}
		// Everything inside this block, including the types array the dismiss listener reads, is
		// fixed by the first creation.
		if (mOrderCheckPopWindow == null) {
			final String strOrder = activity.getString(R.string.home_order);
			final String strCheck = activity.getString(R.string.order_check);
			final String[] types = { strOrder, strCheck };
			final List<String> hasPeinted;
			hasPeinted = Arrays.asList(types);
			mOrderCheckPopWindow = new SelectPopupWindow(activity, hasPeinted);
			mOrderCheckPopWindow.setOnClickWithExtraListener(new OnClickWithExtraListener() {

				@Override
				public void onClickWithExtra(Object... params) {
					// params[0] is the clicked item index: 0 opens the order list and 1 opens
					// check print. Other values do nothing.
					int type = (Integer) params[0];
					if (type == 0) {
						PluginIntent intent = new PluginIntent(activity,
								OrderManageActivity.class.getName());
						intent.putExtra("tab_index", 1);
						intent.putExtra("from", 1);
						activity.openActivity(intent);
						activity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
					} else if (type == 1) {
						PluginIntent intent = new PluginIntent(activity, CheckPrintActivity.class.getName());
						activity.openActivity(intent);
						activity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
					}
				}
			});
			mOrderCheckPopWindow.setDismissListener(new SelectPopupWindow.OnPopupWindowDismissListener() {

				@Override
				public void onDismiss(int type) {
					// On dismiss, the arrow goes back to normal and the label shows the item at
					// the given index in types, so the index has to be 0 or 1.
					Drawable drawable = activity.getResources().getDrawable(R.drawable.common_arrow_nor);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					mTvOrderCheck.setCompoundDrawables(null, null, drawable, null);
					mTvOrderCheck.setText(types[type]);
				}
			});
		}
		Drawable drawable = activity.getResources().getDrawable(R.drawable.common_arrow_black_pre);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		mTvOrderCheck.setCompoundDrawables(null, null, drawable, null);
		mOrderCheckPopWindow.showAsDropDown(rlRightOrderCheck);
		return mOrderCheckPopWindow;
	}

	/**
	 * Creates the search type popup only when none is passed in. Picking a type sets the label,
	 * the hint of the search field and whether the scan button is shown. Dismissing restores the
	 * normal arrow and text colour. Each show turns the label green with a pressed arrow and 3dp
	 * of padding. It returns null when any view or the context is null.
	 */
	public SelectTypePopWindow showSearchTypeWindow(final Context context, SelectTypePopWindow mSelectTypePopWindow,
			final TextView tvType, final RelativeLayout rlType,  final TextView SearchTV, final RelativeLayout rlRightScan, boolean isShowActual) {
		if (context == null || tvType == null || SearchTV == null || rlType == null || rlRightScan == null) {
			return null;
		}
		// The list is rebuilt on every call but is given only to a window created here; a reused
		// window keeps the list it was built with.
		List<SearchBean> list = getTypePopWinList(isShowActual, context);
		if (mSelectTypePopWindow == null) {
			mSelectTypePopWindow = new SelectTypePopWindow(context, list);
			mSelectTypePopWindow.setOnClickWithExtraListener(new OnClickWithExtraListener() {

				@Override
				public void onClickWithExtra(Object... params) {
					SearchBean bean = (SearchBean) params[0];
					tvType.setText(bean.getSearchName());
					String key = bean.getSearchType();
					// Example: "jms_yj" gives the sample hint with scan hidden, while "jms_ps"
					// gives the normal search hint with scan shown.
					if (TextUtils.equals("type_normal", key) || TextUtils.equals("jms_ps", key)
							|| TextUtils.equals("jms_zt", key)) {
						SearchTV.setText(context.getString(R.string.home_search));
						rlRightScan.setVisibility(View.VISIBLE);
					} else if (TextUtils.equals("type_sample", key)
							|| TextUtils.equals("jms_yj", key)) {
						SearchTV.setText(context.getString(R.string.sample_id));
						rlRightScan.setVisibility(View.GONE); // 隐藏扫码
					}  else if (TextUtils.equals("jms_tjj", key)) {
						SearchTV.setText(context.getString(R.string.lybgk_code));
						rlRightScan.setVisibility(View.GONE); // 隐藏扫码
					} else if (TextUtils.equals("type_rejects", key)) {
						SearchTV.setText(context.getString(R.string.pos_rejects_hint));
						rlRightScan.setVisibility(View.GONE); // 隐藏扫码
					} else {
						SearchTV.setText(context.getString(R.string.lybgk_code));
						rlRightScan.setVisibility(View.VISIBLE);
					}
				}
			});
			mSelectTypePopWindow.setPopData(list);
			mSelectTypePopWindow.setDismissListener(new SelectTypePopWindow.OnPopupWindowDismissListener() {
				@Override
				public void onDismiss(int type) {
					Drawable drawable = context.getResources().getDrawable(R.drawable.common_arrow_nor);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					tvType.setCompoundDrawables(null, null, drawable, null);
					tvType.setTextColor(context.getResources().getColor(R.color.public_text_color));
				}
			});
		}
		Drawable drawable = context.getResources().getDrawable(R.drawable.common_arrow_pre);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		tvType.setCompoundDrawables(null, null, drawable, null);
		tvType.setCompoundDrawablePadding(dp2px(context, 3));
		tvType.setTextColor(context.getResources().getColor(R.color.common_green));
		mSelectTypePopWindow.showAsDropDown(rlType);
		return mSelectTypePopWindow;

	}

	/**
	 * Rounds half up: 3 dp at density 2.0 gives 6.0 + 0.5, truncated to 6; at density 1.5 it gives
	 * 4.5 + 0.5 = 5. A null context gives 0.
	 */
	public int dp2px(Context context, float dpValue) {
		int pxValue = 0;
		if (context != null) {
			final float scale = context.getResources().getDisplayMetrics().density;
			pxValue = (int) (dpValue * scale + 0.5f);
		}
		return pxValue;
	}

	/**
	 * Limited B stores get only the normal type, and franchiser stores get their four jms types.
	 * Ordinary stores get normal, sample, actual (only when isShowActual) and rejects, so 4 or 3
	 * entries. The first check that matches returns.
	 */
	private List<SearchBean> getTypePopWinList(boolean isShowActual, Context context) {
		List<SearchBean> list = new ArrayList<>();
		// Checked before the franchiser test, so a store that is both gets the single normal
		// entry.
		if (ParamUtil.isLimitStoreB(context)) {
			// 受限 B 类门店只能查询常规商品
			SearchBean bean = new SearchBean();
			bean.setSearchName(context.getString(R.string.changgui));
			bean.setSearchType("type_normal");
			list.add(bean);
			return list;
		}
		if (CacheData.isFranchiserStore(context)) {
			// 加盟店
			SearchBean bean = new SearchBean();
			bean.setSearchName(context.getString(R.string.order_goods_express));
			bean.setSearchType("jms_ps");
			list.add(bean);
			bean = new SearchBean();
			bean.setSearchName(context.getString(R.string.order_express_my));
			bean.setSearchType("jms_zt");
			list.add(bean);
			bean = new SearchBean();
			bean.setSearchName(context.getString(R.string.sample_mac));
			bean.setSearchType("jms_yj");
			list.add(bean);
			bean = new SearchBean();
			bean.setSearchName(context.getString(R.string.pos_tjj));
			bean.setSearchType("jms_tjj");
			list.add(bean);
			return list;
		}
		SearchBean bean = new SearchBean();

		bean.setSearchName(context.getString(R.string.changgui));
		bean.setSearchType("type_normal");
		list.add(bean);

		bean = new SearchBean();
		bean.setSearchName(context.getString(R.string.sample_mac));
		bean.setSearchType("type_sample");
		list.add(bean);

		if (isShowActual) {
			bean = new SearchBean();
			bean.setSearchName(context.getString(R.string.real_goods));
			bean.setSearchType("type_actual");
			list.add(bean);
		}

		bean = new SearchBean();
		bean.setSearchName(context.getString(R.string.pos_rejects));
		bean.setSearchType("type_rejects");
		list.add(bean);

		return list;
	}

	/**
	 * Uses the popup's selected key when it is non-empty. Otherwise it falls back to "jms_ps" for
	 * franchiser stores and "type_normal" for others, the first entry of each list in
	 * getTypePopWinList.
	 */
	public String getSelectedSearchType(Context context, SelectTypePopWindow window) {
		if (window != null && !TextUtils.isEmpty(window.getSelectedKey())) {
			return window.getSelectedKey();
		}
		return CacheData.isFranchiserStore(context) ? "jms_ps" : "type_normal";
	}

	/**
	 * The user icon appears only when showUser is true and the screen was not reached back from a
	 * store or a shop; every other case shows the back arrow.
	 */
	public int getPosHomeLeftResId(boolean showUser, boolean backFromStore, boolean backFromShop) {
		if (showUser && !backFromStore && !backFromShop) {
			return R.drawable.icon_user;
		}
		return R.drawable.common_navbar_ico_back;
	}

	/**
	 * Skipped without a network connection. Only a non-empty result is cached, so an empty reply
	 * keeps the previous short URLs; errors are ignored.
	 */
	public void getShortQRCodeUrl(final Context context) {
		if (NetUtils.isNetWorkAvailable(context)) {
			OkHttpManager.getInstance().httpCall(new GetShortQRCodeUrlParam("short_chain_prefix_item"),
					new JsonCallBack<CommonResult<String>>(context) {
						@Override
						public void onSuccess(CommonResult<String> result, Call call, Response response) {
							if (!TextUtils.isEmpty(result.data)) {
								CacheData.putQrShortUrls(context, result.data);
							}
						}

						@Override
						public void onError(Call call, Response response, Exception e, String id) {
						}
					});
		}
	}

	/**
	 * Reads the flag enterSNStore puts into the intent; false when the intent is null or the extra
	 * is absent.
	 */
	public boolean getShowActual(Intent intent) {
		if (intent != null && intent.hasExtra("sn_store_show_actual")) {
			return intent.getBooleanExtra("sn_store_show_actual", false);
		}
		return false;
	}

	/**
	 * Returns the parcelable extra under "sn_store_to_pos_home", or null when the intent or extra
	 * is missing.
	 */
	public SNStore2PosHome getSNStore2PosHome(Intent intent) {
		if (intent != null && intent.hasExtra("sn_store_to_pos_home")) {
			return intent.getParcelableExtra("sn_store_to_pos_home");
		}
		return null;
	}

	/**
	 * Entry point for the delivery flow; the member input starts only after the cart UUID request
	 * succeeds.
	 */
	public void enterRedBabyDelivery(BaseActivity activity) {
		if (activity == null) {
			return;
		}
		getRedBabyShopCartUUID(activity);
	}

	/**
	 * Shows loading, requests a cart UUID and parses the raw response as BaseResultT. On an OK
	 * result, the data is stored in Common.RED_BABY_CART_UUID and member input starts at the page
	 * judgeToStartPage picks. Error results show their message. A response that cannot be parsed
	 * only cancels loading.
	 */
	private void getRedBabyShopCartUUID(final BaseActivity activity) {
		if (activity == null) {
			return;
		}
		activity.displayLoading("");
		ShopCartUUIDRequest request = new ShopCartUUIDRequest();
		OkHttpManager.getInstance().httpCall(request, new StringCallBack(activity) {
			@Override
			public void onError(Call call, Response response, Exception e, String id) {
				super.onError(call, response, e, id);
				activity.cancelLoading();
				activity.displayErrorToast(id);
			}

			@Override
			public void onSuccess(String response, Call call, Response response1) {
				super.onSuccess(response, call, response1);
				activity.cancelLoading();
				BaseResultT result = JsonUtil.deserializeWithOutExce(response, BaseResultT.class);
				if (result != null) {
					if (result.isOK) {
						// The data field is cast to String, so the server has to return the UUID
						// as a JSON string.
						Common.RED_BABY_CART_UUID = (String) result.data;
						int startPage = InputMemberUtil.judgeToStartPage(activity, true);
						InputMemberUtil.redBabyDeliveryInputMember(activity, startPage, true);
					} else {
						if (result.error != null) {
							activity.displayErrorToast(result.error.message);
						}
					}
				}
			}
		});
	}

	/**
	 * 自定义样式标签渲染
	 *
	 * @param context
	 * @param standardCategorys
	 */
	public List<CustomItemTextTag> sortCustomTextTag(Context context, String... standardCategorys) {
		// Turns label codes into tag chips, taking the first matching group. A series code with
		// "09" gives a series chip and a step-price chip. A series code alone gives one series
		// chip. "03", "08" or "09" give one or two red chips, "02" a supply chip and "01" a
		// happy-life chip. It returns null when nothing matches or no codes are passed.
		if (standardCategorys != null && standardCategorys.length > 0) {
			final int width48 = ScreenUtil.dp2px(context, 48);
			final int width36 = ScreenUtil.dp2px(context, 36);
			final int width28 = ScreenUtil.dp2px(context, 28);
			final int height14 = ScreenUtil.dp2px(context, 14);
			final int mColorWhite = context.getResources().getColor(R.color.white);
			final int mColorBlue = context.getResources().getColor(R.color.pos_color_3377ff);
			final int mColorTextRed = context.getResources().getColor(R.color.color_F74C31);
			List<CustomItemTextTag> list = new ArrayList<>();
			// The "NONE" default is overwritten in every branch that adds this object to the list.
			CustomItemTextTag textTag = new CustomItemTextTag();
			textTag.setTagType("NONE");
			List<String> tempList = Arrays.asList(standardCategorys);
			// Example: ("05","09") gives [05 series chip 36dp wide, 09 step-price chip 48dp wide].
			if (isJSAVNLabel(tempList) && tempList.contains("09")) {
				if(isJSAVNLabel(tempList)){
					if(tempList.contains("04")){
						textTag.setTagType("04");
					}else if(tempList.contains("05")){
						textTag.setTagType("05");
					}else if(tempList.contains("06")){
						textTag.setTagType("06");
					}else if(tempList.contains("10")){
						textTag.setTagType("10");
					}else if(tempList.contains("07")){
						textTag.setTagType("07");
					}else if(tempList.contains("11")){
						textTag.setTagType("11");
					}else if(tempList.contains("12")){
						textTag.setTagType("12");
					}else if(tempList.contains("13")){
						textTag.setTagType("13");
					}

					textTag.setText(getLabelText(context,tempList));
					textTag.setTextColor(mColorBlue);
					textTag.setBgResId(R.drawable.pos_bg_15b374_3_corner_line);
					textTag.setWidth(width36);
					textTag.setHeight(height14);
					list.add(textTag);
				}
				if (tempList.contains("09")) {
					textTag = new CustomItemTextTag();
					textTag.setTagType("09");
					textTag.setText(context.getString(R.string.pos_step_price));
					textTag.setWidth(width48);
					textTag.setTextColor(mColorTextRed);
					textTag.setBgResId(R.drawable.pos_ff6010_2corner);
					textTag.setHeight(height14);
					list.add(textTag);
				}
				return list;

			} else if (isJSAVNLabel(tempList)) {

				// Tag type priority is 04, 05, 06, 10, 07, 11, 12, 13; the chip text comes from
				// getLabelText.
				if(tempList.contains("04")){
					textTag.setTagType("04");
				}else if(tempList.contains("05")){
					textTag.setTagType("05");
				}else if(tempList.contains("06")){
					textTag.setTagType("06");
				}else if(tempList.contains("10")){
					textTag.setTagType("10");
				}else if(tempList.contains("07")){
					textTag.setTagType("07");
				}else if(tempList.contains("11")){
					textTag.setTagType("11");
				}else if(tempList.contains("12")){
					textTag.setTagType("12");
				}else if(tempList.contains("13")){
					textTag.setTagType("13");
				}

				textTag.setText(getLabelText(context,tempList));
				textTag.setTextColor(mColorBlue);
				textTag.setBgResId(R.drawable.pos_bg_15b374_3_corner_line);
				textTag.setWidth(width36);
				textTag.setHeight(height14);
				list.add(textTag);
				return list;
			} else if (tempList.contains("03") || tempList.contains("08")
					|| tempList.contains("09")) {
				// Colour and background are shared by every chip in this group; the sub-branches
				// only set the type, text and width.
				textTag.setTextColor(mColorTextRed);
				int bgResId = R.drawable.pos_ff6010_2corner;
				textTag.setBgResId(bgResId);
				// Example: ("03","08","09") takes this branch and gives [08 48dp, 03 28dp], so
				// "09" is dropped. ("08","09") has no "03" and falls through to the single "09"
				// chip below.
				if (tempList.contains("03") && tempList.contains("08")) {
					textTag.setTagType("08");
					textTag.setText(context.getString(R.string.pos_fntg));
					textTag.setWidth(width48);
					textTag.setHeight(height14);
					list.add(textTag);
					textTag = new CustomItemTextTag();
					textTag.setTextColor(mColorTextRed);
					textTag.setBgResId(bgResId);
					textTag.setTagType("03");
					textTag.setText(context.getString(R.string.pos_group_buy));
					textTag.setWidth(width28);
					textTag.setHeight(height14);
					list.add(textTag);
					return list;
				} else if (tempList.contains("03") && tempList.contains("09")) {
					// Example: ("03","09") gives [09 step price 48dp, 03 group buy 28dp].
					textTag.setTagType("09");
					textTag.setText(context.getString(R.string.pos_step_price));
					textTag.setWidth(width48);
					textTag.setHeight(height14);
					list.add(textTag);
					textTag = new CustomItemTextTag();
					textTag.setTextColor(mColorTextRed);
					textTag.setBgResId(bgResId);
					textTag.setTagType("03");
					textTag.setText(context.getString(R.string.pos_group_buy));
					textTag.setWidth(width28);
					textTag.setHeight(height14);
					list.add(textTag);
					return list;
				} else if (tempList.contains("03")) {
					textTag.setTagType("03");
					textTag.setText(context.getString(R.string.pos_group_buy));
					textTag.setWidth(width28);
					textTag.setHeight(height14);
					list.add(textTag);
					return list;
				} else if (tempList.contains("09")) {
					textTag.setTagType("09");
					textTag.setText(context.getString(R.string.pos_step_price));
					textTag.setWidth(width48);
					textTag.setHeight(height14);
					list.add(textTag);
					return list;
				} else {
					// Reached only when "08" is the sole code of this group present.
					textTag.setTagType("08");
					textTag.setText(context.getString(R.string.pos_fntg));
					textTag.setWidth(width48);
					textTag.setHeight(height14);
					list.add(textTag);
					return list;
				}
			} else if (tempList.contains("02")) {
				//特殊类型（供 标）
				textTag.setTagType("02");
				// The supply chip is square: height14 is used for both width and height.
				textTag.setText(context.getString(R.string.pos_supply));
				textTag.setTextColor(mColorWhite);
				textTag.setBgResId(R.drawable.pos_bg_3377ff_radius3);
				textTag.setWidth(height14);
				textTag.setHeight(height14);
				list.add(textTag);
				return list;
			} else if (tempList.contains("01")) {
				//特殊类型（悦生活标）
				textTag.setTagType("01");
				// Happy-life chip, 36dp wide; only reached when no series, "03", "08", "09" or
				// "02" code is present.
				textTag.setText(context.getString(R.string.pos_happy_life));
				textTag.setTextColor(mColorWhite);
				textTag.setBgResId(R.drawable.pos_bg_solid_ff6010_3dp);
				textTag.setWidth(width36);
				textTag.setHeight(height14);
				list.add(textTag);
				return list;
			}
		}
		// Also reached when none of the codes are known, for example ("99").
		return null;
	}

	/**
	 * Dismisses and clears all three loading dialogs, so the next displayLoading call builds new
	 * ones from a live activity. It also resets the commodity UTM collection info to NONE with an
	 * empty value.
	 */
	public void onDestroy() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		if (loadingDialog2 != null) {
			loadingDialog2.dismiss();
			loadingDialog2 = null;
		}
		if (loadingDialog3 != null) {
			loadingDialog3.dismiss();
			loadingDialog3 = null;
		}
		// Resets the page type recorded by the payment module so that the next screen starts
		// without this one's context.
		com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.NONE, "");
	}

	/**
	 * These hold the commodity-type codes that isShowTryTicket and showOldChangeFlag compare as
	 * literals.
	 */
	private final String TYPE_CHILD = "3";
	private final String TYPE_CHILD_Other = "30";
	private final String TYPE_SERVER = "5";
	private final String TYPE_SERVER_Other = "01";

	/**
	 * Maps a series letter to its label code, the codes getLabelText and sortCustomTextTag read: J
	 * 04, S 05, A 06, N 10, V 07, SN 11, AN 12, JN 13. Matching is exact and case-sensitive, so
	 * "sn" or null gives "".
	 */
	public String getLabelInfoTagType(String jSAVNLabelValue) {
		String jSAVNLabelTagType = "";
		if(TextUtils.equals("J", jSAVNLabelValue)){
			jSAVNLabelTagType="04";
		}else if (TextUtils.equals("S", jSAVNLabelValue)) {
			jSAVNLabelTagType = "05";
		} else if (TextUtils.equals("A", jSAVNLabelValue)) {
			jSAVNLabelTagType = "06";
		} else if (TextUtils.equals("N", jSAVNLabelValue)) {
			jSAVNLabelTagType = "10";
		} else if (TextUtils.equals("V", jSAVNLabelValue)) {
			jSAVNLabelTagType = "07";
		} else if (TextUtils.equals("SN", jSAVNLabelValue)) {
			jSAVNLabelTagType = "11";
		} else if (TextUtils.equals("AN", jSAVNLabelValue)) {
			jSAVNLabelTagType = "12";
		} else if (TextUtils.equals("JN", jSAVNLabelValue)) {
			jSAVNLabelTagType = "13";
		}
		return jSAVNLabelTagType;
	}

}
