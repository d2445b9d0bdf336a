package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.contact;

/**
 * Told which suggested receiver was tapped.
 */
public interface OnContactSelectListener {
    void onSelected(int position, ContactInfo suggestion);
}
