package com.mivaro.mobile.ebuy.member.newlogin.task;

public class ThirdPartyLoginTask {
}
