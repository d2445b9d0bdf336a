package com.mivaro.mobile.user.personcenter.bean;
// SKELETON (member helper, to be written)

public class ChildInfoResp {
}
