package com.mivaro.mobile.user.receipt.bean;
// SKELETON (member helper, to be written)

public class ReceiptTypeResponse {
}
