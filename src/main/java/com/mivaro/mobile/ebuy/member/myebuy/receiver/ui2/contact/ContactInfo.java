package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.contact;
// SKELETON (member helper, to be written)

public class ContactInfo {
}
