/*
 * Supports creating a stock-taking order: one request fetches item information to add and another
 * adds a taken item. Both are sent through a NewCheckRepository that reports back to onNetResult.
 * The base class sees every reply first through super.onNetResult; after that, id 7 expects a
 * NewCheckBean and id 8 an AddTakeItemBean. Failed or wrongly typed replies show a toast and the
 * load error view. A successful reply whose bean has no data only toasts the bean's message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.AddTakeItemBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.NewCheckBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model.NewCheckRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.NewCheckView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * 新建盘点单Presenter
 */
public class NewCheckPresenter extends PSCBaseActivityPresenter<NewCheckView> {

    /**
     * Built once in the constructor and shared by both request methods.
     */
    private NewCheckRepository newCheckRepository;

    public void getAddItemInfo(List<NameValuePair> params) {
        newCheckRepository.getAddItemInfo(params);
    }

    public void addTakeItem(List<NameValuePair> params) {
        newCheckRepository.addTakeItem(params);
    }

    public NewCheckPresenter(SuningLsyBaseActivity activity) {
        newCheckRepository = new NewCheckRepository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base-class handler runs before the null checks, so it also sees replies that are
        // dropped here.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        if (id == 7) {
            if (!result.isSuccess()) {
                ToastUtil.showMessage(result.getErrorMessage());
                mvpView.loadError();
            } else {
                if (result.getData() instanceof NewCheckBean) { //成功加载数据
                    NewCheckBean bean = (NewCheckBean) result.getData();
                    if (bean != null) {
                        if (bean.getData() != null) {
                            mvpView.getAddItemInfoSuccess(bean);
                        } else  {
                            ToastUtil.showMessage(bean.getMsg());
                        }
                    } else { //返回空数据，显示空页面
                        mvpView.noData();
                    }
                } else {//加载数据失败，显示失败页面
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.loadError();
                }
            }
        } else if (id == 8) {
            // For id 8 a toast is shown only when the error message is non-empty, whereas id 7
            // toasts the message unconditionally.
            if (!result.isSuccess()) {
                if (!TextUtils.isEmpty(result.getErrorMessage())) {
                    ToastUtil.showMessage(result.getErrorMessage());
                }
                mvpView.loadError();
            } else {
                if (result.getData() instanceof AddTakeItemBean) {
                    AddTakeItemBean bean = (AddTakeItemBean)result.getData();
                    if (bean != null) {
                        // The view is told of success only when the bean holds data; otherwise it
                        // gets no callback beyond the toast.
                        if (bean.getData() != null) {
                            mvpView.addTakeItemSuccess(bean);
                        } else  {
                            ToastUtil.showMessage(bean.getMsg());
                        }
                    } else {
                        mvpView.noData();
                    }
                } else {
                    // A reply of the wrong type is handled like a failed request: an optional
                    // toast, then loadError.
                    if (!TextUtils.isEmpty(result.getErrorMessage())) {
                        ToastUtil.showMessage(result.getErrorMessage());
                    }
                    mvpView.loadError();
                }
            }
        }
    }
}
