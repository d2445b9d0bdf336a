#!/usr/bin/env python3
"""Writes src/main/assets/AuthorityDb.db, the role permission table of the app (plain form).

common.authority.AuthorityDbHelper and lsy.base.authority.GSFunctionAuthority copy this asset on first
use and read table AuthorityDb: one row per permission type and store type, one column per role, each
holding the level at which the type takes effect for that role. The code asks for store type "1" only
and shows a guarded entry when the smallest level over the login's role codes is 2 or less
(GSFunctionAuthority: 1 visible, 2 visible in this store, 99 gone).

Plain form, not the retailer's own rules: the owner (role code "null") gets 1 everywhere, the store
manager ("1") 2 everywhere, and the other roles 2 for the types of their own work (stock keeper: stock
and goods handling; buyer: purchasing; merchant finance: money, commission and sales detail queries;
head cashier: money and cashier settings), 99 for the rest.

usage: python3 tools/authority_db.py [out]     (default: src/main/assets/AuthorityDb.db)
"""
import os
import sqlite3
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, 'src/main/assets/AuthorityDb.db')
STORE_TYPE = '1'

# The type flags the code passes: literals of getMinRoleLevel/isSupportFunction calls, the "type" of
# the menu entries (GoodsHomeFragment, StockHomeFragment, HomeMenuBuilder), and the authority codes of
# the Sales tab (values/arrays.xml, which are also the page codes GSCommonUtil.jumpPage opens).
TYPES = [
    # Workspace tab (HomeWorkbenchFragment) and its screens
    'FUNCTION_STAFF_MANAGE', 'FUNCTION_STAFF_NEW', 'FUNCTION_POS_SELECT', 'FUNCTION_CASHIER_MANAGE',
    'FUNCTION_DAILY_RECORD', 'FUNCTION_RECONCILIATION_OF_FUNDS', 'SCORES_SELECT', 'SCORES_AWARDS_SELECT',
    'SCORES_AWARDS_ADD', 'SCORES_AWARDS_CHANGE', 'SCORES_AWARDS_DELECT',
    'FUNCTION_FINANCIAL_SERVICES_COMMISSION', 'FUNCTION_FINANCIAL_SERVICES_MONITOR', 'FUNCTION_SUPER_GUIDE',
    'SHOP_MALL_AUTHORITY',
    # goods and stock
    'FUNCTION_STOCK_SELECT', 'FUNCTION_SHIP_SELECT', 'FUNCTION_PRICING_SELECT', 'FUNCTION_PRICEMANAGE',
    'FUNCTION_SHIP_PRICE_MANAGE', 'FUNCTION_SHIP_SALES_RECORDS', 'FUNCTION_STOCK_BARCODE_MANAGE',
    'FUNCTION_INVENTORY_QUERY', 'FUNCTION_IN_SELECT', 'FUNCTION_IN', 'FUNCTION_PICKUP_SELECT',
    'FUNCTION_PICKUP_OUT', 'FUNCTION_RETURN_SELECT', 'FUNCTION_RETURN_IN', 'FUNCTION_MOVE_SELECT',
    'FUNCTION_MOVE', 'FUNCTION_FREE_MODEL_INSTOCK',
    # purchasing
    'FUNCTION_PURCHASE_ORDER_DETAIL', 'FUNCTION_RETURN_DETAIL', 'FUNCTION_MARKET_CONDITION',
    # sales (home menu, shop activities, coupons)
    'FUNCTION_RETURN_VERIFY', 'FUNCTION_DETAIL_SALES', 'FUNCTION_DETAIL_RETURNS', 'FUNCTION_BLUE_A',
    'FUNCTION_DETAIL_CONSIGNMENT', 'FUNCTION_ANALYZE_SALES_REPORT', 'FUNCTION_ANALYZE_SALES_TOTAL',
    'FUNCTION_ANALYZE_STAFF', 'FUNCTION_ANALYZE_BRAND', 'FUNCTION_ANALYZE_SINGLE', 'FUNCTION_ANALYZE_RANKING',
    'FUNCTION_ANALYZE_COMMISSION_REPORT', 'FUNCTION_ANALYZE_PASSENGER_CONTROL',
    'FUNCTION_PERFORMANCE_ASSESSMENT', 'SALES_COUPONS_SELECT', 'SALES_COUPONS_ADD', 'SALES_COUPONS_CHANGE',
    'SALES_COUPONS_DELECT', 'SALES_COUPONS_OFFLINE', 'SALES_COUPONS_STORECHANGE', 'SALES_STORESALES_SELECT',
    'SALES_STORESALES_ADD', 'SALES_STORESALES_CHANGE', 'SALES_STORESALES_DELECT', 'SALES_STORESALES_OFFLINE',
    # Sales tab: daily management, detail query, sale analysis, marketing
    'THSH', 'DYTC', 'LSYTKTCSP',
    'LACX', 'TKWDTC', 'CPSXSZB',
    'XSZB', 'GRXSZB', 'XNFX', 'LSYHFFX',
    'JZYX', 'YHQGL', 'KJHD',
]

STOCK = {'FUNCTION_STOCK_SELECT', 'FUNCTION_SHIP_SELECT', 'FUNCTION_STOCK_BARCODE_MANAGE',
         'FUNCTION_INVENTORY_QUERY', 'FUNCTION_IN_SELECT', 'FUNCTION_IN', 'FUNCTION_PICKUP_SELECT',
         'FUNCTION_PICKUP_OUT', 'FUNCTION_RETURN_SELECT', 'FUNCTION_RETURN_IN', 'FUNCTION_MOVE_SELECT',
         'FUNCTION_MOVE', 'FUNCTION_FREE_MODEL_INSTOCK'}
PURCHASE = {'FUNCTION_PURCHASE_ORDER_DETAIL', 'FUNCTION_RETURN_DETAIL', 'FUNCTION_MARKET_CONDITION',
            'FUNCTION_IN_SELECT', 'FUNCTION_IN', 'FUNCTION_INVENTORY_QUERY', 'FUNCTION_STOCK_SELECT',
            'FUNCTION_SHIP_SELECT'}
MONEY = {'FUNCTION_DAILY_RECORD', 'FUNCTION_RECONCILIATION_OF_FUNDS'}
FINANCE = MONEY | {'FUNCTION_FINANCIAL_SERVICES_COMMISSION', 'FUNCTION_BLUE_A', 'FUNCTION_DETAIL_SALES',
                   'FUNCTION_DETAIL_RETURNS', 'FUNCTION_DETAIL_CONSIGNMENT',
                   'FUNCTION_ANALYZE_COMMISSION_REPORT', 'DYTC', 'LACX', 'TKWDTC', 'CPSXSZB'}
CASHIER = MONEY | {'FUNCTION_CASHIER_MANAGE'}

# column (findMinLevel reads it for role code: null, 1, 4, 5, 6, 7), the types of that role's work (None: all)
ROLES = [
    ('ROLE_CODE_BOSS', None),
    ('ROLE_CODE_MANAGER', None),
    ('ROLE_CODE_KEEPER', STOCK),
    ('ROLE_CODE_BUYER', PURCHASE),
    ('ROLE_CODE_ACCOUNTANT', FINANCE),
    ('ROLE_TOTAL_CASHIER', CASHIER),
]


def level(column, types, flag):
    if column == 'ROLE_CODE_BOSS':
        return '1'
    return '2' if types is None or flag in types else '99'


def main():
    out = sys.argv[1] if len(sys.argv) > 1 else OUT
    if len(set(TYPES)) != len(TYPES):
        sys.exit('duplicate type flag')
    if os.path.exists(out):
        os.remove(out)
    db = sqlite3.connect(out)
    columns = ['type', 'storeType'] + [c for c, _ in ROLES]
    db.execute('CREATE TABLE AuthorityDb (%s)' % ', '.join('%s TEXT' % c for c in columns))
    insert = 'INSERT INTO AuthorityDb (%s) VALUES (%s)' % (', '.join(columns), ', '.join('?' * len(columns)))
    db.executemany(insert, ([flag, STORE_TYPE] + [level(c, t, flag) for c, t in ROLES] for flag in TYPES))
    db.commit()
    db.execute('VACUUM')
    db.close()
    print('%s: %d rows' % (os.path.relpath(out, ROOT), len(TYPES)))


if __name__ == '__main__':
    main()
