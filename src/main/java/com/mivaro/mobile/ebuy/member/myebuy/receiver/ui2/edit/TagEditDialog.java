package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit;
// SKELETON (member helper, to be written)

public class TagEditDialog {
}
