package com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.task;

public class AssociatedInfoTask {
}
