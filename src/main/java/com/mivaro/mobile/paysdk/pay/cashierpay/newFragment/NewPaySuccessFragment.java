/*
 * Shows a payment-success screen as a chain of three animations: the oval scales, then the hook
 * fades in, then the text fades in. Each step starts from the previous animation's end callback.
 * When the text animation ends, the arguments bundle kept in pwdBundle decides what comes next.
 * The checks run in order and the first one that matches opens a follow-up guide: account freeze,
 * fast pay, fingerprint, simple password or jot pay. When nothing matches, the SDK exits with
 * success. interceptBackPressed returns true throughout.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.SNNewAccountFreezeManager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.pay.PaySdkGuideManager;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayNewLeadInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.pay.PayLeadInfo;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;
import com.mivaro.mobile.paysdk.pay.password.fastpay.FastPayGuideActivity;
import com.mivaro.mobile.paysdk.pay.password.flashingpay.FlashingPayActivity;
import com.mivaro.mobile.paysdk.pay.qpayfirst.PaySuccessActivity;

/**
 * 支付成功Fragment
 *
 */
public class NewPaySuccessFragment extends NewPayBaseFragment {
    private ImageView ovalImageView;
    private ImageView hookImageView;
    private TextView comTextView;
    private View rootView;
    private SheetPayTitleBar succsssTitleBar;
    private Animation ovalAnim, hookAnim, txtAnim;
    /**
     * Holds the fragment arguments. When there are none it stays null, and the chain always ends
     * by exiting the SDK with success.
     */
    private Bundle pwdBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each loadAnimation call inflates its own instance, so hook and text use separate objects
        // even though they share one resource, and their listeners do not replace each other.
        ovalAnim = AnimationUtils.loadAnimation(baseSheetActivity, R.anim.sheet_pay_sdk_scale);
        hookAnim = AnimationUtils.loadAnimation(baseSheetActivity, R.anim.sheet_pay_sdk_alpha);
        txtAnim = AnimationUtils.loadAnimation(baseSheetActivity, R.anim.sheet_pay_sdk_alpha);
        if (getArguments() != null) {
            pwdBundle = getArguments();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sheet_pay_success_fragment, null);
        interceptViewClickListener(rootView);
        initView();
        return rootView;
    }

    @Override
    public boolean interceptBackPressed() {
        return true;
    }

    private void initView() {
        succsssTitleBar = (SheetPayTitleBar) getView(rootView, R.id.sheet_pay_success_titlebar);

        ovalImageView = (ImageView) getView(rootView, R.id.sheet_success_pay_img);
        hookImageView = (ImageView) getView(rootView, R.id.sheet_success_pay_comp);
        comTextView = (TextView) getView(rootView, R.id.sheet_success_pay_txt);
        //标题
        succsssTitleBar.initTitleBar(R.string.paysdk_null, 1, 1001);
        showSuccess();
    }

    /**
     * 显示成功图标
     */
    private void showSuccess() {
        // The hook animation starts only from this animation's end callback, so the three steps
        // play one after another.
        ovalImageView.startAnimation(ovalAnim);
        ovalAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hookAnim();
            }
        });
    }

    private void hookAnim() {
        hookImageView.startAnimation(hookAnim);
        hookAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The hook becomes visible only when its fade begins, after the oval animation has
                // finished.
                hookImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The text fade, and with it the routing decision, waits for the hook fade to end.
                txtAnim();
            }
        });
    }

    private void txtAnim() {
        comTextView.startAnimation(txtAnim);
        txtAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Like the hook, the text is made visible only as its own fade begins.
                comTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Branches are tried in order and only the first match runs. Both account-freeze
                // checks are tried before any other guide, and the fast-pay, fingerprint and
                // jot-pay guides also need isDirectPay to be false.
                if (pwdBundle != null && PaySdkGuideManager.getInstance().isGuideNewAccountFreeze((PayLeadInfo) pwdBundle.getParcelable("leadInfo"))) {
                    PayLeadInfo payLeadInfo = pwdBundle.getParcelable("leadInfo");
                    // Opens the account-freeze flow with the lead info's guide URL. Only a SUCCESS
                    // result exits the SDK; any other result leaves this screen in place.
                    SNNewAccountFreezeManager.getInstance().startNewAccountFreezeLib(getActivity(), payLeadInfo.getNineElementGuideUrl(), "", false, new SNNewAccountFreezeManager.NewAccountFreezeListener() {
                        @Override
                        public void onNewAccountFreezeCallBack(KernelConfig.SDKResult sdkResult) {
                            switch (sdkResult) {
                                case SUCCESS:
                                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });

                } else if (pwdBundle != null && PaySdkGuideManager.getInstance().isGuideNewAccountFreeze
                        ((SingleClickPayNewLeadInfo) pwdBundle.getParcelable("singleClickPayNewLeadInfo"))) {
                    SingleClickPayNewLeadInfo singleClickPayNewLeadInfo = pwdBundle.getParcelable("singleClickPayNewLeadInfo");
                    // Same freeze flow as the previous branch, but driven by the single-click lead
                    // info stored under its own key.
                    SNNewAccountFreezeManager.getInstance().startNewAccountFreezeLib(getActivity(), singleClickPayNewLeadInfo.getNineElementGuideUrl(), "", false, new SNNewAccountFreezeManager.NewAccountFreezeListener() {
                        @Override
                        public void onNewAccountFreezeCallBack(KernelConfig.SDKResult sdkResult) {
                            switch (sdkResult) {
                                case SUCCESS:
                                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                } else if (pwdBundle != null && PaySdkGuideManager.getInstance().isGuideNewFastPay((PayLeadInfo) pwdBundle.getParcelable("leadInfo"))) {
                    PayLeadInfo payLeadInfo = pwdBundle.getParcelable("leadInfo");
                    // Passes the single-click lead info from the bundle along with the lead type.
                    // If that key is absent, getParcelable yields null.
                    SNFastPayManager.getInstance().openOrUpdateFastPay(getActivity(), payLeadInfo.getLeadType(), (SingleClickPayNewLeadInfo) pwdBundle.getParcelable("singleClickPayNewLeadInfo"));
                } else if (!SNPay.getInstance().isDirectPay && pwdBundle != null && PaySdkGuideManager.getInstance().isGuideFastPay((PayLeadInfo) pwdBundle.getParcelable("leadInfo"))) {
                    // Forwards only the singleClickPayLeadInfo entry, not the whole bundle.
                    Intent fastpay = new Intent(getActivity(), FastPayGuideActivity.class);
                    fastpay.putExtra("singleClickPayLeadInfo", (Parcelable) pwdBundle.getParcelable("singleClickPayLeadInfo"));
                    startActivity(fastpay);
                } else if (!SNPay.getInstance().isDirectPay && pwdBundle != null && PaySdkGuideManager.getInstance().isGuideFingerPrint((PayLeadInfo) pwdBundle.getParcelable("leadInfo"))) {
                    PaySdkGuideManager.getInstance().toFingerManager(getActivity(), false, PaySdkGuideManager.FingerSource.FROM_PAYSUCCESS_GUIDE, "");
                } else if (pwdBundle != null && PaySdkGuideManager.getInstance().isGuideSimplePwd((PayLeadInfo) pwdBundle.getParcelable("leadInfo"))) {//易付密码
                    Intent intent = new Intent(baseSheetActivity, PaySuccessActivity.class);
                    // The whole arguments bundle is copied into the intent, so the next activity
                    // sees every key this fragment received.
                    intent.putExtras(pwdBundle);
                    startActivity(intent);
                } else if (!SNPay.getInstance().isDirectPay && pwdBundle != null && PaySdkGuideManager.getInstance().isGuideJotPay((PayLeadInfo) pwdBundle.getParcelable("leadInfo"))) {
                    Intent fintent = new Intent(baseSheetActivity, FlashingPayActivity.class);
                    // Both extras default to an empty string when the key is absent from the
                    // bundle.
                    fintent.putExtra("tipMsg", pwdBundle.getString("jotPayTip", ""));
                    fintent.putExtra("jotPayAgreement", pwdBundle.getString("jotPayAgreement", ""));
                    startActivity(fintent);
                } else {
                    // Reached when the bundle is null or no guide check matches.
                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                }
            }
        });
    }
}
