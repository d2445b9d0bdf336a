/*
 * Turns suspend service calls and their response beans into BaseResult values. callRequest runs
 * the call and converts thrown exceptions into failures. handlerResponse maps a BaseRespDataBean
 * to success or failure, running the optional callbacks first. For certain error codes it also
 * posts session events on the event bus.
 */
package com.mivaro.mobile.lsy.base.network.retrofit

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import com.mivaro.mobile.lsy.base.event.AuthStoreFTEvent
import com.mivaro.mobile.lsy.base.event.SrcUserEvent
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.service.ebuy.service.base.event.EventBusProvider
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Any thrown exception other than cancellation becomes a failure result, replaced by a network
 * IOException when offline.
 */
suspend fun <T : Any> callRequest(
    call: suspend () -> BaseResult<T>
): BaseResult<out T> {
    return try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        // Logs the class, file, line and method of the current thread's stack frame at index 4.
        LogUtils.d(
            "className = " + Thread.currentThread().stackTrace[4].className + " fileName = " + Thread.currentThread().stackTrace[4].fileName + " lineNumber = " + Thread.currentThread().stackTrace[4].lineNumber + " methodName = " + Thread.currentThread().stackTrace[4].methodName
        )
        // Connectivity is checked when the exception is caught, so any exception thrown while
        // offline is reported as the generic network IOException.
        BaseResult.failure(if (!NetworkUtils.isConnected()) IOException("网络连接错误") else e)
    }
}

/**
 * A null answer (a service declared to return `BaseRespDataBean<X>?`) is a failure.
 */
suspend fun <T : Any> handlerResponse(
    response: BaseRespDataBean<out T?>?,
    successBlock: (suspend () -> Unit)? = null,
    errorBlock: (suspend () -> Unit)? = null,
): BaseResult<out T> {
    if (response == null) return BaseResult.failure(IOException("返回数据为空"))
    return if (response.isSuccess) {
        LogUtils.i(
            "className = " + Thread.currentThread().stackTrace[4].className + " fileName = " + Thread.currentThread().stackTrace[4].fileName + " lineNumber = " + Thread.currentThread().stackTrace[4].lineNumber + " methodName = " + Thread.currentThread().stackTrace[4].methodName
        )
        // successBlock finishes before the result is built; the data passed on is typed nullable
        // by the bean.
        successBlock?.invoke()
        BaseResult.success(response.data, response.msg, response.code)
    } else {
        LogUtils.d(
            "className = " + Thread.currentThread().stackTrace[4].className + " fileName = " + Thread.currentThread().stackTrace[4].fileName + " lineNumber = " + Thread.currentThread().stackTrace[4].lineNumber + " methodName = " + Thread.currentThread().stackTrace[4].methodName
        )
        errorBlock?.invoke()
        // DAS_COMMON_0001 posts SrcUserEvent(7). DAS_AUTH_STORE_FT and DAS_EXCEPTION_TIPS_LOGOUT_A
        // post an AuthStoreFTEvent carrying the message. Any other code posts nothing.
        when {
            TextUtils.equals(
                response.code,
                "DAS_COMMON_0001"
            ) -> EventBusProvider.postEvent(SrcUserEvent(7))

            TextUtils.equals(response.code, "DAS_AUTH_STORE_FT")
                    || TextUtils.equals(response.code, "DAS_EXCEPTION_TIPS_LOGOUT_A") -> EventBusProvider.postEvent(
                AuthStoreFTEvent(response.msg)
            )

            else -> {}
        }
        // The server message becomes the exception message and the code becomes the cause's
        // message, so callers can read both from one exception.
        BaseResult.failure(Exception(response.msg, Exception(response.code)))
    }
}

/**
 * Extension form of [handlerResponse]: `bean.handlerResponse()`.
 */
@JvmName("handlerResponseOf")
suspend fun <T : Any> BaseRespDataBean<out T?>?.handlerResponse(
    successBlock: (suspend () -> Unit)? = null,
    errorBlock: (suspend () -> Unit)? = null,
): BaseResult<out T> = handlerResponse(this, successBlock, errorBlock)
