#!/usr/bin/env python3
"""Writes src/main/assets/PSCAuthorityDb.db, the price and purchase authority table of the app (plain form).

lsy.base.db.PSCFunctionAuthority copies this asset on first use and asks table t_authority, through
AuthorityDao, whether a row of function_type (an EmFunctionType constant name) has 1 in one of the
login's role columns (EmRolesColumn constant names): role code "1" manager, "5" buyer, "6" finance,
"7" visitor, "null" the owner column of the store's business type (1 boss_franchisee_pass,
2 boss_authorised_shop_pass), any other code visitor. f_shop_goods_detail shows prices,
f_shop_add_shopcar the add-to-cart buttons.

Plain form, not the retailer's own rules: the owner columns boss_*_pass and manager have 1 for every
function, buyer for the shop (f_shop_*) and purchase-list ones, finance for the pay and payment-record
ones, visitor for search and the goods list only; the other columns (owners under audit or refused)
hold 0 everywhere.

usage: python3 tools/psc_authority_db.py [out]     (default: src/main/assets/PSCAuthorityDb.db)
"""
import os
import re
import sqlite3
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, 'src/main/assets/PSCAuthorityDb.db')
ENUMS = os.path.join(ROOT, 'src/main/java/com/mivaro/mobile/lsy/base/db')


def constants(enum, pattern):
    with open(os.path.join(ENUMS, enum + '.java'), encoding='utf-8') as f:
        return re.findall(pattern, f.read(), re.M)


# rows: the EmFunctionType constants; columns: the EmRolesColumn constants, in the enums' order
TYPES = constants('EmFunctionType', r'^\s*(f_\w+),')
COLUMNS = constants('EmRolesColumn', r'^\s*(\w+)\("')

PURCHASE = ('f_mycenter_purchase_list', 'f_mycenter_topay_', 'f_mycenter_receiving_',
            'f_mycenter_completed_', 'f_mycenter_cancel_')
PAY = ('f_shop_pay_order_', 'f_mycenter_to_pay_with', 'f_mycenter_payment_records')

# column, whether it has the function (None: every function, the columns not named here none)
ROLES = {
    'boss_authorised_shop_pass': None,
    'boss_franchisee_pass': None,
    'manager': None,
    'buyer': lambda t: t.startswith(('f_shop_',) + PURCHASE),
    'finance': lambda t: t.startswith(PAY) or t.endswith('_topay'),
    'visitor': lambda t: t in ('f_shop_search', 'f_shop_goods_list'),
}


def allowed(column, flag):
    if column not in ROLES:
        return 0
    return 1 if ROLES[column] is None or ROLES[column](flag) else 0


def main():
    out = sys.argv[1] if len(sys.argv) > 1 else OUT
    if not TYPES or len(set(TYPES)) != len(TYPES) or not set(ROLES) <= set(COLUMNS):
        sys.exit('enums not read')
    if os.path.exists(out):
        os.remove(out)
    db = sqlite3.connect(out)
    columns = ['function_type'] + COLUMNS
    db.execute('CREATE TABLE t_authority (function_type TEXT, %s)' % ', '.join('%s INTEGER' % c for c in COLUMNS))
    insert = 'INSERT INTO t_authority (%s) VALUES (%s)' % (', '.join(columns), ', '.join('?' * len(columns)))
    db.executemany(insert, ([flag] + [allowed(c, flag) for c in COLUMNS] for flag in TYPES))
    db.commit()
    db.execute('VACUUM')
    db.close()
    print('%s: %d rows' % (os.path.relpath(out, ROOT), len(TYPES)))


if __name__ == '__main__':
    main()
