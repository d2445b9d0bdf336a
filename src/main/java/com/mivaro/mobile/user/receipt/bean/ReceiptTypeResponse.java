package com.mivaro.mobile.user.receipt.bean;

public class ReceiptTypeResponse {
}
