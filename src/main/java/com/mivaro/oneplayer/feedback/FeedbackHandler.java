/*
 * Posts one feedback report and reads the server's reply id from a redirect. The constructor turns
 * the detail into parameters once. sendRequest posts those parameters plainly or, when
 * CommonEncryptionUtil.isEncrypt is set, as an encrypted payload plus an encrypted key. It expects
 * a 302 response whose Location header carries the id.
 */
package com.mivaro.oneplayer.feedback;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.oneplayer.utils.ParseUtil;
import com.mivaro.oneplayer.utils.basemode.BaseLocalModel;
import com.mivaro.oneplayer.utils.encryptutils.CommonEncryptionUtil;
import com.mivaro.oneplayer.utils.http.HttpUtils;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 	反馈处理类
 */

public class FeedbackHandler {
	private Context context;
	
	private FeedbackDetail detail;
	
	/**
	 * Snapshot taken in the constructor; later changes to the detail are not sent.
	 */
	private Bundle params;

	public FeedbackHandler(Context context, FeedbackDetail deital) {
		this.context = context;
		this.detail = deital;
		this.params = deital.createMap();
	}

	/**
	 * Returns the parsed id, or -1 when the request fails, no 302 comes back, or no Location
	 * header is present.
	 */
	public int sendRequest(String url) {
		final String backUrl = detail.getBackUrl();
		boolean isEncrypt = CommonEncryptionUtil.isEncrypt;
		BaseLocalModel baseLocalModel;
		if (isEncrypt) {
			// In encrypted mode a fresh key and iv are made per request with randomHexString and
			// used to encrypt the parameter query. The "iv,key" pair is then encrypted with the
			// fixed token, and the server receives only encryptParams and cipher.
			String postParam = HttpUtils.generateQuery(params, false);
			String aeskey = CommonEncryptionUtil.randomHexString(16);
			String iv = CommonEncryptionUtil.randomHexString(48);
			String encryptedParam = CommonEncryptionUtil.generateEncryptedParam(postParam, iv, aeskey, false);
			String token = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCu4Pxk3ddz+jmapZCL9zTC6rQG\n" +
					"dk0djB2+RhyLTrdxpaAIutPURWsBo0YrRdc5dhoXUTXa3aLRq+fWzi6LA0QOrMtB\n" +
					"BDnbb1Nnk7P4OqiThTNziwcABA6Irx+o8dIG0IrTcEvuSmjsLXY/IgDkzr5Fq3Oj\n" +
					"0CN+vVy4WNCsILbeGQIDAQAB";
			String base64Input = iv + "," + aeskey;
			String cipher = CommonEncryptionUtil.generateEncryptedKey(base64Input, token, false);
			Bundle postEncryptionParams = new Bundle();
			postEncryptionParams.putString("encryptParams", encryptedParam);
			postEncryptionParams.putString("cipher", cipher);
			// Redirects are not followed, so the 302 and its headers stay visible here.
			baseLocalModel = HttpUtils.httpPostNotSupportRedirect(url, postEncryptionParams);
		} else {
			baseLocalModel = HttpUtils.httpPostNotSupportRedirect(url, this.params);
		}
		if (baseLocalModel != null && baseLocalModel.getErrorCode() == 302) {
			Map<String, List<String>> headerMap = baseLocalModel.getHeaders();
			if (headerMap != null) {
				Set<String> headerKey = headerMap.keySet();
				for (String key : headerKey) {
					// Header names are compared case-insensitively, and only the first value is
					// used.
					if ("Location".equalsIgnoreCase(key)) {
						List<String> stringList = headerMap.get(key);
						String location = stringList.get(0);
						LogUtils.error("Location : " + location);
						// Example: backUrl "android" and Location "android?stat=123" leave "123",
						// parsed as 123.
						String strTemp = location.replace(backUrl + "?stat=",
								"");
						int i = ParseUtil.parseInt(strTemp);
						LogUtils.error("feedback number : " + i);
						return i;
					}
				}
			}
		} 
		return -1;
	}

}
