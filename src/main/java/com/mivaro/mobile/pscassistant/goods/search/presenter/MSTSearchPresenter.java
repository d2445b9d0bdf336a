/*
 * Presenter for the search page that sends associated-word and hot-word requests through a
 * repository and turns the network results into calls on the attached view. The repository is
 * built with this presenter, and results come back through onNetResult, where the task id decides
 * how each result is handled. Hot words take two steps. A task-2 result carries a URL, which is
 * handed to the view. A task-3 result carries the word data, which is reshaped into an
 * MSTHotWordBean.
 */
package com.mivaro.mobile.pscassistant.goods.search.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTAssoWordBean;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTCMSHotWordBean;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTCMSHotWordUrlBean;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTHotWordBean;
import com.mivaro.mobile.pscassistant.goods.search.model.MSTSearchRepository;
import com.mivaro.mobile.pscassistant.goods.search.view.MSTSearchView;

import java.util.ArrayList;
import java.util.List;

public class MSTSearchPresenter extends PSCBaseActivityPresenter<MSTSearchView> {
    private MSTSearchRepository searchRepository;
    public MSTSearchPresenter(SuningLsyBaseActivity context) {
        // Passing this presenter lets the repository's tasks report back into onNetResult.
        this.searchRepository = new MSTSearchRepository(this,context);
    }

    /**
     * Returns nothing directly; the suggestions arrive later as a task-1 result in onNetResult.
     */
    public void getAssoWord(String keyWord) {
        searchRepository.getAssoWord(keyWord);
    }

    public void getHotWords(){
        searchRepository.getHotWord();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view ends handling here, after the base class has already
        // seen the result.
        if (result == null || mvpView == null) {
            return;
        }
        SuningLog.d("==task:" + task.getId());
        // Unsuccessful results fall through every branch, so the view gets no callback, not even
        // an error.
        if (result.isSuccess()) {
            if (task.getId() == 1) { //联想
                SuningLog.d("==task id =1");
                if (result.getData() != null && result.getData() instanceof MSTAssoWordBean) {
                    MSTAssoWordBean bean = (MSTAssoWordBean) result.getData();
                    mvpView.getAssoWordSuccess(bean);
                }else {
                    mvpView.loadError();
                }
            }else if (task.getId() == 2) { //热词链接，用返回的地址再次发请求
                SuningLog.d("==task id =2");
                if (result.getData() != null && result.getData() instanceof MSTCMSHotWordUrlBean) {
                    MSTCMSHotWordUrlBean bean = (MSTCMSHotWordUrlBean) result.getData();
                    // Only the first entry's url is used; a null or empty list leaves the view
                    // without a callback.
                    if(GeneralUtils.isNotNullOrZeroSize(bean.data))
                        mvpView.requestHotWord(bean.data.get(0).url);
                }
            }else if(task.getId() == 3){ //请求到热词数据
                if (result.getData() != null && result.getData() instanceof MSTCMSHotWordBean) {
                    MSTCMSHotWordBean bean = (MSTCMSHotWordBean) result.getData();
                    MSTHotWordBean hotWordBean = new MSTHotWordBean();
                    MSTHotWordBean.DataBean dataBean = new MSTHotWordBean.DataBean();
                    // Folds every entry into one DataBean: a "psc_input" entry supplies the
                    // default word from its first tag, and a "psc_searchlist" entry supplies all
                    // tag names. Later entries with the same code overwrite earlier ones. Example:
                    // entries [psc_input tags [A], psc_searchlist tags [B, C]] give default word A
                    // and list [B, C].
                    for(int i=0; i<bean.data.size(); i++){
                        if("psc_input".equals(bean.data.get(i).modelFullCode)){
                            if(GeneralUtils.isNotNullOrZeroSize(bean.data.get(i).tag))
                                dataBean.setDefaultWord(bean.data.get(i).tag.get(0).elementName);
                        }else if("psc_searchlist".equals(bean.data.get(i).modelFullCode)){
                            List<String> dataList = new ArrayList<>();
                            // A null tag list yields an empty hot-word list rather than leaving
                            // the list unset.
                            for(int j=0; bean.data.get(i).tag != null && j<bean.data.get(i).tag.size(); j++){
                                dataList.add(bean.data.get(i).tag.get(j).elementName);
                            }
                            dataBean.setHotWordList(dataList);
                        }
                    }
                    // If neither code appears, the view still receives a bean whose DataBean
                    // setters were never called.
                    hotWordBean.setData(dataBean);
                    mvpView.getHotWordSuccess(hotWordBean);
                }else {
                    mvpView.loadError();
                }
            }
        }
    }


    /**
     * Forwards the given string to the repository's hot-word content request.
     */
    public void requestHotWords(String tag) {
        searchRepository.requestHotWord(tag);
    }
}
