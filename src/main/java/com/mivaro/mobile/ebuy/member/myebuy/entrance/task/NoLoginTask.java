package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;
// SKELETON (member helper, to be written)

public class NoLoginTask {
}
