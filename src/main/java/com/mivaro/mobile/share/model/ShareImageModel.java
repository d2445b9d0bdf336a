package com.mivaro.mobile.share.model;

public class ShareImageModel {
}
