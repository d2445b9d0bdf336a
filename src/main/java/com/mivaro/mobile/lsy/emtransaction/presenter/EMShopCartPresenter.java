/*
 * Drives the cart screen. Each public request method forwards to the repository, which tags a
 * network task with an id, and the response returns through onNetResult, where that id picks the
 * expected response type and the view callback. The repository is built with this presenter as its
 * executor, so requests and responses meet here. A response counts as a success only if the result
 * succeeded, its data has the expected class and its code is "000000". Failures differ by id:
 * loads 1, 6, 7 and 8 call loadError and record statistics, edits 2, 3 and 4 show the server
 * message or stay silent, and settlement 5 reads its own return codes.
 */
package com.mivaro.mobile.lsy.emtransaction.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.emtransaction.bean.EMNameListQueryResp;
import com.mivaro.mobile.lsy.emtransaction.bean.EMQuickClearListResp;
import com.mivaro.mobile.lsy.emtransaction.bean.EMSettleProductResp;
import com.mivaro.mobile.lsy.emtransaction.bean.EMShopCartError;
import com.mivaro.mobile.lsy.emtransaction.bean.EMShopCartModifyNumResp;
import com.mivaro.mobile.lsy.emtransaction.bean.EMShopCartResp;
import com.mivaro.mobile.lsy.emtransaction.bean.SettleProductData;
import com.mivaro.mobile.lsy.emtransaction.bean.ShopCartModifyNumData;
import com.mivaro.mobile.lsy.emtransaction.model.EMShopCartRepository;
import com.mivaro.mobile.lsy.emtransaction.view.EMIRequestShopCartView;

public class EMShopCartPresenter extends PSCBaseFragmentPresenter<EMIRequestShopCartView> {

    private EMShopCartRepository repository;

    public EMShopCartPresenter(SuningLsyBaseFragment fragment) {
        // Passing this makes the presenter the executor, so every task the repository sends
        // reports back to onNetResult.
        repository = new EMShopCartRepository(this, fragment);
    }

    public void getShopCartList(String buCode) {
        // Sent with id 1; the code given here becomes the repository's projectId.
        repository.getShopCartList(buCode);
    }


    /**
     * @param isCheck     1:选中 0:取消
     */
    public void selectShopCart(String productId,
                                    int isCheck, String projectCode) {
        // Sent with id 2; the server answers with the whole cart, which case 2 redraws.
        repository.selectShopCart(productId, isCheck, projectCode);
    }


    public void deleteShops(String buCode, String cartInfo) {
        // Sent with id 3 and handled exactly like selection.
        repository.deleteShops(buCode, cartInfo);
    }

    /**
     * @param itemNo      采购车编号
     * @param projectCode 项目编号
     * @param num         数量
     */
    public void modifyCartShopNum(String itemNo, String projectCode, String num) {
        // Sent with id 4, whose response can carry a stock warning along with the cart.
        repository.modifyCartShopNum(itemNo, projectCode, num);
    }

    public void settleShopCart(String agreementInterRim) {
        // Sent with id 5; the outcome arrives as settleSuccess, a dialog, a failure list, a cart
        // refresh or a failure message.
        repository.settleShopCart(agreementInterRim);
    }

    public void getQuickCleartList() {
        repository.getQuickCleartList();
    }

    public void getProjectNameList() {
        // Ids 7 and 8 run the same query, and only the id decides which view callback receives the
        // list.
        repository.getProjectNameList();
    }

    public void getProjectNameList4Dialog() {
        repository.getProjectNameList4Dialog();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result before the guard below, so it sees every response,
        // including ones that arrive after the view is detached.
        super.onNetResult(task, result);
        // With no view attached the response is dropped; nothing is kept for a later view.
        if (result == null || mvpView == null) return;
        EMShopCartResp emShopCartResp;
        switch (task.getId()) {

            // Loading the cart: each failed layer (transport, type, code, missing data) ends in
            // loadError plus a statistics call with the task. With data present, the items decide
            // the view: when isNotNullOrZeroSize accepts the list, showShopCartData is called, and
            // otherwise showEmptyShopCartData gets the same data object.
            case 1:
                if (result != null && result.isSuccess()) {
                    if (result.getData() != null && result.getData() instanceof EMShopCartResp) {
                        emShopCartResp = (EMShopCartResp) result.getData();
                        if ("000000".equals(emShopCartResp.getCode())) {
                            if (emShopCartResp.getData() != null) {
                                if (GeneralUtils.isNotNullOrZeroSize(emShopCartResp.getData().getItems())) {
                                    mvpView.showShopCartData(emShopCartResp.getData());
                                } else {
                                    mvpView.showEmptyShopCartData(emShopCartResp.getData());
                                }
                            } else {
                                mvpView.loadError();
                                StatisticsToolsUtil.bizCustomData(task);
                            }
                        } else {
                            mvpView.loadError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }

                break;

            // Select and delete both answer with the whole cart, so they share the refresh of case
            // 1. Unlike case 1, a failed transport, a wrong type or missing data does nothing, and
            // only a code other than 000000 shows the server's code and message.
            case 2:
            case 3:
                if (result != null && result.isSuccess()) {
                    if (result.getData() != null && result.getData() instanceof EMShopCartResp) {
                        emShopCartResp = (EMShopCartResp) result.getData();
                        if ("000000".equals(emShopCartResp.getCode())) {
                            if (emShopCartResp.getData() != null) {
                                if (GeneralUtils.isNotNullOrZeroSize(emShopCartResp.getData().getItems())) {
                                    mvpView.showShopCartData(emShopCartResp.getData());
                                } else {
                                    mvpView.showEmptyShopCartData(emShopCartResp.getData());
                                }
                            }

                        } else {
                            PSCNetBackUtils.showFailedMessage(emShopCartResp.getCode(), emShopCartResp.getMsg());
                        }
                    }
                }
                break;


            // Quantity change: the response wraps the cart one level deeper, in data.getData(),
            // next to an error holder in data.getData1().
            case 4:

                if (result != null && result.isSuccess()) {
                    if (result.getData() != null && result.getData() instanceof EMShopCartModifyNumResp) {
                        EMShopCartModifyNumResp emShopCartModifyNumResp = (EMShopCartModifyNumResp) result.getData();
                        if ("000000".equals(emShopCartModifyNumResp.getCode())) {
                            ShopCartModifyNumData data = emShopCartModifyNumResp.getData();
                            if (data != null) {
                                EMShopCartError data1 = data.getData1();
                                // A non-empty error message is shown as a warning unless it equals
                                // the one literal excluded here, which produces no warning. The
                                // cart is redrawn below either way, so a warning and a refresh can
                                // come together.
                                if (data1 != null && GeneralUtils.isNotNullOrZeroLenght(data1.getReturnErrorMesg())
                                        && !"库存不足".equals(data1.getReturnErrorMesg())) {
                                    mvpView.modifyNumInventoryShortage(data1.getReturnErrorMesg());
                                }
                                if (data.getData() != null) {
                                    if (GeneralUtils.isNotNullOrZeroSize(data.getData().getItems())) {
                                        mvpView.showShopCartData(data.getData());
                                    } else {
                                        mvpView.showEmptyShopCartData(data.getData());
                                    }
                                }
                            }
                        } else {
                            PSCNetBackUtils.showFailedMessage(emShopCartModifyNumResp.getCode(), emShopCartModifyNumResp.getMsg());
                        }
                    }
                }
                break;
            // Settlement: a failed transport or a response of another type calls settleFail, not
            // loadError.
            case 5:

                if (result != null && result.isSuccess()) {
                    if (result.getData() != null && result.getData() instanceof EMSettleProductResp) {
                        EMSettleProductResp emSettleProductResp = (EMSettleProductResp) result.getData();
                        if ("000000".equals(emSettleProductResp.getCode())) {
                            // settleSuccess fires first on code 000000, and getEmCartHeadSuccess
                            // follows only when the data holds a non-empty cart head id.
                            mvpView.settleSuccess();
                            if (emSettleProductResp.getData() != null && GeneralUtils.isNotNullOrZeroLenght(emSettleProductResp.getData().getCartHeadId())) {
                                mvpView.getEmCartHeadSuccess(emSettleProductResp.getData().getCartHeadId());
                            }
                        } else {
                            // On any other code, data.getReturnCode() picks the reaction; with no
                            // data, or with a return code not listed below, the server's code and
                            // message are shown.
                            SettleProductData data = emSettleProductResp.getData();
                            if (data != null) {
                                // error_big_1001 shows resultMsg in a dialog.
                                if ("error_big_1001".equals(data.getReturnCode())) {
                                    mvpView.settleShowDialog(data.getResultMsg());
                                } else if ("cart_findsouce_0001".equals(data.getReturnCode())) {
                                    // This branch needs both data1 and a non-empty failList; if
                                    // either is absent, the generic settleFail is used instead.
                                    if (data.getData1() != null && GeneralUtils.isNotNullOrZeroSize(data.getFailList())) {
                                        mvpView.cart1FailedProds(data.getFailList());
                                    } else {
                                        mvpView.settleFail();
                                    }
                                } else if ("CartOneEmpty001".equals(data.getReturnCode())) {
                                    // CartOneEmpty001 redraws the cart. resultMsg is shown as a
                                    // warning only when items remain, after the cart is drawn,
                                    // while an empty cart gets no message. Null data here does
                                    // nothing.
                                    if (data.getData() != null) {
                                        if (GeneralUtils.isNotNullOrZeroSize(data.getData().getItems())) {
                                            mvpView.showShopCartData(data.getData());
                                            mvpView.modifyNumInventoryShortage(data.getResultMsg());
                                        } else {
                                            mvpView.showEmptyShopCartData(data.getData());
                                        }
                                    }
                                } else {
                                    PSCNetBackUtils.showFailedMessage(emSettleProductResp.getCode(), emSettleProductResp.getMsg());
                                }
                            } else {
                                PSCNetBackUtils.showFailedMessage(emSettleProductResp.getCode(), emSettleProductResp.getMsg());
                            }
                        }
                    } else {
                        mvpView.settleFail();
                    }
                } else {
                    mvpView.settleFail();
                }
                break;


            // Quick-clear list: this follows the same failure ladder as case 1, but an empty
            // quickCleanItems list calls showQuickClearDataFailed with the whole response instead
            // of an empty view.
            case 6:
                if (result != null && result.isSuccess()) {
                    if (result.getData() != null && result.getData() instanceof EMQuickClearListResp) {
                        EMQuickClearListResp emQuickClearListResp = (EMQuickClearListResp) result.getData();
                        if ("000000".equals(emQuickClearListResp.getCode())) {
                            if (emQuickClearListResp.getData() != null) {
                                if (GeneralUtils.isNotNullOrZeroSize(emQuickClearListResp.getData().getQuickCleanItems())) {
                                    mvpView.showQuickClearData(emQuickClearListResp.getData());
                                } else {
                                    mvpView.showQuickClearDataFailed(emQuickClearListResp);
                                }
                            } else {
                                mvpView.loadError();
                                StatisticsToolsUtil.bizCustomData(task);
                            }
                        } else {
                            mvpView.loadError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            // Project names: ids 7 and 8 share the parsing, and here getData() is itself the list.
            case 7:
            case 8:
                if (result != null && result.isSuccess()) {
                    if (result.getData() != null && result.getData() instanceof EMNameListQueryResp) {
                        EMNameListQueryResp emNameListQueryResp = (EMNameListQueryResp) result.getData();
                        if ("000000".equals(emNameListQueryResp.getCode())) {
                            if (emNameListQueryResp.getData() != null) {
                                // An empty list calls the same getProjectNameListFail for both
                                // ids; a non-empty one goes to the page callback for 7 or the
                                // dialog callback for 8, and only those two ids reach this point.
                                if (GeneralUtils.isNotNullOrZeroSize(emNameListQueryResp.getData())) {
                                    if (task.getId() == 7) {
                                        mvpView.getProjectNameListSuccess(emNameListQueryResp.getData());
                                    } else if (task.getId() == 8) {
                                        mvpView.getProjectNameList4DialogSuccess(emNameListQueryResp.getData());
                                    }
                                } else {
                                    mvpView.getProjectNameListFail();
                                }
                            } else {
                                mvpView.loadError();
                                StatisticsToolsUtil.bizCustomData(task);
                            }
                        } else {
                            mvpView.loadError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Unknown ids are ignored, so a new task id in the repository needs its own case here
            // before the view receives anything.
            default:
                break;
        }
    }

}
