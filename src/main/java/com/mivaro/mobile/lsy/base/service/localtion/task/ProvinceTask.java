/*
 * Supplies the full province list, using a local database cache before the network.
 * execute(dbHelper, handler) sets up the DAO and handler, then starts run on a new thread. run
 * reads the cache and either posts the cached list to the handler or starts the network request. A
 * successful network reply replaces the whole cache and is returned as the task result, so cached
 * and fresh lists reach the caller by different routes.
 */
package com.mivaro.mobile.lsy.base.service.localtion.task;

import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.localtion.dao.ProvinceDao;
import com.mivaro.mobile.lsy.base.service.localtion.model.Province;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProvinceTask extends SuningJsonTask implements Runnable {
    private static final String KEY_SUCCESS = "000000";
    /**
     * Assigned only in execute(SuningDBHelper, Handler). Both run and onNetResponse use it, so
     * that method must be called before either of them.
     */
    private ProvinceDao provinceDao;
    private Handler mHandler;

    public void execute(SuningDBHelper dbHelper, Handler handler) {
        this.provinceDao = new ProvinceDao(dbHelper);
        this.mHandler = handler;
        // The cache lookup runs off the calling thread, and cached results come back through
        // mHandler messages.
        new Thread(this).start();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The full province list request carries no parameters.
        List<NameValuePair> postparams = new ArrayList<>();
        return postparams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_USER_DATA_INFO + "address/getProvinceList.do";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        if (json != null) {
            String code = json.optString("code");
            String msg = json.optString("msg");
            if (!KEY_SUCCESS.equals(code)) {
                PSCNetBackUtils.showFailedMessage(code, msg);
                return new BasicNetResult(false);
            }
            // Only a reply with the success code and a data array refreshes the cache; every
            // failure path leaves the stored rows as they were.
            JSONArray array = json.optJSONArray("data");
            if (array != null) {
                List<Province> provinceList = new ArrayList<>();
                long time = System.currentTimeMillis();
                for (int i = 0; i < array.length(); i++) {
                    Province province = new Province(array.optJSONObject(i), time);
                    provinceList.add(province);
                }
                // Old rows are deleted before the insert so the cache holds exactly this reply's
                // provinces, with no old ones mixed in.
                provinceDao.deleteAll();
                provinceDao.insertProvinceList(provinceList);
                return new BasicNetResult(true, provinceList);
            }
        } else {
            StatisticsToolsUtil.bizCustomData(this);
        }
        return new BasicNetResult(false);
    }

    @Override
    public void run() {
        List<Province> list = provinceDao.queryAll();
        if (list == null || list.isEmpty()) {
            // An empty or missing cache starts the inherited network execute, whose reply goes
            // through onNetResponse and refills the cache.
            this.execute();
        } else {
            // A cache hit is sent as a message whose what is this task's id and whose obj is the
            // province list, so the handler can tell which task it came from.
            Message message = mHandler.obtainMessage();
            message.what = getId();
            message.obj = list;
            mHandler.sendMessage(message);
        }
    }
}
