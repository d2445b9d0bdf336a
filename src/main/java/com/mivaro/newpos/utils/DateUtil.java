/*
 * Static helpers that parse, reformat and compare date and time strings for display. Each call
 * builds its own SimpleDateFormat objects, so the methods share no state and need no call order.
 * Most reformatters follow one path: return "" for null or empty input, parse with an input
 * pattern, format with an output pattern, and turn any exception into "" after printing its stack
 * trace. Parsers return null or 0 on failure, and a few helpers cut strings by length without
 * parsing. dateDiff is the only instance method, and all formatting uses the device's default time
 * zone and locale.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.newpos.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
 * 类名：DateUtil
 */
public class DateUtil {
	/**
	 * 从指定格式字符串中获取时间
	 * 
	 * @param strDate
	 * @return
	 */
	public static Date getDateFromString(String strDate) {
		// Parsing uses DateFormat.parse(String), which reads from the start and may ignore
		// trailing text. The formatter is lenient by default, so "2024-13-01 00:00:00" rolls over
		// to January of the next year instead of failing.
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date dt = null;
		try {
			// Any failure, including unparseable text, is printed and leaves dt null, so callers
			// must check for null.
			dt = formatter.parse(strDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dt;
	}

	/**
	 * Because parsing stops once the pattern is satisfied, a full "2024-03-05 10:20:30" also
	 * parses here, to midnight of that day.
	 */
	public static Date getDateFromString1(String strDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date dt = null;
		try {
			dt = formatter.parse(strDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dt;
	}

	/**
	 * Compact 14-digit form: "20240305102030" parses to 2024-03-05 10:20:30 local time.
	 */
	public static Date getDateFromString2(String strDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		Date dt = null;
		try {
			dt = formatter.parse(strDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dt;
	}
	/**
	 * Eight-digit date only; the time of day comes back as midnight.
	 */
	public static Date getDateFromString3(String strDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		Date dt = null;
		try {
			dt = formatter.parse(strDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dt;
	}

	/**
	 * Same pattern and failure handling as getDateFromString1, so both give the same result for
	 * the same input.
	 */
	public static Date getDateFromString4(String strDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date dt = null;
		try {
			dt = formatter.parse(strDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dt;
	}
	
	/**
	 * Returns the first 10 characters without parsing, so "2024-03-05 10:20:30" becomes
	 * "2024-03-05". Shorter text comes back unchanged, and null or empty gives "".
	 */
	public static String getDateFromString5(String strDate){
		if(!TextUtils.isEmpty(strDate)){
			if(strDate.length()>10){
				return strDate.substring(0, 10);
			}else{
				return strDate;
			}
		}else{
			return "";
		}
	}
	
	
	/**
	 * Same cut at 16 characters, keeping the date plus hours and minutes: "2024-03-05 10:20:30"
	 * becomes "2024-03-05 10:20".
	 */
	public static String getDateFromString6(String strDate){
		if(!TextUtils.isEmpty(strDate)){
			if(strDate.length()>16){
				return strDate.substring(0, 16);
			}else{
				return strDate;
			}
		}else{
			return "";
		}
	}
	
	/**
	 * Reformats "2024-03-05 10:20:30" to "2024/03/05". Only ParseException is caught, and on
	 * failure str stays "".
	 */
	public static String getDateFromString7(String strDate){
		if(TextUtils.isEmpty(strDate))return "";
		SimpleDateFormat   dateFormat   =   new   SimpleDateFormat   ( "yyyy-MM-dd HH:mm:ss" );
		SimpleDateFormat   dateFormatTow   =   new   SimpleDateFormat   ( "yyyy/MM/dd" );
		String str   =   "" ;
		try   {
		Date dateTow   =   dateFormat . parse   ( strDate );
		str   =   dateFormatTow . format   (dateTow );
		}   catch   (ParseException e)  {
		e . printStackTrace();
		}
		return str;
	}

	/**
	  * 时间日期的格式化 yyyy-MM-dd HH:mm:ss->yyyyMMddHHmmss
	  * 
	  * @param timeStr
	  * @return
	  */
	  public static String getDateTime (String timeStr) {
		// Empty input short-circuits before any formatter is built, so "" and null both give "".
		if (TextUtils.isEmpty(timeStr)) {
			return "";
		}
	    String resultStr = "";
	    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	    try {
	      // Parse and format run in one expression, so a parse failure skips formatting and the
	      // catch resets the result to "".
	      resultStr = outputFormat.format(inputFormat.parse(timeStr));
	    } catch (Exception e) {
	      e.printStackTrace();
	      resultStr = "";
	    }
	   
	    return resultStr;
	  }

	  /**
	   * 时间日期的格式化 yyyy-MM-dd HH:mm:ss->yyyy-MM-dd HH:mm
	   * 
	   * @param timeStr
	   * @return yyyy-MM-dd HH:mm
	   */
	  public static String getDateTime10(String timeStr) {
		  if (TextUtils.isEmpty(timeStr)) {
				return "";
			}
		   String resultStr = "";
		    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		    try {
		      resultStr = outputFormat.format(inputFormat.parse(timeStr));
		    } catch (Exception e) {
		      e.printStackTrace();
		      resultStr = "";
		    }
		    return resultStr;
	  }
	  /**
	   * 转化str 为yyyy-MM-dd
	   * @param timeStr
	   * @return
	   */
	  public static String getDateTime11(String timeStr) {
		// The output drops the time, so "20240305102030" gives "2024-03-05".
		if (TextUtils.isEmpty(timeStr)) {
			return "";
		}
		String resultStr = "";
		SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			resultStr = outputFormat.format(inputFormat.parse(timeStr));
		} catch (Exception e) {
			e.printStackTrace();
			resultStr = "";
		}
		return resultStr;
	}

	  /**
	   * The output omits the year: "2024-03-05 10:20:30" gives "03-05 10:20:30".
	   */
	  public static String getDateTime12(String timeStr) {
		  if (TextUtils.isEmpty(timeStr)) {
			  return "";
		  }
		  String resultStr = "";
		  SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		  SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
		  try {
			  resultStr = outputFormat.format(inputFormat.parse(timeStr));
		  } catch (Exception e) {
			  e.printStackTrace();
			  resultStr = "";
		  }
		  return resultStr;
	  }
	/**
	  * 时间日期的格式化 yyyy-MM-dd->yyyyMMdd
	  * 
	  * @param timeStr
	  * @return
	  */
	  public static String getDateTime2 (String timeStr) {
		if (TextUtils.isEmpty(timeStr)) {
			return "";
		}
	    String resultStr = "";
	    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
	    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyyMMdd");
	    try {
	      resultStr = outputFormat.format(inputFormat.parse(timeStr));
	    } catch (Exception e) {
	      e.printStackTrace();
	      resultStr = "";
	    }
	    return resultStr;
	  }
		  /**
		   * 时间日期的格式化 yyyy-MM-dd HH:mm:ss->yyyyMMdd
		   * 
		   * @param timeStr
		   * @return
		   */
		  public static String getDateTime3 (String timeStr) {
			if (TextUtils.isEmpty(timeStr)) {
				return "";
			}
		    String resultStr = "";
		    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyyMMdd");
		    try {
		      resultStr = outputFormat.format(inputFormat.parse(timeStr));
		    } catch (Exception e) {
		      e.printStackTrace();
		      resultStr = "";
		    }
		    return resultStr;
		  }
		  /**
		   * 格式化时间 yyyyMMddHHmmss->yyyy-MM-dd HH:mm:ss
		   * 
		   * @param timeStr
		   * @return
		   */
		  public static String getDateTime4 (String timeStr) {
			// Inverse of getDateTime: "20240305102030" gives "2024-03-05 10:20:30".
			if (TextUtils.isEmpty(timeStr)) {
				return "";
			}
		    String resultStr = "";
		    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		    try {
		      resultStr = outputFormat.format(inputFormat.parse(timeStr));
		    } catch (Exception e) {
		      e.printStackTrace();
		      resultStr = "";
		    }
		    return resultStr;
		  }
		  /**
		   * 时间日期的格式化 yyyyMMdd->yyyy-MM-dd
		   * 
		   * @param timeStr
		   * @return
		   */
		  public static String getDateTime5 (String timeStr) {
			if (TextUtils.isEmpty(timeStr)) {
				return "";
			}
		    String resultStr = "";
		    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
		    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
		    try {
		      resultStr = outputFormat.format(inputFormat.parse(timeStr));
		    } catch (Exception e) {
		      e.printStackTrace();
		      resultStr = "";
		    }
		    return resultStr;
		  }

	  /**
	   * 时间日期的格式化 yyyy年MM月dd日->yyyyMMddHHmmss
	   * 
	   * @param timeStr
	   * @return
	   */
	  public static String getDateTime6 (String timeStr) {
		  // The input carries no time, so the parsed Date is midnight and a successful result ends
		  // in six zeros, e.g. "2024年03月05日" gives "20240305000000".
		  if (TextUtils.isEmpty(timeStr)) {
			  return "";
		  }
	    String resultStr = "";
	    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月dd日");
	    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	    try {
	      resultStr = outputFormat.format(inputFormat.parse(timeStr));
	    }  catch (Exception e) {
	      e.printStackTrace();
	      resultStr = "";
	    }
	    return resultStr;
	  }
		  /**
		   * 时间日期的格式化 yyyyMMddHHmmss->yyyy年MM月dd日
		   * 
		   * @param timeStr
		   * @return
		   */
		  public static String getDateTime7 (String timeStr) {
			  if (TextUtils.isEmpty(timeStr)) {
				  return "";
			  }
		    String resultStr = "";
		    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
		    try {
		      resultStr = outputFormat.format(inputFormat.parse(timeStr));
		    }  catch (Exception e) {
		      e.printStackTrace();
		      resultStr = "";
		    }
		    return resultStr;
		  }
		  /**
		   * 时间日期的格式化 yyyy-MM-dd HH:mm:ss.S  ->MM月dd日
		   * 
		   * @param timeStr
		   * @return
		   */
		  public static String getDateTime8 (String timeStr) {
			  if (TextUtils.isEmpty(timeStr)) {
				  return "";
			  }
		    String resultStr = "";
		    // The input pattern requires a fractional-seconds part after a dot, so a plain
		    // "2024-03-05 10:20:30" fails here and gives ""; getDateTime9 handles that form.
		    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
		    SimpleDateFormat outputFormat = new SimpleDateFormat("MM月dd日");
		    try {
		      resultStr = outputFormat.format(inputFormat.parse(timeStr));
		    }  catch (Exception e) {
		      e.printStackTrace();
		      resultStr = "";
		    }
		    return resultStr;
		  }
		  		  /**
		   * 时间日期的格式化 yyyy-MM-dd HH:mm:ss  ->MM月dd日
		   * 
		   * @param timeStr
		   * @return
		   */
		  public static String getDateTime9 (String timeStr) {
			  if (TextUtils.isEmpty(timeStr)) {
				  return "";
			  }
		    String resultStr = "";
		    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		    SimpleDateFormat outputFormat = new SimpleDateFormat("MM月dd日");
		    try {
		      resultStr = outputFormat.format(inputFormat.parse(timeStr));
		    }  catch (Exception e) {
		      e.printStackTrace();
		      resultStr = "";
		    }
		    return resultStr;
		  }
		  
	  /**
	   * 精确日期格式化：yyyyMMdd->yyyy-MM-dd HH:mm:ss
	   * 
	   * @param timeStr
	   * @return
	   */
	  public static String getExactDateTime(String timeStr) {
		// Widens an eight-digit date to a full timestamp at midnight: "20240305" gives "2024-03-05
		// 00:00:00".
		if (TextUtils.isEmpty(timeStr)) {
			return "";
		}
	    String resultStr = "";
	    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
	    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    try {
	      resultStr = outputFormat.format(inputFormat.parse(timeStr));
	    } catch (Exception e) {
	      e.printStackTrace();
	      resultStr = "";
	    }
	    return resultStr;
	  }

	/**
	 * Expects milliseconds after a dot, as produced by getTimeFromString(long), and returns epoch
	 * milliseconds.
	 */
	public static long getLongFromTime(String strDate){
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss.SSS");
		Date dt = null;
		try {
			dt = formatter.parse(strDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any parse failure falls through to 0, which callers cannot tell apart from the epoch
		// itself.
		if(dt!=null){
			return dt.getTime();
		}
		return 0;
	}

	/**
	 * Same as getLongFromTime but for text without milliseconds, so a parsed result is a whole
	 * number of seconds expressed in milliseconds.
	 */
	public static long getLongFromTime1(String strDate){
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date dt = null;
		try {
			dt = formatter.parse(strDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(dt!=null){
			return dt.getTime();
		}
		return 0;
	}

	/**
	 * 获取当前时间
	 * @return
	 */
	public static String getNowTime(){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(new Date());
	}

	/**
	 * 将毫秒时间戳字符串格式化为日期时间
	 * @return
	 */
	public static String getTimeFromString(String strDate){
		// Long.parseLong sits outside any try, so null or non-numeric text throws
		// NumberFormatException to the caller.
		return getTimeFromString(Long.parseLong(strDate));
	}

	public static String getTimeFromString(long strDate){
		// The output keeps milliseconds in the same pattern getLongFromTime parses, so its text
		// can be read back there.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		return formatter.format(new Date(strDate));
	}

	/**
	 * Takes the first 10 characters and replaces each hyphen with a dot: "2024-03-05 10:20:30"
	 * gives "2024.03.05". Text of 10 characters or fewer is returned unchanged, hyphens included.
	 */
	public static String getTimeFromString1(String strDate){
		if(!TextUtils.isEmpty(strDate)){
			if(strDate.length()>10){
				return strDate.substring(0, 10).replaceAll("-", ".");
			}else{
				return strDate;
			}
		}else{
			return "";
		}
	}

	public static String getTimeFromString3(String strDate){
		if(!TextUtils.isEmpty(strDate)){
			// Unlike getTimeFromString1, the check is >=, so exactly 10 characters are also cut.
			// "2024-03-05" gives the month and day as "03.05".
			if(strDate.length()>=10){
				return strDate.substring(5, 10).replaceAll("-", ".");
			}else{
				return strDate;
			}
		}else{
			return "";
		}
	}

	//获取当天日期字符串
	public static String getTodayDate() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		return formatter.format(new Date());
	}

	//将时间戳格式化为日期时间
	public static String getTimeFromLong(long time) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(new Date(time));
	}

	/**
	 * 根据日期获取星期：日、一...六
	 */
	public static String getWeek(String date) {
		String week = "";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

		// The calendar starts at the current time and a failed parse leaves it there, so bad input
		// yields today's weekday rather than an error.
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(formatter.parse(date));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Calendar numbers days from Sunday = 1 to Saturday = 7, and exactly one of these seven
		// checks matches.
		if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
			week += "日";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
			week += "一";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
			week += "二";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
			week += "三";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
			week += "四";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
			week += "五";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
			week += "六";
		}
		return week;
	}

	/**
	 * 根据日期获取星期数字：一=1...六=6，日=7
	 */
	public static String getWeekNum(String date) {
		String week = "";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(formatter.parse(date));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Shifts Calendar's Sunday-first numbering to a Monday-first one: Sunday (1) becomes "7"
		// and Monday (2) becomes "1".
		if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
			week += "7";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
			week += "1";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
			week += "2";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
			week += "3";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
			week += "4";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
			week += "5";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
			week += "6";
		}
		return week;
	}
	
	//获取时间差
	public long dateDiff(String startTime, String endTime, String format) {
		//按照传入的格式生成一个simpledateformate对象  
		SimpleDateFormat sd = new SimpleDateFormat(format);
		// The product is computed in int before widening, and 86,400,000 stays well below the int
		// limit.
		long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数  
		long nh = 1000 * 60 * 60;// 一小时的毫秒数  
		long nm = 1000 * 60;// 一分钟的毫秒数  
		long ns = 1000;// 一秒钟的毫秒数               
		long diff;
		long day = 0;
		try {
			// 获得两个时间的毫秒时间差异  
			diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
			// Division truncates toward zero, so any gap shorter than a day in either direction
			// gives 0. For example, an end five hours before the start gives diff -18,000,000 and
			// day 0. The hour, min and sec values below only feed the printed message.
			day = diff / nd;// 计算差多少天  
			long hour = diff % nd / nh;// 计算差多少小时  
			long min = diff % nd % nh / nm;// 计算差多少分钟  
			long sec = diff % nd % nh % nm / ns;// 计算差多少秒//输出结果  
			System.out.println("时间相差：" + day + "天" + hour + "小时" + min + "分钟" + sec + "秒。");

		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		// Maps the day count to the return value: the whole days when at least one, 1 for any gap
		// under a day, and 0 when the end is a day or more before the start or parsing failed. For
		// example, with format "yyyy-MM-dd HH:mm", start "2024-03-05 10:00" and end "2024-03-07
		// 09:00" are 47 hours apart, so day is 1 and 1 is returned.
		if (day >= 1) {
			return day;
		} else if (day == 0) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * 判断某个时间是否为今天
	 * @param strDate
	 * @return
	 */
	public static boolean isToday(String strDate) {
		// Compares text only, so strDate must already be in yyyyMMdd form; "2024-03-05" never
		// matches.
		if (TextUtils.isEmpty(strDate)) return false;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String nowdate = sdf.format(new Date()).toString();
		return TextUtils.equals(strDate, nowdate);
	}

	/**
	 * 将日期格式化为yyyy-MM-dd
	 * @param date
	 * @return
	 */
	public static String getStringFromDate(Date date) {
		// Formatting errors are swallowed and reported as "".
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			return dateFormat.format(date);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * There is no try here, unlike getStringFromDate, so exceptions from format reach the caller.
	 */
	public static String getStringFromDate1(Date date) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		return dateFormat.format(date);
	}

	/**
	 * 把8位的时间字符串转成短时间字符串
	 * 如20160212 转成 2016-02-12
	 * @param str
	 * @return
	 */
	public static String getStringDateShort(String str) {
		// Only the length is checked, not the characters, so any eight characters are split 4-2-2
		// with hyphens. A null str throws NullPointerException at length().
		if (str.length() != 8)
			return "";
		str = str.substring(0, 4) + "-" + str.substring(4, 6) + "-"
				+ str.substring(6, 8);
		return str;
	}

	/**
	 * 把分钟转换成 天 小时 分钟的字符串
	 * @param minutes
	 * @return
	 */
	public static String transferMinutes(String minutes, Context mContext) {
		// Splits total minutes into days, remaining hours and remaining minutes. For 1500: day =
		// 1500/60/24 = 1, hour = (1500 - 1440)/60 = 1, and minute = 1500 - 1440 - 60 = 0.
		long mins = StringUtil.toInt(minutes);
		long day = mins / 60 / 24;
		long hour = mins - day * 24 * 60;
		hour = hour / 60;
		long minute = mins - day * 24 * 60 - hour * 60;
		StringBuffer remark = new StringBuffer();
		// Zero parts are left out, so 1500 yields only the day and hour parts, each number
		// followed by its unit string from resources. Zero or negative input yields "".
		if (day > 0) {
			remark.append(day + mContext.getString(R.string.day));
		}
		if (hour > 0) {
			remark.append(hour + mContext.getString(R.string.pos_hour));
		}
		if (minute > 0) {
			remark.append(minute + mContext.getString(R.string.pos_minute));
		}
		return remark.toString();
	}
}
