package com.mivaro.mobile.user.receiveaddr.model;

public class ReceiveAddressStoreModel {
}
