package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.List;

import org.json.JSONObject;

/**
 * Asks to join the channel's queue. It sends what the off-queue request sends plus the entry's
 * service and business codes. The answer's "code" tells the queue state ("0" agents offline, "4"
 * out of hours, "5" channel disabled, "9" not a super member, "10" risk control, "11" channel
 * group moved); its "data" carries the channel's texts and transfer target.
 */
public class AppToQueueTask extends AppToOffQueueTask {
    private static final String TAG = "AppToQueueTask";
    private final Context context;
    private String serverCode;
    private String specialBizCode;
    private String rejectTerminalType;
    private String isForceSeat;
    private String oldChatId;
    private String bizSeq;
    private String bizCode;
    private String keyword;
    private String mmds;
    private String selfShopCode;

    public AppToQueueTask(Context context) {
        super(context);
        this.context = context;
    }

    public void setParams(YXUserInfo userInfo, ConversationEntity conversation, ProductsInfoEntity productsInfo,
                          String accessSource, String cityCode, String serverCode, String specialBizCode,
                          String rejectTerminalType, String isForceSeat, String traceId, String channelNavi,
                          String oldChatId, String bizSeq, String bizCode, String keyword, String mmds,
                          String selfShopCode) {
        setParams(userInfo, conversation, productsInfo, accessSource, cityCode, traceId, channelNavi);
        this.serverCode = serverCode;
        this.specialBizCode = specialBizCode;
        this.rejectTerminalType = rejectTerminalType;
        this.isForceSeat = isForceSeat;
        this.oldChatId = oldChatId;
        this.bizSeq = bizSeq;
        this.bizCode = bizCode;
        this.keyword = keyword;
        this.mmds = mmds;
        this.selfShopCode = selfShopCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = super.getRequestBody();
        addIfNotEmpty(list, "serverCode", serverCode);
        addIfNotEmpty(list, "specialBizCode", specialBizCode);
        addIfNotEmpty(list, "rejectTerminalType", rejectTerminalType);
        addIfNotEmpty(list, "isForceSeat", isForceSeat);
        addIfNotEmpty(list, "oldChatId", oldChatId);
        addIfNotEmpty(list, "bizSeq", bizSeq);
        addIfNotEmpty(list, "bizCode", bizCode);
        addIfNotEmpty(list, "keyword", keyword);
        addIfNotEmpty(list, "mmds", mmds);
        addIfNotEmpty(list, "selfShopCode", selfShopCode);
        return list;
    }

    private static void addIfNotEmpty(List<NameValuePair> list, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            list.add(new BasicNameValuePair(name, value));
        }
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context).getChatTimelyYunXinAppToQueueUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            return null;
        }
        ChannelInfoEntity channelInfo = null;
        JSONObject data = response.optJSONObject("data");
        if (data != null) {
            try {
                channelInfo = new Gson().fromJson(data.toString(), ChannelInfoEntity.class);
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#onNetResponse:" + e);
            }
        }
        CommonNetResult<ChannelInfoEntity> result = new CommonNetResult<>(true, channelInfo);
        result.setResultCode(response.optString("code"));
        return result;
    }
}
