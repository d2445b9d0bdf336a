package com.dorsaza.upos.sdk.action.emv;

import android.os.RemoteException;
import android.util.Log;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.emv.EmvCapkEntity;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.emv.EmvCapk;
import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the kernel's CA public key list; the service's return code is the result.
 */
public class SetCAPKsAction extends Action {
    private List<EmvCapkEntity> capks;


    public SetCAPKsAction(List<EmvCapkEntity> capks) {
        this.capks = capks;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            List<EmvCapk> capkList = new ArrayList<EmvCapk>();
            for (EmvCapkEntity entity : capks) {
                capkList.add(toCapk(entity));
            }
            mRet = MainAction.getAction().getService().getEmvHandler().setCAPKList(capkList);
        } catch (RemoteException e) {
            Log.e("SetCAPKsAction", "setCAPKs with remote exception", e);
            throw new CallServiceException();
        }
    }

    static EmvCapk toCapk(EmvCapkEntity entity) {
        EmvCapk capk = new EmvCapk();
        capk.setRID(entity.getRID());
        capk.setCA_PKIndex(entity.getCA_PKIndex());
        capk.setCA_HashAlgoIndicator(entity.getCA_HashAlgoIndicator());
        capk.setCA_PKAlgoIndicator(entity.getCA_PKAlgoIndicator());
        capk.setLengthOfCAPKModulus(entity.getLengthOfCAPKModulus());
        capk.setCAPKModulus(entity.getCAPKModulus());
        capk.setLengthOfCAPKExponent(entity.getLengthOfCAPKExponent());
        capk.setCAPKExponent(entity.getCAPKExponent());
        capk.setChecksumHash(entity.getChecksumHash());
        capk.setCAPKExpDate(entity.getCAPKExpDate());
        return capk;
    }
}
