/*
 * Sits between the search activity and the network layer: it passes each user action on to
 * ScanSearchRepository, registering itself as the executor, and turns the results into view
 * callbacks. onNetResult routes each result by task id: the push result drives the loading
 * overlay, hot words fill the hot grid, and associated words either fill or hide the suggestion
 * list.
 */
package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTAssoWordBean;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.bean.SearchWordsBean;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.constants.ScanSearchConstants;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.model.ScanSearchRepository;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.view.ScanSearchView;

/**
 * <p>超级导购扫一扫搜索页面</p>
 */

public class ScanSearchPresenter extends PSCBaseActivityPresenter<ScanSearchView> {
    private ScanSearchRepository repository;
    public ScanSearchPresenter(SuningLsyBaseActivity activity) {
        // Passing this makes the presenter the executor, so the result of every request made here
        // comes back to onNetResult below.
        repository = new ScanSearchRepository(this,activity);
    }
    public void connectionYunXin(String imei, String storeCode, String searchText){
        repository.connectionYunXin(imei, storeCode, searchText);
    }

    public void getAssoWrod(String keyword) {
        repository.getAssoWrod(keyword);
    }

    public void getHotWrod() {
        repository.getHotWrod();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A result that arrives with no result object, or after the view has detached, is dropped.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case ScanSearchConstants.PUSH_YX_TASK_ID:
                    if (result.isSuccess()){
                        // YXScanSearchTask builds its success result with no data argument, so the
                        // null test is the branch that lets it through to pushSuccess.
                        if (result.getData() == null || result.getData() instanceof MSTAssoWordBean) {
                            mvpView.pushSuccess();
                        }else {
                            mvpView.loadError();
                        }
                    }else {
                        mvpView.loadError();
                    }
                    break;
                case ScanSearchConstants.HOT_WORD_TASK_ID:
                    // A failed hot word request calls nothing on the view, so the grid keeps
                    // whatever words it already shows.
                    if (result.isSuccess()) {
                        if (result.getData() != null && result.getData() instanceof SearchWordsBean) {
                            SearchWordsBean bean = (SearchWordsBean) result.getData();
                            mvpView.getHotWordsSuccess(bean.getData());
                        }
                    }
                    break;
                case ScanSearchConstants.ASSO_WORD_TASK_ID:
                        // Any failure here hides the suggestion list, so suggestions for earlier
                        // text do not stay on screen.
                        if (result.isSuccess()){
                            if (result.getData() != null && result.getData() instanceof SearchWordsBean) {
                                SearchWordsBean bean = (SearchWordsBean) result.getData();
                                mvpView.getAssoWordsSuccess(bean.getData());
                            }else{
                                mvpView.noData();
                            }
                        }else{
                            mvpView.noData();
                        }
                    break;
                default:
                    break;
            }
        }
    }
}
