package com.mivaro.mobile.market.customview;

/**
 * Interface for the Loading Views.
 * <p/>
 */
public interface ILoadingLayout {

    /**
     * Return the state of this LoadingLayout.
     */
    public State getState();

    /**
     * Sets the State for this LoadingLayout.
     */
    public void setState(State state);


    /**
     * Call when this Layout is being pulled.
     */
    public void onPull(float scaleOfLayout);

    /**
     * Content size as an int; this interface fixes no unit for it.
     */
    public int getContentSize();

    /**
     * Enum for dictating the state of this Layout.
     */
    public enum State {
        /**
         * Initial state
         */
        NONE,

        /**
         * When the UI is in a state which means that user is not interacting
         * with the Pull-to-Refresh function.
         */
        RESET,

        /**
         * When the UI is being pulled by the user, but has not been pulled far
         * enough so that it refreshes when released.
         */
        PULL_TO_REFRESH,

        /**
         * When the UI is being pulled by the user, and <strong>has</strong>
         * been pulled far enough so that it will refresh when released.
         */
        RELEASE_TO_REFRESH,

        /**
         * When the UI is currently refreshing, caused by a pull gesture.
         */
        REFRESHING,

        /**
         * Deprecated
         */
        @Deprecated
        LOADING,


        /**
         * No more data,end view appears when scrolling bottom while listview's adapter is empty
         */
        NO_MORE_DATA
    }
}
