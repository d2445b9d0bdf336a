package com.mivaro.mobile.paysdk.pay.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;

/**
 * 移动支付密码引导入口（支付成功后展示实付金额）：立即设置进入设置/确认页面，跳过则以支付成功结束
 */
public class MobilePayPwdEnteryFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.paysdk_mobile_pwd_entery, container, false);
        interceptViewClickListener(rootView);
        setHeadTitle(ResUtil.getString(R.string.paysdk_mobile_pwd_title_setting));
        // Opened after a payment, the page first confirms the paid amount (in fen).
        TextView successText = (TextView) rootView.findViewById(R.id.paysdk_pwd_entery_success);
        String totalFee = getArguments() == null ? null : getArguments().getString("totalFee");
        if (TextUtils.isEmpty(totalFee)) {
            successText.setVisibility(View.GONE);
        } else {
            successText.setVisibility(View.VISIBLE);
            successText.setText("支付成功 ¥" + StringUtil.fenToYuan(totalFee));
        }
        ((TextView) rootView.findViewById(R.id.paysdk_pwd_entery_tip)).setText("设置支付密码，下次支付更快捷");
        Button setButton = (Button) rootView.findViewById(R.id.paysdk_pwd_entery_set);
        setButton.setText("立即设置");
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The set page gets the same arguments, which carry payOrderId and uuid for the
                // registration request.
                MobilePayPwdSetFragment setFragment = new MobilePayPwdSetFragment();
                setFragment.setArguments(getArguments());
                ((MobilePayPwdActivity) getActivity()).replaceFragment(setFragment, MobilePayPwdSetFragment.TAG, true);
            }
        });
        TextView skipText = (TextView) rootView.findViewById(R.id.paysdk_pwd_entery_skip);
        skipText.setText("跳过");
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
            }
        });
        return rootView;
    }
}
