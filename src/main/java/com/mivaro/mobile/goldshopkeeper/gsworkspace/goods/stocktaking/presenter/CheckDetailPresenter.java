/*
 * Loads the item list of a stock-taking order for the detail screen and sends the network reply
 * back to the bound view. The constructor builds a repository that gets this presenter as its
 * callback owner, so a request started through getAddItemInfo comes back later through
 * onNetResult. Only replies whose task id is 9 are handled; any other id is ignored once the base
 * class has seen it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model.CheckDetailRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.CheckDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * @类名 CheckDetailPresenter
 * @描述 盘点详情Presenter
 */
public class CheckDetailPresenter extends PSCBaseActivityPresenter<CheckDetailView> {

    /**
     * Created once in the constructor and used for every request, so it is never null after
     * construction.
     */
    private CheckDetailRepository checkDetailRepository;

    public void getAddItemInfo(List<NameValuePair> params) {
        checkDetailRepository.getTakeItemList(params);
    }

    public CheckDetailPresenter(SuningLsyBaseActivity mContext) {
        checkDetailRepository = new CheckDetailRepository(this, mContext);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Returns without any callback when there is no result or no attached view, so a reply
        // that arrives after the view detaches is dropped.
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        if (id == 9) {
            if (!result.isSuccess()) {
                ToastUtil.showMessage(result.getErrorMessage());
                mvpView.loadError();
            } else {
                if (result.getData() instanceof CheckDetailBean) { //成功加载数据
                    CheckDetailBean bean = (CheckDetailBean) result.getData();
                    if (bean != null) {
                        // A bean without data only toasts its message; in that case the view
                        // receives neither a success nor an error callback.
                        if (bean.getData() != null) {
                            mvpView.getTakeItemListSuccess(bean);
                        } else  {
                            ToastUtil.showMessage(bean.getMsg());
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                    }
                } else {//加载数据失败，显示失败页面
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.loadError();
                }
            }
        }
    }
}
