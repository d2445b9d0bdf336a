/*
 * Keeps float-layer templates in two tiers: a small in-memory LRU cache keyed by id plus version,
 * and the database behind FloatTemplateManager. Saves go to both tiers, with the full download
 * first wiping the database. getTemplate reads the cache first and falls back to a database query
 * by id filtered on version. A single lazily created instance is shared by the downloader and any
 * other caller, so all of them work on the same cache.
 */
package com.mivaro.snplayer.floatlayer.dispatch;

import android.content.Context;
import android.util.LruCache;

import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.db.FloatTemplateManager;
import com.mivaro.snplayer.floatlayer.log.LogManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 模板数据仓库（单例）--- 查数据优先通过内存查询，其次才是通过数据库查询
 */
public class TemplateRepository {
    // 模板数据库管理
    private FloatTemplateManager database;
    // 模板数据内存缓存，最多缓存 10 个模板
    private LruCache<String, FloatLayerTemplate> memoryCache;

    /**
     * The holder class is loaded on the first getInstance call, which creates the instance once
     * without explicit locking.
     */
    private static class SingletonHolder {
        private static final TemplateRepository INSTANCE = new TemplateRepository();
    }

    private TemplateRepository() {
        database = FloatTemplateManager.getInstance();

        // With sizeOf returning 1, the capacity of 10 counts templates, so adding an eleventh
        // evicts the least recently used one.
        memoryCache = new LruCache<String, FloatLayerTemplate>(10) {
            @Override
            protected int sizeOf(String key, FloatLayerTemplate value) {
                // 每个模板按 1 计数
                return 1;
            }
        };
    }

    public static TemplateRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 把服务器返回的模板保存到内存缓存和本地数据库
     */
    public void saveAll(Context context, JSONArray data) {
        // A null or empty array returns early, leaving existing database rows untouched. The
        // memory cache is never cleared here, so entries from earlier downloads can still be
        // served.
        if (data != null && data.length() > 0) {
            // 先清空数据库中以前的模板数据，再逐个保存
            clearDatabase(context);

            // Each element is cast to JSONObject. A JSONException ends the loop, and templates
            // saved before it stay in both tiers.
            try {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = (JSONObject) data.get(i);
                    saveTemplate(context, jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveTemplate(Context context, JSONObject data) {
        if (data != null) {
            FloatLayerTemplate template = TemplateParser.parseTemplate(data);
            // The cache key is id and version joined with no separator, e.g. id "T7" and version
            // "2" give "T72", and getTemplate builds its key the same way. template is non-null
            // here because data is non-null.
            memoryCache.put(template.getTempletId() + template.getTempletVer(), template);
            // The raw JSON text is stored alongside the parsed bean, so the database keeps the
            // server's form of the template.
            database.saveTemplate(context, template, data.toString());
        }
    }

    /**
     * 查询所有模板数据，走数据库
     */
    public List<FloatLayerTemplate> loadAll(final Context context) {
        // Reads only the database, so templates held solely in the memory cache, such as after
        // clearDatabase, are not included.
        return database.loadAllTemplates(context);
    }

    /**
     * 优先查内存缓存，若内存无就查数据库
     */
    public FloatLayerTemplate getTemplate(final Context context, String layerId, String version) {
        // 1, 尝试从内存缓存中获取
        FloatLayerTemplate result = memoryCache.get(layerId + version);

        // 2, 内存中没有时，从数据库中按 id 查询模板并逐个比对
        if (result == null) {
            // A database hit is returned without being put into the memory cache, so repeated
            // lookups of it keep querying the database.
            List<FloatLayerTemplate> templates = database.loadTemplates(context, layerId);
            if (templates != null && templates.size() > 0) {
                for (FloatLayerTemplate item : templates) {
                    // Calling equals on version means version must be non-null whenever the id has
                    // rows. The first row with a matching version wins.
                    if (version.equals(item.getTempletVer())) {
                        result = item;
                        LogManager.logBanner("FloatTemplateResposity getFloatTemplateByLayerIdAndLayerVer"
                                + "内存中没有这模板，但从数据库中查询到了，直接返回了模板数据..");
                        break;
                    }
                }
            }
        } else {
            LogManager.logBanner("FloatTemplateResposity getFloatTemplateByLayerIdAndLayerVer内存中有这模板，直接返回了模板数据..");
        }
        // Logs only; a miss in both tiers returns null to the caller.
        if (result == null) {
            LogManager.logBanner("FloatTemplateResposity getFloatTemplateByLayerIdAndLayerVer "
                    + "查不出来数据，内存与数据中都没有这个模板数据..");
        }
        return result;
    }

    /**
     * 清空数据库中保存的所有模板数据
     */
    public void clearDatabase(Context context) {
        // Clears only the database; the memory cache keeps its entries.
        database.deleteAllTemplates(context);
    }
}
