package com.mivaro.oneplayer.control.bridge;

import com.mivaro.oneplayer.control.bridge.model.SreamModel.MipStreamData;

public interface IGettingPlayUrlCallback {
    void onSuccess(MipStreamData streamData, String playUrl, String vvid);

    void onError(String vvid, int errorCode);
}
