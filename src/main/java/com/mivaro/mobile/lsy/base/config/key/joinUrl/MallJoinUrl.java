package com.mivaro.mobile.lsy.base.config.key.joinUrl;

public class MallJoinUrl implements JoinUrlInterface {
}
