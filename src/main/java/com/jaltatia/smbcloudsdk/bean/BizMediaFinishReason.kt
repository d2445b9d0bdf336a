/*
 * Names integer finish-reason codes as compile-time Int constants, running from -1 to 78 with no
 * gaps or duplicates. They are plain Ints rather than an enum, so any Int can be passed where a
 * reason is expected, and a when over them needs an else branch. Const values are inlined into
 * callers at compile time, so renumbering one means recompiling every module that uses it.
 */
package com.jaltatia.smbcloudsdk.bean

/**
 * The object holds no state, and reading a const value does not load it.
 */
object BizMediaFinishReason {

    /**
     * This is the only negative code; all the others count upward from 0.
     */
    const val None = -1
    /**
     * Codes 0 through 59 form one unbroken run.
     */
    const val TimeOut = 0
    const val AuthFailed = 1
    const val Error = 2
    const val DeviceInterError = 3
    const val UnSupportFormat = 4
    const val TooManyRequests = 5
    const val ServiceUnavailable = 6
    const val Paused = 7
    const val TooManyClient = 8
    const val InsufficientBandwidth = 9
    const val StorageErrors = 10
    const val RangeExceeded = 11
    const val Normal = 12
    const val SearchVideoStorageError = 13
    const val DeviceOffline = 14
    const val DeviceUnbind= 15
    const val NoInternetConnection= 16
    const val NotAllowCelluar = 17
    const val CellularUsageRemind = 18
    const val OverTimeLimit = 19
    const val SysLocked = 20
    const val InvalidChannel = 21
    const val UnSupportVideoCodecType = 22
    const val ParameterError = 23
    const val FrequentRequest = 24
    const val ServerInternalError = 25
    const val ServerPermissionDenied = 26
    const val RequestTimeout = 27
    const val DevicePermissionDenied = 28
    const val TokenExpired = 29
    const val DeviceIdNotExist = 30
    const val ShareExpired = 31
    const val DeviceException = 32
    const val SessionUnavailable = 33
    const val GreeterFileIdFull = 34
    const val Authentication = 35
    const val CsIndexReq = 36
    const val CsIndexResp = 37
    const val CsDecryptReq = 38
    const val CsDecryptResp = 39
    const val CsSegInitErr = 40
    const val CsSegMediaErr = 41
    const val CsNoStream = 42
    const val CsDecryptNotSupport = 43
    const val CsSeg3xx = 44
    const val CsSeg403 = 45
    const val CsSeg404 = 46
    const val CsSeg4xx = 47
    const val CsSeg503 = 48
    const val CsSeg5xx = 49
    const val DecryptError = 50
    const val ShareDisabled = 51
    const val LowVersion = 52
    const val WrongFileSize = 53
    const val NoStorageMedia = 54
    const val TooManyVipWindows = 55
    const val TooManyVipClients = 56
    const val RelayLifetimeExpired = 57
    const val ChannelTalkBusy = 58
    const val StreamException =  59

    /**
     * Continues directly from 59; the blank line above marks no gap in the values.
     */
    const val PreviewNumLimited =  60
    const val ForbidSearchEventWhenPlaying = 61
    const val ErrorWhenPause = 62
    const val GetUrlFail = 63
    const val NoStream = 64
    const val ServiceOffline = 65
    const val NotFoundStorage = 66
    const val DeviceUnbindMediaServer = 67
    const val PermissionDeny = 68
    const val PlaybackNotSupportIPC = 69
    const val ServiceUnauthorized = 70
    const val NoPreviewPermission = 71
    const val DeviceVoiceBusy = 72
    const val DeviceUnSupportOperation = 73
    const val AddDeviceServiceOffline = 74
    const val InsufficientBalance = 75

    /**
     * Also follows 75 without a gap, and 78 below is the highest code, giving 80 in all.
     */
    const val TimeExpired = 76
    const val LowPowerDormant = 77
    const val LowPowerWakingUp = 78
}
