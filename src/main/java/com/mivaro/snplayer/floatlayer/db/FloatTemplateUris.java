/*
 * Builds the table Uri by appending table_float_template to FloatLayerDatabase.baseUri. It returns
 * Uri.EMPTY when no base Uri is set yet or building fails, so callers must check for EMPTY.
 */
package com.mivaro.snplayer.floatlayer.db;

import android.net.Uri;
import android.provider.BaseColumns;

public class FloatTemplateUris implements BaseColumns {
	public static final Uri getTemplateUri() {
		Uri template_uri = Uri.EMPTY;
		if (FloatLayerDatabase.baseUri != null) {
			String table = "table_float_template";
			try {
				template_uri = Uri.withAppendedPath(FloatLayerDatabase.baseUri, table);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return template_uri;
	}
	
}
