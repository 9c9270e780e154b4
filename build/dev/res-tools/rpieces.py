#!/usr/bin/env python3
"""Reads the given R pieces (com/ixronia/*/R*.java, glide R$string, chucker R$drawable) -> (type, name, id) rows."""
import os, re, glob
ROOTS = ['/work/main/src/main/java', '/work/main/src/pending/java']
PAT = ['com/ixronia/*/R.java', 'com/ixronia/*/R$*.java', 'com/bumptech/glide/**/R$string.java',
       'com/chuckerteam/chucker/R$drawable.java']

def files():
    out = {}
    for root in ROOTS:
        for p in PAT:
            for f in glob.glob(os.path.join(root, p), recursive=True):
                out[os.path.relpath(f, root)] = f
    return out

def entries():
    rows = []
    for rel, f in sorted(files().items()):
        src = re.sub(r'/\*.*?\*/', '', open(f).read(), flags=re.S)
        src = re.sub(r'//[^\n]*', '', src)
        m = re.search(r'R\$(\w+)\.java$', rel)
        if m:
            blocks = [(m.group(1), src)]
        else:
            blocks = re.findall(r'static final class (\w+) \{(.*?)\n\s*\}', src, re.S)
        for typ, body in blocks:
            for e in re.finditer(r'(?:static\s+final|final\s+static)\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
                rows.append((typ, e.group(1), int(e.group(2), 0), rel))
            # blank finals assigned in a static block
            for sb in re.finditer(r'static\s*\{(.*?)\}', body, re.S):
                for e in re.finditer(r'(?m)^\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', sb.group(1)):
                    rows.append((typ, e.group(1), int(e.group(2), 0), rel))
    return rows

if __name__ == '__main__':
    for t, n, v, rel in entries():
        print(f'{t}\t{n}\t0x{v:08x}\t{rel}')
