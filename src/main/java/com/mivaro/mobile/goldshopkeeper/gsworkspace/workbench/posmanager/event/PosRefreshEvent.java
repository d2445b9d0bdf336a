package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.event;

public class PosRefreshEvent {
}
