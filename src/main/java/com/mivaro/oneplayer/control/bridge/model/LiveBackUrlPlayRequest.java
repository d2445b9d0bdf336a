package com.mivaro.oneplayer.control.bridge.model;

import com.mivaro.oneplayer.commonutils.playerapi.data.LiveBackUrlBean;

/** Plays a live stream with its replay stream. */
public class LiveBackUrlPlayRequest extends BaseRequest {
    public LiveBackUrlBean liveBackUrlBean;
}
