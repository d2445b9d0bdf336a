package com.mivaro.mobile.goldshopkeeper.common.net;

/**
 * The task executor of common.task under the name this package's requesters use.
 */
public interface RequestExecutor extends com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor {
}
