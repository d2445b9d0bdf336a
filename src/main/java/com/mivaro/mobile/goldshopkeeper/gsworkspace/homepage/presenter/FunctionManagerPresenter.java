/*
 * Connects the all-function screen to HomePageActivityRepository. The public methods pass requests
 * to the repository, which was built with this presenter, and the replies come back through
 * onNetResult. There they are sorted by task id into AllFunctionView callbacks: 32 loads the
 * function list, 37 confirms a save and 54 carries the rescission query. Any other id is ignored.
 * A null result or a missing view ends handling before any routing, though the base class still
 * sees the result first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeFunctionResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.HomePageActivityRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.AllFunctionView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class FunctionManagerPresenter extends PSCBaseActivityPresenter<AllFunctionView> {
    /**
     * Built once in the constructor and given this presenter, so the network work it starts
     * reports back to onNetResult.
     */
    private HomePageActivityRepository homePageRepository;


    public FunctionManagerPresenter(SuningLsyBaseActivity suningLsyBaseActivity) {
        homePageRepository = new HomePageActivityRepository(FunctionManagerPresenter.this, suningLsyBaseActivity);
    }

    public void getAllFunction(List<NameValuePair> params){
        homePageRepository.getAllFunction(params);
    }

    public void saveFunction(List<NameValuePair> params){
        homePageRepository.saveFunction(params);
    }

    /**
     * 询证会结果查询
     */
    public void getEnterpriseRescissionInfo(){
        // Sends the same number, 54, that onNetResult switches on to handle this query's reply, so
        // the two values have to stay equal.
        homePageRepository.getEnterpriseRescissionInfo(54);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles every result before the null checks below, so its handling is not
        // skipped when the view is gone.
        super.onNetResult(task, result);
        // With no result or no attached view there is nothing to update, so the method returns
        // without calling mvpView.
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 32://获取全部功能
                // Needs a successful net result carrying a GsHomeFunctionResp. When this check
                // fails, for example with another payload type, no view method runs for task 32.
                if(result.isSuccess() && result.getData() != null && result.getData() instanceof GsHomeFunctionResp){
                    GsHomeFunctionResp resp= (GsHomeFunctionResp) result.getData();
                    // The body must carry code "000000" and non-null data. Code "000001", or a
                    // null data field, sends the view to loadError instead.
                    if(resp != null && "000000".equals(resp.getCode()) && resp.getData() != null){
                        mvpView.getAllFunction(resp.getData());
                    }else{
                        mvpView.loadError();
                    }
                }
                break;
            case 37://保存功能
                // A save counts as done only on code "000000". Unlike case 32, no data field is
                // required.
                if(result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean){
                    BaseRespBean resp= (BaseRespBean) result.getData();
                    if(resp != null && "000000".equals(resp.getCode())){
                        mvpView.saveFunctionSuccess();
                    }else{
                        mvpView.loadError();
                    }
                }
                break;

            case 54://询证会结果查询
                // Every failure reaches the failure callback. It gets the bean when one arrived
                // but its isSuccess was false, and null when the result failed or held no
                // BaseRespBean.
                if(result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean){
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if(baseRespBean.isSuccess()){
                        mvpView.getEnterpriseRescissionInfoSuccess(baseRespBean);
                    }else{
                        mvpView.getEnterpriseRescissionInfoFailure(baseRespBean);
                    }
                }else{
                    mvpView.getEnterpriseRescissionInfoFailure(null);
                }
                break;
        }
    }

}
