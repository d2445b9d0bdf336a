package com.mivaro.mobile.share.manager;

import android.util.SparseArray;

import java.util.List;

/**
 * Builds the share card from the chosen pictures; keeps the loaded picture urls by position.
 */
public interface ICardManager {

    SparseArray<String> getLoadedUrlList();

    void setImage(List<String> list);
}
