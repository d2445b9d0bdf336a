/*
 * Runs callbacks one at a time on a lazily created single-thread pool, pausing refreshDuration
 * milliseconds after each so callbacks are spaced out in time. It is reached through the
 * companion's shared instance.
 */
package com.jaltatia.smbcloudsdk.common

import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SMBCloudThreadPoolSingleInstance {

    companion object : BaseSingletonCompanion<SMBCloudThreadPoolSingleInstance>() {
        override fun constructInstance() = SMBCloudThreadPoolSingleInstance()
    }

    var refreshDuration = 1000L
    private var executor: ThreadPoolExecutor? = null

    private fun invokeAndSleep(callback: () -> Unit, duration: Long) {
        callback.invoke()
        try {
            Thread.sleep(duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    private fun obtainExecutor(): ThreadPoolExecutor {
        // One thread and a one-slot queue with discard-oldest: if A runs while B waits and C
        // arrives, B is dropped and C waits.
        return executor ?: ShadowThreadPoolExecutor(
            1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingDeque(1),
            ThreadPoolExecutor.DiscardOldestPolicy(),
            "\u200bcom.tplink.smbcloudsdk.common.SMBCloudThreadPoolSingleInstance",
            true
        ).also {
            executor = it
        }
    }

    fun callbackByDuration(callback: () -> Unit) {
        // Read now, so a later change to refreshDuration only affects later submissions.
        val duration = refreshDuration
        obtainExecutor().apply {
            execute {
                invokeAndSleep(callback, duration)
            }
        }
    }

}
