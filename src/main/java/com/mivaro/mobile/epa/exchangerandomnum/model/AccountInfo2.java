package com.mivaro.mobile.epa.exchangerandomnum.model;

public class AccountInfo2 {
}
