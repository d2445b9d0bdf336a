package com.jaltatia.smbcloudsdk.player

/**
 * Listener for getting the status of low power device wakeup.
 */
interface WakeupListener {
    /**
     * Callback for wakeup success.
     */
    fun wakeupSuccess()

    /**
     * Callback for wakeup is in progress.
     */
    fun onWakeupIng()

    /**
     * Callback for wakeup fail.
     *
     * @param errorCode the error code of failure.
     */
    fun wakeupFail(errorCode: Int)

    /**
     * Callback for getting wakeup status fail.
     *
     * @param errorCode the error code of failure.
     */
    fun getWakeupStatusFail(errorCode: Int)
}
