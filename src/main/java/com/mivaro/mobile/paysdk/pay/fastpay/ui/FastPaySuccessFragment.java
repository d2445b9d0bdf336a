/*
 * Plays the payment-success screen as a chain of three animations and then closes the SDK with a
 * success result. onCreate loads the animations and reads the pay result from the fragment
 * arguments. showSuccess scales payImage, its end starts hookAnim fading in completeImage, whose
 * end starts txtAnim fading in successText. The end of that last animation calls
 * executeSinglePaySuccess, which either exits at once or first shows a toast dialog for 3000 ms.
 * Back presses are always consumed, so the chain's end is the screen's only exit.
 */
package com.mivaro.mobile.paysdk.pay.fastpay.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayResult;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPaySuccessInfo;
import com.mivaro.mobile.paysdk.pay.common.SingleClickPayToastDialog;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;

public class FastPaySuccessFragment extends FastPayHandlerFragment {
    private View rootView;
    private SheetPayTitleBar titleBar;
    private ImageView payImage;
    private ImageView completeImage;
    private TextView successText;
    /**
     * Read from the "singleClickPayResult" argument; when null, the SDK exits as soon as the
     * animations finish.
     */
    private SingleClickPayResult singleClickResult;

    private Animation scaleAnim;
    private Animation alphaAnim;
    private Animation textAnim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleAnim = AnimationUtils.loadAnimation(baseSheetActivity, R.anim.sheet_pay_sdk_scale);
        alphaAnim = AnimationUtils.loadAnimation(baseSheetActivity, R.anim.sheet_pay_sdk_alpha);
        // Loaded as its own instance from the same resource as alphaAnim, so each view gets a
        // separate Animation object with its own listener.
        textAnim = AnimationUtils.loadAnimation(baseSheetActivity, R.anim.sheet_pay_sdk_alpha);
        getArguments().getString("url");
        singleClickResult = getArguments().getParcelable("singleClickPayResult");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.paysdk2_fastpay_success_fragment, null);
        interceptViewClickListener(rootView);
        initView();
        return rootView;
    }

    /**
     * 无痛支付结果处理<br/>
     * 弹出Toast，随后退出收银台
     */
    private void executeSinglePaySuccess() {
        // Three outcomes: no result exits at once, a result with success info shows the toast
        // dialog and then exits, and a result without success info exits at once.
        if (null == singleClickResult) {
            exitSdkSuccess();
        } else {
            SingleClickPaySuccessInfo singleClickSuccessInfo = singleClickResult.getPaySuccessInfo();
            if (null != singleClickSuccessInfo) {
                Bundle args = new Bundle();
                // The dialog receives the promotion description under "money" and the final pay
                // channel under "channel".
                args.putString("money", singleClickSuccessInfo.getPromotionDesc());
                args.putString("channel", singleClickSuccessInfo.getFinalPayChannel());
                SingleClickPayToastDialog.show(getFragmentManager(), args, 3000L, new SingleClickPayToastDialog.TimeEndListener() {
                    @Override
                    public void timeEnd() {
                        // The exit is made in the timer callback, so the SDK closes only after the
                        // dialog's 3000 ms have run out.
                        SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                    }
                });
            } else {
                exitSdkSuccess();
            }
        }
    }

    /**
     * 支付成功动画
     */
    private void hookAnim(){
        completeImage.startAnimation(alphaAnim);
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Visibility is set when the fade begins, so the check mark appears together with
                // its animation.
                completeImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Second step ends by starting the text fade, the last step of the chain.
                txtAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 退出sdk，支付成功
     */
    private void exitSdkSuccess(){
        SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
    }

    @Override
    public boolean interceptBackPressed() {
        // Always true: the user cannot leave with the back key, only through
        // executeSinglePaySuccess.
        return true;
    }

    private void initView() {
        titleBar = getView(rootView, R.id.sheet_pay_success_titlebar);

        payImage = getView(rootView, R.id.sheet_success_pay_img);
        completeImage = getView(rootView, R.id.sheet_success_pay_comp);
        successText = getView(rootView, R.id.sheet_success_pay_txt);
        titleBar.initTitleBar(R.string.paysdk_null, 1, 1001);
        // The title bar is set up before showSuccess starts the chain, so it is ready when the
        // animations begin.
        showSuccess();
    }

    private void showSuccess() {
        // First step of the chain; its end callback starts hookAnim.
        payImage.startAnimation(scaleAnim);
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hookAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 支付成功最后的动画
     */
    private void txtAnim(){
        successText.startAnimation(textAnim);
        textAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                successText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The final animation's end is what triggers the result handling and the exit from
                // the SDK.
                executeSinglePaySuccess();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
