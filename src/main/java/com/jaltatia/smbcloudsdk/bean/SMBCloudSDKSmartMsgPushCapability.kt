package com.jaltatia.smbcloudsdk.bean

/**
 * Each flag says whether one kind of push is supported, and every flag defaults to false, so a
 * flag left unset reads as unsupported rather than unknown. All fields are var and feed the
 * generated equals, hashCode and copy. Changing a flag after the object is put in a hash-based set
 * or map breaks lookups there.
 */
data class SMBCloudSDKSmartMsgPushCapability(
    // Motion Detection
    var isSupportMdPush: Boolean = false,
    // Occlusion Detection
    var isSupportOdPush: Boolean = false,
    // Intrusion Detection
    var isSupportIdPush: Boolean = false,
    // Human Detection
    var isSupportPeopleDetPush: Boolean = false,
    // Line crossing Detection
    var isSupportLineCrossingDetPush: Boolean = false,
    // Region Entrance Detection
    var isSupportRegionEntranceDetPush: Boolean = false,
    // Region Exiting Detection
    var isSupportRegionExitingDetPush: Boolean = false,
    // Loitering Detection
    var isSupportLoiteringDetPush: Boolean = false,
    // Gathering Detection
    var isSupportGatheringDetPush: Boolean = false,
    // Fast Moving Detection
    var isSupportFastMovingDetPush: Boolean = false,
    // Parking Detection
    var isSupportParkingDetPush: Boolean = false,
    // Unattended Baggage Detection
    var isSupportUnattendedBaggageDetPush: Boolean = false,
    // Object Removal Detection
    var isSupportObjectRemoveDetPush: Boolean = false,
    // Abandoned And Taken Detection
    var isSupportAbandonAndTakenDetPush: Boolean = false,
    // Face Detection
    var isSupportFaceDetPush: Boolean = false,
    // Vehicle Detection
    var isSupportVehicleDetPush: Boolean = false,
    // Scene Change Detection
    var isSupportSceneChangeDetPush: Boolean = false,
    // DeFocus Detection
    var isSupportDeFocusDetPush: Boolean = false,
    // Audio Exception Detection
    var isSupportAudioExceptionDetPush: Boolean = false,
    // Cry Detection
    var isSupportCryDetPush: Boolean = false,
    // Infrared Detection
    var isSupportInfraredDetPush: Boolean = false,
    // Disassemble Detection
    var isSupportDisassembleDetPush: Boolean = false,
    // Ebike Detection
    var isSupportEBikeDetPush: Boolean = false,
    // High Throwing Detection
    var isSupportHighThrowingDetPush: Boolean = false,
    // Alarm In
    var isSupportAlarmInput: Boolean = false,
)
