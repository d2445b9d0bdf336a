/*
 * Two constants that say whether a pan-tilt movement should begin or end.
 */
package com.hikvision.tpopensdk.ptz;

/**
 * 云台控制转动动作
 * 
 */
public enum PTZAction {
    PTZActionStart,
    PTZActionStop;
}
