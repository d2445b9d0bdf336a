/*
 * Sends a ShareParams bean to the sharedPage endpoint, with the reply typed as ShareParamsResult
 * through the generic parameter. The form body is built by reflection rather than field by field.
 * objectToNameValuePairs walks the bean's declared fields and turns each non-null value into a
 * string. It uses the field's @SerializedName value as the key.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.task;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.ShareParamsResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareParams;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReqShareInfoTask extends LsyBaseSuningJsonTask<ShareParamsResult> {

    private ShareParams shareParams;

    public ReqShareInfoTask(ShareParams shareParams) {
        this.shareParams = shareParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return objectToNameValuePairs(shareParams, "ReqShareInfoTask");
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL.concat("pos-dh/sharedPage/getSharingCmmdtyInfoVO.tk");
    }

    @Override
    public int getMethod() {
        return 0;
    }

    private List<NameValuePair> objectToNameValuePairs(Object obj, String tag) {
        List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
        Field[] fields = obj.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; ++i) {
            try {
                Field field = fields[i];
                // Making the field accessible is needed so that private bean fields can be read.
                field.setAccessible(true);
                // Null fields are skipped, so their keys are left out of the body instead of being
                // sent empty.
                if (field.get(obj) == null)
                    continue;
                String fieldDesc;
                if (field.get(obj) instanceof String) {
                    fieldDesc = ((String) field.get(obj));
                } else if (field.get(obj) instanceof Integer) {
                    fieldDesc = String.valueOf(field.get(obj));
                } else if (field.get(obj) instanceof List) {
                    // A list is sent as one JSON array string, such as ["a","b"], under a single
                    // key.
                    fieldDesc = GsonHelper.toJson(field.get(obj));
                } else {
                    // Any other type, such as Long or Boolean, is sent as its toString() text, for
                    // example "true".
                    fieldDesc = field.get(obj).toString();
                }
                SerializedName declaredAnnotation = field.getAnnotation(SerializedName.class);
                if (declaredAnnotation != null) {
                    String key = declaredAnnotation.value();
                    NameValuePair nameValuePair = new BasicNameValuePair(key, fieldDesc);
                    nameValuePairList.add(nameValuePair);
                }
            } catch (Exception e) {
                // An error on one field is logged and that field is dropped, and the loop goes on
                // so the other fields are still sent.
                SuningLog.e(tag, "objectToNameValuePairList: " + e);
            }
        }
        return nameValuePairList;
    }
}
