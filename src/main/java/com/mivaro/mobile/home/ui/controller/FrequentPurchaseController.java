/*
 * Frequent-purchase variant of the product list controller. It keeps the base controller's paging
 * state but sends refresh requests to the frequent-purchase list through its own presenter. Sort
 * type "2" and query type "1" are sent unless callers change the public fields.
 */
package com.mivaro.mobile.home.ui.controller;

import com.mivaro.mobile.home.ui.presenter.FrequentPurchaseListPresenter;
import com.mivaro.mobile.home.ui.presenter.MainProductsPresenter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class FrequentPurchaseController extends MainProductsController {

    public String displayCategoryCode;
    public String sortType = "2";
    public String queryType = "1";
    /**
     * Same presenter that is given to the base constructor, kept here with its own type so that
     * getCmmdtyList can be called.
     */
    private FrequentPurchaseListPresenter presenter2;

    public FrequentPurchaseController(SuningLsyBaseActivity activity, FrequentPurchaseListPresenter presenter) {
        super(activity, (MainProductsPresenter) presenter);
        this.presenter2 = presenter;

    }

    /**
     * pageNum comes from the base controller.
     */
    @Override
    public void onRereshData(boolean loadMore) {
        // 常购接口请求
        presenter2.getCmmdtyList(displayCategoryCode, sortType, queryType, String.valueOf(pageNum), loadMore);
    }
}
