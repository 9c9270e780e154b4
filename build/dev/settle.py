#!/usr/bin/env python3
"""Finds a compiling subset: copies the tree to /tmp/settle, compiles, moves erroring files out, repeats.
Writes /tmp/settle/out.txt (files left out, with first error) and /tmp/settle/in.txt."""
import os, re, shutil, subprocess, sys
W='/work/main'; R='/tmp/settle'
EXCL=re.compile(r'(\.\d\.(java|kt)$)|(^kotlin/collections/)|(^com/ixronia/[a-z]+/R(\$\w+)?\.java$)|(^com/bumptech/glide/.*R\$string\.java$)|(^com/chuckerteam/chucker/R\$drawable\.java$)')
extra_excl=set(l.strip() for l in open(sys.argv[1])) if len(sys.argv)>1 else set()
if os.path.isdir(R+'/src'): shutil.rmtree(R+'/src')
for d in ['stubs','build','stubs-out']:
    if os.path.isdir(R+'/'+d): shutil.rmtree(R+'/'+d)
    if os.path.isdir(W+'/'+d): shutil.copytree(W+'/'+d, R+'/'+d)
os.makedirs(R, exist_ok=True); shutil.copy(W+'/pom.xml', R)
shutil.copytree(W+'/src/main', R+'/src/main', ignore=shutil.ignore_patterns('java'))
if os.path.isdir(W+'/src/pending/stubs'): subprocess.run(f'cp -rn {W}/src/pending/stubs/. {R}/stubs/',shell=True)
out={}
for base in [W+'/src/main/java', W+'/src/pending/java']:
    for dp,_,fs in os.walk(base):
        for f in fs:
            rel=os.path.relpath(os.path.join(dp,f), base)
            dst=R+'/src/main/java/'+rel
            if EXCL.search(rel) or rel in extra_excl: out[rel]='excluded'; dst=R+'/src/out/'+rel
            os.makedirs(os.path.dirname(dst), exist_ok=True); shutil.copy(os.path.join(dp,f), dst)
texts={}
def strip(t):
    # comments and string literals name no class that the compiler needs
    t=re.sub(r'/\*.*?\*/','',t,flags=re.S)
    t=re.sub(r'//[^\n]*','',t)
    return re.sub(r'"(?:[^"\\\n]|\\.)*"','""',t)
kt=re.compile(r'file://'+R+r'/((?:src/main/java|stubs)/\S+?\.kt):\d+:\d+ (.*)')
jv=re.compile(r'\[ERROR\] '+R+r'/((?:src/main/java|stubs)/\S+?\.java):\[\d+,\d+\] (.*)')
other=re.compile(r'(e: file://(\S+)|\[ERROR\] (/\S+\.java))')
for rnd in range(60):
    p=subprocess.run(['mvn','-o','-q','-B','compile'],cwd=R,capture_output=True,text=True)
    log=p.stdout+p.stderr; open(f'{R}/round{rnd}.log','w').write(log)
    bad={}
    for m in kt.finditer(log): bad.setdefault(m.group(1), m.group(2))
    for m in jv.finditer(log): bad.setdefault(m.group(1), m.group(2))
    for m in re.finditer(r'File being compiled: '+R+r'/((?:src/main/java|stubs)/\S+?\.kt)',log): bad.setdefault(m.group(1),'Kotlin backend error')
    print(f'round {rnd}: rc={p.returncode} bad={len(bad)}', flush=True)
    if p.returncode==0: break
    if not bad:
        print('errors outside src/main/java:'); print('\n'.join(l for l in log.splitlines() if 'ERROR' in l or l.startswith('e:'))[:3000]); break
    # a removed file takes with it the files that name its class (import, same package, inline)
    stub_bad={k:v for k,v in bad.items() if k.startswith('stubs/')}
    bad={k[len('src/main/java/'):]:v for k,v in bad.items() if k.startswith('src/main/java/')}
    for rel,msg in stub_bad.items():
        dst=R+'/stubs-out/'+rel[6:]; os.makedirs(os.path.dirname(dst),exist_ok=True); shutil.move(R+'/'+rel,dst); out['STUB '+rel]=msg
    todo=list(bad)
    while todo:
        rel=todo.pop(); pkg=os.path.dirname(rel).replace('/','.'); name=re.sub(r'\.(java|kt)$','',os.path.basename(rel))
        pat=re.compile(r'\b'+re.escape(name)+r'\b')
        for dp,_,fs in os.walk(R+'/src/main/java'):
            for x in fs:
                g=os.path.relpath(os.path.join(dp,x),R+'/src/main/java')
                if g in bad: continue
                txt=texts.get(g)
                if txt is None: txt=texts[g]=strip(open(os.path.join(dp,x),errors='replace').read())
                gp=os.path.dirname(g).replace('/','.')
                if re.search(r'\b'+re.escape(pkg+'.'+name)+r'\b',txt) or (gp==pkg and pat.search(txt)):
                    bad[g]='uses '+rel; todo.append(g)
    for rel,msg in bad.items():
        src=R+'/src/main/java/'+rel
        if os.path.exists(src):
            dst=R+'/src/out/'+rel; os.makedirs(os.path.dirname(dst),exist_ok=True); shutil.move(src,dst); out[rel]=msg
with open(R+'/out.txt','w') as f:
    for k,v in sorted(out.items()): f.write(f'{k}\t{v}\n')
with open(R+'/in.txt','w') as f:
    for dp,_,fs in os.walk(R+'/src/main/java'):
        for x in fs: f.write(os.path.relpath(os.path.join(dp,x),R+'/src/main/java')+'\n')
print('out', len(out))
