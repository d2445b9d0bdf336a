/*
 * Holds one audio capability record made of four boolean flags, two int volume values and two int
 * arrays. equals and hashCode are overridden so that both arrays take part by content, which keeps
 * equal records equal as set members or map keys.
 */
package com.jaltatia.smbcloudsdk.bean

data class SMBCloudSDKAudioCapability(
    var bVad: Boolean = false,
    var bAEC: Boolean = false,
    var bMicrophoneVolume: Boolean = false,
    var iMicrophoneVolume: Int = 0,
    var bSpeakerVolume: Boolean = false,
    var iSpeakerVolume: Int = 0,
    // 麦克风具备的编码类型
    var micEncodeType: IntArray = intArrayOf(),
    // 扬声器具备的采样率
    var speakerSampleRate: IntArray = intArrayOf()
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects subclasses, and it rejects null because null's javaClass is
        // null.
        if (javaClass != other?.javaClass) return false

        other as SMBCloudSDKAudioCapability

        if (bVad != other.bVad) return false
        if (bAEC != other.bAEC) return false
        if (bMicrophoneVolume != other.bMicrophoneVolume) return false
        if (iMicrophoneVolume != other.iMicrophoneVolume) return false
        if (bSpeakerVolume != other.bSpeakerVolume) return false
        if (iSpeakerVolume != other.iSpeakerVolume) return false
        if (!micEncodeType.contentEquals(other.micEncodeType)) return false
        if (!speakerSampleRate.contentEquals(other.speakerSampleRate)) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order that equals checks them, multiplying by 31 at each
        // step. The arrays use contentHashCode, so records that equals treats as equal also get
        // equal hashes.
        var result = bVad.hashCode()
        result = 31 * result + bAEC.hashCode()
        result = 31 * result + bMicrophoneVolume.hashCode()
        result = 31 * result + iMicrophoneVolume
        result = 31 * result + bSpeakerVolume.hashCode()
        result = 31 * result + iSpeakerVolume
        result = 31 * result + micEncodeType.contentHashCode()
        result = 31 * result + speakerSampleRate.contentHashCode()
        return result
    }
}
