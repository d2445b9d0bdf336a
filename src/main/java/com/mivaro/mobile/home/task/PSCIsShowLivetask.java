/*
 * Asks the live-streaming service whether live content is shown for the currently selected store,
 * posting only the store code and parsing the reply with Gson into LiveIsShowResp. The position
 * set through setPostion is not sent; the caller reads it back to match the reply to where the
 * request came from. Replies follow the goods tasks' pattern: base hook first, a statistics report
 * on a null parse, and a failure result for a null parse or an exception.
 */
package com.mivaro.mobile.home.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.bean.LiveIsShowResp;
import com.mivaro.mobile.home.constant.InterfaceURL;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能：直播
 */
public class PSCIsShowLivetask extends PSCSuningJsonTask {
    /**
     * Slot index owned by the caller, which stays 0 until setPostion is called.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store is read when the body is built, so the store selected at send time is the one
        // used.
        StoreInfo info = ShopSelectManager.getCurrentStoreInfo();
        // With no store selected the key is still sent with an empty value, and a store whose code
        // is null also sends an empty string.
        if (info != null) {
            params.add(new BasicNameValuePair("storeCode", info.getStoreCode() == null ? "" : info.getStoreCode()));
        } else {
            params.add(new BasicNameValuePair("storeCode", ""));
        }

        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // Uses the live-streaming base URL instead of the search base used by the goods tasks.
        return SuningUrl.MSTV_BASE_URL + InterfaceURL.PSC_IS_SHOW_LIVE;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failure carries an empty string as data, whatever the error was.
        return new BasicNetResult(false, "");
    }

    public void setPostion(int position) {
        this.position = position;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            LiveIsShowResp data = new GsonBuilder().create().fromJson(response.toString(), LiveIsShowResp.class);
            if (data != null) {
                return new BasicNetResult(true, data);
            }
            StatisticsToolsUtil.bizCustomData(this);
            // Only a null parse is reported to statistics; an exception goes to the catch without
            // a report.
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
