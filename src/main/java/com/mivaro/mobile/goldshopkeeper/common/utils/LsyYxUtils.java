/*
 * Replays a message stored in preferences under "yxOfflineMessage" and then deletes the stored
 * entry. The JSON is parsed into a YxMessage, which is routed by its action type. For type "2",
 * the action goes to the page router if it contains "snstoreTypeCode=", and otherwise to a web
 * view. For type "1", the method builds a Bundle and passes it to the module page router with code
 * "1019". If any step throws, the outer catch skips the removal, so the entry stays for the next
 * call.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.base.pagerouter.DefaultPageRouter;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.galvedor.lib.bean.YxMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class LsyYxUtils {

    public static void analysisYxOffLine(Context context) {
        try {
            // The empty default means a missing key skips routing and goes straight to the
            // removal.
            String messageJsonStr = SuningSP.getInstance().getPreferencesVal("yxOfflineMessage", "");
            if (!TextUtils.isEmpty(messageJsonStr)) {
                YxMessage message = GsonHelper.toTypeFromString(messageJsonStr,YxMessage.class);
                if (message != null) {
                    if ("2".equals(message.getActionType())) {//网页
                        if (message.getAction().contains("snstoreTypeCode=")) {
                            DefaultPageRouter.getInstance().routePage(context, PageCode.PageType.YUNX_TYPE, YunXinUtils
                                    .getSnstoreTypeCode(message.getAction()), message.getAction());
                        } else {
                            new SuningIntent(context).toWebview(message
                                    .getAction(), "no");
                        }
                    } else if (TextUtils.equals("1", message.getActionType())) {//营销活动
                        // adId comes from the actionParam JSON when it has an "adId" field, and
                        // otherwise falls back to the raw actionParam. For example, {"adId":"42"}
                        // gives "42", while a plain "42" fails JSON parsing and is used as is.
                        String adId = null;
                        try {
                            JSONObject jsonObject = new JSONObject(message.getActionParam());
                            adId = jsonObject.getString("adId");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Bundle bundle = new Bundle();
                        String adTypeCode = message.getAction();
                        if (TextUtils.isEmpty(adId)) bundle.putString("adId", message.getActionParam());
                        else bundle.putString("adId", adId);
                        bundle.putString("adTypeCode", adTypeCode);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1019", bundle);
                    }
                }
            }
            SuningSP.getInstance().removeSP("yxOfflineMessage");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
