package com.mivaro.mobile.ebuy.member.newlogin.common.model;

public class VerifyCodeModel {
}
