/*
 * Dispatches the JavaScript printer actions open, close, execute and getPrinterInfo to Printer
 * instances held by the base entry. open creates and opens a Printer and returns its instance id
 * as data; the other actions look that instance up by the id passed to exec. Each method reports
 * failure as a result code and message: 2 bad param, 4 SdkException, 5 CallServiceException, 6
 * creation failure, 7 unknown instance, 8 unsupported action and 1 JSON error.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrinterEntry extends HermesPluginEntry {

    public PrinterEntry() {
        super("787fa8e7acfd4a3c9cb8cbcbfd6ffe1d", "printer", "0.1.0");
        // Registers Printer under "default"; openPrinter casts the created instance to Printer, so
        // this class name must name a Printer.
        addSubPlugin("default", "com.dorsaza.upos.sdk.plugin.Printer");
    }

    /**
     * open printer
     */
    private HermesPluginResult openPrinter(JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();

        String param;
        try {
            // args[0] is passed to Printer.open; a missing entry returns code 2 before any
            // instance is created.
            param = args.getString(0);
        } catch(JSONException e) {
            Log.e("PrinterEntry", "open failed: bad param");

            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        // no permission check
        Printer printerInstance = (Printer) createPluginInstance();
        if (printerInstance == null) {
            Log.e("PrinterEntry", "create instance failed");

            result.setCode(6);
            result.setMessage("Create instance failed");
            return result;
        }

        int instanceId;
        // Read before open so that a failed open can remove the instance by its id.
        instanceId = printerInstance.getInstanceId();
        try {
            printerInstance.open(param);
        } catch (SdkException e) {
            Log.e("PrinterEntry", "init printer failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");

            // Drops the half-opened instance so a failed open leaves nothing registered.
            removePluginInstance(Integer.toString(instanceId));
            return result;
        } catch (CallServiceException e) {
            Log.e("PrinterEntry", "init printer failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");

            removePluginInstance(Integer.toString(instanceId));
            return result;
        }

        result.setCode(0);
        result.setMessage("Success");
        // The id as a string is what later close, execute and getPrinterInfo calls must pass as
        // instanceId.
        result.setData(Integer.toString(instanceId));

        return result;
    }

    /**
     * close printer
     */
    private HermesPluginResult closePrinter(String instanceId, JSONArray args){
        HermesPluginResult result = new HermesPluginResult();
        Printer printerInstance = (Printer)getPlugin(instanceId);

        if (printerInstance != null){
            printerInstance.close();
        }

        // Removal and the success result happen even when no instance matches, so closing twice is
        // not an error.
        removePluginInstance(instanceId);
        result.setMessage("Success");
        result.setCode(0);

        return result;
    }

    /**
     * get printer info
     */
    private HermesPluginResult queryPrinterInfo(String instanceId, JSONArray args, JsCallbackContext callbackContext){
        HermesPluginResult result = new HermesPluginResult();
        int retCode;
        Printer printerInstance = (Printer)getPlugin(instanceId);
        if (printerInstance == null) {
            Log.e("PrinterEntry", "getPrinterInfo failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try {
            retCode = printerInstance.getStatus();
            JSONObject printerInfo = new JSONObject();
            // The data is {"status": value from getStatus}.
            printerInfo.put("status", retCode);
            result.setData(printerInfo);
        } catch (SdkException e) {
            Log.e("PrinterEntry", "getPrinterInfo failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
            return result;
        } catch (CallServiceException e) {
            Log.e("PrinterEntry", "getPrinterInfo failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        } catch (JSONException e){
            result.setCode(1);
            result.setMessage("Json exception");
            return result;
        }

        return result;
    }

    /**
     * execute operations
     */
    private HermesPluginResult execute(String instanceId, JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        String callbackId;
        JSONArray operationObj;

        try {
            // Expected args are [callbackId, array of operation objects in the form
            // PrintOperationTask reads].
            callbackId = args.getString(0);
            operationObj = args.getJSONArray(1);
        } catch(JSONException e) {
            Log.e("PrinterEntry", "execute failed: bad param");

            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        // Set before the instance lookup so the not-found error can also reach the script as a
        // callback.
        callbackContext.setCallbackId(callbackId);
        Printer printerInstance = (Printer)getPlugin(instanceId);
        if (printerInstance == null) {
            Log.e("PrinterEntry", "execute failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");
            sendErrorCallback(callbackContext, 7, "Instance not found");
            return result;
        }

        // Returns as soon as the worker thread starts; code 0 means the batch was accepted, and
        // the print outcome arrives later through the callback.
        printerInstance.execute(operationObj, callbackContext);
        result.setCode(0);
        result.setMessage("Success");
        return result;
    }

    @Override
    public HermesPluginResult exec(String instanceId, String action, JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = null;

        if (action.equals("open")) {
            result = openPrinter(args, callbackContext);
        } else if (action.equals("close")) {
            result = closePrinter(instanceId, args);
        } else if (action.equals("execute")) {
            result = execute(instanceId, args, callbackContext);
        } else if (action.equals("getPrinterInfo")) {
            result = queryPrinterInfo(instanceId, args, callbackContext);
        } else {
            // An unknown action gets code 8 rather than a null result.
            result = new HermesPluginResult();
            result.setCode(8);
            result.setMessage("Command not support");
        }

        return result;
    }
}
