/*
 * Builds the network tasks for login, account binding and registration. Each task gets a fixed
 * numeric id, for example 1001 for login, and is then handed to one executor. Each constructor
 * sets just one of the two executor fields, and execute picks whichever is non-null, preferring
 * requestExecutor. The constructor also binds that executor to the given activity before any
 * request is sent.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.BindSnCustNumTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.CheckAccountValidTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.CheckShowTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.GenerateSmsCodeRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.LoginTask2;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.QueryBindStateTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.RegisterRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.SendVerifyCodeTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class LoginRepository implements LoginDataSource {

  /**
   * Set only by the first constructor; it is used when requestExecutor is null.
   */
  private PSCActivityNetTask pscNetActivityTask;

  /**
   * Set only by the second constructor; execute checks it first.
   */
  private RequestExecutor requestExecutor;

  /**
   * A null pscActivityNetTask throws NullPointerException here, at setActivity.
   */
  public LoginRepository(PSCActivityNetTask pscActivityNetTask, SuningLsyBaseActivity mActivity) {
    this.pscNetActivityTask = pscActivityNetTask;
    pscNetActivityTask.setActivity(mActivity);
  }

  /**
   * For the presenters of the login screens: their tasks run on the presenter, bound to the activity.
   */
  public LoginRepository(RequestExecutor executor, SuningActivity activity) {
    this.requestExecutor = executor;
    executor.bindActivity(activity);
  }

  @Override public void queryBindState(String deviceToken) {
    SuningNetTask<JSONObject> task = new QueryBindStateTask(deviceToken);
    task.setId(10015);
    task.setLoadingType(0);
    execute(task);
  }

  /**
   * Account login (id 1001) in the form of GSLoginMainRepository.doLogin.
   */
  public void sendLoginReq(String user, String password) {
    LoginTask2 task = new LoginTask2(user, password, "0");
    task.setId(1001);
    task.setLoadingType(0);
    execute(task);
  }

  /**
   * 校验账号是否可绑定 (id 10013)
   */
  public void checkSNAccount(String phone) {
    CheckAccountValidTask task = new CheckAccountValidTask(phone);
    task.setId(10013);
    execute(task);
  }

  /**
   * 发送绑定短信验证码 (id 10016)
   */
  public void sendVerifyCode(String phone) {
    GenerateSmsCodeRequest task = new GenerateSmsCodeRequest(phone);
    task.setId(10016);
    execute(task);
  }

  /**
   * 绑定易购账号 (id 10014): by phone and SMS code, or by snCustNum when that is given.
   */
  public void checkAndBind(String phone, String type, String verificationCode, String snCustNum) {
    BindSnCustNumTask task = new BindSnCustNumTask(type, phone, verificationCode, snCustNum);
    task.setId(10014);
    execute(task);
  }

  /**
   * 注册页校验是否需要图形验证码 (id 1006)
   */
  public void checkRegister1NeedVerifyCode() {
    CheckShowTask task = new CheckShowTask();
    task.setId(1006);
    execute(task);
  }

  /**
   * 注册第一步校验手机号并发送短信验证码 (id 1008); the picture code goes along only when it was shown.
   */
  public void checkAndSendCodeRegister1(Boolean needImgCode, String mobile, String scene, boolean send,
                                        String imgCode, String uuid) {
    SendVerifyCodeTask task;
    // needImgCode is a Boolean that gets unboxed, so passing null throws NullPointerException.
    if (needImgCode) {
      task = new SendVerifyCodeTask(mobile, scene, send, imgCode, uuid);
    } else {
      task = new SendVerifyCodeTask(mobile, scene, send);
    }
    task.setId(1008);
    execute(task);
  }

  /**
   * 注册第二步重发短信验证码 (id 1009)
   */
  public void checkAndSendCodeRegister2(String mobile, String scene, boolean send, String imgCode, String uuid) {
    // Always sends the picture code and uuid, unlike step one, which sends them only when
    // needImgCode is true.
    SendVerifyCodeTask task = new SendVerifyCodeTask(mobile, scene, send, imgCode, uuid);
    task.setId(1009);
    execute(task);
  }

  /**
   * 注册第二步提交登录密码 (id 10010)
   */
  public void sendPassword(String mobile, String password, String smsCode, String scene, String imgCode,
                           String uuid) {
    RegisterRequest task = new RegisterRequest(mobile, password, smsCode, scene, imgCode, uuid);
    task.setId(10010);
    execute(task);
  }

  /**
   * Takes a raw SuningNetTask, so any task type goes through the same route.
   */
  private void execute(SuningNetTask task) {
    if (requestExecutor != null) {
      requestExecutor.execute(task);
    } else {
      pscNetActivityTask.executeNetTask(task);
    }
  }
}
