package com.mivaro.mobile.components.marketingdialog.newlucky;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.components.marketingdialog.bean.ApscoreDTOBean;
import com.mivaro.mobile.components.marketingdialog.bean.ImgBasicInfoBean;
import com.mivaro.mobile.components.marketingdialog.bean.ImgTaskDTOBean;
import com.mivaro.mobile.components.marketingdialog.bean.JLFCouponModel;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBean;
import com.mivaro.mobile.components.marketingdialog.bean.NewPersonBean;
import com.mivaro.mobile.components.marketingdialog.bean.TaskBasicInfoBean;
import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.bean.WitFloatViewBean;
import com.mivaro.mobile.components.marketingdialog.bean.WitImgBean;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONObject;

/**
 * Turns a marketing answer into the bean of its dialog. The answer is either
 * {"dataMapKey": key, "dataMap": {key: {...}}} (the entry named by dataMapKey is the dialog) or the
 * dialog object itself (recommendation answers with "resources"/"resourceDetail"). The bean type
 * follows the content:
 * <ul>
 * <li>dataMapKey "new0"/"new1": NewPersonBean;</li>
 * <li>an object with "couponModel": JLFCouponModel;</li>
 * <li>sugType or materialStyle "fc...": WitFloatViewBean; materialStyle "6"/"7"/"8": WitImgBean;
 * any other sugType: WitCouponBean;</li>
 * <li>"resDispalyDTOs": TaskBasicInfoBean; "apsClickUrl": ApscoreDTOBean; "taskId" with "imgUrl":
 * ImgTaskDTOBean; "imgUrl": ImgBasicInfoBean.</li>
 * </ul>
 */
public class NewLuckyBeanTranslateUtil {

    private static final String TAG = "NewLuckyBeanTranslateUtil";

    private NewLuckyBeanTranslateUtil() {
    }

    /** Null when data is empty, malformed or holds no known dialog. */
    public static MarketingDialogBean translate(Context context, String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(data);
            String dataMapKey = root.optString("dataMapKey");
            JSONObject dataMap = root.optJSONObject("dataMap");
            JSONObject content = root;
            if (!TextUtils.isEmpty(dataMapKey) && dataMap != null && dataMap.optJSONObject(dataMapKey) != null) {
                content = dataMap.optJSONObject(dataMapKey);
            }
            Class<? extends MarketingDialogBaseBean> type = beanType(dataMapKey, content);
            if (type == null) {
                return null;
            }
            MarketingDialogBaseBean bean = new Gson().fromJson(content.toString(), type);
            if (bean == null) {
                return null;
            }
            if (TextUtils.isEmpty(bean.getDataMapKey())) {
                bean.setDataMapKey(dataMapKey);
            }
            if (TextUtils.isEmpty(bean.getSceneId())) {
                bean.setSceneId(root.optString("sceneId", null));
            }
            return new MarketingDialogBean(data, bean);
        } catch (Exception e) {
            SuningLog.e(TAG, "translate: " + e.getMessage());
            return null;
        }
    }

    private static Class<? extends MarketingDialogBaseBean> beanType(String dataMapKey, JSONObject content) {
        if ("new0".equals(dataMapKey) || "new1".equals(dataMapKey)) {
            return NewPersonBean.class;
        }
        if (content.has("couponModel")) {
            return JLFCouponModel.class;
        }
        String sugType = content.optString("sugType");
        String materialStyle = content.optString("materialStyle");
        if (sugType.startsWith("fc") || materialStyle.startsWith("fc")) {
            return WitFloatViewBean.class;
        }
        if ("6".equals(materialStyle) || "7".equals(materialStyle) || "8".equals(materialStyle)) {
            return WitImgBean.class;
        }
        if (!TextUtils.isEmpty(sugType)) {
            return WitCouponBean.class;
        }
        if (content.has("resDispalyDTOs")) {
            return TaskBasicInfoBean.class;
        }
        if (content.has("apsClickUrl")) {
            return ApscoreDTOBean.class;
        }
        if (content.has("imgUrl")) {
            return content.has("taskId") ? ImgTaskDTOBean.class : ImgBasicInfoBean.class;
        }
        return null;
    }
}
