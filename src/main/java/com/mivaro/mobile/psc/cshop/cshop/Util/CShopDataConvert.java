/*
 * Turns a JSON array of decoration modules into a list of models for display. convertShopData
 * walks each entry. An entry with a data string goes to getCShopModuleModel, which finds a
 * CShopNativeCoreDistributor constant by the entry's type and lets Gson fill a new instance of
 * that constant's style model class. An entry with no data but with moduleConfig is parsed by
 * DesignSnJsonParser instead. Every returned list ends with one end-flag item, even when parsing
 * fails.
 */
package com.mivaro.mobile.psc.cshop.cshop.Util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.mivaro.mobile.psc.cshop.cshop.engine.CShopNativeCoreDistributor;
import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.model.design.sn.SnDesignFloor;
import com.mivaro.mobile.psc.cshop.cshop.model.text.CShopEndFlagTextData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CShopDataConvert {
    /**
     * isBettle is not read here. If moduleInfos is null, the outer try catches the error, so the
     * result holds only the end-flag item.
     */
    public static List<CShopBaseModel> convertShopData(JSONArray moduleInfos, boolean isBettle) {
        List<CShopBaseModel> datas = new ArrayList<>();
        try {
            int size = moduleInfos.length();
            // One Gson instance is reused for every entry.
            Gson myGson = new GsonBuilder().create();
            // 遍历所有装修项
            for (int i = 0; i < size; i++) {

                // Each entry has its own try, so a bad entry is skipped and the loop goes on. A
                // JSONException is printed, and any other error is dropped silently.
                try {
                    JSONObject moduleJSON = moduleInfos.getJSONObject(i);
                    // An entry must have both keys; for example, an entry with only "type" is
                    // skipped.
                    if (!moduleJSON.has("type") || !moduleJSON.has("componentId")) {
                        continue;
                    }

                    String type = moduleJSON.getString("type");
                    String componentId = moduleJSON.getString("componentId");

                    if (!moduleJSON.has("data")) {
                        // An entry without data is kept only if it has moduleConfig and the parsed
                        // floor has a non-empty module code.
                        if (moduleJSON.has("moduleConfig")) {
                            SnDesignFloor endFloor = new DesignSnJsonParser().parseSnfloor(moduleJSON);
                            if (endFloor != null && !TextUtils.isEmpty(endFloor.getModuleCode())) {
                                datas.add(endFloor);
                            }
                        }
                        continue;
                    }
                    String dataJSONStr = moduleJSON.getString("data");

                    if (TextUtils.isEmpty(dataJSONStr)) {
                        continue;
                    }
                    CShopBaseModel shopModule = getCShopModuleModel(dataJSONStr, type, myGson);
                    if (shopModule != null) {
                        // componentId comes from the wrapper entry, not from the data JSON, so it
                        // is set after parsing.
                        shopModule.setComponentId(componentId);
                        datas.add(shopModule);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                }//end for catch.
            }//end for statement.
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Added in every case, with component id "000" and the list_end_flag type, so the list
        // always ends with this marker.
        CShopEndFlagTextData data = new CShopEndFlagTextData();
        data.setComponentId("000");
        data.setComponentType(CShopNativeCoreDistributor.list_end_flag.toString());
        data.setEndText("没有更多啦");
        datas.add(data);
        return datas;
    }

    /**
     * 组装model
     */
    public static CShopBaseModel getCShopModuleModel(String dataJSONStr , String moduleCode, Gson myGson) {
        // The matched constant's style model is used only for its class. If that model is null,
        // null is returned and nothing is parsed.
        CShopBaseModel model = getNativeConfigEnum(moduleCode).getStyleModel();
        if (model != null) {
            try {
                // If the JSON is malformed, the exception is printed and the unfilled style model
                // is returned without its component type set.
                model = myGson.fromJson(dataJSONStr, model.getClass());
                model.setComponentType(moduleCode);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return model;
    }

    /**
     * 判断映射类型名称
     */
    public static CShopNativeCoreDistributor getNativeConfigEnum(String templeteTypes) {
        // Stays sys_empty_style unless the code equals a constant name exactly; a type that is not
        // a constant name keeps this default.
        CShopNativeCoreDistributor templeteType = CShopNativeCoreDistributor.sys_empty_style;
        try {
            if (TextUtils.isEmpty(templeteTypes)) {
                templeteType = CShopNativeCoreDistributor.sys_empty_style;
            } else {
                // 校验moduleCode合法性
                CShopNativeCoreDistributor moduleType = converMudleTypetEnum(templeteTypes);
                if (moduleType != null) {
                    templeteType = moduleType;
                }
            }
        } catch (Exception e) {
            templeteType = CShopNativeCoreDistributor.sys_empty_style;
            e.printStackTrace();
        } catch (Throwable e) {
            templeteType = CShopNativeCoreDistributor.sys_empty_style;
        }
        return templeteType;
    }

    public static CShopNativeCoreDistributor converMudleTypetEnum(String moduleCode) {
        try {
            /**
             * 使用Enum.valueOf()获取指定值的枚举类型时，如果找不到，会跑出异常
             */
            return Enum.valueOf(CShopNativeCoreDistributor.class, moduleCode);
        }catch (Throwable e){
            return null;
        }
    }
}
