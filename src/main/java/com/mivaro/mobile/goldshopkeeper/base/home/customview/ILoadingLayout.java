package com.mivaro.mobile.goldshopkeeper.base.home.customview;

public interface ILoadingLayout {

	/**
	 * States of a pull-to-refresh loading layout. LOADING is deprecated in favour of RESET, and
	 * NO_MORE_DATA marks that nothing further can be loaded.
	 */
	public static enum State {

		/**
		 * None
		 */
		NONE,

		/**
		 * When the UI is in a state which means that to restore original state.
		 */
		RESET,

		/**
		 * When the UI is in the state which means that user still can pull to
		 * refresh.
		 */
		PULL_TO_REFRESH,

		/**
		 * When the UI is in a state which means that the UI is releasing, and
		 * after released, it will go into refresh state.
		 */
		RELEASE_TO_REFRESH,

		/**
		 * When the UI is in a state which means that the UI is Refreshing.
		 */
		REFRESHING,

		/**
		 * When the UI is in the state which means that the refresh event has
		 * been completed. The difference between Reset is that this state means
		 * the refresh is completed, finished. But Reset is the final state,
		 * Reset is used to restore the UI to original state. This state is for
		 * giving a successful or failed tip and then changs to reset state.
		 * 
		 * @deprecated Using Reset to instead.
		 */
		@Deprecated
		LOADING,

		/**
		 * No more data
		 */
		NO_MORE_DATA
	}
}
