/*
 * Shows a "continue paying" dialog after a failed online payment, offering a recommended way, an
 * other-way button, optional price or promotion text and a protocol line, all driven by the Bundle
 * passed to show. The static show removes any fragment already under the same tag, creates a new
 * instance, keeps the cashier flag and sub-type in static fields and adds the fragment through a
 * transaction that tolerates state loss. onCreateView reads the arguments, fills the views, wraps
 * the caller's static listeners so a statistics click event is sent first, and sends one exposure
 * event chosen from payFailGoPayType and payFailGoPaySubType. setPaying and reset switch the views
 * between a busy look and an idle look through the shared isPaying flag, which also stops the
 * protocol link from opening. Each statistics map is built in layers: the page fields, then a
 * module id, then an element id for clicks.
 */
package com.mivaro.mobile.paysdk.pay.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.qpayfirst.QPayProtocolActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线支付小二级弹窗（继续支付）
 */
public class ContinuePayDialog extends DialogFragment {

	/**
	 * Fragment tag used both to find an earlier instance in show and to add the new one.
	 */
	public static final String NAME = "ContinuePayDialog";
	/**
	 * These fields are static, so every instance shares them; the listeners are cleared when the
	 * dialog is dismissed, and the other fields persist between shows. Set
	 * the listeners before the view is created, because click handlers are attached only if a
	 * listener is non-null at that point.
	 */
	private static View.OnClickListener recommendBtnListener;
	private static View.OnClickListener cancelBtnListener;
	private static View.OnClickListener otherWayBtnListener;
	/**
	 * Set by show and onCreate. getInstance, dismissDialog, reset and setPaying act on this
	 * instance rather than on the receiver.
	 */
	private static ContinuePayDialog mDialog;
	/**
	 * Arguments of the last view built; reset reads bankName back from it.
	 */
	private static Bundle bundle;
	/**
	 * Set by setPaying and cleared by reset and dismissDialog; while true, the protocol row
	 * ignores taps.
	 */
	private static boolean isPaying = false;
	/**
	 * The inner frame found in onCreateView, not the inflated root; stays null until the view is
	 * built.
	 */
	private FrameLayout rootView;

	// 当前是否为前置收银台
	private static boolean isFrontCashier = false;
	// 支付失败前所付款方式
	private static String payFailGoPaySubType = "-1";

	/**
	 * May return null before the first show, or after dismissDialog has run.
	 */
	public static ContinuePayDialog getInstance() {
		return mDialog;
	}

	/**
	 * 获取绑卡支付持续曝光统计数据
	 *
	 * @return 绑卡支付持续曝光统计数据
	 */
	private Map<String, String> getAddCardContinuePayExposureStatisticsData() {
		// 统计内容
		Map<String, String> statisticsData = getFragmentShowStatisticsData();
		// Each helper starts from a fresh map from getFragmentShowStatisticsData, so puts here
		// never leak into other events; click variants overwrite the empty eleid.
		statisticsData.put("modid", "div20210126180657274");
		statisticsData.put("eleid", "");
		return statisticsData;
	}

	/**
	 * 获取绑卡支付点击统计数据
	 *
	 * @return 绑卡支付点击统计数据
	 */
	private Map<String, String> getAddCardClickStatisticsData() {
		// 统计内容
		Map<String, String> statisticsData = getAddCardContinuePayExposureStatisticsData();
		// Reuses the add-card exposure map, so the click carries the same pageid, cashier and
		// modid plus its own element id.
		statisticsData.put("eleid", "pit20200828164357795");
		return statisticsData;
	}

	/**
	 * 获取自动扣款支付点击统计数据
	 *
	 * @return 自动扣款支付点击统计数据
	 */
	private Map<String, String> getAutoPayClickStatisticsData() {
		// 统计内容
		Map<String, String> statisticsData = getManyWayContinuePayExposureStatisticsData();
		// Builds on the many-way exposure map, so auto-pay clicks share that module id.
		statisticsData.put("eleid", "pit20200828164108925");
		return statisticsData;
	}

	/**
	 * 获取弹窗展示的统计数据
	 *
	 * @return 弹窗展示的统计数据
	 */
	private Map<String, String> getFragmentShowStatisticsData() {
		// 统计内容
		Map<String, String> statisticsData = new HashMap<>();
		// 页面id
		statisticsData.put("pageid", "JR010101003100090017");
		// 页面名
		statisticsData.put("pageName", ResUtil.getString(R.string.paysdk_static_pay_continue));
		// 收银台,01-前置收银台，02-后置收银台
		statisticsData.put("cashier", isFrontCashier ? "01" : "02");
		// The cashier value is read from the static flag at call time, so it reflects the latest
		// show call that carried isFrontCashier; true gives "01" and false gives "02".
		statisticsData.put("orderType", "00");
		return statisticsData;
	}

	/**
	 * 获取多种支付方式持续曝光统计数据
	 *
	 * @return 多种支付方式持续曝光统计数据
	 */
	private Map<String, String> getManyWayContinuePayExposureStatisticsData() {
		// 统计内容
		Map<String, String> statisticsData = getFragmentShowStatisticsData();
		// Used for the exposure when the sub-type is "2"; the auto-pay click builds on it.
		statisticsData.put("modid", "div20210126180415542");
		statisticsData.put("eleid", "");
		return statisticsData;
	}

	/**
	 * 获取单种支付方式持续曝光无密支付点击统计数据
	 *
	 * @return 单种支付方式持续曝光无密支付点击统计数据
	 */
	private Map<String, String> getNoPwdClickStatisticsData(String payFailGoPaySinglePayChannel, String payFailGoPaySinglePayType) {
		// 统计内容
		Map<String, String> statisticsData = getOneWayContinuePayExposureStatisticsData(payFailGoPaySinglePayChannel, payFailGoPaySinglePayType);
		// Inherits channel, type and modid from the one-way exposure map and only adds the element
		// id.
		statisticsData.put("eleid", "pit20200828164141637");
		return statisticsData;
	}

	/**
	 * 获取单种支付方式持续曝光无密支付统计数据
	 *
	 * @return 单种支付方式持续曝光无密支付统计数据
	 */
	private Map<String, String> getOneWayContinuePayExposureStatisticsData(String payFailGoPaySinglePayChannel, String payFailGoPaySinglePayType) {
		// 统计内容
		Map<String, String> statisticsData = getFragmentShowStatisticsData();
		// Channel and type may be null when the arguments lacked those keys; HashMap stores null
		// values as given.
		statisticsData.put("modid", "div20210126180555459");
		statisticsData.put("payFailGoPaySinglePayChannel", payFailGoPaySinglePayChannel);
		statisticsData.put("payFailGoPaySinglePayType", payFailGoPaySinglePayType);
		statisticsData.put("eleid", "");
		return statisticsData;
	}

	/**
	 * 获取其它支付方式点击统计数据
	 *
	 * @return 其它支付方式点击统计数据
	 */
	private Map<String, String> getOtherPayWaysClickStatisticsData() {
		// 统计内容
		Map<String, String> statisticsData = getOtherWayExposureStatisticsData();
		// Adds the element id to the other-way exposure map, so click and exposure share a modid.
		statisticsData.put("eleid", "pit20200828164543717");
		return statisticsData;
	}

	/**
	 * 获取其它支付方式曝光统计数据
	 *
	 * @return 其它支付方式曝光统计数据
	 */
	private Map<String, String> getOtherWayExposureStatisticsData() {
		// 统计内容
		Map<String, String> statisticsData = getFragmentShowStatisticsData();
		// Sent as an exposure each time a view is built with otherWayShow true.
		statisticsData.put("modid", "div20200828151316481");
		statisticsData.put("eleid", "");
		return statisticsData;
	}

	/**
	 * 获取单种支付方式持续曝光认证支付点击统计数据
	 *
	 * @return 单种支付方式持续曝光认证支付点击统计数据
	 */
	private Map<String, String> getRxfPayClickStatisticsData(String payFailGoPaySinglePayChannel, String payFailGoPaySinglePayType) {
		// 统计内容
		Map<String, String> statisticsData = getRxfPayExposureStatisticsData(payFailGoPaySinglePayChannel, payFailGoPaySinglePayType);
		// Used on a sub-type "3" click when the protocol link or protocolProCopy is empty.
		statisticsData.put("eleid", "pit20210222102951293");
		return statisticsData;
	}

	/**
	 * 获取单种支付方式持续曝光认证支付统计数据
	 *
	 * @return 单种支付方式持续曝光认证支付统计数据
	 */
	private Map<String, String> getRxfPayExposureStatisticsData(String payFailGoPaySinglePayChannel, String payFailGoPaySinglePayType) {
		// 统计内容
		Map<String, String> statisticsData = getFragmentShowStatisticsData();
		// Exposure counterpart of the certification click, with the same channel and type fields.
		statisticsData.put("modid", "div20210126180735794");
		statisticsData.put("payFailGoPaySinglePayChannel", payFailGoPaySinglePayChannel);
		statisticsData.put("payFailGoPaySinglePayType", payFailGoPaySinglePayType);
		statisticsData.put("eleid", "");
		return statisticsData;
	}

	/**
	 * 获取单种支付方式持续曝光认证同意支付点击统计数据
	 *
	 * @return 单种支付方式持续曝光认证同意支付点击统计数据
	 */
	private Map<String, String> getRxfPayAgreeClickStatisticsData(String payFailGoPaySinglePayChannel, String payFailGoPaySinglePayType) {
		// 统计内容
		Map<String, String> statisticsData = getRxfPayAgreeExposureStatisticsData(payFailGoPaySinglePayChannel, payFailGoPaySinglePayType);
		// Used on a sub-type "3" click only when both the protocol link and protocolProCopy are
		// non-empty.
		statisticsData.put("eleid", "pit20210310221616822");
		return statisticsData;
	}

	/**
	 * 获取单种支付方式持续曝光认证同意支付统计数据
	 *
	 * @return 单种支付方式持续曝光认证同意支付统计数据
	 */
	private Map<String, String> getRxfPayAgreeExposureStatisticsData(String payFailGoPaySinglePayChannel, String payFailGoPaySinglePayType) {
		// 统计内容
		Map<String, String> statisticsData = getFragmentShowStatisticsData();
		statisticsData.put("payFailGoPaySinglePayChannel", payFailGoPaySinglePayChannel);
		statisticsData.put("payFailGoPaySinglePayType", payFailGoPaySinglePayType);
		// The modid is put after channel and type here; order does not matter for a HashMap.
		statisticsData.put("modid", "div20210310221309385");
		statisticsData.put("eleid", "");
		return statisticsData;
	}

	/**
	 * 新建继续支付弹窗
	 */
	private static ContinuePayDialog newInstance() {
		// Frameless style with the SDK dialog theme; the caller, show, stores the result in
		// mDialog.
		ContinuePayDialog dialog = new ContinuePayDialog();
		dialog.setStyle(STYLE_NO_FRAME, R.style.paysdk_dialog);
		return dialog;
	}

	/**
	 * 设置取消按钮监听器
	 */
	public static void setCancelBtnListener(View.OnClickListener listener) {
		cancelBtnListener = listener;
	}

	/**
	 * 设置其它支付方式按钮监听器
	 */
	public static void setOtherWayBtnListener(View.OnClickListener listener) {
		otherWayBtnListener = listener;
	}

	/**
	 * 设置推荐支付方式按钮监听器
	 */
	public static void setRecommendBtnListener(View.OnClickListener listener) {
		recommendBtnListener = listener;
	}

	/**
	 * 显示继续支付弹窗
	 */
	public static ContinuePayDialog show(FragmentManager manager, Bundle bundle) {
		// Runs pending transactions first, so that a dialog added by a commit not yet executed is
		// found by findFragmentByTag.
		try {
			manager.executePendingTransactions();
			ContinuePayDialog oldDialog = (ContinuePayDialog) manager.findFragmentByTag(ContinuePayDialog.NAME);
			FragmentTransaction fm = null;
			// A transaction is begun only when an earlier dialog exists; it is removed with state
			// loss allowed.
			if (oldDialog != null) {
				fm = manager.beginTransaction();
			}
			if (fm != null) {
				fm.remove(oldDialog).commitAllowingStateLoss();
			}
			// mDialog points at the new instance before it is added; its onCreate assigns the same
			// instance again.
			mDialog = ContinuePayDialog.newInstance();
			// Cancelable defaults to false when the key is absent, so back does not dismiss unless
			// the caller opts in.
			mDialog.setCancelable(bundle.getBoolean("isCancelable", false));
			// Written only when the key is present; otherwise the value from an earlier show
			// stays, e.g. a previous true still yields cashier "01".
			if (bundle.containsKey("isFrontCashier")) {
				isFrontCashier = bundle.getBoolean("isFrontCashier", false);
			}
			// Same rule: an absent key keeps the earlier sub-type; the initial "-1" turns off the
			// page statistics in onPause and onResume.
			if (bundle.containsKey("payFailGoPaySubType")) {
				payFailGoPaySubType = bundle.getString("payFailGoPaySubType");
			}
			// The same Bundle becomes the arguments that onCreateView reads.
			mDialog.setArguments(bundle);
			// Calls the override below, which commits allowing state loss.
			mDialog.show(manager, ContinuePayDialog.NAME);
		} catch (IllegalStateException e) {
			LogUtils.w("Double remove of error dialog fragment: ");
		} catch (Exception e) {
			LogUtils.e(e);
		}
		return mDialog;
	}

	/**
	 * Acts on the static instance, not the receiver. mDialog is nulled in finally even if
	 * dismissing throws, so onDismiss sees either null or itself and clears the listeners.
	 */
	public void dismissDialog() {
		if (mDialog != null) {
			try {
				isPaying = false;
				mDialog.dismissAllowingStateLoss();
			} catch (Exception e) {
				LogUtils.e(e);
			} finally {
				mDialog = null;
			}
		}
	}

	/**
	 * Reports the shared flag, which is the same for every instance.
	 */
	public boolean getPayStatus() {
		return isPaying;
	}

	public ViewGroup getRootView() {
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this as the shared instance, which also covers a fragment the framework
		// recreates without going through show.
		mDialog = this;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Listeners survive a configuration change so the recreated fragment can wire them. They
		// also survive when mDialog already points at a newer dialog, so dismissing an old
		// instance removed by show does not wipe the new one's listeners.
		boolean changing = getActivity() != null && getActivity().isChangingConfigurations();
		if ((mDialog == null || mDialog == this) && !changing) {
			recommendBtnListener = null;
			cancelBtnListener = null;
			otherWayBtnListener = null;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView1 = inflater.inflate(R.layout.paysdk_continue_pay_dialog, container, false);
		// Null strings and -1 colors mean "keep the layout's own value".
		String title = null, bankName = null, promotionTxt = null, otherWay = null, cancelTxt = null, payTips = null,
				protocolProCopy = null, protocolTitle = null, payFailGoPayOtherPay = null,
				payModeType = null, protocolLink = null, providerTips = null;
		// A payFailGoPayType of "-1" means no recommended-row click or exposure statistics are
		// sent.
		String payFailGoPayType = "-1", payFailGoPaySinglePayChannel = null, payFailGoPaySinglePayType = null;
		boolean markShow = false, priceShow = false, otherWayShow = false;
		// A caller cannot pass opaque white through these keys, since that color int equals -1 and
		// is taken as "unset".
		int bankNameColor = -1, otherWayColor = -1, cancelTxtColor = -1;
		String priceTxt = null;

		// Kept in the static field so reset can restore the bank name later.
		bundle = getArguments();
		// Null when the fragment was not given arguments; every default above is then kept.
		if (bundle != null) {
			// Each key is read only when present, so absent keys leave the defaults untouched.
			if (bundle.containsKey("payFailGoPaySinglePayChannel")) {
				payFailGoPaySinglePayChannel = bundle.getString("payFailGoPaySinglePayChannel");
			}

			if (bundle.containsKey("payFailGoPaySinglePayType")) {
				payFailGoPaySinglePayType = bundle.getString("payFailGoPaySinglePayType");
			}

			if (bundle.containsKey("protocolProCopy")) {
				protocolProCopy = bundle.getString("protocolProCopy");
			}

			if (bundle.containsKey("protocolTitle")) {
				protocolTitle = bundle.getString("protocolTitle");
			}

			if (bundle.containsKey("protocolLink")) {
				protocolLink = bundle.getString("protocolLink");
			}

			if (bundle.containsKey("title")) {
				title = bundle.getString("title");
			}
			if (bundle.containsKey("bankName")) {
				bankName = bundle.getString("bankName");
			}
			if (bundle.containsKey("bankNameColor")) {
				bankNameColor = bundle.getInt("bankNameColor");
			}
			if (bundle.containsKey("markShow")) {
				markShow = bundle.getBoolean("markShow");
			}
			if (bundle.containsKey("priceShow")) {
				priceShow = bundle.getBoolean("priceShow");
			}
			if (bundle.containsKey("priceTxt")) {
				priceTxt = bundle.getString("priceTxt");
			}
			if (bundle.containsKey("promotionTxt")) {
				promotionTxt = bundle.getString("promotionTxt");
			}
			if (bundle.containsKey("otherWayShow")) {
				otherWayShow = bundle.getBoolean("otherWayShow");
			}
			if (bundle.containsKey("otherWay")) {
				otherWay = bundle.getString("otherWay");
			}
			if (bundle.containsKey("otherWayColor")) {
				otherWayColor = bundle.getInt("otherWayColor");
			}
			if (bundle.containsKey("cancelTxt")) {
				cancelTxt = bundle.getString("cancelTxt");
			}
			if (bundle.containsKey("cancelTxtColor")) {
				cancelTxtColor = bundle.getInt("cancelTxtColor");
			}
			if (bundle.containsKey("payTips")) {
				payTips = bundle.getString("payTips");
			}
			if (bundle.containsKey("payFailGoPayOtherPay")) {
				payFailGoPayOtherPay = bundle.getString("payFailGoPayOtherPay");
			}
			if (bundle.containsKey("payFailGoPayType")) {
				payFailGoPayType = bundle.getString("payFailGoPayType");
			}
			if (bundle.containsKey("payModeType")) {
				payModeType = bundle.getString("payModeType");
			}
			if (bundle.containsKey("providerTips")) {
				providerTips = bundle.getString("providerTips");
			}
		}

		// getRootView returns this inner frame, not the view this method returns.
		rootView = (FrameLayout) rootView1.findViewById(R.id.custon_dialog);
		TextView tvTitle = (TextView) rootView1.findViewById(R.id.continue_pay_dialog_title);
		LinearLayout llRecommendWay = (LinearLayout) rootView1.findViewById(R.id.continue_pay_dialog_recommend);
		TextView tvBankName = (TextView) rootView1.findViewById(R.id.continue_pay_dialog_bank);

		ImageView mark = (ImageView) rootView1.findViewById(R.id.continue_pay_dialog_mark);
		LinearLayout llPriceLayout = (LinearLayout) rootView1.findViewById(R.id.continue_pay_dialog_price_layout);
		TextView tvPriceTxt = (TextView) rootView1.findViewById(R.id.continue_pay_dialog_price);
		TextView tvPromotionTxt = (TextView) rootView1.findViewById(R.id.continue_pay_dialog_promotion);
		Button btnOtherWay = (Button) rootView1.findViewById(R.id.continue_pay_dialog_otherway);
		TextView tvPayTips = rootView1.findViewById(R.id.continue_pay_dialog_price_tips);
		LinearLayout llProtocolLayout = rootView1.findViewById(R.id.continue_pay_dialog_protocol);
		TextView tvProtocolTips = rootView1.findViewById(R.id.continue_pay_dialog_protocol_tips);
		TextView tvProtocolTxt = rootView1.findViewById(R.id.continue_pay_dialog_protocol_txt);

		// Shown only when non-empty; otherwise the layout's default visibility stays.
		if (!TextUtils.isEmpty(payTips)) {
			tvPayTips.setVisibility(View.VISIBLE);
			tvPayTips.setText(payTips);
		}
		if (!TextUtils.isEmpty(title)) {
			tvTitle.setText(title);
		}
		if (!TextUtils.isEmpty(bankName)) {
			tvBankName.setText(bankName);
		}
		// Sets the button text, but otherWay below overrides it when both are non-empty, e.g. "A"
		// and "B" leave "B".
		if (!TextUtils.isEmpty(payFailGoPayOtherPay)) {
			btnOtherWay.setText(payFailGoPayOtherPay);
		}
		if (bankNameColor != -1) {
			tvBankName.setTextColor(bankNameColor);
		}
		if (markShow) {
			mark.setVisibility(View.VISIBLE);
		} else {
			mark.setVisibility(View.GONE);
		}
		if (priceShow) {
			llPriceLayout.setVisibility(View.VISIBLE);
		} else {
			llPriceLayout.setVisibility(View.GONE);
		}
		// Promotion and price text are exclusive: with both set, only the promotion appears. The
		// price layout's visibility follows priceShow on its own.
		if (!TextUtils.isEmpty(promotionTxt)) {
			tvPromotionTxt.setVisibility(View.VISIBLE);
			tvPromotionTxt.setText(promotionTxt);
		} else if (!TextUtils.isEmpty(priceTxt)) {
			tvPriceTxt.setVisibility(View.VISIBLE);
			tvPriceTxt.setText(priceTxt);
		}
		// The other-way exposure is sent once per view build, only when the button is shown.
		if (otherWayShow) {
			btnOtherWay.setVisibility(View.VISIBLE);
			SnStatisticUtils.setExposureEvent(getOtherWayExposureStatisticsData());
		} else {
			btnOtherWay.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(otherWay)) {
			btnOtherWay.setText(otherWay);
		}
		if (otherWayColor != -1) {
			btnOtherWay.setTextColor(otherWayColor);
		}
		// Formatted even when protocolTitle is null; the result is displayed only in the branches
		// where the title is non-empty.
		String protocolName = String.format(ResUtil.getString(R.string.paysdk_first_protal), protocolTitle);
		// Four cases: title and tips show the tips and the name; tips alone show only the tips;
		// title alone shows protocolProCopy as the tips plus the name; neither hides the row.
		if (!TextUtils.isEmpty(protocolTitle) && !TextUtils.isEmpty(providerTips)) {
			llProtocolLayout.setVisibility(View.VISIBLE);
			tvProtocolTips.setVisibility(View.VISIBLE);
			tvProtocolTxt.setVisibility(View.VISIBLE);
			tvProtocolTips.setText(providerTips);
			tvProtocolTxt.setText(protocolName);
		} else if (TextUtils.isEmpty(protocolTitle) && !TextUtils.isEmpty(providerTips)) {
			llProtocolLayout.setVisibility(View.VISIBLE);
			tvProtocolTips.setVisibility(View.VISIBLE);
			tvProtocolTxt.setVisibility(View.GONE);
			tvProtocolTips.setText(providerTips);
		} else if (!TextUtils.isEmpty(protocolTitle) && TextUtils.isEmpty(providerTips)) {
			llProtocolLayout.setVisibility(View.VISIBLE);
			tvProtocolTips.setVisibility(View.VISIBLE);
			tvProtocolTxt.setVisibility(View.VISIBLE);
			tvProtocolTips.setText(protocolProCopy);
			tvProtocolTxt.setText(protocolName);
		} else {
			llProtocolLayout.setVisibility(View.GONE);
		}

		// Final copies so the anonymous listener can capture them.
		final String protocolUrl = protocolLink;
		final String protocolTitleStr = protocolTitle;
		llProtocolLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// While paying, taps are ignored. Otherwise the protocol page opens with the url
				// and name extras; the local Bundle shadows the static field.
				if (!isPaying) {
					Intent intent = new Intent(getActivity(), QPayProtocolActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("url", protocolUrl);
					bundle.putString("name", protocolTitleStr);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
		});


		// The row is wired only if a listener was set before this point; the static field is read
		// again when the row is tapped.
		if (llRecommendWay != null && recommendBtnListener != null) {
			final String tempPayFailGoPayType = payFailGoPayType;
			final String payFailGoPaySinglePayChannelFinal = payFailGoPaySinglePayChannel;
			final String payFailGoPaySinglePayTypeFinal = payFailGoPaySinglePayType;
			final String protocolProCopyFinal = protocolProCopy;
			llRecommendWay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Type "-1" sends nothing. Otherwise sub-type "1" means no-password, "2"
					// auto-pay and "3" certification, which uses the agree variant when both link
					// and copy are set; anything else means add-card. Example: type "0", sub "3",
					// link set, copy empty gives the certification click. The sub-type is read at
					// tap time, the type at build time.
					if (!"-1".equals(tempPayFailGoPayType)) {
						if ("1".equals(payFailGoPaySubType)) {
							SnStatisticUtils.setClickEvent(getNoPwdClickStatisticsData(payFailGoPaySinglePayChannelFinal, payFailGoPaySinglePayTypeFinal));
						} else if ("2".equals(payFailGoPaySubType)) {
							SnStatisticUtils.setClickEvent(getAutoPayClickStatisticsData());
						} else if ("3".equals(payFailGoPaySubType)) {
							if (!TextUtils.isEmpty(protocolUrl) && !TextUtils.isEmpty(protocolProCopyFinal)) {
								SnStatisticUtils.setClickEvent(getRxfPayAgreeClickStatisticsData(payFailGoPaySinglePayChannelFinal, payFailGoPaySinglePayTypeFinal));
							} else {
								SnStatisticUtils.setClickEvent(getRxfPayClickStatisticsData(payFailGoPaySinglePayChannelFinal, payFailGoPaySinglePayTypeFinal));
							}
						} else {
							SnStatisticUtils.setClickEvent(getAddCardClickStatisticsData());
						}
					}
					recommendBtnListener.onClick(v);
				}
			});
		}

		// The statistics click is sent before the caller's listener runs.
		if (otherWayBtnListener != null && btnOtherWay != null) {
			btnOtherWay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SnStatisticUtils.setClickEvent(getOtherPayWaysClickStatisticsData());
					otherWayBtnListener.onClick(v);
				}
			});
		}

		// Same choice as the click, sent once per view build; e.g. a type of "-1" sends no
		// exposure.
		if (!"-1".equals(payFailGoPayType)) {
			if ("1".equals(payFailGoPaySubType)) {
				SnStatisticUtils.setExposureEvent(getOneWayContinuePayExposureStatisticsData(payFailGoPaySinglePayChannel, payFailGoPaySinglePayType));
			} else if ("2".equals(payFailGoPaySubType)) {
				SnStatisticUtils.setExposureEvent(getManyWayContinuePayExposureStatisticsData());
			} else if ("3".equals(payFailGoPaySubType)) {
				if (!TextUtils.isEmpty(protocolUrl) && !TextUtils.isEmpty(protocolProCopy)) {
					SnStatisticUtils.setExposureEvent(getRxfPayAgreeExposureStatisticsData(payFailGoPaySinglePayChannel, payFailGoPaySinglePayType));
				} else {
					SnStatisticUtils.setExposureEvent(getRxfPayExposureStatisticsData(payFailGoPaySinglePayChannel, payFailGoPaySinglePayType));
				}
			} else {
				SnStatisticUtils.setExposureEvent(getAddCardContinuePayExposureStatisticsData());
			}
		}
		return rootView1;
	}

	@Override
	public void onPause() {
		// Page-level statistics pause and resume use the base page map, and only when the sub-type
		// is not "-1".
		if (!"-1".equals(payFailGoPaySubType)) {
			SnStatisticUtils.onPause(this, getFragmentShowStatisticsData());
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!"-1".equals(payFailGoPaySubType)) {
			SnStatisticUtils.onResume(this, getFragmentShowStatisticsData());
		}
	}

	/**
	 * Returns the shared dialog to its idle look. If the view is not built yet it returns early
	 * and leaves isPaying unchanged. The bank name comes back from the stored arguments (empty if
	 * absent) in a fixed blue rather than bankNameColor, and the mark is shown whatever markShow
	 * said.
	 */
	public void reset() {
		ViewGroup view = (ViewGroup) mDialog.getView();
		if (view == null) {
			return;
		}
		isPaying = false;
		LinearLayout llRecommendWay = (LinearLayout) view.findViewById(R.id.continue_pay_dialog_recommend);
		llRecommendWay.setEnabled(true);
		TextView tvBankName = (TextView) view.findViewById(R.id.continue_pay_dialog_bank);
		tvBankName.setText(StringUtil.getBundleString(bundle, "bankName", ""));
		tvBankName.setTextColor(ResUtil.getColor(R.color.paysdk_text_color_blue));
		Button btnOtherWay = (Button) view.findViewById(R.id.continue_pay_dialog_otherway);
		btnOtherWay.setTextColor(ResUtil.getColor(R.color.paysdk_color_333333));
		btnOtherWay.setEnabled(true);
		ImageView mark = view.findViewById(R.id.continue_pay_dialog_mark);
		mark.setVisibility(ViewGroup.VISIBLE);
	}

	/**
	 * Switches the shared dialog to its busy look: rows disabled, paying text, grey other-way
	 * text, mark hidden. There is no null check on the view, so it must be called after the view
	 * exists.
	 */
	public void setPaying() {
		ViewGroup view = (ViewGroup) mDialog.getView();
		isPaying = true;
		LinearLayout llRecommendWay = (LinearLayout) view.findViewById(R.id.continue_pay_dialog_recommend);
		llRecommendWay.setEnabled(false);
		TextView tvBankName = (TextView) view.findViewById(R.id.continue_pay_dialog_bank);
		tvBankName.setText(ResUtil.getString(R.string.paysdk_paying));
		tvBankName.setTextColor(ResUtil.getColor(R.color.paysdk_color_333333));
		Button btnOtherWay = (Button) view.findViewById(R.id.continue_pay_dialog_otherway);
		btnOtherWay.setTextColor(ResUtil.getColor(R.color.paysdk_color_CACACA));
		btnOtherWay.setEnabled(false);
		ImageView mark = view.findViewById(R.id.continue_pay_dialog_mark);
		mark.setVisibility(ViewGroup.GONE);
	}

	/**
	 * Commits allowing state loss, so showing after state has been saved does not throw.
	 */
	@Override
	public void show(FragmentManager manager, String tag) {
		FragmentTransaction fm = manager.beginTransaction();
		fm.add(this, tag);
		fm.commitAllowingStateLoss();
	}
}
