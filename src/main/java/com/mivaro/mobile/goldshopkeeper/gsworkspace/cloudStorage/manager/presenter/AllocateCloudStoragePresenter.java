/*
 * Drives the allocation list screen by passing its requests to a repository and turning the
 * network replies into View callbacks. Each DataSource method is a one-line delegation to an
 * AllocCloudStorageRepository, which receives this presenter and the activity. When a task
 * finishes, onNetResult runs the base handling, drops the reply if there is no view, and switches
 * on the task id. Each branch checks the payload's runtime type and calls the matching success or
 * error method on mvpView. Most branches also send an ErrorBean payload to their error callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.StartAllocData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.DeleteAllocGoodsParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.ErrorBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryCloudStoreDetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.StartAllocParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.UpdateAllocLineNumberParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.QueryCloudStorageDetailResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.StartAllocResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.UpdateAllocLineNumberResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.AllocateCloudStorageContract;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.model.AllocCloudStorageRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationListActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class AllocateCloudStoragePresenter extends PSCBaseActivityPresenter<AllocateCloudStorageContract.View> implements AllocateCloudStorageContract.DataSource {
    /**
     * Holds the repository that issues the requests; this presenter and the repository implement
     * the same DataSource interface.
     */
    private AllocateCloudStorageContract.DataSource dataSource;

    public AllocateCloudStoragePresenter(AllocationListActivity allocationListActivity) {
        // Created once per presenter, so every request from this screen goes through the same
        // repository instance.
        dataSource = new AllocCloudStorageRepository(this, allocationListActivity);
    }


    @Override
    public void queryAllocList(QueryCloudStoreDetailParams params) {
        dataSource.queryAllocList(params);
    }

    @Override
    public void deleteAllocGoods(DeleteAllocGoodsParams params) {
        dataSource.deleteAllocGoods(params);
    }

    @Override
    public void deleteAllocGoodsBatch(DeleteAllocGoodsParams params) {
        dataSource.deleteAllocGoodsBatch(params);
    }

    @Override
    public void changeAllocNumber(UpdateAllocLineNumberParams params) {
        dataSource.changeAllocNumber(params);
    }

    @Override
    public void startAllocate(StartAllocParams params) {
        dataSource.startAllocate(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs before the null guards below, so it sees every result, even ones
        // this method then ignores.
        super.onNetResult(task, result);
        // With no view attached there is nowhere to deliver the result, so the reply is dropped.
        if (task == null || result == null || mvpView == null) {
            return;
        }
        Object data = result.getData();
        // Stays null unless the payload is a MassRetailResp, so in that case the view is still
        // notified, with null.
        MassRetailResp resp = null;
        // The task id tells which request this reply answers; an id not listed here reaches
        // default and is ignored.
        switch (task.getId()) {
            case 8:
                if (data instanceof QueryCloudStorageDetailResult) {
                    QueryCloudStorageDetailResult result1 = (QueryCloudStorageDetailResult) data;
                    // A typed reply whose data is null counts as a failure and shows its message,
                    // so onGetAllocList never receives null.
                    if (result1.getData() != null) {
                        mvpView.onGetAllocList(result1.getData());
                    } else {
                        mvpView.onGetAllocListError(result1.getMsg());
                    }
                } else if (data instanceof ErrorBean) {
                    mvpView.onGetAllocListError(((ErrorBean) data).getErrorMsg());
                }
                break;
            case 16384:
                if (result != null && result.getData() != null && result.getData() instanceof MassRetailResp) {
                    resp = (MassRetailResp) result.getData();
                }
                // Unlike the other branches, this one always calls the view, passing null when the
                // payload is missing or of another type, and has no ErrorBean branch.
                mvpView.onNotifyMassRetailDetailResp(resp);
                break;
            case 16:
                if (data instanceof UpdateAllocLineNumberResult) {
                    UpdateAllocLineNumberResult result1 = (UpdateAllocLineNumberResult) data;
                    if (result1.isSuccess()) {
                        // Success sends no data to the view, only the signal that the line number
                        // changed.
                        mvpView.onChangeLineNumber(null);
                    } else {
                        mvpView.onChangeLineNumberError(result1.getMsg());
                    }
                } else if (data instanceof ErrorBean) {
                    mvpView.onChangeLineNumberError(((ErrorBean) data).getErrorMsg());
                }
                break;
            case 32:
                if (data instanceof BaseRespBean) {
                    BaseRespBean result1 = (BaseRespBean) data;
                    if (result1.isSuccess()) {
                        mvpView.onDeleteAllocGoods(null);
                    } else {
                        mvpView.onDeleteAllocGoodsError(result1.getMsg());
                    }
                } else if (data instanceof ErrorBean) {
                    mvpView.onDeleteAllocGoodsError(((ErrorBean) data).getErrorMsg());
                }
                break;

            case 128:
                if (data instanceof BaseRespBean) {
                    BaseRespBean result1 = (BaseRespBean) data;
                    if (result1.isSuccess()) {
                        // Batch delete has its own success and fail callbacks, separate from the
                        // single delete at task id 32.
                        mvpView.onDeleteAllocGoodsBatchSuccess();
                    } else {
                        mvpView.onDeleteAllocGoodsBatchFail(result1.getMsg());
                    }
                } else if (data instanceof ErrorBean) {
                    mvpView.onDeleteAllocGoodsBatchFail(((ErrorBean) data).getErrorMsg());
                }
                break;
            case 64:
                if (data instanceof StartAllocResult) {
                    StartAllocResult result1 = (StartAllocResult) data;
                    if (result1.isSuccess()) {
                        StartAllocData data1 = result1.getData();
                        if (data1 != null) {
                            // When both commit objects are present, only the CloudAllocateCommitVO
                            // decides the outcome and the platform object's invalid list is not
                            // checked. Success needs an empty invalid-allot list and a non-empty
                            // order item code: an empty list with code "A1" calls
                            // onStartAlloc("A1"), while any invalid entry gives onStartAllocError
                            // with an empty message.
                            if (data1.getPlatFormCloudAllocateCommitVO() != null && data1.getCloudAllocateCommitVO() != null) {
                                if (GeneralUtils.isNullOrZeroSize(data1.getCloudAllocateCommitVO().getCloudInvalidAllotList()) && GeneralUtils.isNotNullOrZeroLenght(data1.getCloudAllocateCommitVO().getOrderItemCode())) {
                                    mvpView.onStartAlloc(data1.getCloudAllocateCommitVO().getOrderItemCode());
                                } else {
                                    mvpView.onStartAllocError("");
                                }

                            } else if (data1.getCloudAllocateCommitVO() != null) {
                                // Same two tests as above in the other order, for replies that
                                // carry only the CloudAllocateCommitVO.
                                if (GeneralUtils.isNotNullOrZeroLenght(data1.getCloudAllocateCommitVO().getOrderItemCode()) && GeneralUtils.isNullOrZeroSize(data1.getCloudAllocateCommitVO().getCloudInvalidAllotList())) {
                                    mvpView.onStartAlloc(data1.getCloudAllocateCommitVO().getOrderItemCode());
                                } else {
                                    mvpView.onStartAllocError("");
                                }
                            } else if (data1.getPlatFormCloudAllocateCommitVO() != null) {
                                // With only the platform object, success depends only on its
                                // invalid-allot list being empty. A toast is shown here, and the
                                // view receives an empty order item code.
                                if (GeneralUtils.isNullOrZeroSize(data1.getPlatFormCloudAllocateCommitVO().getPlatformCloudInvalidAllotList())) {
                                    ToastUtil.showMessage("云仓调拨成功");
                                    mvpView.onStartAlloc("");
                                } else {
                                    mvpView.onStartAllocError("");
                                }
                            } else {
                                // If neither commit object is present, the reply still counts as
                                // success, with an empty code.
                                mvpView.onStartAlloc("");
                            }
                        } else {
                            // The reply reports success but has no data, so it is treated as a
                            // failure and shown with the server message.
                            mvpView.onStartAllocError(result1.getMsg());
                        }
                    } else {
                        if (result1.getData() != null) {
                            mvpView.onStartAllocError(result1.getMsg());
                        } else {
                            mvpView.onStartAllocError(result1.getMsg());
                        }
                    }
                } else if (data instanceof ErrorBean) {
                    mvpView.onStartAllocError(((ErrorBean) data).getErrorMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void checkMassRetail(String itemCode, String saleStore, String saleDate, String massRetailTime) {
        dataSource.checkMassRetail(itemCode, saleStore, saleDate, massRetailTime);
    }
}
