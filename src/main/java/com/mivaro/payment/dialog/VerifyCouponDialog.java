/*
 * Verifies a list of coupons one at a time, each in its own VerifyCouponFragment page of a
 * ViewPager that cannot be swiped. A page reports back through onVerifySuccess or onVerifyFail.
 * Success moves to the next page, or after the last page notifies OnVerifyCouponSuccessListener
 * and dismisses. A failure is only forwarded, and the pager stays on that page.
 */
package com.mivaro.payment.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobilepos.libsmartpos.ui.fragment.BaseFragment;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.fragment.VerifyCouponFragment;
import com.mivaro.payment.adapter.DLPagerAdapter;
import com.mivaro.payment.processor.result.SafeVerificateResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.newpos.view.ablumloader.ScrollControlViewPager;

import java.util.ArrayList;
import java.util.List;

public class VerifyCouponDialog extends DialogFragment implements VerifyCouponFragment.OnVerifySuccess {

    private List<SafeVerificateResult.Coupon> mCoupons;

    public ScrollControlViewPager mViewPager;

    private DLPagerAdapter mAdapter;

    private List<BaseFragment> mFragments;

    /**
     * The coupons travel as a parcelable list in the arguments, which onCreate reads back under
     * the same "Coupon" key.
     */
    public static VerifyCouponDialog newInstance(ArrayList<SafeVerificateResult.Coupon> coupons) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("Coupon", coupons);
        VerifyCouponDialog fragment = new VerifyCouponDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnVerifyCouponSuccessListener {
        void onVerifyCouponSuccess();

        void onVerifyCouponFail(String errMsg);
    }

    private OnVerifyCouponSuccessListener verifyCouponSuccessListener;

    public VerifyCouponDialog setOnVerifyCouponSuccessListener(OnVerifyCouponSuccessListener verifyCouponSuccessListener) {
        this.verifyCouponSuccessListener = verifyCouponSuccessListener;
        return this;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            // Hides the keyboard only after the dialog is dismissed. An IllegalStateException from
            // either call is swallowed.
            FunctionUtils.hideSoftInput(mViewPager, getActivity());
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCoupons = getArguments().getParcelableArrayList("Coupon");
        setStyle(STYLE_NO_TITLE, R.style.Payment_Dialog);
        // Back and outside touches are ignored; the dialog closes through the close icon or after
        // the last coupon succeeds.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_verify_coupon, null);
        mViewPager = mView.findViewById(R.id.viewpager);
        // Swiping is off, so pages change only through onVerifySuccess.
        mViewPager.setCanScroll(false);
        mFragments = new ArrayList<>();
        for (int i = 0; i < mCoupons.size(); i++) {
            // Each page gets its index and the total count, and it reports that index back on
            // success.
            VerifyCouponFragment mFragment = VerifyCouponFragment.newInstance(i, mCoupons.size(), mCoupons.get(i));
            mFragment.setOnVerifySuccess(this);
            mFragments.add(mFragment);
        }
        mAdapter = new DLPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        FunctionUtils.showSoftInput(mViewPager, getActivity());
    }

    @Override
    public void onVerifySuccess(int currentPosition) {
        // With 3 coupons, success on page 1 moves to page 2. Success on page 2 fails 2 < 2, so it
        // finishes. An empty list builds no pages, so this is never called.
        if (currentPosition < mFragments.size() - 1) {
            mViewPager.setCurrentItem(currentPosition + 1);
        } else {
            if (verifyCouponSuccessListener != null) {
                verifyCouponSuccessListener.onVerifyCouponSuccess();
            }
            dismiss();
        }
    }

    @Override
    public void onVerifyFail(String errMsg) {
        if (verifyCouponSuccessListener != null) {
            verifyCouponSuccessListener.onVerifyCouponFail(errMsg);
        }
    }
}
