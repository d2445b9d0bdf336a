/*
 * Holds per-device smart-detection support flags and turns the ones that are set into a list of
 * integer event codes. Every flag is a mutable var that defaults to false. Callers set the flags
 * first and then call getEventTypeList, which reads them in a fixed order, so the result reflects
 * the flags at the moment of the call.
 */
package com.jaltatia.smbcloudsdk.bean

/**
 * As a data class, equality, hashCode and copy cover every flag, so two instances with identical
 * flags compare equal.
 */
data class SMBCloudSDKSmartDetectCapability(
    var isSupportMotionDet:Boolean = false,
    var isSupportTamperDet:Boolean = false,
    var isSupportIntrusionDet:Boolean = false,
    var isSupportPeopleDet:Boolean = false,
    var isSupportLineCrossingDet:Boolean = false,
    var isSupportRegionEntranceDet:Boolean = false,
    var isSupportRegionExitingDet:Boolean = false,
    var isSupportLoiteringDet:Boolean = false,
    var isSupportGatheringDet:Boolean = false,
    var isSupportFastMovingDet:Boolean = false,
    var isSupportParkingDet:Boolean = false,
    var isSupportUnattendedBaggageDet:Boolean = false,
    var isSupportObjectRemoveDet:Boolean = false,
    var isSupportAbandonAndTakenDet:Boolean = false,
    var isSupportFaceDet:Boolean = false,
    var isSupportVehicleDet:Boolean = false,
    var isSupportSceneChangeDet:Boolean = false,
    var isSupportDeFocusDet:Boolean = false,
    var isSupportAudioExceptionDet:Boolean = false,
    var isSupportCryDet:Boolean = false,
    var isSupportPeopleDetCapability:Boolean = false,
    var isSupportCarDetCapability:Boolean = false,
    var isSupportInfraredDet:Boolean = false,
    var isSupportDisassembleDet:Boolean = false,
    var isSupportEBikeDet:Boolean = false,
    var isSupportHighThrowingDet:Boolean = false,
    var isSupportLingerDet:Boolean = false
) {

    /**
     * Builds a new list on each call by checking the flags one at a time and appending one fixed
     * code for each true flag. With no flag set it returns an empty list, and no code can appear
     * twice because each code is added by a single check.
     */
    fun getEventTypeList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        if(isSupportMotionDet) {
            list.add(0)
        }
        if(isSupportTamperDet) {
            list.add(1)
        }
        if(isSupportIntrusionDet) {
            list.add(2)
        }
        if(isSupportPeopleDet) {
            list.add(3)
        }
        if(isSupportLineCrossingDet) {
            list.add(4)
        }
        if(isSupportRegionEntranceDet) {
            list.add(5)
        }
        if(isSupportRegionExitingDet) {
            list.add(6)
        }
        if(isSupportLoiteringDet) {
            list.add(7)
        }
        if(isSupportGatheringDet) {
            list.add(8)
        }
        if(isSupportFastMovingDet) {
            list.add(9)
        }
        if(isSupportParkingDet) {
            list.add(10)
        }
        if(isSupportUnattendedBaggageDet) {
            list.add(11)
        }
        if(isSupportObjectRemoveDet) {
            list.add(12)
        }
        if(isSupportAbandonAndTakenDet) {
            list.add(13)
        }
        // From here on, codes are no longer appended in ascending order: with face and scene
        // change both set, the result is [17, 15], so callers that need sorted codes must sort
        // them.
        if(isSupportFaceDet) {
            list.add(17)
        }
        if(isSupportVehicleDet) {
            list.add(18)
        }
        if(isSupportSceneChangeDet) {
            list.add(15)
        }
        if(isSupportDeFocusDet) {
            list.add(14)
        }
        if(isSupportAudioExceptionDet) {
            list.add(16)
        }
        if(isSupportCryDet) {
            list.add(19)
        }
        if(isSupportEBikeDet) {
            list.add(24)
        }
        if(isSupportHighThrowingDet) {
            list.add(25)
        }
        // A fresh ArrayList is returned every time, so a caller can modify it without affecting
        // later calls.
        return list
    }
}
