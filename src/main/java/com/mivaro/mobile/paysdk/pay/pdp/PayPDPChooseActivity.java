package com.mivaro.mobile.paysdk.pay.pdp;

public class PayPDPChooseActivity {
}
