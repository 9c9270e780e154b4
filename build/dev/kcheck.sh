#!/usr/bin/env bash
# Full-tree check: copies src/main/java + src/pending/java + stubs + src/pending/stubs (+ generated R) into a private
# scratch dir and runs kotlinc over all of it (Java sources are read for declarations). With -j it then runs javac
# over all Java files with the Kotlin output (only meaningful once Kotlin is green).
# usage: kcheck.sh [-j] [grep-regex]   prints errors (file:line: message), filtered by the regex if given.
set -uo pipefail
J=0; [ "${1:-}" = "-j" ] && { J=1; shift; }
F=${1:-.}
W=/work/main; S=/tmp/kcheck-$$; mkdir -p $S/src
cp -r $W/src/main/java/. $S/src/; [ -d $W/src/pending/java ] && cp -rn $W/src/pending/java/. $S/src/
cp -r $W/stubs/. $S/src/; [ -d $W/src/pending/stubs ] && cp -rn $W/src/pending/stubs/. $S/src/
# files the build never takes: second copies (X.2.java), the project's kotlin.collections, the given R pieces
find $S/src -regextype posix-extended \( -regex '.*\.[0-9]\.(java|kt)' -o -path "$S/src/kotlin/collections/*" \
  -o -regex "$S/src/com/ixronia/[a-z]+/R(\\\$[a-z]+)?\.java" -o -regex "$S/src/com/bumptech/glide/.*R\\\$string\.java" \
  -o -regex "$S/src/com/chuckerteam/chucker/R\\\$drawable\.java" -o -name '*.json' \) -delete
cp -r /tmp/rgen/. $S/src/ 2>/dev/null || cp -r $W/target/generated-sources/r/. $S/src/
M=~/.m2/repository/org/jetbrains
KC=/root/.m2/repository/org/jetbrains/annotations/13.0/annotations-13.0.jar:$M/kotlin/kotlin-compiler-embeddable/2.4.21/kotlin-compiler-embeddable-2.4.21.jar:$M/kotlin/kotlin-stdlib/2.4.21/kotlin-stdlib-2.4.21.jar:$M/kotlin/kotlin-script-runtime/2.4.21/kotlin-script-runtime-2.4.21.jar:$M/kotlin/kotlin-daemon-embeddable/2.4.21/kotlin-daemon-embeddable-2.4.21.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$(ls ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.10.2/*.jar | head -1)
CP=$(cat /tmp/cp.txt)
java -Xmx3500m -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -cp "$CP" -d $S/kout -jvm-target 17 -nowarn \
  -Xjvm-default=all-compatibility -no-reflect $S/src > $S/k.log 2>&1
KRC=$?
sed -nE "s|^.*kcheck-[0-9]+/src/||p" $S/k.log | grep -E '^[^ ]+:[0-9]+:[0-9]+: error' | grep -E "$F"
echo "kotlin: exit $KRC, $(grep -c ': error:' $S/k.log) errors in $(grep ': error:' $S/k.log | cut -d: -f1 | sort -u | wc -l) files"
if [ $J = 1 ]; then
  find $S/src -name '*.java' > $S/jfiles
  javac -nowarn -Xmaxerrs 100000 -d $S/jout -cp "$CP:$S/kout" -processorpath $(ls ~/.m2/repository/org/projectlombok/lombok/1.18.30/*.jar) @$S/jfiles > $S/j.log 2>&1
  sed -nE "s|^.*kcheck-[0-9]+/src/||p" $S/j.log | grep -E '^[^ ]+\.java:[0-9]+: error' | grep -E "$F"
  echo "java: $(grep -c ': error:' $S/j.log) errors in $(grep ': error:' $S/j.log | cut -d: -f1 | sort -u | wc -l) files"
fi
cp $S/k.log /tmp/kcheck-last-k.log; [ -f $S/j.log ] && cp $S/j.log /tmp/kcheck-last-j.log; rm -rf $S
