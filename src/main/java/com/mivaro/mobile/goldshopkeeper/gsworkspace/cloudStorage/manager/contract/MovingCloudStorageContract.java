/*
 * Defines the contract for moving goods into the cloud warehouse: a data source for category
 * lists, cloud storage lists, single and batch adds, and store bill checks, plus the screen
 * callbacks. Every DataSource method returns void, so the results reach the screen only through
 * View methods. Those methods come as success and error pairs for categories, the list, single
 * add, batch add and the bill check.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.QueryCloudStorageListData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.AddCloudStorageParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.BatchAddCloudStorageParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryCloudStorageListParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.BatchAddCloudStorageBeanResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.Category;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

/**
 * 入云仓
 */
public interface MovingCloudStorageContract {

    interface DataSource {
        void getAllCategoryList();
        void getCloudStorageList(QueryCloudStorageListParams params);

        void addToCloudStorage(AddCloudStorageParams params);
        void batchAddToCloudStorage(BatchAddCloudStorageParams batchAddCloudStorageParams);
        /**
         * The operateType given here is handed back through checkStoreBillFail, so the screen can
         * tell which action the failed check was for.
         */
        void checkStoreBill(int operateType);
    }

    interface View extends PSCIMvpView {
        void onGetAllCategoryError(String errorMessage);
        void onGetCloudStorageError(String errorMessage);
        void onAddToCloudStorageListError(String errMes);
        void onBatchAddToCloudStorageListError(String errMes);

        void onGetAllCategoryList(List<Category> categoripList);
        void onGetCloudStorageList(QueryCloudStorageListData cloudStorageListData);
        void onAddToCloudStorageListSucceed();
        /**
         * Batch success receives a result object, while single-add success receives nothing.
         */
        void onBatchAddToCloudStorageListSucceed(BatchAddCloudStorageBeanResult batchAddCloudStorageBeanResult);
        void checkStoreBillFail(int operateType);
        void checkStoreBillSuccess();
    }
}
