/*
 * Provides a script-callable media plugin. exec dispatches "beep" to the system beeper,
 * "playAudio" to an asset-backed MediaPlayer and "stopAudio" to release that player, and answers
 * unknown actions with code 8. playAudio, stopAudio and the completion listener share one
 * MediaPlayer field. The player is created lazily, reset for reuse and set to null after release,
 * so the next play builds a new one. Results use 0 for success, 2 for a bad beep parameter or an
 * empty filename, 1 for playback failures, and 4 or 5 for beeper SDK errors.
 */
package com.dorsaza.upos.sdk.plugin;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import com.didiglobal.booster.instrument.ShadowMediaPlayer;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.BeeperModeEnum;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public class MediaEntry extends HermesPluginEntry {
	/**the media player object*/
	private MediaPlayer mediaPlayer;

	public MediaEntry() {
		// Passes a fixed identifier, the plugin name "media" and version "0.1.0" to the base
		// entry.
		super("cc24531fe7d65a0f1b57a9eb44c8675a", "media", "0.1.0");
	}

	/**
	 * Maps script integers to beeper modes: 0 is NORMAL, 1 SUCCESS, 2 FAIL, 3 INTERVAL and 4
	 * ERROR. Any other value, such as 7 or -1, falls back to NORMAL instead of failing.
	 */
	private BeeperModeEnum toBeeperMode(int value) {
		switch (value) {
		case 0:
			return BeeperModeEnum.NORMAL;
		case 1:
			return BeeperModeEnum.SUCCESS;
		case 2:
			return BeeperModeEnum.FAIL;
		case 3:
			return BeeperModeEnum.INTERVAL;
		case 4:
			return BeeperModeEnum.ERROR;
		default:
			return BeeperModeEnum.NORMAL;
		}
	}

	private HermesPluginResult beep2(JSONArray param,
			JsCallbackContext callbackContext) {
		// Only a missing or non-integer first element is rejected; any integer is accepted,
		// because out-of-range values become NORMAL.
		HermesPluginResult pluginResult = new HermesPluginResult();
		int beepMode;

		try {
			beepMode = param.getInt(0);
		} catch (JSONException e) {
			Log.e("MediaEntry", "beep failed: bad param");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
			return pluginResult;
		}

		BeeperModeEnum mode = toBeeperMode(beepMode);

		try {

			BaseSystemManager.getInstance().beep(mode);

			pluginResult.setCode(0);
			pluginResult.setMessage("Success");
		} catch (SdkException e) {
			Log.e("MediaEntry", "beep failed: sdk exception");
			pluginResult.setCode(4);
			pluginResult.setMessage("Sdk Exception");
		} catch (CallServiceException e) {
			Log.e("MediaEntry", "beep failed: call service exception");
			pluginResult.setCode(5);
			pluginResult.setMessage("Call Service Exception");
		}

		return pluginResult;

	}

	private HermesPluginResult playAudio(JSONArray param,
			JsCallbackContext callbackContext) {
		HermesPluginResult pluginResult = new HermesPluginResult();
		String filename;

		try {
			if (param == null) {
				pluginResult.setCode(2);
				pluginResult.setMessage("Fail");
				return pluginResult;
			} else {
				filename = param.getString(0);
				if (filename == null || filename.isEmpty()) {
					pluginResult.setCode(2);
					pluginResult.setMessage("Fail");
					return pluginResult;
				}
			}

			Activity activity = callbackContext.getActivity();
			// Both spellings give the same asset path. "/ding.wav" has a leading slash, so i is 6
			// and the name is appended directly; "ding.wav" gives 7 and a slash is inserted. Each
			// yields "audio/ding.wav", and a missing asset throws IOException, which returns code
			// 1.
			int i = filename.startsWith("/") ? 6 : 7;
			AssetFileDescriptor afd = activity.getResources().getAssets()
					.openFd("audio" + (i == 6 ? filename : "/" + filename));

			// A reused player needs reset to return to the idle state before a new data source can
			// be set. A released player is never reused, because both release paths set the field
			// to null.
			if (mediaPlayer == null) {
                mediaPlayer = ShadowMediaPlayer.newMediaPlayer();
			} else {
				mediaPlayer.reset();
			}

			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					// Releases the player after playback ends naturally, so the field is null and
					// the next playAudio creates a new player.
					mediaPlayer.stop();
					mediaPlayer.release();
					mediaPlayer = null;
				}
			});
			try {
				mediaPlayer.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
			} finally {
				// Closes the descriptor whether or not setDataSource succeeds.
				afd.close();
			}
			// prepare is synchronous, so playAudio blocks until the player is ready; start then
			// begins playback without waiting for it to finish.
			mediaPlayer.prepare();
			mediaPlayer.start();
			pluginResult.setCode(0);
			pluginResult.setMessage("Success");
		} catch (IllegalArgumentException e) {
			pluginResult.setCode(1);
			pluginResult.setMessage("Fail");
			e.printStackTrace();
		} catch (IllegalStateException e) {
			pluginResult.setCode(1);
			pluginResult.setMessage("Fail");
			e.printStackTrace();
		} catch (IOException e) {
			pluginResult.setCode(1);
			pluginResult.setMessage("IO Exception");
			e.printStackTrace();
		} catch (JSONException e) {
			pluginResult.setCode(1);
			pluginResult.setMessage("Json exception");
			e.printStackTrace();
		}

		return pluginResult;
	}

	private HermesPluginResult stopAudio() {
		HermesPluginResult pluginResult = new HermesPluginResult();

		// With no active player, for instance after playback has already completed and the
		// listener released it, the call reports code 1 instead of success.
		if (mediaPlayer == null) {
			pluginResult.setCode(1);
			pluginResult.setMessage("Sdk Exception");
			return pluginResult;
		}
		mediaPlayer.stop();
		mediaPlayer.release();
		mediaPlayer = null;

		pluginResult.setCode(0);
		pluginResult.setMessage("Success");
		return pluginResult;
	}

	@Override
	public HermesPluginResult exec(String version, String action,
			JSONArray param, JsCallbackContext callbackContext) {
		// Compares action names exactly; "stopAudio" takes no parameters and ignores param.
		HermesPluginResult pluginResult;

		if (action.equals("beep")) {// 调用beep
			pluginResult = this.beep2(param, callbackContext);
		} else if (action.equals("playAudio")) {
			pluginResult = this.playAudio(param, callbackContext);
		} else if (action.equals("stopAudio")) {
			pluginResult = this.stopAudio();
		} else {
			pluginResult = new HermesPluginResult();
			pluginResult.setCode(8);
			pluginResult.setMessage("Command not support");
		}

		return pluginResult;
	}
}
