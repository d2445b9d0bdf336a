package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean;

public class DataBoolBean {
}
