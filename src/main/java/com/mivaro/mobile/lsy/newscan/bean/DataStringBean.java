package com.mivaro.mobile.lsy.newscan.bean;

// SKELETON (lsybase helper, to be written)
public class DataStringBean {
}
