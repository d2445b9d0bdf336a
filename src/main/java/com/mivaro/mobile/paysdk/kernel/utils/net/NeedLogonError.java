package com.mivaro.mobile.paysdk.kernel.utils.net;

import com.android.volley.VolleyError;

/**
 * 会话失效（需要重新登录）
 */
public class NeedLogonError extends VolleyError {
}
