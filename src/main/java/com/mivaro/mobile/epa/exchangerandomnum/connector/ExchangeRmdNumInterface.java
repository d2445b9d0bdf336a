package com.mivaro.mobile.epa.exchangerandomnum.connector;

public interface ExchangeRmdNumInterface {
}
