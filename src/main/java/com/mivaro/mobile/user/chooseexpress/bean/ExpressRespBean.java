package com.mivaro.mobile.user.chooseexpress.bean;

public class ExpressRespBean {
}
