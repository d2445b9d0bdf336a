/*
 * Issues store lookups and hands the results to the caller's listener. requestWithSwitch picks the
 * channel request or the older request from ShopOneHourUtil.isSwitchNewTask. The channel request
 * falls back to the older one when its bean carries result code '9999'. The older request asks
 * checkPoiFusionOld whether poiId and coordinates are sent or blanked.
 */
package com.mivaro.mobile.shop;

import android.content.Context;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;

import org.json.JSONObject;

/**
 * <ul>
 * 门店请求任务工具类
 * </ul>
 */
class ShopTaskUtil {

    /**
     * 通过channel接口请求门店，返回码为9999时改用旧接口
     */
    public static void requestChannelTask(final Context mContext, final String poiId, final String lng, final String lat, final String initiative_address, final String fullAddressCode, final String ptyPDCode, final String cityPDCode, final String districtPDCode, final String districtlesCode, final String doorplate, final String platform, final String appVersion, final String channel, final String flag, final SuningNetTask.OnResultListener listener) {
        // The channel task receives only part of the arguments; the rest are captured for the
        // fallback request.
        SuningNetTask<JSONObject> task = new ShopOneHourChannelTask(initiative_address, lng, lat, poiId, cityPDCode, districtPDCode, flag);
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // With a null listener nothing is forwarded and no fallback request is made.
                if (listener != null) {
                    if (result.getData() != null && result.getData() instanceof ShopOneHourBean) {
                        // On '9999' the listener is not called here; it later gets the fallback
                        // task's result instead, once. Non-bean data and any other code are passed
                        // through unchanged.
                        if ("9999".equals(((ShopOneHourBean) result.getData()).getResultCode())) {

                            // 再次请求
                            requestShopTask(mContext, poiId, lng, lat, initiative_address, fullAddressCode, ptyPDCode, cityPDCode, districtPDCode, districtlesCode, doorplate, platform, appVersion, channel, flag, listener);

                        } else {
                            listener.onResult(task, result);
                        }
                    } else {
                        listener.onResult(task, result);
                    }
                }
            }
        });
        task.execute();
    }

    public static void requestShopTask(final Context mContext, final String poiId, final String lng, final String lat, final String initiative_address, final String fullAddressCode, final String ptyPDCode, final String cityPDCode, final String districtPDCode, final String districtlesCode, final String doorplate, final String platform, final String appVersion, final String channel, String flag, final SuningNetTask.OnResultListener listener) {

        String dealPoiId = poiId;
        String dealLng = "";
        String dealLat = "";

        // fullAddressCode is passed as the address, so an empty one counts as fused and keeps
        // poiId and coordinates.
        String fusion = ShopOneHourUtil.checkPoiFusionOld(poiId, flag, fullAddressCode);

        boolean isFusion = "1".equals(fusion);

        // When not fused, poiId and coordinates are all sent empty; for example, a flag missing
        // from the configured list gives '2' and blanks all three.
        if (!isFusion) {
            // 不融合时为空
            dealPoiId = "";
            dealLng = "";
            dealLat = "";
        } else {
            dealLng = lng;
            dealLat = lat;
        }

        SuningNetTask<JSONObject> task = new ShopOneHourTask(dealPoiId, dealLng, dealLat, initiative_address, fullAddressCode, ptyPDCode, cityPDCode, districtPDCode, districtlesCode, doorplate, platform, appVersion);
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (listener != null) {
                    listener.onResult(task, result);
                }
            }
        });
        task.execute();

    }

    /**
     * 根据开关选择请求接口
     */
    public static void requestWithSwitch(Context mContext, String poiId, String lng, String lat, String initiative_address, String fullAddressCode, String ptyPDCode, String cityPDCode, String districtPDCode, String districtlesCode, String doorplate, String platform, String appVersion, String channel, String flag, SuningNetTask.OnResultListener listener) {

        // Takes the older request only when the preference value is exactly '0'.
        if (!ShopOneHourUtil.isSwitchNewTask()) {

            requestShopTask(mContext, poiId, lng, lat, initiative_address, fullAddressCode, ptyPDCode, cityPDCode, districtPDCode, districtlesCode, doorplate, platform, appVersion, channel, flag, listener);

        } else {

            requestChannelTask(mContext, poiId, lng, lat, initiative_address, fullAddressCode, ptyPDCode, cityPDCode, districtPDCode, districtlesCode, doorplate, platform, appVersion, channel, flag, listener);
        }
    }

}
