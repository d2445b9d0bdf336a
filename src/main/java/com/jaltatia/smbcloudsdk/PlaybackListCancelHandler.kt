/*
 * On coroutine cancellation, asks the native layer to cancel the fetch whose id is held in the
 * shared ref, unless it is 0.
 */
package com.jaltatia.smbcloudsdk

import kotlin.jvm.internal.Ref

class PlaybackListCancelHandler(private val fetchId: Ref.IntRef) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (fetchId.element?.let {
            //协程取消时，取消fetchId
            if (it != 0) {
                SMBCloudSDKContext.cancelFetchEventNative(fetchId.element)
            }
        })
    }
}
