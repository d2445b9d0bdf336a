/*
 * Callbacks through which request outcomes reach the screen, in five success and failure pairs.
 */
package com.mivaro.mobile.lsy.newscan.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.newscan.bean.AddShopCartBean;
import com.mivaro.mobile.lsy.newscan.bean.GSApplyInfoBean;
import com.mivaro.mobile.lsy.newscan.bean.GSCheckSABean;

public interface ScanCodeView extends PSCIMvpView {
    void requestSuccess(String result);

    void onAddSuccess(AddShopCartBean result);

    /**
     * 标品上架成功
     */
    void onShelfSuccess(String result);

    void requestFail();

    void onAddFail();


    void onShelfFail();

    /**
     * Receives the nested DataBean, while getApplyInfoSuccess gets the whole bean.
     */
    void checkSASuccess(GSCheckSABean.DataBean dataBean);

    void checkSAFail();

    void getApplyInfoSuccess(GSApplyInfoBean bean);

    /**
     * The only failure callback that carries a value, a code string.
     */
    void getApplyInfoFail(String code);
}
