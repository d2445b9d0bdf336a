package com.mivaro.newpos.entity;

/**
 *  切换 POS 业务
 */
public class RefreshSwitchEvent {
}
