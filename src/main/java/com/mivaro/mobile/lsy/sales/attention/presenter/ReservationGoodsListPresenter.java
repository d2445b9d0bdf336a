/*
 * Presenter for the reservation goods list screen. It passes itself as the activity net task to
 * ReservationGoodsListRepository, forwards the soaNo lookup to it, and in onNetResult turns the
 * result of task id 8 into a call on the attached view. That id must match the one the repository
 * sets, since it is the only case handled.
 */
package com.mivaro.mobile.lsy.sales.attention.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.sales.attention.bean.ReservationGoodsListBean;
import com.mivaro.mobile.lsy.sales.attention.model.ReservationDataSource;
import com.mivaro.mobile.lsy.sales.attention.model.ReservationGoodsListRepository;
import com.mivaro.mobile.lsy.sales.attention.view.IReservationGoodsListView;

public class ReservationGoodsListPresenter extends PSCBaseActivityPresenter<IReservationGoodsListView> {

    private ReservationDataSource dataSource;

    public ReservationGoodsListPresenter(SuningLsyBaseActivity baseActivity) {
        // The presenter itself is the activity net task the repository runs its request on.
        dataSource = new ReservationGoodsListRepository(this, baseActivity);
    }

    /**
     * 获取预到货商品列表
     */
    public void getArrivalGoodsList(String soaNo) {
        dataSource.getArrivalGoodsListData(soaNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class processes the result before the routing below.
        super.onNetResult(task, result);

        // Nothing happens for a null result or a detached view; any id other than 8 is ignored.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 8://预到货商品列表
                    if (result.isSuccess()) {
                        // A payload of another type, or none, is reported as a load error, the
                        // same as a failed request; only a matching bean reaches
                        // showArrivalGoodsListSuccess, with its inner data passed on even when
                        // null.
                        if (result.getData() instanceof ReservationGoodsListBean) {
                            ReservationGoodsListBean data = (ReservationGoodsListBean) result.getData();
                            if (null != data) {
                                ReservationGoodsListBean.DataBean goodsBean = data.getData();
                                mvpView.showArrivalGoodsListSuccess(goodsBean);
                            } else {
                                mvpView.noData();
                            }
                        } else {
                            mvpView.loadError();
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
            }
        }
    }
}
