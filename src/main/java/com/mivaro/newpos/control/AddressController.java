/*
 * Singleton entry point for delivery-address and pickup-point requests. Five methods create a new
 * processor bound to the shared Handler and send one request through it. The two online methods
 * instead send a request through OkHttpManager and turn the JsonCallBack outcome into success or
 * failure calls on the caller's listener. The Handler starts null and is only set by setHandler,
 * so it should be set before any processor-based method is used.
 */
package com.mivaro.newpos.control;

import android.os.Handler;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultYMG;
import com.mivaro.newpos.entity.CreateOrUpdateAddressParams;
import com.mivaro.newpos.entity.online.OnLineDeliveryAddressResult;
import com.mivaro.newpos.entity.online.OnLineFindPickupPlaceResult;
import com.mivaro.newpos.processor.address.CreateOrUpdateDeliveryAddressProcessor;
import com.mivaro.newpos.processor.address.FindCountiesByCityCodeProcessor;
import com.mivaro.newpos.processor.address.FindDefaultRegionInfoProcessor;
import com.mivaro.newpos.processor.address.FindTownsByCountyCodeProcessor;
import com.mivaro.newpos.processor.online.OnLineCreateOrUpdateDeliveryAddressReq;
import com.mivaro.newpos.processor.online.OnLineFindPickupPlaceByStoreCodeReq;
import com.mivaro.newpos.processor.shopcar.FindSelfPickedByCountyCodeProcessor;
import com.mivaro.newpos.utils.ResultUtil;

import okhttp3.Call;
import okhttp3.Response;

public class AddressController {
    /**
     * volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile AddressController instance;
    /**
     * Shared by every processor-based request; null until setHandler is called.
     */
    private Handler handler;

    private AddressController() {
    }

    /**
     * After this, getInstance builds a new instance whose Handler is null again, so setHandler
     * must be called again.
     */
    public static void clear() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Double-checked locking: the lock is only taken while no instance exists.
     */
    public static AddressController getInstance() {
        if (instance == null) {
            synchronized (AddressController.class) {
                if (instance == null) {
                    instance = new AddressController();
                }
            }
        }
        return instance;
    }


    /**
     * 新增修改地址
     *
     * @param createOrUpdateAddressParams
     */
    public void createOrUpdateDeliveryAddress(CreateOrUpdateAddressParams createOrUpdateAddressParams) {

        // A new processor is built for each call, bound to whatever Handler is set at that moment.
        new CreateOrUpdateDeliveryAddressProcessor(handler).sendRequestByParams(createOrUpdateAddressParams);
    }

    /**
     * 查询城市下区县
     *
     * @param cityCode
     */
    public void findCountiesByCityCode(String cityCode) {

        new FindCountiesByCityCodeProcessor(handler).sendRequest(cityCode);
    }

    /**
     * 查询默认区域信息
     *
     * @param provinceCode
     * @param cityCode
     * @param countyCode
     */
    public void findDefaultRegionInfo(String provinceCode, String cityCode, String countyCode) {

        new FindDefaultRegionInfoProcessor(handler).sendRequest(provinceCode, cityCode, countyCode);
    }

    /**
     * 获取自提点信息
     *
     * @param countyCode
     * @param storeCode
     */
    public void findSelfPickedByCountyCode(String countyCode, String storeCode) {

        new FindSelfPickedByCountyCodeProcessor(handler).sendRequest(countyCode, storeCode);
    }

    /**
     * 获取区县下乡镇
     *
     * @param countyCode 区县
     */
    public void findTownsByCountyCode(String countyCode) {

        new FindTownsByCountyCodeProcessor(handler).sendRequest(countyCode);
    }

    /**
     * 新增修改地址 - 联机
     *
     * @param onLineCallBack
     */
    public void onLineCreateOrUpdateDeliveryAddress(final BaseActivity activity, OnLineCreateOrUpdateDeliveryAddressReq req, final onLineCreateOrUpdateDeliveryCallBack onLineCallBack) {
        // Transport errors pass the raw error body to the listener; a response that arrives but
        // fails ResultUtil.isSuccess is also reported as a failure.
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultYMG<OnLineDeliveryAddressResult>>(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorBody) {
                if (onLineCallBack != null) {
                    onLineCallBack.onCreateOrUpdateDeliveryFail(errorBody);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<OnLineDeliveryAddressResult> baseResultYMG, Call call, Response response) {
                if (ResultUtil.isSuccess(baseResultYMG)) {
                    if (onLineCallBack != null) {
                        // The payload is read from the data field nested inside the result's data.
                        onLineCallBack.onCreateOrUpdateDeliverySuccess(baseResultYMG.getData().data);
                    }
                } else {
                    if (onLineCallBack != null) {
                        // The message comes from ResultUtil.getErrorMsg, with the system-error
                        // string passed as the fallback text.
                        onLineCallBack.onCreateOrUpdateDeliveryFail(ResultUtil.getErrorMsg(baseResultYMG, activity.getString(R.string.system_error)));
                    }
                }
            }
        });
    }

    /**
     * 获取自提点信息 - 联机
     *
     * @param countyCode
     * @param onLineFindPickupPlaceCallBack
     */
    public void onLineFindPickupPlaceByStoreCode(final BaseActivity activity, String countyCode, final OnLineFindPickupPlaceCallBack onLineFindPickupPlaceCallBack) {

        OnLineFindPickupPlaceByStoreCodeReq req = new OnLineFindPickupPlaceByStoreCodeReq();
        req.setStoreCode(countyCode);
        // Same success and failure mapping as onLineCreateOrUpdateDeliveryAddress, but for the
        // pickup-place result type.
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultYMG<OnLineFindPickupPlaceResult>>(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorBody) {
                if (onLineFindPickupPlaceCallBack != null) {
                    onLineFindPickupPlaceCallBack.onFindPickupPlaceFail(errorBody);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<OnLineFindPickupPlaceResult> baseResultYMG, Call call, Response response) {
                if (ResultUtil.isSuccess(baseResultYMG)) {
                    if (onLineFindPickupPlaceCallBack != null) {
                        onLineFindPickupPlaceCallBack.onFindPickupPlaceSuccess(baseResultYMG.getData().data);
                    }
                } else {
                    if (onLineFindPickupPlaceCallBack != null) {
                        onLineFindPickupPlaceCallBack.onFindPickupPlaceFail(ResultUtil.getErrorMsg(baseResultYMG, activity.getString(R.string.system_error)));
                    }
                }
            }
        });
    }

    public interface onLineCreateOrUpdateDeliveryCallBack {
        void onCreateOrUpdateDeliverySuccess(OnLineDeliveryAddressResult data);

        void onCreateOrUpdateDeliveryFail(String msg);
    }

    public interface OnLineFindPickupPlaceCallBack {
        void onFindPickupPlaceSuccess(OnLineFindPickupPlaceResult data);

        void onFindPickupPlaceFail(String msg);
    }

    /**
     * The Handler set here is used by all later processor-based calls on this instance.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
