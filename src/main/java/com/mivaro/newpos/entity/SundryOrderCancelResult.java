package com.mivaro.newpos.entity;

/**
 * 交易作废
 */

public class SundryOrderCancelResult {
}
