package com.mivaro.mobile.home.ui.view;

import com.mivaro.mobile.home.bean.ClassifyAndLabelVO;
import com.mivaro.mobile.home.bean.MainCmmdtyListBean;
import com.mivaro.mobile.home.bean.MainPageDescBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import java.util.List;

/**
 * The main-products page as its presenter drives it.
 */
public interface IMainProductsView extends PSCIMvpView {
    void onClassifyAndLabelApiNoData();

    void onClassifyAndLabelApiResult(List<ClassifyAndLabelVO> classifyAndLabelVOS);

    void onMainCmmdtyListApiResult(MainCmmdtyListBean.MainCmmdtyListDataVO mainCmmdtyListDataVO);

    void onMainPageDescSuccess(List<MainPageDescBean.MainPageDescVO> list);
}
