/*
 * Manages one PSAM card session over the remote card service, tracking a single slot and a
 * two-state status. Each public method first requires a logged-in main action and otherwise throws
 * SdkException. A caller must call init with a slot that has a card reader, then exchange any
 * number of APDUs, then quit before init can run again. Each step is wrapped in an Action whose
 * execute result is cast to the method's return type. setConfig does not depend on the card state.
 */
package com.dorsaza.upos.sdk.card.psam;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.card.psam.PsamCardInitAction;
import com.dorsaza.upos.sdk.action.card.psam.PsamExchangeAction;
import com.dorsaza.upos.sdk.action.card.psam.PsamQuitAction;
import com.dorsaza.upos.sdk.action.card.psam.SetConfigAction;
import com.dorsaza.upos.sdk.card.cpu.Apdu;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

import java.util.Map;

public class PsamCardManager implements SDKInterface {
	
	/**
	 * INITED after a successful init, QUITED at start and after quit; init demands QUITED while
	 * exchange and quit demand INITED.
	 */
	private enum PsamCardStatus {
		INITED,
		QUITED,
	}

    /**
     * 服务是否已登录
     */
    private static boolean isMainActionValid() {
        // Yields true only when a main action exists and its status is LOGINED; a missing action
        // gives false.
        return MainAction.getAction() != null && (MainAction.getAction() == null
                || MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED);
    }

    /**
     * 与卡片进行apdu通信
     * @param apdu   apdu命令
     * @return       apdu返回值
     * @throws SdkException        SDK检测错误，典型的有服务未登录、psam卡状态错误、slot号未配置卡槽、卡片已复位等情形
     * @throws CallServiceException        服务端调用失败，典型的有服务端异常或进程被杀死等情形
     */
    public synchronized int exchange(Apdu apdu) throws SdkException, CallServiceException {
        if(!isMainActionValid()) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in " + TAG + " exchange");
            if(MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
    	
    	// exchange needs INITED because it sends to the slot stored by the last successful init;
    	// before that, slotNo is still null and there is no target.
    	if(cardStatus != PsamCardStatus.INITED) {
    		Log.e(TAG, "psam card is not inited");
    		throw new SdkException();
    	}
    	
    	// The APDU goes to the stored slot, and the service's int result is returned unboxed from
    	// the action's return value.
    	Action action = new PsamExchangeAction(slotNo, apdu);
        action.execute(null);
        return (Integer)action.getRet();
    }

    /**
     * 卡初始化
     *
     * @param slot   要初始化卡片的slot号
     * @return boolean  初始化是否成功
     * @throws SdkException        SDK检测错误，典型的有服务未登录、psam卡状态错误、slot号未配置卡槽、卡片已复位等情形
     * @throws CallServiceException        服务端调用失败，典型的有服务端异常或进程被杀死等情形
     */
    public synchronized boolean init(PsamSlotNoEnum slot, byte[] atr) throws SdkException, CallServiceException {
        if(!isMainActionValid()) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in " + TAG + " init");
            if(MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
    	
    	try {
			// Asking the remote service for the slot's reader rejects a slot with no physical card
			// slot before any state check; a RemoteException from that call is logged and turned
			// into SdkException rather than CallServiceException.
			if(MainAction.getAction().getService().getIccCardReader(slot.toInt()) == null) {
				Log.e(TAG, "slot no " + slot + " with no card slot");
				throw new SdkException();
			}
		} catch (RemoteException e) {
			Log.e(TAG, "", e);
			throw new SdkException();
		}
    	
    	// A second init without a quit is refused, so only one slot is active at a time.
    	if(cardStatus != PsamCardStatus.QUITED) {
    		Log.e(TAG, "psam slot " + slotNo + " not quited");
    		throw new SdkException();
    	}
    	
    	Action action = new PsamCardInitAction(slot, atr);
    	action.execute(null);
		boolean ret = (Boolean)action.getRet();
		// State and slot are only recorded on a true result; a false result leaves the manager
		// QUITED so init can be retried.
		if(ret) {
			cardStatus = PsamCardStatus.INITED;
			slotNo = slot;
		}
        return ret;
    }

    /**
     * 卡退出
     *
     * @throws SdkException        SDK检测错误，典型的有服务未登录、psam卡状态错误、slot号未配置卡槽、卡片已复位等情形
     * @throws CallServiceException        服务端调用失败，典型的有服务端异常或进程被杀死等情形
     */
    public synchronized void quit() throws SdkException, CallServiceException {
        if(!isMainActionValid()) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in " + TAG + " quit");
            if(MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
    	
    	if(cardStatus != PsamCardStatus.INITED) {
    		Log.e(TAG, "psam card is not inited");
    		throw new SdkException();
    	}
    	
    	Action action = new PsamQuitAction(slotNo);
        action.execute(null);
    	// Set only once execute returns without throwing; if the action throws, the state stays
    	// INITED and quit can be called again.
    	cardStatus = PsamCardStatus.QUITED;
    }

	/**
	 * 设置psam全局配置
	 * @param options  各slot对应的配置项
	 * @return boolean  设置是否成功
     * @throws SdkException        SDK检测错误，典型的有服务未登录、psam卡状态错误、slot号未配置卡槽、卡片已复位等情形
     * @throws CallServiceException        服务端调用失败，典型的有服务端异常或进程被杀死等情形
	 */
    public boolean setConfig(Map<PsamSlotNoEnum, Bundle> options) throws SdkException, CallServiceException {
        // setConfig is not synchronized, so it can run alongside init, exchange or quit.
        if(!isMainActionValid()) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in setConfig");
            if(MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
    	
		// A null map is treated as nothing to configure and reports success without contacting the
		// service.
		if(options == null) {
			Log.e(TAG, "options is null");
			return true;
		} else {
			Action action = new SetConfigAction(options);
			action.execute(null);
			return (Boolean)action.getRet();
		}
    }

    private static final String TAG = "PsamCardManager";
    /**
     * Null until the first successful init; it keeps the last slot after quit.
     */
    private PsamSlotNoEnum slotNo = null;
    private PsamCardStatus cardStatus = PsamCardStatus.QUITED;
    
}
