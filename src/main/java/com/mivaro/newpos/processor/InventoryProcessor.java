/*
 * Posts an InventoryParam as JSON through InventoryRequest and delivers the result to an
 * InventoryListener on the main thread. The processor wraps itself in a DefaultJSONListener so
 * that the parse callbacks here receive the reply. The String callback parses it into
 * InventoryResult, parserJSONError reports error, and both post their call to a Handler on the
 * main Looper. The varargs sendRequest and the map callback are empty, so requests go through
 * sendRequest(InventoryParam).
 */
package com.mivaro.newpos.processor;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.InventoryParam;
import com.mivaro.newpos.entity.InventoryResult;

import java.util.Map;

public class InventoryProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private InventoryListener inventoryListener;
    private HttpListenerAdapter mListener;
    /**
     * Bound to the main Looper when the processor is created, so the posted runnables run on that
     * thread whichever thread the callbacks arrive on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public InventoryProcessor(InventoryListener inventoryListener) {
        this.inventoryListener = inventoryListener;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void sendRequest(String... strings) {

    }

    public void sendRequest(InventoryParam param) {
        InventoryRequest request = new InventoryRequest(mListener);
        request.setData(param);
        request.httpPost();
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {

    }

    @Override
    public void onParseOver(String s) {
        // Parsed on the calling thread before posting; the variable is final so that the anonymous
        // Runnable can capture it.
        final InventoryResult result = new Gson().fromJson(s, InventoryResult.class);
        // The listener is checked when the callback fires, not inside the Runnable; with a null
        // listener the parsed result is dropped.
        if (this.inventoryListener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    inventoryListener.processInventory(result);
                }
            });
        }
    }

    @Override
    public void parserJSONError(int i, String s) {
        if (this.inventoryListener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    inventoryListener.error();
                }
            });
        }
    }

    public interface InventoryListener {
        void processInventory(InventoryResult result);

        void error();
    }
}
