package com.mivaro.service.ebuy.service.location.dao;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.ormlite.dao.Dao;
import com.mivaro.ormlite.stmt.DeleteBuilder;
import com.mivaro.service.ebuy.service.location.model.Province;

import java.sql.SQLException;
import java.util.List;

/**
 * Stored provinces. Database errors are logged; queries then return null.
 */
public class ProvinceDao {

    private Dao<Province, String> dao;

    public ProvinceDao(SuningDBHelper helper) {
        try {
            dao = helper.getDao(Province.class);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    public List<Province> queryAll() {
        if (dao == null) {
            return null;
        }
        try {
            return dao.queryForAll();
        } catch (SQLException e) {
            SuningLog.e(this, e);
            return null;
        }
    }

    public void deleteAll() {
        if (dao == null) {
            return;
        }
        try {
            DeleteBuilder<Province, String> deleteBuilder = dao.deleteBuilder();
            deleteBuilder.where().isNotNull("b2cCode");
            deleteBuilder.delete();
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    public void insertProvinceList(List<Province> provinces) {
        if (dao == null) {
            return;
        }
        try {
            dao.create(provinces);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }
}
