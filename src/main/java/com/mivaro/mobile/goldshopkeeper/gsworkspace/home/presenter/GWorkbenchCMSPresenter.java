/*
 * Presents the workbench home screen. Each public method forwards to GSHomeCMSFragmentRepository,
 * which receives this presenter as its net task, and every response returns through onNetResult,
 * which dispatches on the task id. Two handlers store CMS index URLs into the current StoreInfo
 * through BaseLoginManager instead of only updating the view; the rest unpack a response bean and
 * call a success or failure method on the view. Position arguments ride on the request tasks and
 * are read back from them, so each list result carries the caller's own position.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeAuthorityResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsWorkbenchDataBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model.GSHomeCMSFragmentRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GetToDoNumTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GetUnReadNumTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GsWorkbenchShortMenuListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.PrototypeAnalysisSituationTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GsWorkbenchCMSFragmentView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryTKHomeData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryTKHomeParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryTKHomeResult;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.GSHomeNoticeListReq;
import com.mivaro.mobile.lsy.base.bean.GsHomeShortMenuResp;
import com.mivaro.mobile.lsy.base.bean.PrototypeAnalysisDataResp;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bean.ToDoBean;
import com.mivaro.mobile.lsy.base.bean.UnReadNumResp;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTCMSHotWordUrlBean;

import java.util.List;

public class GWorkbenchCMSPresenter extends PSCBaseFragmentPresenter<GsWorkbenchCMSFragmentView> {
    private GSHomeCMSFragmentRepository homeCMSRepository;

    public GWorkbenchCMSPresenter(SuningLsyBaseFragment suningLsyActivity) {
        // Passing this routes the repository's responses into onNetResult below.
        homeCMSRepository = new GSHomeCMSFragmentRepository(this, suningLsyActivity);
    }

    public void dailySalesAnalysis(final List<NameValuePair> params) {
        homeCMSRepository.getDataSalesAnalysis(params);
    }

    public void getAuthorityList(final List<NameValuePair> params) {
        homeCMSRepository.getAuthorityList(params);
    }

    public void getNoticeList(final List<NameValuePair> params) {
        homeCMSRepository.getNoticeList(params);
    }

    public void getShortMenuList(final List<NameValuePair> params,int position) {
        homeCMSRepository.getShortMenuList(params,position);
    }

    public void getToDoList(final List<NameValuePair> params,int position) {
        homeCMSRepository.getToDoList(params,position);
    }

    public void getUnReadNum(int position) {
        homeCMSRepository.getUnReadNum(position);
    }

    public void getWorkBenchIndexUrl(String columnNumber,String columnName){
        homeCMSRepository.getWorkbenchCMSUrl(columnNumber,columnName);
    }
    /**
     * 获取数据部分
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Hiding the loading view comes first, so it is dismissed even for a result that is then
        // dropped.
        hideLoadingView();
        if (result == null || mvpView == null) {
            return;
        }

        switch (task.getId()) {
            case 66://首页索引url
                // Any other payload leaves the stored URL unchanged but still reaches
                // getCmsWorkBenchUrlSuccess below.
                if (result.getData() != null && result.getData() instanceof MSTCMSHotWordUrlBean) {
                    MSTCMSHotWordUrlBean mstcmsHotWordBean = (MSTCMSHotWordUrlBean) result.getData();
                    StoreInfo storeInfo = ShopSelectManager.getCurrentStoreInfo();//当前参数店
                    if (GeneralUtils.isNotNullOrZeroSize(mstcmsHotWordBean.data)) {
                        // Only the first entry's url is used; further entries are ignored.
                        String url = mstcmsHotWordBean.data.get(0).url;
                        if (!url.contains("http://") && !url.contains("https://")) {
                            url = "http://" + url;
                        }
                        if (GeneralUtils.isNotNullOrZeroLenght(url)) {
                            storeInfo.setWorkbenchIndexUrl(url);
                        }
                        // The store info is saved whenever the list is non-empty, even when the
                        // url was not set on it.
                        BaseLoginManager.saveCurStoreInfo(storeInfo);//保存当前参数店
                    }
                }
                // Called for every response with this id, whether or not a URL was stored, so the
                // view can proceed once the attempt ends.
                mvpView.getCmsWorkBenchUrlSuccess();
                break;
            case 65://销售首页索引url
                // Same handling as id 66, except the url goes to saleIndexUrl and the view is
                // never notified.
                if (result.getData() != null && result.getData() instanceof MSTCMSHotWordUrlBean) {
                    MSTCMSHotWordUrlBean mstcmsHotWordBean = (MSTCMSHotWordUrlBean) result.getData();
                    StoreInfo storeInfo = ShopSelectManager.getCurrentStoreInfo();
                    if (GeneralUtils.isNotNullOrZeroSize(mstcmsHotWordBean.data)) {
                        String url = mstcmsHotWordBean.data.get(0).url;
                        if (!url.contains("http://") && !url.contains("https://")) {
                            url = "http://" + url;
                        }
                        if (GeneralUtils.isNotNullOrZeroLenght(url)) {
                            storeInfo.setSaleIndexUrl(url);
                        }
                        BaseLoginManager.saveCurStoreInfo(storeInfo);
                    }
                }
                break;
            case 33:
                // Success needs the transport flag, a GsHomeShortMenuResp payload, code "000000"
                // and non-null data. An unsuccessful body passes its msg, and a bad transport
                // result passes an empty string.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GsHomeShortMenuResp) {
                    GsHomeShortMenuResp resp = (GsHomeShortMenuResp) result.getData();
                    if (resp != null && "000000".equals(resp.getCode()) && resp.getData() != null) {
                        // The cast requires every id 33 task to be a GsWorkbenchShortMenuListTask;
                        // the position given to getShortMenuList is read back from it.
                        mvpView.getShortMenuListSuccess(resp.getData(),((GsWorkbenchShortMenuListTask)task).getPosition());
                    } else {
                        if (resp != null){
                            mvpView.getShortMenuListFailed(resp.getMsg(),((GsWorkbenchShortMenuListTask)task).getPosition());
                        }else{
                            mvpView.getShortMenuListFailed("",((GsWorkbenchShortMenuListTask)task).getPosition());
                        }
                    }
                } else {
                    mvpView.getShortMenuListFailed("",((GsWorkbenchShortMenuListTask)task).getPosition());
                }
                break;
            case 35:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof ToDoBean) {
                    ToDoBean resp = (ToDoBean) result.getData();
                    if (resp != null && "000000".equals(resp.getCode()) && resp.getData() != null) {
                        mvpView.onToDoList(resp.getData(),((GetToDoNumTask)task).getPosition());
                    } else {
                        mvpView.onToDoListError();
                    }
                } else {
                    mvpView.onToDoListError();
                }
                break;
            case 25:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof UnReadNumResp) {
                    UnReadNumResp resp = (UnReadNumResp) result.getData();
                    if (resp != null && "000000".equals(resp.getCode()) && resp.getData() != null) {
                        // The whole response, not just its data, goes to the view together with
                        // the position read from the GetUnReadNumTask.
                        mvpView.unRead(resp,((GetUnReadNumTask)task).getPosition());
                    } else {
                        if (resp != null){
                            mvpView.unReadFailed(resp.getMsg(),((GetUnReadNumTask)task).getPosition());
                        }else{
                            mvpView.unReadFailed("",((GetUnReadNumTask)task).getPosition());
                        }
                    }
                } else {
                    mvpView.unReadFailed("",((GetUnReadNumTask)task).getPosition());
                }
                break;

            case 32:
                // Failures here are silent: the view hears only of success.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GsHomeAuthorityResp) {
                    GsHomeAuthorityResp resp = (GsHomeAuthorityResp) result.getData();
                    if (resp != null && "000000".equals(resp.getCode()) && resp.getData() != null) {
                        mvpView.getAuthorityListSuccess(resp.getData());
                    }
                }
                break;
            case 34:
                // This handler skips the isSuccess check and goes by payload type. A
                // QueryTKHomeResult with data succeeds, one without data becomes an ErrorBean
                // built from its msg, an ErrorBean payload is passed on, and any other payload is
                // ignored.
                Object object2 = result.getData();
                if (object2 instanceof QueryTKHomeResult) {
                    QueryTKHomeResult r = (QueryTKHomeResult) object2;
                    QueryTKHomeData data = r.getData();
                    if (data != null) {
                        mvpView.onGetTKHome(data);
                    } else {
                        ErrorBean e = ErrorBean.obtain(r.getMsg());
                        mvpView.onGetTKHomeError(e);
                    }
                } else if (object2 instanceof ErrorBean) {
                    ErrorBean e = (ErrorBean) object2;
                    mvpView.onGetTKHomeError(e);
                }
                break;
            case 55:
                // The position is read from the PrototypeAnalysisSituationTask only on success;
                // both error paths call onPrototypeError without it.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PrototypeAnalysisDataResp) {
                    PrototypeAnalysisDataResp resp = (PrototypeAnalysisDataResp) result.getData();
                    if (resp != null && "000000".equals(resp.getCode()) && resp.getData() != null) {
                        mvpView.onPrototypeSuccess(resp.getData(),((PrototypeAnalysisSituationTask)task).getPosition());
                    }else{
                        mvpView.onPrototypeError();
                    }
                } else {
                    mvpView.onPrototypeError();
                }
                break;
            case 20: //获取消息列表
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GSHomeNoticeListReq) {
                    GSHomeNoticeListReq noticeBean = (GSHomeNoticeListReq) result.getData();
                    // An empty data list counts as failure, the same as a false success flag or
                    // missing data.
                    if (GeneralUtils.isNotNull(noticeBean) && GeneralUtils.isNotNull(noticeBean.getData()) && GeneralUtils.isNotNullOrZeroSize(noticeBean.getData().getDataList()) && noticeBean.isSuccess()) {
                        mvpView.getNoticeListSuccess(noticeBean.getData().getDataList());
                    } else {
                        mvpView.getNoticeListFail();
                    }
                } else {
                    mvpView.getNoticeListFail();
                    // Only transport failures and wrong payload types are reported to statistics;
                    // a body that arrived but failed is not.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 24://获取销售额等
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsWorkbenchDataBean) {
                    GsWorkbenchDataBean mGsWorkbenchDataBean = (GsWorkbenchDataBean) result.getData();
                    // A bean that arrived but is unsuccessful or has no data maps to noData, while
                    // a failed request or wrong payload maps to loadError, so the view can tell an
                    // empty day from a broken request.
                    if (GeneralUtils.isNotNull(mGsWorkbenchDataBean) && GeneralUtils.isNotNull(mGsWorkbenchDataBean.getData()) && mGsWorkbenchDataBean.isSuccess()) {
                        mvpView.dailySalesAnalysisSuccess(mGsWorkbenchDataBean.getData());
                    } else {
                        mvpView.noData();
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);//没有获取到数据统计接口
                }
                break;
        }
    }

    public void prototypeAnalysis(final List<NameValuePair> params, int position) {
        homeCMSRepository.prototypeAnalysisSituationTask(params,position);
    }

    public void queryTKHomeData(QueryTKHomeParams params) {
        homeCMSRepository.queryTKHome(params);
    }
}
