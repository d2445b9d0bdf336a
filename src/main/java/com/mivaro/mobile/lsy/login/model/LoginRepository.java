/*
 * Turns each login and registration request into a network task, tags it with a numeric id and
 * hands it to the shared PSCActivityNetTask to execute. Presenters build the repository with
 * themselves as that executor, and the ids set here are the values their onNetResult switches use
 * to route each response. Where a request carries optional verification data, the method picks a
 * task constructor based on whether those values are present. No method returns a value; every
 * outcome comes back later through the result handling keyed by id.
 */
package com.mivaro.mobile.lsy.login.model;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.login.task.CheckAndSendNewTask;
import com.mivaro.mobile.lsy.login.task.CheckNeedVerifyCodeTask;
import com.mivaro.mobile.lsy.login.task.IarVerifyCodeTicketTask;
import com.mivaro.mobile.lsy.login.task.NeedVerifyCodeTask;
import com.mivaro.mobile.lsy.login.task.NeedVerifyCodeTaskOld;
import com.mivaro.mobile.lsy.login.task.RdsyNeedVerifyCodeTask;
import com.mivaro.mobile.lsy.login.task.RdsySendSmsCodeTask;
import com.mivaro.mobile.lsy.login.task.SetPasswordTask;
import com.mivaro.mobile.lsy.login.task.SmartLoginTask;

import org.json.JSONObject;

public class LoginRepository implements LoginDataSource {

    /**
     * The executor every task is sent to; each presenter shown passes itself here when it creates
     * its repository.
     */
    private PSCActivityNetTask pscNetActivityTask;


    public LoginRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.pscNetActivityTask = netTask;
        // The activity is attached to the executor once, here, rather than on each request.
        this.pscNetActivityTask.setActivity(activity);
    }

    @Override
    public void checkNeedVerifyCode(String mobile, boolean hasIarVerifyCode) {
        SuningNetTask<JSONObject> task = new NeedVerifyCodeTaskOld(mobile, hasIarVerifyCode);
        // Id 1000 is also used by rdsyNeedVerifyCode, so a handler keyed on 1000 sees both;
        // LsyLoginPresenter acts only when the data is an RdsyNeedVerifyCodeResp.
        task.setId(1000);
        // Only this method, idsNeedVerifyCode and rdsyNeedVerifyCode set loading type 0; the other
        // requests keep the task's default.
        task.setLoadingType(0);
        pscNetActivityTask.executeNetTask(task);
    }

    /**
     * 注册页校验是否需要验证码
     */
    @Override
    public void checkRegister1NeedVerifyCode() {
        SuningNetTask<JSONObject> task = new CheckNeedVerifyCodeTask();
        task.setId(1006);
        pscNetActivityTask.executeNetTask(task);
    }

    @Override
    public void checkAndSendCodeRegister1(Boolean sendSmsCode, String mobile, String businessType, boolean hasIarVerifyCode, String ticket, String smsCode) {
        SuningNetTask<JSONObject> task;
        // sendSmsCode is a Boolean that is unboxed here, so null throws NullPointerException;
        // false drops ticket and smsCode even when they are non-empty.
        if (sendSmsCode) {
            task = new CheckAndSendNewTask(mobile, businessType, hasIarVerifyCode, ticket, smsCode);
        } else {
            task = new CheckAndSendNewTask(mobile, businessType, hasIarVerifyCode);
        }
        task.setId(1008);
        pscNetActivityTask.executeNetTask(task);
    }

    @Override
    public void checkAndSendCodeRegister2(String mobile, String businessType, boolean hasIarVerifyCode, String ticket, String smsCode) {
        SuningNetTask<JSONObject> task;
        // Here the choice comes from the values themselves: ticket and smsCode must both be
        // non-null and non-empty, so ticket "t" with an empty smsCode falls back to the
        // three-argument task and the ticket is not sent.
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(smsCode)) {
            task = new CheckAndSendNewTask(mobile, businessType, hasIarVerifyCode, ticket, smsCode);
        } else {
            task = new CheckAndSendNewTask(mobile, businessType, hasIarVerifyCode);
        }
        task.setId(1009);
        pscNetActivityTask.executeNetTask(task);
    }

    @Override
    public void sendPassword(String mobile, String password, String smsCode, String device, String ticket, String smsToken) {
        SuningNetTask<JSONObject> task;
        // The same both-or-neither rule applies to ticket and smsToken; smsCode is passed in
        // either branch.
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(smsToken)) {
            task = new SetPasswordTask(mobile, password, smsCode, device, ticket, smsToken);
        } else {
            task = new SetPasswordTask(mobile, password, smsCode, device);
        }
        // The id is 10010, not 1010; Register2Presenter's switch uses the same literal.
        task.setId(10010);
        pscNetActivityTask.executeNetTask(task);
    }

    @Override
    public void sendLoginReq(String deviceToken, String mobileCode, String origin) {

    }

    @Override
    public void getIarVerifyCodeTicket(String origin) {
        SuningNetTask<JSONObject> task = new IarVerifyCodeTicketTask(origin);
        task.setId(1030);
        pscNetActivityTask.executeNetTask(task);
    }

    @Override
    public void idsNeedVerifyCode(String deviceToken) {
        SuningNetTask<JSONObject> task = new NeedVerifyCodeTask(deviceToken);
        // Shares id 1032 with sendSmartLogin; LsyLoginPresenter reacts only to NeedVerifyCodeResp
        // data under that id, and YgLoginSecondPresenter only to SmartLoginResp data.
        task.setId(1032);
        task.setLoadingType(0);
        pscNetActivityTask.executeNetTask(task);
    }

    /**
     * 短信验证码登录发送验证码
     *
     * @param mobile 手机号
     */
    @Override
    public void sendCode(String mobile, String fields, String text) {
        SuningNetTask<JSONObject> task = new RdsySendSmsCodeTask(mobile,fields,text);
        task.setId(1031);
        pscNetActivityTask.executeNetTask(task);
    }

    @Override
    public void sendSmartLogin(String mobileCode, String password, String smsCode, String smsToken, boolean hasIarVerify, String iarVerifyCode, boolean hasSillerVerify, String sillerVerifyCode) {
        SmartLoginTask task = new SmartLoginTask();
        task.setParam(mobileCode, password, smsCode, smsToken);
        // Click verification wins when both flags are true, so sillerVerifyCode is then ignored;
        // with neither flag no extra parameter is set. The click code goes in the fifth slot and
        // the slider code in the fourth, with empty strings elsewhere.
        if (hasIarVerify) {
            task.setOtherParam("iarVerifyCode" , "" , "" , "" , iarVerifyCode);
        } else if (hasSillerVerify) {
            task.setOtherParam("sillerVerifyCode" , "" , "" , sillerVerifyCode , "");
        }
        task.setId(1032);
        pscNetActivityTask.executeNetTask(task);
    }

    /**
     * 华东登录需要点触验证
     *
     * @param mobile
     */
    @Override
    public void rdsyNeedVerifyCode(String mobile) {
        SuningNetTask<JSONObject> task = new RdsyNeedVerifyCodeTask(mobile);
        task.setId(1000);
        task.setLoadingType(0);
        pscNetActivityTask.executeNetTask(task);
    }


}
