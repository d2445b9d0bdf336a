package com.mivaro.mobile.ebuy.snsdk.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The application's key-value settings, kept in one SharedPreferences file. Objects are stored
 * Java-serialized (they must be Serializable). init must run before getInstance is used.
 */
public final class SuningSP {

    private static final String PREFERENCES_NAME = "suning_ebuy_sp";

    private static volatile SuningSP instance;

    private final SharedPreferences preferences;

    private SuningSP(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (SuningSP.class) {
                if (instance == null) {
                    instance = new SuningSP(context);
                }
            }
        }
    }

    public static SuningSP getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SuningSP.init has not been called");
        }
        return instance;
    }

    public String getPreferencesVal(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getPreferencesVal(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getPreferencesVal(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public float getPreferencesVal(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public boolean getPreferencesVal(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putPreferencesVal(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putPreferencesVal(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putPreferencesVal(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putPreferencesVal(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public void putPreferencesVal(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void removeSP(String key) {
        preferences.edit().remove(key).apply();
    }

    /** Stores a Serializable object; null removes the key. */
    public void putPreferencesObj(String key, Object value) {
        if (value == null) {
            removeSP(key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            preferences.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (IOException e) {
            SuningLog.e(this, e);
        }
    }

    /** The object stored under key, or null when there is none or it cannot be read back. */
    public Object getPreferencesObj(String key) {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            SuningLog.e(this, e);
            return null;
        }
    }

    public void putObject(String key, Object value) {
        putPreferencesObj(key, value);
    }

    public Object getObject(String key) {
        return getPreferencesObj(key);
    }
}
