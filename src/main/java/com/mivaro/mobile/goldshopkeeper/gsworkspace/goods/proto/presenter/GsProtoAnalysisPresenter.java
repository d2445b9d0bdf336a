/*
 * Loads sample goods statistics and a sample goods list, each from a list of NameValuePair
 * parameters built by the caller. Both requests go through its own instance of
 * GSProtoHomeRepository, the repository class that GSProtoHomePresenter also uses. onNetResult
 * runs the base handling and stops on a null result or view. It then handles id 32 for the
 * statistics and id 33 for the goods list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.GsProtoSampleGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.GsProtoSampleStatisticsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model.GSProtoHomeRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.GsProtoAnalysisView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class GsProtoAnalysisPresenter extends PSCBaseActivityPresenter<GsProtoAnalysisView> {
    private GSProtoHomeRepository repository;

    public GsProtoAnalysisPresenter(SuningLsyBaseActivity baseActivity) {
        repository = new GSProtoHomeRepository(this, baseActivity);
    }

    public void getSampleGoodsList(List<NameValuePair> parames){
        repository.getSampleGoodsList(parames);
    }


    public void getSampleStatistics(List<NameValuePair> parames) {
        repository.getSampleStatistics(parames);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result==null||mvpView==null){
            return;
        }
        switch (task.getId()){
            case 32://sample statistics
                if (result!=null&& result.isSuccess()&&result.getData()!=null){
                    GsProtoSampleStatisticsBean protoSampleStatisticsBean= (GsProtoSampleStatisticsBean) result.getData();
                    // On success the whole bean goes to the view, not just its data. A bean that
                    // reports failure gets no view callback and no log entry.
                    if (protoSampleStatisticsBean.isSuccess()&&GeneralUtils.isNotNull(protoSampleStatisticsBean)){
                        mvpView.getSampleStatisticsSuccess(protoSampleStatisticsBean);
                    }
                }else {
                    // Only a transport failure or missing data is logged here, and the view is not
                    // told.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 33://获取样机商品列表
                if(result!=null&&result.isSuccess()&&result.getData()!=null){
                    GsProtoSampleGoodsListResp sampleGoodsListResp = (GsProtoSampleGoodsListResp) result.getData();
                    // The data of any non-null bean goes to showGetDataSuccess without checking
                    // the bean's own success flag. Only a null bean leads to noData, and that case
                    // is not logged.
                    if(GeneralUtils.isNotNull(sampleGoodsListResp)){
                        GsProtoSampleGoodsListResp.DataBean dataBean = sampleGoodsListResp.getData();
                        mvpView.showGetDataSuccess(dataBean);
                    }else {
                        mvpView.noData();
                    }
                }else {
                    // A transport failure or missing data shows the load error and logs the task.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }

    }
}
