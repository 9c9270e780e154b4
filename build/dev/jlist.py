#!/usr/bin/env python3
"""Java work list: kotlinc over the whole tree minus the .kt files that fail (and the .kt files that name them),
repeated until Kotlin is green; then javac over ALL Java files against that Kotlin output.
Writes /tmp/jlist/java-errors.txt (file:line: error + symbol) and /tmp/jlist/kt-out.txt (Kotlin files left out)."""
import os,re,shutil,subprocess
W='/work/main'; R='/tmp/jlist'
shutil.rmtree(R,ignore_errors=True); os.makedirs(R+'/src')
for b in ['src/main/java','src/pending/java','stubs','src/pending/stubs']:
    if os.path.isdir(W+'/'+b): subprocess.run(f'cp -rn {W}/{b}/. {R}/src/',shell=True)
subprocess.run(r"""cd %s/src && find . -regextype posix-extended \( -regex '.*\.[0-9]\.(java|kt)' -o -path './kotlin/collections/*' -o -regex './com/ixronia/[a-z]+/R(\$[a-z]+)?\.java' -o -regex './com/bumptech/glide/.*R\$string\.java' -o -regex './com/chuckerteam/chucker/R\$drawable\.java' -o -name '*.json' \) -delete; cp -r /tmp/rgen/. ."""%R,shell=True)
M=os.path.expanduser('~/.m2/repository/org/jetbrains')
KC=':'.join(['/root/.m2/repository/org/jetbrains/annotations/13.0/annotations-13.0.jar',f'{M}/kotlin/kotlin-compiler-embeddable/2.4.21/kotlin-compiler-embeddable-2.4.21.jar',f'{M}/kotlin/kotlin-stdlib/2.4.21/kotlin-stdlib-2.4.21.jar',f'{M}/kotlin/kotlin-script-runtime/2.4.21/kotlin-script-runtime-2.4.21.jar',f'{M}/kotlin/kotlin-daemon-embeddable/2.4.21/kotlin-daemon-embeddable-2.4.21.jar',f'{M}/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',f'{M}/kotlinx/kotlinx-coroutines-core-jvm/1.10.2/kotlinx-coroutines-core-jvm-1.10.2.jar'])
CP=open('/tmp/cp.txt').read().strip()
def strip(t):
    t=re.sub(r'/\*.*?\*/','',t,flags=re.S); t=re.sub(r'//[^\n]*','',t); return re.sub(r'"(?:[^"\\\n]|\\.)*"','""',t)
out=[]
for rnd in range(8):
    shutil.rmtree(R+'/kout',ignore_errors=True)
    p=subprocess.run(['java','-Xmx4g','-cp',KC,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-cp',CP,'-d',R+'/kout','-jvm-target','17','-nowarn','-no-reflect',R+'/src'],capture_output=True,text=True)
    bad=set(m.group(1) for m in re.finditer(r'jlist/src/(\S+?\.kt):\d+:\d+: error',p.stdout+p.stderr))
    bad|=set(m.group(1) for m in re.finditer(r'File being compiled: \S*?jlist/src/(\S+?\.kt)',p.stdout+p.stderr))
    print('kotlin round',rnd,'rc',p.returncode,'bad',len(bad),flush=True)
    if p.returncode==0: break
    if not bad: print((p.stdout+p.stderr)[-3000:]); break
    todo=list(bad)
    while todo:
        rel=todo.pop(); pkg=os.path.dirname(rel).replace('/','.'); name=os.path.basename(rel)[:-3]
        pat=re.compile(r'\b'+re.escape(name)+r'\b')
        for dp,_,fs in os.walk(R+'/src'):
            for x in fs:
                if not x.endswith('.kt'): continue
                g=os.path.relpath(os.path.join(dp,x),R+'/src')
                if g in bad: continue
                t=strip(open(os.path.join(dp,x),errors='replace').read()); gp=os.path.dirname(g).replace('/','.')
                if re.search(r'\b'+re.escape(pkg+'.'+name)+r'\b',t) or (gp==pkg and pat.search(t)): bad.add(g); todo.append(g)
    for rel in bad:
        if os.path.exists(R+'/src/'+rel): os.remove(R+'/src/'+rel); out.append(rel)
open(R+'/kt-out.txt','w').write('\n'.join(sorted(out))+'\n')
jf=[os.path.join(dp,x) for dp,_,fs in os.walk(R+'/src') for x in fs if x.endswith('.java')]
open(R+'/jfiles','w').write('\n'.join(jf))
lombok=subprocess.run('ls ~/.m2/repository/org/projectlombok/lombok/1.18.30/*.jar',shell=True,capture_output=True,text=True).stdout.strip()
p=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-d',R+'/jout','-cp',CP+':'+R+'/kout','-processorpath',lombok,'@'+R+'/jfiles'],capture_output=True,text=True)
log=(p.stdout+p.stderr).split('\n'); res=[]
for i,l in enumerate(log):
    m=re.match(r'/tmp/jlist/src/(\S+\.java):(\d+): error: (.*)',l)
    if m:
        sym=''
        for j in range(i+1,min(i+4,len(log))):
            mm=re.match(r'\s+symbol:\s+(.*)',log[j])
            if mm: sym=' ['+mm.group(1)+']'; break
        res.append(f'{m.group(1)}:{m.group(2)}: {m.group(3)}{sym}')
open(R+'/java-errors.txt','w').write('\n'.join(res)+'\n')
print('kotlin files left out:',len(out),'java errors:',len(res),'in',len(set(r.split(':')[0] for r in res)),'files')
