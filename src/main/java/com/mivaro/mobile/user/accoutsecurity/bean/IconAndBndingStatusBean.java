package com.mivaro.mobile.user.accoutsecurity.bean;
// SKELETON (member helper, to be written)

public class IconAndBndingStatusBean {
}
