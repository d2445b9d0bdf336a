package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * Click-tracking string arrays for the dispatching, install, fault, teardown
 * and return-order screens.
 */
public interface NewStsCfg {
    //修改派工数据统计
    String[] MODIFY_DISPATCHING_CLICK_AREA={ //点击地址
            "pageid:lsypos00027",
            "modid:lsypos0002701",
            "eleid:lsypos000270104",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Every constant here is an array of exactly five strings in a fixed order: pageid, modid,
     * eleid, lsyshopid, roleid. The comma after "roleid:" adds no element, so the length stays 5.
     * The last two keys carry nothing after the colon in this file. Interface fields are
     * implicitly public static final, but only the array reference is final. Writing into an
     * element changes it for every later reader of that constant.
     */
    String[] MODIFY_DISPATCHING_CLICK_ADDRESS={ //点击详细地址
            "pageid:lsypos00027",
            "modid:lsypos0002701",
            "eleid:lsypos000270105",
            "lsyshopid:",
            "roleid:",
    };
    String[] MODIFY_DISPATCHING_CLICK_ARRIVAL_TIME={ //点击上门时间
            "pageid:lsypos00027",
            "modid:lsypos0002701",
            "eleid:lsypos000270106",
            "lsyshopid:",
            "roleid:",
    };
    String[] MODIFY_DISPATCHING_CLICK_INSTALL_TIME={ //点击安装时间
            "pageid:lsypos00027",
            "modid:lsypos0002701",
            "eleid:lsypos000270107",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * This is element 08, the highest number on page 00027 in this file. Numbering on this page
     * starts at 04 and rises by one per constant, so the next free number here is 09.
     */
    String[] MODIFY_DISPATCHING_CLICK_COMMIT_MODIFY={ //点击确认修改
            "pageid:lsypos00027",
            "modid:lsypos0002701",
            "eleid:lsypos000270108",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 安装服务列表
     */
    String[] INSTALL_SERVICE_LIST_CLICK_BACK={ // 点击返回
            "pageid:lsypos00028",
            "modid:lsypos0002801",
            "eleid:lsypos000280101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * On list page 00028, element 02 is the list item, 03 opens a new order, 04 switches to fault
     * and 05 switches to teardown. Pages 00033 and 00038 use the same numbers for different tabs,
     * so an entry copied from one list page to another needs its tab mapping checked, not just its
     * pageid changed.
     */
    String[] INSTALL_SERVICE_LIST_CLICK_ITEM={ // 点击服务单列表

            "pageid:lsypos00028",
            "modid:lsypos0002801",
            "eleid:lsypos000280102",
            "lsyshopid:",
            "roleid:",
    };
    String[] INSTALL_SERVICE_LIST_CLICK_NEW={ // 新开服务单

            "pageid:lsypos00028",
            "modid:lsypos0002801",
            "eleid:lsypos000280103",
            "lsyshopid:",
            "roleid:",
    };
    String[] INSTALL_SERVICE_LIST_CLICK_FAULT={ // 故障服务单

            "pageid:lsypos00028",
            "modid:lsypos0002801",
            "eleid:lsypos000280104",
            "lsyshopid:",
            "roleid:",
    };
    String[] INSTALL_SERVICE_LIST_CLICK_TEARDOWN={ // 拆卸服务单

            "pageid:lsypos00028",
            "modid:lsypos0002801",
            "eleid:lsypos000280105",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 安装服务详情
     */
    String[] INSTALL_SERVICE_DETAIL_CLICK_BACK={ // 点击返回

            "pageid:lsypos00029",
            "modid:lsypos0002901",
            "eleid:lsypos000290101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * The detail pages 00029, 00034 and 00039 share one layout: 01 back, 02 void the order, 03
     * modify the order.
     */
    String[] INSTALL_SERVICE_DETAIL_CLICK_CANCEL={ //点击作为失效

            "pageid:lsypos00029",
            "modid:lsypos0002901",
            "eleid:lsypos000290102",
            "lsyshopid:",
            "roleid:",
    };
    String[] INSTALL_SERVICE_DETAIL_CLICK_MODIFY={ //点击修改工单

            "pageid:lsypos00029",
            "modid:lsypos0002901",
            "eleid:lsypos000290103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 作为失效
     */
    String[] CANCEL_INSTALL_SERVICE_CLICK_BACK={ //点击叉号

            "pageid:lsypos00030",
            "modid:lsypos0003001",
            "eleid:lsypos000300101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * The cancel pages 00030, 00035 and 00040 share one layout: 01 close or back, 02 the reason
     * input box, 03 submit.
     */
    String[] CANCEL_INSTALL_SERVICE_CLICK_EDITTEXT={ //点击输入框

            "pageid:lsypos00030",
            "modid:lsypos0003001",
            "eleid:lsypos000300102",
            "lsyshopid:",
            "roleid:",
    };
    String[] CANCEL_INSTALL_SERVICE_CLICK_COMMIT={ //点击提交

            "pageid:lsypos00030",
            "modid:lsypos0003001",
            "eleid:lsypos000300103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 修改工单_安装
     */
    String[] MODIFY_INSTALL_SERVICE_CLICK_BACK={ //点击返回

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * The modify page 00031 and the new-order page 00032 give the same field the same number. They
     * run 02 receiver, 03 phone, 04 area, 05 detailed address, 06 time and 07 commit, with 01 as
     * back or close.
     */
    String[] MODIFY_INSTALL_SERVICE_CLICK_RECEIVER={ //点击收货人编辑框

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310102",
            "lsyshopid:",
            "roleid:",
    };
    String[] MODIFY_INSTALL_SERVICE_CLICK_PHONE={ //点击电话

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310103",
            "lsyshopid:",
            "roleid:",
    };
    String[] MODIFY_INSTALL_SERVICE_CLICK_AREA={ //点击安装地址

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310104",
            "lsyshopid:",
            "roleid:",
    };
    String[] MODIFY_INSTALL_SERVICE_CLICK_ADDRESS={ //点击详细地址

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310105",
            "lsyshopid:",
            "roleid:",
    };
    String[] MODIFY_INSTALL_SERVICE_CLICK_TIME={ //点击安装时间

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310106",
            "lsyshopid:",
            "roleid:",
    };
    String[] MODIFY_INSTALL_SERVICE_CLICK_COMMIT={ //点击提交修改

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310107",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 新开服务订单_安装
     */
    String[] NEW_INSTALL_SERVICE_CLICK_BACK={ //点击叉号

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320101",
            "lsyshopid:",
            "roleid:",
    };
    String[] NEW_INSTALL_SERVICE_CLICK_RECEIVER={ //点击收货人编辑框

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320102",
            "lsyshopid:",
            "roleid:",
    };
    String[] NEW_INSTALL_SERVICE_CLICK_PHONE={ //点击电话

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320103",
            "lsyshopid:",
            "roleid:",
    };
    String[] NEW_INSTALL_SERVICE_CLICK_AREA={ //点击安装地址

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320104",
            "lsyshopid:",
            "roleid:",
    };
    String[] NEW_INSTALL_SERVICE_CLICK_ADDRESS={ //点击详细地址

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320105",
            "lsyshopid:",
            "roleid:",
    };
    String[] NEW_INSTALL_SERVICE_CLICK_TIME={ //点击安装时间

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320106",
            "lsyshopid:",
            "roleid:",
    };
    String[] NEW_INSTALL_SERVICE_CLICK_COMMIT={ //点击提交修改

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320107",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 故障列表
     */
    String[] FAULT_SERVICE_LIST_CLICK_BACK={ //点击返回

            "pageid:lsypos00033",
            "modid:lsypos0003301",
            "eleid:lsypos000330101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * On the fault list, 04 switches to install and 05 to teardown. On page 00028, element 04 is
     * the fault tab instead, so the same eleid suffix means a different target on each list page.
     */
    String[] FAULT_SERVICE_LIST_CLICK_ITEM={ //点击服务单列表

            "pageid:lsypos00033",
            "modid:lsypos0003301",
            "eleid:lsypos000330102",
            "lsyshopid:",
            "roleid:",
    };
    String[] FAULT_SERVICE_LIST_CLICK_NEW={ //新开服务单

            "pageid:lsypos00033",
            "modid:lsypos0003301",
            "eleid:lsypos000330103",
            "lsyshopid:",
            "roleid:",
    };
    String[] FAULT_SERVICE_LIST_CLICK_INSTALL={ //安装服务

            "pageid:lsypos00033",
            "modid:lsypos0003301",
            "eleid:lsypos000330104",
            "lsyshopid:",
            "roleid:",
    };
    String[] FAULT_SERVICE_LIST_CLICK_TEARDOWN={ //拆卸服务单

            "pageid:lsypos00033",
            "modid:lsypos0003301",
            "eleid:lsypos000330105",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 故障详情
     */
    String[] FAULT_SERVICE_DETAIL_CLICK_BACK={ //点击返回

            "pageid:lsypos00034",
            "modid:lsypos0003401",
            "eleid:lsypos000340101",
            "lsyshopid:",
            "roleid:",
    };
    String[] FAULT_SERVICE_DETAIL_CLICK_CANCEL={ //故障工单作废

            "pageid:lsypos00034",
            "modid:lsypos0003401",
            "eleid:lsypos000340102",
            "lsyshopid:",
            "roleid:",
    };
    String[] FAULT_SERVICE_DETAIL_CLICK_MODIFY={ //故障工单修改

            "pageid:lsypos00034",
            "modid:lsypos0003401",
            "eleid:lsypos000340103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 故障作废
     */

    String[] CANCEL_FAULT_SERVICE_CLICK_BACK={ //点击返回

            "pageid:lsypos00035",
            "modid:lsypos0003501",
            "eleid:lsypos000350101",
            "lsyshopid:",
            "roleid:",
    };
    String[] CANCEL_FAULT_SERVICE_CLICK_EDITTEXT={ //点击输入框

            "pageid:lsypos00035",
            "modid:lsypos0003501",
            "eleid:lsypos000350102",
            "lsyshopid:",
            "roleid:",
    };

    String[] CANCEL_FAULT_SERVICE_CLICK_COMMIT={ //点击提交

            "pageid:lsypos00035",
            "modid:lsypos0003501",
            "eleid:lsypos000350103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 修改故障工单
     */
    String[] MODIFY_FAULT_SERVICE_CLICK_BACK={ //点击返回

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * The fault modify page 00036 and the fault new page 00037 number their fields 01 to 07 in the
     * same order as the install pair 00031 and 00032.
     */
    String[] MODIFY_FAULT_SERVICE_CLICK_RECEIVER={ //点击收货人

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360102",
            "lsyshopid:",
            "roleid:",
    };
    String[] MODIFY_FAULT_SERVICE_CLICK_PHONE={ //点击电话

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360103",
            "lsyshopid:",
            "roleid:",
    };
    String[] MODIFY_FAULT_SERVICE_CLICK_AREA={ //点击地址

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360104",
            "lsyshopid:",
            "roleid:",
    };
    String[] MODIFY_FAULT_SERVICE_CLICK_ADDRESS={ //点击详细地址

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360105",
            "lsyshopid:",
            "roleid:",
    };
    String[] MODIFY_FAULT_SERVICE_CLICK_TIME={ //点击服务时间

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360106",
            "lsyshopid:",
            "roleid:",
    };
    String[] MODIFY_FAULT_SERVICE_CLICK_COMMIT={ //点击确认修改

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360107",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 新开故障服务单
     */
    String[] NEW_FAULT_SERVICE_CLICK_BACK={ //点击返回

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370101",
            "lsyshopid:",
            "roleid:",
    };
    String[] NEW_FAULT_SERVICE_CLICK_RECEIVER={ //点击收货人

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370102",
            "lsyshopid:",
            "roleid:",
    };
    String[] NEW_FAULT_SERVICE_CLICK_PHONE={ //点击电话

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370103",
            "lsyshopid:",
            "roleid:",
    };
    String[] NEW_FAULT_SERVICE_CLICK_AREA={ //点击地址

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370104",
            "lsyshopid:",
            "roleid:",
    };
    String[] NEW_FAULT_SERVICE_CLICK_ADDRESS={ //点击详细地址

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370105",
            "lsyshopid:",
            "roleid:",
    };
    String[] NEW_FAULT_SERVICE_CLICK_TIME={ //点击服务时间

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370106",
            "lsyshopid:",
            "roleid:",
    };
    String[] NEW_FAULT_SERVICE_CLICK_COMMIT={ //点击提交修改

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370107",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 拆卸服务单列表
     */
    String[] TEARDOWN_SERVICE_LIST_CLICK_BACK={ //点击返回

            "pageid:lsypos00038",
            "modid:lsypos0003801",
            "eleid:lsypos000380101",
            "lsyshopid:",
            "roleid:",
    };

    String[] TEARDOWN_SERVICE_LIST_CLICK_ITEM={ //点击服务单列表

            "pageid:lsypos00038",
            "modid:lsypos0003801",
            "eleid:lsypos000380102",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * On the teardown list, 03 opens a new order, 04 switches to install and 05 to fault. This is
     * the third distinct mapping of 04 and 05 across the three list pages.
     */
    String[] TEARDOWN_SERVICE_LIST_CLICK_NEW={ //新开服务单

            "pageid:lsypos00038",
            "modid:lsypos0003801",
            "eleid:lsypos000380103",
            "lsyshopid:",
            "roleid:",
    };

    String[] TEARDOWN_SERVICE_LIST_CLICK_INSTALL={ //安装服务单

            "pageid:lsypos00038",
            "modid:lsypos0003801",
            "eleid:lsypos000380104",
            "lsyshopid:",
            "roleid:",
    };

    String[] TEARDOWN_SERVICE_LIST_CLICK_FAULT={ //故障服务单

            "pageid:lsypos00038",
            "modid:lsypos0003801",
            "eleid:lsypos000380105",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * 拆卸服务单详情
     */
    String[] TEARDOWN_SERVICE_DETAIL_CLICK_BACK={ //点击返回

            "pageid:lsypos00039",
            "modid:lsypos0003901",
            "eleid:lsypos000390101",
            "lsyshopid:",
            "roleid:",
    };

    String[] TEARDOWN_SERVICE_DETAIL_CLICK_CANCEL={ //拆卸工单作废

            "pageid:lsypos00039",
            "modid:lsypos0003901",
            "eleid:lsypos000390102",
            "lsyshopid:",
            "roleid:",
    };

    String[] TEARDOWN_SERVICE_DETAIL_CLICK_MODIFY={ //拆卸工单修改

            "pageid:lsypos00039",
            "modid:lsypos0003901",
            "eleid:lsypos000390103",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * 拆卸工单作废
     */

    String[] CANCEL_TEARDOWN_SERVICE_CLICK_BACK={ //点击返回

            "pageid:lsypos00040",
            "modid:lsypos0004001",
            "eleid:lsypos000400101",
            "lsyshopid:",
            "roleid:",
    };

    String[] CANCEL_TEARDOWN_SERVICE_CLICK_EDITTEXT={ //点击输入框

            "pageid:lsypos00040",
            "modid:lsypos0004001",
            "eleid:lsypos000400102",
            "lsyshopid:",
            "roleid:",
    };

    String[] CANCEL_TEARDOWN_SERVICE_CLICK_COMMIT={ //点击提交

            "pageid:lsypos00040",
            "modid:lsypos0004001",
            "eleid:lsypos000400103",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * 拆卸服务单修改
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_BACK={ //点击返回,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410101

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410101",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * The teardown forms 00041 and 00042 insert four controls after time: 07 return after
     * teardown, 08 change after teardown, 09 other parts and 10 remark. This pushes commit to 11,
     * whereas it is 07 on the install and fault forms. Adding a control before commit on these
     * pages would shift commit's number again.
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_RECEIVER={ //点击收货人,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410102

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410102",
            "lsyshopid:",
            "roleid:",
    };

    String[] MODIFY_TEARDOWN_SERVICE_CLICK_PHONE={ //点击电话,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410103

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410103",
            "lsyshopid:",
            "roleid:",
    };

    String[] MODIFY_TEARDOWN_SERVICE_CLICK_AREA={ //点击地址,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410104

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410104",
            "lsyshopid:",
            "roleid:",
    };

    String[] MODIFY_TEARDOWN_SERVICE_CLICK_ADDRESS={ //点击详细地址,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410105

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410105",
            "lsyshopid:",
            "roleid:",
    };

    String[] MODIFY_TEARDOWN_SERVICE_CLICK_TIME={ //点击服务时间,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410106

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410106",
            "lsyshopid:",
            "roleid:",
    };

    String[] MODIFY_TEARDOWN_SERVICE_CLICK_RETURN={ //点击拆卸后退货,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410107

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410107",
            "lsyshopid:",
            "roleid:",
    };

    String[] MODIFY_TEARDOWN_SERVICE_CLICK_CHANGE={ //点击拆卸后更换,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410108

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410108",
            "lsyshopid:",
            "roleid:",
    };

    String[] MODIFY_TEARDOWN_SERVICE_CLICK_OTHER={ //点击其他补件,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410109

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410109",
            "lsyshopid:",
            "roleid:",
    };

    String[] MODIFY_TEARDOWN_SERVICE_CLICK_REMARK={ //点击备注,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410110

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410110",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Commit is element 11, so eleid lsypos000410111 is modid lsypos0004101 followed by 11. The
     * new-order page 00042 ends the same way with lsypos000420111.
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_COMMIT={ //点击确认修改,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410111

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410111",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * 新开拆卸服务单
     */
    String[] NEW_TEARDOWN_SERVICE_CLICK_BACK={ //点击返回,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420101

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420101",
            "lsyshopid:",
            "roleid:",
    };

    String[] NEW_TEARDOWN_SERVICE_CLICK_RECEIVER={ //点击收货人,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420102

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420102",
            "lsyshopid:",
            "roleid:",
    };

    String[] NEW_TEARDOWN_SERVICE_CLICK_PHONE={ //点击电话,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420103

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420103",
            "lsyshopid:",
            "roleid:",
    };

    String[] NEW_TEARDOWN_SERVICE_CLICK_AREA={ //点击地址,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420104

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420104",
            "lsyshopid:",
            "roleid:",
    };

    String[] NEW_TEARDOWN_SERVICE_CLICK_ADDRESS={ //点击详细地址,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420105

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420105",
            "lsyshopid:",
            "roleid:",
    };

    String[] NEW_TEARDOWN_SERVICE_CLICK_TIME={ //点击服务时间,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420106

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420106",
            "lsyshopid:",
            "roleid:",
    };

    String[] NEW_TEARDOWN_SERVICE_CLICK_RETURN={ //点击拆卸后退货,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420107

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420107",
            "lsyshopid:",
            "roleid:",
    };

    String[] NEW_TEARDOWN_SERVICE_CLICK_CHANGE={ //点击拆卸后更换,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420108

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420108",
            "lsyshopid:",
            "roleid:",
    };

    String[] NEW_TEARDOWN_SERVICE_CLICK_OTHER={ //点击其他补件,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420109

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420109",
            "lsyshopid:",
            "roleid:",
    };

    String[] NEW_TEARDOWN_SERVICE_CLICK_REMARK={ //点击备注,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420110

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420110",
            "lsyshopid:",
            "roleid:",
    };

    String[] NEW_TEARDOWN_SERVICE_CLICK_COMMIT={ //点击提交修改,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420111

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420111",
            "lsyshopid:",
            "roleid:",
    };

    /*退货单统计*/
    String[] CLICK_RETURN_ORDER_TO_DETAIL={ // 点击具体退货单
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * The return-order list is page 00043 with one module, 01, and elements 01 to 09. Unlike the
     * service pages above, back is the last element here rather than the first.
     */
    String[] CLICK_RETURN_ORDER_TO_SEARCH={ // 点击搜索进入退货搜索页
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430102",
            "lsyshopid:",
            "roleid:",
    };
    String[] CLICK_RETURN_ORDER_TO_CANCEL_RETURN={ // 点击取消退货
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * This has the same label as CLICK_RETURN_ORDER_TO_DETAIL but element 04 instead of 01. The
     * two taps are therefore recorded as separate elements even though both open a return order's
     * detail.
     */
    String[] CLICK_RETURN_ORDER_ITEM_TO_DETAIL={ // 点击具体退货单
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430104",
            "lsyshopid:",
            "roleid:",
    };
    String[] CLICK_RETURN_ORDER_TO_RETURN_MONEY={ // 点击待转账退款
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430105",
            "lsyshopid:",
            "roleid:",
    };
    String[] CLICK_RETURN_ORDER_ALL_ORDER={ // 点击全部订单
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430106",
            "lsyshopid:",
            "roleid:",
    };
    String[] CLICK_RETURN_ORDER_TO_NEED={ // 点击待发货退货
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430107",
            "lsyshopid:",
            "roleid:",
    };
    String[] CLICK_RETURN_ORDER_TO_COMPLETED={ // 点击已完成退货
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430108",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Back is element 09, the last on page 00043. Any new control on this page takes 10, not 02.
     */
    String[] CLICK_RETURN_ORDER_TO_BACK={ // 点击返回
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430109",
            "lsyshopid:",
            "roleid:",
    };

    /*退货单详情操作统计*/
    String[] CLICK_RETURN_DETAIL_CANCEL_RETURN={ // 点击撤销退货
            "pageid:lsypos00044",
            "modid:lsypos0004401",
            "eleid:lsypos000440101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * This belongs to page 00044, the return-detail operations, elements 01 to 05 under module
     * lsypos0004401. Entries 03 to 05 are labelled as dropdown choices.
     */
    String[] CLICK_RETURN_DETAIL_TO_CONFIRM={// 点击确认收货
            "pageid:lsypos00044",
            "modid:lsypos0004401",
            "eleid:lsypos000440102",
            "lsyshopid:",
            "roleid:",
    };
    String[] CLICK_RETURN_DETAIL_TO_CANCEL={// 下拉-撤销退货
            "pageid:lsypos00044",
            "modid:lsypos0004401",
            "eleid:lsypos000440103",
            "lsyshopid:",
            "roleid:",
    };
    String[] CLICK_RETURN_DETAIL_NEED_RETURN={// 下拉-待发货退货
            "pageid:lsypos00044",
            "modid:lsypos0004401",
            "eleid:lsypos000440104",
            "lsyshopid:",
            "roleid:",
    };
    String[] CLICK_RETURN_NEED_DETAIL_TO_PAY={// 下拉-已完成退货单
            "pageid:lsypos00044",
            "modid:lsypos0004401",
            "eleid:lsypos000440105",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * This entry moves to page 00045 and starts that page's numbering at 01. Its modid is
     * lsypos0004501, not module lsypos0004401 like the five constants above it.
     */
    String[] CLICK_RETURN_DETAIL_COMPLETED_RETURN={// 点击已完成退货
            "pageid:lsypos00045",
            "modid:lsypos0004501",
            "eleid:lsypos000450101",
            "lsyshopid:",
            "roleid:",
    };
}
