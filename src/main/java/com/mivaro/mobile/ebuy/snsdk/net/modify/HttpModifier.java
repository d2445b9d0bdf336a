package com.mivaro.mobile.ebuy.snsdk.net.modify;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;

import java.util.List;
import java.util.Map;

/**
 * Hook that may change the URL, headers and bodies of a task's request and the body of its
 * response. netTask is null when the request does not belong to a task.
 */
public interface HttpModifier {

    String modifyRequestUrl(SuningNetTask netTask, String originalUrl);

    Map<String, String> modifyRequestHeaders(SuningNetTask netTask, Map<String, String> requestHeaders);

    List<NameValuePair> modifyRequestBody(SuningNetTask netTask, List<NameValuePair> requestBody);

    String modifyRequestBody(SuningNetTask netTask, String requestBody);

    String modifyResponseBody(SuningNetTask netTask, Map<String, String> headerEntries, String responseBody);
}
