package com.mivaro.mobile.ebuy.member.myebuy.mybarcode.task;

public class BarCodeUpdateTask {
}
