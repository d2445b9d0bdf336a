package com.mivaro.service.ebuy.service.location.dao;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.ormlite.dao.Dao;
import com.mivaro.ormlite.stmt.DeleteBuilder;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.District;

import java.sql.SQLException;
import java.util.List;

/**
 * Stored districts, by city. Database errors are logged; queries then return null.
 */
public class DistrictDao {

    private Dao<District, String> dao;

    public DistrictDao(SuningDBHelper helper) {
        try {
            dao = helper.getDao(District.class);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    public List<District> queryDistrictList(City city) {
        if (dao == null) {
            return null;
        }
        try {
            List<District> districts = dao.queryBuilder().where().eq("cityCode", city.getB2cCode()).query();
            for (District district : districts) {
                district.setCity(city);
            }
            return districts;
        } catch (SQLException e) {
            SuningLog.e(this, e);
            return null;
        }
    }

    public void deleteAll(String cityCode) {
        if (dao == null) {
            return;
        }
        try {
            DeleteBuilder<District, String> deleteBuilder = dao.deleteBuilder();
            deleteBuilder.where().eq("cityCode", cityCode);
            deleteBuilder.delete();
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    public void insertDistrictList(List<District> districts) {
        if (dao == null) {
            return;
        }
        try {
            dao.create(districts);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }
}
