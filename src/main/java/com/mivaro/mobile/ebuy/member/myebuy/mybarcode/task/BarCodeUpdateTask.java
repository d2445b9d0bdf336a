package com.mivaro.mobile.ebuy.member.myebuy.mybarcode.task;
// SKELETON (member helper, to be written)

public class BarCodeUpdateTask {
}
