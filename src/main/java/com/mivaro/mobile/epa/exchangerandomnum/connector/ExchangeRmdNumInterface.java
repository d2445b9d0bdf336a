package com.mivaro.mobile.epa.exchangerandomnum.connector;

/**
 * 当前登录账户
 */
public interface ExchangeRmdNumInterface {
    String getAccountNo();
}
