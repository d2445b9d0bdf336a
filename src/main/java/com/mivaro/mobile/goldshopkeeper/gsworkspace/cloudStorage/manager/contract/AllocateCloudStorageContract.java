/*
 * Defines the contract between cloud storage allocation data requests and the screen that shows
 * their results. Every DataSource method returns void, so the caller learns the outcome only
 * through View callbacks. View has result and error callbacks for the list query, starting the
 * allocation, changing a line number, single delete and batch delete. The mass-retail check has
 * one callback and no separate error method.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.QueryCloudStorageDetailData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.DeleteAllocGoodsParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryCloudStoreDetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.StartAllocParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.UpdateAllocLineNumberParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.AllocGoodsUiBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

/**
 * 云仓调拨
 */
public interface AllocateCloudStorageContract {

    interface DataSource {
        void queryAllocList(QueryCloudStoreDetailParams params);

        void startAllocate(StartAllocParams startAllocParams);

        void changeAllocNumber(UpdateAllocLineNumberParams updateAllocLineNumberParams);

        void deleteAllocGoods(DeleteAllocGoodsParams deleteAllocGoodsParams);

        /**
         * Takes the same DeleteAllocGoodsParams type as the single delete.
         */
        void deleteAllocGoodsBatch(DeleteAllocGoodsParams batchDeleteAllocGoodsParams);

        /**
         * Takes four plain Strings, so the order of the arguments matters and the compiler won't
         * catch a swap.
         */
        void checkMassRetail(String allocScale, String goodsCode, String businessType, String organizationCode);
    }

    interface View extends PSCIMvpView {

        void onGetAllocList(QueryCloudStorageDetailData data);

        void onStartAlloc(String msg);

        void onGetAllocListError(String errorMessage);

        void onStartAllocError(String errMes);

        void onChangeLineNumber(AllocGoodsUiBean addToCloudStorageParams);

        void onChangeLineNumberError(String errMes);

        /**
         * Receives the removed rows as a list of AllocGoodsUiBean.
         */
        void onDeleteAllocGoods(List<AllocGoodsUiBean> deleteAllocGoodsParams);

        void onDeleteAllocGoodsError(String errMes);

        void onDeleteAllocGoodsBatchFail(String errMes);

        /**
         * Takes no argument, unlike the single-delete success callback, which receives the
         * affected rows.
         */
        void onDeleteAllocGoodsBatchSuccess();

        /**
         * This is the only callback declared for checkMassRetail.
         */
        void onNotifyMassRetailDetailResp(MassRetailResp json);
    }
}
