/*
 * Drives the POS list screen: it requests the list for a store and deletes a POS by code through a
 * repository that runs tasks with this presenter as their net task. onNetResult routes each
 * response by task id, sending a parsed list to the view or signalling no data, a load error, or a
 * delete toast.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.presenter;

import static com.mivaro.mobile.goldshopkeeper.workbench.posmanager.constant.PosManagerConstant.REQUEST_POS_DEL_TASK_ID;
import static com.mivaro.mobile.goldshopkeeper.workbench.posmanager.constant.PosManagerConstant.REQUEST_POS_LISTINFO_TASK_ID;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.model.PSCPosManagerDataRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.view.PSCIRequestPosManagerView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class PSCPosManagerPresenter extends PSCBaseActivityPresenter<PSCIRequestPosManagerView> {

    private PSCPosManagerDataRepository dataRepository;

    public PSCPosManagerPresenter(SuningLsyBaseActivity activity){
        dataRepository = new PSCPosManagerDataRepository(this,activity);
    }

    public void getPosListInfoData(String storeCode) {
        dataRepository.getPosListInfoData(storeCode);
    }

    public void deletePos(String code){
        dataRepository.deletePos(code);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result==null||mvpView==null){
            return;
        }
        switch (task.getId()){
            case REQUEST_POS_LISTINFO_TASK_ID:
                // Success here means RequestPOSInfoTask parsed the body and the bean reported
                // success; only then is the data a POSListInfoResp. Any other outcome, including a
                // parse error, shows the load error and records statistics for the task.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof POSListInfoResp) {
                    POSListInfoResp infoResp = (POSListInfoResp) result.getData();
                    // A parsed response without a data block is treated as an empty list rather
                    // than an error.
                    if (infoResp != null && infoResp.getData() != null) {
                        POSListInfoResp.DataBean dataBean = infoResp.getData();
                        if (dataBean != null) {
                            mvpView.showPosListInfo(dataBean);
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.noData();
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case REQUEST_POS_DEL_TASK_ID:
                if(result.isSuccess()){
                    mvpView.showSuccessToast();
                }else{
                    // When the request itself failed, the data is the network error message; it is
                    // cast to String and shown only when present.
                    if(result.getData()!=null) {
                        String msg = (String) result.getData();
                        mvpView.showDefeatToast(msg);
                    }
                }
                break;
        }
    }
}
