package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

public class DataIntegerBean {
}
