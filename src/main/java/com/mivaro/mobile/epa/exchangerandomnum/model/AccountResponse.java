package com.mivaro.mobile.epa.exchangerandomnum.model;

public class AccountResponse {
}
