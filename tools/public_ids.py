#!/usr/bin/env python3
"""Writes values/public.xml so that aapt gives resources the ids of the R classes of the first commit.

The R classes of the first commit (src/main/r-ids) are the source of the ids. Those whose type ids agree
with the app's R (com.mivaro.mobile.goldshopkeeper) are used; the others were made for another type
layout and can't share one package with it (see README). Only resources that the given resource folders
define are declared, since aapt refuses a public symbol that nothing defines.

usage: public_ids.py <r-ids dir> <out dir> <res dir>...
"""
import os
import re
import sys

FILE_TYPES = {'layout', 'drawable', 'mipmap', 'anim', 'animator', 'raw', 'xml', 'color', 'menu', 'font'}
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
              'integer': 'integer', 'array': 'array', 'string-array': 'array', 'integer-array': 'array',
              'plurals': 'plurals', 'drawable': 'drawable', 'attr': 'attr', 'fraction': 'fraction'}


def read_ids(path):
    ids, cls = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class\s+(\w+)\s*\{', line)
        if m and m.group(1) != 'R':
            cls = m.group(1)
        m = re.search(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and cls and cls != 'styleable':
            ids[(cls, m.group(1))] = int(m.group(2), 0)
    return ids


def defined(res_dirs):
    """(type, name as R spells it) -> name as the resources spell it (a style's dots are R's underscores)."""
    found = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            full = os.path.join(res, folder)
            if kind in FILE_TYPES:
                found.update(((kind, f.split('.')[0]), f.split('.')[0]) for f in os.listdir(full))
            if kind != 'values':
                continue
            for f in os.listdir(full):
                text = open(os.path.join(full, f), encoding='utf-8').read()
                for m in re.finditer(r'<(string-array|integer-array|[a-z]+)\s+[^>]*?name="([^"]+)"', text):
                    tag, name = m.groups()
                    if tag == 'item':
                        t = re.search(r'type="(\w+)"', m.group(0))
                        if t:
                            found[(t.group(1), name)] = name
                    elif tag in VALUE_TAGS and not name.startswith('android:'):
                        found[(VALUE_TAGS[tag], name.replace('.', '_'))] = name
    return found


def main():
    ids_dir, out_dir, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
    tables = []
    for root, _, files in os.walk(ids_dir):
        tables += [read_ids(os.path.join(root, f)) for f in files if f == 'R.java']
    app = max(tables, key=len)
    type_ids = {t: v >> 16 for (t, _), v in app.items()}
    ids = {}
    for table in tables:
        if all(type_ids.get(t, v >> 16) == v >> 16 for (t, _), v in table.items()):
            ids.update(table)
    have = defined(res_dirs)
    os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
    with open(os.path.join(out_dir, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (t, name), v in sorted(ids.items(), key=lambda kv: kv[1]):
            if (t, name) in have:
                out.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, have[(t, name)], v))
        out.write('</resources>\n')


if __name__ == '__main__':
    main()
