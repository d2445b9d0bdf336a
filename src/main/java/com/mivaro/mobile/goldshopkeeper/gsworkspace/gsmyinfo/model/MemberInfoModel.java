package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model;

public class MemberInfoModel {
    public static class DataBean {
    }
}
