package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.userPhone;

import com.mivaro.ormlite.field.DatabaseField;
import com.mivaro.ormlite.table.DatabaseTable;

/**
 * A receiver phone number and name (AES-encoded) entered by a user, with the time it was saved.
 */
@DatabaseTable(tableName = "member_address_user_phone")
public class AddressUserPhoneInfo {

    @DatabaseField(id = true)
    private String userPhoneNumb;

    @DatabaseField
    private String username;

    @DatabaseField
    private String tims;

    public String getUserPhoneNumb() {
        return userPhoneNumb;
    }

    public void setUserPhoneNumb(String userPhoneNumb) {
        this.userPhoneNumb = userPhoneNumb;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setTims(String tims) {
        this.tims = tims;
    }
}
