package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.bean;

public class ChildInfoResp {
}
