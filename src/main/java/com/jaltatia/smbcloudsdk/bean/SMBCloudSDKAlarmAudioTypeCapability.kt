/*
 * Alarm audio capability bean. Its equals and hashCode are overridden because the data-class
 * defaults would compare the IntArray by reference.
 */
package com.jaltatia.smbcloudsdk.bean

data class SMBCloudSDKAlarmAudioTypeCapability(
    var supportedAlarmAudioTypeIntArray: IntArray = intArrayOf(),
    var isSupportEventSeparateAudioAlarm: Boolean = false,
    var isSupportUserCustomAudioAlarm: Boolean = false,
    var userCustomAudioAlarmMaxNum: Int = 0
) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other runtime class, including subclasses.
        if (javaClass != other?.javaClass) return false

        other as SMBCloudSDKAlarmAudioTypeCapability

        // Two instances holding separate arrays such as [1, 2] and [1, 2] still pass this check.
        if (!supportedAlarmAudioTypeIntArray.contentEquals(other.supportedAlarmAudioTypeIntArray)) return false
        if (isSupportEventSeparateAudioAlarm != other.isSupportEventSeparateAudioAlarm) return false
        if (isSupportUserCustomAudioAlarm != other.isSupportUserCustomAudioAlarm) return false
        return userCustomAudioAlarmMaxNum == other.userCustomAudioAlarmMaxNum
    }

    override fun hashCode(): Int {
        // Uses contentHashCode so that equal objects hash alike. The array is a mutable var, so
        // changing it while the object sits in a hash-based collection alters its hash.
        var result = supportedAlarmAudioTypeIntArray.contentHashCode()
        result = 31 * result + isSupportEventSeparateAudioAlarm.hashCode()
        result = 31 * result + isSupportUserCustomAudioAlarm.hashCode()
        result = 31 * result + userCustomAudioAlarmMaxNum
        return result
    }

}
