/*
 * Exposes pin pad operations to the plugin host, mostly by forwarding each call to a PinPadManager
 * and returning its result or letting its exceptions propagate. The manager is created only in
 * open, so every other method depends on open having run first. PIN entry is asynchronous:
 * inputOfflinePin or inputOnlinePin registers a PinInputCallback with the caller's JS context and
 * records it in pendingInputCallback. The callback then streams key counts as "keypress" events
 * and sends the final result. Only one input can be pending at a time; the slot is freed by the
 * final result, by cancelInputPin, or when starting the input throws.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Base64;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPlugin;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.pinpad.DesEntity;
import com.dorsaza.upos.sdk.pinpad.DesKeyEntity;
import com.dorsaza.upos.sdk.pinpad.InputModeEnum;
import com.dorsaza.upos.sdk.pinpad.MacEntity;
import com.dorsaza.upos.sdk.pinpad.MainKeyEntity;
import com.dorsaza.upos.sdk.pinpad.OnInputPinListener;
import com.dorsaza.upos.sdk.pinpad.PinEntity;
import com.dorsaza.upos.sdk.pinpad.PinPadManager;
import com.dorsaza.upos.sdk.pinpad.PinPadTypeEnum;
import com.dorsaza.upos.sdk.pinpad.WorkKeyEntity;
import com.dorsaza.upos.uapi.device.pinpad.KsnType;

import java.util.Map;

import org.json.JSONArray;

public class PinPad extends HermesPlugin
{
    private PinPadManager   pinPadManager;
    /**
     * The single in-flight PIN input listener, or null when none is pending. A non-null value
     * makes both input methods refuse to start a new input.
     */
    private PinInputCallback pendingInputCallback = null;

    public void close() 
    {
    }

    public int calculateMac(WorkKeyEntity workKeyEntity, MacEntity macEntity) throws SdkException, CallServiceException
    {
        return this.pinPadManager.calMac(workKeyEntity, macEntity);
    }

    public byte[] calculateWorkKey(WorkKeyEntity workKeyEntity) throws SdkException, CallServiceException
    {
        return this.pinPadManager.calcWKeyCheckValue(workKeyEntity);
    }

    /**
     * Asks the manager to stop the input. If an input was pending, its JS callback gets error 3
     * "Canceled" when the stop succeeded, or error 1 otherwise. The listener is then unregistered
     * and the slot cleared, so a later onPinResult finds no context and sends nothing.
     */
    public boolean cancelInputPin() throws SdkException, CallServiceException
    {
        boolean ret = this.pinPadManager.stopInput();

        if (this.pendingInputCallback != null)
        {
            JsCallbackContext context = getCallbackContext(this.pendingInputCallback);
            if (ret)
                sendErrorCallback(context, 3, "Canceled");
            else
                sendErrorCallback(context, 1, "cancel input failed");

            removeCallback(this.pendingInputCallback);
            this.pendingInputCallback = null;
        }

        return ret;
    }

    public void clearScreen(int color) throws SdkException, CallServiceException
    {
        this.pinPadManager.ppScrClr(color);
    }

    public int desDecryptByPlainKey(DesKeyEntity desKeyEntity, DesEntity desEntity, boolean encryption) throws SdkException, CallServiceException
    {
        return this.pinPadManager.desDecryptByPlainKey(desKeyEntity, desEntity, encryption);
    }

    public int desDecryptByTmsKey(MainKeyEntity mainKeyEntity, DesEntity desEntity) throws SdkException, CallServiceException
    {
        return this.pinPadManager.desDecryptByTmsKey(mainKeyEntity, desEntity);
    }

    public int desEncrypt(WorkKeyEntity workKeyEntity, DesEntity desEntity) throws SdkException, CallServiceException
    {
        return this.pinPadManager.desEncrypt(workKeyEntity, desEntity);
    }

    public int desEncryptByPlainKey(DesKeyEntity desKeyEntity, DesEntity desEntity, boolean decryption) throws SdkException, CallServiceException
    {
        return this.pinPadManager.desEncryptByPlainKey(desKeyEntity, desEntity, decryption);
    }

    public int desEncryptByTmsKey(MainKeyEntity mainKeyEntity, DesEntity desEntity) throws SdkException, CallServiceException
    {
        return this.pinPadManager.desEncryptByTmsKey(mainKeyEntity, desEntity);
    }

    public void display(String str, int area) throws SdkException, CallServiceException
    {
        this.pinPadManager.ppDispText(str, area);
    }

    public boolean format() throws SdkException, CallServiceException
    {
        return this.pinPadManager.format();
    }

    public String getDiversifiedDecryptData(int mkeyIdx, String diversifiedData, String dataPart) throws SdkException, CallServiceException
    {
        String ret = this.pinPadManager.getDiversifiedDecryptData(mkeyIdx, diversifiedData, dataPart);
        String message = "getDiversifiedEncryptData result:"+ret;
        return ret;
    }

    public String getDiversifiedEncryptData(int mkeyIdx, String diversifiedData, String dataPart) throws SdkException, CallServiceException
    {
        String ret = this.pinPadManager.getDiversifiedEncryptData(mkeyIdx, diversifiedData, dataPart);
        String message = "getDiversifiedEncryptData result:"+ret;
        return ret;
    }

    public Map<String, String> getKSN() throws SdkException, CallServiceException
    {
        return this.pinPadManager.getKSN();
    }

    public byte[] getRandom() throws SdkException, CallServiceException
    {
        return this.pinPadManager.getRandom();
    }

    public boolean increaseKSN(KsnType keyType) throws SdkException, CallServiceException
    {
        boolean ret = this.pinPadManager.increaseKSN(keyType);
        String message = "increaseKSN result:"+ret;
        return ret;
    }

    /**
     * Starts offline text/PIN input through getText in the given mode. The result arrives through
     * PinInputCallback, not through the return value.
     */
    public int inputOfflinePin(InputModeEnum mode, JsCallbackContext callbackContext) throws SdkException, CallServiceException
    {
        // 1 when an input is already pending, 0 once the input has started
        int ret = 1;

        if (this.pendingInputCallback == null)
        {
            this.pendingInputCallback = new PinInputCallback();
            addCallback(this.pendingInputCallback, callbackContext);
            try
            {
                this.pinPadManager.getText(this.pendingInputCallback, mode);
            }
            catch (Exception e)
            {
                // If starting the input throws, the listener is unregistered and the slot cleared
                // before rethrowing. Otherwise the slot would stay taken and every later input
                // call would return 1.
                removeCallback(this.pendingInputCallback);
                this.pendingInputCallback = null;
                throw e;
            }
            ret = 0;
        }

        return ret;
    }

    /**
     * Same pending-slot protocol as inputOfflinePin, but it starts getPin with the work key and
     * PIN parameters.
     */
    public int inputOnlinePin(WorkKeyEntity workKeyEntity, PinEntity pinEntity, JsCallbackContext callbackContext) throws SdkException, CallServiceException
    {
        // 1 when an input is already pending, 0 once the input has started
        int ret = 1;

        if (this.pendingInputCallback == null) {
            this.pendingInputCallback = new PinInputCallback();
            addCallback(this.pendingInputCallback, callbackContext);
            try {
                this.pinPadManager.getPin(workKeyEntity, pinEntity, this.pendingInputCallback);
            } catch (Exception e) {
                removeCallback(this.pendingInputCallback);
                this.pendingInputCallback = null;
                throw e;
            }
            ret = 0;
        }

        return ret;
    }

    /**
     * Builds a new PinPadManager on every call, replacing any earlier one, and initializes it for
     * the given pad type. The return value is the manager's initialization code.
     */
    public int open(PinPadTypeEnum type, JsCallbackContext callbackContext) throws SdkException, CallServiceException
    {
        this.pinPadManager = new PinPadManager();
        int ret = this.pinPadManager.initPedModule(type);
        return ret;
    }

    public int writeMKey(MainKeyEntity mainKeyEntity, boolean isOverwrite) throws SdkException, CallServiceException
    {
        return this.pinPadManager.writeMKey(mainKeyEntity, isOverwrite);
    }

    public int writePlainDesKey(DesKeyEntity desKeyEntity) throws SdkException, CallServiceException
    {
        return this.pinPadManager.writePlainDesKey(desKeyEntity);
    }

    public int writeWKey(WorkKeyEntity workKeyEntity) throws SdkException, CallServiceException
    {
        return this.pinPadManager.writeWkey(workKeyEntity);
    }

    /**
     * Overload that also passes a timeout to the manager.
     */
    public int writeMKey(MainKeyEntity mainKeyEntity, int timeout, boolean isOverwrite) throws SdkException, CallServiceException
    {
        return this.pinPadManager.writeMKey(mainKeyEntity, timeout, isOverwrite);
    }

    /**
     * Relays one PIN input session to JS. It looks up the context it was registered with, so
     * events for an input that was already canceled or finished are dropped.
     */
    class PinInputCallback implements OnInputPinListener
    {
        @Override
        public void onInputKey(byte count)
        {
            JsCallbackContext context = getCallbackContext(this);
            if (context != null)
            {
                int rid = getInstanceId();
                JSONArray jsr = new JSONArray();
                // The byte is masked to read it as unsigned, so a byte of -1 is reported as 255
                // rather than -1.
                jsr.put(count&0xFF);
                context.notifyEvent(rid, "keypress", jsr);
            }
        }

        @Override
        public void onPinResult(int retCode, byte[] data)
        {
            JsCallbackContext context = getCallbackContext(this);
            if (context != null)
            {
                // The instance id tags the event so the JS side can tell which plugin instance
                // raised it.
                int rid = getInstanceId();
                JSONArray jsr = new JSONArray();
                String message = "onPinResult: retCode="+retCode;

                // -7005 is passed to JS as a successful result as well
                if (retCode == 0 || retCode == -7005)
                {
                    jsr.put(null);
                    // On success the data is Base64-encoded; a null payload is sent as a second
                    // null element, so JS always receives two entries.
                    if (data != null)
                        jsr.put(Base64.encodeToString(data, Base64.DEFAULT));
                    else
                        jsr.put(null);
                }
                else
                {
                    // -7015 is reported to JS as a timeout
                    if (retCode == -7015)
                        jsr.put(genJsErrorResult(9, "Timeout"));
                    else
                        jsr.put(genJsErrorResult(retCode, "pin result error"));
                }

                context.sendJsCallback(jsr);
                // Unregistering and clearing the pending slot after the callback finishes the
                // session, allowing the next inputOfflinePin or inputOnlinePin to start.
                removeCallback(this);
                pendingInputCallback = null;
            }
        }
    }
}
