package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.dialog;
// SKELETON (member helper, to be written)

public class ClipboardAddressDialog {
}
