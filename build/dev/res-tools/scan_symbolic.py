#!/usr/bin/env python3
"""Lists symbolic R.<type>.<name> uses in the code (outside the given R pieces): type, name, files."""
import os, re
from collections import defaultdict
ROOTS = ['/work/main/src/main/java', '/work/main/stubs']
RPIECE = re.compile(r'(^com/ixronia/[a-z]+/R(\$\w+)?\.java$)|(^com/bumptech/glide/.*R\$string\.java$)|(^com/chuckerteam/chucker/R\$drawable\.java$)')
pat = re.compile(r'(?<![\w$])R\.(\w+)\.(\w+)')
def scan():
    uses = defaultdict(set)
    for root in ROOTS:
        for dp, _, fs in os.walk(root):
            for f in fs:
                if not f.endswith(('.java', '.kt')): continue
                p = os.path.join(dp, f); rel = os.path.relpath(p, root)
                if RPIECE.search(rel): continue
                src = open(p, encoding='utf-8', errors='replace').read()
                src = re.sub(r'/\*.*?\*/', '', src, flags=re.S)
                src = re.sub(r'(?m)//.*$', '', src)
                names = ['R'] + re.findall(r'import\s+[\w.]+\.R\s+as\s+(\w+)', src)
                for a in names:
                    for m in re.finditer(r'(?<![\w$])(android\.)?' + a + r'\.(\w+)\.(\w+)', src):
                        if m.group(1): continue
                        uses[(m.group(2), m.group(3))].add(rel)
    return uses
if __name__ == '__main__':
    for (t, n), fs in sorted(scan().items()):
        print(f'{t}\t{n}\t' + ';'.join(sorted(fs)))
