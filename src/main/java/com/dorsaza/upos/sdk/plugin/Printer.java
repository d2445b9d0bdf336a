/*
 * Runs a batch of printer operations sent from JavaScript on a worker thread and reports the
 * outcome through a JS callback. execute starts a PrintOperationTask, which applies each cut,
 * feed, config or html print step through PrinterManager and records failures in the shared
 * errorCode field. The first error stops the batch with an error callback; otherwise startPrint is
 * called, and its result listener sends the final callback. HTML printing spans two threads: the
 * worker waits on lock while the UI thread renders the bitmap, hands it to the printer and then
 * notifies. open must run first, because it creates the printerManager that every other method
 * uses.
 */
package com.dorsaza.upos.sdk.plugin;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.didiglobal.booster.instrument.ShadowThread;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPlugin;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.printer.FeedCount;
import com.dorsaza.upos.sdk.printer.FeedUnitEnum;
import com.dorsaza.upos.sdk.printer.GrayLevelEnum;
import com.dorsaza.upos.sdk.printer.OnPrintResultListener;
import com.dorsaza.upos.sdk.printer.PrinterManager;
import com.dorsaza.upos.sdk.printer.template.OnBitmapListener;
import com.dorsaza.upos.sdk.printer.template.PrinterTemplate;
import com.dorsaza.upos.sdk.printer.template.TemplateFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Printer extends HermesPlugin {
    /**
     * Monitor for the handshake between the worker thread in handlePrint and the UI-thread
     * rendering code in renderHtml.
     */
    private Object lock = new Object();
    /**
     * Written by the worker and by UI-thread callbacks. 0 means no error, 1000 bad JSON, 1001
     * SdkException, 1002 CallServiceException and 1003 an unsupported feed unit; run reads it
     * after each operation and maps it to a JS error code.
     */
    private int errorCode;
    /**
     * Null until open runs; every printer call goes through it.
     */
    private PrinterManager printerManager;
    class PrintOperationTask implements Runnable {
        private JSONArray operations;
        private JsCallbackContext callbackContext;

        public PrintOperationTask(JSONArray operations, JsCallbackContext callbackContext) {
            this.operations = operations;
            this.callbackContext = callbackContext;
        }

        /**
         * handle "print" operation.
         * Only type "html" is rendered: "htmlString" is turned into a bitmap
         * on the UI thread, with an optional "width"; this thread waits
         * until the bitmap has been handed to the printer.
         *
         * @param: operationObj: json object which contains print parameters
         */
        private void handlePrint(JSONObject operationObj) {
            String type = null;
            try {
                type = operationObj.getString("type");
                String logMsg = "startPrint type:" + type;
                // Only "html" passes this test, and any other type, "img" included, is skipped
                // without error; a missing "type" throws and sets 1000.
                if (!type.equals("img") && type.equals("html")) {
                    synchronized(lock) {
                        // Posted while holding the lock, so the notify cannot run before wait.
                        callbackContext.getActivity().runOnUiThread(new HtmlRenderTask(operationObj, callbackContext));
                        try {
                            // wait for bitmap
                            lock.wait();
                            if (errorCode != 0) {
                                Log.e("PrinterDev", "no bitmap");
                            }
                        } catch (InterruptedException e) {
                            // An interrupt ends the wait with errorCode unchanged, so run goes on
                            // to its error check and the next operation.
                            String msg = e.getMessage();
                        }
                    }
                }
            } catch (JSONException e) {
                errorCode = 1000;
            }
        }

        /**
         * a runnable to render html on the UI thread
         */
        class HtmlRenderTask implements Runnable {
            private JSONObject params;
            private JsCallbackContext callbackContext;

            public HtmlRenderTask(JSONObject params, JsCallbackContext callbackContext) {
                this.params = params;
                this.callbackContext = callbackContext;
            }

            public void run() {
                try {
                    renderHtml(params, callbackContext);
                } catch (JSONException e) {
                    // A missing htmlString ends up here; setting errorCode before notifying lets
                    // the woken worker see 1000 and stop the batch.
                    errorCode = 1000;
                    // unblock the waiting thread
                    synchronized(lock) {
                        lock.notify();
                    }
                }
            }
        }

        @Override
        public void run() {
            try {
                // Reset at the start of each batch, because the field belongs to the Printer and
                // is shared by every task it starts.
                errorCode = 0;
                for (int i = 0; i < operations.length(); ++i) {
                    JSONObject operation = operations.getJSONObject(i);
                    // Each element is {"operation": name, "options": {...}}. A missing options
                    // object becomes empty, and an unknown operation name is skipped with no
                    // error.
                    String operationType = operation.getString("operation");
                    JSONObject options = operation.optJSONObject("options");
                    if (options == null) {
                        options = new JSONObject();
                    }

                    Log.e("PrinterDev", "print operation:" + operationType);
                    if (operationType.equals("cut")) {
                        doCut();
                    } else if (operationType.equals("feedPaper")) {
                        feedPaperByJson(options);
                    } else if (operationType.equals("print")) {
                        Log.e("PrinterDev", "print operation");
                        handlePrint(options);
                    } else if (operationType.equals("config")) {
                        Log.e("PrinterDev", "print options is config");
                        applyConfig(options);
                    }

                    // error check
                    if (errorCode == 1000) {
                        sendErrorCallback(callbackContext, 2, "Bad param");
                        return;
                    } else if (errorCode == 1001) {
                        sendErrorCallback(callbackContext, 4, "Sdk Exception");
                        return;
                    } else if (errorCode == 1002) {
                        sendErrorCallback(callbackContext, 5, "Call Service Exception");
                        return;
                    }else if (errorCode == 1003) {
                        sendErrorCallback(callbackContext, 1, "unit not support");
                        return;
                    }
                }
            } catch (JSONException e) {
                sendErrorCallback(callbackContext, 2, "Bad param");
                return;
            }

            // Reached only when every step succeeded. A printer result of 0 is sent as a callback
            // carrying a single null, and any other code is passed to the script unchanged as the
            // error code.
            OnPrintResultListener printListener = new OnPrintResultListener() {
                @Override
                public void onPrintResult(int retCode) {
                    // Takes the context stored by addCallback below and unregisters the listener,
                    // so this callback fires once.
                    JsCallbackContext callbackContext = getCallbackContext(this);
                    removeCallback(this);

                    if(retCode == 0){
                        JSONArray args = new JSONArray();
                        args.put(null);
                        callbackContext.sendJsCallback(args);
                    } else {
                        Log.e("PrinterDev", "print failed: retCode=" + retCode);
                        sendErrorCallback(callbackContext, retCode, "print failed");
                    }
                }
            };

            try{
                // Registered before startPrint so onPrintResult can find its context; it is
                // removed again when startPrint throws, because the script then gets the error
                // from here instead.
                addCallback(printListener, callbackContext);
                printerManager.startPrint(printListener);
            } catch(SdkException e) {
                removeCallback(printListener);
                sendErrorCallback(callbackContext, 4, "Sdk Exception");
                return;
            } catch(CallServiceException e) {
                removeCallback(printListener);
                sendErrorCallback(callbackContext, 5, "Call Service Exception");
                return;
            }
        }
    }

    /**
     * Exceptions are stored in errorCode rather than thrown, for run to report.
     */
    private void doCut() {
        try {
            printerManager.cutPaper();
        } catch (SdkException e) {
            errorCode = 1001;
        } catch (CallServiceException e) {
            errorCode = 1002;
        }
    }

    private void feedPaperByJson(JSONObject options) {
        FeedCount feedCount;
        try {
            String unitStr = options.getString("unit");
            int value = options.getInt("value");
            feedCount = new FeedCount();

            // Accepts "line", or "pixel", which is sent as POINT; any other unit sets 1003.
            // Example: {"unit":"pixel","value":30} feeds 30 points, while a missing "value" sets
            // 1000.
            if (unitStr.equals("line")) {
                feedCount.setUnit(FeedUnitEnum.LINE);
            } else if (unitStr.equals("pixel")) {
                feedCount.setUnit(FeedUnitEnum.POINT);
            } else {
                Log.e("PrinterDev", "unit not support");
                errorCode = 1003;
                return;
            }
            feedCount.setNum(value);
            printerManager.feedPaper(feedCount);
        } catch (SdkException e) {
            errorCode = 1001;
            return;
        } catch (CallServiceException e) {
            errorCode = 1002;
            return;
        } catch (JSONException e) {
            errorCode = 1000;
            return;
        }

    }

    /**
     * Maps 0 to 10 onto the matching level; 3 and any other value, such as 12 or -1, give LEVEL_3.
     */
    private GrayLevelEnum toGrayLevel(int level) {
        GrayLevelEnum GrayLevel = GrayLevelEnum.LEVEL_3;
        switch (level) {
            case 0:
                GrayLevel = GrayLevelEnum.LEVEL_0;
                break;
            case 1:
                GrayLevel = GrayLevelEnum.LEVEL_1;
                break;
            case 2:
                GrayLevel = GrayLevelEnum.LEVEL_2;
                break;
            case 4:
                GrayLevel = GrayLevelEnum.LEVEL_4;
                break;
            case 5:
                GrayLevel = GrayLevelEnum.LEVEL_5;
                break;
            case 6:
                GrayLevel = GrayLevelEnum.LEVEL_6;
                break;
            case 7:
                GrayLevel = GrayLevelEnum.LEVEL_7;
                break;
            case 8:
                GrayLevel = GrayLevelEnum.LEVEL_8;
                break;
            case 9:
                GrayLevel = GrayLevelEnum.LEVEL_9;
                break;
            case 10:
                GrayLevel = GrayLevelEnum.LEVEL_10;
                break;
        }
        return GrayLevel;
    }


    private Bundle buildConfigBundle(JSONObject options) {
        Bundle bundle = new Bundle();
        boolean Is_Cut_Paper = true;
        // isNull is true for a missing key or a JSON null, so either one keeps the default of
        // cutting paper.
        if (!options.isNull("is_cutpaper")) {
            Is_Cut_Paper = options.optBoolean("is_cutpaper");
        }
        bundle.putBoolean("is_cutpaper", Is_Cut_Paper);


        GrayLevelEnum prnGrayEnum = GrayLevelEnum.LEVEL_3; // default gray level
        // Same default rule: without prnGray the level stays LEVEL_3.
        if (!options.isNull("prnGray")) {
            int prnGray = options.optInt("prnGray");
            prnGrayEnum = toGrayLevel(prnGray);
        }
        String GRAY_LEVEL = "setGray level:";
        String logMsg = GRAY_LEVEL + prnGrayEnum;
        Log.e("PrinterDev", logMsg);
        bundle.putInt("graylevel", prnGrayEnum.toInt());

        // Set to true on every call; no option changes it.
        bundle.putBoolean("reverse", true);

        return bundle;
    }

    private void renderHtml(JSONObject operationObj, JsCallbackContext callbackContext) throws JSONException{
        String htmlString;
        // -1 is passed on to getBitmap when no usable width is given.
        int width = -1;
        try {
            // htmlString is required; its JSONException goes to HtmlRenderTask, which sets 1000
            // and wakes the worker.
            htmlString = operationObj.getString("htmlString");
        } catch (JSONException e) {
            throw e;
        }
        // ignore width parameter error
        try {
            // width is optional; a missing or non-integer value keeps -1.
            width = operationObj.getInt("width");
        } catch (JSONException e) {
        }

        // no need to save reference of printTemplate
        PrinterTemplate printTemplate = TemplateFactory.createTemplate(TemplateFactory.TemplateClass.JS, callbackContext.getActivity());
        try {
            // The bitmap is delivered through this listener, and errorCode is set before notify so
            // the woken worker reads the final value.
            printTemplate.getBitmap(htmlString, null, width, -1, new OnBitmapListener() {
                @Override
                public void onGetBitmap(Bitmap bitmap) {
                    try {
                        // set bitmap
                        printerManager.setBitmap(bitmap);
                    } catch (SdkException e) {
                        Log.e("PrinterDev", "setBitmap failed: sdk exception");
                        errorCode = 1001;
                    } catch (CallServiceException e) {
                        Log.e("PrinterDev", "setBitmap failed: call service exception");
                        errorCode = 1002;
                    }

                    synchronized(lock) {
                        lock.notify();
                    }
                }
            });
        } catch (SdkException e) {
            Log.e("PrinterDev", "getBitmap failed: sdk exception");
            // No bitmap will arrive after this exception, so the worker has to be woken here or it
            // would stay blocked in wait.
            errorCode = 1001;

            // unblock execute() thread
            synchronized(lock) {
                lock.notify();
            }
        }
    }

    private void applyConfig(JSONObject options) {
        try {
            Bundle configBundle = buildConfigBundle(options);
            if (configBundle != null && !configBundle.isEmpty()) {
                printerManager.setConfig(configBundle);
            } else {
                Log.e("PrinterDev", "setConfig bundle is null");
            }
        } catch (SdkException e) {
            errorCode = 1001;
            return;
        } catch (CallServiceException e) {
            errorCode = 1002;
            return;
        }
    }

    public void execute(JSONArray operations, JsCallbackContext callbackContext) {
        // Each call runs its batch on a new thread, so the caller returns at once and the outcome
        // comes only through the callback.
        Thread thread = ShadowThread.setThreadName(new ShadowThread(new PrintOperationTask(operations, callbackContext), "\u200bcom.ums.upos.sdk.plugin.Printer"), "\u200bcom.ums.upos.sdk.plugin.Printer");
        thread.start();
    }

    /**
     * get printer status,must called after printer open
     */
    public int getStatus() throws SdkException, CallServiceException {
        return printerManager.getStatus();
    }

    public int open(String nothing) throws SdkException, CallServiceException {
        // Replaces any earlier PrinterManager with a new one; an init failure propagates so the
        // caller can drop the instance.
        printerManager = new PrinterManager();
        printerManager.initPrinter();
        return 0;
    }

    public void close() {
        // no-op
    }
}
