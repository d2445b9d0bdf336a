/*
 * Fetches the towns under one district, identified by its city and district codes. Each entry of
 * the reply's data array becomes a Town linked to that district. The reply must carry the success
 * code; otherwise the server message is shown and the result fails. Every failure path, including
 * a transport error, returns a BasicNetResult whose flag is false and which holds no list.
 */
package com.mivaro.mobile.lsy.base.service.localtion.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.localtion.model.District;
import com.mivaro.mobile.lsy.base.service.localtion.model.Town;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TownTask extends SuningJsonTask {
    private static final String KEY_SUCCESS = "000000";
    /**
     * Supplies both request codes and is passed to each Town built from the reply, so one TownTask
     * serves a single district.
     */
    private District district;
    private String mVersion;

    public TownTask(District district) {
        this.district = district;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> postparams = new ArrayList<>();
        postparams.add(new BasicNameValuePair("cityCode", district.getCityCode()));
        postparams.add(new BasicNameValuePair("distCode", district.getDistCode()));
        return postparams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_USER_DATA_INFO + "address/getTownList.do";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        return new BasicNetResult(false);
    }

    public void setVersion(String mVersion) {
        this.mVersion = mVersion;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        if (json != null) {
            String code = json.optString("code");
            String msg = json.optString("msg");
            // A missing or different code shows the server's code and message through
            // PSCNetBackUtils before failing.
            if (!KEY_SUCCESS.equals(code)) {
                PSCNetBackUtils.showFailedMessage(code, msg);
                return new BasicNetResult(false);
            }
            JSONArray array = json.optJSONArray("data");
            // An empty array still succeeds with an empty town list; only a missing array falls
            // through to failure.
            if (array != null) {
                List<Town> townList = new ArrayList<>();
                // Taken once, so all towns from one reply share the same timestamp.
                long time = System.currentTimeMillis();
                for (int i = 0; i < array.length(); i++) {
                    Town town = new Town(district, array.optJSONObject(i), time);
                    townList.add(town);
                }
                return new BasicNetResult(true, townList);
            }
        }
        // Reached for a null reply or for a success reply without a data array. Unlike the
        // province tasks, a null reply here is not reported to statistics.
        return new BasicNetResult(false);
    }

}
