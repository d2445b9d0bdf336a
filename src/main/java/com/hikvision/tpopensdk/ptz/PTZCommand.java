/*
 * Eight constants, each naming one pan, tilt, zoom or focus move.
 */
package com.hikvision.tpopensdk.ptz;

/**
 * 云台控制转动命令
 * 
 */
public enum PTZCommand {
    PTZCommandLeft, PtzCommandRight, PTZCommandUp, PTZCommandDown, PTZCommandEnlarge, PTZCommandShrink, PTZCommandNearFocus, PTZCommandFarFocus;
}
