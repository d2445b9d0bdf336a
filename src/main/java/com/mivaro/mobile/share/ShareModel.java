package com.mivaro.mobile.share;

public class ShareModel {
}
