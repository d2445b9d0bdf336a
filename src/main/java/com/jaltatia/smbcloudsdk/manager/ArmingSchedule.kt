package com.jaltatia.smbcloudsdk.manager

/**
 * Arming (alarm) schedule of a detection: the weekly plan with one URL-encoded period list per
 * day, the same JSON as [WeeklySchedule].
 */
internal typealias ArmingSchedule = WeeklySchedule
