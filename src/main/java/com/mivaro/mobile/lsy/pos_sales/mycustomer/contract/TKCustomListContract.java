/*
 * Pairs each TK customer query with its callbacks: the presenter implements DataSource to start
 * the customer list query and the new-customer count query, and reports each outcome through the
 * matching success or error method of View.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKCustomListData;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKNewNumData;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKNewNumParams;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTkCustomListParams;

public interface TKCustomListContract {
    interface DataSource {

        void queryTKCustomList(QueryTkCustomListParams params);

        void queryTKNewNum(QueryTKNewNumParams params);
    }

    /**
     * The error callbacks receive either the ErrorBean the task produced or one built from the
     * response message when the result holds no data.
     */
    interface View extends PSCIMvpView {
        void onGetTKCustomList(QueryTKCustomListData data);

        void onGetTKCustomListError(ErrorBean errorBean);

        void onGetTKNewNum(QueryTKNewNumData data);

        void onGetTKNewNumError(ErrorBean errorBean);
    }

}
