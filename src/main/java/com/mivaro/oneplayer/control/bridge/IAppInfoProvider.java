package com.mivaro.oneplayer.control.bridge;

import android.view.ViewGroup;
import com.mivaro.oneplayer.control.bridge.model.UserModel;
import java.util.Map;

public interface IAppInfoProvider {
    UserModel getUserModel();

    Map<String, String> getSnsStatisticsMap();

    boolean preAdEnable();

    boolean midAdEnable();

    boolean pauseAdEnable();

    ViewGroup getPauseAdParent();

    boolean disableCarrierCheck();

    boolean skipTitlesAndTrailers();

    boolean videoCanPlay();

    int getPreInvalidateReason();
}
