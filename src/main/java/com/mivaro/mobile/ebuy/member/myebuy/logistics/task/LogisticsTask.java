package com.mivaro.mobile.ebuy.member.myebuy.logistics.task;

public class LogisticsTask {
}
