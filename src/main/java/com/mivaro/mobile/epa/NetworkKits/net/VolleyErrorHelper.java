package com.mivaro.mobile.epa.NetworkKits.net;

/**
 * 网络错误提示语，与支付内核一致
 */
public class VolleyErrorHelper extends com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper {
}
