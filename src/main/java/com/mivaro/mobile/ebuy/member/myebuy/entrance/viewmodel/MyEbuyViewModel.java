package com.mivaro.mobile.ebuy.member.myebuy.entrance.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.MyReservationInfo;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds the member's reservation for the my-ebuy page; null when there is none or it failed.
 */
public class MyEbuyViewModel extends ViewModel {

    private final MutableLiveData<MyReservationInfo> reservationData = new MutableLiveData<>();
    private ReservationTask runningTask;

    public MutableLiveData<MyReservationInfo> getReservationData() {
        return reservationData;
    }

    /** Loads the reservation again; a load still running is dropped. */
    public void refreshReservation() {
        if (runningTask != null) {
            runningTask.cancel();
        }
        final ReservationTask task = new ReservationTask();
        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (t != runningTask || t.isCanceled()) {
                    return;
                }
                runningTask = null;
                reservationData.setValue(result.isSuccess() ? (MyReservationInfo) result.getData() : null);
            }
        });
        runningTask = task;
        task.execute();
    }

    /** After a logout or account change: no reservation until the next load. */
    public void clearState() {
        if (runningTask != null) {
            runningTask.cancel();
            runningTask = null;
        }
        reservationData.setValue(null);
    }

    private static class ReservationTask extends SuningJsonTask {

        @Override
        public String getUrl() {
            return SuningUrl.APPAPI_SUNING_COM + "myAppointment";
        }

        @Override
        public int getMethod() {
            return 1;
        }

        @Override
        public List<NameValuePair> getRequestBody() {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("clientType", "android"));
            return params;
        }

        @Override
        public SuningNetResult onNetResponse(Object response) {
            JSONObject json = (JSONObject) response;
            JSONObject data = json == null ? null : json.optJSONObject("data");
            if (json != null && "0".equals(json.optString("code")) && data != null) {
                return new BasicNetResult(true, new MyReservationInfo(data));
            }
            return new BasicNetResult(false);
        }

        @Override
        public SuningNetResult onNetErrorResponse(SuningNetError error) {
            return new BasicNetResult(false);
        }
    }
}
