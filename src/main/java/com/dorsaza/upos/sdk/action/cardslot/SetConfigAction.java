/*
 * Applies a Bundle of settings to each card slot in the given map, handing IC and contactless
 * slots to SetIccConfigAction and the magnetic stripe to SetSwipeConfigAction. mRet ends true
 * unless some IC or RF configuration reports false.
 */
package com.dorsaza.upos.sdk.action.cardslot;

import android.os.Bundle;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.cardslot.sub.SetIccConfigAction;
import com.dorsaza.upos.sdk.action.cardslot.sub.SetSwipeConfigAction;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;

import java.util.Map;

/**
 * <p> Action for configuring card slots.
 * 
 * 
 */
public class SetConfigAction extends Action {
    private Map<CardSlotTypeEnum, Bundle> configs;

    public SetConfigAction(Map<CardSlotTypeEnum, Bundle> configs) {
        this.configs = configs;
    }

    @Override
    public void execute(String params) throws CallServiceException {
        // Only ever cleared after this, so one failing slot makes the whole result false.
        mRet = true;
        for (Map.Entry<CardSlotTypeEnum, Bundle> config : configs.entrySet()) {
            switch (config.getKey()) {
            case ICC1:
            case ICC2:
            case ICC3:
            case RF:
                Action action = new SetIccConfigAction(config.getKey(), config.getValue());
                action.execute(null);
                // Unboxing expects a Boolean in the sub-action's mRet; a null there throws
                // NullPointerException.
                if(!(Boolean)action.getRet()) {
                    mRet = false;
                }
                break;
            case SWIPE:
                // The swipe sub-action's result is not read, so it never changes mRet.
                action = new SetSwipeConfigAction( config.getValue());
                action.execute(null);
                break;
            }

        }
    }
}
