/*
 * Callbacks for a list of allocation records: add records, say that no more exist, or clear the
 * list. Cancel results carry no message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.ReqAlloRecListItem;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface IAllocationRecordListView extends PSCIMvpView {

    void showRecordData(List<ReqAlloRecListItem> list);
    void showNoMore();
    void clearData();
    void cancelAllotSuccess();
    void cancelAllotFail();
}
