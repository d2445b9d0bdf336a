package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.SNFundUnfreezeManager;
import com.mivaro.mobile.paysdk.kernel.SNNewAccountFreezeManager;
import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.location.KernelSdkLocationUtil;
import com.mivaro.mobile.paysdk.kernel.password.change_guide.PayPwdChangeGuideManager;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.PermissionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SdkPreferenceUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.kernel.view.loading.indicator.BallAlphaIndicator;
import com.mivaro.mobile.paysdk.kernel.view.loading.view.LoadingIndicatorView;
import com.mivaro.mobile.paysdk.pay.CashierApplication;
import com.mivaro.mobile.paysdk.pay.PaySdkGuideManager;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.LeadCompletionInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.SecurityInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.UnfreezeInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.VisitorUpgradeInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayFailInfoList;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayNewLeadInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayPwdInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayResult;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPaySecurity;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.FastPayLoadingManager;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 收银台预处理界面（权限申请、风控等前置预处理）
 */
public abstract class PaySdkPrepareActivity extends BaseActivity {

    /**
     * Log tag for this class; onCreate and isPermissionPassed pass their own literal tags instead
     * of this constant.
     */
    private static final String TAG = "PaySdkPrepareActivity";
    /**
     * Request code given to ActivityCompat.requestPermissions in showSysPermissionDialog;
     * onRequestPermissionsResult acts only on this code and ignores every other one.
     */
    private static final int REQ_ACCESS_FINE_LOCATION_CODE = 2;

    /**
     * Container for the standard loading indicator. It is hidden while the fast-pay fragment or a
     * location dialog is on screen, and it is made visible again when the flow resumes.
     */
    protected LinearLayout loadingLayout;
    /**
     * Launch parameters. They come from the intent extras on a first start and from the saved
     * state on recreation; onCreate exits the SDK before any other use when this is null, so later
     * code reads it without a null check.
     */
    protected Bundle paramBundle;
    LoadingIndicatorView loadingIndicatorView;
    TextView loadingIndicatorViewTips;

    /**
     * Whether the pending trip to system settings was made for location; it is set just before the
     * jump and read by onResume to re-check the risk rule with the same need.
     */
    private boolean isNeedLocation = false;
    /**
     * True between a jump to the app's system settings page and the next onResume, which clears it
     * when the risk rule now passes; without it, onResume could not tell a return from settings
     * apart from an ordinary resume.
     */
    boolean toSysSetting;
    /**
     * Set by initView from the orderInfo string; isPermissionPassed reads it to hide loadingLayout
     * on the fast-pay path, where the loading fragment is drawn instead.
     */
    protected boolean isCurrentFastPay = false;
    /**
     * Reset to false by initView; being protected, subclasses can read and change it.
     */
    protected boolean isCancelFastPay = false;

    /**
     * Sets the content view before reading any parameter, so that initView can find its views. A
     * null bundle ends the SDK with ERROR and returns before initView, which reads paramBundle.
     * The app id falls back to a fixed value when the bundle has none, and initView runs before
     * initData so the loading views exist when the subclass starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils.d("PaySdkPrepareActivity", "onCreate");
        setContentView(R.layout.paysdk_activity_prepare);

        if (null == savedInstanceState) {
            paramBundle = getIntent().getExtras();
        } else {
            paramBundle = savedInstanceState;
        }

        if (null == paramBundle) {
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }

        if (paramBundle.containsKey("appId")) {
            StringUtil.setAppId(paramBundle.getString("appId"));
        } else {
            StringUtil.setAppId("120001");
        }
        initView();
        initData();
    }

    /**
     * Finishes a trip to system settings. If the risk rule now passes for the remembered location
     * need, it clears the flag, shows loading, starts location sync and resumes through
     * onReqPermissionPassed; otherwise the SDK exits with ABORT. For example, a flow that needs
     * location and comes back still without ACCESS_FINE_LOCATION aborts here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatisticUtil.onNewResume(this, ResUtil.getString(R.string.paysdk_static_init));
        if (toSysSetting) {
            if (isRequirementRiskRule(isNeedLocation)) {
                toSysSetting = false;
                loadingLayout.setVisibility(View.VISIBLE);
                syncAppLocation(isNeedLocation);
                onReqPermissionPassed(false);
            } else {
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        }
    }

    /**
     * Copies only the listed keys, because onCreate uses the saved state in place of the intent
     * extras on recreation; any other extra the caller passed is not carried over. A key is copied
     * only when present, so the recreated bundle holds the same subset the first one had.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (null != paramBundle) {
            if (paramBundle.containsKey("appId")) {
                outState.putString("appId", paramBundle.getString("appId"));
            }
            if (paramBundle.containsKey("moduleName")) {
                outState.putString("moduleName", paramBundle.getString("moduleName"));
            }

            if (paramBundle.containsKey("merchantOrderIds")) {
                outState.putStringArray("merchantOrderIds",
                        paramBundle.getStringArray("merchantOrderIds"));
            }
            if (paramBundle.containsKey("payOrderId")) {
                outState.putString("payOrderId", paramBundle.getString("payOrderId"));
            }
            if (paramBundle.containsKey("businessType")) {
                outState.putString("businessType", paramBundle.getString("businessType"));
            }

            if (paramBundle.containsKey("orderInfo")) {
                outState.putString("orderInfo", paramBundle.getString("orderInfo"));
            }

            if (paramBundle.containsKey("AccountType")) {
                outState.putString("AccountType", paramBundle.getString("AccountType"));
            }

            if (paramBundle.containsKey("order_two_pairs")) {
                outState.putString("order_two_pairs", paramBundle.getString("order_two_pairs"));
            }
        }

    }

    /**
     * Request code 1 with result code 0 goes only to the base class. In every other case, result
     * code 1 reruns initData and any other result code exits with ABORT; for example, request 3
     * with result 0 aborts. The base class call comes last, after the local handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 0) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        if (resultCode == 1) {
            initData();
        } else {
            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Uses the same label string as the onNewResume call in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        StatisticUtil.onNewPause(this, ResUtil.getString(R.string.paysdk_static_init));
    }

    /**
     * Proceeds only when exactly one result came back and it is PERMISSION_GRANTED. An empty array
     * or a denial exits with ABORT. On success it shows loading, starts location sync with
     * location marked as needed, and hands control back to the subclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQ_ACCESS_FINE_LOCATION_CODE == requestCode) {
            LogUtils.d(TAG, "onRequestPermissionsResult:" + (grantResults.length > 0 ? String.valueOf(grantResults[0]) : "empty"));
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadingLayout.setVisibility(View.VISIBLE);
                syncAppLocation(true);
                onReqPermissionPassed(false);
            } else {
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        }
    }

    /**
     * Must run after paramBundle is set, because it reads orderInfo from it.
     */
    private void initView() {
        loadingIndicatorView = findViewById(R.id.sheet_pay_init_pb);
        loadingIndicatorViewTips = findViewById(R.id.sheet_pay_init_tips);
        loadingLayout = findViewById(R.id.pay_loading_logo);

        BallAlphaIndicator ballAlpha = new BallAlphaIndicator();
        // Converts 6 dp to pixels with the display density; at density 3.0 this gives 18 px of
        // space between the indicator's circles.
        ballAlpha.setCircleSpace(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                CashierApplication.getInstance().getResources().getDisplayMetrics()));
        loadingIndicatorView.setIndicator(ballAlpha);
        isCancelFastPay = false;
        if (paramBundle.containsKey("orderInfo")) {
            String okInorderInfo = paramBundle.getString("orderInfo");
            //单复选
            if (FunctionUtils.isSingleClickPay(okInorderInfo)) {
                isCurrentFastPay = true;
                showFastPayLoading();
            } else {
                isCurrentFastPay = false;
                Drawable drawable = getResources().getDrawable(R.drawable.sheet_pay_tv);
                loadingLayout.setVisibility(View.VISIBLE);
                loadingIndicatorViewTips.setText(PaySwitchUtil.getPayTips());
                loadingIndicatorViewTips.setCompoundDrawablesWithIntrinsicBounds(null,
                        drawable, null, null);
            }
        } else {
            isCurrentFastPay = false;
            Drawable drawable = getResources().getDrawable(R.drawable.sheet_pay_tv);
            loadingLayout.setVisibility(View.VISIBLE);
            loadingIndicatorViewTips.setText(PaySwitchUtil.getPayTips());
            loadingIndicatorViewTips.setCompoundDrawablesWithIntrinsicBounds(null,
                    drawable, null, null);
        }
    }

    /**
     * Subclass entry point for loading cashier data. It is called from onCreate, when an activity
     * result code is 1, and when the new-account freeze flow returns SUCCESS.
     */
    public abstract void initData();

    /**
     * Resends the subclass's current request; it is called when the password-change guide returns
     * SUCCESS or FAILURE.
     */
    protected abstract void sendCurrentNetReq();

    /**
     * Resumes the subclass flow once the location checks allow it; every call in this class passes
     * false.
     */
    public abstract void onReqPermissionPassed(boolean isAgreed);

    /**
     * Adds the fragment into the prepare layout's container rather than replacing what is there,
     * so earlier fragments stay underneath. commitAllowingStateLoss lets the commit run even after
     * onSaveInstanceState, where commit would throw IllegalStateException; the trade-off is that
     * the change can be lost if the activity is recreated.
     */
    @Override
    public void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.add(R.id.layout_prepare_fragment, fragment, tag);

        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 检查是否请求风控或更新风控数据
     */
    protected boolean isPermissionPassed(final OnCustomPermissionListener listener) {
        // Shows the standard loading layout only for non-fast-pay orders, then starts fetching the
        // pay switches with the application context. It always returns true.
        if (isCurrentFastPay) {
            loadingLayout.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        LogUtils.d("PaySwitchUtil", "isPermissionPassed");
        PaySwitchUtil.startGetPaySwitch(getApplicationContext());
        return true;
    }

    private void showFastPayLoading() {
        // The standard tips get the fast-pay text and icon before loadingLayout is hidden, so any
        // later step that makes loadingLayout visible again shows that text. The fast-pay overlay
        // itself is hosted on the support fragment manager.
        Drawable drawable = getResources().getDrawable(R.drawable.sheet_pay_tv_onepay);
        loadingIndicatorViewTips.setText(PaySwitchUtil.getSinglePayTips());
        loadingIndicatorViewTips.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        FastPayLoadingManager.getInstance().showFastPayLoading(getSupportFragmentManager());
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Empty hook. It is called when fast-pay verification returns ABORT or GOBACK, and when a
     * failed fast pay is not an ebuy one; a subclass override decides the fallback.
     */
    protected void initNoFastPay() {
    }

    /**
     * True only when the bean exists and its add-card flag is exactly the string "1"; a null bean,
     * an empty flag or any other value gives false.
     */
    protected boolean checkToAddCard(CashierResponseInfoBean bean) {
        if (null != bean && "1".equals(bean.getNeedJumpToAddCard())) {
            return true;
        }
        return false;
    }

    /**
     * Builds the SMS verification arguments from the security block and from the ebuy flag of the
     * response's fast-pay result, and the result comes back through openListener. Both beans are
     * dereferenced directly, so callers pass non-null ones.
     */
    private void singleClickPaySmsAuth(CashierResponseInfoBean cashierResponseInfoBean,
                                      SingleClickPaySecurity singleClickPaySecurity, SNFastPayManager.OpenListener openListener) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("singleClickPaySmsInfo", singleClickPaySecurity.getOcpaySms());
        bundle.putBoolean("isEbuy", isFastPayToEbuy(cashierResponseInfoBean.getSingleClickPayResult()));
        bundle.putBoolean("payToVerify", true);

        SNFastPayManager.getInstance().payToVeriftSMSPay(this, bundle, openListener);
    }

    /**
     * Face verification sends both the face element and the SMS info from the security block.
     * isFrontCashier is true only when this activity is a DirectPayPrepareActivity, and
     * isFromSinglePay marks the single-click origin.
     */
    private void singleClickPayFaceAuth(SingleClickPayResult singleClickPayResult, SNFastPayManager.OpenListener openListener) {
        ValidateFaceElement validateFaceElement = singleClickPayResult.getValidateFaceElement();
        SingleClickPaySecurity singleClickPaySecurity = singleClickPayResult.getSecurity();

        Bundle bundle = new Bundle();
        bundle.putParcelable("singleClickPaySmsInfo", singleClickPaySecurity.getOcpaySms());
        if (this instanceof DirectPayPrepareActivity) {
            bundle.putBoolean("isFrontCashier", true);
        } else {
            bundle.putBoolean("isFrontCashier", false);
        }

        bundle.putBoolean("isFromSinglePay", true);
        bundle.putBoolean("payToVerify", true);
        bundle.putBoolean("isEbuy", isFastPayToEbuy(singleClickPayResult));

        SNFastPayManager.getInstance().payToVeriftFacePay(this, bundle, openListener, validateFaceElement);
    }

    /**
     * The fingerprint screen is used only when the password info asks for fingerprint,
     * IfaaSdkHelper.checkUserStatus returns 2 for the token, and the server response is non-empty;
     * in every other case the password screen opens. The fingerprint screen is hosted on the
     * fragment manager, while the password screen is started from this activity.
     */
    private void singleClickPayPwdAuth(CashierResponseInfoBean cashierResponseInfoBean, final SingleClickPayPwdInfo singleClickPayPwdInfo,
                                      final SNFastPayManager.OpenListener openListener) {

        if (singleClickPayPwdInfo.isFingerprint()) {
            if (IfaaSdkHelper.checkUserStatus(1, singleClickPayPwdInfo.getFingerPrintToken()) == 2 &&
                    !TextUtils.isEmpty(singleClickPayPwdInfo.getIfaaServerResponse())) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("cashierPrepaResponseInfoBean", cashierResponseInfoBean);
                bundle.putParcelable("singleClickPayPwdInfo", singleClickPayPwdInfo);
                if (this instanceof DirectPayPrepareActivity) {
                    bundle.putBoolean("isPreEbuy", true);
                } else {
                    bundle.putBoolean("isPreEbuy", false);
                }

                bundle.putBoolean("payToVerify", true);
                bundle.putBoolean("isEbuy", isFastPayToEbuy(cashierResponseInfoBean.getSingleClickPayResult()));
                SNFastPayManager.getInstance().payToVeriftfingerPay(mFragmentManager, bundle, openListener);

            } else {
                toSingleClickPayPwd(cashierResponseInfoBean, openListener);

            }
        } else {
            toSingleClickPayPwd(cashierResponseInfoBean, openListener);
        }
    }

    /**
     * Sends the whole response bean under "cashierBean". isPreEbuy marks the
     * DirectPayPrepareActivity subclass, and isEbuy comes from the call type of the fast-pay
     * result.
     */
    private void toSingleClickPayPwd(CashierResponseInfoBean cashierResponseInfoBean, final SNFastPayManager.OpenListener openListener) {
        Bundle bundle = new Bundle();
        if (this instanceof DirectPayPrepareActivity) {
            bundle.putBoolean("isPreEbuy", true);
        } else {
            bundle.putBoolean("isPreEbuy", false);
        }

        bundle.putBoolean("payToVerify", true);
        bundle.putBoolean("isEbuy", isFastPayToEbuy(cashierResponseInfoBean.getSingleClickPayResult()));
        bundle.putParcelable("cashierBean", cashierResponseInfoBean);
        SNFastPayManager.getInstance().payToVeriftPwdPay(this, bundle, openListener);
    }

    /**
     * Starts the new-account freeze flow with the given URL and business info. On SUCCESS it
     * reruns initData so the cashier loads again. GOBACK and ABORT both end as ABORT, FAILURE and
     * NEEDLOGON pass through unchanged, and any other result leaves the screen as it is.
     */
    public void toNewAccountFreeze(String url, String bizInfo, final boolean needUpdateOrder) {
        SNNewAccountFreezeManager.getInstance().startNewAccountFreezeLib(this, url, bizInfo,
                needUpdateOrder,
                new SNNewAccountFreezeManager.NewAccountFreezeListener() {

                    @Override
                    public void onNewAccountFreezeCallBack(KernelConfig.SDKResult result) {
                        switch (result) {
                            case SUCCESS: // 成功
                                initData();
                                break;
                            case GOBACK: // 回退
                            case ABORT: // 终止
                                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                                break;
                            case FAILURE: // 失败
                                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
                                break;
                            case NEEDLOGON: // 需要用户重新登陆
                                SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Opens the password-change guide and returns true only when the change flag is exactly "0",
     * passing along the operation token; otherwise it returns false and the caller goes on. Guide
     * SUCCESS and FAILURE both resend the current request, ABORT and GOBACK exit with ABORT, and
     * any other result does nothing.
     */
    protected boolean checkChangePwdInfo(CashierResponseInfoBean cashierResponseInfoBean) {
        if (null != cashierResponseInfoBean && null != cashierResponseInfoBean.getChangePwdInfo()
                && !TextUtils.isEmpty(cashierResponseInfoBean.getChangePwdInfo().getIfChangePwd())
                && "0".equals(cashierResponseInfoBean.getChangePwdInfo().getIfChangePwd())) {
            Bundle bundle = new Bundle();
            bundle.putString("operationTokenNo", cashierResponseInfoBean.getOperationTokenNo());
            PayPwdChangeGuideManager.getInstance().routeToPwdChangeGuide(this, bundle, new PayPwdChangeGuideManager.PayPwdChangeGuideListener() {
                @Override
                public void onOnPwdChangeCallBack(KernelConfig.SDKResult result) {
                    if (KernelConfig.SDKResult.SUCCESS.equals(result)) {//改密码成功,需要重启
                        SnStatisticUtils.start("风控改密成功重启渲染收银台");
                        sendCurrentNetReq();
                    } else if (KernelConfig.SDKResult.FAILURE.equals(result)) { //重启
                        SnStatisticUtils.start("风控改密失败重启渲染收银台");
                        sendCurrentNetReq();
                    } else if (KernelConfig.SDKResult.ABORT.equals(result)) {
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                    } else if (KernelConfig.SDKResult.GOBACK.equals(result)) {
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * A call type of "1" counts as ebuy; any other value, including null, gives false. The
     * argument itself must not be null, because a method is called on it.
     */
    public boolean isFastPayToEbuy(SingleClickPayResult singleClickPayResult) {
        if ("1".equals(singleClickPayResult.getCallCashierType())) {
            return true;
        }
        return false;
    }

    /**
     * Opens the visitor-upgrade H5 page on the given activity, which need not be this one, when
     * the activity is present and the URL is non-empty, and then returns true. The page's result
     * goes to the callback if there is one. Otherwise it returns false and nothing opens.
     */
    public boolean checkVisitorAccount(Activity activity, VisitorUpgradeInfo visitorUpgradeInfo, final CheckVisitorAccountCallback checkVisitorAccountCallback) {
        if(null != activity && null != visitorUpgradeInfo && !TextUtils.isEmpty(visitorUpgradeInfo.getVisitorUpgradeUrl())) {
            LogUtils.d(TAG, "visitorUpgradeUrl: " +visitorUpgradeInfo.getVisitorUpgradeUrl());
            SNPayH5Manager.getInstance().routeToSimpleH5Activity(activity, visitorUpgradeInfo.getVisitorUpgradeUrl(), "01", true, new SNPayH5Manager.H5BusinessListener() {
                @Override
                public void onBusinessCallBack(KernelConfig.SDKResult result) {
                    LogUtils.d(TAG, "result: " +result.toString());
                    if(null != checkVisitorAccountCallback) {
                        checkVisitorAccountCallback.onUpdate(result);
                    }
                }
            });
            return true;
        }
        LogUtils.d(TAG, "visitorUpgradeUrl is null");
        return false;
    }

    /**
     * Receives the result of the visitor-upgrade H5 page so the caller can decide how the flow
     * continues.
     */
    public interface CheckVisitorAccountCallback{
        void onUpdate(KernelConfig.SDKResult result);
    }

    /**
     * Shows a non-cancelable dialog and returns true only when both the unfreeze URL and the
     * message are present; if either is missing it returns false and shows nothing. The exposure
     * event is recorded before the dialog is built. Both buttons end in ABORT: the left one at
     * once, the right one after the unfreeze flow returns, whatever its result.
     */
    public boolean checkRiskUserUnfreeze(final UnfreezeInfo unfreezeInfo) {
        if (null != unfreezeInfo && !TextUtils.isEmpty(unfreezeInfo.getUnfreezeUrl())
                && !TextUtils.isEmpty(unfreezeInfo.getUnfreezeMsg())) {

            SnStatisticUtils.setExposureEvent(dialogFreezeExposureStatisticsData());
            Bundle args = new Bundle();
            args.putBoolean("isCancelable", false);
            CustomDialog.setLeftBtnTxt(args, R.string.paysdk_card_sign_dialog_exit);
            CustomDialog.setRightBtnTxt(args, R.string.paysdk_dialog_user_unfreeze);
            CustomDialog.setDialogBackground(args, R.drawable.paysdk_bg_buttongray_normal);
            CustomDialog.setContent(args, unfreezeInfo.getUnfreezeMsg());
            CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SnStatisticUtils.setClickEvent(noApplyClickStatisticsData());
                    CustomDialog.dismissDialog();
                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                }
            });
            // Inside the anonymous listener, this refers to the listener, so the activity is
            // captured here for the unfreeze call.
            final PaySdkPrepareActivity mySelf = this;
            CustomDialog.setRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SnStatisticUtils.setClickEvent(applyClickStatisticsData());
                    CustomDialog.dismissDialog();
                    SNFundUnfreezeManager.getInstance().unFreezeNew(mySelf, unfreezeInfo.getUnfreezeUrl(), new SNFundUnfreezeManager.FundUnfreezeListener() {

                        @Override
                        public void onFundFreezeCallBack(KernelConfig.SDKResult result) {
                            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        }
                    });
                }
            });
            CustomDialog.show(getSupportFragmentManager(), args);
            return true;
        }
        return false;
    }

    /**
     * Each call starts from a fresh exposure map, so overwriting eleid here leaves maps handed out
     * earlier unchanged; this map goes with the unfreeze button.
     */
    private Map<String, String> applyClickStatisticsData() {
        Map<String, String> dataMap = dialogFreezeExposureStatisticsData();
        dataMap.put("eleid", "pit20200220130303095");
        return dataMap;
    }

    /**
     * Same page and module ids as the exposure map, with the eleid of the exit button in place of
     * the empty one.
     */
    private Map<String, String> noApplyClickStatisticsData() {
        Map<String, String> dataMap = dialogFreezeExposureStatisticsData();
        dataMap.put("eleid", "pit20200220140425376");
        return dataMap;
    }

    /**
     * Base statistics map for the unfreeze dialog, built as a new HashMap on each call; eleid is
     * empty for the exposure event and is replaced by the click maps.
     */
    public Map<String, String> dialogFreezeExposureStatisticsData() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("pageid", "JR010101003100010001");
        dataMap.put("modid", "div20200220130112235");
        dataMap.put("eleid", "");
        return dataMap;
    }


    /**
     * Returns true when the location dialogs take over the flow, after setting loadingLayout to
     * INVISIBLE; the flow then resumes through onReqPermissionPassed or ends with an SDK exit.
     * When no dialog is needed but location is still requested with "0", it starts location sync
     * and returns false.
     */
    protected boolean checkUserAuthorize(SecurityInfoBean data) {
        if (needCheckPermission(data)) {
            loadingLayout.setVisibility(View.INVISIBLE);
            Map<String, String> dialogInfos = new HashMap<>();
            String ifNeedLoc = data.getUserAuthorizeInfo().getLocationInfo();

            dialogInfos.put("title", data.getUserAuthorizeInfo().getAuthorizeInfoTitle());
            dialogInfos.put("trips", data.getUserAuthorizeInfo().getAuthorizeInfoContent());

            // Defaults to 3 when the server value is empty or the literal string "null". Any other
            // value goes to Integer.parseInt, which throws NumberFormatException here for a
            // non-numeric string; for example "5" gives 5.
            int maxPopUpTimes = 3;
            if (!TextUtils.isEmpty(data.getUserAuthorizeInfo().getMaxPopUpTimes()) && !"null".equals(data.getUserAuthorizeInfo().getMaxPopUpTimes())) {
                maxPopUpTimes = Integer.parseInt(data.getUserAuthorizeInfo().getMaxPopUpTimes());
            }

            // A location value of "0" means location is needed, and any other non-empty value
            // means it is not; the same test feeds isRequirementRiskRule.
            boolean locationFlag = "0".equals(ifNeedLoc);
            dialogInfos.put("locationInfo", ifNeedLoc);
            boolean hasShowLocation = SdkPreferenceUtil.getBoolean(PayKernelApplication.getInstance(),
                    "businessPermissionLocationShow", false);

            LogUtils.i(TAG, "checkUserAuthorize---hasShowLocation:" + hasShowLocation + "--locationFlag:" + locationFlag);
            SnStatisticUtils.log(TAG, "checkUserAuthorize---hasShowLocation:" + hasShowLocation + "--locationFlag:" + locationFlag);
            // Once the location notice has been shown, the privacy dialog is skipped and the
            // system permission step runs directly; otherwise the privacy dialog comes first and
            // records the notice when the user continues.
            if (hasShowLocation) {
                showSysPermissionDialog(dialogInfos, locationFlag, maxPopUpTimes);
            } else {
                showRiskPrivacyInfoDialog(dialogInfos, locationFlag, maxPopUpTimes, false);
            }
            return true;
        } else if (null != data && null != data.getUserAuthorizeInfo() && "0".equals(data.getUserAuthorizeInfo().getLocationInfo())) {
            syncAppLocation(true);
        }

        return false;
    }

    /**
     * Decides whether any dialog is needed. It returns false when the location info is missing or
     * empty, when the permission is granted and the notice was shown, when the timestamp list
     * already holds maxPopUpTimes entries, or when the risk rule already passes; it returns true
     * only otherwise. For example, a location value of "1" makes the rule pass, so the result is
     * false.
     */
    private boolean needCheckPermission(SecurityInfoBean data) {
        if (null != data && null != data.getUserAuthorizeInfo() && !TextUtils.isEmpty(data.getUserAuthorizeInfo().getLocationInfo())) {
            String ifNeedLoc = data.getUserAuthorizeInfo().getLocationInfo();

            //已开启定位权限且已提示授权定位时不弹框
            boolean ifLocationAuth = PermissionUtils.hasSelfPermissions(PayKernelApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION);

            boolean hasShowLocation = SdkPreferenceUtil.getBoolean(PayKernelApplication.getInstance(),
                    "businessPermissionLocationShow", false);
            LogUtils.i(TAG, "needCheckPermission--ifLocationAuth:" + ifLocationAuth + "--hasShowLocation:" + hasShowLocation);
            SnStatisticUtils.log(TAG, "needCheckPermission--ifLocationAuth:" + ifLocationAuth + "--hasShowLocation:" + hasShowLocation);
            if (ifLocationAuth && hasShowLocation) {
                return false;
            }

            //弹框次数满了
            int maxPopUpTimes = 3;
            if (!TextUtils.isEmpty(data.getUserAuthorizeInfo().getMaxPopUpTimes()) && !"null".equals(data.getUserAuthorizeInfo().getMaxPopUpTimes())) {
                maxPopUpTimes = Integer.parseInt(data.getUserAuthorizeInfo().getMaxPopUpTimes());
                // Stores the server limit process-wide. When there is no server value, the default
                // of 3 is used here but not stored.
                PayKernelApplication.setMaxPopToSettingTimes(maxPopUpTimes);
            }
            // The list holds the timestamps that checkJoinSysAppDetailTime adds when the user
            // continues in the privacy dialog; for example, a limit of 3 with three entries stops
            // further prompting.
            if (PayKernelApplication.getToSystemTimeList().size() >= maxPopUpTimes) {
                return false;
            }

            //满足风控放行条件时不弹框
            return !isRequirementRiskRule("0".equals(ifNeedLoc));
        }
        return false;
    }

    /**
     * 是否满足风控放行条件
     *
     * @param needLocation 是否需要定位权限
     */
    public boolean isRequirementRiskRule(boolean needLocation) {
        // Passes when location is not needed, or when the notice has been shown and
        // ACCESS_FINE_LOCATION is granted. For example, needed, shown and not granted gives false;
        // not needed gives true whatever the other two values are.
        boolean hasShowLocation = SdkPreferenceUtil.getBoolean(PayKernelApplication.getInstance(),
                "businessPermissionLocationShow", false);
        boolean ifLocationAuth = PermissionUtils.hasSelfPermissions(PayKernelApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION);
        return !needLocation || (hasShowLocation && ifLocationAuth);
    }

    /**
     * Does nothing when location is not needed. Otherwise it requests the permission directly when
     * PermissionUtils reports that a rationale can be shown, and in every other case it routes to
     * jumpToSysAppDetail. The answer to a direct request arrives in onRequestPermissionsResult.
     */
    private void showSysPermissionDialog(Map<String, String> dialogInfos, boolean locationFlag, int maxToSetting) {
        boolean canReqLocation = PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
        LogUtils.i(TAG, "showSysPermissionDialog, locationFlag:" + locationFlag + ", canReqLocation:" + canReqLocation);
        SnStatisticUtils.log(TAG, "showSysPermissionDialog, locationFlag:" + locationFlag + ", canReqLocation:" + canReqLocation);
        if (locationFlag) {
            //可再次申请时直接请求权限，否则引导到系统设置
            if (canReqLocation) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQ_ACCESS_FINE_LOCATION_CODE);
            } else {
                jumpToSysAppDetail(dialogInfos, locationFlag, maxToSetting);
            }
        }
    }

    /**
     * Tracks continue clicks in a process-wide timestamp list and returns true, without adding
     * anything, only when the list size equals maxToSetting. Otherwise it records the current time
     * and returns false. For example, with a limit of 3, entries at 0 and 100000 ms and now at
     * 200000 ms, the time is appended, the size becomes 3 and the result is false; the next call
     * returns true.
     */
    private boolean checkJoinSysAppDetailTime(int maxToSetting) {
        long nowTime = System.currentTimeMillis();
        LogUtils.d(TAG, "nowTime:" + nowTime + "-----------" + PayKernelApplication.getToSystemTimeList().size());
        if (PayKernelApplication.getToSystemTimeList().size() == maxToSetting) {
            return true;
        } else {
            // An empty list simply gets its first entry.
            if (PayKernelApplication.getToSystemTimeList().size() == 0) {
                PayKernelApplication.getToSystemTimeList().clear();
                PayKernelApplication.getToSystemTimeList().add(nowTime);
            } else {
                long firstArrayTime = PayKernelApplication.getToSystemTimeList().get(0);
                LogUtils.d(TAG, "firstArrayTime:" + firstArrayTime + "-----------" + PayKernelApplication.getToSystemTimeList().size());
                // Less than 300001 ms means a gap of at most 300000 ms, five minutes, from the
                // oldest entry; an older first entry is dropped before the append, so that branch
                // keeps the list size unchanged.
                if (nowTime - firstArrayTime < 300001) {
                    PayKernelApplication.getToSystemTimeList().add(nowTime);
                } else {
                    PayKernelApplication.getToSystemTimeList().remove(0);
                    PayKernelApplication.getToSystemTimeList().add(nowTime);
                }
            }
            return false;
        }
    }

    private Map<String, String> getPermissionMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageid", "JR010101004100090001");
        map.put("modid", "div20191211161456534");
        map.put("eleid", "pit20191211161624123");
        return map;
    }

    private Map<String, String> getPermissionClickMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageid", "JR010101004100090001");
        map.put("modid", "div20191211161456534");
        map.put("eleid", "pit20191211161624123");
        return map;
    }

    private Map<String, String> getPermissionCancelMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageid", "JR010101004100090001");
        map.put("modid", "div20191211161456534");
        map.put("eleid", "pit20191211161610272");
        return map;
    }

    /**
     * Shows a non-cancelable dialog and returns true only when both the lead URL and the
     * description are present; otherwise it returns false. The right button uses the server text,
     * or a fixed label when that text is empty. Cancel exits with ABORT; the other button opens
     * the information-collection H5 page and exits with ABORT whatever it returns. The exposure
     * event is sent after the dialog is shown.
     */
    public boolean showLeadCompletionDialog(final LeadCompletionInfo leadCompletionInfo) {
        if (null != leadCompletionInfo && !TextUtils.isEmpty(leadCompletionInfo.getLeadUrl())
                && !TextUtils.isEmpty(leadCompletionInfo.getDescribeMsg())) {
            Bundle args = new Bundle();
            args.putBoolean("isCancelable", false);
            CustomDialog.setLeftBtnTxt(args, R.string.paysdk_cancel);
            CustomDialog.setLeftBtnColor(args, R.color.paysdk_color_333333);

            if (TextUtils.isEmpty(leadCompletionInfo.getBtnText())) {
                CustomDialog.setRightBtnTxt(args, "补全资料");
            } else {
                CustomDialog.setRightBtnTxt(args, leadCompletionInfo.getBtnText());
            }
            CustomDialog.setContent(args, leadCompletionInfo.getDescribeMsg());
            CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SnStatisticUtils.setClickEvent(getLeadCompletionDialogCancelClickStatisticsData());
                    CustomDialog.dismissDialog();
                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                }
            });

            final PaySdkPrepareActivity mySelf = this;
            CustomDialog.setRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SnStatisticUtils.setClickEvent(getLeadCompletionDialogInfoClickStatisticsData());
                    CustomDialog.dismissDialog();
                    SNPayH5Manager.getInstance().routeToInfoCollect(mySelf, leadCompletionInfo.getLeadUrl(), new SNPayH5Manager.H5BusinessListener() {
                        @Override
                        public void onBusinessCallBack(KernelConfig.SDKResult result) {
                            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        }
                    });
                }
            });
            CustomDialog.show(getSupportFragmentManager(), args);

            SnStatisticUtils.setExposureEvent(getLeadCompletionDialogExposureStatisticsData());

            return true;
        }
        return false;
    }

    /**
     * Base statistics map for the lead-completion dialog, rebuilt on each call; the two click maps
     * below copy it and set their own eleid.
     */
    private Map<String, String> getLeadCompletionDialogExposureStatisticsData() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("pageid", "JR010101003100090020");
        dataMap.put("pageName", "SDK收银台-反洗钱支付前补全信息提示页面");
        dataMap.put("cashier", "02");
        dataMap.put("orderType", "00");
        dataMap.put("modid", "div20210520160113639");
        dataMap.put("eleid", "");
        return dataMap;
    }

    /**
     * Used by the cancel button of the lead-completion dialog.
     */
    private Map<String, String> getLeadCompletionDialogCancelClickStatisticsData() {
        Map<String, String> dataMap = getLeadCompletionDialogExposureStatisticsData();
        dataMap.put("eleid", "pit20210520160742537");
        return dataMap;
    }

    /**
     * Used by the button that opens the information-collection page.
     */
    private Map<String, String> getLeadCompletionDialogInfoClickStatisticsData() {
        Map<String, String> dataMap = getLeadCompletionDialogExposureStatisticsData();
        dataMap.put("eleid", "pit20210520160220306");
        return dataMap;
    }

    protected interface OnCustomPermissionListener {
        void onCustomAgree();
    }

    /**
     * Shows the privacy dialog with a custom layout. isToSystem decides where a continue that
     * cannot proceed goes: true opens system settings directly, false goes through the system
     * permission step.
     */
    private void showRiskPrivacyInfoDialog(Map<String, String> dialogInfos, final boolean locationFlag, final int maxToSetting, final boolean isToSystem) {
        Bundle args = new Bundle();
        CustomDialog.setLeftBtnTxt(args, R.string.paysdk_think_again);
        CustomDialog.setRightBtnTxt(args, R.string.paysdk_continue);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before exiting so the dialog does not stay attached when the SDK ends.
                CustomDialog.dismissDialog();
                //退出支付SDK
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog.dismissDialog();
                // Records the notice as shown before the checks below, because
                // checkJoinSysAppDetailTime's callers and isRequirementRiskRule and
                // syncAppLocation read this persisted flag; if it were recorded afterwards they
                // would see the old value.
                if (locationFlag) {
                    SdkPreferenceUtil.putBoolean(CashierApplication.getInstance(),
                            "businessPermissionLocationShow", true);
                }
                // This call also records the click in the timestamp list. Reaching the limit lets
                // the flow continue without the permission, in the same way as when the risk rule
                // passes.
                if (checkJoinSysAppDetailTime(maxToSetting)) {
                    loadingLayout.setVisibility(View.VISIBLE);
                    syncAppLocation(locationFlag);
                    onReqPermissionPassed(false);
                } else if (isRequirementRiskRule(locationFlag)) {
                    loadingLayout.setVisibility(View.VISIBLE);
                    //定位拉取
                    syncAppLocation(locationFlag);
                    onReqPermissionPassed(false);
                } else {
                    // toSysSetting is set so that onResume finishes the flow on return, and
                    // isNeedLocation carries the need across the trip. Setting the business-dialog
                    // flag makes a later jumpToSysAppDetail go straight to settings instead of
                    // showing this dialog again.
                    if (isToSystem) {
                        isNeedLocation = locationFlag;
                        ActivityUtil.jumpToSysAppDetail(PaySdkPrepareActivity.this);
                        toSysSetting = true;
                    } else {
                        PayKernelApplication.setShowBusinessDialogFlag(true);
                        showSysPermissionDialog(dialogInfos, locationFlag, maxToSetting);
                    }
                }
            }
        });

        View dialogLayout = getLayoutInflater().inflate(R.layout.paysdk_dialog_risk_privacy_info, null);
        TextView title = (TextView) dialogLayout.findViewById(R.id.paysdk_dialog_rpi_title);
        TextView locationInfo = (TextView) dialogLayout.findViewById(R.id.paysdk_dialog_rpi_locationinfo);
        TextView trips = (TextView) dialogLayout.findViewById(R.id.paysdk_dialog_rpi_trips);

        // The title and trips texts replace the layout's defaults only when they are non-empty.
        if (null != dialogInfos) {
            String titleName = dialogInfos.get("title");
            String tripsInfo = dialogInfos.get("trips");

            boolean ifLocationAuth = PermissionUtils.hasSelfPermissions(PayKernelApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION);
            boolean hasShowLocation = SdkPreferenceUtil.getBoolean(PayKernelApplication.getInstance(),
                    "businessPermissionLocationShow", false);
            if (!TextUtils.isEmpty(titleName)) {
                title.setText(titleName);
            }
            // Without a location need, the location note is always hidden; with one, it stays
            // visible until the notice has been shown and the permission has been granted.
            if (locationFlag) {
                //已提示过且已授权定位时隐藏定位说明
                if (hasShowLocation) {
                    if (ifLocationAuth) {
                        locationInfo.setVisibility(View.GONE);
                    } else {
                        locationInfo.setVisibility(View.VISIBLE);
                    }
                } else {
                    locationInfo.setVisibility(View.VISIBLE);
                }
            } else {
                locationInfo.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(tripsInfo)) {
                trips.setText(tripsInfo);
            }
        }
        CustomDialog.setContentLayoutView(dialogLayout);
        CustomDialog.setLeftBtnColor(args, R.color.paysdk_color_333333);
        CustomDialog.setDialogBackground(args, R.drawable.paysdk_bg_buttongray_normal);
        CustomDialog.show(getSupportFragmentManager(), args);
    }

    /**
     * Goes straight to system settings when the business-dialog flag is set, which this class does
     * after a continue in the privacy dialog. Otherwise it first shows the privacy dialog with
     * isToSystem true, and a continue there that cannot proceed opens settings.
     */
    private void jumpToSysAppDetail(Map<String, String> dialogInfos, boolean locationFlag, int maxToSetting) {
        boolean isShow = PayKernelApplication.isShowBusinessDialogFlag();
        LogUtils.d(TAG, "jumpToSysAppDetail:" + isShow + "-" + locationFlag);
        if (isShow) {
            isNeedLocation = locationFlag;
            ActivityUtil.jumpToSysAppDetail(this);
            toSysSetting = true;
        } else {
            showRiskPrivacyInfoDialog(dialogInfos, locationFlag, maxToSetting, true);
        }
    }


    /**
     * Starts location sync only when location is needed, the notice was shown, the permission is
     * granted and no location is cached yet; otherwise it does nothing, so repeated calls do not
     * start a new sync once a location exists.
     */
    private void syncAppLocation(boolean locationFlag) {
        boolean hasShowLocation = SdkPreferenceUtil.getBoolean(PayKernelApplication.getInstance(),
                "businessPermissionLocationShow", false);
        boolean ifLocationAuth = PermissionUtils.hasSelfPermissions(PayKernelApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationFlag && hasShowLocation && ifLocationAuth) {
            if (null == PayKernelApplication.getLocation()) {
                KernelSdkLocationUtil.startSyncLocation(this);
            }
        }
    }

    /**
     * Returns true when the scene is "1", "2", "3", "4" or "6" and has been handled; a null or any
     * other scene returns false, so the caller runs its normal path. The bean must not be null.
     */
    protected boolean executeNewSingleClickPay(final CashierResponseInfoBean cashierResponseInfoBean) {
        String payResultScene = cashierResponseInfoBean.getPayResultScene();
        if (null != payResultScene) {
            SingleClickPayResult singleClickPayResult = cashierResponseInfoBean.getSingleClickPayResult();
            if ("1".equals(cashierResponseInfoBean.getPayResultScene())) {//成功
                if (null != singleClickPayResult) {
                    FastPayLoadingManager.getInstance().showFastPaySuccess(singleClickPayResult.getPaySuccessInfo());
                }
                // new Handler() binds to the calling thread's Looper. The 1000 ms delay keeps the
                // success state on screen before the success and lead handling runs, which exits
                // with SUCCESS when there is no fast-pay result.
                Handler mhandle = new Handler();
                mhandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        executeNewSinglePaySuccess(cashierResponseInfoBean);
                    }
                }, 1000);
            } else if ("2".equals(cashierResponseInfoBean.getPayResultScene())) {
                // Scene "2" records the pay order id, dismisses loading and passes the security
                // and lead info to toNewFastPayGuide; with no fast-pay result nothing happens, but
                // true is still returned.
                if (null != singleClickPayResult) {
                    if (null != cashierResponseInfoBean.getOrderInfo()) {
                        SNPay.getInstance().setPayOrderId(cashierResponseInfoBean.getOrderInfo().getPayOrderId());
                    }
                    FastPayLoadingManager.getInstance().dissmissLoading();
                    SingleClickPayNewLeadInfo singleClickPayNewLeadInfo = singleClickPayResult.getSingleClickPayLeadInfo();
                    toNewFastPayGuide(singleClickPayResult.getSecurity(), singleClickPayNewLeadInfo, isFastPayToEbuy(singleClickPayResult));
                }
            } else if ("3".equals(cashierResponseInfoBean.getPayResultScene())) {
                // Scene "3" stores the cashier serial number when it is non-empty and then shows
                // the failure; with no fast-pay result it exits with ABORT at once.
                if (singleClickPayResult != null) {
                    if (null != cashierResponseInfoBean.getShowCashierSerialNo() && false == TextUtils.isEmpty(cashierResponseInfoBean.getShowCashierSerialNo())) {
                        SNPay.getInstance().lastShowCashierSerialNo = cashierResponseInfoBean.getShowCashierSerialNo();

                    }
                    executeSinglePayFail(singleClickPayResult);
                } else {
                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                }
            } else if ("6".equals(cashierResponseInfoBean.getPayResultScene())) {
                // Scene "6" shows the timeout state, then after 1000 ms dismisses loading and
                // exits with CONTINUE_PAY_TIMEOUT.
                FastPayLoadingManager.getInstance().showFastPayTimeOut("");
                Handler mhandle = new Handler();
                mhandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FastPayLoadingManager.getInstance().dissmissLoading();
                        SDKUtils.exitSDK(SNPay.SDKResult.CONTINUE_PAY_TIMEOUT);
                    }
                }, 1000);
            } else if ("4".equals(cashierResponseInfoBean.getPayResultScene())) {
                // Scene "4" sets the pay order id and shows the verification message, then after
                // 1000 ms dismisses loading and opens the matching verification screen.
                if (null != cashierResponseInfoBean.getOrderInfo()) {
                    SNPay.getInstance().setPayOrderId(cashierResponseInfoBean.getOrderInfo().getPayOrderId());
                }
                FastPayLoadingManager.getInstance().showVerifyMsg(ResUtil.getString(R.string.paysdk_fastpay_loading_verify));
                Handler mhandle = new Handler();
                mhandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FastPayLoadingManager.getInstance().dissmissLoading();
                        toSingleClickPayAuth(cashierResponseInfoBean);
                    }
                }, 1000);
            } else {
                return false;
            }

        } else {
            return false;
        }
        return true;
    }

    /**
     * Picks one verification: face when a face element exists, otherwise password for security
     * type "1" or SMS for "2". With no result, no security block or any other type, nothing opens.
     * ABORT or GOBACK from any of these screens falls back to initNoFastPay, and other results are
     * ignored here.
     */
    private void toSingleClickPayAuth(CashierResponseInfoBean cashierResponseInfoBean) {
        SingleClickPayResult singleClickPayResult = cashierResponseInfoBean.getSingleClickPayResult();
        if (null != singleClickPayResult) {
            SNFastPayManager.OpenListener openListener = new SNFastPayManager.OpenListener() {
                @Override
                public void onOpenCallBack(KernelConfig.SDKResult result, Bundle bundle) {
                    switch (result) {
                        case ABORT:
                        case GOBACK:
                            initNoFastPay();
                            break;
                        default:
                            break;
                    }

                }
            };
            if (null != singleClickPayResult.getValidateFaceElement()) {
                singleClickPayFaceAuth(singleClickPayResult, openListener);
                return;
            }
            SingleClickPaySecurity singleClickPaySecurity = singleClickPayResult.getSecurity();
            if (null != singleClickPaySecurity) {
                if ("1".equals(singleClickPaySecurity.getSecurityType())) {//验密

                    SingleClickPayPwdInfo singleClickPayPwdInfo = singleClickPaySecurity.getOcpayPwd();
                    singleClickPayPwdAuth(cashierResponseInfoBean, singleClickPayPwdInfo, openListener);
                } else if ("2".equals(singleClickPaySecurity.getSecurityType())) {//验短信
                    singleClickPaySmsAuth(cashierResponseInfoBean, singleClickPaySecurity, openListener);
                }
            }
        }

    }

    /**
     * With no fast-pay result it exits with SUCCESS at once. For a DirectPayPrepareActivity it
     * first stores the success URL when it is non-empty and the pay order id when order info
     * exists, then runs the lead handling.
     */
    public void executeNewSinglePaySuccess(CashierResponseInfoBean cashierResponseInfoBean) {
        if (cashierResponseInfoBean.getSingleClickPayResult() == null) {
            SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
            return;
        }
        SingleClickPayNewLeadInfo singleClickPayNewLeadInfo = cashierResponseInfoBean.getSingleClickPayResult().getSingleClickPayLeadInfo();
        if (this instanceof DirectPayPrepareActivity) {
            if (!TextUtils.isEmpty(cashierResponseInfoBean.getPaySuccessUrl())) {
                SNPay.getInstance().setPaySuccessUrl(cashierResponseInfoBean.getPaySuccessUrl());
            }
            if (null != cashierResponseInfoBean.getOrderInfo()) {
                SNPay.getInstance().setPayOrderId(cashierResponseInfoBean.getOrderInfo().getPayOrderId());
            }
        }
        executeSuccessAndLead(singleClickPayNewLeadInfo);
    }

    /**
     * Null lead info ends with SUCCESS. When the guide manager asks for the new-account freeze
     * flow, that flow starts with the lead's guide URL, and only its SUCCESS exits the SDK.
     * Otherwise the fast-pay open-or-update guide runs with the lead type.
     */
    private void executeSuccessAndLead(SingleClickPayNewLeadInfo singleClickPayNewLeadInfo) {
        if (null != singleClickPayNewLeadInfo) {
            if (PaySdkGuideManager.getInstance().isGuideNewAccountFreeze(singleClickPayNewLeadInfo)) {
                String nineUrl = singleClickPayNewLeadInfo.getNineElementGuideUrl();
                SNNewAccountFreezeManager.getInstance().startNewAccountFreezeLib(this, nineUrl, "", false, new SNNewAccountFreezeManager.NewAccountFreezeListener() {

                    @Override
                    public void onNewAccountFreezeCallBack(KernelConfig.SDKResult result) {
                        switch (result) {
                            case SUCCESS:
                                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                                break;
                            default:
                                break;
                        }
                    }
                });
                return;
            }
            SNFastPayManager.getInstance().openOrUpdateFastPay(this, singleClickPayNewLeadInfo.getLeadType(), singleClickPayNewLeadInfo);
        } else {
            SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
        }
    }

    /**
     * Shows the failure with a description built by joining the first detail's channel and
     * description; for example, channel "A" and description "B" give "AB". After 1000 ms it
     * dismisses loading. An ebuy fast pay reports the error with a title, and any other goes to
     * initNoFastPay.
     */
    public void executeSinglePayFail(final SingleClickPayResult singleClickPayResult) {
        String statusDesc = "";
        try {
            // Only the first failure detail is used. A missing part or an empty list leaves
            // statusDesc empty.
            SingleClickPayFailInfoList singleClickPayFailInfoList = singleClickPayResult.getCyclePayFailInfo().getCyclePayFailDetailList().get(0);
            statusDesc = singleClickPayFailInfoList.getCyclePayFailChannel() + singleClickPayFailInfoList.getCyclePayFaiDesc();
        } catch (NullPointerException | IndexOutOfBoundsException e) {

        }
        FastPayLoadingManager.getInstance().showFastPayFailed(statusDesc);
        Handler mhandle = new Handler();
        mhandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                FastPayLoadingManager.getInstance().dissmissLoading();
                if (isFastPayToEbuy(singleClickPayResult)) {

                    // Default title; it is replaced by the server's fail title when the fail info
                    // and its title are present.
                    String titleSdk = ResUtil.getString(R.string.paysdk_fastpay_failed);
                    //接口来的数据
                    titleSdk = (null != singleClickPayResult && null != singleClickPayResult.getCyclePayFailInfo()
                            && !TextUtils.isEmpty(singleClickPayResult.getCyclePayFailInfo().getCyclePayFailTiTle()) ? singleClickPayResult.getCyclePayFailInfo().getCyclePayFailTiTle() : titleSdk);
                    SDKUtils.singleClickError(titleSdk, true);

                } else {
                    initNoFastPay();
                }
            }
        }, 1000);
    }

    /**
     * 由子类覆盖实现
     */
    public void toNewFastPayGuide(SingleClickPaySecurity security, SingleClickPayNewLeadInfo singleClickPayNewLeadInfo, boolean iseBuyFastPay) {

    }
}
