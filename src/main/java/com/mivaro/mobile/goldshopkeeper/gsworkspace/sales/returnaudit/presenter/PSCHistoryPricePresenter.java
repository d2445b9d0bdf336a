package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter;

/**
 * 售后退货单审核
 * 历史价格 presenter
 */
public class PSCHistoryPricePresenter {
}
