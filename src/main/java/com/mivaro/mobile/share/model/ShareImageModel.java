package com.mivaro.mobile.share.model;
// SKELETON (member helper, to be written)

public class ShareImageModel {
}
