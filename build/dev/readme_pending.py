#!/usr/bin/env python3
"""Rewrites README.md's "Left out of the build" section from src/pending and the settle's reasons."""
import os,re
W='/work/main'
reasons={}
if os.path.exists('/tmp/settle/out.txt'):
    for l in open('/tmp/settle/out.txt'):
        k,_,v=l.rstrip('\n').partition('\t'); reasons[k]=v
fixed=[l.rstrip('\n').split('\t',1) for l in open(W+'/build/dev/leftout-reasons.tsv') if '\t' in l]
def reason(rel):
    for pre,why in fixed:
        if rel==pre or (pre.endswith('/') and rel.startswith(pre)): return why
    r=reasons.get(rel,'')
    if r=='excluded':
        if re.search(r'\.\d\.(java|kt)$',rel): return 'second copy of a class that stands in the build under the same name (duplicates.tsv)'
        if '/R' in rel: return 'given R piece: its ids stand in res/values/public.xml; the build generates R'
    if r.startswith('uses '): return 'needs '+r[5:]+' (not in the build yet)'
    if r: return 'does not compile yet: '+r.replace('|','/').replace('`',"'")[:150]
    return 'does not compile yet'
rows=[]
for base,tag in [('src/pending/java',''),('src/pending/stubs','(stub) ')]:
    for dp,_,fs in os.walk(os.path.join(W,base)):
        for f in fs:
            rel=os.path.relpath(os.path.join(dp,f),os.path.join(W,base))
            r=reason(rel) if not tag else 'stand-in that waits for project classes not in the build yet'
            if tag and reasons.get('STUB stubs/'+rel): r+=': '+reasons['STUB stubs/'+rel][:120]
            rows.append((tag+rel,r))
rows.sort()
body=['Files of the first commit that do not compile yet stand under `src/pending/java/` with the same relative path;',
'stand-ins that wait for such files stand under `src/pending/stubs/`. They come back into the build as their gaps',
'are filled. `needs X` means the file uses X, which is itself',
'left out; the other reasons are the first compile error, or why a file stays out for good (copies of library code',
'that the served library holds, screens of other app versions that nothing starts). ('+str(len(rows))+' files)','']
body+=[f'- `{a}`: {b}' for a,b in rows]
p=open(W+'/README.md').read()
s=p.index('## Left out of the build')
p=p[:s]+'## Left out of the build\n\n'+'\n'.join(body)+'\n'
open(W+'/README.md','w').write(p)
print(len(rows),'rows')
