/*
 * Calls the same sharing-page endpoint as GetSharePageInfoTask, but builds its parameters by
 * reflection from a ShareParams bean. It declares ShareParamsResult as the result type for
 * LsyBaseSuningJsonTask. A field added to ShareParams is sent automatically only when it carries a
 * SerializedName annotation.
 */
package com.mivaro.mobile.pscassistant.order.share.task;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.share.bean.ShareParams;
import com.mivaro.mobile.pscassistant.order.share.bean.ShareParamsResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReqShareInfoTask extends LsyBaseSuningJsonTask<ShareParamsResult> {

    private ShareParams shareParams;

    public ReqShareInfoTask(ShareParams shareParams){
        this.shareParams = shareParams;
    }
    /**
     * 将object里的属性和对应的值放到一个list中
     * @param obj
     * @param childActivityName
     * @return
     */
    private <T> List<NameValuePair> objectToNameValuePairList(Object obj, String childActivityName) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Only fields declared on the object's own class are read; inherited fields are never
        // sent.
        Field[] fields = obj.getClass().getDeclaredFields();
        for(int i = 0; i < fields.length; ++i) {
            try {
                Field f = fields[i];
                f.setAccessible(true);
                // Null fields are skipped, so an unset value sends no key rather than an empty
                // one. Other values become strings: Strings as they are, Integers through
                // String.valueOf, Lists as JSON text from GsonHelper, and anything else through
                // toString.
                if (f.get(obj) == null) {
                    continue;
                }

                // 把属性值都转换为string类型
                String value =  ((f.get(obj) instanceof String) ? ((String)f.get(obj)) :
                        ((f.get(obj) instanceof Integer)? String.valueOf((f.get(obj))) :
                                ((f.get(obj) instanceof List) ? GsonHelper.toJson(f.get(obj)).toString() :
                                 f.get(obj).toString() )));
                String key = "";
                // The key is the annotation's value, and a field without SerializedName is
                // converted but never added. Example: a field annotated
                // SerializedName("cmmdtyCode") holding 5 becomes the pair cmmdtyCode=5.
                SerializedName temp = f.getAnnotation(SerializedName.class);
                if (temp != null) {
                    key = temp.value();

                    params.add(new BasicNameValuePair(key, value));
                }
            } catch (Exception e) {
                // A failure on one field is logged under the caller's tag and the loop moves on,
                // so the request goes out without that field.
                SuningLog.e(childActivityName, "objectToNameValuePairList: " + e);
            }
        }

        return params;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        return objectToNameValuePairList(shareParams, "ReqShareInfoTask");
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/sharedPage/getSharingCmmdtyInfoVO.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
