/*
 * Offers process-wide save, load and delete operations for float layer templates, all routed
 * through the ContentResolver at the Uri from FloatTemplateUris. Saving turns a template's id and
 * version, plus the raw JSON text, into one row. Loading reads rows back and rebuilds each
 * template by parsing the stored JSON with TemplateParser. Every operation catches its own
 * exceptions and only logs them, so callers get an empty or partial list instead of an error.
 */
package com.mivaro.snplayer.floatlayer.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.dispatch.TemplateParser;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.DeviceUtils2;

/**
 * 模版数据库操作类
 */
public class FloatTemplateManager {
	//只执行一次就行了和单例构建模式类似
	private static class Holder {
		private static final FloatTemplateManager instance = new FloatTemplateManager();
	}
	public static FloatTemplateManager getInstance() {
		return Holder.instance;
	}

	private FloatTemplateManager() {
	}

	//	FloatTemplateManager  deleteAllFloatTemplate
	public void deleteAllTemplates(Context context) {
		try {
			Uri uri = FloatTemplateUris.getTemplateUri();
			// getTemplateUri returns Uri.EMPTY until FloatLayerDatabase.baseUri is set, so the
			// delete is skipped and only logged in that case.
			if (!Uri.EMPTY.equals(uri) && null != uri) {
				LogManager.logBanner("deleteAllFloatTemplate 能取到的了..uri:"
						+ FloatTemplateUris.getTemplateUri());
				// A null selection deletes every row in the table.
				context.getContentResolver().delete(FloatTemplateUris.getTemplateUri(), null, null);
			} else {
				LogManager.logBanner("deleteAllFloatTemplate 取到的是空的empty url...");
			}
		} catch (Exception e) {
			LogManager.logBanner(" FloatTemplateManager  deleteAllFloatTemplate  Exception e是："
					+ e.getMessage()
					+ " 进程名：" + DeviceUtils2.getProcessName(context));
		}
	}

	public void saveTemplate(Context context, FloatLayerTemplate template,
							 String templateContent) {
		ContentValues values = toContentValues(template, templateContent);
		// A null template yields empty ContentValues, so nothing is inserted.
		if (values.size() > 0) {
			try {
				context.getContentResolver().insert(FloatTemplateUris.getTemplateUri(), values);
			} catch (Exception e) {
				LogManager.logBanner(" FloatTemplateManager  saveFloatTemplate  Exception e是："
						+ e.getMessage() + " 进程名：" + DeviceUtils2.getProcessName(context));
			}
		}
	}

	public List<FloatLayerTemplate> loadTemplates(Context context, String templateId) {
		List<FloatLayerTemplate> temps = new ArrayList<>();
		Cursor cursor = null;
		try {
			// Matches rows whose templetId column equals templateId; several rows, for example
			// different versions of one id, can come back.
			cursor =
					context.getContentResolver().query(FloatTemplateUris.getTemplateUri(), null, "templetId=?", new String[] {
							templateId }, null);
			if (null != cursor) {
				while (cursor.moveToNext()) {
					// parseCursor can return null for a row with _id 0 or with unparsable JSON,
					// and that null is still added to the list.
					FloatLayerTemplate template = parseCursor(cursor);
					temps.add(template);
				}
			}
		} catch (Throwable error) {
			// 查询出错时返回已经读取到的模版
			LogManager.logBanner(" FloatTemplateManager  loadTemplates  Exception e是："
					+ error.getMessage() + " 进程名：" + DeviceUtils2.getProcessName(context));
		} finally {
			if (null != cursor) {
				// Closing in finally releases the cursor even when parsing throws partway through
				// the rows.
				cursor.close();
			}
		}
		return temps;
	}

	public List<FloatLayerTemplate> loadAllTemplates(Context context) {
		List<FloatLayerTemplate> temps = new ArrayList<>();
		Cursor cursor = null;
		try {
			//从数据库中读取出浮层模版
			cursor = context.getContentResolver().query(FloatTemplateUris.getTemplateUri(), null, null, null, null);
			if (null != cursor) {
				while (cursor.moveToNext()) {
					FloatLayerTemplate template = parseCursor(cursor);
					temps.add(template);
				}
			}
		} catch(Throwable error){
			LogManager.logBanner(" FloatTemplateManager  getAllFloatLayerTemplates  Exception e是："
					+ error.getMessage() + " 进程名：" + DeviceUtils2.getProcessName(context));
		}finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		return temps;
	}

	private FloatLayerTemplate parseCursor(Cursor cursor) {
		FloatLayerTemplate template = null;
		if (null != cursor && 0 != cursor.getCount()) {
			try {
				int _id = cursor.getInt(cursor.getColumnIndex("_id"));
				// Rows with _id 0 are skipped; SQLite autoincrement ids start at 1.
				if (0 == _id)
					return null;
				String templateJson = cursor.getString(cursor.getColumnIndex("templateValue"));
				// Only IllegalStateException and JSONException are caught here. Other runtime
				// errors reach the caller's catch of Throwable, which ends the loop with the rows
				// read so far.
				JSONObject jsonObject = new JSONObject(templateJson);

				template = TemplateParser.parseTemplate(jsonObject);// 解析json到FloatLayerTemplate
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (JSONException j) {
				j.printStackTrace();
			}
		}
		return template;
	}

	private ContentValues toContentValues(FloatLayerTemplate template, String templateContent) {
		ContentValues values = new ContentValues();
		if (null != template) {
			values.put("templetId", template.getTempletId());
			values.put("templetVer", template.getTempletVer());
			values.put("templateValue", templateContent);
		}
		return values;
	}
}
