/*
 * Requests the guess-like recommendation feed and converts its SKU list into a FeedStreamPage of
 * numbered data holders. The constructor seeds the position counter, and addParams builds the
 * request body from caller pairs plus device, user and location values before calling
 * DecodeHandler.init(). parseResponse reads the nested tdpData JSON string and keeps only sugTypes
 * "0", "adType" and "venue". It copies response-level values into each holder before that holder
 * parses its own entry. It stores sslSpecialLabel in the static DecodeHandler field that
 * FeedStreamRequest2 later reads. The page's cursor is the next unused position, and its page
 * number comes from realNum.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.network.IMEINameValuePair;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuessLikeRequest extends SuningJsonTask {

    /**
     * Accumulates across addParams calls without being cleared, so repeated calls repeat the fixed
     * parameters.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();

    private FeedStreamPresenter callback;

    private int feedPosition;

    /**
     * The position given here numbers the first parsed entry; later entries count upward from it.
     */
    public GuessLikeRequest(FeedStreamPresenter callback, int position) {
        this.callback = callback;
        this.feedPosition = position;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * Pairs come from odd indices, so ("a","1","b") sends only (a,1) and drops the unpaired
     * trailing key.
     */
    public void addParams(String... params) {
        // params come as key, value, key, value ...
        int x = 2;
        int length = params.length;
        for (int i = 1; i < length; i++) {
            if (i == x - 1) {
                BasicNameValuePair param = new BasicNameValuePair(params[i - 1], params[i]);
                x += 2;
                requestParams.add(param);
            }
        }
        requestParams.add(new IMEINameValuePair("c", AppEnvironment.getInstance().getDeviceInfo().deviceId));
        requestParams.add(new BasicNameValuePair("custNum", Module.getUserService().getCustNum()));

        String cityId = Module.getLocationService().getAddress().getCityPDCode();
        // An empty city code from the location service falls back to the fixed default "025".
        if (TextUtils.isEmpty(cityId)) {
            cityId = "025";
        }
        requestParams.add(new BasicNameValuePair("cityId", cityId));
        String windCode = Module.getLocationService().getAddress().getDistrictPDCode();
        requestParams.add(new BasicNameValuePair("districtCode", windCode));
        requestParams.add(new BasicNameValuePair("count", "20"));
        requestParams.add(new BasicNameValuePair("appSystem", "Android"));
        // DecodeHandler.init() runs each time parameters are built, after all of them are added.
        DecodeHandler.init();
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "tdpGuessLike";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return parseResponse((JSONObject) response);
    }

    public SuningNetResult parseResponse(JSONObject responseJson) {
        if (responseJson == null) {
            return new BasicNetResult(false);
        }
        responseJson.optString("code");
        String tdpData = responseJson.optString("tdpData");
        // The label is written into the static DecodeHandler field as well as kept locally;
        // FeedStreamRequest2.parseResponse reads it as its tab id, so the last guess-like response
        // decides that value.
        String sslSpecialLabel = DecodeHandler.sslSpecialLabel = responseJson.optString("sslSpecialLabel");
        String venueTemplate = responseJson.optString("venueTemplate");
        // nowTime defaults to "0" when absent and is stored as every holder's sort order.
        String nowTime = responseJson.optString("nowTime", "0");
        ArrayList<FeedStreamDataHolder> floors = new ArrayList<>();

        Map<String, Class<? extends FeedStreamDataHolder>> classMap = FloorRegistry.floorClasses;
        ArrayList<FeedStreamDataHolder> dataHolderList = new ArrayList<>();
        JSONObject tdpDataJson = null;
        // tdpData is itself a JSON document sent as a string; if it does not parse, the result is
        // a failure with nothing reported.
        if (!TextUtils.isEmpty(tdpData)) {//有数据
            try {
                tdpDataJson = new JSONObject(tdpData);
            } catch (Exception e) {
                SuningLog.d(e.getMessage());
            }

            if (tdpDataJson != null) {
                String resCode = tdpDataJson.optString("resCode");
                // Only resCode "01" or "03" yields items; any other code is reported to statistics
                // and ends in a failed result because no holders are built.
                if (TextUtils.equals("01", resCode) || TextUtils.equals("03", resCode)) {
                    String showTime = tdpDataJson.optString("showTime");
                    String crowd = tdpDataJson.optString("crowdId");
                    String sceneCode = tdpDataJson.optString("sceneCode");
                    JSONArray skus = tdpDataJson.optJSONArray("skus");
                    if (skus != null && skus.length() != 0) {
                        int size = skus.length();
                        for (int i = 0; i < size; i++) {
                            JSONObject json = skus.optJSONObject(i);
                            if (json == null) continue;

                            String sugType = json.optString("sugType");
                            // Only these three sugTypes are built; every other entry is skipped
                            // even if it is registered.
                            boolean sugTypeLimit = TextUtils.equals("0", sugType)
                                    || TextUtils.equals("adType", sugType)
                                    || TextUtils.equals("venue", sugType);
                            if (sugTypeLimit) {
                                try {
                                    // If one of the three types has no registered class, the
                                    // lookup fails inside the try and that entry is skipped.
                                    Class<?> cls = Class.forName(classMap.get(sugType).getName());
                                    FeedStreamDataHolder dataHolder = (FeedStreamDataHolder) cls.newInstance();
                                    dataHolder.setPresenter(callback);
                                    // Response-level values go into holder fields as the code
                                    // names them: showTime becomes the scene code, crowdId the
                                    // trace id and sceneCode the module title.
                                    dataHolder.getData().setSortOrder(nowTime);
                                    dataHolder.getData().setSceneCode(showTime);
                                    dataHolder.getData().setTabId(sslSpecialLabel);
                                    dataHolder.getData().setTraceId(crowd);
                                    dataHolder.getData().setModuleTitle(sceneCode);
                                    dataHolder.getData().setVenueTemplate(venueTemplate);

                                    boolean parsed = dataHolder.getData().handleResponse(json, this);
                                    if (parsed) {
                                        // Only entries that parse consume a position: starting at
                                        // 10, four parsed entries get sourceIds 10 to 13.
                                        dataHolder.getData().setSourceId(String.valueOf(feedPosition++));
                                        dataHolderList.add(dataHolder);
                                    }
                                } catch (Exception e) {
                                    SuningLog.d(e.getMessage());
                                }
                            }
                        }
                    }
                } else {
                    StatisticsHelper.startAndReportFail("feed\u6d41\u63a5\u53e3\u5f02\u5e38",
                            "msi-feed-20050", responseJson.toString(), this,
                            "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
                }
            }
        }

        // With no parsed holders, including after a rejected resCode or unparsable tdpData, the
        // request fails.
        if (dataHolderList.isEmpty()) {
            return new BasicNetResult(false);
        }
        floors.addAll(dataHolderList);

        FeedStreamPage feedLikeStreamPage = new FeedStreamPage();
        feedLikeStreamPage.setItems(floors);
        // The cursor is the counter after numbering, 14 in the example above, which is the next
        // unused position.
        feedLikeStreamPage.setCursor(feedPosition);

        if (tdpDataJson != null) {
            // realNum becomes the page number, 0 when the field is absent.
            feedLikeStreamPage.setPage(tdpDataJson.optInt("realNum"));
        }

        return new BasicNetResult(true, feedLikeStreamPage);
    }

}
