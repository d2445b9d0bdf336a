/*
 * Sends a ShareParams to the sharing-page endpoint. The base task calls getRequestBody, getMethod
 * and getUrl. getRequestBody flattens the ShareParams given to the constructor into name-value
 * pairs by reflection, so adding an annotated field to ShareParams adds a request parameter with
 * no change here.
 */
package com.mivaro.mobile.pscassistant.share.task;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.share.bean.ShareParams;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReqShareInfoTask extends PSCSuningJsonTask {

    private ShareParams shareParams;

    public ReqShareInfoTask(ShareParams shareParams) {
        this.shareParams = shareParams;
    }

    /**
     * Reads only the fields declared on the object's own class, not inherited ones, in the order
     * that getDeclaredFields returns, which Java does not fix. A field is skipped when its value
     * is null or it lacks SerializedName. Strings pass as they are, Lists become JSON, and other
     * types use their string form. A field that throws is logged under TAG and skipped, so the
     * list can hold fewer pairs than there are fields. It is empty, never null, when nothing
     * qualifies.
     */
    private List<NameValuePair> objectToNameValuePairList(Object object, String TAG){
        List<NameValuePair> paramList = new ArrayList<>();

        Field[] fields = object.getClass().getDeclaredFields();
        String fieldName ;
        int index = 0;
        for(;index < fields.length; index ++){
            try {
                Field field = fields[index];
                field.setAccessible(true);

                String fieldValue = "";
                if(field.get(object) != null){
                    if(field.get(object) instanceof String){
                        fieldValue = (String) field.get(object);
                    }else if(field.get(object) instanceof Integer){
                        fieldValue = String.valueOf(field.get(object));
                    }
                    else if(field.get(object) instanceof List){
                        fieldValue = GsonHelper.toJson(field.get(object));
                    }else{
                        fieldValue = field.get(object).toString();
                    }
                }else{
                    continue;
                }

                SerializedName serializedNameAnno = field.getAnnotation(SerializedName.class);
                if (serializedNameAnno != null) {
                    fieldName = serializedNameAnno.value();
                } else {
                    continue;
                }

                paramList.add(new BasicNameValuePair(fieldName, fieldValue));

            } catch (Exception e) {
                SuningLog.e(TAG, "objectToNameValuePairList: " + e);
            }
        }
        return paramList;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return objectToNameValuePairList(shareParams, ReqShareInfoTask.class.getSimpleName());
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/sharedPage/getSharingCmmdtyInfoVO.tk";
    }
}
