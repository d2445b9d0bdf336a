/*
 * Loads the list of all provinces, answering from the local database when it holds rows and
 * otherwise requesting it over the network. execute(dbHelper, handler) must be called first, since
 * it creates the DAO and stores the handler that run uses, and it then starts run on a new thread.
 * Cached rows go to the handler as a Message. An empty cache triggers the inherited no-argument
 * execute, and onNetResponse then replaces the whole province table with the reply.
 */
package com.mivaro.service.ebuy.service.location.task;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.location.dao.ProvinceDao;
import com.mivaro.service.ebuy.service.location.model.Province;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProvinceTask extends SuningJsonTask implements Runnable {

    private Handler mHandler;

    private ProvinceDao provinceDao;

    private String mVersion;

    public void execute(SuningDBHelper dbHelper, Handler handler) {
        provinceDao = new ProvinceDao(dbHelper);
        mHandler = handler;

        Thread thread = ShadowThread.setThreadName(new ShadowThread(this,
                "\u200bcom.suning.service.ebuy.service.location.task.ProvinceTask"),
                "\u200bcom.suning.service.ebuy.service.location.task.ProvinceTask");
        thread.start();
    }

    @Override
    public String getUrl() {

        // Only "sit" adds the "ip-web/" segment; with version "5" the path ends in
        // "getAllProvinceData_5.htm", and with none in "getAllProvinceData_.htm".
        if ("sit".equals(SuningUrl.ENVIRONMENT)) {
            StringBuffer urlSb = new StringBuffer(SuningUrl.IPSERVICE_SUNING_COM);
            urlSb.append("ip-web/app/py/getAllProvinceData_")
                    .append(TextUtils.isEmpty(mVersion) ? "" : mVersion)
                    .append(".htm");

            return urlSb.toString();
        }


        StringBuffer urlSb = new StringBuffer(SuningUrl.IPSERVICE_SUNING_COM);
        urlSb.append("app/py/getAllProvinceData_")
                .append(TextUtils.isEmpty(mVersion) ? "" : mVersion)
                .append(".htm");

        return urlSb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<NameValuePair>();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        if (null != json) {
            JSONArray provinceJsonArray = json.optJSONArray("data");
            if (null != provinceJsonArray) {
                List<Province> provinceList = new ArrayList<Province>();
                // All provinces from one reply share this timestamp.
                long updateTime = System.currentTimeMillis();
                for (int i = 0; i < provinceJsonArray.length(); i++) {
                    Province province = new Province(provinceJsonArray.optJSONObject(i), updateTime);
                    provinceList.add(province);
                }
                // The whole table is cleared, not one region's rows, so an empty "data" array
                // succeeds and empties the cache; a null JSON or a missing array fails and leaves
                // the cache as it was.
                provinceDao.deleteAll();
                provinceDao.insertProvinceList(provinceList);
                return new BasicNetResult(true, provinceList);
            }
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public void run() {
        List<Province> provinceList = provinceDao.queryAll();
        if (null != provinceList && !provinceList.isEmpty()) {
            // what carries the task id so the handler can tell this result apart, and obj carries
            // the cached list.
            Message message = mHandler.obtainMessage();
            message.what = getId();
            message.obj = provinceList;
            mHandler.sendMessage(message);
        } else {
            // Falls back to the network only when the cache returned null or no rows.
            this.execute();
        }
    }

    public void setVersion(String mVersion) {
        this.mVersion = mVersion;
    }
}
