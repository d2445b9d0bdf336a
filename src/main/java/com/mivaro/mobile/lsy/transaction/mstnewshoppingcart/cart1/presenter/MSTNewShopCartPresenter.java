/*
 * Presents the first-stage shopping cart screen: each public method forwards a user action to a
 * repository that was built with this presenter and the host fragment, and network replies come
 * back through onNetResult. The JSON-task overload switches on the task's integer id and turns
 * each reply into a success or failure callback on the inherited mvpView. The only state is the
 * repository, created once in the constructor, and the mvpView reference from the base presenter.
 * Replies that arrive after the view is gone are dropped without any callback.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.CheckCartReceiveCityBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTApplyRequestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCartOneAddressResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCartOneInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewApplyAuthorizeData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewApplyAuthorizeResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewCartOneData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewQueryAuthorizeStateData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewQueryAuthorizeStateResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTToCartTwoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.model.MSTNewShopCartRepository;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view.MSTNewShopCartView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaResp;

import java.util.List;

/**
 * Holds no cart data of its own; it only moves requests one way and view callbacks the other, so
 * anything the screen shows comes through the mvpView callbacks below.
 */
public class MSTNewShopCartPresenter extends PSCBaseFragmentPresenter<MSTNewShopCartView> {

    /**
     * Assigned only in the constructor and never replaced, so every request method below talks to
     * the same repository instance.
     */
    private MSTNewShopCartRepository cartRepository;

    public MSTNewShopCartPresenter(SuningLsyBaseFragment fragment) {
        // The repository gets both this presenter and the fragment, which is why it has to be
        // built here rather than injected, after the presenter exists.
        cartRepository = new MSTNewShopCartRepository(this, fragment);
    }

    /*判断地址是否合法*/
    public void checkCartReceiveCity(String address) {
        // Unlike most request methods, this one takes a raw address string instead of a name-value
        // list; its reply is handled by case 16 in onNetResult.
        cartRepository.checkCartReceiveCity(address);
    }

    /*查询门店一配送地址*/
    public void queryCartOneAddress(List<NameValuePair> list) {
        // The reply is handled by case 20, which hands the address data or the typed failure
        // response to the view.
        cartRepository.queryCartOneAddress(list);
    }

    /*查询门店一详情*/
    public void queryCartOneInfo(List<NameValuePair> list) {
        // The reply is handled by case 5; an empty reply there is also reported to
        // StatisticsToolsUtil.
        cartRepository.queryCartOneInfo(list);
    }

    /*编辑门店一地址*/
    public void saveAddress(List<NameValuePair> list) {
        cartRepository.saveAddress(list);
    }

    /*编辑门店一数量*/
    public void changeNum(List<NameValuePair> list) {
        cartRepository.changeNum(list);
    }

    /*编辑门店一价格*/
    public void changePrice(List<NameValuePair> list) {
        cartRepository.changePrice(list);
    }

    /*查询地址三级*/
    public void getAreaInfo(String areaCode) {
        // The public name differs from the repository method reqAreaInfo it calls; the reply
        // arrives as case 19.
        cartRepository.reqAreaInfo(areaCode);
    }

    //删除门店一指定商品
    public void deleteGoods(List<NameValuePair> list) {
        cartRepository.deleteGoods(list);
    }

    /*删除门店一全部商品*/
    public void deleteAll() {
        // Takes no arguments, so the repository alone decides what to send; the outcome is
        // reported through case 11.
        cartRepository.deleteAll();
    }

    /*删除门店一失效商品*/
    public void deleteInvalid() {
        // Also argument-free; the outcome is reported through case 12.
        cartRepository.deleteInvalid();
    }

    /*删除编辑页面部分商品*/
    public void deleteEditGoods(List<NameValuePair> list) {
        cartRepository.deleteEditGoods(list);
    }

    /*进入门店二*/
    public void toCartTwo(List<NameValuePair> list) {
        cartRepository.toCartTwo(list);
    }

    /*查询门店一代客购信息*/
    public void queryAuthorizeState(List<NameValuePair> list) {
        cartRepository.queryAuthorizeState(list);
    }

    /*门店一代客购申请*/
    public void applyAuthorize(MSTApplyRequestBean bean) {
        // The only request that takes a bean rather than a name-value list; the apply reply is
        // case 22.
        cartRepository.applyAuthorize(bean);
    }

    /*门店一取消代客购*/
    public void cancelAuthorize(List<NameValuePair> list) {
        cartRepository.cancelAuthorize(list);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every reply first, even ones the guard below then discards because
        // the view is detached.
        super.onNetResult(task, result);
        // A null result or a detached view ends handling here with no view callback, so the screen
        // gets neither success nor error for that request.
        if (result == null || mvpView == null) return;
        // An id with no matching case falls out of the switch and nothing reaches the view.
        switch (task.getId()) {
            /*判断是否可下单*/
            case 16:
                // The check result and message are passed to the view unchanged; a failed request,
                // a null payload and a null inner data object all end in the same loadError call.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        CheckCartReceiveCityBean checkCartReceiveCityBean = (CheckCartReceiveCityBean) result.getData();
                        if (checkCartReceiveCityBean != null && checkCartReceiveCityBean.getData() != null) {
                            String result1 = checkCartReceiveCityBean.getData().getCheckResult();
                            mvpView.checkResult(result1, checkCartReceiveCityBean.getMsg());
                        } else {
                            mvpView.loadError();
                        }
                    } else {
                        mvpView.loadError();
                    }
                } else {
                    mvpView.loadError();
                }
                break;

            /*查询门店一配送地址*/
            case 20:
                // Success needs both the flag and a payload; getAddressFailed receives either the
                // typed response whose inner data is null or the raw payload cast to BaseRespBean,
                // which is null when no payload arrived.
                if (result.isSuccess() && result.getData() != null) {
                    MSTCartOneAddressResp oneAddressResp = (MSTCartOneAddressResp) result.getData();
                    if (oneAddressResp.getData() != null) {
                        mvpView.getAddressSuccess(oneAddressResp.getData());
                    } else {
                        mvpView.getAddressFailed(oneAddressResp);
                    }
                } else {
                    mvpView.getAddressFailed((BaseRespBean) result.getData());
                }
                break;

            /*查询门店一详情*/
            case 5:
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // A null inner object gives queryCartOneInfoFailed with no statistics
                        // call, while a null payload or a failed request logs the task and shows
                        // the generic loadError instead.
                        MSTNewCartOneData cartInfoBean = ((MSTCartOneInfoResp) result.getData()).getData();
                        if (GeneralUtils.isNotNull(cartInfoBean)) {
                            mvpView.queryCartOneInfoSuccess(cartInfoBean);
                        } else {
                            mvpView.queryCartOneInfoFailed();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);//用户购物车查询门店一详情为空数据
                        mvpView.loadError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);//用户购物车查询门店一详情失败
                    mvpView.loadError();
                }
                break;

            /*编辑门店一数量*/
            case 6:
                // Every failure path here logs the task, and changeNumFailed gets the response so
                // the view can read its message; on the success path the view gets only the inner
                // cart data.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTCartOneInfoResp cartInfoBean = (MSTCartOneInfoResp) result.getData();
                        MSTNewCartOneData data = cartInfoBean.getData();
                        if (GeneralUtils.isNotNull(data)) {
                            mvpView.changeNumSuccess(data);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);//用户购物车编辑门店一数量为空数据
                            mvpView.changeNumFailed(cartInfoBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);//用户购物车编辑门店一数量为空数据
                        // This branch runs only when getData() returned null, so changeNumFailed
                        // is always called with null here.
                        mvpView.changeNumFailed((MSTCartOneInfoResp) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);//用户购物车编辑门店一数量失败
                    mvpView.changeNumFailed((MSTCartOneInfoResp) result.getData());
                }
                break;

            /*编辑门店一价格*/
            case 7:
                // Same shape as the quantity case: changePriceSuccess gets the inner cart data,
                // and failures log the task and pass the response, which is null when no payload
                // arrived.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTCartOneInfoResp cartInfoBean = (MSTCartOneInfoResp) result.getData();
                        MSTNewCartOneData data = cartInfoBean.getData();
                        if (GeneralUtils.isNotNull(data)) {
                            mvpView.changePriceSuccess(data);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);//用户购物车编辑门店一价格为空数据
                            mvpView.changePriceFailed(cartInfoBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);//用户购物车编辑门店一价格为空数据
                        mvpView.changePriceFailed((MSTCartOneInfoResp) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);//用户购物车编辑门店一价格失败
                    mvpView.changePriceFailed((MSTCartOneInfoResp) result.getData());
                }
                break;

            /*查询地址三级*/
            case 19:
                // Unlike the cart cases, the area response is not unwrapped; saveAreaData gets the
                // whole MSTAreaResp and must read the inner data itself.
                if (result.isSuccess() && result.getData() != null) {
                    MSTAreaResp areaResp = (MSTAreaResp) result.getData();
                    mvpView.saveAreaData(areaResp);
                } else {
                    mvpView.queryAreaDataFailed((BaseRespBean) result.getData());
                }
                break;

            /*查询门店一代客购*/
            case 24:
                // querySuccess fires only when authStatus is non-empty; a failed request, a null
                // payload, null inner data or an empty status each log the task and call
                // queryFailed, which takes no argument.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTNewQueryAuthorizeStateData data = ((MSTNewQueryAuthorizeStateResp) result.getData()).getData();
                        if (data != null) {
                            String authStatus = data.getAuthStatus();
                            if (GeneralUtils.isNotNullOrZeroLenght(authStatus)) {
                                mvpView.querySuccess(authStatus);
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);//门店一代客购查询authStatus为空
                                mvpView.queryFailed();
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);//门店一代客购查询data为空
                            mvpView.queryFailed();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);//门店一代客购查询data为空
                        mvpView.queryFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);//门店一代客购查询失败
                    mvpView.queryFailed();
                }
                break;

            /*门店一申请代客购*/
            case 22:
                // applySuccess needs a non-empty applyId; for example an applyId of "" takes the
                // applyFailed path with the full response so the view can show its message.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTNewApplyAuthorizeResp applyAuthorizeResp = (MSTNewApplyAuthorizeResp) result.getData();
                        MSTNewApplyAuthorizeData authorizeData = applyAuthorizeResp.getData();
                        if (authorizeData != null) {
                            String applyId = authorizeData.getApplyId();
                            if (GeneralUtils.isNotNullOrZeroLenght(applyId)) {
                                mvpView.applySuccess(applyId);
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);//门店一代客购申请applyId为空
                                mvpView.applyFailed(applyAuthorizeResp);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);//门店一代客购申请data为空
                            mvpView.applyFailed(applyAuthorizeResp);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);//门店一代客购申请data为空
                        // Reached only when the payload is null, so applyFailed receives null
                        // here.
                        mvpView.applyFailed((MSTNewApplyAuthorizeResp) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);//门店一代客购申请失败
                    mvpView.applyFailed((MSTNewApplyAuthorizeResp) result.getData());
                }
                break;

            /*门店一取消代客购*/
            case 23:
                // Only the success flag matters; the payload is never read, and neither callback
                // gets any data.
                if (result.isSuccess()) {
                    mvpView.cancelSuccess();
                } else {
                    mvpView.cancelFailed();
                }
                break;

            /*保存门店一地址*/
            case 21:
                // Cases 21, 11, 12, 10 and 18 share one shape: success alone triggers an
                // argument-free callback, and failure passes the raw payload cast to BaseRespBean,
                // possibly null.
                if (result.isSuccess()) {
                    mvpView.saveAddressSuccess();
                } else {
                    mvpView.saveAddressFailed((BaseRespBean) result.getData());
                }
                break;

            /*删除门店一全部商品*/
            case 11:
                if (result.isSuccess()) {
                    mvpView.deleteAllSuccess();
                } else {
                    mvpView.deleteAllFailed((BaseRespBean) result.getData());
                }
                break;

            /*删除门店一失效商品*/
            case 12:
                if (result.isSuccess()) {
                    mvpView.deleteInvalidSuccess();
                } else {
                    mvpView.deleteInvalidFailed((BaseRespBean) result.getData());
                }
                break;

            /*删除门店一指定商品*/
            case 10:
                if (result.isSuccess()) {
                    mvpView.deleteGoodsSuccess();
                } else {
                    mvpView.deleteGoodsFailed((BaseRespBean) result.getData());
                }
                break;

            /*删除编辑页面指定商品*/
            case 18:
                if (result.isSuccess()) {
                    mvpView.deleteEditGoodsSuccess();
                } else {
                    mvpView.deleteEditGoodsFailed((BaseRespBean) result.getData());
                }
                break;

            //进入门店二
            case 1:
                // A successful request is not enough to enter the next step; the response code
                // must also equal the literal "000000".
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTToCartTwoResp toCartTwoResp = (MSTToCartTwoResp) result.getData();
                        if ("000000".equals(toCartTwoResp.getCode())) {
                            mvpView.enterCartTwoSuccess();
                        } else {
                            // Every link of the chain is checked so the view gets the fail info
                            // only with a non-empty fail list; with a non-matching code and an
                            // empty list, the task is logged and enterCartTwoFailedNoList gets the
                            // whole response instead.
                            if (GeneralUtils.isNotNull(toCartTwoResp.getData()) &&
                                    GeneralUtils.isNotNull(toCartTwoResp.getData().getValidFailInfo()) &&
                                    GeneralUtils.isNotNullOrZeroSize(toCartTwoResp.getData().getValidFailInfo().getFailList())) {
                                mvpView.enterCartTwoFailed(toCartTwoResp.getData().getValidFailInfo());
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);//用户购物车前往门店二失败，商品都有效
                                mvpView.enterCartTwoFailedNoList(toCartTwoResp);
                            }
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);//用户购物车前往门店二为空数据
                        // The payload is null in this branch, so enterCartTwoFailedNoList receives
                        // null and has to fall back on its own message.
                        mvpView.enterCartTwoFailedNoList((MSTCartOneInfoResp) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);//用户购物车前往门店二失败
                    // A failed request logs the task and passes whatever payload arrived, which
                    // can be null.
                    mvpView.enterCartTwoFailedNoList((MSTCartOneInfoResp) result.getData());
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-task replies go to the base class only; no case here forwards them to the view.
        super.onNetResult(task, result);
    }
}
