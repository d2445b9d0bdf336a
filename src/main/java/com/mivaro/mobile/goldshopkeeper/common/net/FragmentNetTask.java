package com.mivaro.mobile.goldshopkeeper.common.net;

/**
 * The fragment task executor of common.task under the name this package's requesters use.
 */
public interface FragmentNetTask extends com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask {
}
