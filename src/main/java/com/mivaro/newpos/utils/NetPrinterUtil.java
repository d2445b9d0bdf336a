/*
 * Detects POS hardware by build manufacturer, model and a system property, checks for certain
 * installed packages, and drives network-printer flows. A scanned printer serial goes through
 * netPrinterScanBack, which binds it to the store on the server and then hands control back to the
 * NetPrintTask. sendNetPrintRequest and goGeneralPrint submit jobs, and each one that returns a
 * print number starts loopPrintStatus with flag 0 or 1. That poll ends in success, a failure
 * dialog, or a timeout. The failure dialog's retry button uses the flag to resend the right kind
 * of job. The cached printer serial from CacheData and the store code from ParamUtil feed the
 * request parameters.
 */
package com.mivaro.newpos.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.NetPrintController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.GeneralPrintRequestparam;
import com.mivaro.newpos.entity.NetPrintResult;
import com.mivaro.newpos.printer.NetPrintTask;
import com.mivaro.newpos.processor.BindPrinterSNRequest;
import com.mivaro.newpos.processor.NetPrintStatusResult;
import com.mivaro.newpos.processor.PrintStatusRequest;
import com.mivaro.newpos.processor.TestNetPrintRequest;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.payment.dialog.LoadingDialog;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

/**
 * All members are static. The only mutable state is tmpMsg, which goGeneralPrint writes and the
 * retry path of showLoopFailDialog reads.
 */
public class NetPrinterUtil {

  /**
   * 检查设备是否是N700设备
   *
   * @return boolean
   */
  public static boolean isN700Device() {
    // String.equals is case-sensitive, so only the exact values "newland" and "N700" match.
    return Build.MANUFACTURER.equals("newland") && Build.MODEL.equals("N700");
  }



  /**
   * 获取系统属性
   *
   * @param key 键
   * @param defaultValue 默认值
   * @return 属性VALUE
   */
  private static String getProperty(String key, String defaultValue) {
    // If reflection fails for any reason, the exception is printed and this default is returned
    // unchanged.
    String value = defaultValue;
    try {
      // SystemProperties is not part of the public SDK, so it is looked up and invoked by
      // reflection.
      Class<?> c = Class.forName("android.os.SystemProperties");
      Method get = c.getMethod("get", String.class, String.class);
      // The method is static, so it is invoked with a null receiver.
      value = (String) (get.invoke(null, key, defaultValue));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }

  /**
   * 是否是zebra 的MC36
   *
   * @return boolean
   */
  public static boolean isZebraMC36() {
    return android.os.Build.MODEL.equals("MC36") && android.os.Build.MANUFACTURER.equals("Zebra Technologies");
  }

  /**
   * 是否是UBX的I9000S
   *
   * @return boolean
   */
  public static boolean isUBXI900() {
    return android.os.Build.MODEL.equals("I9000S") && android.os.Build.MANUFACTURER.equals("UBX");
  }

  /**
   * 新大陆N910S
   *
   * @return boolean
   */
  public static boolean isNewLandN910S() {
    // An N910 counts only when ro.epay.sidekey.type is "1". If the property is absent, the default
    // "0" makes this false.
    return Build.MANUFACTURER.equals("newland") && Build.MODEL.equals("N910") && getProperty("ro.epay.sidekey.type", "0").equals("1");
  }


  /**
   * LANDI APOS A8（sidekey类型为1）
   *
   * @return boolean
   */
  public static boolean isLANDIA8S() {
    return Build.MANUFACTURER.equals("LANDI") && Build.MODEL.equals("APOS A8") && getProperty("ro.epay.sidekey.type", "0").equals("1");
  }

  /**
   * 检查设备是否是P960 或N700 设备
   *
   * @return boolean
   */
  public static boolean isP960orN700Device() {
    // True for LANDI P960, or for newland N700, which is the same test as isN700Device.
    if (Build.MANUFACTURER.equals("LANDI") && Build.MODEL.equals("P960")) {
      return true;
    } else {
      return Build.MANUFACTURER.equals("newland") && Build.MODEL.equals("N700");
    }
  }

  /**
   * 检查tmpSn是否是网络打印机的SN（14位数字）
   *
   * @param tmpSn 待检查的SN
   * @return boolean
   */
  public static boolean isNetPrinterSN(String tmpSn) {
    // The length is checked first, so the regex runs only on 14-character strings.
    if (TextUtils.isEmpty(tmpSn) || tmpSn.length() != 14) {
      return false;
    }
    // "[0-9]*" with matches() requires the whole string to be digits. For example,
    // "12345678901234" passes and "1234567890123A" fails.
    Pattern pattern = Pattern.compile("[0-9]*");
    Matcher m = pattern.matcher(tmpSn);
    return m.matches();
  }

  /**
   * 检查是否绑定过网络打印机
   *
   * @param context 上下文
   * @return boolean
   */
  public static boolean isNetPrinterBound(Context context) {
    // Bound means a non-empty serial is cached. No server check is made.
    return !TextUtils.isEmpty(CacheData.getNetPrinterSN(context));
  }

  /**
   * 获得打印参数
   *
   * @param context 上下文
   * @return {@link TestNetPrintRequest}
   */
  public static TestNetPrintRequest getPrintParam(Context context) {
    TestNetPrintRequest param = new TestNetPrintRequest();
    // Fields stay unset when the cached serial or the store code is empty.
    if (!TextUtils.isEmpty(CacheData.getNetPrinterSN(context))) {
      param.setPrinterSn(CacheData.getNetPrinterSN(context));
    }
    if (!TextUtils.isEmpty(ParamUtil.getStoreCode(context))) {
      param.setStoreCode(ParamUtil.getStoreCode(context));
    }
    return param;
  }

  /**
   * 获取打印状态的请求的参数
   * @param context 内容上下文
   * @param printNum 打印编号
   * @return 返回值
   */
  public static PrintStatusRequest getPrintStatusParam(Context context , String printNum){
    PrintStatusRequest param = new PrintStatusRequest();
    if (!TextUtils.isEmpty(ParamUtil.getStoreCode(context))) {
      param.setStoreCode(ParamUtil.getStoreCode(context));
    }
    // The print number is only set when non-empty. Otherwise the request carries just the store
    // code.
    if(!TextUtils.isEmpty(printNum)){
      param.setPrintNum(printNum);
    }
    return param;
  }

  /**
   * 是否是银商的机器
   * @param context 上下文
   * @return boolean
   */
  public static boolean isUnionDevice(Context context) {
    return FunctionUtils.isAvilible(context, "com.dorsaza.tss.mastercontrol");
  }

  /**
   * 是否是建行的机器
   * @param context 上下文
   * @return boolean
   */
  public static boolean isCCBDevice(Context context) {
    return FunctionUtils.isAvilible(context, "com.ccb.smartpos.bankpay");
  }

  /**
   * 是否是工行的机器
   * @param context 上下文
   * @return boolean
   */
  public static boolean isICBCDevice(Context context) {
    return FunctionUtils.isAvilible(context, "com.icbc.smartpos.bankpay");
  }

  /**
   * 是否装有com.comlink.sn.mispos
   * @param context 上下文
   * @return boolean
   */
  public static boolean isBCDevice(Context context){
    return FunctionUtils.isAvilible(context,"com.comlink.sn.mispos");
  }

  /**
   * A null or already hidden dialog is ignored, so repeated calls do nothing extra.
   */
  public static void closeNetPrintConfirmDialog(Dialog dialog){
    if(dialog!=null && dialog.isShowing()){
      dialog.dismiss();
    }
  }

  public static void closeNotBondDialog(CommonDialog dialog){
    if(dialog!=null && dialog.isShowing()){
      dialog.dismiss();
    }
  }

  /**
   * 网络打印的扫描返回
   * @param baseActivity 上下文
   * @param data 扫描的数据
   * @param netPrintTask 打印任务
   */
  public static void netPrinterScanBack(final BaseActivity baseActivity,Intent data ,final NetPrintTask netPrintTask){
    // Returns without calling netPrint, so the print task is not resumed when any argument is
    // null.
    if(baseActivity==null || data==null || netPrintTask==null) {
      return;
    }
    // The scan result extra must be a 14-digit serial. Anything else, including a missing extra,
    // shows the bind-fail dialog instead of contacting the server.
    if(isNetPrinterSN(data.getStringExtra("scan_printer_info_result"))){
      BindPrinterSNRequest request = new BindPrinterSNRequest();
      // A missing store code is sent as an empty string rather than left null.
      request.setStoreCode(TextUtils.isEmpty(ParamUtil.getStoreCode(baseActivity))?"" :ParamUtil.getStoreCode(baseActivity));
      request.setPrinterSn(data.getStringExtra("scan_printer_info_result"));
      // The loading indicator shown here is cancelled in both the success and the error callback.
      baseActivity.displayLoading(baseActivity.getString(R.string.bd_doing));
      NetPrintController.getInstance().bindPrinterSNToSever(request, new JsonCallBack<BaseResultT<Object>>(baseActivity){

        @Override
        public void onSuccess(BaseResultT<Object> t,Call call, Response response)
        {
          super.onSuccess(t,call,response);
          baseActivity.cancelLoading();
          // The scanned serial is cached only when the server reports isOK. On failure, the
          // server's error message is toasted if present and the cache is left as it was.
          if (t != null && t.isOK) {
            CacheData.setNetPrinterSN(baseActivity,data.getStringExtra("scan_printer_info_result"));
          } else {
            if (null != t && t.error!=null && !TextUtils.isEmpty(t.error.message)) {
              baseActivity.displayErrorToast(t.error.message);
            }
          }
          // netPrint runs whatever the bind outcome, so the task always continues after a bind
          // attempt.
          netPrintTask.netPrint();
        }

        @Override
        public void onError(Call call, Response response, Exception e,String errMsg)
        {
          super.onError(call, response, e,errMsg);
          baseActivity.cancelLoading();
          if(!TextUtils.isEmpty(errMsg)){
            baseActivity.displayErrorToast(errMsg);
          }
          // Network errors also resume the task after the optional toast.
          netPrintTask.netPrint();
        }
      });
    }else{
      NetPrinterUtil.showBindFailDialog(baseActivity,netPrintTask);
    }
  }

  /**
   * 显示绑定失败的提示框
   * @param context 上下文
   * @param netPrintTask 网络打印的任务
   */
  public static void showBindFailDialog(final Context context,final NetPrintTask netPrintTask){
    if(context==null || netPrintTask==null){
      return;
    }
    // A single-button dialog. Pressing it dismisses the dialog and resumes the task through
    // netPrint, so a bad scan still lets printing proceed.
    final CommonDialog failDialog = new CommonDialog(context, context.getString(R.string.print_bd_fail),context.getString(R.string.scan_right_qrcode), context.getString(R.string.know));
    failDialog.getPositiveButton().setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view){
        if(failDialog.isShowing()){
          failDialog.dismiss();
        }
        netPrintTask.netPrint();
      }
    });
    failDialog.show();
  }

  /**
   * 发送网络打印请求
   * @param baseActivity 上下文
   */
  public static void sendNetPrintRequest(final BaseActivity baseActivity) {

    if(baseActivity==null){
      return;
    }
    baseActivity.displayLoading("");

    // Parameters come from getPrintParam, so they reflect the cached serial and store code at the
    // moment of sending.
    NetPrintController.getInstance().sendNetPrintRequest(NetPrinterUtil.getPrintParam(baseActivity), new JsonCallBack<BaseResultT<NetPrintResult>>(baseActivity) {

      @Override
      public void onError(Call call, Response response, Exception e, String errMsg)
      {
        super.onError(call, response, e,errMsg);
        baseActivity.cancelLoading();
        if(!TextUtils.isEmpty(errMsg)){
          baseActivity.displayErrorToast(errMsg);
        }
      }

      @Override
      public void onSuccess(BaseResultT<NetPrintResult> t,Call call, Response response)
      {

        super.onSuccess(t,call,response);
        baseActivity.cancelLoading();
        if (t != null && t.isOK) {
          baseActivity.displaySuccessToast(baseActivity.getString(R.string.print_send_sucess));
          // Status polling starts only when the response carries a print number. Flag 0 makes a
          // later retry call this method again.
          if(t.data!=null && !TextUtils.isEmpty(t.data.getPrintNum())){
            NetPrinterUtil.loopPrintStatus(baseActivity,t.data.getPrintNum(),0);
          }

        } else {
          if (null != t && t.error != null && !TextUtils.isEmpty(t.error.message)) {
            baseActivity.displayErrorToast(t.error.message);
          }
        }
      }
    });
  }

  /**
   * Holds the last message passed to goGeneralPrint. Each call overwrites it, and the flag-1 retry
   * reads it to resend the same content.
   */
  private static Message tmpMsg;

  /**
   * 通用打印
   * @param tmpMsg 打印内容
   * @param baseActivity 上下文
   */
  public static void goGeneralPrint(Message tmpMsg ,final BaseActivity baseActivity) {
    baseActivity.displayLoading("");
    // Stored before the request so that a retry from the failure dialog can reuse this message.
    NetPrinterUtil.tmpMsg = tmpMsg;
    GeneralPrintRequestparam param = new GeneralPrintRequestparam();
    param.bizType = "C";
    param.bizKey = "";
    param.createUser = ParamUtil.getUserId(baseActivity);
    param.storeCode = ParamUtil.getStoreCode(baseActivity);
    param.printerSn = CacheData.getNetPrinterSN(baseActivity.getApplicationContext());
    // The content is the JSON serialization of tmpMsg.obj, or an empty string when tmpMsg is null.
    param.content = tmpMsg == null?"" :JsonUtil.serialize(tmpMsg.obj);

    // Sent directly through OkHttpManager, not through NetPrintController as the other requests
    // are.
    OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<NetPrintResult>>(baseActivity) {

      @Override
      public void onError(Call call, Response response, Exception e, String errMsg)
      {
        baseActivity.cancelLoading();
        if(!TextUtils.isEmpty(errMsg)){
          baseActivity.displayErrorToast(errMsg);
        }
      }

      @Override
      public void onSuccess(BaseResultT<NetPrintResult> t,Call call, Response response)
      {
        baseActivity.cancelLoading();
        if (t != null && t.isOK) {
          baseActivity.displaySuccessToast(baseActivity.getString(R.string.print_send_success));
          if(t.data!=null && !TextUtils.isEmpty(t.data.getPrintNum())){
            // Flag 1 makes a later retry call goGeneralPrint with the stored tmpMsg.
            NetPrinterUtil.loopPrintStatus(baseActivity,t.data.getPrintNum(),1);
          }
        } else {
          if (null != t && t.error != null && !TextUtils.isEmpty(t.error.message)) {
            baseActivity.displayErrorToast(t.error.message);
          }
        }
      }
    });
  }



  /**
   * 显示打印失败的提示框，可重新打印
   * @param baseActivity 上下文
   * @param flag 0为网络打印，其他为通用打印
   */
  public static void showLoopFailDialog(final BaseActivity baseActivity,final int flag) {
    if(baseActivity==null){
      return;
    }

    // Two buttons: cancel only dismisses, and again resends the job.
    final CommonDialog failDialog = new CommonDialog(baseActivity, baseActivity.getString(R.string.dialog_tip),
        baseActivity.getString(R.string.print_fail), baseActivity.getString(R.string.cancel) , baseActivity.getString(R.string.again));
    failDialog.getPositiveButton().setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view){

        // Flag 0 resends through sendNetPrintRequest, which rebuilds its parameters from the
        // cache. Any other flag resends the last stored general-print message.
        if(flag==0){
          NetPrinterUtil.sendNetPrintRequest(baseActivity);
        }else{
          NetPrinterUtil.goGeneralPrint(NetPrinterUtil.tmpMsg,baseActivity);
        }

        // The resend starts before the dialog is dismissed. The isShowing guard avoids dismissing
        // twice.
        if(failDialog.isShowing()){
          failDialog.dismiss();
        }
      }
    });
    failDialog.getNegativeButton().setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view){
        if(failDialog.isShowing()){
          failDialog.dismiss();
        }
      }
    });
    failDialog.show();
  }

  /**
   * 轮询打印状态
   * @param baseActivity 上下文
   * @param printNum 打印编号
   * @param flag 0为网络打印，其他为通用打印
   */
  public static void loopPrintStatus(final BaseActivity baseActivity, final String printNum , final int flag) {

      // A non-cancelable loading dialog covers the screen until polling reaches an outcome.
      final LoadingDialog loadingDialog = new LoadingDialog(baseActivity);
      loadingDialog.setCancelable(false);
      loadingDialog.show();

      // Polls every 2000 ms for up to 20000 ms, which gives about ten status requests. Each tick
      // fires a new request without waiting for the previous one.
      new CountDownTimer(20000, 2000L)
      {
        // Makes sure only one outcome is acted on. Late responses from overlapping requests and
        // the onFinish that follows an early stop are ignored once this is set.
        private boolean loopEnded;

        @Override
        public void onTick(long l)
        {
          NetPrintController.getInstance().loopNetPrintStatusRequest(
              NetPrinterUtil.getPrintStatusParam(baseActivity,printNum), new JsonCallBack<BaseResultT<NetPrintStatusResult>>(baseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e,String errMsg)
                {
                  super.onError(call, response, e,errMsg);
                  // Any network error ends polling at once. It shows a toast, stops the timer,
                  // closes the loading dialog and offers a retry.
                  if(loopEnded){
                    return;
                  }
                  loopEnded = true;
                  baseActivity.displayErrorToast(baseActivity.getString(R.string.print_fail_try));
                  cancel();
                  loadingDialog.dismiss();
                  NetPrinterUtil.showLoopFailDialog(baseActivity,flag);
                }

                @Override
                public void onSuccess(BaseResultT<NetPrintStatusResult> t,Call call, Response response)
                {
                  super.onSuccess(t, call, response);
                  if(loopEnded){
                    return;
                  }
                  // Null or non-OK responses are skipped, and the next tick queries again.
                  if(t==null || !t.isOK){
                    return;
                  }
                  if(t.data !=null && !TextUtils.isEmpty(t.data.getStatus())){
                    // "4" ends polling as a success and "3" ends it as a failure. Any other status
                    // keeps polling until the timer runs out.
                    switch(t.data.getStatus()){
                      case "4":
                        baseActivity.displaySuccessToast(baseActivity.getString(R.string.print_success));
                        loopEnded = true;
                        // cancel() stops further ticks. Requests already in flight still return,
                        // but loopEnded drops them.
                        cancel();
                        loadingDialog.dismiss();
                        break;
                      case "3":

                        // The server's result message is toasted only when non-empty, before the
                        // retry dialog is shown.
                        if(!TextUtils.isEmpty(t.data.getResultMessage())){
                          baseActivity.displayErrorToast(t.data.getResultMessage());
                        }

                        loopEnded = true;
                        cancel();
                        loadingDialog.dismiss();
                        NetPrinterUtil.showLoopFailDialog(baseActivity,flag);
                        break;
                    }
                  }
                }
              });
        }

        @Override
        public void onFinish()
        {
          // Reached after 20 seconds with no final status. The timeout is handled like an error,
          // but no cancel is needed because the timer has already ended.
          if(loopEnded){
            return;
          }
          loopEnded = true;
          baseActivity.displayErrorToast(baseActivity.getString(R.string.print_fail_try));
          loadingDialog.dismiss();
          NetPrinterUtil.showLoopFailDialog(baseActivity,flag);
        }
      }.start();
  }

}
