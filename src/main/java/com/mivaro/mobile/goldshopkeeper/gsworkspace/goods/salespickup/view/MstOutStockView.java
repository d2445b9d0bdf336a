package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockBean;

import java.util.List;

/**
* The sales pick-up list as its presenter sees it.
*/
public interface MstOutStockView extends BaseView {

    void onLoadError();

    void onEmptyResult();

    void showTotalCount(int count);

    void showOutStockList(List<MSTOutStockBean> beanList, int pageIndex, String totalPages);
}
