/*
 * Base presenter for the main-products screen and, through the generic parameter I, for subclasses
 * with richer views. It builds one repository in the constructor that subclasses share, and its
 * request methods forward to it. onNetResult turns replies for page-description,
 * classify-and-label and commodity-list tasks into view callbacks. An ErrorBean result shows its
 * custom message, calls loadError and stops before any task-specific handling. detachView clears
 * the view and calls onDestory.
 */
package com.mivaro.mobile.home.ui.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.home.bean.ClassifyAndLabelBean;
import com.mivaro.mobile.home.bean.ClassifyAndLabelVO;
import com.mivaro.mobile.home.bean.MainCmmdtyListBean;
import com.mivaro.mobile.home.bean.MainPageDescBean;
import com.mivaro.mobile.home.repository.MainProductsRepository;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.task.ClassifyAndLabelTask;
import com.mivaro.mobile.home.task.MainCmmdtyListTask;
import com.mivaro.mobile.home.task.MainPageDescTask;
import com.mivaro.mobile.home.ui.view.IMainProductsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;

import java.util.List;

/**
 * The base class is bound to IMainProductsView while mvpView is typed I, so attachView casts once
 * and subclasses can call their own view methods on mvpView without casting.
 */
public class MainProductsPresenter<I extends IMainProductsView> extends PSCBaseActivityPresenter<IMainProductsView> {

    /**
     * Created once in the constructor and protected, so subclasses send their own requests through
     * the same repository.
     */
    protected final MainProductsRepository repository;

    protected I mvpView;

    public MainProductsPresenter(SuningLsyBaseActivity activity) {
        super();
        repository = new MainProductsRepository(this,activity);
    }

    public void getMainPageDescApi(){
        // The click statistic is recorded before the request is sent, so it counts each call
        // whatever the request's outcome.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_MAIN_PRODUCTS_PAGE_DES);
        repository.getMainPageDescApi();
    }

    public void getClassifyAndLabel() {
        repository.getClassifyAndLabel();
    }

    @Override
    public void attachView(IMainProductsView mvpView) {
        this.mvpView = (I) mvpView;
    }

    public void detachView(I mvpView) {
        this.mvpView = null;
        onDestory();
    }

    public void getMainCmmdtyList(String categoryIds,String stageLevel, String keyWord, String mPageNum, String mPageSize, boolean isLoadMore){
        // The string "10" is inserted as a fixed argument after page size, so callers cannot
        // change it through this method.
        repository.getMainCmmdtyList(categoryIds,stageLevel,keyWord,mPageNum,mPageSize,"10",isLoadMore);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result)){
            return;
        }
        if (result.getData() instanceof ErrorBean) {
            ToastUtil.showMessage(((ErrorBean) result.getData()).getCustomErrorMsg());
            mvpView.loadError();
            return;
        }
        // The page-description list and, below, the commodity-list data go to the view even when
        // null or empty; only the classify-and-label branch checks for an empty list.
        if (task instanceof MainPageDescTask){
            MainPageDescBean pageDescBean = GeneralUtils.getApiData(result.getData(),MainPageDescBean.class);
            if (pageDescBean.isSuccess()){
                List<MainPageDescBean.MainPageDescVO> pageDescVOS =pageDescBean.getData();
                mvpView.onMainPageDescSuccess(pageDescVOS);
            }else {
                ToastUtil.showMessage(pageDescBean.getMsg());
                mvpView.noData();
            }
        }else if (task instanceof ClassifyAndLabelTask){
            ClassifyAndLabelBean classifyAndLabelBean = GeneralUtils.getApiData(result.getData(),ClassifyAndLabelBean.class);
            if (classifyAndLabelBean.isSuccess()){
                List<ClassifyAndLabelVO> classifyAndLabelList = classifyAndLabelBean.getData();
                // A null or empty list goes to onClassifyAndLabelApiNoData, while a failed
                // response shows the server message and calls noData.
                if (GeneralUtils.isNotNullOrZeroSize(classifyAndLabelList)){
                    mvpView.onClassifyAndLabelApiResult(classifyAndLabelList);
                }else{
                    mvpView.onClassifyAndLabelApiNoData();
                }

            }else {
                ToastUtil.showMessage(classifyAndLabelBean.getMsg());
                mvpView.noData();
            }
        }else if (task instanceof MainCmmdtyListTask){
            MainCmmdtyListBean mainCmmdtyListBean = GeneralUtils.getApiData(result.getData(),MainCmmdtyListBean.class);
            if (mainCmmdtyListBean.isSuccess()){
                MainCmmdtyListBean.MainCmmdtyListDataVO mainCmmdtyListDataVO = mainCmmdtyListBean.getData();
                mvpView.onMainCmmdtyListApiResult(mainCmmdtyListDataVO);
            }else {
                ToastUtil.showMessage(mainCmmdtyListBean.getMsg());
                mvpView.noData();
            }
        }
    }
}
