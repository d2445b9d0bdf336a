package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model;

public class MemberChildInfoModel {
    public static class ResultDataBean {
    }
}
