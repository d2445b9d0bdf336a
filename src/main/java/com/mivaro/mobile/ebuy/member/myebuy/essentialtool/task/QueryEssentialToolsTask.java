package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.task;

public class QueryEssentialToolsTask {
}
