package com.mivaro.mobile.user.homepage.bean;

public class GetIsContinueResp {
}
