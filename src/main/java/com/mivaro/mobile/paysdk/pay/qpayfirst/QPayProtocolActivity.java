package com.mivaro.mobile.paysdk.pay.qpayfirst;

import com.mivaro.mobile.paysdk.kernel.wap.WapActivity;

/**
 * 协议页（extra "url"，标题取页面标题），即支付内核的通用H5页
 */
public class QPayProtocolActivity extends WapActivity {
}
