/*
 * Shows the fast-pay guide and acts on the user's choice. onCreate builds the image loader.
 * onCreateView then inflates the layout, wires the views and clicks, fills the guide text from the
 * SingleClickPayLeadInfo extra of the host activity's intent, and starts both banner loads, all of
 * which read the shared leadInfo field. The protocol label and the "learn more" span open H5
 * pages, cancel counts a refusal in preferences and leaves the SDK, and the button starts the
 * fast-pay opening flow.
 */
package com.mivaro.mobile.paysdk.pay.password.fastpay;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.pay.CashierApplication;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.SingleClickPayLeadInfo;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.common.imagework.ImageNetListener;
import com.mivaro.mobile.paysdk.pay.common.imagework.ImageWorker;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.SdkPreferenceUtil;
import com.mivaro.mobile.paysdk.pay.password.manager.PasswordActionManager;

public class FastPayGuideFragment extends BaseFragment implements View.OnClickListener {
    private TextView protocolLabel;
    private TextView cancelLabel;
    private ImageView campImage;
    private ImageView saleImage;
    private TextView guideLabel;
    private View payButton;
    /**
     * Created in onCreate and cleared in onDestroy; both banner loads call it without a null
     * check, so it must exist before onCreateView.
     */
    ImageLoader imageLoader;
    /**
     * Read from the intent in initData and stays null when the extra is absent, so every reader
     * checks it before use.
     */
    SingleClickPayLeadInfo leadInfo;

    /**
     * Requests the campaign banner only when a coupon link exists, passing the bundled guide
     * background drawable to the listener; an exception from a bad link is logged instead of
     * breaking view creation.
     */
    private void loadCampImage() {
        if (leadInfo != null) {
            if (!TextUtils.isEmpty(leadInfo.getOpenSingleClickRtnCouponLink())) {
                ImageLoader.ImageListener listener = ImageNetListener.getImageListener(campImage, R.drawable.paysdk_fastpay_guide_bg);
                try {
                    imageLoader.get(leadInfo.getOpenSingleClickRtnCouponLink(), listener);
                } catch (Exception e) {
                    LogUtils.e("campImg is illegal " + e.getMessage());
                }
            }
        }
        // Made visible in every case, unlike the sale image, so this slot shows even when nothing
        // was requested.
        campImage.setVisibility(View.VISIBLE);
    }

    /**
     * Follows the campaign banner's pattern, but passes no fallback drawable (0) and shows the
     * view only when a sale link is present.
     */
    private void loadSaleImage() {
        if (leadInfo != null) {
            if (!TextUtils.isEmpty(leadInfo.getOpenSingleClickRtnSaleLink())) {
                ImageLoader.ImageListener listener = ImageNetListener.getImageListener(saleImage, 0);
                try {
                    imageLoader.get(leadInfo.getOpenSingleClickRtnSaleLink(), listener);
                } catch (Exception e) {
                    LogUtils.e("saleImg is illegal " + e.getMessage());
                }
                saleImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads, increments and stores the fastPayNoAskCount preference, starting from 0 when it is
     * unset; for example, a stored 2 becomes 3.
     */
    private void incrementNoAskCount() {
        int count = SdkPreferenceUtil.getInt(CashierApplication.getInstance(), "fastPayNoAskCount", 0);
        count = count + 1;
        SdkPreferenceUtil.putInt(CashierApplication.getInstance(), "fastPayNoAskCount", count);
    }

    private void initView(View mRootView) {
        campImage = (ImageView) mRootView.findViewById(R.id.paysdk_fastpay_camp_img);
        saleImage = (ImageView) mRootView.findViewById(R.id.paysdk_fastpay_sale_img);
        guideLabel = (TextView) mRootView.findViewById(R.id.paysdk_fastpay_lab);
        protocolLabel = (TextView) mRootView.findViewById(R.id.paysdk_fastpay_protocal_lab);
        // Runs before the click listener below is attached; the span it installs checks for that
        // listener when it is tapped.
        initProtocol(protocolLabel, "同意 《星河支付一键付授权协议》");
        cancelLabel = (TextView) mRootView.findViewById(R.id.paysdk_cancle_lab);
        payButton = mRootView.findViewById(R.id.paysdk_fastpay_btn);
        protocolLabel.setOnClickListener(this);
        cancelLabel.setOnClickListener(this);
        payButton.setOnClickListener(this);
    }


    private void initData() {
        // Reassigned from the host activity's intent each time the view is created.
        leadInfo = getActivity().getIntent().getParcelableExtra("singleClickPayLeadInfo");
        if (leadInfo != null) {
            // The four-character link text always comes last, after a space, so its position can
            // be found from the end of the string.
            String text = TextUtils.isEmpty(leadInfo.getSingleClickGuideMsg()) ? " 了解更多" : leadInfo.getSingleClickGuideMsg() + " 了解更多";
            SpannableString spannable = new SpannableString(text);
            ClickableSpan installSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (leadInfo != null && !TextUtils.isEmpty(leadInfo.getSingleClickPayDetailLink())) {
                        ActivityUtil.RouteToH5(getActivity(), leadInfo.getSingleClickPayDetailLink());
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(0xff3399FF);
                    ds.setUnderlineText(false);
                }
            };

            // Covers the last four characters, which are the link text. For example, message "ABC"
            // gives an 8-character string and a span over indices 4 to 8, leaving the space
            // unstyled.
            spannable.setSpan(installSpan, text.length() - 4, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            guideLabel.setText(spannable);
            // LinkMovementMethod lets the span receive taps, and the transparent highlight hides
            // the tap background.
            guideLabel.setMovementMethod(LinkMovementMethod.getInstance());
            guideLabel.setHighlightColor(Color.TRANSPARENT);
            guideLabel.setVisibility(View.VISIBLE);

        } else {
            guideLabel.setVisibility(View.GONE);
        }
    }


    public void initProtocol(TextView control, String strText) {
        SpannableString spannable = new SpannableString(strText);
        ClickableSpan installSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // initView sets this fragment as the label's click listener, so once the label is
                // wired the span does nothing and onClick opens the agreement, keeping a single
                // route to the page.
                if (!widget.hasOnClickListeners() && leadInfo != null && !TextUtils.isEmpty(leadInfo.getSingleClickPayUserAgreement())) {
                    ActivityUtil.RouteToH5(getActivity(), leadInfo.getSingleClickPayUserAgreement());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff3399FF);
                ds.setUnderlineText(false);
            }
        };

        // The span starts after the first two characters, so in the label passed by initView only
        // the part from the space onward is link-styled.
        spannable.setSpan(installSpan, 2, strText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        control.setText(spannable);
        control.setMovementMethod(LinkMovementMethod.getInstance());
        control.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.paysdk_fastpay_protocal_lab) {
            if (leadInfo != null && !TextUtils.isEmpty(leadInfo.getSingleClickPayUserAgreement())) {
                ActivityUtil.RouteToH5(getActivity(), leadInfo.getSingleClickPayUserAgreement());
            }
        } else if (id == R.id.paysdk_cancle_lab) {
            // The refusal is counted before exitSDK, which closes the SDK with a SUCCESS result
            // rather than a cancel.
            incrementNoAskCount();
            SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
        } else if (id == R.id.paysdk_fastpay_btn) {
            PasswordActionManager passwordActionManager = new PasswordActionManager();
            // A new manager is created for each tap and is given this fragment as the caller.
            passwordActionManager.openFastPay(this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateView, because loadCampImage and loadSaleImage use it without
        // checking for null.
        imageLoader = new ImageWorker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so no container layout params are applied to the root.
        View mRootView = inflater.inflate(R.layout.paysdk2_fragment_fastpay_guide, null);
        interceptViewClickListener(mRootView);
        initView(mRootView);
        // initView must run first because these steps use the views it finds, and initData must
        // precede the loads because they read leadInfo.
        initData();
        loadCampImage();
        loadSaleImage();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference lets the loader be collected along with the fragment.
        if (imageLoader != null) {
            imageLoader = null;
        }
    }

}
