/*
 * Shows the prompt for turning on small-amount password-free payment and turns the user's choice
 * into an action. The host activity's intent supplies the prompt text and the agreement text. Four
 * views share one click handler: decline exits the SDK, "don't ask again" stores a preference flag
 * and exits, the open button hands off to PasswordActionManager.jotPaySetting, and the agreement
 * label shows the agreement in a dialog. Every click, and the page's resume and pause, sends
 * statistics built on one shared page map.
 */
package com.mivaro.mobile.paysdk.pay.password.flashingpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.CashierApplication;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.SdkPreferenceUtil;
import com.mivaro.mobile.paysdk.pay.password.manager.PasswordActionManager;

import java.util.HashMap;
import java.util.Map;

public class FlashingPayFragment extends BaseFragment implements View.OnClickListener {

	private String agreement;
	private TextView jotPayLab;
	private TextView jotPayTipLab;
	private TextView missLab;
	private TextView noAskLab;
	private Button jotPayBtn;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.paysdk2_fragment_jotpay, null);
		interceptViewClickListener(view);
		// initView must run before initData, because initData writes into jotPayLab, which only
		// initView assigns.
		initView(view);
		initData();
		return view;
	}

	/**
	 * 同意并开启免密支付
	 */
	private Map<String, String> agreeAndOpenClickStatisticsData() {
		// Starts from a new page map on each call, so adding modid and eleid never alters the map
		// that onResume and onPause report.
		Map<String, String> data = getFragmentShowStatisticsData();
		data.put("modid", "div20200921133059786");
		data.put("eleid", "pit20200921133211646");
		return data;
	}

	/**
	 * 取消开启
	 */
	private Map<String, String> noOpenClickStatisticsData() {
		Map<String, String> data = getFragmentShowStatisticsData();
		data.put("modid", "div20200921133059786");
		data.put("eleid", "pit20200921133227856");
		return data;
	}

	/**
	 * 不再提示小额免密
	 */
	private Map<String, String> noGuidClickStatisticsData() {
		Map<String, String> data = getFragmentShowStatisticsData();
		data.put("modid", "div20200921133059786");
		data.put("eleid", "pit20200921133235786");
		return data;
	}

	/**
	 * 页面展示参数
	 */
	private Map<String, String> getFragmentShowStatisticsData() {
		Map<String, String> data = new HashMap<>();
		// Uses the same page ID that the activity sends for the back-key close click.
		data.put("pageid", "JR01010100310009001B");
		data.put("pageName", ResUtil.getString(R.string.paysdk_static_pay_guidenopwd));
		return data;
	}

	private void initView(View view) {
		jotPayLab = (TextView) view.findViewById(R.id.paysdk_jotpay_lab);
		jotPayTipLab = (TextView) view.findViewById(R.id.paysdk_jotpay_tip_lab);
		missLab = (TextView) view.findViewById(R.id.paysdk_miss_lab);
		noAskLab = (TextView) view.findViewById(R.id.paysdk_noask_lab);
		jotPayBtn = (Button) view.findViewById(R.id.paysdk_jotpay_btn);
		// jotPayLab gets no listener and only shows text; the other four views all route to
		// onClick.
		jotPayTipLab.setOnClickListener(this);
		missLab.setOnClickListener(this);
		noAskLab.setOnClickListener(this);
		jotPayBtn.setOnClickListener(this);
	}

	private void initData() {
		Intent intent = getActivity().getIntent();
		String tipMsg = intent.getStringExtra("tipMsg");
		String jotPayAgreement = intent.getStringExtra("jotPayAgreement");
		// A missing or empty extra becomes "", so the agreement dialog gets empty content rather
		// than null.
		if (TextUtils.isEmpty(jotPayAgreement)) {
			agreement = "";
		} else {
			agreement = jotPayAgreement;
		}
		// Falls back to a built-in prompt when no tipMsg is given: a null or "" tipMsg shows the
		// 500-yuan single-payment text.
		if (!TextUtils.isEmpty(tipMsg)) {
			jotPayLab.setText(tipMsg);
		} else {
			jotPayLab.setText("开启小额免密,单笔≤500元免输支付密码");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		SnStatisticUtils.onResume(this, getFragmentShowStatisticsData());
	}

	@Override
	public void onPause() {
		SnStatisticUtils.onPause(this, getFragmentShowStatisticsData());
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.paysdk_miss_lab) {  //取消开启免密
			SnStatisticUtils.setClickEvent(noOpenClickStatisticsData());
			SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
		} else if (v.getId() == R.id.paysdk_noask_lab) { //不再提示开启免密
			SnStatisticUtils.setCustomEventOnClick("clickno", ResUtil.getString(R.string.paysdk2_ebuy_statistics_nopwd_lead_cancel));
			SnStatisticUtils.setClickEvent(noGuidClickStatisticsData());
			// Sets the "flashingPaySwitch" preference to true before exiting, so the choice
			// persists past this screen; nothing in this class reads it back.
			SdkPreferenceUtil.putBoolean(CashierApplication.getInstance(), "flashingPaySwitch", true);
			SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
		} else if (v.getId() == R.id.paysdk_jotpay_btn) { //同意并开通按钮
			SnStatisticUtils.setClickEvent(agreeAndOpenClickStatisticsData());
			SnStatisticUtils.setCustomEventOnClick("clickno", ResUtil.getString(R.string.paysdk2_ebuy_statistics_nopwd_lead_open));
			// jotPaySetting handles the request, progress view, result toast and SDK exit. On a
			// server error the user stays on this page and can try again.
			new PasswordActionManager().jotPaySetting(true, this);
		} else if (v.getId() == R.id.paysdk_jotpay_tip_lab) { //免密协议
			Bundle bundle = new Bundle();
			CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_flashing_pay_tip_confirm_text);
			CustomDialog.setContent(bundle, agreement);
			CustomDialog.setLeftBtnListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomDialog.dismissDialog();
				}
			});
			// The dialog is non-cancelable, so the only way out is the confirm button, whose
			// listener dismisses it.
			bundle.putBoolean("isCancelable", false);
			CustomDialog.show(getFragmentManager(), bundle);
		}
	}
}
