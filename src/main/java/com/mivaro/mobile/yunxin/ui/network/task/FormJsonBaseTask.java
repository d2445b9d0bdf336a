package com.mivaro.mobile.yunxin.ui.network.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import java.util.List;

/**
 * Task that reads a JSON object back. Tasks that build their own body override getPostBody, which
 * is then sent as JSON; tasks that override getRequestBody send form parameters.
 */
public abstract class FormJsonBaseTask extends SuningJsonTask {

    /** No form parameters unless a task supplies them. */
    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return getRequestBody() != null ? super.getBodyContentType() : "application/json; charset=UTF-8";
    }
}
