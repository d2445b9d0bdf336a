package com.mivaro.mobile.lsy.posscan.barcodelogin.model;

// SKELETON (lsybase helper, to be written)
public class MSTBarcodeLoginRepository {
}
