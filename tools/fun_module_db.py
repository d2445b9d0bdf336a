#!/usr/bin/env python3
"""Writes src/main/assets/fun_module.db, the function-module table that
lsy.base.authority.FunModuleDBManager copies on first use and ModuleDao reads
(run from the project root)."""
import os
import sqlite3

PATH = 'src/main/assets/fun_module.db'
GROUPS = [(1, '采购'), (2, '商品'), (3, '销售'), (4, '资金')]
# module id, name (the names GSCommonUtil.jumpPage opens), place in its group, group, icon (ModuleDao shows
# R.drawable.icon_<icon>, a name of the first commit's R that the res holds)
MODULES = [(9, '采购明细', 1, 1, 'gs_item_stock_miningsale'), (13, '采购入库', 2, 1, 'gs_purchase_in_module'),
           (16, '采购退货明细', 3, 1, 'gs_item_stock_returns'),
           (23, '库存商品', 1, 2, 'gs_goods_stock_module'), (26, '配送商品', 2, 2, 'gs_goods_peisong_module'),
           (27, '商品定价', 3, 2, 'gs_goods_price_module'), (29, '库存查询', 4, 2, 'gs_stock_query_module'),
           (31, '商品移库', 5, 2, 'gs_goods_remove_module'),
           (17, '退货审核', 1, 3, 'gs_returnaudit'), (38, '销售总览', 2, 3, 'gs_sale_zonglan'),
           (42, '销售明细', 3, 3, 'gs_sale_detail'), (48, '销售提货', 4, 3, 'gs_sale_get_module'),
           (49, '销售战报', 5, 3, 'gs_sale_zhanbao'), (50, '销售退货', 6, 3, 'gs_sale_return_module'),
           (1, '资金监控', 1, 4, 'zijinjiankong'), (34, '资金对账', 2, 4, 'zijinduizhang')]

if os.path.exists(PATH):
    os.remove(PATH)
db = sqlite3.connect(PATH)
db.executescript('''
CREATE TABLE android_metadata (locale TEXT);
CREATE TABLE all_fun_module_group_list (group_id INTEGER PRIMARY KEY, group_name TEXT);
CREATE TABLE all_fun_module_list (module_id INTEGER PRIMARY KEY, module_name TEXT, inner_id INTEGER,
    group_id INTEGER, module_icon TEXT);
CREATE TABLE user_most_used_module_list (module_id TEXT, user TEXT, roles TEXT);
''')
db.execute('INSERT INTO android_metadata VALUES (?)', ('en_US',))
db.executemany('INSERT INTO all_fun_module_group_list VALUES (?, ?)', GROUPS)
db.executemany('INSERT INTO all_fun_module_list VALUES (?, ?, ?, ?, ?)', MODULES)
db.commit()
db.execute('VACUUM')
db.close()
