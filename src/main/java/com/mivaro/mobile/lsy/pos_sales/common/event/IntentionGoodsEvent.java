package com.mivaro.mobile.lsy.pos_sales.common.event;

public class IntentionGoodsEvent {
}
