/*
 * Chooses, checks and reports store lookups for a location. Several methods scan a
 * ShopOneHourBean's store list by storeFormat, and sometimes by channel or storeType, to detect or
 * pull out particular stores. Two selectors pick between two candidate beans using location-source
 * values read from the preference store under key_sc_jlf and key_sc_gc. checkPoiFusionOld and
 * isSwitchNewTask drive ShopTaskUtil's choice of request parameters and endpoint. setSNPMClick and
 * setUOM turn a lookup outcome into a '$@$'-joined custom statistics event or a BusyStatistic
 * failure record, and setUOM uses putStoreInfo to embed up to three Z stores as JSON.
 */
package com.mivaro.mobile.shop;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.R;
import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.statistics.BusyStatistic;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.base.SuningService;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <ul>
 * 门店工具类
 * </ul>
 */
public class ShopOneHourUtil {

    /**
     * 将门店数据放入json（最多三家Z店）
     */
    private static JSONObject putStoreInfo(ShopOneHourBean bean, JSONObject jsonObject) {

        // A null bean leaves the passed object untouched and returns it.
        if (bean == null) {
            return jsonObject;
        }

        // index counts only Z stores, so non-Z entries between them take no slot. The first Z
        // store fills the unsuffixed keys, the second the '2' keys and the third the '3' keys; for
        // example, formats [O, Z, Z] give storeCode from list[1] and storeCode2 from list[2].
        int index = 0;

        if (bean.getResultData() != null && bean.getResultData().getStoreList() != null && bean.getResultData().getStoreList().size() > 0) {
            List<ShopOneHourBean.ResultDataBean.StoreListBean> storeList = bean.getResultData().getStoreList();
            for (ShopOneHourBean.ResultDataBean.StoreListBean temp : storeList) {
                if ("Z".equals(temp.getStoreFormat())) {
                    // An exception from put is swallowed and index still advances, so the next Z
                    // store moves on to the next suffix.
                    try {
                        if (index == 0) {
                            jsonObject.put("storeCode", temp.getStoreCode());
                            jsonObject.put("storeName", temp.getStoreName());
                            jsonObject.put("storeFormat", temp.getStoreFormat());
                            jsonObject.put("deliveryQos", temp.getDeliveryQos());
                        } else if (index == 1) {
                            jsonObject.put("storeCode2", temp.getStoreCode());
                            jsonObject.put("storeName2", temp.getStoreName());
                            jsonObject.put("storeFormat2", temp.getStoreFormat());
                            jsonObject.put("deliveryQos2", temp.getDeliveryQos());
                        } else if (index == 2) {
                            jsonObject.put("storeCode3", temp.getStoreCode());
                            jsonObject.put("storeName3", temp.getStoreName());
                            jsonObject.put("storeFormat3", temp.getStoreFormat());
                            jsonObject.put("deliveryQos3", temp.getDeliveryQos());
                        } else {
                            // A fourth Z store ends the loop, so at most three stores are written.
                            break;
                        }
                    } catch (Exception e) {

                    }

                    index++;
                }
            }
        }

        // The argument object itself is filled and returned; setUOM reads the argument and ignores
        // the return value.
        return jsonObject;
    }

    /**
     * 查找到Z店
     */
    private static ShopOneHourBean.ResultDataBean.StoreListBean findZStore(ShopOneHourBean bean) {

        // Returns the first store whose storeFormat is exactly 'Z', or null; hasCarryfour applies
        // the same test as a boolean.
        if (bean == null) {
            return null;
        }

        ShopOneHourBean.ResultDataBean.StoreListBean storeListBean = null;

        // A null resultData, a null store list or an empty store list all yield null.
        if (bean.getResultData() != null && bean.getResultData().getStoreList() != null && bean.getResultData().getStoreList().size() > 0) {
            List<ShopOneHourBean.ResultDataBean.StoreListBean> storeList = bean.getResultData().getStoreList();
            for (ShopOneHourBean.ResultDataBean.StoreListBean temp : storeList) {
                if ("Z".equals(temp.getStoreFormat())) {
                    storeListBean = temp;
                    break;
                }
            }
        }

        return storeListBean;

    }

    /**
     * 当前JLF定位源是否不是address或POI（init、gps视为是）
     */
    private static boolean isNotAddressOrPoi(String jlfLocType) {
        // True for every value except exactly 'address' and 'POI', including null and empty;
        // matching is case-sensitive, so 'poi' also returns true.
        return "init".equals(jlfLocType) || "gps".equals(jlfLocType) ||
                (!"address".equals(jlfLocType) && !"POI".equals(jlfLocType));
    }

    /**
     * [新地址]是否地址融合
     */
    public static String checkPoiFusion(SNReceiver snReceiver) {
        // Returns '3' when snReceiver is null or its poiId equals the fixed sixteen-digit value,
        // and '1' in every other case; this method produces no other value.
        String flag = "1";

        if (snReceiver == null) {
            flag = "3";
        } else if ("9999999999999999".equals(snReceiver.getPoiId())) {
            flag = "3";
        } else {
            flag = "1";
        }

        return flag;
    }

    /**
     * [老地址]是否地址融合
     */
    public static String checkPoiFusionOld(String poiId, String flag, String address) {

        // Returns '1' for fused and '2' for not fused.
        String result = "1";

        // 地址为空时返回"1"
        if (TextUtils.isEmpty(address)) {
            // An empty address returns '1' before poiId is examined, so it counts as fused even
            // with the fixed poiId.
            result = "1";
        }
        // poiId为无效值时返回"2"，否则按配置的融合标识判断
        else if (!TextUtils.isEmpty(poiId) && "9999999999999999".equals(poiId)) {
            result = "2";
        } else {
            // The accepted flags come from preference key_addr_fushion_flag as a single value or a
            // comma-separated list; an unset or empty value falls back to '1'.
            String sp = SuningSP.getInstance().getPreferencesVal("key_addr_fushion_flag", "");
            if (TextUtils.isEmpty(sp)) {
                sp = "1";
            }
            // A missing flag always counts as not fused.
            if (TextUtils.isEmpty(flag)) {
                result = "2";
            } else {
                // Each piece is compared by exact string equality; for example, sp '1,3' with flag
                // '3' gives '1' and flag '2' gives '2', while a space after a comma stops a match.
                if (sp.contains(",")) {
                    String[] split = sp.split(",");
                    boolean isNoFusion = true;
                    for (String temp : split) {
                        if (flag.equals(temp)) {
                            isNoFusion = false;
                            break;
                        }
                    }
                    if (isNoFusion) {
                        result = "2";
                    } else {
                        result = "1";
                    }
                } else {
                    // Without a comma the whole stored value must equal flag; for example, the
                    // default '1' accepts only flag '1'.
                    if (flag.equals(sp)) {
                        result = "1";
                    } else {
                        result = "2";
                    }
                }
            }
        }

        return result;

    }

    /**
     * 获取随心购门店模型
     */
    public static ShopOneHourBean getCarefourStoreBean(ShopOneHourBean temp, ShopOneHourBean temp2) {

        // Stays null when neither bean has a Z store.
        ShopOneHourBean bean = null;

        // jlf/gc均为“gps”或“address”时：jlf为“gps”则temp优先，否则temp2优先；
        // 其余情况temp2优先
        String jlfType = SuningSP.getInstance().getPreferencesVal("key_sc_jlf", "");
        String gcType = SuningSP.getInstance().getPreferencesVal("key_sc_gc", "");

        // Both preference values must be 'gps' or 'address' to enter this branch. An unset value
        // (empty default) goes to the else branch, where temp2 is tried first; for example, jlf
        // 'address' with gc 'gps' also tries temp2 first.
        if (("gps".equals(jlfType) || "address".equals(jlfType)) && ("gps".equals(gcType) || "address".equals(gcType))) {
            if ("gps".equals(jlfType)) {
                if (hasCarryfour(temp)) {
                    bean = temp;
                } else {
                    if (hasCarryfour(temp2)) {
                        bean = temp2;
                    }
                }
            } else {
                if (hasCarryfour(temp2)) {
                    bean = temp2;
                } else {
                    if (hasCarryfour(temp)) {
                        bean = temp;
                    }
                }
            }
        } else {

            if (hasCarryfour(temp2)) {
                bean = temp2;
            } else {
                if (hasCarryfour(temp)) {
                    bean = temp;
                }
            }
        }

        return bean;
    }

    /**
     * Builds a district code. A five-character districtlesCode wins. Otherwise districtPDCode is
     * used as is when five long, cut to its first five when seven long, or appended to cityPDCode
     * when two long. For example, '1234567' gives '12345'. Any other length or missing value gives
     * ''.
     */
    public static String getDistrictCode5Num(SNAddress snAddress) {

        if (snAddress == null) {
            return "";
        }

        String dis = snAddress.getDistrictPDCode();
        String disLes = snAddress.getDistrictlesCode();
        String city = snAddress.getCityPDCode();

        if (!TextUtils.isEmpty(disLes) && disLes.length() == 5) {

            return disLes;

        } else {

            if (!TextUtils.isEmpty(dis)) {
                if (dis.length() == 5) {

                    return dis;

                } else if (dis.length() == 7) {

                    return dis.substring(0, 5);

                } else if (dis.length() == 2 && !TextUtils.isEmpty(city)) {

                    // cityPDCode's length is not checked, so the result has five characters only
                    // when city has three.
                    return city + dis;

                }
            }

        }

        return "";
    }

    public static SNAddress getO2oAddress(Context mContext) {

        SNAddress snAddress = null;

        // Returns null when the 'location' service is absent or is not a LocationService.
        SuningService locationService = Module.getService("location");
        if (locationService instanceof LocationService) {
            snAddress = ((LocationService) locationService).getO2OAddress();
        }

        return snAddress;
    }

    public static ShopOneHourBean getO2oAddressStoreBean(Context mContext) {

        // Delegates to ShopPointHelper, which holds the O2O store bean.
        ShopOneHourBean bean = ShopPointHelper.getO2oOneHour();

        return bean;
    }

    /**
     * 获取oc店+门店模型
     */
    public static ShopOneHourBean getOcStoreBean(ShopOneHourBean temp, ShopOneHourBean temp2) {

        // jlf/gc均为“gps”或“address”时：gc为“gps”则temp的OC店优先，否则temp2优先；
        // 其余情况：有随心购门店的一方决定结果，否则temp2的OC店优先
        String jlfType = SuningSP.getInstance().getPreferencesVal("key_sc_jlf", "");
        String gcType = SuningSP.getInstance().getPreferencesVal("key_sc_gc", "");

        // Stays null when neither candidate qualifies, or when the Z-store rule below rules one
        // out.
        ShopOneHourBean bean = null;

        if (("gps".equals(jlfType) || "address".equals(jlfType)) && ("gps".equals(gcType) || "address".equals(gcType))) {
            // In this branch gc decides the order, whereas getCarefourStoreBean lets jlf decide.
            if ("gps".equals(gcType)) {
                if (hasOcStore(temp)) {
                    bean = temp;
                } else {
                    if (hasOcStore(temp2)) {
                        bean = temp2;
                    }
                }
            } else {
                if (hasOcStore(temp2)) {
                    bean = temp2;
                } else {
                    if (hasOcStore(temp)) {
                        bean = temp;
                    }
                }
            }
        } else {

            // A bean holding a Z store decides alone. If temp2 has one, the result is temp2 only
            // when it also has an OC store, and otherwise null even if temp has an OC store; temp
            // is then checked the same way. The plain OC fallback, temp2 first, runs only when
            // neither bean has a Z store.
            if (hasCarryfour(temp2)) {
                if (hasOcStore(temp2)) {
                    bean = temp2;
                } else {
                    bean = null;
                }
            } else {
                if (hasCarryfour(temp)) {
                    if (hasOcStore(temp)) {
                        bean = temp;
                    } else {
                        bean = null;
                    }
                } else {
                    if (hasOcStore(temp2)) {
                        bean = temp2;
                    } else {
                        if (hasOcStore(temp)) {
                            bean = temp;
                        }
                    }
                }
            }
        }

        return bean;
    }

    /**
     * 获取SS店+门店模型
     */
    public static ShopOneHourBean getSSStoreBean(ShopOneHourBean from, ShopOneHourBean to) {
        //查找to中的门店
        ShopOneHourBean.ResultDataBean.StoreListBean store = null;
        // Only 'to' is searched, and it needs a non-empty store list.
        if (to != null && to.getResultData() != null &&
                to.getResultData().getStoreList() != null && to.getResultData().getStoreList().size() > 0) {
            //优先取业态为O、渠道为03的门店
            List<ShopOneHourBean.ResultDataBean.StoreListBean> storeList = to.getResultData().getStoreList();
            for (ShopOneHourBean.ResultDataBean.StoreListBean temp : storeList) {
                if ("O".equals(temp.getStoreFormat()) && "03".equals(temp.getChannel())) {
                    store = temp;
                    break;
                }
            }
            //没有则取业态为1、渠道为03、类型为0的门店
            if (store == null) {
                // This second pass runs only when no O/03 store exists; it also requires storeType
                // '0', so some stores that pass hasOcStore still match nothing here.
                for (ShopOneHourBean.ResultDataBean.StoreListBean temp : storeList) {
                    if ("1".equals(temp.getStoreFormat()) && "03".equals(temp.getChannel()) && "0".equals(temp.getStoreType())) {
                        store = temp;
                        break;
                    }
                }
            }
        }

        // Stays null when no store matched, when the serialized resultData lacks storeList, or
        // when any step throws.
        ShopOneHourBean desBean = null;
        if (store != null) {
            try {
                //创建新对象
                JSONObject json = new JSONObject(to.toJsonObject().toString());
                // Parsing the string from toJsonObject() gives a separate JSON tree, so replacing
                // storeList below leaves 'to' itself unchanged.
                if (json.optJSONObject("resultData") != null
                        && json.optJSONObject("resultData").optJSONArray("storeList") != null) {
                    //新对象 替换门店列表中数据
                    JSONObject resultData = json.optJSONObject("resultData");
                    JSONArray storeList = new JSONArray();
                    // The new list holds only the chosen store's getData(), so the built bean
                    // carries exactly one store.
                    storeList.put(store.getData());
                    resultData.put("storeList", storeList);

                    ShopOneHourBean tempBean = new ShopOneHourBean(json);
                    desBean = tempBean;
                }
            } catch (Exception e) {
            }
        }

        return desBean;
    }

    public static SNAddress getSendToSNAddress() {
        SNAddress snAddress = null;
        // Returns null when no LocationService is registered.
        LocationService locationService = Module.getLocationService();
        if (null != locationService) {
            snAddress = locationService.getAddress();
        }
        return snAddress;
    }

    public static String getSendToSNAddressTotalAddress() {

        SNAddress snAddress = getSendToSNAddress();

        return getTotalAddress(snAddress);
    }

    public static String getTotalAddress(SNAddress snAddress) {

        // A null address gives '' rather than null, so callers can concatenate safely.
        if (snAddress == null) {
            return "";
        }

        // Joined with no separators; string concatenation turns a null part into the text 'null'.
        String total = snAddress.getProvinceName() + snAddress.getCityName() + snAddress.getDistrictName();

        return total;

    }

    public static boolean hasCarryfour(ShopOneHourBean bean) {

        if (bean == null) {
            return false;
        }

        // Returns true at the first store with storeFormat 'Z'; a null or empty list gives false.
        if (bean.getResultData() != null && bean.getResultData().getStoreList() != null && bean.getResultData().getStoreList().size() > 0) {

            List<ShopOneHourBean.ResultDataBean.StoreListBean> list = bean.getResultData().getStoreList();
            for (ShopOneHourBean.ResultDataBean.StoreListBean j : list) {
                if ("Z".equals(j.getStoreFormat())) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean hasOcStore(ShopOneHourBean bean) {

        if (bean == null) {
            return false;
        }

        if (bean.getResultData() != null && bean.getResultData().getStoreList() != null && bean.getResultData().getStoreList().size() > 0) {

            List<ShopOneHourBean.ResultDataBean.StoreListBean> list = bean.getResultData().getStoreList();
            for (ShopOneHourBean.ResultDataBean.StoreListBean j : list) {
                // A store counts when its format is 'OC', or when its format is '1' with channel
                // '03'.
                if ("OC".equals(j.getStoreFormat())) {
                    return true;
                }
                //业态为1、渠道为03的门店也视为oc店
                if ("1".equals(j.getStoreFormat()) && "03".equals(j.getChannel())) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 是否切换xd接口
     */
    public static boolean isSwitchNewTask() {
        //未配置时返回true
        String xs = SuningSP.getInstance().getPreferencesVal("key_sc_xdSwitch", "");
        //不为0 返回true
        boolean isNew = !"0".equals(xs);
        // Any value except exactly '0', including an unset one, selects the channel endpoint in
        // ShopTaskUtil.requestWithSwitch.
        return isNew;
    }

    /**
     * 接口请求埋点
     */
    public static void setBusyStatisticFail(String moduleName, Class clazz, String url, String errorcode, String errormsg, SuningNetTask task) {
        //接口失败
        BusyStatistic.fail(moduleName, clazz.getName(), url, errorcode, errormsg, task);
        // Logs the same fields at error level after the statistic is sent; clazz must be non-null
        // because getName() is called on it.
        SuningLog.e("BusyStatistic -- Fail-------" + moduleName + "--" + clazz.getName() + " -- " + errorcode + " -- " + errormsg + " -- " + url);
    }

    /**
     * 门店定位结果埋点
     */
    public static void setSNPMClick(Context mContext, boolean hasResult, String gpsType, String gpsPoiId, ShopOneHourBean shopOneHourBean,
        String jlfLocType, SNReceiver snReceiver, SNAddress snAddress) {
        // state and stateMsg depend only on whether a Z store exists and on hasResult, not on the
        // other stores.
        String state = "";
        String stateMsg = "";
        //门店信息
        ShopOneHourBean.ResultDataBean.StoreListBean zStore = findZStore(shopOneHourBean);
        if (zStore != null) {
            state = "成功";
        } else {
            state = "失败";
        }
        // When hasResult is false the message is the interface-error text, even if a Z store was
        // found. Otherwise it is the no-data text without a Z store and the no-exception text with
        // one.
        if (hasResult) {
            if (zStore == null) {
                stateMsg = "无数据返回";
            } else {
                stateMsg = "无异常";
            }
        } else {
            stateMsg = "接口错误";
        }
        String deliveryQos = "";
        String storeName = "";
        String storeCode = "";
        String storeFormat = "";
        if (zStore != null) {
            storeCode = zStore.getStoreCode();
            storeName = zStore.getStoreName();
            storeFormat = zStore.getStoreFormat();
            deliveryQos = zStore.getDeliveryQos();
        }
        //定位源
        String gpsTypeValue = "deliverAddress";
        String deliverAddress = "";
        //地址融合标识
        String fusionFlag = "";
        //送货地址POIID,无poiId默认为空
        String deliverAddressPoiId = "";
        //经纬度
        String gpsValue = "";
        // Filled only when both values are non-empty, joined as 'poiId,type'.
        if (!TextUtils.isEmpty(gpsPoiId) && !TextUtils.isEmpty(gpsType)) {
            gpsValue = gpsPoiId + "," + gpsType;
        }
        // Any jlfLocType other than exactly 'address' or 'POI' reports 'gps' and leaves the
        // address, poiId and fusionFlag fields empty.
        if (isNotAddressOrPoi(jlfLocType)) {
            //gps定位
            gpsTypeValue = "gps";
        } else {
            // With 'address' and a null snReceiver, the source keeps its default 'deliverAddress'
            // and every address field stays empty.
            if ("address".equals(jlfLocType)) {
                //送货地址
                if (snReceiver != null) {
                    //地址融合状态
                    fusionFlag = snReceiver.getAddressFusionFlag();
                    // Only a '1' result copies the receiver's poiId; a '3' result (null receiver
                    // or the fixed poiId) leaves it empty.
                    String fusion = ShopOneHourUtil.checkPoiFusion(snReceiver);
                    if ("1".equals(fusion)) {
                        deliverAddressPoiId = snReceiver.getPoiId();
                    } else if ("2".equals(fusion)) {
                        deliverAddressPoiId = "";
                    }
                    deliverAddress = "" + snReceiver.getTotalAddress();
                    gpsTypeValue = "deliverAddress";
                }
            } else if ("POI".equals(jlfLocType)) {
                //LBS定位
                if (snAddress != null) {
                    // The POI source also keeps the default source value 'deliverAddress'; the
                    // address text is province, city, district and POI name joined with no
                    // separators.
                    deliverAddressPoiId = snAddress.getPoiId();
                    deliverAddress = snAddress.getProvinceName() + snAddress.getCityName() + snAddress.getDistrictName() + snAddress.getPoiName();
                }
            }
        }
        //拼接格式
        String snpmValue = state + "$@$" + stateMsg + "$@$" + storeCode + "$@$" + deliveryQos + "$@$" + storeName + "$@$" + gpsTypeValue + "$@$" +
            gpsValue + "$@$" + "" + "$@$" + deliverAddress + "$@$" + deliverAddressPoiId + "$@$" + "2cd5ed46" + "$@$" + fusionFlag + "$@$" +
            storeFormat;
        // The values must keep the same order as the thirteen '$@$'-separated names in the key
        // string. The gpsPoi slot is always empty and siteid is a fixed literal.
        StatisticsProcessor.setCustomEvent("jlfxd", "Result$@$state$@$StoreCode$@$deliveryQos$@$StoreName$@$StoreRecourse$@$gps$@$gpsPoi$@$deliverAddress$@$deliverAddressPoi$@$siteid$@$fusionFlag$@$storeFormat", snpmValue);
        SuningLog.e("ShopPointHelper", "----SNPM---Click---->> Result$@$state$@$StoreCode$@$deliveryQos$@$StoreName$@$StoreRecourse$@$gps$@$gpsPoi$@$deliverAddress$@$deliverAddressPoi$@$siteid$@$fusionFlag$@$storeFormat   " + snpmValue);

    }

    /**
     * UOM埋点
     *
     * @param mContext      上下文
     * @param prefix        前缀source
     * @param jlfLocType    jlf定位源
     * @param isLocFlow     是否为定位流程
     * @param uomObject     uom埋点对象
     * @param result        网络请求结果对象
     * @param task          请求任务
     * @param shopOneHourBean 门店bean
     */
    public static void setUOM(Context mContext, String prefix, String jlfLocType, boolean isLocFlow, JSONObject uomObject, SuningNetResult result, ShopBaseTask task, boolean needBusy, ShopOneHourBean shopOneHourBean, String siteId, SNReceiver snReceiver, SNAddress snAddress) {

        String errorcode = "";
        String errormsg = "";
        String error = "";

        // A negative error code is replaced by a localized string; otherwise the code is used as
        // text, so 3 becomes '3'. result must be non-null.
        if (result.getErrorCode() < 0) {
            error = mContext.getString(R.string.base_shop_str_uom001);
        } else {
            error = "" + result.getErrorCode();
        }

        JSONObject storeObj = new JSONObject();
        JSONObject stateJson = new JSONObject();

        // Codes form a grid. In the location flow, 200001 means the request failed, 200002 and
        // 200004 mean stores were found (prefix 'loc' or not), and 200003 and 200005 mean none
        // were found. In the follow-up flow, 200006 means failure, then 200007/200008 cover gps or
        // init, 200009/200010 address and 200011/200012 POI.
        if (isLocFlow) {

            // 定位流程
            if (result.isSuccess()) {
                // 请求成功
                if (shopOneHourBean != null && shopOneHourBean.getResultData() != null && shopOneHourBean.getResultData().getStoreList() != null && shopOneHourBean.getResultData().getStoreList().size() > 0) {
                    // 有门店
                    if ("loc".equals(prefix)) {
                        // 第一次

                        errormsg += "" + mContext.getString(R.string.base_shop_str_uom2);
                        errorcode = "basic-store-200002";

                    } else {
                        // 不是第一次

                        errormsg += "" + mContext.getString(R.string.base_shop_str_uom4);
                        errorcode = "basic-store-200004";

                    }

                    // Adds up to three Z stores to storeObj; with no Z store the appended text is
                    // '{}'.
                    putStoreInfo(shopOneHourBean, storeObj);

                    // uom错误消息，记录门店码集合
                    errormsg += mContext.getString(R.string.base_shop_str_uom00) + storeObj.toString();

                } else {
                    // 无门店
                    if ("loc".equals(prefix)) {
                        // 第一次

                        errormsg += "" + mContext.getString(R.string.base_shop_str_uom3);
                        errorcode = "basic-store-200003";

                    } else {
                        // 不是第一次

                        errormsg += "" + mContext.getString(R.string.base_shop_str_uom5);
                        errorcode = "basic-store-200005";
                    }
                }
            } else {
                // 请求失败
                errormsg += "" + mContext.getString(R.string.base_shop_str_uom1);
                errorcode = "basic-store-200001";

                try {

                    stateJson.put("stateCode", error);

                } catch (Exception e) {
                }

                // The failure message ends with the same error text stored under stateCode.
                errormsg += mContext.getString(R.string.base_shop_str_uom000) + error;
            }
        } else {

            // 后续流程(POI与地址)

            if (result.isSuccess()) {
                // 请求成功

                boolean isPoiGps = false;
                // Only 'init' and 'gps' count here. Any other value besides 'address' and 'POI'
                // matches no branch, which leaves errorcode empty and the message without its
                // prefix text.
                if ("init".equals(jlfLocType) || "gps".equals(jlfLocType)) {
                    isPoiGps = true;
                }

                if (shopOneHourBean != null && shopOneHourBean.getResultData() != null && shopOneHourBean.getResultData().getStoreList() != null && shopOneHourBean.getResultData().getStoreList().size() > 0) {
                    // 有门店

                    // 有无poi
                    if (isPoiGps) {
                        // gps定位

                        errormsg += "" + mContext.getString(R.string.base_shop_str_uom7);
                        errorcode = "basic-store-200007";

                    } else {
                        // poi地址

                        if ("address".equals(jlfLocType)) {
                            // 地址

                            errormsg += "" + mContext.getString(R.string.base_shop_str_uom9);
                            errorcode = "basic-store-200009";

                        } else if ("POI".equals(jlfLocType)) {
                            // lbs定位
                            errormsg += "" + mContext.getString(R.string.base_shop_str_uom11);
                            errorcode = "basic-store-200011";
                        }
                    }

                    putStoreInfo(shopOneHourBean, storeObj);

                    // uom错误消息，记录门店码集合
                    errormsg += mContext.getString(R.string.base_shop_str_uom00) + storeObj.toString();

                } else {
                    // 无门店
                    // 有无poi
                    if (isPoiGps) {
                        // gps定位

                        errormsg += "" + mContext.getString(R.string.base_shop_str_uom8);
                        errorcode = "basic-store-200008";

                    } else {
                        // poi地址

                        if ("address".equals(jlfLocType)) {
                            // 地址

                            errormsg += "" + mContext.getString(R.string.base_shop_str_uom10);
                            errorcode = "basic-store-200010";

                        } else if ("POI".equals(jlfLocType)) {
                            // lbs定位
                            errormsg += "" + mContext.getString(R.string.base_shop_str_uom12);
                            errorcode = "basic-store-200012";
                        }
                    }
                }

            } else {
                // 请求失败

                errormsg += "" + mContext.getString(R.string.base_shop_str_uom6);
                errorcode = "basic-store-200006";

                try {

                    stateJson.put("stateCode", error);

                } catch (Exception e) {
                }

                errormsg += mContext.getString(R.string.base_shop_str_uom000) + error;
            }
        }

        // Every outcome, including success with stores, is reported through setBusyStatisticFail.
        // task must be non-null, and the context's class name is recorded as the caller.
        setBusyStatisticFail(mContext.getString(R.string.base_shop_str_base), mContext.getClass(), task.getUrl(), errorcode, errormsg, task);
    }

}
