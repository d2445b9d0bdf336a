/*
 * Sends a multipart request to user/modifyHeadPhoto.tk that can carry a head photo file and a name
 * or phone text field, all taken from the MemberInfoRequest passed to setParams. The base task
 * asks for the file list and the text list, and both are built from that request. setParams must
 * therefore be called before the task runs. A reply is mapped to ModifyModel and counts as success
 * only with code "000000". A network error, a null model, another code or a mapping exception
 * gives a failed result with no payload.
 */
package com.mivaro.mobile.user.personcenter.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningFileTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.personcenter.model.MemberInfoRequest;
import com.mivaro.mobile.user.personcenter.model.ModifyModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCUpdatePersonalTask extends PSCSuningFileTask {

    /**
     * Null until setParams is called, and both list builders dereference it without a check.
     */
    private MemberInfoRequest params;

    @Override
    public List<File> getPostFileList() {
        List<File> files = new ArrayList<>();
        // With no head file the list is empty, so only the text fields are posted.
        if (null != params.getHeadFile()) {
            files.add(params.getHeadFile());
        }
        return files;
    }

    @Override
    public String getFileFormName() {
        // Every file from getPostFileList is sent under this form field name.
        return "headPhoto";
    }

    @Override
    public List<NameValuePair> getPostTextList() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // Exactly one of name and phone carries the value, and the other is sent as an empty
        // string. For example, type "name" with value "abc" posts name=abc and phone="". Any other
        // type gives an empty list.
        String type = params.getType();

        if (type.equals("name")) {
            nameValuePairs.add(new BasicNameValuePair("name", params.getValue()));
            nameValuePairs.add(new BasicNameValuePair("phone", ""));
        } else if (type.equals("tel")) {
            nameValuePairs.add(new BasicNameValuePair("name", ""));
            nameValuePairs.add(new BasicNameValuePair("phone", params.getValue()));
        }
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL)
                .append("user/modifyHeadPhoto.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(int i, String s) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        BasicNetResult result;
        try {
            ModifyModel model = GsonHelper.toType(json, ModifyModel.class);
            if (model != null) {
                if ("000000".equals(model.getCode())) {
                    SuningLog.e("修改个人资料------------------------------true");
                    // A success result carries no payload; callers get only the flag.
                    result = new BasicNetResult(true);

                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Mapping exceptions are swallowed into a failed result, and the log line below is
            // still written.
            result = new BasicNetResult(false);
            e.printStackTrace();
        }
        SuningLog.e("修改个人资料------------------------------返回");
        return result;
    }

    public void setParams(MemberInfoRequest params) {
        this.params = params;
    }
}
