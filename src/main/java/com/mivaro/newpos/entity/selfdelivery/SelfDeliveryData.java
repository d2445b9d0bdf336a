package com.mivaro.newpos.entity.selfdelivery;

/**
 * 封装的数据在这里不定义
 */

public class SelfDeliveryData {
}
