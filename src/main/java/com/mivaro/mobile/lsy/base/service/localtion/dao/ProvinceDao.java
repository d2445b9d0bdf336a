/*
 * Provides insert, delete and query access to Province rows through a DAO from the given database
 * helper; CityDao uses queryProvince to attach provinces to the cities it loads. A null helper or
 * a failed DAO creation turns every method into a logged no-op that returns null from queries. SQL
 * errors are logged and not rethrown.
 */
package com.mivaro.mobile.lsy.base.service.localtion.dao;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.service.localtion.model.Province;
import com.mivaro.ormlite.dao.Dao;
import com.mivaro.ormlite.stmt.DeleteBuilder;
import com.mivaro.ormlite.stmt.QueryBuilder;
import com.mivaro.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class ProvinceDao {

	private Dao<Province, String> dao;
	
	public ProvinceDao(SuningDBHelper helper) {
		if (helper != null) {
			try {
	            dao = helper.getDao(Province.class);
	        } catch (SQLException e) {
	            SuningLog.e(this, e.getMessage());
	        }
		}
	}
	
	private boolean ensureDao() {
		if (dao == null) {
			SuningLog.e(this, "province dao is null.");
			return false;
		}
		return true;
	}
	
	public void deleteAll() {
		if (!ensureDao()) {
			return;
		}
		try {
			DeleteBuilder<Province, String> deleteBuilder = dao.deleteBuilder();
			Where<Province, String> where = deleteBuilder.where();
			where.isNotNull("id");
			int rows = deleteBuilder.delete();
			SuningLog.d(this, "delete all : " + rows);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
	}
	
	public void insertProvince(Province province) {
		if (!ensureDao()) {
			return;
		}
		try {
			dao.create(province);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
	}
	
	public void insertProvinceList(List<Province> provinces) {
		if (!ensureDao()) {
			return;
		}
		try {
			dao.create(provinces);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
	}
	
	public List<Province> queryAll() {
		if (!ensureDao()) {
			return null;
		}
		List<Province> provinces = null;
		try {
			QueryBuilder<Province, String> qb = dao.queryBuilder();
			Where<Province, String> where = qb.where();
			where.isNotNull("id");
			provinces = qb.query();
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
		return provinces;
	}
	
	
	public Province queryProvince(String provinceCode) {
		if (!ensureDao()) {
			return null;
		}
		Province province = null;
		try {
			// The province code is the primary key, so this is an id lookup that yields null when
			// the row is absent or on error.
			province = dao.queryForId(provinceCode);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
		return province;
	}
	
}
