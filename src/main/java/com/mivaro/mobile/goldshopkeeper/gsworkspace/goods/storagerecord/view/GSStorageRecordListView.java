/*
 * Callbacks that hand the storage record screen its in-stock list with a total count as a string,
 * or report a load error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockListVoBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface GSStorageRecordListView extends PSCIMvpView {
    void getStorageRecordList(List<GSInStockListVoBean> inStockListVoList, String totalCount);
    void getStorageRecordListError();
}
