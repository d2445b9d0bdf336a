/*
 * Result read from the JSON keys "error_code" and "function". It defaults to 0 and a new
 * ModuleSpecBody when no values are supplied.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class ErrorFunctionResult(@SerializedName("error_code") internal val errorCode: Int = 0, @SerializedName("function") internal val function: ModuleSpecBody = ModuleSpecBody()) {
    /**
     * Explicit getters expose these internal fields to code outside the module.
     */
    fun getErrorCode(): Int {
        return errorCode
    }

    fun getFunction(): ModuleSpecBody {
        return function
    }
}
