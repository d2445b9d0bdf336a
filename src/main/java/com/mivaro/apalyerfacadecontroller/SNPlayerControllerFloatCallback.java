package com.mivaro.apalyerfacadecontroller;

import java.util.List;
import java.util.Map;

/** Float layer events of the player controller, reported to the app. */
public interface SNPlayerControllerFloatCallback {
    void onBuryingPointInfo(String type, List<Map<String, String>> paramsList);

    void onErrorWithErrorCode(int errorCode);

    void onEvent(String eventDescription);
}
