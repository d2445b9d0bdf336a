package com.mivaro.mobile.user.personcenter.bean;

public class ChildInfoResp {
}
