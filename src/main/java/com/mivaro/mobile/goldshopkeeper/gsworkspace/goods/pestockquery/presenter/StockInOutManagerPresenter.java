package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.IStockInOutManagerView;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 出入库管理持有类
 */
public class StockInOutManagerPresenter extends PSCBaseActivityPresenter<IStockInOutManagerView> {
}
