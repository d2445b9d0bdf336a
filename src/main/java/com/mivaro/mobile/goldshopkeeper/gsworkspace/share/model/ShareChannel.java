package com.mivaro.mobile.goldshopkeeper.gsworkspace.share.model;

public class ShareChannel {
}
