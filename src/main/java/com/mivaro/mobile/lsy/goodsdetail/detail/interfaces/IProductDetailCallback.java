package com.mivaro.mobile.lsy.goodsdetail.detail.interfaces;

import android.os.Bundle;

/**
 * 进行前端代码的与后台代码的通讯相关的方法回调实现
 *
 */

public interface IProductDetailCallback {

    /**
     * 通过key的来设定前后台的数据传输
     * @param key 接口
     * @param args 具体的数据
     */
    Bundle onGetDataListener(int key, Bundle args);

    /**
     * 因为回调原因导致无法在子View中进行处理，展示给FragmentProductDetail进行获取，然后进行下一步动作
     * @param key 接口
     * @param data 具体的数据
     */
    void onCallBackListener(int key, Bundle data);
}
