/*
 * Private top-level constants, visible only inside this file: single-bit masks for IPC linkage
 * capabilities held in a Long, single-bit flags for AI enhancement events held in an Int, array
 * sizes for position and zoom parameters, the default app zoom range, and codes for fisheye wall
 * and top display modes. A bit value is tested by AND-ing it with a capability or event word and
 * comparing the result with zero.
 */
package com.jaltatia.smbcloudsdk.bean

/**
 * Each linkage mask is built with 1L shl n so it stays a Long. Masks above bit 31, such as bit 45,
 * need this, because an Int shift in Kotlin uses only the low five bits and 1 shl 45 would wrap to
 * bit 13.
 */
private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_MD = 1L shl 0
private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_OD = 1L shl 1
private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_LCD = 1L shl 2
private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_ID = 1L shl 3
private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_ER = 1L shl 4
private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_LR = 1L shl 5
private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_WD = 1L shl 6

private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_PG = 1L shl 7
private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_FM = 1L shl 8
private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_PD = 1L shl 9
private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_TL = 1L shl 10

private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_TT = 1L shl 11
private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_TLT = 1L shl 12

private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_WFD = 1L shl 13

private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_SC = 1L shl 14


private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_AE = 1L shl 15

private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_FD = 1L shl 16

/**
 * The bit index, not the order of declaration, fixes each value, so CD is bit 18 even though it is
 * declared before PPD at bit 17.
 */
private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_CD = 1L shl 18

private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_PPD = 1L shl 17


private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_FC = 1L shl 25

private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_FG = 1L shl 26

private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_CRY = 1L shl 30

private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_PIR = 1L shl 34

private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_ED = 1L shl 45

private const val TPW_IPC_LINKAGE_CAPABILITY_BIT_MASK_FOD = 1L shl 37

/**
 * AI enhancement flags are Int bits 0 to 6, and one event can sit at a different index here than
 * among the linkage masks. For example, LCD is bit 1 here but bit 2 there, so a word from one set
 * must not be tested with masks from the other.
 */
private const val TPW_IPC_AI_ENHANCE_BIT_EVENT_LR = 1 shl 4
private const val TPW_IPC_AI_ENHANCE_BIT_EVENT_MD = 1 shl 0

private const val TPW_IPC_AI_ENHANCE_BIT_EVENT_PIR = 1 shl 6

private const val TPW_IPC_AI_ENHANCE_BIT_EVENT_LCD = 1 shl 1

private const val TPW_IPC_AI_ENHANCE_BIT_EVENT_ID = 1 shl 2
private const val TPW_IPC_AI_ENHANCE_BIT_EVENT_ER = 1 shl 3
private const val TPW_IPC_AI_ENHANCE_BIT_EVENT_OT = 1 shl 5

/**
 * Position parameters and zoom multiples are each two-element arrays.
 */
private const val POSITION_PARAM_ARRAY_SIZE = 2
private const val ZOOM_MULTIPLE_ARRAY_SIZE = 2

/**
 * app 默认的变倍范围
 */
private const val DEFAULT_APP_ZOOM_RANG_MIN = 1f
private const val DEFAULT_APP_ZOOM_RANG_MAX = 3f

/**
 * 鱼眼显示模式类型定义。
 */
private const val DEV_FISHEYE_WALL_DISPLAY_MODE_WIN_PLANE_WALL = 0
private const val DEV_FISHEYE_WALL_DISPLAY_MODE_LONGITUDE = 1
private const val DEV_FISHEYE_WALL_DISPLAY_MODE_CALIB = 2
private const val DEV_FISHEYE_WALL_DISPLAY_MODE_LATITUDE = 3
/**
 * Wall and top display codes overlap on 0 to 3, so a code means something only when it is known
 * whether wall or top mounting applies; -1 exists only for top mode.
 */
private const val DEV_FISHEYE_TOP_DISPLAY_MODE_INVALID = -1
private const val DEV_FISHEYE_TOP_DISPLAY_MODE_WIN_PLANE_TOP = 0
private const val DEV_FISHEYE_TOP_DISPLAY_MODE_360D = 1
private const val DEV_FISHEYE_TOP_DISPLAY_MODE_180D = 2
private const val DEV_FISHEYE_TOP_DISPLAY_MODE_CYLINDER = 3
private const val DEV_FISHEYE_TOP_DISPLAY_MODE_WIN_PLANE_TOP_QUAD = 4
