package com.dorsaza.upos.sdk.card.m1;

import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.card.m1.AuthorityAction;
import com.dorsaza.upos.sdk.action.card.m1.OperateBlockAction;
import com.dorsaza.upos.sdk.action.card.m1.ReadBlockAction;
import com.dorsaza.upos.sdk.action.card.m1.WriteBlockAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

/**
 * M1 (MIFARE Classic) card access on the card found by the last card read; each call returns the service's result code.
 */
public class M1CardManager implements SDKInterface {
    private static final String TAG = "M1CardManager";

    /**
     * True only when the device service is bound and logged in.
     */
    private static boolean isMainActionValid() {
        return MainAction.getAction() != null
                && MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED;
    }

    private static void checkMainAction(String method) throws SdkException {
        if (!isMainActionValid()) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in " + method);
            throw new SdkException();
        }
    }

    private static void checkCard(String method) throws SdkException {
        checkMainAction(method);
        if (MainAction.getAction().getReader() == null) {
            Log.e(TAG, "no card has been read in " + method);
            throw new SdkException();
        }
    }

    public int authority(AuthEntity authEntity) throws SdkException, CallServiceException {
        checkCard("authority");
        if (authEntity == null || authEntity.getKeyType() == null || authEntity.getSerialNo() == null) {
            throw new SdkException();
        }
        Action action = new AuthorityAction(authEntity);
        action.execute(null);
        return (Integer) action.getRet();
    }

    public int readBlock(BlockEntity blockEntity) throws SdkException, CallServiceException {
        checkCard("readBlock");
        if (blockEntity == null) {
            throw new SdkException();
        }
        Action action = new ReadBlockAction(blockEntity);
        action.execute(null);
        return (Integer) action.getRet();
    }

    public int writeBlock(BlockEntity blockEntity) throws SdkException, CallServiceException {
        checkCard("writeBlock");
        if (blockEntity == null) {
            throw new SdkException();
        }
        Action action = new WriteBlockAction(blockEntity);
        action.execute(null);
        return (Integer) action.getRet();
    }

    public int operateBlock(OperateTypeEnum operateType, int blockNo, int value, byte[] data) throws SdkException, CallServiceException {
        checkCard("operateBlock");
        if (operateType == null) {
            throw new SdkException();
        }
        Action action = new OperateBlockAction(operateType, blockNo, value, data);
        action.execute(null);
        return (Integer) action.getRet();
    }
}
