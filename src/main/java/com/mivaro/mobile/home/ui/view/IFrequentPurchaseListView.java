package com.mivaro.mobile.home.ui.view;

import com.mivaro.mobile.home.bean.AllDistributorCmmdtyBean;
import com.mivaro.mobile.home.bean.ClassifyAndLabelVO;
import com.mivaro.mobile.home.bean.CmmdtyListBean;
import java.util.List;

/**
 * The frequent-purchase list page as its presenter drives it.
 */
public interface IFrequentPurchaseListView extends IMainProductsView {
    void onAllDistributorCmmdtyApiResult(List<AllDistributorCmmdtyBean.AllDistributorCmmdtyVO> changeSupplierBeans);

    void onCategoryListApiNoData();

    void onCategoryListApiResult(List<ClassifyAndLabelVO> classifyAndLabelVOS);

    void onCmmdtyListApiResult(CmmdtyListBean.CmmdtyListVO vo);

    void onProductHasShelfApiResult();
}
