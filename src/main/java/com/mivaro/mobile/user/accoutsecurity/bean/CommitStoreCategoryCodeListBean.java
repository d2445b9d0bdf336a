package com.mivaro.mobile.user.accoutsecurity.bean;

/**
 * A store category of the committed update (its code), as serialized with the update.
 */
public class CommitStoreCategoryCodeListBean {
    private String categoryCode;
}
