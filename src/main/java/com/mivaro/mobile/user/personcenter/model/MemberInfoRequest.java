package com.mivaro.mobile.user.personcenter.model;

public class MemberInfoRequest {
}
