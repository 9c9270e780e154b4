#!/usr/bin/env python3
"""Writes the R classes of the other packages from the app's R (build/resources.sh calls it).

A library's R holds only the symbols its R.txt names, with the app's final values, so that its
classes find their resources; a package of the app's own holds every symbol.
usage: rgen.py APP_R_JAVA OUT_DIR PACKAGE[=R.txt] ...
"""
import os, re, sys

src = open(sys.argv[1]).read()
entries = {}  # type -> {name: java line}
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n  \}', src, re.S):
    body = re.sub(r'/\*.*?\*/', '', m.group(2), flags=re.S)
    entries[m.group(1)] = {e.group(1): e.group(0) for e in
                           re.finditer(r'public static final int(?:\[\])? (\w+)=[^;]*;', body, re.S)}

packages = {}  # package -> {type: names}, or None for every symbol
for arg in sys.argv[3:]:
    pkg, _, rtxt = arg.partition('=')
    if not rtxt:
        packages[pkg] = None
    elif packages.setdefault(pkg, {}) is not None:
        for line in open(rtxt):
            parts = line.split()
            if len(parts) >= 3:
                packages[pkg].setdefault(parts[1], set()).add(parts[2])

for pkg, wanted in packages.items():
    out = [f'package {pkg};\n\npublic final class R {{']
    for typ, names in entries.items():
        keep = [v for k, v in names.items() if wanted is None or k in wanted.get(typ, ())]
        # a styleable index of an android: attribute the API 29 framework lacks reads the library's own attribute
        keep += [names[k.replace('_android_', '_')].replace(k.replace('_android_', '_') + '=', k + '=')
                 for k in (wanted or {}).get(typ, ()) if k not in names and k.replace('_android_', '_') in names]
        if keep:
            out.append(f'  public static final class {typ} {{')
            out += ['    ' + v for v in keep]
            out.append('  }')
    out.append('}\n')
    d = os.path.join(sys.argv[2], *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out))
