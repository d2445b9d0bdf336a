/*
 * Builds and sends the online shopping-cart requests: adding products, adding ext commodities and
 * services to an item, editing cart lines, showing the cart, and settling it. Each public method
 * fills a request with the system source, store code and cashier id from ParamUtil, plus the
 * member's card and customer numbers. It then hands the request to OkHttpManager with a
 * JsonCallBack. Transport errors and replies that ResultUtil does not accept both go to the
 * caller's Fail method, while accepted replies pass response.getData().data to the Success method.
 * No cart state is kept here; the single instance is created lazily and dropped by clear().
 */
package com.mivaro.newpos.control;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.OnLineConstant;
import com.mivaro.newpos.entity.BaseResultYMG;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.AddressInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.ShowSettleCartResult;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowResult;
import com.mivaro.newpos.processor.online.OnLineAddExtCmmdtyReq;
import com.mivaro.newpos.processor.online.OnLineAddShopCarReq;
import com.mivaro.newpos.processor.online.OnLineEditShopCarReq;
import com.mivaro.newpos.processor.online.OnLineSettleCarReq;
import com.mivaro.newpos.processor.online.OnLineShowCar1Req;
import com.mivaro.newpos.processor.online.ShoppingCardAddExtVo;
import com.mivaro.newpos.processor.online.ShoppingCartAddCommdtyInfoVo;
import com.mivaro.newpos.processor.online.ShoppingCartAddServerVo;
import com.mivaro.newpos.processor.online.ShoppingCartEditInfoVo;
import com.mivaro.newpos.processor.online.ShoppingCartMainCommdtyInfoVo;
import com.mivaro.newpos.utils.OnLineShopCarUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ResultUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OnLineShopCarController {
    /**
     * Volatile so that a thread that sees a non-null value in the unlocked first check of
     * getInstance also sees a fully constructed object.
     */
    private static volatile OnLineShopCarController instance;

    /**
     * Private so that getInstance is the only way to obtain a controller.
     */
    private OnLineShopCarController() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each constructing a
     * controller.
     */
    public static OnLineShopCarController getInstance() {
        if (instance == null) {
            synchronized (OnLineShopCarController.class) {
                if (instance == null) {
                    instance = new OnLineShopCarController();
                }
            }
        }
        return instance;
    }

    /**
     * Outcome of doEditCar1Req: the failure text is either the transport error or the server's
     * message, and success carries the inner data of the reply.
     */
    public interface OnEditShopCarCallBack {
        void onEditShopCarFail(String msg);

        void onEditShopCarSuccess(ShoppingCartShowResult data);
    }

    /**
     * Outcome of doShowCar1Req, reported the same way as the edit callback.
     */
    public interface OnQueryShopCarCallBack {
        void onQueryShopCarFail(String msg);

        void onQueryShopCarSuccess(ShoppingCartShowResult data);
    }

    /**
     * Outcome of doSubmitShopCarReq; unlike the other callbacks, success carries a
     * ShowSettleCartResult rather than a cart view.
     */
    public interface OnSubmitShopCarCallBack {
        void onSubmitShopCarFail(String msg);

        void onSubmitShopCarSuccess(ShowSettleCartResult data);
    }

    /**
     * Outcome of doAddExtCmmdtyReq, carrying the cart view on success.
     */
    public interface OnYanBaoAddShopCarCallBack {
        void onYanBaoAddShopCarFail(String msg);

        void onYanBaoAddShopCarSuccess(ShoppingCartShowResult data);
    }

    /**
     * Sends the settle request for the member's cart and delivery address. memberInfo is read
     * without a null check, so it must be non-null. The card type feeds only the user flag and is
     * not sent as its own field. No loading indicator is shown, unlike doEditCar1Req.
     */
    public void doSubmitShopCarReq(final BaseActivity baseActivity, QryMemberResult.MemberInfo memberInfo, AddressInfoVo addressInfoVo, final OnSubmitShopCarCallBack onAddShopCar2CallBack) {
        OnLineSettleCarReq request = new OnLineSettleCarReq();
        request.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        request.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        request.setCashierId(ParamUtil.getCashierId(baseActivity));
        request.setCardNo(memberInfo.cardNo);
        request.setCustomerNo(memberInfo.custNum);
        request.setUserFlag(OnLineShopCarUtil.getUserFlag(memberInfo.cardType));
        request.setAddressInfoVo(addressInfoVo);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultYMG<ShowSettleCartResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                if (onAddShopCar2CallBack != null) {
                    onAddShopCar2CallBack.onSubmitShopCarFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<ShowSettleCartResult> response, Call call, Response response1) {
                // A reply that arrives but is not accepted by ResultUtil goes to the same Fail
                // method as a network error, so callers cannot tell the two apart.
                if (ResultUtil.isSuccess(response)) {
                    if (onAddShopCar2CallBack != null) {
                        onAddShopCar2CallBack.onSubmitShopCarSuccess(response.getData().data);
                    }
                } else {
                    if (onAddShopCar2CallBack != null) {
                        // The localized system_error text is passed to ResultUtil as the default
                        // message; baseActivity is final so the anonymous callback can read it.
                        String errorMsg = ResultUtil.getErrorMsg(response, baseActivity.getString(R.string.system_error));
                        onAddShopCar2CallBack.onSubmitShopCarFail(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * Applies the edits in editInfoVoList to the cart. It is the only method here that tolerates a
     * null memberInfo: card number, card type, customer number and user flag are then left unset,
     * and the request carries only store, cashier, address and edits.
     */
    public void doEditCar1Req(final BaseActivity baseActivity, QryMemberResult.MemberInfo memberInfo, List<ShoppingCartEditInfoVo> editInfoVoList, AddressInfoVo addressInfoVo, final OnEditShopCarCallBack onEditShopCarCallBack) {

        // The loading indicator is cancelled first thing in both callbacks, so it is dismissed
        // even when the caller passes no callback.
        baseActivity.displayLoading("");
        OnLineEditShopCarReq request = new OnLineEditShopCarReq();
        request.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        request.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        request.setCashierId(ParamUtil.getCashierId(baseActivity));
        if (memberInfo != null) {
            request.setCardNo(memberInfo.cardNo);
            request.setCardType(memberInfo.cardType);
            request.setCustomerNo(memberInfo.custNum);
            request.setUserFlag(OnLineShopCarUtil.getUserFlag(memberInfo.cardType));
        }
        request.setAddressInfoVo(addressInfoVo);
        request.setEditInfoVoList(editInfoVoList);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultYMG<ShoppingCartShowResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                if (onEditShopCarCallBack != null) {
                    onEditShopCarCallBack.onEditShopCarFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<ShoppingCartShowResult> response, Call call, Response response1) {
                baseActivity.cancelLoading();
                if (ResultUtil.isSuccess(response)) {
                    if (onEditShopCarCallBack != null) {
                        onEditShopCarCallBack.onEditShopCarSuccess(response.getData().data);
                    }
                } else {
                    if (onEditShopCarCallBack != null) {
                        String errorMsg = ResultUtil.getErrorMsg(response, baseActivity.getString(R.string.system_error));
                        onEditShopCarCallBack.onEditShopCarFail(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * Queries the member's cart for the given address. It sends the card type alongside the user
     * flag derived from it, and it requires a non-null memberInfo because its fields are read
     * directly.
     */
    public void doShowCar1Req(final BaseActivity baseActivity, QryMemberResult.MemberInfo memberInfo, AddressInfoVo addressInfoVo, final OnQueryShopCarCallBack onQueryShopCarCallBack) {
        OnLineShowCar1Req request = new OnLineShowCar1Req();
        request.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        request.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        request.setCashierId(ParamUtil.getCashierId(baseActivity));
        request.setCardNo(memberInfo.cardNo);
        request.setCardType(memberInfo.cardType);
        request.setCustomerNo(memberInfo.custNum);
        request.setUserFlag(OnLineShopCarUtil.getUserFlag(memberInfo.cardType));
        request.setAddressInfoVo(addressInfoVo);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultYMG<ShoppingCartShowResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                if (onQueryShopCarCallBack != null) {
                    onQueryShopCarCallBack.onQueryShopCarFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<ShoppingCartShowResult> response, Call call, Response response1) {
                if (ResultUtil.isSuccess(response)) {
                    if (onQueryShopCarCallBack != null) {
                        onQueryShopCarCallBack.onQueryShopCarSuccess(response.getData().data);
                    }
                } else {
                    if (onQueryShopCarCallBack != null) {
                        String errorMsg = ResultUtil.getErrorMsg(response, baseActivity.getString(R.string.system_error));
                        onQueryShopCarCallBack.onQueryShopCarFail(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * Attaches ext commodities and services to the cart line whose item number is parentItemNo;
     * both lists are passed through as given. Only the user flag derived from the card type is
     * sent, not the card type itself, and memberInfo must be non-null.
     */
    public void doAddExtCmmdtyReq(final BaseActivity baseActivity, QryMemberResult.MemberInfo memberInfo, String parentItemNo, AddressInfoVo addressInfoVo, List<ShoppingCardAddExtVo> addExtInfoVoList, List<ShoppingCartAddServerVo> addServInfoVoList, final OnYanBaoAddShopCarCallBack onYanBaoAddShopCarCallBack) {
        OnLineAddExtCmmdtyReq request = new OnLineAddExtCmmdtyReq();
        request.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        request.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        request.setCashierId(ParamUtil.getCashierId(baseActivity));
        request.setCardNo(memberInfo.cardNo);
        request.setItemNo(parentItemNo);
        request.setCustomerNo(memberInfo.custNum);
        request.setUserFlag(OnLineShopCarUtil.getUserFlag(memberInfo.cardType));
        request.setAddressInfoVo(addressInfoVo);
        request.setAddExtInfos(addExtInfoVoList);
        request.setAddServInfos(addServInfoVoList);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultYMG<ShoppingCartShowResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                if (onYanBaoAddShopCarCallBack != null) {
                    onYanBaoAddShopCarCallBack.onYanBaoAddShopCarFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<ShoppingCartShowResult> response, Call call, Response response1) {
                if (ResultUtil.isSuccess(response)) {
                    if (onYanBaoAddShopCarCallBack != null) {
                        onYanBaoAddShopCarCallBack.onYanBaoAddShopCarSuccess(response.getData().data);
                    }
                } else {
                    if (onYanBaoAddShopCarCallBack != null) {
                        String errorMsg = ResultUtil.getErrorMsg(response, baseActivity.getString(R.string.system_error));
                        onYanBaoAddShopCarCallBack.onYanBaoAddShopCarFail(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * Drops the singleton reference so the next getInstance call constructs a new controller;
     * since the controller has no instance fields, only object identity changes.
     */
    public static void clear() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Adds the given products to the cart through a request built by buildOnLineAddShopCarReq. qty
     * applies only to products that carry no quantity of their own, and tvServe, when present, is
     * attached to every product.
     */
    public void doAddShopCarReq(final BaseActivity baseActivity, QryMemberResult.MemberInfo memberInfo, AddressInfoVo addressInfoVo, ArrayList<Product> products, String qty, TvServe tvServe, final OnAddShopCarCallBack onAddShopCarCallBack) {
        OnLineAddShopCarReq request = buildOnLineAddShopCarReq(baseActivity, memberInfo, addressInfoVo, products, qty, tvServe);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultYMG<ShoppingCartShowResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                if (onAddShopCarCallBack != null) {
                    onAddShopCarCallBack.onAddShopCarFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<ShoppingCartShowResult> response, Call call, Response response1) {
                // Returning early when there is no callback has the same effect as the per-branch
                // null checks in the other methods: the reply is ignored.
                if (onAddShopCarCallBack == null) {
                    return;
                }
                if (ResultUtil.isSuccess(response)) {
                    onAddShopCarCallBack.onAddShopCarSuccess(response.getData().data);
                } else {
                    String errorMsg = ResultUtil.getErrorMsg(response, baseActivity.getString(R.string.system_error));
                    onAddShopCarCallBack.onAddShopCarFail(errorMsg);
                }
            }
        });
    }

    /**
     * Builds one add request with one ShoppingCartAddCommdtyInfoVo per product, in list order.
     * memberInfo and products must be non-null. The operation channel is always "20".
     */
    private OnLineAddShopCarReq buildOnLineAddShopCarReq(BaseActivity baseActivity, QryMemberResult.MemberInfo memberInfo, AddressInfoVo addressInfoVo, ArrayList<Product> products, String qty, TvServe tvServe) {
        OnLineAddShopCarReq request = new OnLineAddShopCarReq();
        request.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        request.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        request.setCashierId(ParamUtil.getCashierId(baseActivity));
        request.setCardNo(memberInfo.cardNo);
        request.setCardType(memberInfo.cardType);
        request.setCustomerNo(memberInfo.custNum);
        request.setOperationChannel("20");
        request.setUserFlag(OnLineShopCarUtil.getUserFlag(memberInfo.cardType));
        request.setAddressInfoVo(addressInfoVo);

        // With an empty product list the loop never runs, so setAddCommdtyInfoList is never called
        // and that field keeps the request's default.
        List<ShoppingCartAddCommdtyInfoVo> addCommdtyInfoVoList = new ArrayList<>();
        int length = products.size();

        for (int i = 0; i < length; i++) {
            Product product = products.get(i);
            ShoppingCartAddCommdtyInfoVo cartAddCommdtyInfoVo = new ShoppingCartAddCommdtyInfoVo();
            ShoppingCartMainCommdtyInfoVo cartVo = new ShoppingCartMainCommdtyInfoVo();
            cartVo.setCmmdtyCode(product.getCommodityCode());
            cartVo.setCmmdtyName(product.getCommodityName());
            // Products with a null or empty biz code or name fall back to the fixed shop code
            // "0000000000" and a fixed default shop name.
            cartVo.setShopCode(TextUtils.isEmpty(product.getBizCode()) ? "0000000000" : product.getBizCode());
            cartVo.setShopName(TextUtils.isEmpty(product.getBizName()) ? "示例商城" : product.getBizName());
            cartVo.setTickStatus("1");
            cartAddCommdtyInfoVo.setMainCommdtyInfoDto(cartVo);
            // An empty or null qty becomes "1", and a product's own quantity wins when present.
            // For example, with qty null and product quantities "3" and "", the two lines get "3"
            // and "1". Reassigning qty on each pass gives the same value every time.
            qty = TextUtils.isEmpty(qty) ? "1" : qty;
            if (TextUtils.isEmpty(product.getCmmdtyQty())) {
                cartVo.setCmmdtyQty(qty);
            } else {
                cartVo.setCmmdtyQty(product.getCmmdtyQty());
            }
            // Activity type "02" is set only for the BIG_SALE and PALM_SNATCH price types. Calling
            // equals on the constants keeps a null price type from throwing.
            if (OnLineConstant.BIG_SALE.equals(product.getPriceType()) || OnLineConstant.PALM_SNATCH.equals(product.getPriceType())) {
                cartVo.setActivityType("02");
            }
            // Each product gets its own one-element list, but every one of those lists holds the
            // same tvServe object.
            if (tvServe != null) {
                ArrayList<TvServe> serveList = new ArrayList<>();
                serveList.add(tvServe);
                cartVo.setCommdtyServiceInfoList(serveList);
            }
            addCommdtyInfoVoList.add(cartAddCommdtyInfoVo);
            // The same list object is set again on each pass, so after the loop the request holds
            // every entry added.
            request.setAddCommdtyInfoList(addCommdtyInfoVoList);
        }
        return request;
    }

    public interface OnAddShopCarCallBack {
        void onAddShopCarFail(String msg);

        void onAddShopCarSuccess(ShoppingCartShowResult data);
    }
}
