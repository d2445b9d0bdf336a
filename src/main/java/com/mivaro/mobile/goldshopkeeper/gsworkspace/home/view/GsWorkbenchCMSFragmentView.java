package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeAuthorityResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsWorkbenchDataBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryTKHomeData;
import com.mivaro.mobile.lsy.base.bean.GSHomeNoticeBean;
import com.mivaro.mobile.lsy.base.bean.GsHomeShortMenuResp;
import com.mivaro.mobile.lsy.base.bean.PrototypeAnalysisDataResp;
import com.mivaro.mobile.lsy.base.bean.ToDoBean;
import com.mivaro.mobile.lsy.base.bean.UnReadNumResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;

import java.util.List;

/**
* The workbench page as its presenter sees it; each floor's answer has its own callback, and
* positioned floors get their position back.
*/
public interface GsWorkbenchCMSFragmentView extends PSCIMvpView {

    void getCmsWorkBenchUrlSuccess();

    void getCmsWorkBenchUrlFail();

    void getAuthorityListSuccess(GsHomeAuthorityResp.DataBean authorityListSuccess);

    void dailySalesAnalysisSuccess(GsWorkbenchDataBean.DataBean dailySalesAnalysisResp);

    void onGetTKHome(QueryTKHomeData data);

    void onGetTKHomeError(ErrorBean errorBean);

    void getNoticeListSuccess(List<GSHomeNoticeBean> noticeBeanList);

    void getNoticeListFail();

    void getShortMenuListFailed(String errorMessage, int position);

    void getShortMenuListSuccess(GsHomeShortMenuResp.DataBean shortMenuListSuccess, int position);

    void unRead(UnReadNumResp unReadNumResp, int position);

    void unReadFailed(String errorMessage, int position);

    void onPrototypeError();

    void onPrototypeSuccess(PrototypeAnalysisDataResp.DataBean prototypeAnalysisSuccess, int position);

    void onToDoList(ToDoBean.DataBean data, int position);

    void onToDoListError();
}
