package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.contact;

/**
 * A receiver the user entered before: name and phone.
 */
public class ContactInfo {
    private final String name;
    private final String phone;

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
