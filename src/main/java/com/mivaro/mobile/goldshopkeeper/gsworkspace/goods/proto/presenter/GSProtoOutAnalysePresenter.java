/*
 * Backs a screen that shows a category's count over a date range and analysis data for a date
 * range, and that can send a move request for a spec id and code with a category id. The three
 * request methods only forward their arguments to GSProtoOutAnalyseRepository. Replies come back
 * in onNetResult, which first lets the base class handle the task and then dispatches on its id:
 * 23 for the count, 24 for the move and 25 for the analysis data. Every failure branch also logs
 * the task through StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoAnalyseResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoCountResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model.GSProtoOutAnalyseRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.IRequestProtoOutAnalyseView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSProtoOutAnalysePresenter extends PSCBaseActivityPresenter<IRequestProtoOutAnalyseView> {

    private GSProtoOutAnalyseRepository repository;

    public GSProtoOutAnalysePresenter(SuningLsyBaseActivity baseActivity) {
        repository = new GSProtoOutAnalyseRepository(this, baseActivity);
    }

    public void getProtoCount(String categoryId,String startDate,String endDate) {
        repository.getProtoCount(categoryId,startDate,endDate);
    }

    public void getProtoOutAnalyseData(String startDate,String endDate) {
        repository.getProtoOutAnalyseData(startDate,endDate);
    }

    public void move(String specId,String specCode,String categoryId){
        repository.move(specId,specCode,categoryId);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task,result);
        // A null result or a detached view ends handling here, so nothing is shown or logged.
        if(result==null||mvpView==null){
            return;
        }
        switch (task.getId()){
            case 23://proto count
                if(result!=null&&result.isSuccess()&&result.getData()!=null){
                    ProtoCountResp protoCountResp = (ProtoCountResp)result.getData();
                    if(protoCountResp!=null&&protoCountResp.isSuccess()){
                        // The count is formatted by GsGoodsUtils.returnShowStringNoPoint. The task
                        // tag is cast to String and passed along, so a request tagged with any
                        // other type makes this cast throw ClassCastException.
                        mvpView.getProtoCountSuccess(GsGoodsUtils.returnShowStringNoPoint(protoCountResp.getData()),(String)task.getTag());
                    }else {
                        mvpView.getProtoCountFail(protoCountResp);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else {
                    // This branch runs when the transport failed or returned no data, so the bean
                    // handed to the view may be null.
                    mvpView.getProtoCountFail((BaseRespBean)result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }

                break;
            case 24://proto move
                // A move counts as done on transport success alone, and its response body is not
                // checked.
                if(result!=null&&result.isSuccess()) {
                    mvpView.moveSuccess();
                } else {
                    mvpView.moveFailed((BaseRespBean) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 25://proto out analyse data
                if(result!=null&&result.isSuccess()&&result.getData()!=null){
                    ProtoAnalyseResp protoAnalyseResp = (ProtoAnalyseResp)result.getData();
                    if(protoAnalyseResp!=null&&protoAnalyseResp.isSuccess()){
                        mvpView.getProtoOutAnalyseDataSuccess(protoAnalyseResp.getData());
                    }else {
                        mvpView.getProtoOutAnalyseDataFail();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else {
                    // A transport failure shows the generic load error. A reply whose bean reports
                    // failure takes the branch above and calls getProtoOutAnalyseDataFail instead.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

        }
    }
}
