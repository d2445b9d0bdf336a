/*
 * Routes shopping-cart network replies to the view. The public methods forward each request to a
 * PSCShopCartRepository, which is given this presenter and the hosting fragment, and replies
 * arrive in onNetResult. onNetResult picks a branch by task id and checks the result type before
 * casting: ids 1, 2 and 3 carry a full cart, 4 a quantity change, 5 settlement, 6 the quick-clear
 * list and 25 the coupon query. A reply is handled only while mvpView is set, and branches 1 to 6
 * treat "000000" as their only success code.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryCouponsResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTQueryCouponsTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCQuickClearListResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleProductResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCShopCartError;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCShopCartModifyNumResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCShopCartResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.SettleProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.ShopCartModifyNumData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.model.PSCShopCartRepository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.view.PSCIRequestShopCartView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoNewActivity;

import java.util.List;

/**
 * 描述：购物车
 *
 */
public class PSCShopCartPresenter extends PSCBaseFragmentPresenter<PSCIRequestShopCartView> {
    /**
     * Created once in the constructor and used by every request method, so it is set for the
     * presenter's whole life.
     */
    private PSCShopCartRepository shopCartRepository;

    /**
     * The fragment is not kept by the presenter; it is only handed to the repository together with
     * this presenter.
     */
    public PSCShopCartPresenter(SuningLsyBaseFragment baseFragment) {
        super();
        shopCartRepository = new PSCShopCartRepository(this, baseFragment);
    }

    /**
     * Array-task replies get no cart-specific handling; only the base class sees them.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view stops handling here, so no case below runs without a
        // view to update.
        if (result == null || mvpView == null) {
            return;
        }
        // The id is read from the task itself, so each case must match the id of the task that was
        // started; an id with no case is ignored.
        switch (task.getId()) {
            // Full cart load: a failed or wrongly typed result, a code other than "000000", or
            // missing data all end in loadError plus a statistics report of the task.
            case 1:
                if (result != null && result.isSuccess() && result.getData() != null && (result.getData() instanceof PSCShopCartResp)) {
                    PSCShopCartResp shopCartResp = (PSCShopCartResp) result.getData();
                    if ("000000".equals(shopCartResp.getCode())) {
                        if (shopCartResp.getData() != null) {
                            // A null or empty items list counts as an empty cart, so the view
                            // still receives the data object instead of an error.
                            if (GeneralUtils.isNotNullOrZeroSize(shopCartResp.getData().getItems())) {
                                mvpView.showShopCartData(shopCartResp.getData());
                            } else {
                                mvpView.showEmptyShopCartData(shopCartResp.getData());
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
            // Ids 2 and 3 share one handler. On success they redraw the cart like id 1, but a
            // non-success code only shows the server code and message. A failed result or missing
            // data leaves the view unchanged, with no loadError and no statistics report.
            case 2:
            case 3:
                if (result != null && result.isSuccess() && result.getData() != null && (result.getData() instanceof PSCShopCartResp)) {
                    PSCShopCartResp shopCartResp = (PSCShopCartResp) result.getData();
                    if ("000000".equals(shopCartResp.getCode())) {
                        if (shopCartResp.getData() != null) {
                            if (GeneralUtils.isNotNullOrZeroSize(shopCartResp.getData().getItems())) {
                                mvpView.showShopCartData(shopCartResp.getData());
                            } else {
                                mvpView.showEmptyShopCartData(shopCartResp.getData());
                            }
                        }
                    } else {
                        PSCNetBackUtils.showFailedMessage(shopCartResp.getCode(), shopCartResp.getMsg());
                    }
                }

                break;
            case 4://修改数量接口返回
                // A quantity change returns ShopCartModifyNumData, which holds the updated cart in
                // getData next to an error object in getData1.
                if (result != null && result.isSuccess() && result.getData() != null && (result.getData() instanceof PSCShopCartModifyNumResp)) {
                    PSCShopCartModifyNumResp modifyNumResp = (PSCShopCartModifyNumResp) result.getData();
                    if ("000000".equals(modifyNumResp.getCode())) {
                        ShopCartModifyNumData modifyNumData = modifyNumResp.getData();
                        //上报库存不足的信息
                        if (modifyNumData != null) {
                            PSCShopCartError data1 = modifyNumData.getData1();
                            // A non-empty error message is passed on unless it equals "库存不足"
                            // exactly. For example, a message "X" reaches
                            // modifyNumInventoryShortage, while "库存不足" is dropped and the cart
                            // below is still redrawn.
                            if (data1 != null && GeneralUtils.isNotNullOrZeroLenght(data1.getReturnErrorMesg()) && !"库存不足".equals(data1.getReturnErrorMesg())) {
                                mvpView.modifyNumInventoryShortage(data1.getReturnErrorMesg());
                            }
                            // The message is sent before the cart is redrawn; a null cart skips
                            // the redraw but not the message.
                            if (modifyNumData.getData() != null) {
                                if (GeneralUtils.isNotNullOrZeroSize(modifyNumData.getData().getItems())) {
                                    mvpView.showShopCartData(modifyNumData.getData());
                                } else {
                                    mvpView.showEmptyShopCartData(modifyNumData.getData());
                                }
                            }

                        }

                    } else {
                        PSCNetBackUtils.showFailedMessage(modifyNumResp.getCode(), modifyNumResp.getMsg());
                    }
                }
                break;
            //结算商品信息
            case 5:
                if (result != null && result.isSuccess() && result.getData() != null && (result.getData() instanceof PSCSettleProductResp)) {
                    PSCSettleProductResp settleProductResp = (PSCSettleProductResp) result.getData();
                    if ("000000".equals(settleProductResp.getCode())) {
                        mvpView.settleSuccess();
                        if (settleProductResp.getData() != null && GeneralUtils.isNotNullOrZeroLenght(settleProductResp.getData().getCartHeadId())) {
                            PSCConfirmOrderInfoActivity.cartHeadId = settleProductResp.getData().getCartHeadId();
                            PSCConfirmOrderInfoNewActivity.cartHeadId = settleProductResp.getData().getCartHeadId();
                        }
                    } else {
                        // For other codes, the returnCode inside the data picks the view action;
                        // with no data at all, only the server code and message are shown.
                        SettleProductData settleProductData = settleProductResp.getData();
                        if (settleProductData != null) {
                            if ("error_big_1001".equals(settleProductData.getReturnCode())) {
                                mvpView.settleShowDialog(settleProductData.getResultMsg());
                            } else if ("cart_findsouce_0001".equals(settleProductData.getReturnCode())) {
                                // Example: returnCode "cart_findsouce_0001" with data1 set and a
                                // fail list of two products calls cart1FailedProds with those two.
                                // If data1 is null or the list is empty, settleFail is called
                                // instead.
                                if (settleProductData.getData1() != null && GeneralUtils.isNotNullOrZeroSize(settleProductData.getFailList())) {
                                    mvpView.cart1FailedProds(settleProductData.getFailList());
                                } else {
                                    mvpView.settleFail();
                                }

                            } else if ("CartOneEmpty001".equals(settleProductData.getReturnCode())) {
                                // For "CartOneEmpty001" the reply carries a cart. With items, it
                                // is redrawn and then the result message is shown through
                                // modifyNumInventoryShortage; with no items, the empty cart is
                                // shown and no message follows.
                                if (settleProductData.getData() != null) {
                                    if (GeneralUtils.isNotNullOrZeroSize(settleProductData.getData().getItems())) {
                                        mvpView.showShopCartData(settleProductData.getData());
                                        mvpView.modifyNumInventoryShortage(settleProductData.getResultMsg());
                                    } else {
                                        mvpView.showEmptyShopCartData(settleProductData.getData());
                                    }
                                }
                            } else {
                                PSCNetBackUtils.showFailedMessage(settleProductResp.getCode(), settleProductResp.getMsg());
                            }

                        } else {
                            PSCNetBackUtils.showFailedMessage(settleProductResp.getCode(), settleProductResp.getMsg());
                        }

                    }
                } else {
                    // A failed or wrongly typed settlement result ends in settleFail rather than
                    // loadError.
                    mvpView.settleFail();
                }
                break;
            // Quick-clear list: failures are handled as for id 1, but an empty quickCleanItems
            // list goes to showQuickClearDataFailed with the whole response, not just its data.
            case 6:
                if (result != null && result.isSuccess() && result.getData() != null && (result.getData() instanceof PSCQuickClearListResp)) {
                    PSCQuickClearListResp clearListResp = (PSCQuickClearListResp) result.getData();
                    if ("000000".equals(clearListResp.getCode())) {
                        if (clearListResp.getData() != null) {
                            if (GeneralUtils.isNotNullOrZeroSize(clearListResp.getData().getQuickCleanItems())) {
                                mvpView.showQuickClearData(clearListResp.getData());
                            } else {
                                mvpView.showQuickClearDataFailed(clearListResp);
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
            case 25://查询优惠券
                // The coupon reply is not checked against a response code. A successful result
                // with data goes to queryCouponsSuccess together with the distributor code read
                // back from the task, so the cast requires the id 25 task to be an
                // MSTQueryCouponsTask.
                if (result.isSuccess()) {
                    Object resultData = result.getData();
                    if (null != resultData) {
                        MSTQueryCouponsResp resp = (MSTQueryCouponsResp) result.getData();
                        if (null != resp) {
                            String distributorCode = ((MSTQueryCouponsTask) task).getDistributorCode();
                            mvpView.queryCouponsSuccess(resp, distributorCode);
                        } else {
                            mvpView.queryCouponsFailed("查询失败");
                        }
                    } else {
                        // A successful result without data and a failed result both pass the
                        // network error message to queryCouponsFailed.
                        mvpView.queryCouponsFailed(result.getErrorMessage());
                    }
                } else {
                    mvpView.queryCouponsFailed(result.getErrorMessage());
                }
                break;
        }
    }

    /**
     * Request methods only forward to the repository; their outcomes reach the view through
     * onNetResult, not through return values.
     */
    public void getShopCartList() {
        shopCartRepository.getShopCartList();
    }

    /**
     * The item codes travel as one string and are passed on unchanged.
     */
    public void deleteShops(String itemCodes) {
        shopCartRepository.deleteShops(itemCodes);
    }

    public void selectShopCart(String itemCode, int isSelected) {
        shopCartRepository.selectShopCart(itemCode, isSelected);
    }

    /**
     * Both the item ids and the new number are strings and are not checked here before forwarding.
     */
    public void modifyCartShopNum(String itemIds, String number) {
        shopCartRepository.modifyCartShopNum(itemIds, number);
    }

    public void settleShopCart(String itemCodes) {
        shopCartRepository.settleShopCart(itemCodes);
    }

    public void getQuickCleartList() {
        shopCartRepository.getQuickCleartList();
    }

    /**
     * The distributor code goes along with the request list; the id 25 branch later reads it back
     * from the task.
     */
    public void queryCoupons(List<NameValuePair> list, String mDistributorCode) {
        shopCartRepository.queryCoupons(list, mDistributorCode);
    }
}
