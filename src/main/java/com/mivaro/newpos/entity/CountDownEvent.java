/*
 * Carries a countdown time value together with the name of its activity.
 */
package com.mivaro.newpos.entity;

public class CountDownEvent {
    public long time;
    public String activityName;
}
