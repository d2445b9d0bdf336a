/*
 * Presenter for the commission goods list screen, loading a category list and a goods list. It
 * implements the data-source contract itself but forwards both queries to an inner anonymous data
 * source. That data source builds the matching task, tags it with id 1 or 2 and sends it through
 * this presenter. onNetResult maps the id back to a handler that dispatches on the runtime type of
 * the payload.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionCategoryParams;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionCategoryResult;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListParams;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListResult;
import com.mivaro.mobile.lsy.pos_sales.commission.contract.CommissionGoodsListContract;
import com.mivaro.mobile.lsy.pos_sales.commission.task.QueryCommssionCategoryTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.QueryCommssionGoodsListTask;

import org.json.JSONObject;

public class CommissionGoodsListPresenter extends PSCBaseActivityPresenter<CommissionGoodsListContract.View>
        implements CommissionGoodsListContract.DataSource {
    private CommissionGoodsListContract.DataSource dataSource;

    public CommissionGoodsListPresenter(SuningLsyBaseActivity activity) {
        // The anonymous class's instance initializer runs when the object is created here. This
        // sets the presenter's activity inside the constructor, before any query can be sent.
        dataSource = new CommissionGoodsListContract.DataSource() {
            {
                CommissionGoodsListPresenter.this.setActivity(activity);
            }

            @Override
            public void queryCategory(QueryCommissionCategoryParams params) {
                SuningNetTask<JSONObject> task = new QueryCommssionCategoryTask(params);
                task.setId(1);
                CommissionGoodsListPresenter.this.executeNetTask(task);
            }

            @Override
            public void queryGoodsList(QueryCommissionGoodsListParams params) {
                SuningNetTask<JSONObject> task = new QueryCommssionGoodsListTask(params);
                // Ids 1 and 2 must stay in step with the cases in onNetResult; the default branch
                // ignores any other id.
                task.setId(2);
                CommissionGoodsListPresenter.this.executeNetTask(task);
            }
        };
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Also guards against a null task, because its id is read next.
        if (result != null && task != null && mvpView != null) {
            int id = task.getId();
            switch (id) {
                case 1:
                    handleCategoryResult(result);
                    break;
                case 2:
                    handleGoodsListResult(result);
                    break;
                default:
                    break;
            }
        }
    }

    private void handleCategoryResult(SuningNetResult result) {
        Object object = result.getData();
        // The payload type decides the outcome. A category result goes to the success callback and
        // an error bean goes to the error callback. Anything else, including null, produces no
        // callback at all.
        if (object instanceof QueryCommissionCategoryResult) {
            mvpView.onGetCategory((QueryCommissionCategoryResult) object);
        } else if (object instanceof ErrorBean) {
            mvpView.onGetCategoryError((ErrorBean) object);
        }
    }

    private void handleGoodsListResult(SuningNetResult result) {
        Object object = result.getData();
        if (object instanceof QueryCommissionGoodsListResult) {
            mvpView.onGetGoodsList((QueryCommissionGoodsListResult) object);
        } else if (object instanceof ErrorBean) {
            mvpView.onGetGoodsListError((ErrorBean) object);
        }
    }

    @Override
    public void queryCategory(QueryCommissionCategoryParams params) {
        // Public entry point required by the contract; the call is passed on to the inner data
        // source.
        dataSource.queryCategory(params);
    }

    @Override
    public void queryGoodsList(QueryCommissionGoodsListParams params) {
        dataSource.queryGoodsList(params);
    }
}
