/*
 * Shows the password screen for a direct payment and submits the encoded password through the
 * inherited front-cashier request. onCreate builds the network helper and observer and reads the
 * prepared response bean. onCreateView inflates the layout, binds the secure keyboard to the
 * password field and offers an unfreeze prompt from the bean. Pressing pay locks the screen with
 * unableView and sends the request. onResume and onErrorResponse unlock it with enableView. Error
 * codes are passed to CashierDirectPayErrorHandler, which can reopen the keyboard.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.directPay;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.FindPwdActionManager;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.view.DenseSecurityPasswordEditText;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindowController;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkFrontCashierNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.DirectPayEnteryActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayHandlerFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierDirectPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayLoadingView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;

public class DirectPayDenseFragment extends NewPayHandlerFragment implements View.OnClickListener {
	private CashierResponseInfoBean cashierPrepaResponseInfoBean;
	private NewPaySafeKeyboardPopWindowController safeKeyboardPopWindow;
	private View rootView;
	private SheetPayTitleBar titleBar;
	private EditText editText;
	private Button payButton;
	private SheetPayLoadingView loadingView;
	private boolean isBackAble = true;
	private boolean isShowUnfreeze = true;
	private DenseSecurityPasswordEditText denseSecurityPasswordEditText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		frontPayNetDataHelperBuilder = new SdkFrontCashierNetHelper<>();
		mPaymentObserver = new PaymentObserver();
		safeKeyboardPopWindow = new NewPaySafeKeyboardPopWindowController(baseSheetActivity);
		// The fragment must be given arguments holding this parcelable before onCreate, because
		// onCreateView reads its unfreeze info right away.
		cashierPrepaResponseInfoBean = getArguments().getParcelable("cashierPrepaResponseInfoBean");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.sheet_pay_dense_fragment,null);
		interceptViewClickListener(rootView);
		initPwdCommonView(rootView);
		initView();
		showUnfreezeDialog(cashierPrepaResponseInfoBean.getUnfreezeInfo());
		return rootView;
	}

	@Override
	public boolean interceptBackPressed() {
		// Returning true swallows the back press, so back is blocked while unableView has a
		// payment request in flight.
		return !isBackAble;
	}

	private void initView(){
		titleBar = getView(rootView,R.id.sheet_pay_dense_titlebar);
		denseSecurityPasswordEditText = getView(rootView,R.id.sheet_pay_dense_edit);
		editText = denseSecurityPasswordEditText.getSecurityEdit();
		loadingView = getView(rootView,R.id.sheet_pay_dense_loading);
		payButton = getView(rootView,R.id.sheet_pay_dense_btn);
		payButton.setOnClickListener(this);
		formatView();
		// showDense makes the loading view visible, and the enableView call in onResume hides it
		// again.
		showDense();
	}
	/**
	 * 初始化密码输入框和标题栏
	 */
	private void formatView(){
		safeKeyboardPopWindow.setBindedEditText(editText);
		safeKeyboardPopWindow.showPop();
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The button turns on only at six or more characters. Five characters keep it
				// disabled, and six enable it.
				if (s.toString().length()> 5 ){
					payButton.setEnabled(true);
				}else {
					payButton.setEnabled(false);
				}

			}
		});
		// The hint is rewrapped with a 14dp size span; the true flag means density-independent
		// units. This code assumes the field has a hint.
		String text = editText.getHint().toString();
		SpannableString ss = new SpannableString(text);
		AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14,true);
		ss.setSpan(ass,0,ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		editText.setHint( new SpannableString(ss));
		titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
			@Override
			public void onTitleBarClickListener(int viewId) {
				// In the title bar, id 0 is the close icon and exits the SDK with ABORT. Id 1 is
				// the forgot-password action, and any other id is ignored.
				switch (viewId)
				{
					case 0:
						SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
						break;
					case 1:
						findPwd();
						break;
					default:
						break;
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.sheet_pay_dense_btn) {
			// The network check comes before unableView, so the screen is never locked when no
			// request will be sent.
			if(! FunctionUtils.isNetConnect()) {
				ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
				return;
			}
			unableView();
			// The encoded password is stored in the inherited pwd field, which
			// sendFrontCashierPayRequest uses for the request.
			pwd = denseSecurityPasswordEditText.getEncodeData();
			sendFrontCashierPayRequest(cashierPrepaResponseInfoBean);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Each resume unlocks the screen, clears the typed password and hides the loading view.
		enableView();

	}


	/**
	 * 响应错误码
	 * @param errorCode
	 * @param errorMsg
	 */
	@Override
	protected void onErrorResponse(String errorCode, String errorMsg) {
		super.onErrorResponse(errorCode, errorMsg);
		enableView();
		// An empty error code only resets the screen. Any other code goes to the error handler.
		if(! errorCode.equals("")){
			handlerError(errorCode, errorMsg);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if(safeKeyboardPopWindow != null){
			// The keyboard popup is dismissed on pause so it does not stay over other screens.
			safeKeyboardPopWindow.dismiss();
		}
	}

	/**
	 * 处理错误码
	 */
	private void handlerError(String errorCode, String errorMsg){
		CashierDirectPayErrorHandler directPayErrorHandler = new CashierDirectPayErrorHandler(baseSheetActivity, cashierPrepaResponseInfoBean);
		directPayErrorHandler.setHandlerInterface(new CashierDirectPayErrorHandler.DirectPayErrorHandlerInterface() {
			@Override
			public void onLeftListener() {
				// The left dialog button brings the keyboard back so the user can type the
				// password again.
				safeKeyboardPopWindow.showPop();
			}
		});
		// The inherited ifaaMessage is passed along with the code and message to choose the error
		// dialog.
		directPayErrorHandler.handleDirectPayError(getFragmentManager(), ifaaMessage, errorCode, errorMsg);
	}


	private void enableView(){
		isBackAble = true;
		payButton.setClickable(true);
		titleBar.setTitleBarClickStatus(true);
		editText.setEnabled(true);
		// Clearing the field also disables the pay button through the text watcher, so a retry
		// starts from an empty password.
		safeKeyboardPopWindow.clearText(editText);
		loadingView.setVisibility(View.GONE);
		if (safeKeyboardPopWindow != null) {
			safeKeyboardPopWindow.setEnablePopShow(true);
		}
	}

	private void unableView() {
		isBackAble = false;
		payButton.setClickable(false);
		titleBar.setTitleBarClickStatus(false);
		editText.setEnabled(false);
		loadingView.setVisibility(View.VISIBLE);
		if(safeKeyboardPopWindow!= null){
			// Pop-up is disabled before dismissing, so the keyboard cannot reappear while the
			// request runs.
			safeKeyboardPopWindow.setEnablePopShow(false);
			safeKeyboardPopWindow.dismiss();
		}
	}



	private void findPwd(){
		// Typed digits are cleared before leaving for password recovery.
		safeKeyboardPopWindow.clearText(editText);
		new FindPwdActionManager().findPayPwd(baseSheetActivity, new PayPwdSdkHelper.SNPayPwdListener() {
			@Override
			public void callBack(KernelConfig.SDKResult sdkResult) {
				switch (sdkResult) {
					case SUCCESS:
						//找回密码成功，返回收银台
						((DirectPayEnteryActivity)baseSheetActivity).findPwdSuccess();
						break;
					default:
						break;
				}
			}
		});
	}

	private void showDense(){
		// The title bar is set with the pay title, a close icon and a forgot-password label, which
		// match ids 0 and 1 above.
		titleBar.initTitleBar(R.string.paysdk2_pay_title_hint, R.drawable.paysdk2_close,R.string.paysdk_forget_pwd);
		loadingView.setVisibility(View.VISIBLE);
	}
}
