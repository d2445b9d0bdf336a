/*
 * Callback that receives a distributed result as a JSON string.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bridge;

// 数据回调
public interface OnResultListener {
    void onDistributeResult(String jsonStr);
}
