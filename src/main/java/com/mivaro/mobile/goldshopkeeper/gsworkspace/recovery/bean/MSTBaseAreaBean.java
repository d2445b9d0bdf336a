package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

public class MSTBaseAreaBean {
}
