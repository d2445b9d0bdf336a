package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

public class ChooseModelBean {
    public static class ChildModel {
    }
    public static class ClassificationVO {
    }
}
