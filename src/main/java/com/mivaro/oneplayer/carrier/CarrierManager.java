package com.mivaro.oneplayer.carrier;

import android.content.Context;

import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.zalnera.sdk.carrieroperator.SourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * Carrier (mobile operator) check before a play. No operator free-data package is part of this
 * build, so a session never asks the user and lets the play go on as ordinary traffic.
 */
public class CarrierManager {

    public void carrierSession(Context context, int[] fts, PlayInfo playInfo, ICarrierCallBack callBack,
                               boolean isDownload, ICarrierOutPlayerControl outPlayerControl, SourceType sourceType) {
        carrierSession(context, fts, playInfo, callBack, isDownload, outPlayerControl, sourceType, false);
    }

    public void carrierSession(Context context, int[] fts, PlayInfo playInfo, ICarrierCallBack callBack,
                               boolean isDownload, ICarrierOutPlayerControl outPlayerControl, SourceType sourceType,
                               boolean fromCarrier) {
        if (outPlayerControl != null) {
            outPlayerControl.carrierComplete();
        }
    }

    /** Carrier values for the play statistics; none without an operator package. */
    public Map<String, String> getStatCarrierMap(Context context) {
        return new HashMap<>();
    }

    /** Nothing is held between sessions. */
    public void destroy(Context context) {
    }
}
