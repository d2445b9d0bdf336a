/*
 * Uploads one attorney-letter file for an order as a multipart request, with the order number as a
 * text part. The file goes under the form name "images". onNetResponse gives the reply to the base
 * class, then converts it with GsonHelper into SaveAttorneyLetterUrlRespBean. A "000000" code
 * means success. Any other code means failure, but the bean is still attached. A null bean, an
 * exception or an HTTP error falls through to a failed result without payload.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningFileTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.SaveAttorneyLetterUrlRespBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * =======================================
 * 页面描述：代客下单保存委托书
 * =======================================
 */
public class SaveAttorneyLetterUrlTask extends PSCSuningFileTask {

    private String omsOrderNo;
    private File letterFile;

    public SaveAttorneyLetterUrlTask(String omsOrderNo, File letterFile) {
        this.omsOrderNo = omsOrderNo;
        this.letterFile = letterFile;
    }

    @Override
    public List<File> getPostFileList() {
        // The list always holds exactly the one file passed to the constructor, even if that file
        // is null.
        List<File> list = new ArrayList<>();
        list.add(letterFile);
        return list;
    }

    @Override
    public String getFileFormName() {
        // Every file in the list is sent under this same form field name.
        return "images";
    }

    @Override
    public List<NameValuePair> getPostTextList() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("omsOrderNo", omsOrderNo));
        return list;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append("order/saveAttorneyLetterUrl.tk").toString();
    }

    /**
     * The HTTP code and error code are ignored; every transport error is reported the same way.
     */
    @Override
    public SuningNetResult onNetErrorResponse(int httpCode, String errorCode) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            SaveAttorneyLetterUrlRespBean bean = GsonHelper.toType(response, SaveAttorneyLetterUrlRespBean.class);
            if (bean != null) {
                if ("000000".equals(bean.getCode())) {
                    return new BasicNetResult(true, bean);
                } else {
                    // Unlike the success check in other order tasks, failure here keeps the bean,
                    // so a caller can read the server's code and message.
                    return new BasicNetResult(false, bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when conversion gives null or throws, so the caller gets no bean in these cases.
        return new BasicNetResult(false);
    }
}
