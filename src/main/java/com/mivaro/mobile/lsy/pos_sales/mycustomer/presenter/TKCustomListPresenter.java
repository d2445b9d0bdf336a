/*
 * Runs the TK customer list and new-customer count queries for the contract's View. The public
 * DataSource methods forward to a private inner DataSource, which builds each task, tags it with
 * id 1 or 2 and executes it through the inherited runner. The finished task comes back to
 * onNetResult, which uses the same id to choose the result type and the View callback. A result
 * with data is passed on, a result with no data becomes an error built from its message, and an
 * ErrorBean from the task goes straight to the error callback.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKCustomListData;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKCustomListResult;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKNewNumData;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKNewNumParams;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKNewNumResult;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTkCustomListParams;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.contract.TKCustomListContract;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.task.QueryTKCustomListTask;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.task.QueryTKNewNumTask;

public class TKCustomListPresenter extends PSCBaseActivityPresenter<TKCustomListContract.View> implements TKCustomListContract.DataSource {
    /**
     * The ids set here are the keys onNetResult switches on, so changing one means changing its
     * case too.
     */
    private TKCustomListContract.DataSource dataSource = new TKCustomListContract.DataSource() {
        @Override
        public void queryTKCustomList(QueryTkCustomListParams params) {
            QueryTKCustomListTask task = new QueryTKCustomListTask(params);
            task.setId(1);
            executeNetTask(task);
        }

        @Override
        public void queryTKNewNum(QueryTKNewNumParams params) {
            QueryTKNewNumTask task = new QueryTKNewNumTask(params);
            task.setId(2);
            executeNetTask(task);
        }
    };

    public TKCustomListPresenter(SuningLsyBaseActivity activity) {
        // Attaches the activity at construction, before either query method can be called.
        setActivity(activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null task, a null result or a detached view drops the result without any View
        // callback.
        if (task == null || result == null || mvpView == null) {
            return;
        }

        Object data = result.getData();
        int taskId = task.getId();
        switch (taskId) {
            // 获取顾客列表
            case 1:
                // Data that is neither the result bean nor an ErrorBean, including null, matches
                // no branch, so the View hears nothing for that request.
                if (data instanceof QueryTKCustomListResult) {
                    QueryTKCustomListResult bean = (QueryTKCustomListResult) data;
                    QueryTKCustomListData customListData = bean.getData();
                    if (customListData != null) {
                        mvpView.onGetTKCustomList(customListData);
                    } else {
                        // When the bean has no data, its msg is wrapped with ErrorBean.obtain so
                        // the View still gets an error callback.
                        mvpView.onGetTKCustomListError(ErrorBean.obtain(bean.getMsg()));
                    }
                } else if (data instanceof ErrorBean) {
                    ErrorBean errorBean = (ErrorBean) data;
                    mvpView.onGetTKCustomListError(errorBean);
                }
                break;
            // 获取新顾客提示数
            case 2:
                // Mirrors case 1 with the count result type and the new-number callbacks.
                if (data instanceof QueryTKNewNumResult) {
                    QueryTKNewNumResult result1 = (QueryTKNewNumResult) data;
                    QueryTKNewNumData newNumData = result1.getData();
                    if (newNumData != null) {
                        mvpView.onGetTKNewNum(newNumData);
                    } else {
                        mvpView.onGetTKNewNumError(ErrorBean.obtain(result1.getMsg()));
                    }
                } else if (data instanceof ErrorBean) {
                    ErrorBean errorBean = (ErrorBean) data;
                    mvpView.onGetTKNewNumError(errorBean);
                }
                break;
        }
    }

    @Override
    public void queryTKCustomList(QueryTkCustomListParams params) {
        dataSource.queryTKCustomList(params);
    }

    @Override
    public void queryTKNewNum(QueryTKNewNumParams params) {
        dataSource.queryTKNewNum(params);
    }
}
