/*
 * Shows the real-name guide, replacing its label with the intent's tipMsg when one is given. The
 * intent's isVerifying flag makes the single button either a back button or an authenticate
 * button. A tap starts new authentication at the intent's url through SNAuthManager only when not
 * verifying and isNewAuth is set. Every other case closes the activity with result 2.
 */
package com.mivaro.mobile.paysdk.kernel.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.SNAuthManager;
import com.mivaro.mobile.paysdk.kernel.base.BaseFragment;

public class AuthGuideFragment extends BaseFragment {
    private boolean isVerify;
    private boolean isNewAuth;
    private String url;
    private Button btnCommit;
    private TextView authLab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.pay_kernel_fragment_authguide,
                null);
        interceptViewClickListener(mView);
        btnCommit = (Button) mView.findViewById(R.id.paysdk_auth_btn);
        authLab= (TextView)mView.findViewById(R.id.paysdk_auth_lab);
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onCommit();

            }

        });
        // initData has to run after the views are looked up, because it writes the label and
        // button text.
        initData();
        return mView;
    }


    private void initData() {
        Intent mIntent = getActivity().getIntent();
        isVerify = mIntent.getBooleanExtra("isVerifying", false);
        isNewAuth=mIntent.getBooleanExtra("isNewAuth",false);
        url=mIntent.getStringExtra("url");
        String tipMsg = mIntent.getStringExtra("tipMsg");
        // An empty or missing tipMsg keeps the layout's default label text.
        if (!TextUtils.isEmpty(tipMsg)) {
            authLab.setText(tipMsg);
        }
        if (isVerify) {
            btnCommit.setText(R.string.paysdk_kernel_back_text);
        } else {
            btnCommit.setText(R.string.paysdk_kernel_auth_text);
        }
    }

    private void onCommit() {
        // A verifying flow and a non-verifying flow without isNewAuth end the same way, with
        // result 2 and finish.
        if (isVerify) {
            getActivity().setResult(2);
            getActivity().finish();
        } else {
            if (isNewAuth) {
                SNAuthManager.getInstance().startNewAuth(getActivity(),url);
            } else {
                getActivity().setResult(2);
                getActivity().finish();
            }
        }
    }
}
