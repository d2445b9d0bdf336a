package com.mivaro.newpos.entity;

/**
 * 关闭输入会员卡界面
 */
public class CloseInputMember {
}
