/*
 * Loads the stock-in record list for a fragment. getStorageRecordList forwards its parameters to a
 * repository that is given this presenter, and onNetResult handles task 1002 when both the result
 * and the view are present. A successful reply with a non-empty list goes to the view with its
 * total page count. An empty list or an unsuccessful bean gives getStorageRecordListError, and a
 * failed network result or wrong payload type gives noData. Every failure except the empty list
 * also passes the task to StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSStorageRecordListReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.model.GSStorageRecordListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.GSStorageRecordListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * 入库记录Fragment的网络请求Presenter
 */

public class GSStorageRecordListPresenter extends PSCBaseFragmentPresenter<GSStorageRecordListView> {

    /**
     * Created once in the constructor and used for every list request.
     */
    private GSStorageRecordListRepository storageRecordListRepository;

    public GSStorageRecordListPresenter(SuningLsyBaseFragment fragment) {
        // The repository keeps a reference to this presenter so that it can report task 1002 back.
        storageRecordListRepository = new GSStorageRecordListRepository(this, fragment);
    }

    /**
     * 请求数据
     */
    public void getStorageRecordList(List<NameValuePair> params) {
        // Parameters such as paging values are built by the caller and passed through untouched.
        storageRecordListRepository.getStorageRecordList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1002:
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSStorageRecordListReq) {
                        GSStorageRecordListReq data = (GSStorageRecordListReq) result.getData();
                        // Missing inner data and a false success flag are joined in one check, so
                        // both give getStorageRecordListError with statistics.
                        if (GeneralUtils.isNotNull(data) && GeneralUtils.isNotNull(data.getData()) && data.isSuccess()) {
                            if (GeneralUtils.isNotNullOrZeroSize(data.getData().getDataList())) {
                                // Only the list and the total page count reach the view; other
                                // fields of the inner bean are ignored.
                                mvpView.getStorageRecordList(data.getData().getDataList(), data.getData().getTotalPageCount());
                            } else {
                                mvpView.getStorageRecordListError();
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getStorageRecordListError();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // Here a transport failure or wrong payload type shows noData rather than
                        // the list error.
                        mvpView.noData();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array tasks get only the base-class handling.
        super.onNetResult(task, result);
    }
}
