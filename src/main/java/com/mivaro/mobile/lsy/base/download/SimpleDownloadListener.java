package com.mivaro.mobile.lsy.base.download;

// SKELETON (lsybase helper, to be written)
public class SimpleDownloadListener {
}
