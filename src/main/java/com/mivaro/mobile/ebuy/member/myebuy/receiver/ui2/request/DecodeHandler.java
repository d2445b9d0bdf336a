package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.request;
// SKELETON (member helper, to be written)

public class DecodeHandler {
}
