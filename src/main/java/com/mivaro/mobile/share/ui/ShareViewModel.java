package com.mivaro.mobile.share.ui;

import com.mivaro.mobile.goldshopkeeper.base.share.main.ShareModel;

/**
 * A share way shown on the share sheet (title, icon, way), as ShareItemView takes it.
 */
public class ShareViewModel extends ShareModel {
}
