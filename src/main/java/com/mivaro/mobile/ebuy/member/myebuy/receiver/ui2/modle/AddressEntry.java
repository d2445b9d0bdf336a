package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

/**
 * One address tag (home, company, school or the user's own) and whether it is chosen.
 */
public class AddressEntry {
    public String tagName;
    public boolean selected;
}
