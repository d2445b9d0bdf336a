package com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin.model;

/**
 * Result of checking a third-party login ticket: either the account still has to be bound (with
 * the binding ticket), or the login ticket and whether the account is the user's own.
 */
public class ThirdPartyCheckResult {

    private final boolean own;
    private final String ticket;
    private final boolean needBind;

    public ThirdPartyCheckResult(boolean own, String ticket, boolean needBind) {
        this.own = own;
        this.ticket = ticket;
        this.needBind = needBind;
    }

    public boolean isOwn() {
        return own;
    }

    public String getTicket() {
        return ticket;
    }

    public boolean needBind() {
        return needBind;
    }
}
