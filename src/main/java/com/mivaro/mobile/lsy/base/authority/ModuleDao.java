/*
 * Reads the function-module catalogue and per-user most-used settings from an SQLite database
 * passed in by the caller. Module queries join all_fun_module_list with all_fun_module_group_list
 * on group_id, and getModule turns each joined row into a FunModule, resolving its icon by
 * reflection. Most-used settings live in user_most_used_module_list as a string per user and role,
 * added by addMostUsedModule and replaced by updateMostUsedModule. Each public method checks db
 * for null first, and catches, logs and swallows exceptions instead of throwing.
 */
package com.mivaro.mobile.lsy.base.authority;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 功能模块数据库访问
 */
class ModuleDao implements IFunModule {
    private static final String TAG = "ModuleDao";

    /**
     * May be null; each public method then returns its empty result (null, false or an empty list)
     * without touching the database.
     */
    private SQLiteDatabase db;

    ModuleDao(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Looks up a static int field named icon_ plus the icon name on the app's R$drawable class by
     * reflection. Any failure, including no such field, is logged and yields 0, so a module may
     * carry icon resource 0; a null name becomes icon_null.
     */
    private int getDrawableResByName(String icon) {
        String drName = "icon_" + icon;
        try {
            Class<?> cls = Class.forName("com.mivaro.mobile.goldshopkeeper.R$drawable");
            Field f = cls.getField(drName);
            // The field is static, so the object passed to getInt is ignored.
            return f.getInt(f);
        } catch (Exception e) {
            SuningLog.e(TAG, e.getMessage());
        }
        return 0;
    }

    @NotNull
    private FunModule getModule(Cursor cursor) {
        int moduleId = cursor.getInt(cursor.getColumnIndex("module_id"));
        String moduleName = cursor.getString(cursor.getColumnIndex("module_name"));
        int moduleIdInGroup = cursor.getInt(cursor.getColumnIndex("inner_id"));

        int groupId = cursor.getInt(cursor.getColumnIndex("group_id"));
        String groupName = cursor.getString(cursor.getColumnIndex("group_name"));

        String iconName = cursor.getString(cursor.getColumnIndex("module_icon"));

        FunModule module = new FunModule();
        module.setModuleId(moduleId)
                .setModuleName(moduleName)
                .setModuleIdInGroup(moduleIdInGroup)
                .setModuleGroupId(groupId)
                .setModuleGroupName(groupName);
        module.setModuleIconRes(getDrawableResByName(iconName));
        return module;
    }

    @Override
    public boolean addMostUsedModule(String roles, String user, String mum) {
        if (null != db) {
            try {
                ContentValues cvs = new ContentValues();
                cvs.put("module_id", mum);
                cvs.put("user", user);
                cvs.put("roles", roles);
                // insert returns the new row id, or -1 on failure, so > 0 reports success.
                return db.insert("user_most_used_module_list", null, cvs) > 0;
            } catch (Exception e) {
                SuningLog.e(e.getMessage());
            }
        }
        return false;
    }

    @Override
    public List<FunModule> getAllFunModuleList() {
        if (null != db) {
            List<FunModule> list = new ArrayList<>();
            Cursor cursor = null;
            try {
                // A failure partway leaves the rows read so far in the returned list; the finally
                // block closes the cursor on every path.
                cursor = db.rawQuery("select * from all_fun_module_list as t inner join all_fun_module_group_list as s on t.group_id = s.group_id ", null);
                while (cursor.moveToNext()) {
                    list.add(getModule(cursor));
                }
            } catch (Exception e) {
                SuningLog.e(e.getMessage());
            } finally {
                if (null != cursor) {
                    cursor.close();
                }
            }
            return list;
        }
        return null;
    }

    @Override
    public List<FunModuleGroup> getAllModuleGroup() {
        if (null != db) {
            List<FunModuleGroup> list = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = db.query("all_fun_module_group_list", null, null, null, null, null, null);
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex("group_id"));
                    String name = cursor.getString(cursor.getColumnIndex("group_name"));
                    FunModuleGroup group = new FunModuleGroup();
                    group.setModuleGroupId(id).setModuleGroupName(name);
                    list.add(group);
                }
            } catch (Exception e) {
                SuningLog.e(e.getMessage());
            } finally {
                if (null != cursor) {
                    cursor.close();
                }
            }
            return list;
        }
        return null;
    }

    @Override
    public FunModule getModuleById(int id) {
        if (null != db) {
            Cursor cursor = null;
            try {
                // The loop returns on the first row, so only one module is returned even if
                // several rows match; no matching row gives null.
                cursor = db.rawQuery("select * from all_fun_module_list as t inner join all_fun_module_group_list as s on t.group_id = s.group_id where t.module_id = ? ", new String[]{String.valueOf(id)});
                while (cursor.moveToNext()) {
                    return getModule(cursor);
                }
            } catch (Exception e) {
                SuningLog.e(e.getMessage());
            } finally {
                if (null != cursor) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    @Override
    public String getMostUsedModule(String user, String roles) {
        if (null != db) {
            Cursor cursor = null;
            try {
                // Only the first stored row for this user and role is read.
                cursor = db.rawQuery("select * from user_most_used_module_list where user = ? and roles = ?", new String[]{user, roles});
                while (cursor.moveToNext()) {
                    return cursor.getString(cursor.getColumnIndex("module_id"));
                }
            } catch (Exception e) {
                SuningLog.e(e.getMessage());
            } finally {
                if (null != cursor) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    @Override
    public List<FunModule> queryModuleByName(String name) {
        List<FunModule> list = new ArrayList<>();

        if (null != db) {
            Cursor cursor = null;
            try {
                // The name is wrapped in % for a contains match, so % or _ inside name also act as
                // wildcards.
                cursor = db.rawQuery("select * from all_fun_module_list as t inner join all_fun_module_group_list as s on t.group_id = s.group_id " +
                        "where t.module_name like ?", new String[]{"%" + name + "%"});
                while (cursor.moveToNext()) {
                    list.add(getModule(cursor));
                }
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            } finally {
                if (null != cursor) {
                    cursor.close();
                }
            }
        }
        return list;
    }

    @Override
    public boolean updateMostUsedModule(String user, String roles, String mum) {
        if (null != db) {
            try {
                // Delete and insert run in one transaction so they commit together; an exception
                // skips setTransactionSuccessful, and endTransaction then rolls both back.
                db.beginTransaction();
                // The delete matches on user only, so rows for that user under any role are
                // removed before the single new row is inserted; zero deleted rows is only logged.
                long affectedRows = db.delete("user_most_used_module_list", "user = ?", new String[]{user});
                if (0 == affectedRows) {
                    SuningLog.e(TAG, user + " has no data!");
                }
                ContentValues cvs = new ContentValues();
                cvs.put("module_id", mum);
                cvs.put("user", user);
                cvs.put("roles", roles);
                long result = db.insert("user_most_used_module_list", null, cvs);
                boolean isSucc = result > 0;
                db.setTransactionSuccessful();
                SuningLog.d(TAG, "updateMostUsedModule result is " + (isSucc ? 1 : 0));
                return isSucc;
            } catch (Exception e) {
                SuningLog.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
        return false;
    }
}
