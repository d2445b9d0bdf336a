package com.mivaro.mobile.paysdk.pay.common.banner;

public class BannerPager {
}
