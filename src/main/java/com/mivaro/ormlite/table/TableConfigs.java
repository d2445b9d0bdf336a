package com.mivaro.ormlite.table;

import com.j256.ormlite.field.DatabaseFieldConfig;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.mivaro.ormlite.field.DatabaseField;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds ORMLite table configurations from the DatabaseTable / DatabaseField annotations of this
 * package, so the ORMLite library does the storage.
 */
public final class TableConfigs {

    private static final Map<Class<?>, DatabaseTableConfig<?>> CONFIGS = new HashMap<>();

    private TableConfigs() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> DatabaseTableConfig<T> of(Class<T> clazz) {
        DatabaseTableConfig<T> config = (DatabaseTableConfig<T>) CONFIGS.get(clazz);
        if (config != null) {
            return config;
        }
        DatabaseTable table = clazz.getAnnotation(DatabaseTable.class);
        String tableName = table != null && table.tableName().length() > 0
                ? table.tableName() : clazz.getSimpleName().toLowerCase(Locale.ENGLISH);
        List<DatabaseFieldConfig> fieldConfigs = new ArrayList<>();
        config = new DatabaseTableConfig<>(clazz, tableName, fieldConfigs);
        CONFIGS.put(clazz, config);
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                DatabaseField annotation = field.getAnnotation(DatabaseField.class);
                if (annotation == null) {
                    continue;
                }
                DatabaseFieldConfig fieldConfig = new DatabaseFieldConfig(field.getName());
                if (annotation.columnName().length() > 0) {
                    fieldConfig.setColumnName(annotation.columnName());
                }
                fieldConfig.setId(annotation.id());
                fieldConfig.setCanBeNull(annotation.canBeNull());
                if (annotation.foreign()) {
                    fieldConfig.setForeign(true);
                    fieldConfig.setForeignTableConfig(of(field.getType()));
                }
                fieldConfigs.add(fieldConfig);
            }
        }
        return config;
    }
}
