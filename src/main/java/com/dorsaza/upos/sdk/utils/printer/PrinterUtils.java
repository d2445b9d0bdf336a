/*
 * Prints a named layout template in three asynchronous steps. printTemplate checks its arguments,
 * initialises the printer and asks a native template to render the layout into a bitmap. The
 * bitmap arrives in bitmapListener, which gives it to the printer manager and starts printing. The
 * result then reaches printResultListener, which forwards the code to the caller. templateListener
 * is the state these callbacks share and is cleared once it has reported. The codes produced here
 * are -1 when printer init fails and -2 when setting the bitmap or starting the print throws.
 */
package com.dorsaza.upos.sdk.utils.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.printer.OnPrintResultListener;
import com.dorsaza.upos.sdk.printer.PrinterManager;
import com.dorsaza.upos.sdk.printer.template.OnBitmapListener;
import com.dorsaza.upos.sdk.printer.template.TemplateFactory;

import org.json.JSONObject;

public class PrinterUtils implements SDKInterface{

    private PrinterManager printerManager = new PrinterManager();
    /**
     * Holds the main-thread wrapper for the current request; a new printTemplate call replaces it,
     * so only the latest caller is notified.
     */
    private OnPrintTemplateListener templateListener;

   private OnPrintResultListener printResultListener = new OnPrintResultListener(){

        @Override
        public void onPrintResult(int ret){
            if(templateListener != null){
                templateListener.onPrint(ret);
                // Cleared so a later result for the same job cannot be reported twice.
                templateListener = null;
            }
        }
    };

    private OnBitmapListener bitmapListener = new OnBitmapListener(){

        @Override
        public void onGetBitmap(Bitmap bitmap){
            try{
                printerManager.setBitmap(bitmap);
                printerManager.startPrint(printResultListener);
            }catch(SdkException e){
                e.printStackTrace();
                if(templateListener != null){
                    templateListener.onPrint(-2);
                    templateListener = null;
                }
                // The bitmap is recycled only on failure; on success it has already been passed to
                // printerManager.setBitmap.
                if(bitmap != null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }catch(CallServiceException e){
                e.printStackTrace();
                if(templateListener != null){
                    templateListener.onPrint(-2);
                    templateListener = null;
                }
                if(bitmap != null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }
        }
    };


    /**打印排版文件
     * @param context 安卓环境上下文
     * @param direction 打印的方向
     * @param heightIncrease 高度的递增值，控制打印的图片的高度
     * @param data 排版文件中定义的变量值
     * @param tlpName 排版文件的名称
     * @param listener 打印结果回调
     * @throws SdkException 参数为空时抛出
     */
    public void printTemplate(Context context, int direction, int heightIncrease, JSONObject data, String tlpName, OnPrintTemplateListener listener) throws SdkException{
        if(context == null || tlpName == null || listener == null){
            Log.e("PrinterUtils", "context is " + context + ", tlpName is " + tlpName + ", listener is " + listener);
            throw new SdkException();
        }
        // The init failures below call the raw listener on the current thread rather than this
        // wrapper, and they leave templateListener set.
        templateListener = new OnPrintTemplateListenerWrapper(listener);
        try{
            int ret = printerManager.initPrinter();
            if(ret != 0){
                listener.onPrint(-1);
                return;
            }
        }catch(SdkException e){
            e.printStackTrace();
            listener.onPrint(-1);
            return;
        }catch(CallServiceException e){
            e.printStackTrace();
            listener.onPrint(-1);
            return;
        }

        // Printing continues in bitmapListener, so this method returns before any result is
        // reported.
        TemplateFactory.createTemplate(TemplateFactory.TemplateClass.NATIVE, context)
                .getBitmap(tlpName, data, direction, heightIncrease, bitmapListener);
    }

    /**打印排版文件
     * @param context 安卓环境上下文
     * @param data 排版文件中定义的变量值
     * @param tlpName 排版文件的名称
     * @param listener 打印结果回调
     * @throws SdkException 参数为空时抛出
     */
    public void printTemplate(Context context, JSONObject data, String tlpName, OnPrintTemplateListener listener) throws SdkException{
        printTemplate(context, -1, -1, data, tlpName, listener);
    }
}
