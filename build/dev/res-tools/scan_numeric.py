#!/usr/bin/env python3
"""Scans the code (outside the given R pieces) for numeric resource ids 0x7fTTEEEE; prints hex, type byte, files."""
import os, re, sys
from collections import defaultdict
ROOT = '/work/main/src/main/java'
RPIECE = re.compile(r'(^com/ixronia/[a-z]+/R(\$\w+)?\.java$)|(^com/bumptech/glide/.*R\$string\.java$)|(^com/chuckerteam/chucker/R\$drawable\.java$)')
num = re.compile(r'(?<![\w.])(21[34]\d{7}|0x7[fF][0-9a-fA-F]{6})(?![\w.])')
uses = defaultdict(set)
for dp, _, fs in os.walk(ROOT):
    for f in fs:
        if not f.endswith(('.java', '.kt')): continue
        p = os.path.join(dp, f); rel = os.path.relpath(p, ROOT)
        if RPIECE.search(rel): continue
        src = open(p, encoding='utf-8', errors='replace').read()
        for m in num.finditer(src):
            v = int(m.group(1), 0)
            if 0x7f000000 <= v <= 0x7fffffff:
                uses[v].add(rel)
for v in sorted(uses):
    print(f'0x{v:08x}\t{(v>>16)&0xff:02x}\t' + ';'.join(sorted(uses[v])))
