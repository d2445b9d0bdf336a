package com.mivaro.mobile.yunxin.ui.service.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.google.gson.JsonObject;
import com.mivaro.mobile.yunxin.ui.bean.ChatLabelEntity;
import com.mivaro.mobile.yunxin.ui.bean.MarketingRecommendEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotFloatInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.view.floatball.bean.FloatBeans;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads robot template messages (type 311 and the label cards) from their JSON content.
 */
public class Template2MsgHelper {
    private static final String TAG = "Template2MsgHelper";

    private static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#fromJson:" + clazz.getSimpleName() + " " + e);
            return null;
        }
    }

    public static Template2MsgEntity decodeTemplateFromJsonStr(String json) {
        return fromJson(json, Template2MsgEntity.class);
    }

    /**
     * The dialog of the template, or null.
     */
    public static Template2MsgEntity.Dialog decodeTemplateDialogFromJsonStr(String json) {
        Template2MsgEntity template = decodeTemplateFromJsonStr(json);
        return template == null ? null : template.getDialog();
    }

    /**
     * The template code, or "" when the content is no template.
     */
    public static String getCode(String json) {
        Template2MsgEntity template = decodeTemplateFromJsonStr(json);
        return template == null || template.getTemplateCode() == null ? "" : template.getTemplateCode();
    }

    public static ChatLabelEntity.PicLabels decodePicLabelsFromJsonStr(String json) {
        return fromJson(json, ChatLabelEntity.PicLabels.class);
    }

    /**
     * The robot's text runs in the template form, so both render the same way.
     */
    public static List<Template2MsgEntity.StrObj> robotMsgToMsgTemplate2(List<RobotMsgTemplate.StrObj> robotList) {
        List<Template2MsgEntity.StrObj> list = new ArrayList<>();
        if (robotList == null) {
            return list;
        }
        Gson gson = new Gson();
        for (RobotMsgTemplate.StrObj robotObj : robotList) {
            if (robotObj == null) {
                continue;
            }
            try {
                list.add(gson.fromJson(gson.toJson(robotObj), Template2MsgEntity.StrObj.class));
            } catch (Exception e) {
                SuningLog.w(TAG, "_fun#robotMsgToMsgTemplate2:" + e);
            }
        }
        return list;
    }

    public static FloatBeans decodeFloatFromJsonStr(String json) {
        return fromJson(json, FloatBeans.class);
    }

    public static RobotFloatInfoEntity decodeRobotFloatInfoFromJsonStr(String json) {
        return fromJson(json, RobotFloatInfoEntity.class);
    }

    /**
     * Content of a goods-with-coupon message (type 2305): the entity itself, read back by the goods view.
     */
    public static String createGoodsWithCouponMsgContent(MarketingRecommendEntity entity) {
        return entity == null ? "" : new Gson().toJson(entity);
    }

    /**
     * Receipt (message type 15) telling the robot how taking a coupon went.
     */
    public static String createCouponRobotReceiptMsgContent(boolean isSuccess, String resultCode, String resultMsg,
                                                            String couponRulesName, String couponName) {
        JsonObject receipt = new JsonObject();
        receipt.addProperty("isSuccess", isSuccess);
        receipt.addProperty("resultCode", resultCode);
        receipt.addProperty("resultMsg", resultMsg);
        receipt.addProperty("couponRulesName", couponRulesName);
        receipt.addProperty("couponName", couponName);
        return receipt.toString();
    }
}
