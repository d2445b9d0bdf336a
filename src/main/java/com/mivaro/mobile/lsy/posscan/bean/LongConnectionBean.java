package com.mivaro.mobile.lsy.posscan.bean;

// SKELETON (lsybase helper, to be written)
public class LongConnectionBean {
}
