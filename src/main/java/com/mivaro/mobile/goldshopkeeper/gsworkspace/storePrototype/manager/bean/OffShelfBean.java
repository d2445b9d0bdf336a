package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean;

public class OffShelfBean {
}
