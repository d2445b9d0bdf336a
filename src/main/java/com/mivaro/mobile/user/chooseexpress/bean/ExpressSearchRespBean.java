package com.mivaro.mobile.user.chooseexpress.bean;
// SKELETON (member helper, to be written)

public class ExpressSearchRespBean {
}
