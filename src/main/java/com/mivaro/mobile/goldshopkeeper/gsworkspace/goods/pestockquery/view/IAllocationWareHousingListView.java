/*
 * MVP view callbacks for an allocation warehousing list. They cover loading records, putting items
 * into storage, and over-store storage; the over-store callbacks carry the list position they
 * apply to.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.AllotWareHousingRecordResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IAllocationWareHousingListView extends PSCIMvpView {
   void getAllotWHRecordList(AllotWareHousingRecordResp record);
   void getAllotWHRecordListError();
   void putInStorageSuccess();
   void putInStorageFail(String msg);

   void overStoreInStorageSuccess(int position);
   void overStoreInStorageFail(String msg,int position);
}
