package com.jaltatia.smbcloudsdk.manager

/**
 * Settings of one detection table sent with a "set" (enabled, sensitivity, people/vehicle filters,
 * sound/light alarm), the same JSON as [DetectionItem].
 */
typealias DetectionAlarmConfig = DetectionItem
