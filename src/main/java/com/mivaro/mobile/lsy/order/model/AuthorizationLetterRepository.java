/*
 * Implements the authorization-letter data source by turning each request into a network task and
 * handing it to one shared activity-bound task runner. Every method follows the same three steps:
 * build a task from its arguments (as a JSON string, a name-value list or constructor fields), set
 * the task id, then execute it. None returns a value, so results arrive wherever the runner
 * delivers them. Most ids come from the caller, but the two letter-image calls use fixed ids. The
 * constructor binds the activity to the runner before any request can be sent.
 */
package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.CheckChangeInfo;
import com.mivaro.mobile.lsy.order.bean.ModifySubscribePickUpReqBean;
import com.mivaro.mobile.lsy.order.bean.SubscribePickUpReqBean;
import com.mivaro.mobile.lsy.order.task.AllowModifyAppointTask;
import com.mivaro.mobile.lsy.order.task.CheckChangeIfStorageTask;
import com.mivaro.mobile.lsy.order.task.GetAttorneyLetterUrlTask;
import com.mivaro.mobile.lsy.order.task.GetModifySubscribePickUpInfoTask;
import com.mivaro.mobile.lsy.order.task.GetPickUpTicketsTask;
import com.mivaro.mobile.lsy.order.task.GetStoreAdvanceDeliveryTask;
import com.mivaro.mobile.lsy.order.task.GetSubscribePickUpDetailTask;
import com.mivaro.mobile.lsy.order.task.ModifySubscribePickUpTask;
import com.mivaro.mobile.lsy.order.task.QueryAppointmentTimeListTask;
import com.mivaro.mobile.lsy.order.task.SaveAttorneyLetterUrlTask;
import com.mivaro.mobile.lsy.order.task.SubscribePickUpTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AuthorizationLetterRepository implements AuthorizationLetterDataSource {

    /**
     * Runner that executes every task built here; it is passed in by the caller, so this
     * repository does not create it.
     */
    private PSCActivityNetTask pscNetTask;

    /**
     * Calls setActivity on the supplied runner right away, so later requests run against this
     * activity; handing the same runner to another repository calls setActivity on it again.
     */
    public AuthorizationLetterRepository(PSCActivityNetTask pscActivityNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscActivityNetTask;
        pscNetTask.setActivity(activity);
    }


    @Override
    public void getSubscribePickUpDetail(String bolNo, int taskId) {
        SuningNetTask<JSONObject> netTask = new GetSubscribePickUpDetailTask(bolNo);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void querySavedPickUpInfo(String bolNo, String merchantCustNo, int taskId) {
        // The task constructor takes merchantCustNo before bolNo, the reverse of this method's
        // parameter order.
        SuningNetTask<JSONObject> netTask = new GetStoreAdvanceDeliveryTask(merchantCustNo, bolNo);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * The third argument is used as the task id even though it is named recordId; both strings go
     * out as the named pairs bolNo and merchantCustNo.
     */
    @Override
    public void allowModifyAppoint(String bolNo, String merchantCustNo, int recordId) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("bolNo", bolNo));
        nameValuePairs.add(new BasicNameValuePair("merchantCustNo", merchantCustNo));
        AllowModifyAppointTask netTask = new AllowModifyAppointTask();
        netTask.setParams(nameValuePairs);
        netTask.setId(recordId);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void checkChangeIfStorage(CheckChangeInfo checkChangeInfo, int taskId) {
        // The whole CheckChangeInfo bean is serialized to one JSON string before it reaches the
        // task.
        String jsonStr = GsonHelper.toJson(checkChangeInfo);
        SuningNetTask<JSONObject> netTask = new CheckChangeIfStorageTask(jsonStr);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * 查询授权委托书URL
     * @param bolNo
     */
    @Override
    public void getAuthorizationLetterImage(String bolNo) {
        SuningNetTask<JSONObject> netTask = new GetAttorneyLetterUrlTask(bolNo);
        // Fixed id 48 instead of a caller-supplied one, so code that tells responses apart by id
        // sees this request as 48.
        netTask.setId(48);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void submitAuthorizationLetterImage(String bolNo, File file) {
        // Uses a file task rather than a JSON task because the image file itself is part of the
        // request; its fixed id is 49, one above the URL query.
        SuningFileTask netTask = new SaveAttorneyLetterUrlTask(bolNo,file);
        netTask.setId(49);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * 预约提货
     *
     * @param subscribePickUpReq 要传递的信息
     * @param taskId 任务ID
     */
    @Override
    public void subscribePickUp(SubscribePickUpReqBean subscribePickUpReq,int taskId) {
        // The request bean is sent as a single JSON string built from all its fields.
        String jsonStr = GsonHelper.toJson(subscribePickUpReq);
        SuningNetTask<JSONObject> netTask = new SubscribePickUpTask(jsonStr);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getPickUpTicketsList(String bolNo, int taskId) {
        SuningNetTask<JSONObject> netTask = new GetPickUpTicketsTask(bolNo);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void queryAppointmentTimeList(String b2bOrderItemNos, int taskId) {
        // The item numbers are sent as one b2bOrderItemNos value exactly as given; no splitting is
        // done here.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("b2bOrderItemNos", b2bOrderItemNos));
        QueryAppointmentTimeListTask netTask = new QueryAppointmentTimeListTask();
        netTask.setParams(nameValuePairs);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }



    @Override
    public void modifySubscribePickUp(ModifySubscribePickUpReqBean modifySubscribePickUpReqBean, int taskId) {
        // A null request is dropped silently: no task is built or executed, so nothing is sent for
        // this id.
        if (modifySubscribePickUpReqBean != null) {
            String jsonStr = GsonHelper.toJson(modifySubscribePickUpReqBean);
            SuningNetTask<JSONObject> netTask = new ModifySubscribePickUpTask(jsonStr);
            netTask.setId(taskId);
            pscNetTask.executeNetTask(netTask);
        }
    }

    @Override
    public void queryModifiedSubscribePickUpDetail(String bolNo, String merchantCustNo,int taskId) {
        // Sends the same bolNo and merchantCustNo pairs as allowModifyAppoint, but through the
        // modified-pick-up info task.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("bolNo", bolNo));
        nameValuePairs.add(new BasicNameValuePair("merchantCustNo", merchantCustNo));
        GetModifySubscribePickUpInfoTask netTask = new GetModifySubscribePickUpInfoTask();
        netTask.setParams(nameValuePairs);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }

}
