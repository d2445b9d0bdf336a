/*
 * Holds the app's shared intent keys, favourite-result codes, layout codes and category IDs as
 * static constants. It also keeps some public, non-final static fields that any class can read and
 * reassign as process-wide state.
 */
package com.mivaro.mobile.manager.config;

@Deprecated
public final class PointConstant {

  /**
   * kk商品类型
   */
  public static final String WAP_VIEW_TYPE = "wapViewType";
  public static final String PAGETYPE = "pagetype";
  public static final String EBUY_SHOP_CODE = "0000000000";
  /**
   * The three favourite results are 0, 1 and 2, so a handler can switch on them directly.
   */
  public static final int MSG_ADD_FAVOR_SUCCESS = 0;//商品收藏成功
  public static final int MSG_ADD_FAVOR_ERROR = 1;//商品收藏失败
  public static final int MSG_ADD_FAVOR_DUPLICATED = 2;//商品重复收藏
  /** 二级分类最近浏览商品 */
  public static final String TWO_LEVEL_SOURCE = "twoLevel";
  /** 一级分类最近浏览商品 */
  public static final String ONE_LEVEL_SOURCE = "oneLevel";
  public static final String LEVEL_SOURCE = "Level";
  public static final String KEY_PRODUCTCODE = "productCode";
  public static final String KEY_PRODUCT_ID = "productId";
  public static final String KEY_KIND_BOOK_CODE = "bookCode";
  public static final String KEY_KIND_BROWSER_HISTORY_ENTERINTO_DETAIL = "enterIntoDetail";
  public static final String KEY_CITY_CODE = "cityCode";
  public static final String KEY_DISTRICT_CODE = "districtCode";
  public static final String KEY_SHOP_CODE = "shopCode";
  public static final String KEY_RATING = "rating";
  /** 是否为抢购 */
  public static final String KEY_IS_RUSH = "isRush";
  /** 抢购商品从列表带入详情需要的排名ID */
  public static final String KEY_RUSH_XGRPPU_ID = "xgrppu_id";

  /**
   * The `EXPAND_` codes run from 1 to 9 and differ from each other, but they reuse values from the
   * `ROW_` and single-layout codes below.
   */
  public static final int EXPAND_ONE = 1; // 左右两张大图
  public static final int EXPAND_TWO = 2; // 左右两张小图
  public static final int EXPAND_THREE_UNLIN = 3; // 三张小图 不换行
  public static final int EXPAND_THREE_LINE = 4; // 三张小图换行排列
  public static final int EXPAND_FIVE_ROUND = 5; // 纯文字
  public static final int EXPAND_ONE_ROUND = 6; // 单张大图
  public static final int EXPAND_THREE_ROUND = 7; // 单张小图
  public static final int EXPAND_TWO_ROUND_A = 8; // 单张小图
  public static final int EXPAND_TWO_ROUND_B = 9; // 单张小图
  /**
   * The `ROW_` codes are 1 to 3, the same numbers as `EXPAND_ONE` through `EXPAND_THREE_UNLIN`.
   */
  public static final int ROW_ONE = 1; // 大图 单行
  public static final int ROW_TWO = 2; // 大图 双行
  public static final int ROW_THREE = 3; // 小图 三行
  /**
   * These codes share values with each other. `ONLY_ONE_BIG_IMAGE` and `ONE_SMALL_ROW` are both 1,
   * `TWO_BIG_ROW` and `ONE_SMALL_IMAGE` are both 2, and `THREE_SMALL_IMAGE` and `THREE_SMALL_ROW`
   * are both 3. A received number can only be read against the set the caller expects.
   */
  public static final int ONLY_ONE_BIG_IMAGE = 1; // 1个排序 一个大图
  public static final int ONE_SMALL_ROW = 1; // 单行1个小图
  public static final int ONE_BIG_ROW = 0; // 单行一个大图2个一行
  public static final int TWO_BIG_ROW = 2; // 单行两个大图
  public static final int THREE_SMALL_IMAGE = 3;// 3个小图
  public static final int TWO_SMALL_IMAGE = 6; // 两个小图
  public static final int THREE_SMALL_ROW= 3; // 单行3个小图
  public static final int ONLY_TEXT = 5; // 文字
  public static final int ONE_SMALL_IMAGE = 2; // 2个排序 一个大图一个小图
  public static final int ONE_BIG_IMAGE = 4; // 2个排序 2个大图
  /**
   * Unlike the constants above, these two error codes and every field below are not `final`. Any
   * assignment anywhere changes the value for the whole process.
   */
  public static String REPONSE_NEEDlOGON_ERROR = "5015";
  public static String REPONSE_NEEDlOGON_ERROR2 = "_ERR_MEMBER_TYPE";

  /** 用于标记是否登陆成功 **/
  public static String IF_LOGIN_SUCCESS = "false";

  /** 用于标记是否登陆成功并添加收藏 **/
  public static String IF_LOGIN_SUCCESS_AND_ADD_FAVOR = "false";

  /** 用于标记添加收藏失败 成功后阻拦重复请求的问题 **/
  public static String STATUS_ADD_FAVOR_AFTER_LOGIN = "false";
  /** 用于标识是否request第一次 **/
  public static boolean isGotoCityActivity = false;
  /** 首次访问类目ID**/
  public static String CATEGORY_FISRST="223503";
  /** 手机充值类目ID **/
  public static String PHONE_RECHARGE = "223504";
  /** 燃气缴费类目ID **/
  public static String GAS_CHARGES = "223511";
  /** 水费缴纳类目ID **/
  public static String WATER_CHARGES = "223509";
  /** 电费缴纳类目ID **/
  public static String ELECTRICITY_CHARGES = "223510";
  /** 水电燃气费缴纳跳h5的判断条件 **/
  public static String UTILITY_FEES = "223508";
  /** 酒店 **/
  public static String HOTELS_CODE = "1007";
  /** 机票或火车票 **/
  public static String TRAVEL_CODE = "1006";
  /** 记录app当前使用的SIM卡 **/
  public static int PHONE_SIM_STATE = -1;
  /** 记录是否再发送滑块的标识符 */
  public static int SENTCOUNT = 0;
}
