package com.mivaro.mobile.paysdk.pay.sdklogin.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.sdklogin.view.tab.SdkPwdLoginFragment;
import com.mivaro.mobile.paysdk.pay.sdklogin.view.tab.SdkSMSLoginFragment;

/**
 * 登录页：密码登录 / 验证码登录两个标签，切换时替换下方的子页面
 */
public class SdkLoginTabFragment extends BaseFragment implements View.OnClickListener {

    private TextView pwdTab;
    private TextView smsTab;
    private boolean pwdTabSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.paysdk2_login_tab_fragment, container, false);
        pwdTab = (TextView) root.findViewById(R.id.paysdk2_login_tab_pwd);
        smsTab = (TextView) root.findViewById(R.id.paysdk2_login_tab_sms);
        pwdTab.setText(R.string.paysdk_login_pwd_tab_text);
        pwdTab.setOnClickListener(this);
        smsTab.setOnClickListener(this);
        changTabTitle(true);
        showTab(false);
        return root;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.paysdk2_login_tab_pwd) {
            showTab(true);
        } else if (v.getId() == R.id.paysdk2_login_tab_sms) {
            showTab(false);
        }
    }

    /**
     * 切换到另一个登录方式
     */
    public void changeTab() {
        showTab(!pwdTabSelected);
    }

    /**
     * 验证码标签的标题随验证码类型变化：true 短信验证码，false 语音验证码
     */
    public void changTabTitle(boolean smsCode) {
        if (smsTab != null) {
            smsTab.setText(smsCode ? R.string.paysdk_login_sms_tab_text : R.string.paysdk_login_voice_tab_text);
        }
    }

    private void showTab(boolean pwd) {
        pwdTabSelected = pwd;
        pwdTab.setSelected(pwd);
        smsTab.setSelected(!pwd);
        Fragment fragment = pwd ? new SdkPwdLoginFragment() : new SdkSMSLoginFragment();
        fragment.setArguments(getArguments());
        getChildFragmentManager().beginTransaction()
                .replace(R.id.paysdk2_login_tab_container, fragment)
                .commitAllowingStateLoss();
    }
}
