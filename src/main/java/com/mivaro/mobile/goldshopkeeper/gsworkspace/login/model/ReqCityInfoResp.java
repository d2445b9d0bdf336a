package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

public class ReqCityInfoResp {
}
