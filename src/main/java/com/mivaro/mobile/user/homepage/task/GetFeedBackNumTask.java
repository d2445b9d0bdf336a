/*
 * Fetches a feedback count from the help-feedback service, using parameters the caller supplies
 * through setParam. A parsed reply does two things: it becomes the task result, and it is
 * broadcast on the event bus as a FeedbackEvent. Subscribers therefore receive the count even when
 * the caller ignores the returned result. setParam must be called before the task runs, because
 * getRequestBody returns exactly what was stored.
 */
package com.mivaro.mobile.user.homepage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.homepage.bean.GetFeedBackNumReq;
import com.mivaro.mobile.user.homepage.event.FeedbackEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

import org.json.JSONObject;

public class GetFeedBackNumTask extends PSCSuningJsonTask {
    /**
     * Stays null until setParam is called. It is handed to the request builder unchanged, and
     * nothing copies or defaults it.
     */
    private List<NameValuePair> mNameValuePairs;

    @Override
    public List<NameValuePair> getRequestBody() {
        return mNameValuePairs;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_HELP_FEEDBACK_URL)
                .append(InterfaceURL.PSC_GET_FEED_BACK_NUM_INFO)
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * Stores the caller's list by reference, so changes made to that list before the request is
     * built still take effect.
     */
    public void setParam(List<NameValuePair> nameValuePairList) {
        mNameValuePairs = nameValuePairList;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObj) {
        super.onNetResponse(jsonObj);
        SuningNetResult result;
        try {
            GetFeedBackNumReq feedBackNumInfo = GsonHelper.toType(jsonObj, GetFeedBackNumReq.class);
            if (feedBackNumInfo != null) {
                // The event is posted only after a bean parses. If int parsing or posting throws,
                // the catch below replaces this success with a failure. Network errors and parse
                // failures post no event.
                result = new BasicNetResult(true, feedBackNumInfo);
                //使用EventBus传递获取到的反馈信息
                EventBusProvider.postEvent(new FeedbackEvent(GeneralUtils.parseInt(feedBackNumInfo.getData())));
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
