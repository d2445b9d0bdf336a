package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.conf;

/**
 * 俱乐部接口配置常量（请求码、回传码）
 */

public interface ClubConf {
    // CMS布局模块文件编号
    // 广告条目
    String FLOOR_MEMBER_BANNER = "member_banner";
    // 指标数据
    String FLOOR_MEMBER_DATA = "member_data";
    // 功能入口
    String FLOOR_MEMBER_ICON = "member_icon";
    // 会员列表区域
    String FLOOR_MEMBER_LIST = "member_list";
    // 复制会员微信
    String SPVAL_CLUB_COPY_MEMBER_WE_CHAT = "club_copy_member_we_chat";
    // 复制会员手机号
    String SPVAL_CLUB_COPY_MEMBER_MOBILE = "club_copy_member_mobile";

    // 配置规则信息查询
    int TASK_CONFIGURATION_RULE_INFO = 1000;
    // 保有俱乐部会员首页-获取首页CMS
    int TASK_CLUB_RETAIN_HOME_CMS = 1001;
    // 俱乐部-月门店运营概况
    int TASK_STORE_OPERATION_OVERVIEW = 1002;
    // 俱乐部-我的俱乐部会员列表
    int TASK_CLUB_OWN_MEMBERS = 1003;
    // 俱乐部-记录回访日志
    int TASK_CLUB_RECORD_REVISIT_LOG = 1004;
    // 俱乐部-获取当前用户下所有的权限列表
    int TASK_ALL_AUTHORITY_LIST = 1005;

    // 搜索和筛选
    int REQUEST_SEARCH_FILTER = 10000;
    // 我的俱乐部会员微信首页
    int REQUEST_WECHAT_HOME = 10002;
    // 跳转待分配会员
    int REQUEST_TO_ALLOCATE = 10003;

    // 直接拨打电话
    int REQUEST_CALL_PHONE = 10001;

    /**
     * 列表视图类型
     */
    // 月门店运营概况（多个类型）
    int VIEW_TYPE_STORE_OPERATION_OVERVIEW = 100;
    // 我的俱乐部会员快捷访问（多个类型）
    int VIEW_TYPE_CLUB_QUICK_ACCESS = 101;
    // Banner图
    int VIEW_TYPE_CLUB_BANNER_SHOW = 102;
    // 搜索筛选（多个类型）
    int VIEW_TYPE_CLUB_SEARCH_FILTER = 103;
    // 会员信息
    int VIEW_TYPE_CLUB_MEMBER_INFO = 104;
    // 会员列表无数据
    int VIEW_TYPE_CLUB_MEMBER_EMPTY = 105;
    // 无搜索数据底部
    int VIEW_TYPE_NO_DATA_FOOTER = 106;


}
