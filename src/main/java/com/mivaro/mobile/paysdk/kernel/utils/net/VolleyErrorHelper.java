package com.mivaro.mobile.paysdk.kernel.utils.net;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * 网络错误提示语
 */
public class VolleyErrorHelper {

    public static String getMessage(VolleyError error) {
        if (error instanceof TimeoutError) {
            return "网络连接超时，请稍后再试";
        }
        if (error instanceof NoConnectionError || error instanceof NetworkError) {
            return "网络连接失败，请检查网络";
        }
        if (error instanceof AuthFailureError || error instanceof NeedLogonError) {
            return "登录已失效，请重新登录";
        }
        if (error instanceof ServerError) {
            return "服务器繁忙，请稍后再试";
        }
        if (error instanceof ParseError) {
            return "数据解析异常，请稍后再试";
        }
        return "网络异常，请稍后再试";
    }
}
