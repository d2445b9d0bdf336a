package com.mivaro.mobile.lsy.pos_sales.commission.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionCategoryParams;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionCategoryResult;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListParams;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListResult;

/**
 * Commission goods list: the screens that show categories and goods, and the source that
 * queries them.
 */
public interface CommissionGoodsListContract {

    interface View extends PSCIMvpView {
        void onGetCategory(QueryCommissionCategoryResult result);

        void onGetCategoryError(ErrorBean error);

        void onGetGoodsList(QueryCommissionGoodsListResult result);

        void onGetGoodsListError(ErrorBean error);
    }

    interface DataSource {
        void queryCategory(QueryCommissionCategoryParams params);

        void queryGoodsList(QueryCommissionGoodsListParams params);
    }
}
