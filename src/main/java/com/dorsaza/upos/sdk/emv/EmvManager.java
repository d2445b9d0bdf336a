/*
 * Gives the app one entry point to the terminal's EMV kernel. Each public method first requires
 * MainAction to hold an action in LOGINED status. It then checks its own arguments, builds the
 * matching Action and calls execute, and where there is a result it returns getRet cast to the
 * expected type. emvProcess, getEcBalance and getEmvCardLog wrap the caller's listener, hand this
 * manager to their action and then set mStatus to START. The on...Response methods are accepted
 * only while mStatus is START. Every failed check is logged under the tag EmvManager and raised as
 * SdkException.
 */
package com.dorsaza.upos.sdk.emv;

import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.emv.ClearLogAction;
import com.dorsaza.upos.sdk.action.emv.EmvProcessAction;
import com.dorsaza.upos.sdk.action.emv.GetAidParamsAction;
import com.dorsaza.upos.sdk.action.emv.GetCAPKsAction;
import com.dorsaza.upos.sdk.action.emv.GetEcBalanceAction;
import com.dorsaza.upos.sdk.action.emv.GetEmvCardLogAction;
import com.dorsaza.upos.sdk.action.emv.GetTlvAction;
import com.dorsaza.upos.sdk.action.emv.InitTermCfgAction;
import com.dorsaza.upos.sdk.action.emv.OnConfirmCardNoResponseAction;
import com.dorsaza.upos.sdk.action.emv.OnSelAppResponseAction;
import com.dorsaza.upos.sdk.action.emv.OnSetAIDParameterResponseAction;
import com.dorsaza.upos.sdk.action.emv.OnSetCAPubkeyResponseAction;
import com.dorsaza.upos.sdk.action.emv.OnSetCertVerifyResponseAction;
import com.dorsaza.upos.sdk.action.emv.OnSetOnlineProcResponseAction;
import com.dorsaza.upos.sdk.action.emv.OnSetTRiskManageResponseAction;
import com.dorsaza.upos.sdk.action.emv.SetAidParamsAction;
import com.dorsaza.upos.sdk.action.emv.SetCAPKsAction;
import com.dorsaza.upos.sdk.action.emv.SetTlvAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.utils.common.StringUtils;

import java.util.List;

public class EmvManager implements SDKInterface {
	/**
	 * Two-state marker read by the on...Response methods to decide whether a listener-driven flow
	 * has been started.
	 */
	public enum EmvStatus {
		START,
		END,
	}
	
	/**
	 * Starts at END, so any response method called before emvProcess, getEcBalance or
	 * getEmvCardLog throws SdkException. Nothing in this class sets it back to END. It is public,
	 * and the flow actions receive this manager.
	 */
	public EmvStatus mStatus = EmvStatus.END;
	
	public EmvManager() {

	}

	/**
	 * Asks the service for the stored AID parameter list by running GetAidParamsAction and reading
	 * its result.
	 */
	public List<EmvAidParaEntity> getAidParams() throws SdkException, CallServiceException {
		// Rejects the call when there is no main action or its status is not LOGINED. The second
		// log line runs only when an action exists, so a null action is never dereferenced there.
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager getAidParams");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		
		GetAidParamsAction action = new GetAidParamsAction();
		action.execute(null);
		
		// The cast checks only that the result is a List (a null result passes). Element types are
		// not checked until elements are read.
		return (List<EmvAidParaEntity>) action.getRet();
	}
	
	/**
	 * Sends the whole AID parameter list in one action and returns the integer the action reports.
	 * A null list is refused before any action is built.
	 */
	public int setAidParams(List<EmvAidParaEntity> aidParams) 
						throws CallServiceException, SdkException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager setAidParams");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (null == aidParams) {
			Log.e("EmvManager", "set aid params failed with null config params");
			throw new SdkException();
		}
		
		SetAidParamsAction action = new SetAidParamsAction(aidParams);
		action.execute(null);
		
		// The result is unboxed from Integer, so a null result would throw NullPointerException
		// here rather than SdkException.
		return (Integer)action.getRet();
	}
	
	/**
	 * Same pattern as getAidParams, but for the CA public key list.
	 */
	public List<EmvCapkEntity> getCAPKs() throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager getCAPKs");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		
		GetCAPKsAction action = new GetCAPKsAction();
		action.execute(null);
		
		return (List<EmvCapkEntity>) action.getRet();
	}
	
	/**
	 * Same checks as setAidParams: logged-in main action and a non-null list. The integer result
	 * comes from SetCAPKsAction.
	 */
	public int setCAPKs(List<EmvCapkEntity> capks) throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager setCAPKs");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (null == capks) {
			Log.e("EmvManager", "set aid params failed with null config params");
			throw new SdkException();
		}
		
		SetCAPKsAction action = new SetCAPKsAction(capks);
		action.execute(null);
		
		return (Integer)action.getRet();
	}
	
	/**
	 * Starts the card flow. The caller's listener is wrapped before it reaches EmvProcessAction,
	 * which also receives this manager.
	 */
	public void emvProcess(EmvTransDataEntity emvTransData, OnEmvProcListener listener) 
							throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager emvProcess");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		
		// Channel type, process type and listener are all required. A pinpad type is required only
		// when a supported PIN length is given, so both may be null together.
		if (null == emvTransData || null == emvTransData.getChannelType() 
				|| null == emvTransData.getProcType()
				|| null == listener
				|| (null != emvTransData.getSupportPinLen()
						&& null == emvTransData.getPinpadType())) {
			Log.e("EmvManager", "failed to emv process, entity is " + emvTransData 
													+ ", listener is " + listener);
			throw new SdkException();
		}		
		OnEmvProcListenerWrapper wrapper = new OnEmvProcListenerWrapper(listener);
		
		Action action = new EmvProcessAction(emvTransData, wrapper, this);
		action.execute(null);
		
		// Set only after execute returns. If execute throws, the status stays as it was and later
		// response calls are still refused.
		mStatus = EmvStatus.START;
	}
	
	/**
	 * Passes the app's accept or reject of the card number into the running flow. It needs both a
	 * logged-in main action and mStatus START.
	 */
	public void onConfirmCardNoResponse(boolean isConfirm) throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager onConfirmCardNoResponse");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		
		// Response calls are only meaningful inside a started flow, so they are refused while the
		// status is END.
		if (mStatus != EmvStatus.START) {
			Log.e("EmvManager", "status is wrong when call onConfirmCardNoResponse");
			throw new SdkException();
		}
		
		Action action = new OnConfirmCardNoResponseAction(isConfirm);
		action.execute(null);
	}
	
	/**
	 * Passes the chosen application index on as given; no range check is made here.
	 */
	public void onSelAppResponse(int appIndex) throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager onSelAppResponse");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		
		if (mStatus != EmvStatus.START) {
			Log.e("EmvManager", "status is wrong when call onSelAppResponse");
			throw new SdkException();
		}
		
		Action action = new OnSelAppResponseAction(appIndex);
		action.execute(null);
	}
	
	/**
	 * The AID parameter answer is not null-checked here, unlike the online and risk responses.
	 */
	public void onSetAIDParameterResponse(EmvAidParaEntity emvAidParam) throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager onSetAIDParameterResponse");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		
		if (mStatus != EmvStatus.START) {
			Log.e("EmvManager", "status is wrong when call onSetAIDParameterResponse");
			throw new SdkException();
		}
		
		Action action = new OnSetAIDParameterResponseAction(emvAidParam);
		action.execute(null);
	}
	
	public void onSetCAPubkeyResponse(EmvCapkEntity emvCAPubkey) throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager onSetCAPubkeyResponse");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		
		if (mStatus != EmvStatus.START) {
			Log.e("EmvManager", "status is wrong when call onSetCAPubkeyResponse");
			throw new SdkException();
		}
		
		Action action = new OnSetCAPubkeyResponseAction(emvCAPubkey);
		action.execute(null);
	}	
	
	/**
	 * Reports the app's certificate check result back to the flow, under the same login and START
	 * checks.
	 */
	public void onSetCertVerifyResponse(boolean isVerifyOk) throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager onSetCertVerifyResponses");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		
		if (mStatus != EmvStatus.START) {
			Log.e("EmvManager", "status is wrong when call onSetCertVerifyResponse");
			throw new SdkException();
		}
		
		Action action = new OnSetCertVerifyResponseAction(isVerifyOk);
		action.execute(null);
	}
	
	/**
	 * Returns the host's online answer to the flow. The result code is passed unchecked, but the
	 * entity and its rejection code must be non-null. Auth code and field 55 bytes may be null.
	 */
	public void onSetOnlineProcResponse(int result, EmvOnlineResultEntity onlineResultEntity) 
										throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager onSetOnlineProcResponse");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		
		if (mStatus != EmvStatus.START) {
			Log.e("EmvManager", "status is wrong when call onSetCertVerifyResponse");
			throw new SdkException();
		}
		
		if (null == onlineResultEntity || null == onlineResultEntity.getRejCode()) {
			Log.e("EmvManager", "onSetOnlineProcResponse with error params"
										+ ", entity is " + onlineResultEntity);
			throw new SdkException();
		}
		
		Action action = new OnSetOnlineProcResponseAction(result, onlineResultEntity);
		action.execute(null);
	}
	
	/**
	 * Answers the risk-management step with a blacklist type and an amount string.
	 */
	public void onSetTRiskManageResponse(BlackListEnum blackListType, String amount) 
									throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager onSetTRiskManageResponse");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		
		if (mStatus != EmvStatus.START) {
			Log.e("EmvManager", "status is wrong when call onSetTRiskManageResponse");
			throw new SdkException();
		}
		
		// The amount must be non-null, at most 12 characters long and accepted by
		// StringUtils.isDecStr. For example, "000000001000" (12 chars) passes the length test,
		// while "1234567890123" (13 chars) is rejected before isDecStr runs.
		if (null == blackListType 
				|| null == amount || amount.length() > 12 || !StringUtils.isDecStr(amount)) {
			Log.e("EmvManager", "onSetTRiskManageResponse with error params"
									+ ", ble is " + blackListType + ", amt is " + amount);
			throw new SdkException();
		}
		
		Action action = new OnSetTRiskManageResponseAction(blackListType, amount);
		action.execute(null);
	}
		
	/**
	 * Sends a whole terminal configuration and returns the action's integer result. A null config
	 * is refused.
	 */
	public int initTermCfg(EmvTermCfgEntity config) throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager termCfgInit");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (null == config) {
			Log.e("EmvManager", "init termial config failed with null config params");
			throw new SdkException();
		}
		
		Action action = new InitTermCfgAction(config);
		action.execute(null);
		
		return (Integer)action.getRet();
	}
	
	/**
	 * Both tag and value must be non-null. Their lengths are not checked here, and the arrays are
	 * passed to SetTlvAction as given.
	 */
	public int setTlv(byte[] tag, byte[] value) throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager setTlv");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (null == value || null == tag) {
			Log.e("EmvManager", "failed to set tlv, value is " + value + ", tag is " + tag);
			throw new SdkException();
		}
		
		Action action = new SetTlvAction(tag, value);
		action.execute(null);
		
		return (Integer)action.getRet();
	}
	
	/**
	 * Reads the bytes stored for a tag from the chosen data source. Tag and source must both be
	 * non-null.
	 */
	public byte[] getTlv(byte[] tag, EmvDataSourceEnum dataSrc) throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager getTlv");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (null == dataSrc || null == tag) {
			Log.e("EmvManager", "failed to get tlv, source is " + dataSrc + ", tag is " + tag);
			throw new SdkException();
		}
		
		Action action = new GetTlvAction(tag, dataSrc);
		action.execute(null);
		
		return (byte[]) action.getRet();
	}

	/**
	 * Starts a balance read on the given channel. The listener is wrapped, and the status becomes
	 * START after execute, so response calls are then accepted.
	 */
	public void getEcBalance(OnGetEcBalanceListener listener, EmvChannelTypeEnum channelType) 
						throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager getEcBalance");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		
		if (null == listener || null == channelType) {
			Log.e("EmvManager", "failed to get ec balance, listener is " + listener 
														+ ", channelType is " + channelType);
			throw new SdkException();
		}
		OnGetEcBalanceListenerWrapper wrapper = new OnGetEcBalanceListenerWrapper(listener);
		GetEcBalanceAction action = new GetEcBalanceAction(wrapper, channelType, this);
		action.execute(null);
		
		mStatus = EmvStatus.START;
	}
	
	/**
	 * Takes no arguments beyond the login check and returns the integer reported by
	 * ClearLogAction.
	 */
	public int clearLog() throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager clearLog");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		ClearLogAction action = new ClearLogAction();
		action.execute(null);
		
		return (Integer)action.getRet();
	}
	
	/**
	 * Like getEcBalance, this starts a listener-driven read and then sets the status to START.
	 * Both the channel type and the listener are required, although the log message names only the
	 * channel type.
	 */
	public void getEmvCardLog(EmvChannelTypeEnum channelType, OnGetEmvCardLogListener listener) 
							throws SdkException, CallServiceException {
		if (null == MainAction.getAction()
				|| (null != MainAction.getAction() && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("EmvManager", "main action is " + MainAction.getAction() + " in EmvManager getEmvCardLog");
			if (null != MainAction.getAction()) {
				Log.e("EmvManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		
		if (null == channelType || null == listener) {
			Log.e("EmvManager", "channel type can not be null in getEmvCardLog");
			throw new SdkException();
		}
		OnGetEmvCardLogListenerWrapper wrapper = new OnGetEmvCardLogListenerWrapper(listener);
		GetEmvCardLogAction action = new GetEmvCardLogAction(channelType, wrapper, this);
		action.execute(null);
		
		mStatus = EmvStatus.START;
	}
}
