package com.mivaro.mobile.paysdk.pay.qpayfirst.model;

public class BannerInfo {
}
