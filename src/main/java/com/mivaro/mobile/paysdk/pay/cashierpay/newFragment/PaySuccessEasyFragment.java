/*
 * Plays a three-step success animation and then ends the SDK with a success result. onCreate loads
 * one scale and two alpha animations. onCreateView binds the views and starts the chain: the oval
 * scales, its end starts the hook fade that reveals the hook, and that end starts the text fade,
 * whose end calls SDKUtils.exitSDK with SUCCESS. Back presses are always swallowed, so the page
 * leaves only through that final step.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment;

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
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;

public class PaySuccessEasyFragment extends NewPayBaseFragment {
    private ImageView ovalImageView;
    private ImageView hookImageView;
    private SheetPayTitleBar succsssTitleBar;
    private TextView comTextView;

    private View rootView;
    /**
     * hookAnim and txtAnim come from the same resource but are loaded as separate objects. An
     * Animation holds a single listener, so sharing one object would let the text listener replace
     * the hook listener.
     */
    private Animation ovalAnim, hookAnim, txtAnim;

    private void initView() {
        succsssTitleBar = (SheetPayTitleBar) getView(rootView, R.id.sheet_pay_success_titlebar);
        ovalImageView = (ImageView) getView(rootView, R.id.sheet_success_pay_img);
        hookImageView = (ImageView) getView(rootView, R.id.sheet_success_pay_comp);
        comTextView = (TextView) getView(rootView, R.id.sheet_success_pay_txt);
        succsssTitleBar.initTitleBar(R.string.paysdk_app_title_sdk, 1, 1001);
        showSuccess();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // baseSheetActivity must already be set by onCreate, because the animations are loaded
        // with it.
        ovalAnim = AnimationUtils.loadAnimation(baseSheetActivity, R.anim.sheet_pay_sdk_scale);
        hookAnim = AnimationUtils.loadAnimation(baseSheetActivity, R.anim.sheet_pay_sdk_alpha);
        txtAnim = AnimationUtils.loadAnimation(baseSheetActivity, R.anim.sheet_pay_sdk_alpha);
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

    private void showSuccess() {

        // The listener is attached right after the start call, which still happens before the
        // first animated frame, so the end callback reaches it.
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

    /**
     * The hook image is made visible only when its fade begins. Its end hands over to the text
     * fade.
     */
    private void hookAnim() {

        hookImageView.startAnimation(hookAnim);
        hookAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                hookImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                txtAnim();
            }
        });
    }

    /**
     * This is the final link of the chain. The text becomes visible as its fade starts, and the
     * SDK is closed with SUCCESS once the fade ends.
     */
    private void txtAnim() {
        comTextView.startAnimation(txtAnim);
        txtAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                comTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
            }
        });

    }
}
