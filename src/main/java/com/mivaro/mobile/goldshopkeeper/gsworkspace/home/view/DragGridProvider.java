package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * Screen holding the draggable menu grid; HomeDataPresenter reports the default menu data to it.
 */
public interface DragGridProvider extends BaseView {

    void onDragStarted();

    void onDragFinished();

    void onDropCompleted();

    void onDragCancelled();

    /**
     * The menu editor keeps its grid from the intent, so a loaded result changes nothing there.
     */
    default void onDataLoaded() {
    }

    default void onDataFailed() {
    }
}
