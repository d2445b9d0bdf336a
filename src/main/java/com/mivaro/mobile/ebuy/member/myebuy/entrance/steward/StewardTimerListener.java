package com.mivaro.mobile.ebuy.member.myebuy.entrance.steward;

/**
 * Told when a countdown of the steward floor changes state; status 1 means it ran out.
 */
public interface StewardTimerListener {

    void onTimeEvent(int timeStatus);
}
