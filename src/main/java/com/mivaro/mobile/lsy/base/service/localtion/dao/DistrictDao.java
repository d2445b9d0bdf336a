/*
 * Stores and loads District rows through a DAO taken from the given database helper, in the same
 * way CityDao handles cities but without a province lookup. A null helper or a failed DAO creation
 * turns every method into a logged no-op that returns null from queries. SQL errors are logged and
 * not rethrown.
 */
package com.mivaro.mobile.lsy.base.service.localtion.dao;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.service.localtion.model.City;
import com.mivaro.mobile.lsy.base.service.localtion.model.District;
import com.mivaro.ormlite.dao.Dao;
import com.mivaro.ormlite.stmt.DeleteBuilder;
import com.mivaro.ormlite.stmt.QueryBuilder;
import com.mivaro.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DistrictDao {

	private Dao<District, String> dao;
	
	/**
	 * A null helper skips DAO creation, so ensureDao later reports the DAO as null.
	 */
	public DistrictDao(SuningDBHelper helper) {
		if (helper != null) {
			try {
	            dao = helper.getDao(District.class);
	        } catch (SQLException e) {
	            SuningLog.e(this, e.getMessage());
	        }
		}
	}
	
	private boolean ensureDao() {
		if (dao == null) {
			SuningLog.e(this, "district dao is null.");
			return false;
		}
		return true;
	}
	
	public void deleteAll() {
		if (!ensureDao()) {
			return;
		}
		try {
			DeleteBuilder<District, String> deleteBuilder = dao.deleteBuilder();
			Where<District, String> where = deleteBuilder.where();
			where.isNotNull("id");
			int rows = deleteBuilder.delete();
			SuningLog.d(this, "delete all : " + rows);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
	}
	
	public void insertDistrict(District district) {
		if (!ensureDao()) {
			return;
		}
		try {
			dao.create(district);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
	}
	
	public void insertDistrictList(List<District> districts) {
		if (!ensureDao()) {
			return;
		}
		try {
			dao.create(districts);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
	}
	
	public District queryDistrict(String districtCode) {
		if (!ensureDao()) {
			return null;
		}
		District district = null;
		try {
			// Returns the row as stored, with no City attached, unlike queryDistrictList.
			district = dao.queryForId(districtCode);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
		return district;
	}

	
	public List<District> queryDistrictList(City city) {
		if (!ensureDao()) {
			return null;
		}
		List<District> districts = null;
		try {
			QueryBuilder<District, String> qb = dao.queryBuilder();
			Where<District, String> where = qb.where();
			where.eq("cityCode", city.getCityCode());
			districts = qb.query();
			if(districts != null){
				List<District> da = new ArrayList<>();
				for(District ds : districts){
					da.add(new District(city,ds));
				}
				return da;
			}
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
		return districts;
	}
	
	/**
	 * Removes only the districts of one city and logs the row count.
	 */
	public void deleteAll(String cityCode) {
		if (!ensureDao()) {
			return;
		}
		try {
			DeleteBuilder<District, String> deleteBuilder = dao.deleteBuilder();
			Where<District, String> where = deleteBuilder.where();
			where.eq("cityCode", cityCode);
			int rows = deleteBuilder.delete();
			SuningLog.d(this, cityCode + " delete all : " + rows);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
	}
	
	
}
