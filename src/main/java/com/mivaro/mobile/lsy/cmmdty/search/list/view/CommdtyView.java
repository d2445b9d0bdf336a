/*
 * MVP view callbacks that a presenter uses to deliver results to the commodity list screen. Most
 * requests report back through a success and error pair carrying either a model or an error
 * message, covering the product list, cart count and distributor list.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.DistributorBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSCategoryBeanResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;

import java.util.ArrayList;
import java.util.List;

public interface CommdtyView extends PSCIMvpView {
    void commdtyListInfo(PSCGoodsModel.DataBean dataListBeans);

    void commdtyListInfoError(String errorMsg);

    void showShopCartNumber(PSCShopCartNumResp pscShopCartNumResp);

    void showShopCartNumberError(String errorMsg);

    void getDistributorListResult(DistributorBean distributorBean);

    void getDistributorListErr(String errorMsg);

    /**
     * One callback for both outcomes, with errMsg passed along with the flag.
     */
    void gsSampleOutResult(boolean isSuccess, String errMsg);

    void getLabelListSuccess(ArrayList<LabelListResp.LabelResultVo> data);
    void getShortcutLabelSuccess(ArrayList<LabelListResp.LabelResultVo> data);

    void getGSCategoryListSuccess(List<GSCategoryBeanResp.CategoryVo> data);
}
