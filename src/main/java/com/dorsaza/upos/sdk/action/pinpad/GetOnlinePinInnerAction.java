/*
 * Online PIN action that routes service callbacks through OnPinPadInputListenerInnerImpl, which
 * wraps the caller's listener, while GetOnlinePinBaseAction.execute makes every device call.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import com.dorsaza.upos.sdk.pinpad.OnInputPinListener;
import com.dorsaza.upos.sdk.pinpad.PinEntity;
import com.dorsaza.upos.sdk.pinpad.WorkKeyEntity;

public class GetOnlinePinInnerAction extends GetOnlinePinBaseAction
{
    public GetOnlinePinInnerAction(WorkKeyEntity workKeyEntity, PinEntity pinEntity, OnInputPinListener inputPinListener) {
        super(workKeyEntity, pinEntity, inputPinListener);
        mInnerListener = new OnPinPadInputListenerInnerImpl(inputPinListener);
    }
}
