package com.mivaro.mobile.ebuy.member.myebuy.listener;

/**
 * Told when the reservation countdown changes state; status 100 means it ran out.
 */
public interface ReservationTimeListener {

    void onTimeEvent(int timeStatus);
}
