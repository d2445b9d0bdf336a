package com.mivaro.mobile.paysdk.pay.sdklogin.view;

import android.os.Bundle;

import com.mivaro.mobile.paysdk.kernel.wap.WapActivity;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

/**
 * 登录页的账户H5：extra isRegist 为true时打开注册页，否则打开找回（修改）登录密码页
 */
public class SdkAccountWapActivity extends WapActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean isRegist = getIntent().getBooleanExtra("isRegist", false);
        getIntent().putExtra(LOAD_URL, isRegist ? ConfigNetwork.getInstance().registCompleteUrl
                : ConfigNetwork.getInstance().modifyPwdUrl);
        super.onCreate(savedInstanceState);
    }
}
