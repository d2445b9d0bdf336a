package com.mivaro.mobile.lsy.newscan.task;

// SKELETON (lsybase helper, to be written)
public class RequestLongConnectionTask {
}
