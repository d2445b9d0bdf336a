package com.mivaro.mobile.lsy.base.network.retrofit.base

/**
 * Outcome of a request: a success with its data (which may be null), message and code, or a
 * failure with its exception.
 */
class BaseResult<out T> private constructor(
    val data: T?,
    val msg: String?,
    val code: String?,
    val exception: Throwable?
) {

    val isSuccess: Boolean
        get() = exception == null

    fun getOrNull(): T? = if (isSuccess) data else null

    fun exceptionOrNull(): Throwable? = exception

    inline fun onSuccess(action: (T?) -> Unit): BaseResult<T> {
        if (isSuccess) action(data)
        return this
    }

    inline fun onFailure(action: (Throwable) -> Unit): BaseResult<T> {
        exception?.let(action)
        return this
    }

    /** onSuccess(data) for a success, onFailure(exception) for a failure (like kotlin.Result.fold). */
    inline fun <R> fold(onSuccess: (T?) -> R, onFailure: (Throwable) -> R): R {
        val e = exception
        return if (e == null) onSuccess(data) else onFailure(e)
    }

    /** The data of a success, or onFailure(exception) for a failure (like kotlin.Result.getOrElse). */
    inline fun getOrElse(onFailure: (Throwable) -> @UnsafeVariance T?): T? {
        val e = exception
        return if (e == null) data else onFailure(e)
    }

    companion object {
        @JvmStatic
        fun <T> success(data: T?, msg: String?, code: String?): BaseResult<T> = BaseResult(data, msg, code, null)

        @JvmStatic
        fun <T> failure(exception: Throwable): BaseResult<T> = BaseResult(null, null, null, exception)
    }
}
