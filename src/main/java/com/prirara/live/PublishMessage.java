/*
 * Integer event codes used in publishing callbacks: codes in 0x0001xx describe network quality,
 * codes in 0x0002xx report operation results and lifecycle events, and the two plain constants at
 * the end describe reconnect and disconnect.
 */
package com.prirara.live;

public class PublishMessage {
	public static final int EVENT_PUBLSIH_MAX = 0x0002C8;
	public static final int EVENT_NETWORK_WEAK = 0x000101;
	public static final int EVENT_NETWORK_NORMAL = 0x000102;

	public static final int EVENT_INIT_PUBLISH_RESULT = 0x000200;
	public static final int EVENT_START_PUBLISH_RESULT = 0x000201;
	public static final int EVENT_ADD_VIDEO_FILTER_RESULT = 0x000204;
	public static final int EVENT_REMOVE_VIDEO_FILTER_RESULT = 0x000205;
	public static final int EVENT_SWITCH_CAMERA_RESULT = 0x000206;
	public static final int EVENT_PLAY_AUDIO_TO_LIVE_STREAM_RESULT = 0x000207;
	public static final int EVENT_STOP_PLAY_AUDIO_TO_LIVE_STREAM_RESULT = 0x000208;
	public static final int EVENT_TURN_LIGHT_RESULT = 0x000209;
	public static final int EVENT_PAUSE_SURFACE_VIEW_RESULT = 0x00020A;
	public static final int EVENT_RESUME_SURFACE_VIEW_RESULT = 0x00020B;
	public static final int EVENT_RECEIVED_MEDIADATA  = 0x00020E;
	public static final int EVENT_RECONNECT_SERVER  = 0x00020F;
	/**
	 * Values are not declared in numeric order, so check a new code against every constant here
	 * before adding it.
	 */
	public static final int EVENT_STREAMINFO_UPDAATE  = 0x00020D;
	public static final int EVENT_VIDEO_ENCODER_CONFIG_UPDATE =0x00020C;
	
	public static final int EVENT_REPORT_STATISTIC =0x000212;
	
	/**
	 * 0x000202 and 0x000203 appear after 0x000212; keep each value distinct from all the others.
	 */
	public static final int EVENT_STOP_PUBLISH_RESULT = 0x000203;
	public static final int EVENT_PUBLISH_ERROR = 0x000202;

	public static final int EVENT_RESOURCE_RELEASE = 0x000210;
	public static final int EVENT_UPDATE_URL = 0x000211;
	public static final int EVENT_INITIALIZATION_FINISHED = 0x000213;
	/** 断流重连成功事件 */
	public static final int PUBLISH_RECONNECT_SUCCESS  = 1;	
	/** 推流断开事件 */
	public static final int PUBLISH_DISCONNECT = 0;
}
