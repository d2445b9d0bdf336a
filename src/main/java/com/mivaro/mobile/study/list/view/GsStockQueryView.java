/*
 * Callbacks a stock-query screen implements to receive results: category and brand lists,
 * inventory data, a scan result or scan failure, and the outcome of a course application, with one
 * method for each success or failure.
 */
package com.mivaro.mobile.study.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.list.bean.GsBrandListNewBean;
import com.mivaro.mobile.study.list.bean.GsCategoryListNewBean;
import com.mivaro.mobile.study.list.bean.GsStockQueryNewResp;
import com.mivaro.mobile.study.list.bean.ScanQRResp;

public interface GsStockQueryView extends PSCIMvpView {

    void getCategoryListSuccess(GsCategoryListNewBean brandName);

    void getBrandListSuccess(GsBrandListNewBean brandListBean);

    void showGetInventorySuccess(GsStockQueryNewResp.DataBean data);

    void scanFailed();

    void scanSuccess(ScanQRResp scanQRResp);

    void applyCourseSuccess();

    void applyCourseFailed();
}
