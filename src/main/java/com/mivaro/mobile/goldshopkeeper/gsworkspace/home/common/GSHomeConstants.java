/*
 * Collects the home workspace's shared values: keys for response JSON and the success code, server
 * URL paths, status and type codes kept as strings, role and order codes, and the integer task
 * ids. The repositories in this package pass these task ids to setId on each network request. The
 * class also builds one shared entry bean for the add-menu tile on first use, so every caller of
 * getAddMenuBean receives the same object.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.common;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;

public class GSHomeConstants {
    /**
     * A compile-time constant false, so Java can drop any code guarded by it; turning it on needs
     * a rebuild.
     */
    public static final boolean DEBUG = false;

    /**
     * Keys for a response's code, message and payload; RESULT_SUCCESS is the string "0", so it
     * matches only by string comparison, not as the int 0.
     */
    public static final String RESULT_CODE = "resultCode";
    public static final String RESULT_MSG = "resultMsg";
    public static final String RESULT_DATA = "resultData";
    public static final String RESULT_SUCCESS = "0";//请求成功

    public static final String STORE_CODE = "storeCode";
    /**
     * Comma separator between role codes held together in one string.
     */
    public static final String ROLE_DIVIDER = ",";

    public static final String GET_SHOP_LIST_URL = "store/getStoreInfosByCustNo_.htm";  //获取用户门店列表接口
    /**
     * Path template with five brace placeholders, storeCode, roleCode, param, pageNum and
     * pageSize, each replaced before use, e.g. store S1, role 2, empty param, page 1, size 20
     * gives employee/query_S1_2__1_20_.htm.
     */
    public static final String GET_STAFF_LIST_URL = "employee/query_{storeCode}_{roleCode}_{param}_{pageNum}_{pageSize}_.htm";  //获取员工列表接口
    public static final String ADD_MODIFY_STAFF_URL = "employee/add.do";  //添加修改员工
    public static final String REMOVE_STAFF_URL = "employee/delete.do";  //删除员工
    public static final String ENTRY_BEAN_LIST = "EntryBeanList";
    public static final String GET_ORDER_LIST_URL = "order/getList.htm";//获取订单列表
    public static final String GET_ORDER_DETAILS_URL = "order/getOrderDetails.htm";//获取订单详情
    public static final String DAY = "day";//每日销售额查询条件
    public static final int SCAN_CODE_TAG = 1001;//扫码结果标示

    public static final int KEY_VALUE_SIZE = 2;

    public static final int DRAGLIST_MAX_SIZE = 11;

    //授权状态
    public static final String APPLY_WAIT_AUTHORIZE = "1";//待授权订单状态
    public static final String APPLY_NO_AUTHORITY = "2";//无权限
    public static final String APPLY_AUTHORIZED = "3";//已授权
    public static final String APPLY_REJECT = "4";//已拒绝
    public static final String APPLY_INVALID = "5";//已失效


    /**
     * Price-change decision codes; the strings "1" and "2" recur in other groups here, such as
     * PRICE_DEFICIT and PLATFORM_PRODUCT, so a value means something only together with the field
     * it came from.
     */
    public static final String APPLY_PRICE_AGREE = "1";//同意修改价格
    public static final String APPLY_PRICE_DISAGREE = "2";//不同意修改价格
    public static final String PRICE_DEFICIT = "1";//获取价格失败
    //商品类型
    public static final String PLATFORM_PRODUCT = "1"; //平台商品
    /**
     * Product type codes; SHOP_PRODUCT is "0", completing the 0/1/2 scheme noted on
     * GSOrderApplyInfoData.goodsType.
     */
    public static final String CLOUD_PRODUCT = "2"; //云店商品
    public static final String SHOP_PRODUCT = "0"; //门店自营商品
    /**
     * Stored as a string, which keeps the leading zeros that an int would drop.
     */
    public static final String SUNING_ZIYING = "0000000000";  //自营
    public static final String SUNING_ZIYING_VALUE = "星辰自营";  //自营
    public static final String SELF_SUPPORT_FLAG = "1";  //自营商品

    //只能此处配置,枚举查询条件的不解决权限问题,拼接方式解决权限问题
    public static final int ROLE_CODE_MANAGER = 1;//店长:1,2,3,4(均有销售量查看权限)(普通商品:双品项;百货商品:单品项)
    public static final int ROLE_CODE_ASSISTANT = 2;//店助:2,3,4(均只能看单品项)  (普通商品:单品项;百货商品:单品项)
    public static final int ROLE_CODE_CASHIER = 3;//收银:3,4(均只能看单品项)
    public static final int ROLE_CODE_KEEPER = 4;//仓管:4(仓管只有普通商品权限)(普通商品:单品项)
    public static final int ROLE_CODE_BUYER = 5;//取货员:5(有次项权限)
    public static final int TASK_SAVE_FUNCTION = 37;//添加常用功能菜单
    public static final int TASK_ID_CHECK_BEFORE_TAKE = 37;//接单前校验电话号码
    public static final int TASK_ID_CHECK_STORE_IS_WHITE_LIST = 38;//查询门店是否白名单 null不在白名单;
    public static final int TASK_ID_GET_TAKE_ITEM_LIST = 39;//获取接单商品列表
    public static final int TASK_ID_COMMIT_TAKING_ORDER = 40;//提交接单
    public static final int TASK_ID_UPDATE_ITEM_QUANTITY = 41;//更新商品数量
    public static final int TASK_ID_GET_ORDER_APPLY_INFO = 36;//获取订单详情
    public static final int TASK_ID_GET_CPA = 22;//获取CPA成交统计
    public static final int TAST_ID_QUERY_JUMP_URL = 21;//查询配置链接
    public static final int TASK_ID_CMS_WORK_BENCH_INDEX_URL1 = 65;//查询cms
    public static final int TASK_ID_CMS_WORK_BENCH_INDEX_URL2 = 66;//查询cms
    public static final int TASK_ID_GET_APPLY_INFO = 17;//获取授权价格详情
    public static final int TASK_ID_SUBMIT_APPLY_RESULT = 18;//提交授权结果
    /**
     * Task ids handed to network tasks through setId before they run; they are plain ints, not an
     * enum.
     */
    public static final int TASK_ID_HOME = 1;//首页请求
    public static final int TASK_ID_QUERY_MENU_LIST = 2;//请求常用菜单
    public static final int TASK_ID_PROTOTYPE_NO_SALE = 48;//样品不上架相关服务
    public static final int TASK_ID_PROTOTYPE_OVERVIEW = 49;//样品不上架相关服务
    public static final int TASK_ID_GET_GIFT_LIST = 50;//获取礼品券列表
    public static final int TASK_ID_GET_GIFT_CMS_LIST = 51;//获取礼品券CMS url需要根据storeCode查询
    public static final int TASK_ID_UPDATE_GIFT = 52;//修改礼品券电话号码
    public static final int TASK_ID_DELETE_GIFT = 53;//删除礼品券
    public static final int TASK_ID_GET_ENTERPRISERESCISSION_INFO = 54;//获取企业解约信息
    public static final int TASK_ID_PROTOTYPE_ANALYSIS = 55;//样品分析
    public static final int TASK_ID_CMS_CONFIG = 56;//获取cms配置url
    public static final int TASK_ID_CMS_CONFIG_PICURL = 57;//获取cms配置url
    public static final int TASK_GET_ABNORMAL_PRICING = 23;//获取价格异常数量
    public static final int TASK_GET_WORKBENCH_DATA = 24;//工作台区域数据获取，目前只有销售统计
    public static final int GET_UNREAD_NUM = 25;//消息显示未读消息数
    public static final int TASK_GET_HTTPDNS_SWITCH_TASK = 19;//HTTPDNS开关
    public static final int TASK_GET_NOTICE_LIST = 20;//公告根据storeCode传接口查询公告列表
    public static final int TASK_GET_WORKBENCH_LARGE_STORE = 67;//大店升级改造入口
    public static final int TASK_GET_RETURN_VISIT_ANALYSIS = 68;//样品服务回访分析接口
    public static final int TASK_GET_QUERY_SCREEN = 69;  //工作台 店长-80册大类销售情况
    public static final int TASK_GET_WAIT_ALLOCATE_MEMBER = 70;  //工作台 店长-待分配会员
    public static final int TASK_GET_EMPLOYEE_LIST = 71;  //总经理新增销售人员列表
    public static final int TASK_SAVE_ALLOCATED_MEMBERS = 72;  //工作台 店长-保存已分配会员
    public static final int TASK_BRAND_OF_CATEGORY = 73;//工作台 wd门店对应品类和品牌接口
    public static final int GET_AUTHORITY_LIST = 32;//获取权限列表
    public static final int GET_SHORT_MENU_LIST = 33;//获取常用菜单
    public static final int GET_TK_HOME_DATA = 34;//获取tk门店首页数据
    public static final int GET_TO_DO_LIST = 35;//获取列表待办
    public static final int GET_CONFIGURE_URL_TASK_ID = 64;//配置url
    public static final int TASK_CANCEL_TAKING_ORDER = 80;//拒绝接单
    public static final int TASK_POP_UP_STATUS = 81;//弹窗开关
    public static final int TASK_OBTAIN_COPY_WRITER = 82;//文案接口

    /**
     * Message names for staff removal and page refresh; the sender and the receiver must use these
     * exact strings.
     */
    public static final String MSG_REMOVE_STAFF = "com.mivaro.mobile.psc.workbench.remove.staff"; //删除员工
    public static final String MSG_UI_REFRESH = "com.mivaro.mobile.psc.workbench.ui.refresh"; //页面刷新

    /**
     * Order states run from -1 for cancelled to 2 for completed, held as ints, unlike the string
     * status codes above.
     */
    public static final int ORDER_STATE_CANCELED = -1;//订单状态取消
    public static final int ORDER_STATE_UNPAYED = 0;//订单状态未付款
    public static final int ORDER_STATE_PAYED = 1;//订单状态已付款
    public static final int ORDER_STATE_COMPLETED = 2;//订单状态已完成

    public static final int PAY_TYPE_CASH = 1;     //现金
    public static final int PAY_TYPE_ALIPAY = 2;   //支付宝
    public static final int PAY_TYPE_EPAY = 3;     //易付宝
    public static final int PAY_TYPE_UNIONPAY = 4; //银联
    public static final int PAY_TYPE_WECHAT = 5;   //微信


    /**
     * Stays null until the first getAddMenuBean call fills it, then is kept in this static field.
     */
    private static GSPageEntryBean addMenuBean;

    /**
     * Builds the add-menu entry only on the first call, with image name gs_home_add_menu and label
     * 添加, then returns that same instance each time, so a caller that changes it changes it for
     * all later callers.
     */
    public static GSPageEntryBean getAddMenuBean() {
        if (addMenuBean == null) {
            addMenuBean = new GSPageEntryBean();
            addMenuBean.setImg("gs_home_add_menu");
            addMenuBean.setName("添加");
        }
        return addMenuBean;
    }
}
