#!/usr/bin/env python3
"""Applies /tmp/settle/out.txt to the real tree: moves each left-out file to src/pending/java (stubs to src/pending/stubs)."""
import os, subprocess
W='/work/main'
tracked=set(subprocess.run(['git','ls-files'],cwd=W,capture_output=True,text=True).stdout.split('\n'))
n=0
for line in open('/tmp/settle/out.txt'):
    rel,_,msg=line.rstrip('\n').partition('\t')
    if rel.startswith('STUB '):
        src='stubs/'+rel[len('STUB stubs/'):]; dst='src/pending/stubs/'+rel[len('STUB stubs/'):]
    else:
        src='src/main/java/'+rel; dst='src/pending/java/'+rel
    if not os.path.exists(os.path.join(W,src)): continue
    os.makedirs(os.path.dirname(os.path.join(W,dst)),exist_ok=True)
    if src in tracked: subprocess.run(['git','mv',src,dst],cwd=W,check=True)
    else: os.rename(os.path.join(W,src),os.path.join(W,dst))
    n+=1
print('moved',n)
# files now in the compiling set that sit in pending come back
m=0
for line in open('/tmp/settle/in.txt'):
    rel=line.strip(); src='src/pending/java/'+rel; dst='src/main/java/'+rel
    if os.path.exists(os.path.join(W,src)):
        os.makedirs(os.path.dirname(os.path.join(W,dst)),exist_ok=True)
        if src in tracked: subprocess.run(['git','mv',src,dst],cwd=W,check=True)
        else: os.rename(os.path.join(W,src),os.path.join(W,dst))
        m+=1
print('back',m)
# stand-ins in src/pending/stubs that now compile come back to stubs/
outstubs=set(l.split('\t')[0][len('STUB stubs/'):] for l in open('/tmp/settle/out.txt') if l.startswith('STUB '))
k=0
for dp,_,fs in os.walk(os.path.join(W,'src/pending/stubs')):
    for f in fs:
        rel=os.path.relpath(os.path.join(dp,f),os.path.join(W,'src/pending/stubs'))
        if rel in outstubs: continue
        src='src/pending/stubs/'+rel; dst='stubs/'+rel
        os.makedirs(os.path.dirname(os.path.join(W,dst)),exist_ok=True)
        if src in tracked: subprocess.run(['git','mv',src,dst],cwd=W,check=True)
        else: os.rename(os.path.join(W,src),os.path.join(W,dst))
        k+=1
print('stubs back',k)
