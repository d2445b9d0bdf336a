/*
 * Activity presenter for invoice settings with three calls, each sent through one repository that
 * runs tasks on this presenter: the qualification check, id 264, loading the shop's invoice
 * configuration, id 277, and saving it, id 278. onNetResult maps each id to its own view callback
 * and logs every failure to statistics. The qualification result uses a single callback with null
 * for failure, while the other two have separate success and error callbacks.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceConfigInfoRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SaveInvoiceConfigInfoReqBean;
import com.mivaro.mobile.lsy.sales.invoice.main.model.InvoiceSettingRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.IinvoiceSettingView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;

public class InvoiceSettingPresenter extends PSCBaseActivityPresenter<IinvoiceSettingView> {

    private InvoiceSettingRepository invoiceSettingRepository;

    public InvoiceSettingPresenter(SuningLsyBaseActivity activity){
        invoiceSettingRepository = new InvoiceSettingRepository(this,activity);
    }

    /**
     * 查询是否拥有开票功能
     */
    public void checkQualification(){
        // Id 264 selects the qualification case below.
        invoiceSettingRepository.checkQualification(264);
    }

    /**
     * 查询开票配置信息
     */
    public void getInvoiceConfigInfo(String shopId){
        // Id 277 selects the configuration load case below.
        invoiceSettingRepository.getInvoiceConfigInfo(shopId, 277);
    }

    /**
     * 保存或修改开票配置信息
     */
    public void saveInvoiceConfigInfo(SaveInvoiceConfigInfoReqBean reqBean){
        // Id 278 selects the save case below.
        invoiceSettingRepository.saveInvoiceConfigInfo(reqBean, 278);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result !=null && mvpView != null){
            switch (task.getId()){
                case 264:
                    // Qualification needs both a successful call and the business code "000000";
                    // every other outcome gives the view null.
                    if(result == null || !result.isSuccess() || result.getData() == null){
                        mvpView.getQualificationResult(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }else{
                        PSCCheckQualificationResp qualificationResp = (PSCCheckQualificationResp) result.getData();
                        if(qualificationResp != null && "000000".equals(qualificationResp.getCode())){
                            mvpView.getQualificationResult(qualificationResp.getData());
                        }else{
                            mvpView.getQualificationResult(null);
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    }
                    break;
                case 277:
                    // A failed call or missing payload sends null to the error callback, since no
                    // bean was parsed.
                    if(result == null || !result.isSuccess() || result.getData() == null){
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getInvoiceConfigInfoError(null);
                    }else{
                        InvoiceConfigInfoRespBean resp = (InvoiceConfigInfoRespBean)result.getData();
                        // Both the bean's success flag and a non-null inner data are needed; a
                        // successful reply with no data still counts as an error and passes the
                        // bean to the view.
                        if(resp.isSuccess() && resp.getData() != null){
                            mvpView.getInvoiceConfigInfoSuccess(resp.getData());
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getInvoiceConfigInfoError(resp);
                        }
                    }
                    break;
                case 278:
                    if(result == null || !result.isSuccess() || result.getData() == null){
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.saveInvoiceConfigInfoError(null);
                    }else{
                        BaseRespBean resp = (BaseRespBean)result.getData();
                        // On success the whole response bean goes to the view, since the save
                        // reply carries no separate payload here.
                        if(resp.isSuccess()){
                            mvpView.saveInvoiceConfigInfoSuccess(resp);
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.saveInvoiceConfigInfoError(resp);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
