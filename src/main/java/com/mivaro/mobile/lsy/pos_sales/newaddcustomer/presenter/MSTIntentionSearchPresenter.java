/*
 * Fetches associated words for a typed keyword through MSTSearchRepository and hands the result or
 * an error to IntentionSearchView.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MSTAssoWordBean;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.model.MSTSearchRepository;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.view.IntentionSearchView;

public class MSTIntentionSearchPresenter extends PSCBaseActivityPresenter<IntentionSearchView>{
    private MSTSearchRepository repository;

    public MSTIntentionSearchPresenter(SuningLsyBaseActivity mActivity) {
        // Passing itself makes this presenter the net task the repository sends through.
        repository = new MSTSearchRepository(this ,mActivity);
    }


    public void getAssoWord(String keyword) {
        repository.getAssoWord(keyword);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // No task id is checked, so every response, including the hot-word request's id 2, is read
        // as associated words. A success with an MSTAssoWordBean goes to getAssoWordSuccess, and
        // any other success or a failure calls loadError.
        if (null != result && null != mvpView) {
            if(result.isSuccess()){
                if(null != result.getData() && result.getData() instanceof MSTAssoWordBean){
                    MSTAssoWordBean assoWordBean = (MSTAssoWordBean) result.getData();
                    mvpView.getAssoWordSuccess(assoWordBean);
                }else{
                    mvpView.loadError();
                }
            }else{
                mvpView.loadError();
            }
        }
    }
}
