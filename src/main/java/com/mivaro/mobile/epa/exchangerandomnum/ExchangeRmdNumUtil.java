package com.mivaro.mobile.epa.exchangerandomnum;

public class ExchangeRmdNumUtil {
}
