package com.mivaro.mobile.user.receiveaddr.model;
// SKELETON (member helper, to be written)

public class ReceiveAddressStoreModel {
}
