/*
 * Fragment presenter for the allocate-to-storage list. It forwards filter and paging arguments to
 * AllocateToStorageRepository, passing itself as the net task executor. It then turns the reply
 * for task id 5 into a success or failure call on the view. A reply counts as success only when
 * the network result succeeded and its data is an AllocateToStorageRespNewBean. That bean's code
 * must also be "000000" and its data non-null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.AllocateToStorageRespNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.constants.GsPEStockQueryConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.model.AllocateToStorageRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.IAllocateToStorageViewNew;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

/**
 * 调拨入库单
 */
public class AllocateToStoragePresenter extends PSCBaseFragmentPresenter<IAllocateToStorageViewNew> {

    private AllocateToStorageRepository repository;

    public AllocateToStoragePresenter(SuningLsyBaseFragment fragment) {
        // The presenter passes itself as the executor, so replies to this request arrive in
        // onNetResult below.
        this.repository = new AllocateToStorageRepository(this, fragment);
    }

    /**
     * 获取调拨入库单
     */
    public void getAllocateToStorageList(int storageType, String startDate, String endDate, String keyWords, int pageIndex) {
        // The task id is fixed here, so callers supply only filters, the storage type and the page
        // number.
        repository.getAllocateToStorageList(storageType, startDate, endDate, keyWords, pageIndex, GsPEStockQueryConstants.CONSTANT_ID_TASK_GET_ALLOCATE_TO_STORAGE_LIST);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base handling runs first. Nothing more happens if the result is null or no view is
        // attached.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case GsPEStockQueryConstants.CONSTANT_ID_TASK_GET_ALLOCATE_TO_STORAGE_LIST: {
                // Failure with null means there is no server bean to report. The later failure
                // branch passes the bean itself.
                if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof AllocateToStorageRespNewBean)) {
                    mvpView.getAllocateToStorageListFailure(null);
                } else {
                    AllocateToStorageRespNewBean bean = (AllocateToStorageRespNewBean) result.getData();
                    // Example: code "000000" with a null data payload still goes to the failure
                    // branch along with the bean.
                    if ("000000".equals(bean.getCode()) && bean.getData() != null) {
                        mvpView.getAllocateToStorageListSuccess(bean.getData());
                    } else {
                        mvpView.getAllocateToStorageListFailure(bean);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
