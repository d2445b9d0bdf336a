/*
 * Lets the user enter a new pay password twice and then submits it. On the first entry a simple
 * pattern is rejected; on a match at the second, the MD5 of the digits goes to
 * RetrievePayPwdNetDataHelper through resetPayPwd or resetPayPwdFromComm, chosen by the findType
 * argument. The observer registered for that path closes the activity with RESULT_OK when the
 * reply code is "0000". confimState and mCounter carry the entry stage and the mismatch count
 * between callbacks. Arguments must be set, since findType is read from them in several places.
 */
package com.mivaro.mobile.paysdk.kernel.password.retrieve_paypwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.base.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.password.manager.RetrievePayPwdNetDataHelper;
import com.mivaro.mobile.paysdk.kernel.password.model.FindPayPwdMethodBean;
import com.mivaro.mobile.paysdk.kernel.password.model.SpecialSecurityInfoBean;
import com.mivaro.mobile.paysdk.kernel.utils.EpaInputRuleUtil;
import com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.GlobalUtil;
import com.mivaro.mobile.paysdk.kernel.utils.NumberSoftShowTimer;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.ProgressView;
import com.mivaro.mobile.paysdk.kernel.view.SdkSecurityEditText;
import com.mivaro.mobile.paysdk.kernel.view.SecurityPasswordEditText;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.PayNewSafeKeyboard;

/**
 * 通过手机验证设置支付密码crm
 * 
 */
public class MobilePayPwdSetFragment extends BaseFragment implements
		SecurityPasswordEditText.SecurityEditCompleListener {

	/**
	 * Reply handler for the MobilePayPwd path. The progress view is dismissed first in every case;
	 * the reply is then dropped if it is null or the fragment has no live, unfinished activity,
	 * since the request can finish after the user has left.
	 */
	class RetrievePayPwdObserver implements NetDataListener<FindPayPwdMethodBean> {

		@Override
		public void onUpdate(FindPayPwdMethodBean findPayPwdMethodBean) {
			ProgressView.getInstance().dismissProgress();
			if (findPayPwdMethodBean == null || getActivity() == null
					|| isDetached()) {
				return;
			}
			if (getActivity().isFinishing()) {
				return;
			}
			// Only "0000" counts as success; any other code shows the server's responseMsg and
			// keeps the screen open.
			if ("0000"
					.equals(findPayPwdMethodBean.getResponseCode())) {
				ToastUtil.showMessage(R.string.paysdk_pay_pwd_new);
				Intent resultIntent = new Intent();
				getActivity().setResult(Activity.RESULT_OK, resultIntent);
				getActivity().finish();
			} else {
				ToastUtil.showMessage(findPayPwdMethodBean.getResponseMsg());
			}
		}

	}

	/**
	 * Same checks as RetrievePayPwdObserver, for the PayPwd path. Here the reply is a CashierBean
	 * whose responseData is cast to SpecialSecurityInfoBean and, when present, returned as the
	 * specialSecurityInfoBean extra.
	 */
	class SpecialRetrievePayPwdObserver implements NetDataListener<CashierBean> {

		@Override
		public void onUpdate(CashierBean findPayPwdMethodBean) {
			ProgressView.getInstance().dismissProgress();
			if (findPayPwdMethodBean == null || getActivity() == null
					|| isDetached()) {
				return;
			}
			if (getActivity().isFinishing()) {
				return;
			}
			if ("0000"
					.equals(findPayPwdMethodBean.getResponseCode())) {
				ToastUtil.showMessage(R.string.paysdk_pay_pwd_new);
				Intent resultIntent = new Intent();
				SpecialSecurityInfoBean specialSecurityInfoBean = (SpecialSecurityInfoBean) findPayPwdMethodBean.getResponseData();
				if (specialSecurityInfoBean != null) {
					resultIntent.putExtra("specialSecurityInfoBean",
							specialSecurityInfoBean);
				}
				getActivity().setResult(Activity.RESULT_OK, resultIntent);
				getActivity().finish();
			} else {
				ToastUtil.showMessage(findPayPwdMethodBean.getResponseMsg());
			}
		}

	}

	public static final String TAG = MobilePayPwdSetFragment.class
			.getSimpleName();
	/**
	 * Passed as the second argument of resetPayPwd on the MobilePayPwd path.
	 */
	private static final String FIND_MOBILE_PWD = "1";
	/**
	 * Consecutive mismatches at the confirm stage; checkPwd keeps it between 0 and 2 and resets it
	 * on a match or after the third mismatch.
	 */
	private int mCounter = 0;

	/** 根布局 */
	private View rootView;

	/** 输入的密码 */
	private String initPwd;

	/** 确认输入的密码 */
	private String confirmPwd;

	/** 输入密码的状态 true 确认状态 */
	private boolean confimState = false;
	/** 输入密码的控件 */
	private SecurityPasswordEditText pwdEditText;

	/** 提示控件 */
	private TextView textViewPwdTip;
	// 是否是复杂密码
	private boolean isComplex = false;

	/** 自定义安全键盘 */
	private PayNewSafeKeyboard mSafeKeyboard;

	private RetrievePayPwdNetDataHelper mDataHelper = null;

	private RetrievePayPwdObserver mretrievePayPwdObserver = null;

	/** 转普通支付密码按钮 */
	private TextView textToCommPwd;
	private NumberSoftShowTimer softShowTimer;

	/**
	 * Runs once the confirm entry is complete. A match hashes confirmPwd with MD5 and sends it
	 * according to findType; a mismatch counts up, and after three in a row the user starts over.
	 * The field is cleared in both cases.
	 */
	private void checkPwd() {
		if (confirmPwd.equals(initPwd)) {
			mCounter = 0;
			Bundle bundle = getArguments();
			// If findType matches neither value, nothing is sent, though the counter is still
			// reset and the field cleared.
			if ("MobilePayPwd".equals(bundle.getString("findType"))) {
				ProgressView.getInstance().showProgressView(
						getActivity(),
						ResUtil.getString(R.string.paysdk_loading));
				mDataHelper.resetPayPwd(
						FunctionUtils.getMD5Str(confirmPwd),
						FIND_MOBILE_PWD);
			} else if ("PayPwd".equals(bundle.getString("findType"))) {
				ProgressView.getInstance().showProgressView(
						getActivity(),
						ResUtil.getString(R.string.paysdk_loading));
				mDataHelper.resetPayPwdFromComm(
						FunctionUtils.getMD5Str(confirmPwd));
			}
		} else {
			// Trace: mismatches one and two move the counter from 0 to 1 to 2; the third finds 2,
			// resets it to 0 and returns to the first entry. Each mismatch shows the toast.
			if (mCounter == 2) {
				mCounter = 0;
				// updateFragmentTitle(false) logs no page change, so the two calls after it end
				// the second-entry page and start the first-entry page.
				updateFragmentTitle(false);
				staticPageInfo(false, false);
				staticPageInfo(true, true);
			} else {
				mCounter++;
			}

			ToastUtil.showMessage(ResUtil
					.getString(R.string.paysdk_mobile_pwd_dismatch));
		}

		pwdEditText.clearSecurityEdit();
	}

	/**
	 * Picks the statistics page name from complexity and stage; for example, isComplex true with
	 * initTip false gives sdk_static_pay_sec_complexpwd.
	 */
	private int getStaticResId(boolean initTip) {
		if (isComplex && initTip) {
			return R.string.sdk_static_pay_fir_complexpwd;
		} else if (isComplex && !initTip) {
			return R.string.sdk_static_pay_sec_complexpwd;
		} else if (!isComplex && initTip) {
			return R.string.sdk_static_pay_fir_simplepwd;
		} else {
			return R.string.sdk_static_pay_sec_simplepwd;
		}
	}

	private void hidePasswordKeyBoard() {
		if (mSafeKeyboard.getVisibility() == View.VISIBLE) {
			mSafeKeyboard.hideKeyboard();
		}
	}

	private void initObserver() {
		mDataHelper = new RetrievePayPwdNetDataHelper();
		mretrievePayPwdObserver = new RetrievePayPwdObserver();
		specialRetrievePayPwdObserver = new SpecialRetrievePayPwdObserver();
		// Only one observer is registered, chosen by findType: PayPwd replies arrive as
		// CashierBean, all others as FindPayPwdMethodBean.
		if ("PayPwd".equals(getArguments().getString("findType"))) {
			mDataHelper.setSpecialRetrievePayPwdListener(specialRetrievePayPwdObserver);
		} else {
			mDataHelper.setRetrievePayPwdListener(mretrievePayPwdObserver);
		}
	}

	private void initview() {
		textViewPwdTip = (TextView) rootView
				.findViewById(R.id.paysdk_pwd_set_tv);
		textToCommPwd = (TextView) rootView.findViewById(R.id.btn_toCommPwd);
		// isComplex only changes which statistics page names are logged.
		if ("PayPwd".equals(getArguments().getString("findType"))) {
			isComplex = true;
		}
		// The switch to RetrievePwdSetFragment is offered only on the PayPwd path and only when
		// GlobalUtil allows it; it passes on the same arguments.
		if (GlobalUtil.isShowResetPayPwd()
				&& "PayPwd".equals(getArguments().getString("findType"))) {
			textToCommPwd.setVisibility(View.VISIBLE);
			textToCommPwd.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Fragment fragment = new RetrievePwdSetFragment();
					fragment.setArguments(getArguments());
					((BaseActivity) getActivity())
							.replaceFragment(fragment, false);
				}
			});
		} else {
			textToCommPwd.setVisibility(View.GONE);
		}
		pwdEditText = (SecurityPasswordEditText) rootView
				.findViewById(R.id.skd_pwd_set_edit);
		pwdEditText.setSecurityEditCompleListener(this);
		mSafeKeyboard = (PayNewSafeKeyboard) rootView
				.findViewById(R.id.paysdk_keyboard_setpassword);
		mSafeKeyboard.initType(3);
		mSafeKeyboard
				.setOnConfirmClickedListener(new PayNewSafeKeyboard.OnConfirmClickedListener() {
					@Override
					public void OnConfirmClicked() {
						hidePasswordKeyBoard();
					}

				});
		mSafeKeyboard
				.setOnDeleteClickedListener(new PayNewSafeKeyboard.OnDeleteClickedListener() {

					@Override
					public void OnDeleteClicked() {
						pwdEditText.delTextValue();
					}
				});
		SdkSecurityEditText editText = (SdkSecurityEditText) pwdEditText
				.getSecurityEdit();
		editText.setBindNewSafeKeyboard(mSafeKeyboard);
		editText.KeyBoardCancle();
		updateFragmentTitle(false);
		staticPageInfo(true, true);
	}

	/**
	 * true reports a page start to StatisticUtil and false a page end, named by
	 * getStaticResId(initTip).
	 */
	private void staticPageInfo(boolean state, boolean initTip) {
		if (state) {
			StatisticUtil.onResume(getActivity(), ResUtil.getString(
					getStaticResId(initTip)));
		} else {
			StatisticUtil.onPause(getActivity(),
					ResUtil.getString(getStaticResId(initTip)), TAG);
		}
	}

	/**
	 * In the confirm stage, back returns to the first entry and is consumed; otherwise it returns
	 * false and leaves back handling to the host.
	 */
	public boolean onBackPressed() {
		if (confimState) {
			mCounter = 0;
			updateFragmentTitle(false);
			staticPageInfo(false, false);
			staticPageInfo(true, true);
			return true;
		}
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.pay_kernel_mobile_pwd_input, null);
		setHeadTitle("设置六位数支付密码");
		interceptViewClickListener(rootView);
		initview();
		initObserver();
		return rootView;
	}

	/**
	 * Cancels the timer if one exists and drops the keyboard reference, which is why onResume
	 * checks mSafeKeyboard for null.
	 */
	@Override
	public void onDestroy() {
		if (softShowTimer != null) {
			softShowTimer.cancel();
			softShowTimer = null;
		}
		mSafeKeyboard = null;
		super.onDestroy();
	}

	/**
	 * 响应手机返回键
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hides the keyboard on any back key, then acts like onBackPressed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hidePasswordKeyBoard();
			if (confimState) {
				mCounter = 0;
				updateFragmentTitle(false);
				staticPageInfo(false, false);
				staticPageInfo(true, true);
				return true;
			}
		}
		return false;
	}

	/**
	 * Receives each complete entry from pwdEditText. At the first stage, a simple pattern per
	 * EpaInputRuleUtil is cleared with a tip and the stage is kept; otherwise the entry becomes
	 * initPwd and the confirm stage begins.
	 */
	@Override
	public void onNumCompleted(String pwd) {
		if (confimState) {
			confirmPwd = pwd;
			checkPwd();
			if (mCounter == 3) {
				hidePasswordKeyBoard();
				FunctionUtils.hideSoftInputFromWindow(getActivity());
			}

		} else {
			if (EpaInputRuleUtil.isFormatSimplePwd(pwd)) {
				pwdEditText.clearSecurityEdit();
				ToastUtil.showMessage(ResUtil
						.getString(R.string.paysdk_set_simplepwd_reg_edit_tip));
				return;
			}
			initPwd = pwd;
			updateFragmentTitle(true);
		}
	}

	@Override
	public void onPause() {
		hidePasswordKeyBoard();
		super.onPause();
	}

	@Override
	public void onResume() {
		if (mSafeKeyboard != null) {
			mSafeKeyboard.showKeyboard();
		}
		super.onResume();
	}

	/**
	 * 修改标题
	 * 
	 * @param isConfirm
	 */
	public void updateFragmentTitle(boolean isConfirm) {
		if (isConfirm) {
			textViewPwdTip.setText(ResUtil
					.getString(R.string.paysdk_mobile_pwd_confirm_inittext));
			if (textToCommPwd.getVisibility() == View.VISIBLE) {
				textToCommPwd.setVisibility(View.GONE);
			}
			staticPageInfo(false, true);
			staticPageInfo(true, false);
		} else {
			textViewPwdTip.setText(ResUtil
					.getString(R.string.paysdk_mobile_pwd_inittext));
			if (GlobalUtil.isShowResetPayPwd()
					&& "PayPwd".equals(getArguments().getString("findType"))) {
				textToCommPwd.setVisibility(View.VISIBLE);
			}
		}
		confimState = isConfirm;
		pwdEditText.clearSecurityEdit();
	}

	/**
	 * Registered instead of mretrievePayPwdObserver, only on the PayPwd path; see initObserver.
	 */
	private SpecialRetrievePayPwdObserver specialRetrievePayPwdObserver = null;

}
