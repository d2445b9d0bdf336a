package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

public class GSHttpDNSSwitchResp {
}
