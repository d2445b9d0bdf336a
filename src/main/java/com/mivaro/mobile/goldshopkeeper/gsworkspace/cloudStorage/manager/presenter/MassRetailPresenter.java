/*
 * Submits a list of MassRetailParams together with an encryptCode and reports the outcome to
 * IMassRetailView. confirmJoin sends the request tagged 32768 with loading type 1. onNetResult
 * hides the loading view and passes the BaseRespBean reply, or null for any other payload, to
 * onNotifyJoinMassRetailResp.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.MassRetailJoinTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.IMassRetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

import org.json.JSONObject;

public class MassRetailPresenter extends PSCBaseActivityPresenter<IMassRetailView> {

    public MassRetailPresenter(SuningLsyBaseActivity activity){
        setActivity(activity);
    }

    /**
     * The list and code are handed to MassRetailJoinTask as given; id 32768 is the value
     * onNetResult checks.
     */
    public void confirmJoin(List<MassRetailParams> list, String encryptCode){
        SuningNetTask<JSONObject> taskNet = new MassRetailJoinTask(list,encryptCode);
        taskNet.setLoadingType(1);
        taskNet.setId(32768);
        executeNetTask(taskNet);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // With no view there is nothing to notify, so the reply is dropped and the loading view is
        // not hidden.
        if (mvpView == null) {
            return;
        }
        if(GeneralUtils.isNull(task) || GeneralUtils.isNull(result)){
            return;
        }
        hideLoadingView();
        //网络请求返回数据
        int itemId = task.getId();

        if (itemId == 32768) {
            BaseRespBean baseRespBean = null;
            // Only a BaseRespBean payload is forwarded; anything else reaches the view as null.
            if (result.getData() != null && result.getData() instanceof BaseRespBean) {
                baseRespBean = (BaseRespBean) result.getData();
            }
            mvpView.onNotifyJoinMassRetailResp(baseRespBean);
        }
    }
}
