/*
 * Drives the advance-payment screen: the three public getters forward to an AdvanceDataRepository,
 * and replies come back through onNetResult, which sorts them by task id and turns each into one
 * call on the attached IAdvanceView. The presenter is itself the executor the repository runs
 * tasks on. A header failure reports the server's error message, while list and detail failures
 * only signal loadError.
 */
package com.mivaro.mobile.user.advance.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.user.advance.bean.AdvanceDetailResponseBean;
import com.mivaro.mobile.user.advance.bean.AdvanceHeaderResponseBean;
import com.mivaro.mobile.user.advance.bean.AdvanceListResponseBean;
import com.mivaro.mobile.user.advance.bean.GetAdvanceListParams;
import com.mivaro.mobile.user.advance.constant.AdvanceConstants;
import com.mivaro.mobile.user.advance.model.AdvanceDataRepository;
import com.mivaro.mobile.user.advance.model.AdvanceDataSource;
import com.mivaro.mobile.user.advance.view.IAdvanceView;

public class AdvancePresenter extends PSCBaseActivityPresenter<IAdvanceView> {

    private AdvanceDataSource dataSource;

    public AdvancePresenter(SuningLsyBaseActivity suningLsyBaseActivity) {
        // Passing this makes the presenter both the task executor and the receiver of onNetResult,
        // so requests and their replies meet in the same object.
        dataSource = new AdvanceDataRepository(this, suningLsyBaseActivity);
    }

    public void getAdvanceDetail(String idField) {
        dataSource.getAdvanceDetailData(idField);
    }

    public void getAdvanceHead() {
        dataSource.getAdvanceHeadData();
    }

    public void getAdvanceList(GetAdvanceListParams queryParams) {
        dataSource.getAdvanceListData(queryParams);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The superclass call comes before the null checks, so it still sees results that arrive
        // after the view is gone.
        super.onNetResult(task, result);
        // A null view means there is no screen to update, so the reply is dropped; ids outside the
        // three cases fall through the switch and are ignored as well.
        if (result == null || mvpView == null) return;
        switch (task.getId()) {
            case AdvanceConstants.GET_ADVANCE_HEAD_TASK: //获取预付款头部数据
                if (result.isSuccess()) {
                    // A successful result still needs a header bean with a non-null data part; a
                    // wrong or missing bean is reported as a head failure, while a null data part
                    // is shown as empty.
                    if (result.getData() != null && result.getData() instanceof AdvanceHeaderResponseBean) {
                        AdvanceHeaderResponseBean headerResponseBean = (AdvanceHeaderResponseBean) result.getData();
                        if(headerResponseBean.getData() != null) {
                            AdvanceHeaderResponseBean.DataBean bean = headerResponseBean.getData();
                            mvpView.getAdvanceHeadSuccess(bean);
                        } else {
                            mvpView.noData();
                        }

                    } else {
                        mvpView.getAdvanceHeadFail(result.getErrorMessage());
                    }
                } else {
                    mvpView.getAdvanceHeadFail(result.getErrorMessage());
                }
                break;
            case AdvanceConstants.GET_ADVANCE_LIST_TASK: //获取预付款流水列表
                // For example, a list task whose server code was not "000000" built its result
                // with false, so it ends in loadError; a success whose bean has null data ends in
                // noData instead.
                if (result.isSuccess()) {
                    if (result.getData() != null && result.getData() instanceof AdvanceListResponseBean) {
                        AdvanceListResponseBean listResponseBean = (AdvanceListResponseBean) result.getData();
                        if(listResponseBean.getData() != null) {
                            AdvanceListResponseBean.DataBean bean = listResponseBean.getData();
                            mvpView.getAdvanceListSuccess(bean);
                        } else {
                            mvpView.noData();
                        }

                    } else {
                        // Unlike the header branch, a missing or mistyped bean here counts as
                        // empty data rather than an error.
                        mvpView.noData();
                    }
                } else {
                    mvpView.loadError();
                }
                break;
            case AdvanceConstants.GET_ADVANCE_DETAIL_TASK: //获取预付款流水详情
                if (result.isSuccess()) {
                    if (result.getData() != null && result.getData() instanceof AdvanceDetailResponseBean) {
                        AdvanceDetailResponseBean detailResponseBean = (AdvanceDetailResponseBean) result.getData();
                        if(detailResponseBean.getData() != null){
                            AdvanceDetailResponseBean.DataBean bean = detailResponseBean.getData();
                            mvpView.getAdvanceDetailSuccess(bean);
                        }else {
                            mvpView.noData();
                        }

                    } else {
                        mvpView.noData();
                    }
                } else {
                    mvpView.loadError();
                }
                break;
        }

    }
}
