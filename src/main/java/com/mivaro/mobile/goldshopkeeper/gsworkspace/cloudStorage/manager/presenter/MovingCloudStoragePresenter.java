/*
 * Backs the screen that moves goods into cloud storage. It loads categories and the stored-goods
 * list, adds single items or batches, and checks a store bill. Each DataSource method forwards
 * unchanged to a MovingCloudStorageRepository, which is built with this presenter and the
 * activity. Replies are handled in onNetResult by task id (1, 2, 4, 256, 2048), and each payload
 * becomes a success or error call on the inherited mvpView. A reply with no task, no result or no
 * attached view is dropped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.DataBoolBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.QueryCloudStorageListData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.AddCloudStorageParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.BatchAddCloudStorageParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.ErrorBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryCloudStorageListParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.AddCloudStorageResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.BatchAddCloudStorageBeanResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.QueryCloudStorageListResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.Category;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.MovingCloudStorageContract;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.model.MovingCloudStorageRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.CheckStoreBillTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class MovingCloudStoragePresenter extends PSCBaseActivityPresenter<MovingCloudStorageContract.View> implements MovingCloudStorageContract.DataSource {

    /**
     * The repository that does the work; all five DataSource methods of this class delegate to it
     * without adding logic.
     */
    private MovingCloudStorageContract.DataSource dataSource;

    public MovingCloudStoragePresenter(SuningLsyBaseActivity activity) {
        dataSource = new MovingCloudStorageRepository(this , activity);
    }

    @Override
    public void getAllCategoryList() {
        dataSource.getAllCategoryList();
    }

    @Override
    public void getCloudStorageList(QueryCloudStorageListParams params) {
        dataSource.getCloudStorageList(params);
    }

    @Override
    public void addToCloudStorage(AddCloudStorageParams params) {
        dataSource.addToCloudStorage(params);
    }

    @Override
    public void batchAddToCloudStorage(BatchAddCloudStorageParams params) {
        dataSource.batchAddToCloudStorage(params);
    }

    @Override
    public void checkStoreBill(int type) {
        dataSource.checkStoreBill(type);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null || result == null || mvpView == null) {
            return;
        }

        Object data = result.getData();

        // Starts as failed and is cleared only when a non-empty category list is built, so every
        // other outcome of case 1 ends in onGetAllCategoryError.
        boolean isFailed = true;

        switch (task.getId()) {
            case 1:
                // Category data is read only on success; a failed result goes straight to the
                // error call below.
                if (result.isSuccess()) {
                    GsCategoryListNewBean categoryListNewBean = (GsCategoryListNewBean) data;
                    if (categoryListNewBean != null && GeneralUtils.isNotNullOrZeroSize(categoryListNewBean.getData())) {
                        // Only the first data entry's property list is used. For example, data [A,
                        // B] yields categories from A's properties only, each turned into a
                        // Category of its name and code.
                        List<GsCategoryListNewBean.DataBean.PropertyListBean> propertyListBeanList = categoryListNewBean.getData().get(0).getPropertyList();
                        if (GeneralUtils.isNotNullOrZeroSize(propertyListBeanList)) {
                            isFailed = false;
                            List<Category> categoryList = new ArrayList<>();
                            for (GsCategoryListNewBean.DataBean.PropertyListBean propertyListBean : propertyListBeanList) {
                                Category category = new Category(propertyListBean.getName(), propertyListBean.getCode());
                                categoryList.add(category);
                            }
                            mvpView.onGetAllCategoryList(categoryList);
                        }
                    }
                }
                if (isFailed) {
                    // A fixed category-failure message is sent instead of any server text.
                    mvpView.onGetAllCategoryError("获取品类失败");
                }
                break;
            case 2:
                // An ErrorBean carries a request failure. A result bean with null data is also
                // reported as an error, using its msg. Any other payload type is ignored with no
                // view call.
                if (data instanceof ErrorBean) {
                    ErrorBean errorBean = (ErrorBean) data;
                    mvpView.onGetCloudStorageError(errorBean.getErrorMsg());
                } else if (data instanceof QueryCloudStorageListResult) {
                    QueryCloudStorageListResult queryCloudStorageListResult = (QueryCloudStorageListResult) data;
                    QueryCloudStorageListData cloudStorageListData = queryCloudStorageListResult.getData();
                    if (cloudStorageListData != null) {
                        mvpView.onGetCloudStorageList(cloudStorageListData);
                    } else {
                        mvpView.onGetCloudStorageError(queryCloudStorageListResult.getMsg());
                    }
                }
                break;
            case 4:
                if (data instanceof ErrorBean) {
                    ErrorBean errorBean = (ErrorBean) data;
                    mvpView.onAddToCloudStorageListError(errorBean.getErrorMsg());
                } else if (data instanceof AddCloudStorageResult) {
                    // Success carries no data; the view only learns that the add went through.
                    mvpView.onAddToCloudStorageListSucceed();
                }
                break;
            case 256:
                if (data instanceof ErrorBean) {
                    ErrorBean errorBean = (ErrorBean) data;
                    mvpView.onBatchAddToCloudStorageListError(errorBean.getErrorMsg());
                } else if (data instanceof BatchAddCloudStorageBeanResult) {
                    BatchAddCloudStorageBeanResult cloudStorageBeanResult = (BatchAddCloudStorageBeanResult) result.getData();
                    mvpView.onBatchAddToCloudStorageListSucceed(cloudStorageBeanResult);
                }
                break;
            case 2048:
                if (data instanceof DataBoolBean) {
                    DataBoolBean boolBean = (DataBoolBean) data;
                    // The boolean in DataBoolBean decides the outcome; false and non-DataBoolBean
                    // payloads both lead to checkStoreBillFail.
                    if (boolBean.isData()) {
                        mvpView.checkStoreBillSuccess();
                    } else {
                        // The cast relies on id 2048 being used by CheckStoreBillTask. Its type
                        // value is passed back so the view can tell which check failed.
                        mvpView.checkStoreBillFail(((CheckStoreBillTask) task).getType());
                    }
                } else {
                    mvpView.checkStoreBillFail(((CheckStoreBillTask) task).getType());
                }
                break;
        }
    }

    /**
     * File-task results get only the base handling; this presenter adds nothing for them.
     */
    @Override
    public void onNetResult(SuningFileTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
