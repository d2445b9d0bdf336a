/*
 * Builds and sends the request for one page of the allocate-to-storage list through a
 * fragment-bound net task. The caller passes filters, a page index and a task id. The presenter
 * that supplies the net task handles the reply in its onNetResult by matching that id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.constants.GSAllotWHConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task.GetAllocateToStorageListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 调拨入库单存储库
 */
public class AllocateToStorageRepository {

    /**
     * The executor for every request. The constructor binds it to the fragment before any request
     * runs.
     */
    private PSCFragmentNetTask netTask;

    public AllocateToStorageRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        this.netTask.setFragment(fragment);
    }

    /**
     * 获取调拨入库单列表数据
     */
    public void getAllocateToStorageList(int storageType, String startDate, String endDate, String keyWords, int pageIndex, int taskId) {
        // storageType goes into the task constructor rather than the parameter list. The other
        // filters travel as name-value pairs.
        GetAllocateToStorageListTask task = new GetAllocateToStorageListTask(storageType);
        List<NameValuePair> params = new ArrayList<>();
        // The store code is read from the login manager on each call, not passed by the caller.
        params.add(new BasicNameValuePair(GSAllotWHConstants.STORE_ID, BaseLoginManager.getStoreCode()));
        // Page size is fixed at 10. The page index is sent as text, so pageIndex 3 becomes "3".
        params.add(new BasicNameValuePair(GSAllotWHConstants.PAGE_SIZE, "10"));
        params.add(new BasicNameValuePair(GSAllotWHConstants.PAGE_NUM, pageIndex + ""));
        params.add(new BasicNameValuePair(GSAllotWHConstants.START_DATE, startDate));
        params.add(new BasicNameValuePair(GSAllotWHConstants.END_DATE, endDate));
        params.add(new BasicNameValuePair(GSAllotWHConstants.KEY_WORDS, keyWords));
        task.setParams(params);
        // The id selects the reply branch. AllocateToStoragePresenter passes
        // CONSTANT_ID_TASK_GET_ALLOCATE_TO_STORAGE_LIST (5).
        task.setId(taskId);
        netTask.executeNetTask(task);
    }
}
