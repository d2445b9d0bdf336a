package com.mivaro.mobile.user.accoutsecurity.bean;

public class CommitStoreCategoryCodeListBean {
}
