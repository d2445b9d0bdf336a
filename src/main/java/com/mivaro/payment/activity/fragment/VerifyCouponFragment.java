/*
 * One page of a coupon-password check. It shows a coupon number with its position, takes a
 * password from PasswordInputView, hashes it, and sends it with the coupon number through
 * CheckCouponPswProcessor. The processor answers through mHandler. One message code reports
 * success with this page's index; the other clears the input and reports a failure message.
 * newInstance builds an arguments bundle with the index, total and coupon, which onCreate reads
 * before bindViews uses them. The host gets the outcome through the OnVerifySuccess listener, and
 * every call to it is guarded against null.
 */
package com.mivaro.payment.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.ui.fragment.BaseFragment;
import com.mivaro.payment.R;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.processor.CheckCouponPswProcessor;
import com.mivaro.payment.processor.result.SafeVerificateResult;
import com.mivaro.payment.processor.result.ValidateVerifyCodeResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.view.PasswordInputView;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class VerifyCouponFragment extends BaseFragment {

    private TextView mCouponTv;
    private PasswordInputView mPasswordView;

    private OnVerifySuccess mOnVerifySuccess;

    /**
     * Handles processor replies on the thread that created this Handler. msg.obj holds a
     * ValidateVerifyCodeResult for 882 and a String for 883.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // coupon password check answered
                case 882:
                    ValidateVerifyCodeResult result = (ValidateVerifyCodeResult) msg.obj;
                    // Success needs the flag to equal "Y" exactly and a listener to be set. Any
                    // other flag, or no listener, takes the failure path, which clears the typed
                    // password.
                    if ("Y".equals(result.data.flag) && mOnVerifySuccess != null) {
                        mOnVerifySuccess.onVerifySuccess(mIndex);
                    } else {
                        mPasswordView.clearPassword();
                        if (mOnVerifySuccess != null) {
                            mOnVerifySuccess.onVerifyFail(result.data.errMsg);
                        }
                    }
                    break;
                // coupon password check failed
                case 883:
                    mPasswordView.clearPassword();
                    String resultMsg = (String) msg.obj;
                    if (mOnVerifySuccess != null) {
                        mOnVerifySuccess.onVerifyFail(resultMsg);
                    }
                    break;
            }
        }
    };

    /**
     * Packs the index, total count and coupon into the arguments. The index is zero-based, so
     * index 0 with count 3 later displays as 1/3.
     */
    public static VerifyCouponFragment newInstance(int index, int totalCount, SafeVerificateResult.Coupon coupon) {
        VerifyCouponFragment instance = new VerifyCouponFragment();
        Bundle b = new Bundle();
        b.putInt("index", index);
        b.putInt("count", totalCount);
        b.putParcelable("Coupon", coupon);
        instance.setArguments(b);
        return instance;
    }

    private int mIndex;
    private int mTotalCount;
    private SafeVerificateResult.Coupon mCoupon;

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected void bindViews(View view) {
        mCouponTv = (TextView) view.findViewById(R.id.tv_coupon_no);
        if (null != mCoupon && !TextUtils.isEmpty(mCoupon.couponNo)) {
            // Shows the coupon label and number, then the one-based position over the total; for
            // example, index 1 and count 4 give "(2/4)".
            mCouponTv.setText(String.format(getString(R.string.coupon_nun) + "%s (%s/%s)", mCoupon.couponNo, mIndex + 1, mTotalCount));
        }
        mPasswordView = (PasswordInputView) view.findViewById(R.id.password_view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults of 0 apply only when a key is absent from the arguments.
        mIndex = getArguments().getInt("index", 0);
        mTotalCount = getArguments().getInt("count", 0);
        mCoupon = getArguments().getParcelable("Coupon");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the soft keyboard on the password view each time the page resumes.
        FunctionUtils.showSoftInput(mPasswordView, getActivity());
    }

    @Override
    protected void setEventListener() {
        mPasswordView.setOnInputFinishListener(new PasswordInputView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String input) {
                // Without a coupon number nothing is sent, and the finished input is left as it
                // is.
                if (null != mCoupon && !TextUtils.isEmpty(mCoupon.couponNo)) {
                    CheckCouponPswProcessor processor = new CheckCouponPswProcessor(mHandler);
                    // Appends Configs.couponPsw to the input, hashes it with MD5 and sends the
                    // digest as a 32-character lowercase hex string, since Hex.encodeHex emits
                    // lowercase digits.
                    String pwd = new String(Hex.encodeHex(DigestUtils.md5(input + Configs.couponPsw)));
                    processor.sendGetRequest(mCoupon.couponNo, pwd);
                }
            }
        });
    }

    public void setOnVerifySuccess(OnVerifySuccess onVerifySuccess) {
        this.mOnVerifySuccess = onVerifySuccess;
    }

    /**
     * Host callback: onVerifySuccess receives this page's zero-based index, and onVerifyFail
     * receives the message from the result or from the processor.
     */
    public interface OnVerifySuccess {

        void onVerifySuccess(int index);

        void onVerifyFail(String errMsg);
    }
}
