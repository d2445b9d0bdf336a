/*
 * Routes scanner setup, start and stop either to an in-process camera scanner or to service
 * actions. The choice is made on each initScanner call from the useFrontCcd flag in the
 * configuration, and later calls read it from a volatile field. Every public operation first
 * requires a MainAction that exists and has status LOGINED, and throws SdkException otherwise. On
 * the camera path, initScanner must run before startScan, because it creates the InnerScanner.
 * Listeners are wrapped so that results reach the caller on the main thread.
 */
package com.dorsaza.upos.sdk.scanner;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.scanner.InitScannerAction;
import com.dorsaza.upos.sdk.action.scanner.StartScanAction;
import com.dorsaza.upos.sdk.action.scanner.StopScanAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.scanner.innerscanner.InnerScanner;

public class ScannerManager implements SDKInterface {
    public static final String TAG = "ScannerManager";
    /**
     * Set by initContext and handed to InnerScanner on each camera-path initScanner; initContext
     * must come first, since the scanner asks this context for its application context.
     */
    private Context context;

    /**
     * Created lazily on the first camera-path init and kept afterwards, so later inits reuse it
     * and the service-path stop can still find a camera scan it started.
     */
    private InnerScanner innerScanner = null;
    private volatile boolean useInnerScanner;

    public void initContext(Context context) {
        this.context = context;
    }

    public void initScanner(Bundle configuration) throws SdkException, CallServiceException {
        // Fails fast with SdkException unless the main action exists and is LOGINED; the log lines
        // record which of the two conditions failed.
        if (MainAction.getAction() == null
                || (MainAction.getAction() != null && MainAction.getAction()
                .getStatus() != MainAction.ServiceStatus.LOGINED)) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in ScannerManager initScanner");
            if (MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        useInnerScanner = false;
        // A missing key counts as true, so a configuration without it selects the service path;
        // only an explicit false selects the camera scanner.
        boolean useFrontCcd = configuration.getBoolean("useFrontCcd", true);
        useInnerScanner = !useFrontCcd;
        if (useInnerScanner) {
            if (innerScanner == null) {
                innerScanner = new InnerScanner();
            }
            innerScanner.initScannerContext(context);
            innerScanner.initScannerParam(configuration);
        } else {
            new InitScannerAction(configuration).execute(null);
        }
    }

    public void startScan(int timeout, OnScanListener onScanListener) throws SdkException,
            CallServiceException {
        if (MainAction.getAction() == null
                || (MainAction.getAction() != null && MainAction.getAction()
                .getStatus() != MainAction.ServiceStatus.LOGINED)) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in ScannerManager startScan");
            if (MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        if (onScanListener == null) {
            throw new SdkException();
        }
        OnScanListenerWrapper listenerWrapper = new OnScanListenerWrapper(onScanListener);
        if (useInnerScanner) {
            if (innerScanner == null) {
                Log.e(TAG, "innerScanner is null");
                throw new SdkException();
            }
            // startScanner returns false while a scan is already running, so a second start
            // without a stop throws here.
            if (!innerScanner.startScanner(timeout, listenerWrapper)) {
                Log.e(TAG, "innerScanner start failed");
                throw new SdkException();
            }
        } else {
            new StartScanAction(timeout, listenerWrapper).execute(null);
        }
    }

    public void stopScan() throws SdkException, CallServiceException {
        if (MainAction.getAction() == null
                || (MainAction.getAction() != null && MainAction.getAction()
                .getStatus() != MainAction.ServiceStatus.LOGINED)) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in ScannerManager stopScan");
            if (MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        // The stop path follows the current flag. On the service path, a camera scan started
        // before a re-init that switched paths is also stopped.
        if (useInnerScanner) {
            if (innerScanner == null) {
                Log.e(TAG, "innerScanner is null");
                throw new SdkException();
            }
            // A stop when nothing is scanning still posts a release, which skips fields that are
            // already null.
            innerScanner.stopScanner();
        } else {
            if (innerScanner != null && innerScanner.isScanning()) {
                innerScanner.stopScanner();
            }
            new StopScanAction().execute(null);
        }
    }
}
