#!/bin/bash
# jcheck.sh NAME [-k] [REGEX]: javac over the files the start needs (text closure of build/dev/roots.txt, or of the files listed in $ROOTS) against
# the Kotlin classes. -k first recompiles the whole tree's Kotlin (minus build/dev/kt-orphans.txt), one run at a time.
# Writes /tmp/jc-NAME/errors.txt (file:line: error [symbol] @location), prints the count and the lines matching REGEX.
N=$1; shift; K=0; [ "$1" = -k ] && { K=1; shift; }; RX=${1:-.}
D=/tmp/jc-$N; W=/work/main
rm -rf $D/src $D/jout; mkdir -p $D/src
for b in src/main/java src/pending/java stubs src/pending/stubs; do [ -d $W/$b ] && cp -rn $W/$b/. $D/src/; done
cd $D/src && find . -regextype posix-extended \( -regex '.*\.[0-9]\.(java|kt)' -o -path './kotlin/collections/*' -o -regex './com/ixronia/[a-z]+/R(\$[a-z]+)?\.java' -o -regex './com/bumptech/glide/.*R\$string\.java' -o -regex './com/chuckerteam/chucker/R\$drawable\.java' -o -name '*.json' \) -delete
cp -r /tmp/rgen/. .; while read f; do rm -f "$f"; done < $W/build/dev/kt-orphans.txt
CP=$(cat /tmp/cp.txt); M=$HOME/.m2/repository/org/jetbrains
KC=$HOME/.m2/repository/org/jetbrains/annotations/13.0/annotations-13.0.jar:$M/kotlin/kotlin-compiler-embeddable/2.4.21/kotlin-compiler-embeddable-2.4.21.jar:$M/kotlin/kotlin-stdlib/2.4.21/kotlin-stdlib-2.4.21.jar:$M/kotlin/kotlin-script-runtime/2.4.21/kotlin-script-runtime-2.4.21.jar:$M/kotlin/kotlin-daemon-embeddable/2.4.21/kotlin-daemon-embeddable-2.4.21.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/kotlinx/kotlinx-coroutines-core-jvm/1.10.2/kotlinx-coroutines-core-jvm-1.10.2.jar
if [ $K = 1 ]; then
  rm -rf $D/kout
  flock /tmp/kotlinc.lock java -Xmx4g -cp $KC org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -cp $CP -d $D/kout -jvm-target 17 -nowarn -no-reflect $D/src > $D/kotlin.log 2>&1
  grep -E 'error:|File being compiled' $D/kotlin.log | sed "s#.*$D/src/##" | head -50
  echo "kotlin errors: $(grep -c 'error:' $D/kotlin.log)"
fi
[ -d $D/kout ] || cp -r /tmp/jlist/kout $D/kout
python3 $W/build/dev/closure.py $(cat ${ROOTS:-$W/build/dev/roots.txt}) | grep '\.java$' | sed "s#^#$D/src/#" | while read f; do [ -e $f ] && echo $f; done > $D/jfiles
LB=$(ls $HOME/.m2/repository/org/projectlombok/lombok/1.18.30/*.jar)
javac -J-Xmx2g -nowarn -Xmaxerrs 100000 -d $D/jout -cp $D/kout:$CP -processorpath $LB @$D/jfiles > $D/javac.log 2>&1
python3 - "$D" <<'E'
import re,sys
D=sys.argv[1]; log=open(D+'/javac.log').read().split('\n'); res=[]
for i,l in enumerate(log):
    m=re.match(re.escape(D)+r'/src/(\S+\.java):(\d+): error: (.*)',l)
    if m:
        s=''
        for j in range(i+1,min(i+5,len(log))):
            mm=re.match(r'\s+symbol:\s+(.*)',log[j])
            if mm: s=' ['+mm.group(1)+']'
            mm=re.match(r'\s+location:\s+(.*)',log[j])
            if mm: s+=' @'+mm.group(1); break
        res.append(f'{m.group(1)}:{m.group(2)}: {m.group(3)}{s}')
open(D+'/errors.txt','w').write('\n'.join(res)+'\n')
E
echo "java errors: $(grep -c . $D/errors.txt) in $(cut -d: -f1 $D/errors.txt | sort -u | grep -c .) files (closure: $(wc -l < $D/jfiles) java files)"
grep -E "$RX" $D/errors.txt | head -80
