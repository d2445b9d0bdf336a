/*
 * Base for the cashier's sheet fragments. It logs each lifecycle callback with the subclass's
 * simple name, registers the fragment with SDKBackStackManager from onAttach to onDetach, and
 * appends the fragment's tag there on every resume. onAttach stores the host in baseSheetActivity
 * or directBaseActivity, depending on its type. Back presses reach subclasses only through
 * interceptBackPressed, which the final onBackPressed forwards to.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.pay.SDKBackStackManager;
import com.mivaro.mobile.paysdk.pay.cashierpay.PayBaseSheetActivity;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager.FragmentBackHandler;

public class NewPayBaseFragment extends Fragment implements FragmentBackHandler {
    private static final String TAG = "BaseFragment";
    /**
     * Taken from the runtime class, so logs name the subclass, for example "onResume
     * NewDenseFragment".
     */
    private String mClassName = getClass().getSimpleName();

    protected BaseActivity directBaseActivity;
    protected PayBaseSheetActivity baseSheetActivity;

    /**
     * T is inferred from the assignment target; a mismatched view type fails with
     * ClassCastException where the result is assigned.
     */
    protected final <T extends View> T getView(View v, int id) {
        return v.<T>findViewById(id);
    }

    public void interceptViewClickListener(View view) {
        // Setting a listener makes the view clickable, so taps on empty parts of the fragment stop
        // here instead of reaching views behind it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("onClick intercepted");
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.i(TAG, String.format("onActivityCreated %s", mClassName));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only one of the two fields is set and the other stays null; a host that is not a
        // PayBaseSheetActivity must be a BaseActivity, or the cast throws.
        if (activity instanceof PayBaseSheetActivity) {
            baseSheetActivity = (PayBaseSheetActivity) activity;
        } else {
            directBaseActivity = (BaseActivity)activity;
        }
        // Paired with popFragment in onDetach, so the manager holds each fragment only while it is
        // attached.
        SDKBackStackManager.getInstance().pushFragment(this);
        LogUtils.i(TAG, String.format("onAttach %s", mClassName));
    }

    @Override
    public final boolean onBackPressed() {
        return interceptBackPressed();
    }

    public boolean interceptBackPressed(){
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i(TAG, String.format("onCreate %s", mClassName));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.i(TAG, String.format("onCreateView %s", mClassName));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, String.format("onDestroy %s", mClassName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i(TAG, String.format("onDestroyView %s", mClassName));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SDKBackStackManager.getInstance().popFragment(this);
        LogUtils.i(TAG, String.format("onDetach %s", mClassName));
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i(TAG, String.format("onPause %s", mClassName));
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, String.format("onResume %s", mClassName));
        // Called on every resume, not only the first, so returning to a screen appends its tag
        // again.
        SDKBackStackManager.getInstance().appendStackInfo(getTag());
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.i(TAG, String.format("onStart %s", mClassName));
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.i(TAG, String.format("onStop %s", mClassName));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.i(TAG, String.format("onViewCreated %s", mClassName));
    }
}
