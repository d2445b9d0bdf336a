package com.mivaro.mobile.lsy.posscan.barcodelogin.bean;

// SKELETON (lsybase helper, to be written)
public class MSTBarcodeLoginResp {
}
