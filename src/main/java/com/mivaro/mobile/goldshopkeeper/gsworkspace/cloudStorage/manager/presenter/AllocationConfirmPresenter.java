/*
 * Drives the allocation confirm screen with the same request flow as
 * AllocateCloudStoragePresenter. DataSource calls are delegated to an AllocCloudStorageRepository.
 * onNetResult maps each finished task, by id and payload type, onto success or error callbacks of
 * mvpView. It handles task ids 8, 16, 32, 128 and 64 and ignores any other. For the
 * start-allocation reply it first checks for a prompt message, and a non-empty one is shown as an
 * error before any commit result is examined.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationConfirmActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class AllocationConfirmPresenter extends PSCBaseActivityPresenter<AllocateCloudStorageContract.View> implements AllocateCloudStorageContract.DataSource {

    /**
     * Holds the repository that issues every request; each DataSource method below forwards to it
     * unchanged.
     */
    private AllocateCloudStorageContract.DataSource dataSource;

    public AllocationConfirmPresenter(AllocationConfirmActivity allocationConfirmActivity) {
        // Built from this presenter and the confirm activity, so requests from this screen go
        // through one repository instance.
        dataSource = new AllocCloudStorageRepository(this, allocationConfirmActivity);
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
        // The base handling runs first and sees every result, including those dropped by the guard
        // below.
        super.onNetResult(task, result);
        // Without a view there is nowhere to show the outcome, so the reply is ignored.
        if (task == null || result == null || mvpView == null) {
            return;
        }
        Object data = result.getData();
        // There is no case 16384 here, so a reply with that id reaches default and is dropped.
        switch (task.getId()) {
            case 8:
                if (data instanceof QueryCloudStorageDetailResult) {
                    QueryCloudStorageDetailResult result1 = (QueryCloudStorageDetailResult) data;
                    // A typed reply with null data is reported through onGetAllocListError with
                    // the server message, not passed on as null.
                    if (result1.getData() != null) {
                        mvpView.onGetAllocList(result1.getData());
                    } else {
                        mvpView.onGetAllocListError(result1.getMsg());
                    }
                } else if (data instanceof ErrorBean) {
                    mvpView.onGetAllocListError(((ErrorBean) data).getErrorMsg());
                }
                break;

            case 16:
                if (data instanceof UpdateAllocLineNumberResult) {
                    UpdateAllocLineNumberResult result1 = (UpdateAllocLineNumberResult) data;
                    if (result1.isSuccess()) {
                        // Success sends no data to the view, only the signal that the line count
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
                        // Single delete reports through onDeleteAllocGoods, while batch delete at
                        // id 128 uses its own success and fail callbacks.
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
                    // Failure can come from three places: a reply that is not successful, a
                    // successful reply without data, or an ErrorBean payload. The first two pass
                    // the server message and the last passes its error text.
                    if (result1.isSuccess()) {
                        StartAllocData data1 = result1.getData();
                        if (data1 != null) {
                            // A non-empty promptMsg takes priority even over a successful commit.
                            // It is passed to onStartAllocError and the commit objects are not
                            // examined. A null or empty prompt falls through to the checks below.
                            if (!TextUtils.isEmpty(data1.getPromptMsg())) {
                                mvpView.onStartAllocError(data1.getPromptMsg());
                            } else if (data1.getPlatFormCloudAllocateCommitVO() != null && data1.getCloudAllocateCommitVO() != null) {
                                if (GeneralUtils.isNullOrZeroSize(data1.getCloudAllocateCommitVO().getCloudInvalidAllotList()) && GeneralUtils.isNotNullOrZeroLenght(data1.getCloudAllocateCommitVO().getOrderItemCode())) {
                                    mvpView.onStartAlloc(data1.getCloudAllocateCommitVO().getOrderItemCode());
                                } else {
                                    mvpView.onStartAllocError("");
                                }

                            } else if (data1.getCloudAllocateCommitVO() != null) {
                                // Same test for replies that carry only the CloudAllocateCommitVO;
                                // the result is the same whichever order the two checks run in.
                                if (GeneralUtils.isNotNullOrZeroLenght(data1.getCloudAllocateCommitVO().getOrderItemCode()) && GeneralUtils.isNullOrZeroSize(data1.getCloudAllocateCommitVO().getCloudInvalidAllotList())) {
                                    mvpView.onStartAlloc(data1.getCloudAllocateCommitVO().getOrderItemCode());
                                } else {
                                    mvpView.onStartAllocError("");
                                }
                            } else if (data1.getPlatFormCloudAllocateCommitVO() != null) {
                                // With only the platform object, an empty invalid-allot list means
                                // success. The toast is shown here, and the view gets an empty
                                // code because this object supplies none.
                                if (GeneralUtils.isNullOrZeroSize(data1.getPlatFormCloudAllocateCommitVO().getPlatformCloudInvalidAllotList())) {
                                    ToastUtil.showMessage("云仓调拨成功");
                                    mvpView.onStartAlloc("");
                                } else {
                                    mvpView.onStartAllocError("");
                                }
                            } else {
                                // A reply with neither commit object is still treated as success,
                                // with an empty code.
                                mvpView.onStartAlloc("");
                            }
                        } else {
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

    }
}
