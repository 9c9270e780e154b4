#!/usr/bin/env python3
"""Text-based reference closure over src/main/java + src/pending/java + stubs: which files the given roots need.
usage: closure.py ROOT_REL_PATH... ; prints the closure (relative paths), one a line."""
import os,re,sys,collections
W='/work/main'
files={}
for base in ['src/main/java','src/pending/java','stubs','src/pending/stubs']:
    for dp,_,fs in os.walk(os.path.join(W,base)):
        for f in fs:
            if not f.endswith(('.java','.kt')) or re.search(r'\.\d\.(java|kt)$',f): continue
            rel=os.path.relpath(os.path.join(dp,f),os.path.join(W,base))
            if rel.startswith('kotlin/collections/'): continue
            files.setdefault(rel,os.path.join(dp,f))
bypkg=collections.defaultdict(dict); byfqn={}
for rel in files:
    pkg=os.path.dirname(rel).replace('/','.'); name=re.sub(r'\.(java|kt)$','',os.path.basename(rel))
    bypkg[pkg][name]=rel; byfqn[(pkg+'.'+name) if pkg else name]=rel
# Kotlin files may declare classes under other names: map declared top-level names too
decl=re.compile(r'^(?:public |internal |private |abstract |open |sealed |data |enum |final |inline |value |fun )*(?:class|interface|object|typealias) (\w+)',re.M)
texts={}
for rel,path in files.items():
    t=open(path,errors='replace').read(); texts[rel]=t
    if rel.endswith('.kt'):
        pkg=os.path.dirname(rel).replace('/','.')
        for n in decl.findall(t): bypkg[pkg].setdefault(n,rel); byfqn.setdefault(pkg+'.'+n,rel)
ident=re.compile(r'[A-Za-z_][A-Za-z0-9_.]*')
def refs(rel):
    t=texts[rel]; pkg=os.path.dirname(rel).replace('/','.'); out=set()
    words=set(ident.findall(t))
    for w in words:
        if w in byfqn: out.add(byfqn[w])
        parts=w.split('.')
        for i in range(len(parts),0,-1):
            q='.'.join(parts[:i])
            if q in byfqn: out.add(byfqn[q]); break
        if parts[0] in bypkg.get(pkg,{}): out.add(bypkg[pkg][parts[0]])
    # imports with alias/star
    for m in re.finditer(r'^import ([\w.]+)\.\*',t,re.M):
        for n,r in bypkg.get(m.group(1),{}).items():
            if re.search(r'\b'+n+r'\b',t): out.add(r)
    out.discard(rel); return out
seen=set(); todo=[r for r in sys.argv[1:]]
while todo:
    r=todo.pop()
    if r in seen or r not in files: continue
    seen.add(r); todo.extend(refs(r))
for r in sorted(seen): print(r)
