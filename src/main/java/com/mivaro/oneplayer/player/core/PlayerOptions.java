/*
 * Collects player settings through a fluent Builder and converts them into a
 * MediaPlayerOptionsBean for the player kernel. PlayerOptions itself keeps the container choice
 * and the audio-manager flag. Builder setters store values; -1 for player mode or decode mode is
 * resolved from SettingConfig using the Builder's Context, and -1 for container or fit type
 * becomes 1. build() hands the Builder to the private constructor, which copies the fields,
 * derives the decode and render modes, and logs the chosen player type, decode mode, render mode
 * and container.
 */
package com.mivaro.oneplayer.player.core;

import android.content.Context;

import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.player.utils.PlayerLogUtils;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerOptionsBean;

public class PlayerOptions {
	String playerName;

	/**
	 * Created per instance and filled only by the constructor, so the kernel-facing settings live
	 * here rather than in this class's own fields.
	 */
	MediaPlayerOptionsBean mediaPlayerOptions = new MediaPlayerOptionsBean();
	/**
	 * 0 is logged as SurfaceView and 1 as TextureView; the Builder defaults it to 1.
	 */
	int playerContainer;
	boolean controlAudioManager;


	/**
	 * This method and the other log helpers stay silent for values outside their listed cases.
	 */
	private void logRenderMode(int externalRenderMode) {
		switch (externalRenderMode) {
			case 0:
				PlayerLogUtils.error("播放器::" + playerName + "::使用系统(软件)方式渲染!");
				break;

			case 1:
				PlayerLogUtils.error("播放器::" + playerName + "::使用GPU(硬件)方式渲染!");
				break;

			default:
				break;
		}

	}

	private void logPlayerType(int playerType) {
		switch (playerType) {
			case 1:
				PlayerLogUtils.error("播放器::" + playerName + "::使用系统播放器!");
				break;

			case 2:
				PlayerLogUtils.error("播放器::" + playerName + "::使用私有播放器!");
				break;

			default:
				break;
		}

	}

	private void logContainerView(int playerContainer) {
		switch (playerContainer) {
			case 0:
				PlayerLogUtils.error("播放器::" + playerName + "::播放器:SurfaceView!");
				break;

			case 1:
				PlayerLogUtils.error("播放器::" + playerName + "::播放器:TextureView!");
				break;

			default:
				break;
		}

	}

	/**
	 * Mode 0 is logged as automatic decoding, 1 as software decoding and 2 as hardware decoding.
	 */
	private void logDecodeMode(int videoDecodeMode) {
		switch (videoDecodeMode) {
			case 1:
				PlayerLogUtils.error("播放器::" + playerName + "::解码方式:软解!");
				break;
			case 0:
				PlayerLogUtils.error("播放器::" + playerName + "::解码方式:自动解码!");
				break;
			case 2:
				PlayerLogUtils.error("播放器::" + playerName + "::解码方式:硬解!");
				break;

			default:
				break;
		}

	}


	private PlayerOptions(Builder builder) {

		playerName = builder.playerName;
		playerContainer = builder.playerContainer;
		int fitType = builder.fitType;

		//播放器类型
		mediaPlayerOptions.mediaPlayerMode = builder.mediaPlayerMode;

		//解码方式
		mediaPlayerOptions.videoDecodeMode = builder.mediaPlayerMode == 1 ? 2 : builder.videoDecodeMode;

		//渲染方式
		mediaPlayerOptions.externalRenderMode = builder.videoDecodeMode == 1 ? 0 : 1;


		// recordMode is fixed at 0 whatever the Builder holds. Above this, the decode mode becomes
		// 2 whenever mediaPlayerMode is 1. The render mode is 0 only when the Builder's requested
		// decode mode is 1; for example, the defaults (mode 2, decode 1) give decode 1 and render
		// 0.
		mediaPlayerOptions.recordMode = 0;
		mediaPlayerOptions.backupDir = builder.backupDir;
		mediaPlayerOptions.http_proxy = builder.httpProxy;
		mediaPlayerOptions.isAccurateSeek = builder.accurateSeek;
		mediaPlayerOptions.isLoadMediaStreamer = builder.loadMediaStreamer;
		mediaPlayerOptions.enableAsyncDNSResolver = builder.enableAsyncDNSResolver;
		mediaPlayerOptions.identifyMediaFileDir = builder.identifyMediaFileDir;
		mediaPlayerOptions.appType = builder.ppType;
		mediaPlayerOptions.renderStartBufferTimeMs = builder.renderStartBufferTimeMs;
		mediaPlayerOptions.gopMin = builder.gopMin;
		mediaPlayerOptions.gopMax = builder.gopMax;
		controlAudioManager = builder.controlAudioManager;
		mediaPlayerOptions.isFastStartPlay = builder.fastStartPlay;

		// Logging runs after every field is set, so each message shows the final derived value,
		// prefixed with playerName (printed as null if never set).
		logPlayerType(mediaPlayerOptions.mediaPlayerMode);
		logDecodeMode(mediaPlayerOptions.videoDecodeMode);
		logRenderMode(mediaPlayerOptions.externalRenderMode);
		logContainerView(playerContainer);
	}

	/**
	 * Each setter returns this for chaining; build() may be called more than once, and each call
	 * creates a new PlayerOptions from the current field values.
	 */
	public static class Builder {
		private String playerName;
		private int playerContainer = 1;
		private int mediaPlayerMode = 2;
		private int videoDecodeMode = 1;
		private int fitType;
		private String backupDir;
		private String httpProxy;
		private boolean loadMediaStreamer = false;
		private boolean accurateSeek = true;
		private boolean controlAudioManager = true;
		private boolean enableAsyncDNSResolver = false;
		private String identifyMediaFileDir;
		private int ppType = -1;
		private int renderStartBufferTimeMs = 0;
		private int gopMin;
		private int gopMax;
		private boolean fastStartPlay = false;
		/**
		 * Read only when mediaPlayerMode or videoDecodeMode receives -1, to look up the stored
		 * setting.
		 */
		private Context context;

		public Builder(Context context) {
			this.context = context;
		}


		public Builder accurateSeek(boolean accurateSeek) {
			this.accurateSeek = accurateSeek;
			return this;
		}

		public Builder backupDir(String backupDir) {
			this.backupDir = backupDir;
			return this;
		}

		public PlayerOptions build() {
			return new PlayerOptions(this);
		}

		public Builder controlAudioManager(boolean controlAudioManager) {
			this.controlAudioManager = controlAudioManager;
			return this;
		}

		public Builder enableAsyncDNSResolver(boolean enableAsyncDNSResolver) {
			this.enableAsyncDNSResolver = enableAsyncDNSResolver;
			return this;
		}

		/*
		 * 拉伸类型
		 * */
		public Builder fitType(int fitType) {
			// -1 maps to 1; any other value, including other negatives, is kept as given.
			if (fitType == -1) {
				this.fitType = 1;
			} else {
				this.fitType = fitType;
			}

			return this;
		}

		public Builder httpProxy(String httpProxy) {
			this.httpProxy = httpProxy;
			return this;
		}

		public Builder identifyMediaFileDir(String identifyMediaFileDir) {
			this.identifyMediaFileDir = identifyMediaFileDir;
			return this;
		}

		public Builder loadMediaStreamer(boolean loadMediaStreamer) {
			this.loadMediaStreamer = loadMediaStreamer;
			return this;
		}

		public Builder mediaPlayerMode(int mediaPlayerMode) {
			if (mediaPlayerMode == -1) {
				// With -1 the stored base player type decides: 1 stays 1 and any other value
				// becomes 2, so this branch only yields 1 or 2.
				this.mediaPlayerMode = SettingConfig.PlayerInfo.getBasePlayerType(context) != 1 ? 2 : 1;
			} else {
				this.mediaPlayerMode = mediaPlayerMode;
			}

			return this;
		}

		/*
		 * 播放器载体
		 * */
		public Builder playerContainer(int playerContainer) {
			// -1 selects 1, which is also the field's default.
			if (playerContainer == -1) {
				this.playerContainer = 1;
			} else {
				this.playerContainer = playerContainer;
			}

			return this;
		}

		public Builder playerName(String playerName) {
			this.playerName = playerName;
			return this;
		}

		public Builder setFastStartPlay(boolean fastStartPlay) {
			this.fastStartPlay = fastStartPlay;
			return this;
		}

		public Builder setGopMax(int gopMax) {
			this.gopMax = gopMax;
			return this;
		}

		public Builder setGopMin(int gopMin) {
			this.gopMin = gopMin;
			return this;
		}

		public Builder setPpType(int ppType) {
			this.ppType = ppType;
			return this;
		}

		public Builder setRenderStartBufferTimeMs(int renderStartBufferTimeMs) {
			this.renderStartBufferTimeMs = renderStartBufferTimeMs;
			return this;
		}

		public Builder videoDecodeMode(int videoDecodeMode) {
			if (videoDecodeMode == -1) {
				// With -1, a stored decode type of 0 gives 2 and anything else gives 1.
				this.videoDecodeMode = SettingConfig.PlayerInfo.getVideoDecodeType(context) == 0 ? 2 : 1;
			} else {
				this.videoDecodeMode = videoDecodeMode;
			}

			return this;
		}
	}
}
