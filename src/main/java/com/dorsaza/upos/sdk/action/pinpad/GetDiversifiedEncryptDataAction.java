/*
 * Asks the pin pad service to encrypt data under the master key at keyIndex, using the given
 * diversifier, and keeps the service's answer in mRet for the Action base class. If data or the
 * diversifier is null, or the index is -1, execute logs an error and returns without calling the
 * service, so mRet is left as it was.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class GetDiversifiedEncryptDataAction extends Action{

    /**
     * An index of -1 from the caller counts as invalid, and execute stops before any service call.
     */
    private int keyIndex = -1;
    private String data = null;
    private String diversifier = null;

    /**
     * 加密keyIndex对应的主密钥
     * @param keyIndex 主密钥索引
     * @param data 需要加密的数据
     * @param diversifier 分散因子
     */
    public GetDiversifiedEncryptDataAction(int keyIndex, String data, String diversifier) {
        super();
        this.data = data;
        this.diversifier = diversifier;
        this.keyIndex = keyIndex;
    }

    @Override
    public void execute(String appID) throws CallServiceException
    {
        try
        {
            if(null == data || null == diversifier || -1 == keyIndex) {
                Log.e("GetDiversifiedEncryptDataAction", "GetDiversifiedEncryptDataAction,parameter is error");
                return;
            }
            mRet = MainAction.getAction().getService().getPinPad().getDiversifiedEncryptData(keyIndex, data, diversifier);
        }
        catch (RemoteException e)
        {
            Log.e("GetDiversifiedEncryptDataAction", "GetDiversifiedEncryptDataAction with remote exception", e);
            // The RemoteException is only logged, and the caller sees a CallServiceException.
            throw new CallServiceException();
        }
    }

}
