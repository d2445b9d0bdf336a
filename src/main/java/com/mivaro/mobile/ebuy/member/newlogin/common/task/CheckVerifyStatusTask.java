package com.mivaro.mobile.ebuy.member.newlogin.common.task;

public class CheckVerifyStatusTask {
}
