package com.mivaro.oneplayer.utils.sastatistic;

import java.util.UUID;

/** Gives the visit id that ties the player's statistics of one app run together. */
public class SaStatisticHelper {
    private static final SaStatisticWrapper WRAPPER = new SaStatisticWrapper();

    public static SaStatisticWrapper getSaStatisticWrapper() {
        return WRAPPER;
    }

    public static class SaStatisticWrapper {
        private final String vid = UUID.randomUUID().toString().replace("-", "");

        public String getVid() {
            return vid;
        }
    }
}
