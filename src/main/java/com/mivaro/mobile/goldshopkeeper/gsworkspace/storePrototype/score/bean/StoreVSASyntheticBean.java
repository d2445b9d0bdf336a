package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean;

public class StoreVSASyntheticBean {
}
