/*
 * Singleton that collects live-publishing statistics set by callers, turns them into one JSON
 * string and hands it to a StatsListener. init() starts a handler thread and stores the listener.
 * The first setRoomId() that finds a room id, while roomId still holds the JSON null string, posts
 * message 0 one minute later. The handler then reports and reposts itself every three minutes.
 * release() sends a last report, quits the thread and resets roomId, so the next valid setRoomId()
 * starts the cycle again.
 */
package com.prirara.live;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.sql.Date;
import java.text.SimpleDateFormat;

import org.json.JSONObject;

/**
 * 直播数据统计
 */
public class LiveStatistics {
	
	private String roomId;//直播间号
	private String publishSource;//推流来源
	private String sdkVersion;//SDK 版本号（本 SDK 的版本号）
	private String osVersion;//系统版本号 如"4.4.2"
	private String vendor;//手机厂商 如"HUAWEI"
	private String model;//手机型号 如"HUAWEI G510-0010"
	private String videoEncoderName;//使用的视频编码器的型号 如"OMX.google.h264.encoder"
	private int videoEncoderBitrate;//视频编码器配置的码率
	private int expectedVideoEncoderBitrate;//视频编码器期望配置的码率
	private int encoderBitrate;//传入到SDK中的码率
	private int previewWidth;//视频预览时输出图像的宽度，单位：像素
	private int previewHeight;//视频预览时输出图像的高度，单位：像素
	private int screenWidth;//屏幕的宽度，单位：像素
	private int screenHeight;//屏幕的高度，单位：像素
	private int reconnCountDuringPublish;//推流阶段的抖动次数，单位：次
	private int reconnCountDuringReconn;//断流重连阶段，整个过程中重连的总次数，单位：次
	private String audioEncoderName;//使用的音频编码器的型号
	private int trafficBitrate;//在一个统计周期（180s）内视频码率大小，单位 kbps
	private String networkType;//网络类型
	private int networkState;//网络链接状态，1 断开 0 通畅
	
	private HandlerThread handlerThread;
	
	private StatisticsHandler handler;
	private Context context;
	/**
	 * Created eagerly; the constructor is private, so getInstance() is the only way in.
	 */
	private static LiveStatistics instance=new LiveStatistics();
	/**
	 * 默认构造函数
	 */
	private LiveStatistics(){
		screenWidth=0;
		screenHeight=0;
		previewWidth=0;
		previewHeight=0;
		trafficBitrate=0;
		encoderBitrate=0;
		videoEncoderBitrate = 0;
		expectedVideoEncoderBitrate=0;
		reconnCountDuringPublish=0;
		reconnCountDuringReconn=0;
		
		// "null" here doubles as the not-started marker that setRoomId() checks before scheduling
		// the first report.
		roomId=JSONObject.NULL.toString();
		videoEncoderName=JSONObject.NULL.toString();
		publishSource="android";//推流来源固定为安卓
		sdkVersion="1.0.0";//SDK 版本号（本 SDK 的版本号）
		osVersion=android.os.Build.VERSION.RELEASE;
		vendor=android.os.Build.BRAND;
		model=android.os.Build.MODEL;
		audioEncoderName=JSONObject.NULL.toString();
		networkType="UNKNOWN";
		// 1 means disconnected until detectNetworkActive() sees an available active network.
		networkState=1;
		context=null;
		listener=null;
	}
	
	public static LiveStatistics getInstance()
	{
		return instance;
	}
	
	/**
	 * 设置屏幕尺寸
	 * @param width
	 * @param height
	 */
	public void setScreenSize(int width, int height)
	{
		screenWidth=width;
		screenHeight=height;
	}
	
	/**
	 * 设置视频预览尺寸
	 * @param width
	 * @param height
	 */
	public void setVideoPreviewSize(int width, int height)
	{
		previewWidth=width;
		previewHeight=height;
	}
	
	/**
	 * 设置传入到SDK中的码率
	 * @param rate
	 */
	public void setEncoderBitrate(int rate)
	{
		encoderBitrate=rate;
	}
	
	/**
	 * 设置视频编码器配置的码率
	 * @param rate
	 */
	public void setVideoEncoderBitrate(int rate)
	{
		videoEncoderBitrate=rate;
	}
	
	/**
	 * 设置视频编码器期望配置的码率
	 * @param rate
	 */
	public void setExcepteVideoEncoderBitrate(int rate)
	{
		expectedVideoEncoderBitrate=rate;
	}

	/**
	 * 设置视频编码器型号
	 * @param name
	 */
	public void setVideoEncoderName(String name)
	{
		videoEncoderName=name;
	}

	/**
	 * 设置音频编码器型号
	 * @param name
	 */
	public void setAudioEncoderName(String name)
	{
		audioEncoderName=name;
	}

	/**
	 * 设置输出码率
	 * @param rate
	 */
	public void setTrafficBitrate(int rate)
	{
		trafficBitrate=rate;
	}

	/**
	 * 设置推流阶段的抖动次数
	 * @param times
	 */
	public void setReconnCountDuringPublish(int times)
	{
		reconnCountDuringPublish=times;
	}
	
	/**
	 * 当前抖动连接数
	 * @param times
	 */
	public void setReconnCountDuringReconn(int times)
	{
		reconnCountDuringReconn=times;
	}

	/**
	 * 设置房间Id
	 * @param stream_url
	 */
	public void setRoomId(String stream_url)
	{
		int begin;
		int end;

		String n_local = "live";
		begin = stream_url.indexOf( n_local );
		// Returns with roomId unchanged when "live" is missing or nothing follows its separator.
		if(begin == -1 || begin + n_local.length() + 1 > stream_url.length())
		{
			return;
		}

		// 跳过"live"及其后的一个分隔符
		String n = stream_url.substring( begin + n_local.length() + 1 );
		
		n_local = "_";
		end = n.indexOf( n_local );
		if(end == -1)
		{
			return;
		}		

		String room_id = n.substring( 0 , end );
		// Schedules only while roomId is still the marker, so a later call with another id just
		// replaces roomId without starting a second message chain. An empty id, as in
		// ".../live/_x", is stored but schedules nothing.
		if( room_id != null && room_id.length() > 0 && JSONObject.NULL.toString().compareTo(roomId) == 0 )
		{
			// handler is created in init(), so init() must come before the first setRoomId() that
			// reaches this line.
			handler.sendEmptyMessageDelayed( 0 , 1 * 60 * 1000);//统计开始后，1分钟后第一次发送统计信息，以后每三分钟统计一次
		}
		roomId = room_id;
	}
	
	/**
	 * 设置推流环境
	 * @param context
	 */
	public void setContext(Context context)
	{
		this.context=context;
	}
	
	public void init( StatsListener l )
	{
		// getLooper() needs the thread to be started first; it then blocks until the looper
		// exists.
		handlerThread=new ShadowHandlerThread("liveStatistic", "\u200bcom.magic.live.LiveStatistics");
		ShadowThread.setThreadName(handlerThread, "\u200bcom.magic.live.LiveStatistics").start();	
		handler=new StatisticsHandler(handlerThread.getLooper());
		listener=l;
	}
	
	public void release()
	{
        // The final report is built and delivered on the caller's thread before the handler thread
        // is torn down.
        String data = gen_data();
        if( listener != null )
        {
            listener.onStatistics( data );
        }

		if( handlerThread != null )
		{
			// Quitting the looper drops the pending delayed message, which ends the three-minute
			// chain.
			handlerThread.quit();
			handlerThread = null;
		}
		handler = null;
		// Restores the marker so the next setRoomId() schedules reports again; the listener stays
		// set.
		roomId = JSONObject.NULL.toString();
	}
	
	/**
	 * 产生JSON数据信息
	 * @return
	 */
	private String gen_data()
	{
		// If any put throws, the error is logged and null is returned, and callers pass that null
		// to the listener.
		JSONObject obj = new JSONObject();
		try
		{
			obj.put("rid", roomId);
			obj.put("pubsrc", publishSource);
			obj.put("sdk", sdkVersion);
			obj.put("os", osVersion);
			obj.put("vendor", vendor);
			obj.put("model", model);
			obj.put("ven", videoEncoderName);
			obj.put("aen", audioEncoderName);
			obj.put("eb", encoderBitrate);
			obj.put("veb", videoEncoderBitrate);
			obj.put("eveb", expectedVideoEncoderBitrate);
			obj.put("pw", previewWidth);
			obj.put("ph", previewHeight);
			obj.put("sw", screenWidth);
			obj.put("sh", screenHeight);
			obj.put("tx", trafficBitrate);
			obj.put("cdp", reconnCountDuringPublish);
			obj.put("cdrc", reconnCountDuringReconn);
			
			// Refreshes the network fields right before they are written. Without a context, a
			// service or an active network, the previous values are kept, initially "UNKNOWN" and
			// 1.
			detectNetworkActive();
			obj.put("nwt", networkType);
			obj.put("nws", networkState);
			
			String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
			// The time is the device's local time at report creation, formatted to the second.
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			Date nowdate = new Date(System.currentTimeMillis());
			String now = format.format(nowdate);
			obj.put("time", now);

		}catch(Exception e)
		{
			Log.e("LiveStatistics", "LiveStatistics||"+"an exception occured, exception = " + e.getMessage());
			return null;
		}		
		
		return obj.toString();
	}
	
	/**
	 * 检测网络状态
	 */
	private void detectNetworkActive()
	{
		if(context==null)
			return;
		
		ConnectivityManager connectMngr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(connectMngr==null)
			return;
		
		NetworkInfo network_info = connectMngr.getActiveNetworkInfo();
		if(network_info == null)
			return;
		networkState = network_info.isAvailable() ? 0 : 1;
		int type = network_info.getType();
		switch(type)
		{
			case ConnectivityManager.TYPE_WIFI:
				networkType="WIFI";
				break;
			case ConnectivityManager.TYPE_MOBILE:
				networkType="MOBILE";
				break;
			default:
				networkType="UNKNOWN";
				break;
		}
	}
	
	/**
	 * 统计消息处理
	 */
	class StatisticsHandler extends Handler
	{
        public StatisticsHandler(Looper looper) 
        {
            super(looper);
        }
 
        @Override
        public void handleMessage(Message msg) 
        {
            // After each report the message reposts itself 180,000 ms later, so reports arrive
            // about 1, 4, 7, … minutes after the first room id.
            if (msg.what == 0) 
            {
            	String data = gen_data();
                if( listener != null )
                {
                    listener.onStatistics( data );
                }
            	
            	int timeout= 3 * 60 * 1000;//每三分钟发送一次统计数据
            	
                sendEmptyMessageDelayed( 0 , timeout );
            }
        }
    }

	private StatsListener  listener;
}
