/*
 * Reads and writes City rows through a DAO obtained from the given database helper. Each loaded
 * city is rebuilt together with its Province, which is looked up through a ProvinceDao on the same
 * helper. If the helper is null or the DAO cannot be created, every method logs and returns
 * without touching the database, giving null from queries. SQL errors are logged rather than
 * thrown, so callers see only null or no effect.
 */
package com.mivaro.mobile.lsy.base.service.localtion.dao;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.service.localtion.model.City;
import com.mivaro.mobile.lsy.base.service.localtion.model.Province;
import com.mivaro.ormlite.dao.Dao;
import com.mivaro.ormlite.stmt.DeleteBuilder;
import com.mivaro.ormlite.stmt.PreparedQuery;
import com.mivaro.ormlite.stmt.QueryBuilder;
import com.mivaro.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CityDao {

	/**
	 * Kept only to build ProvinceDao instances that attach provinces to query results.
	 */
	private SuningDBHelper mHelper;
	
	private Dao<City, String> dao;
	
	public CityDao(SuningDBHelper helper) {
		if (helper != null) {
			try {
				this.mHelper = helper;
	            dao = helper.getDao(City.class);
	        } catch (SQLException e) {
	            SuningLog.e(this, e.getMessage());
	        }
		}
	}
	
	/**
	 * Guard called first by every public method; the DAO stays null when the helper was null or
	 * getDao failed.
	 */
	private boolean ensureDao() {
		if (dao == null) {
			SuningLog.e(this, "city dao is null.");
			return false;
		}
		return true;
	}
	
	public void deleteAll() {
		if (!ensureDao()) {
			return;
		}
		try {
			DeleteBuilder<City, String> deleteBuilder = dao.deleteBuilder();
			Where<City, String> where = deleteBuilder.where();
			where.isNotNull("id");
			int rows = deleteBuilder.delete();
			SuningLog.d(this, "delete all : " + rows);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
	}
	
	public void insertCity(City city) {
		if (!ensureDao()) {
			return;
		}
		try {
			dao.create(city);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
	}
	
	public void insertCityList(List<City> cities) {
		if (!ensureDao()) {
			return;
		}
		try {
			dao.create(cities);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
	}
	
	public City queryCityByCode(String code) {
		if (!ensureDao()) {
			return null;
		}
		City city = null;
		try {
			// Looks up by primary key; the province id held by the result is then used to load the
			// full Province, and null is returned when either lookup finds nothing.
			city = dao.queryForId(code);
			if (city == null) {
				return null;
			}
			String provCode = city.getProvince().getId();
			Province province = new ProvinceDao(mHelper).queryProvince(provCode);
			if(province != null){
				city = new City(province,city);
				return city;
			}
			return null;
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
		return null;
	}
	
	public City queryCityByName(String cityName){
		if (!ensureDao()) {
			return null;
		}
		City city = null;
		try {
			
			String selectArg = "";
			// Builds a prefix pattern: a name longer than two characters loses its last character,
			// so "abcd" becomes "abc%", while "ab" becomes "ab%"; cityName must be non-null.
			if (cityName.length() > 2) {
				selectArg = cityName.substring(0, cityName.length() - 1);
			}else {
				selectArg = cityName;
			}
			selectArg+="%";
			QueryBuilder<City, String> queryBuilder = dao.queryBuilder();
			Where<City, String> where = queryBuilder.where();
			where.like("cityName", selectArg);
			PreparedQuery<City> preparedQuery = queryBuilder.prepare();
			// Only the first matching row is used when several cities share the prefix.
			city = dao.queryForFirst(preparedQuery);
			
			if (city == null) {
				return null;
			}
			String provCode = city.getProvince().getId();
			Province province = new ProvinceDao(mHelper).queryProvince(provCode);
			if(province != null){
				city = new City(province,city);
				return city;
			}
			return null;
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
		return null;
		
	}
	
	public City queryCityBypdCode(String pdCode){
		if (!ensureDao()) {
			return null;
		}
		City city = null;
		try {
			
			QueryBuilder<City, String> queryBuilder = dao.queryBuilder();
			Where<City, String> where = queryBuilder.where();
			where.like("pdCode", pdCode);
			PreparedQuery<City> preparedQuery = queryBuilder.prepare();
			city = dao.queryForFirst(preparedQuery);
			
			if (city == null) {
				return null;
			}
			String provCode = city.getProvince().getId();
			Province province = new ProvinceDao(mHelper).queryProvince(provCode);
			if(province != null){
				city = new City(province,city);
				return city;
			}
			return null;
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
		return null;
		
	}
	
	
	public List<City> queryCityList(Province province) {
		if (!ensureDao()) {
			return null;
		}
		List<City> cities = null;
		try {
			QueryBuilder<City, String> queryBuilder = dao.queryBuilder();
			Where<City, String> where = queryBuilder.where();
			where.eq("provCode", province.getProvCode());
			cities = queryBuilder.query();
			if(cities != null){
				List<City> citys = new ArrayList<>();
				for(City city : cities){
					citys.add(new City(province,city));
				}
				return citys;
			}
			
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
		return cities;
	}
	
	public void deleteAll(String provCode) {
		if (!ensureDao()) {
			return;
		}
		try {
			DeleteBuilder<City, String> deleteBuilder = dao.deleteBuilder();
			Where<City, String> where = deleteBuilder.where();
			where.eq("provCode", provCode);
			int rows = deleteBuilder.delete();
			SuningLog.d(this, provCode + " delete all : " + rows);
		} catch (SQLException e) {
			SuningLog.e(this, e);
		}
	}
}
