package com.dorsaza.upos.sdk.plugin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card info as a JSON object with the keys type, slot and data. Track entries collect in tracks
 * and appear under data only after setData is called.
 */
public class MagCardInfo extends JSONObject {
	/** the JSONObject to store the track information */
	private JSONObject tracks = new JSONObject();

	/**
	 * add track information
	 * 
	 * @throws JSONException
	 */
	public void addTrackInfo(String trackNo, String trackInfo)
			throws JSONException {
		try {
			JSONObject track = new JSONObject();
			// org.json drops a key that is put with a null value, so a failed track holds only
			// errMsg.
			if (trackInfo == null) {
				track.put("flag", null);
				track.put("data", null);
				track.put("errMsg", "get track info fail");
			} else {
				track.put("flag", "SUCCESS");
				track.put("data", trackInfo);
				track.put("errMsg", "SUCCESS");
			}
			// A repeated trackNo replaces the earlier entry.
			tracks.put(trackNo, track);
		} catch (JSONException e) {
			throw e;
		}
	}

	/**
	 * set card type
	 * 
	 * @throws JSONException
	 */
	public void setCardType(String cardType) throws JSONException {
		try {
			this.put("type", cardType);
		} catch (JSONException e) {
			throw e;
		}
	}

	/**
	 * set the slot type
	 * 
	 * @throws JSONException
	 */
	public void setSlotType(String slotType) throws JSONException {
		try {
			this.put("slot", slotType);
		} catch (JSONException e) {
			throw e;
		}
	}

	/**
	 * set track information
	 */
	public void setData() {
		try {
			this.put("data", tracks);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * get the slot type
	 * 
	 * @throws JSONException
	 */
	public String getSlotType() throws JSONException {
		try {
			return this.getString("slot");
		} catch (JSONException e) {
			throw e;
		}
	}

	/**
	 * get the card type
	 * 
	 * @throws JSONException
	 */
	public String getCardType() throws JSONException {
		try {
			return this.getString("type");
		} catch (JSONException e) {
			throw e;
		}
	}

	/**
	 * get the json object of card information
	 */
	public JSONObject getData() {
		return this.optJSONObject("data");
	}

}
