package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model;

public class MSTAppSwitchResp {
}
