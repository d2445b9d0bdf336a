package com.jaltatia.smbcloudsdk.manager

/**
 * The "name" (sections) and "table" (tables) lists of a device "get" request, e.g.
 * `"image": {"name": ["switch"]}`; the same JSON as [NameTable].
 */
typealias SensorNameList = NameTable
