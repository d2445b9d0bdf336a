/*
 * Wraps printer operations for callers. Each public method first checks that the main service
 * action exists and is logged in. It then builds the matching printer Action and runs it with
 * execute(null), and methods with an int result return its getRet value. initPrinter must return 0
 * on the same instance first, since every other method throws SdkException while the per-instance
 * initialized flag is false. Arguments are checked after these state checks, and bad ones raise
 * SdkException before any action is created. startPrint wraps the result listener so results
 * arrive on the main thread.
 */
package com.dorsaza.upos.sdk.printer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.printer.CutPaperAction;
import com.dorsaza.upos.sdk.action.printer.FeedPaperAction;
import com.dorsaza.upos.sdk.action.printer.GetStatusAction;
import com.dorsaza.upos.sdk.action.printer.InitPrinterAction;
import com.dorsaza.upos.sdk.action.printer.SetBitmapAction;
import com.dorsaza.upos.sdk.action.printer.SetConfigAction;
import com.dorsaza.upos.sdk.action.printer.SetGrayAction;
import com.dorsaza.upos.sdk.action.printer.SetPrnTextAction;
import com.dorsaza.upos.sdk.action.printer.SetReverseAction;
import com.dorsaza.upos.sdk.action.printer.StartPrintAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

import java.lang.ref.WeakReference;

/**
 * 打印控制管理类 \n
 * 用户通过此类获取本实例对象，并调用对应的方法进行打印和相应的参数设置 \n
 * 各个方法中会检测传入的参数是否合法，若不合法则抛出异常
 * @see SdkException
 */
public class PrinterManager implements SDKInterface {

    /**
     * Creating an instance does not touch the printer; initPrinter must be called on this same
     * instance, because the initialized flag belongs to it.
     */
    public PrinterManager() {

    }

    /**
     * Set to true only by a successful initPrinter and never cleared by the code here; every
     * method except initPrinter refuses to run while it is false.
     */
    private boolean initialized = false; // 是否已经初始化

    /**
     * 切纸
     * @throws SdkException
     * @throws CallServiceException
     */
    public void cutPaper() throws SdkException, CallServiceException {

        // The condition reduces to an action that exists and has LOGINED status, since the inner
        // null test cannot be true once the outer one passed; otherwise the else branch logs the
        // action and its status and throws.
        if (MainAction.getAction() != null && (MainAction.getAction() == null || MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED)) {
            if (!initialized) {
                Log.e("PrinterManager", "Printer is not inited");
                throw new SdkException();
            }
        } else {
            Log.e("PrinterManager", "main action is " + MainAction.getAction() + " in PrinterManager cutPaper");
            if (MainAction.getAction() != null) {
                Log.e("PrinterManager", "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        Action action = new CutPaperAction();
        // The action runs with a null argument, and cutting has no result to return.
        action.execute(null);
    }

    /**
     * 走纸
     * @param feedCount 走纸数量 \n包含走纸单位和走纸数量
     * @throws SdkException
     * @throws CallServiceException
     */
    public void feedPaper(FeedCount feedCount) throws SdkException, CallServiceException {
        // Same login and initialized checks as cutPaper, done before the feed count is looked at.
        if (MainAction.getAction() != null && (MainAction.getAction() == null || MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED)) {
            if (!initialized) {
                Log.e("PrinterManager", "Printer is not inited");
                throw new SdkException();
            }
        } else {
            Log.e("PrinterManager", "main action is " + MainAction.getAction() + " in PrinterManager feedPaper");
            if (MainAction.getAction() != null) {
                Log.e("PrinterManager", "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        // A null count or null unit is rejected before any action is built.
        if (feedCount == null || feedCount.getUnit() == null) {
            Log.e("PrinterManager", "count is null or unit is null in feedPaper");
            throw new SdkException();
        }
        // A count of 0 returns without calling the printer; negative counts are passed on
        // unchanged.
        if (feedCount.getNum() == 0) {
            return;
        }
        Action action = new FeedPaperAction(feedCount);
        action.execute(null);
    }

    /**
     * 获取打印机状态
     * @return 打印机状态
     * @throws SdkException
     * @throws CallServiceException
     */
    public int getStatus() throws SdkException, CallServiceException {
        if (MainAction.getAction() != null && (MainAction.getAction() == null || MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED)) {
            if (!initialized) {
                Log.e("PrinterManager", "Printer is not inited");
                throw new SdkException();
            }
        } else {
            Log.e("PrinterManager", "main action is " + MainAction.getAction() + " in PrinterManager getStatus");
            if (MainAction.getAction() != null) {
                Log.e("PrinterManager", "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        Action action = new GetStatusAction();
        action.execute(null);
        // The action's getRet value is cast to Integer and returned as the status.
        return (Integer) action.getRet();
    }

    /**
     * 打印机初始化
     * @return 初始化结果 \n0:成功 非0:失败
     * @throws SdkException
     * @throws CallServiceException
     */
    public int initPrinter() throws SdkException, CallServiceException {

        // Only the login check applies here, so initPrinter is the one method allowed before
        // initialization, and it may be called again after a success.
        if (MainAction.getAction() != null && (MainAction.getAction() == null || MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED)) {
        } else {
            Log.e("PrinterManager", "main action is " + MainAction.getAction() + " in PrinterManager initPrinter");
            if (MainAction.getAction() != null) {
                Log.e("PrinterManager", "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        Action action = new InitPrinterAction();
        action.execute(null);
        int result = (Integer) action.getRet();
        // Only a 0 result marks the printer ready; a non-zero result leaves the flag as it was, so
        // an earlier success still counts.
        if (result == 0) {
            initialized = true;
        }
        return result;
    }

    /**
     * 打印图片数据
     * @param bitmap 待打印的图片 \n必须设置
     * @return 调用SDK结果 \n0:成功 非0:失败
     * @throws SdkException
     * @throws CallServiceException
     */
    public int setBitmap(Bitmap bitmap) throws SdkException, CallServiceException {
        // The weak reference is read back at once while the parameter still holds the bitmap
        // strongly, so bitmapNew is the same object, or null when null was passed.
        WeakReference<Bitmap> ref = new WeakReference<Bitmap>(bitmap);
        Bitmap bitmapNew = ref.get();
        if (MainAction.getAction() != null && (MainAction.getAction() == null || MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED)) {
            if (!initialized) {
                Log.e("PrinterManager", "Printer is not inited");
                throw new SdkException();
            }
        } else {
            Log.e("PrinterManager", "main action is " + MainAction.getAction() + " in PrinterManager setBitmap");
            if (MainAction.getAction() != null) {
                Log.e("PrinterManager", "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        // A null bitmap is reported only after the state checks, so an uninitialized printer
        // throws first.
        if (bitmapNew == null) {
            Log.e("PrinterManager", "bitmap is null in setBitmap");
            throw new SdkException();
        }
        Action action = new SetBitmapAction(bitmapNew);
        action.execute(null);
        int a = (Integer) action.getRet();
        return a;
    }

    /**
     * 设置打印参数
     * @param bundle 参数集合
     * @throws SdkException
     * @throws CallServiceException
     */
    public void setConfig(Bundle bundle) throws SdkException, CallServiceException {

        if (MainAction.getAction() != null && (MainAction.getAction() == null || MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED)) {
            if (!initialized) {
                Log.e("PrinterManager", "Printer is not inited");
                throw new SdkException();
            }
        } else {
            Log.e("PrinterManager", "main action is " + MainAction.getAction() + " in PrinterManager setGray");
            if (MainAction.getAction() != null) {
                Log.e("PrinterManager", "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        // A null or empty bundle is refused; the keys inside it are not checked here.
        if (bundle == null || bundle.isEmpty()) {
            Log.e("PrinterManager", "bundle is error");
            throw new SdkException();
        }

        Action action = new SetConfigAction(bundle);
        action.execute(null);
    }

    /**
     * 设置打印的灰度级别
     * @param grayLevelEnum 灰度级别
     * @see com.dorsaza.upos.sdk.printer.GrayLevelEnum
     * @throws SdkException
     */
    public void setGray(GrayLevelEnum grayLevelEnum) throws SdkException, CallServiceException {

        if (MainAction.getAction() != null && (MainAction.getAction() == null || MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED)) {
            if (!initialized) {
                Log.e("PrinterManager", "Printer is not inited");
                throw new SdkException();
            }
        } else {
            Log.e("PrinterManager", "main action is " + MainAction.getAction() + " in PrinterManager setGray");
            if (MainAction.getAction() != null) {
                Log.e("PrinterManager", "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        // A null level is rejected; any enum value passes through to SetGrayAction.
        if (grayLevelEnum == null) {
            Log.e("PrinterManager", "level is error");
            throw new SdkException();
        }

        Action action = new SetGrayAction(grayLevelEnum);
        action.execute(null);
    }

    /**
     * 打印字符串
     * @param text 文本
     * @param config 打印配置参数
     * @return 打印结果 \n0:成功 非0:失败
     * @throws CallServiceException
     * @throws SdkException
     */
    public int setPrnText(String text, FontConfig config) throws CallServiceException, SdkException {

        if (MainAction.getAction() != null && (MainAction.getAction() == null || MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED)) {
            if (!initialized) {
                Log.e("PrinterManager", "Printer is not inited");
                throw new SdkException();
            }
        } else {
            Log.e("PrinterManager", "main action is " + MainAction.getAction() + " in PrinterManager setPrnText");
            if (MainAction.getAction() != null) {
                Log.e("PrinterManager", "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        // Empty text is allowed; only null is refused.
        if (text == null) {
            Log.e("PrinterManager", "text is null in setPrnText");
            throw new SdkException();
        }
        FontConfig fc;
        // With no config, a new FontConfig supplies the defaults, middle size and not bold.
        if (config == null) {
            fc = new FontConfig();
        } else {
            fc = config;
        }

        Action action = new SetPrnTextAction(text, fc);
        action.execute(null);
        return (Integer) action.getRet();
    }

    /**
     * 设置反转
     * @throws SdkException
     * @throws CallServiceException
     */
    public void setReverse() throws SdkException, CallServiceException {

        if (MainAction.getAction() != null && (MainAction.getAction() == null || MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED)) {
            if (!initialized) {
                Log.e("PrinterManager", "Printer is not inited");
                throw new SdkException();
            }
        } else {
            Log.e("PrinterManager", "main action is " + MainAction.getAction() + " in PrinterManager setReverse");
            if (MainAction.getAction() != null) {
                Log.e("PrinterManager", "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // Takes no argument and returns nothing; only the login and initialized checks guard this
        // call.
        Action action = new SetReverseAction();
        action.execute(null);
    }

    /**
     * 开始打印，将打印缓存中的数据打印输出
     * @param listener 打印结果监听器 \n用于获取打印异常或打印成功
     * @throws SdkException
     * @throws CallServiceException
     */
    public void startPrint(OnPrintResultListener listener) throws SdkException, CallServiceException {

        if (MainAction.getAction() != null && (MainAction.getAction() == null || MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED)) {
            if (!initialized) {
                Log.e("PrinterManager", "Printer is not inited");
                throw new SdkException();
            }
        } else {
            Log.e("PrinterManager", "main action is " + MainAction.getAction() + " in PrinterManager startPrint");
            if (MainAction.getAction() != null) {
                Log.e("PrinterManager", "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        // The listener is required; it is wrapped so onPrintResult is posted to the main thread
        // whichever thread reports the result.
        if (listener == null) {
            Log.e("PrinterManager", "Printer listener is null");
            throw new SdkException();
        }
        OnPrintResultListenerWrapper prl;
        prl = new OnPrintResultListenerWrapper(listener);
        Action action = new StartPrintAction(prl);
        action.execute(null);
    }
}
