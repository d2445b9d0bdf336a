package com.mivaro.mobile.paysdk.pay.wapview;

import com.mivaro.mobile.paysdk.kernel.wap.WapActivity;

/**
 * 收银台内打开的H5说明/账户页（extra "url"），即支付内核的通用H5页
 */
public class WapViewActivity extends WapActivity {
}
