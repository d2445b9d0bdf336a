package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;

public class RecommendListTask {
}
