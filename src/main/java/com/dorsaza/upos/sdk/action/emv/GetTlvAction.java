package com.dorsaza.upos.sdk.action.emv;

import android.os.RemoteException;
import android.util.Log;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.emv.EmvDataSourceEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * Reads one tag value from the kernel or the card; the value is the result.
 */
public class GetTlvAction extends Action {
    private byte[] tag;
    private EmvDataSourceEnum dataSrc;


    public GetTlvAction(byte[] tag, EmvDataSourceEnum dataSrc) {
        this.tag = tag;
        this.dataSrc = dataSrc;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            mRet = MainAction.getAction().getService().getEmvHandler().getTlv(tag, dataSrc.toInt());
        } catch (RemoteException e) {
            Log.e("GetTlvAction", "getTlv with remote exception", e);
            throw new CallServiceException();
        }
    }
}
