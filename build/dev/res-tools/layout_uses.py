#!/usr/bin/env python3
"""Finds, for each layout the code names (R.layout.x or its pinned number), the binding class the
code expects from it: a typed DataBindingUtil call, the variable it is assigned to, or the binding
type argument of the class whose getLayoutId()/layoutId returns it. Also lists findViewById ids.
Run alone: prints layout -> binding candidates with the evidence."""
import os, re, sys
from collections import defaultdict
sys.path.insert(0, os.path.dirname(__file__))
import bindings as B

ROOT = B.ROOT
SKIP = re.compile(r'(^com/ixronia/[a-z]+/R(\$\w+)?\.java$)|(^com/bumptech/glide/.*R\$string\.java$)|'
                  r'(^com/chuckerteam/chucker/R\$drawable\.java$)|DataBinderMapperImpl|^app/databinding|^app/webview2/WebViewBinding')


def layout_names(public):
    """pinned number -> name for layouts (from the public table dict (type,name)->id)."""
    return {v: n for (t, n), v in public.items() if t == 'layout'}


def scan(public, classes):
    ids = layout_names(public)
    simple = defaultdict(list)
    for fq, c in classes.items():
        simple[c.name].append(fq)
    refpat = re.compile(r'(?<![\w$])(?:[\w.]*R)\.layout\.(\w+)|(?<![\w.])(21316\d{5})(?!\d)')
    out = defaultdict(list)  # layout -> [(binding fq or None, how, file)]
    for dp, _, fs in os.walk(ROOT):
        for f in fs:
            if not f.endswith(('.java', '.kt')):
                continue
            p = os.path.join(dp, f); rel = os.path.relpath(p, ROOT)
            if SKIP.search(rel):
                continue
            src = B.strip_comments(open(p, encoding='utf-8', errors='replace').read())
            imports = {}
            for m in re.finditer(r'(?m)^import\s+([\w.]+?)(?:\s+as\s+(\w+))?;?\s*$', src):
                imports[m.group(2) or m.group(1).rsplit('.', 1)[-1]] = m.group(1)
            pkg = (re.search(r'(?m)^package\s+([\w.]+)', src) or [None, ''])[1]

            def bind_fq(t):
                t = t.strip().rstrip('?').strip()
                if t in imports and imports[t] in classes:
                    return imports[t]
                if pkg + '.' + t in classes:
                    return pkg + '.' + t
                if t in classes:
                    return t
                if len(simple.get(t, [])) == 1:
                    return simple[t][0]
                return None

            # class-level binding type argument
            cls_bind = None
            for hm in re.finditer(r'(?:extends|:)\s*[\w.]+\s*<([^>{]*)>', src):
                for a in hm.group(1).split(','):
                    b = bind_fq(a)
                    if b:
                        cls_bind = b; break
                if cls_bind:
                    break
            for m in refpat.finditer(src):
                name = m.group(1)
                if m.group(2):
                    name = ids.get(int(m.group(2)))
                    if name is None:
                        continue
                # the statement around
                st = src.rfind(';', 0, m.start()); nl = src.rfind('\n\n', 0, m.start())
                start = max(st, nl, src.rfind('{', 0, m.start()), src.rfind('}', 0, m.start()))
                dbu = src.rfind('DataBindingUtil', max(start, m.start() - 300), m.start())
                if dbu >= 0:
                    start = max(start, src.rfind('\n', 0, dbu))
                end = m.end()
                while end < len(src) and src[end] not in ';\n':
                    end += 1
                stmt = src[start + 1:end]
                line = stmt.strip().replace('\n', ' ')
                found = None; how = None; tname = None
                g = re.search(r'DataBindingUtil\s*\.\s*(?:<(\w+)>\s*)?(?:inflate|setContentView|bind)\s*(?:<(\w+)>)?', stmt)
                if g and (g.group(1) or g.group(2)):
                    tname = g.group(1) or g.group(2); how = 'typed call'
                if not tname:
                    c = re.search(r'\(\s*(\w+Binding\w*)\s*\)\s*DataBindingUtil', stmt) or re.search(r'DataBindingUtil[^;]*\)\s+as\??\s+(\w+)', stmt)
                    if c:
                        tname = c.group(1); how = 'cast'
                if not tname:
                    a = re.search(r'(?:(\w+)\s+)?(?:this\.|\w+\.)?(\w+)\s*(?::\s*(\w+)\??)?\s*=\s*(?:\(\w+\)\s*)?[\w.]*DataBindingUtil', stmt)
                    if a:
                        if a.group(3):
                            tname = a.group(3); how = 'declared'
                        elif a.group(1) and a.group(1) not in ('val', 'var', 'return', 'final', 'private', 'public'):
                            tname = a.group(1); how = 'declared'
                        else:
                            v = a.group(2)
                            if rel.endswith('.kt'):
                                d = re.search(r'(?:var|val)\s+' + v + r'\s*:\s*([\w.]+)', src)
                            else:
                                d = re.search(r'([\w.]+)(?:<[^<>;]*>)?\s+' + v + r'\s*[;=]', src)
                            if d and d.group(1) not in ('return', 'new'):
                                tname = d.group(1); how = 'variable ' + v
                            elif cls_bind and ('binding' in v.lower()):
                                found = cls_bind; how = 'class type argument (variable)'
                if not found and not tname and re.search(r'(getLayoutId|layoutId|getLayoutResId|getLayout|layoutRes)', src[max(0, m.start() - 300):m.start()]) and cls_bind:
                    found = cls_bind; how = 'class type argument'
                if not found and not tname and re.search(r'(getLayoutId|layoutId|getLayoutResId|getLayout|layoutRes|setContentView)', src[max(0, m.start() - 300):m.start()]):
                    # the screen casts its inherited binding field to the class it expects
                    casts = re.findall(r'\(\s*\(\s*([\w.]+Binding\w*)\s*\)\s*(?:this\.|\w+\.)?(?:binding|mPageBinding|mBinding|viewBinding|contentBinding|dataBinding|pageBinding)\s*\)', src) + \
                        re.findall(r'\(\s*(?:binding|mPageBinding|mBinding|viewBinding|contentBinding|dataBinding|pageBinding)!*\s+as\??\s+([\w.]+Binding\w*)\s*\)', src)
                    if casts:
                        from collections import Counter
                        tname = Counter(casts).most_common(1)[0][0]; how = 'binding field cast'
                if tname and not found:
                    found = bind_fq(tname)
                    if not found:
                        found = '?' + (imports.get(tname.split('.')[-1], tname) if '.' not in tname else tname)
                out[name].append((found, how, rel, line[:160]))
    return out


def find_view_ids(public):
    """file -> set of id refs used with findViewById / requireViewById (symbolic or numeric)."""
    res = defaultdict(set)
    pat = re.compile(r'(?:findViewById|requireViewById)\s*(?:<[^>]*>)?\s*\(\s*(?:[\w.]*R\.id\.(\w+)|(2131\d{6}))')
    idn = {v: n for (t, n), v in public.items() if t == 'id'}
    for dp, _, fs in os.walk(ROOT):
        for f in fs:
            if not f.endswith(('.java', '.kt')):
                continue
            p = os.path.join(dp, f); rel = os.path.relpath(p, ROOT)
            if SKIP.search(rel):
                continue
            src = open(p, encoding='utf-8', errors='replace').read()
            for m in pat.finditer(src):
                n = m.group(1) or idn.get(int(m.group(2)))
                if n:
                    res[rel].add(n)
    return res


if __name__ == '__main__':
    import gen
    public = gen.load_public()
    classes = B.load()
    u = scan(public, classes)
    for name in sorted(u):
        for found, how, rel, line in u[name]:
            print(f'{name}\t{found}\t{how}\t{rel}\t{line}')


def find_view_types(public):
    """id name -> view class that code casts a findViewById of it to (simple or qualified name)."""
    from collections import Counter
    idn = {v: n for (t, n), v in public.items() if t == 'id'}
    res = defaultdict(Counter)
    ref = r'(?:[\w.]*R\.id\.(\w+)|(2131\d{6}))'
    pats = [re.compile(r'\(\s*([\w.]+)\s*\)\s*[\w.()]*?(?:findViewById|requireViewById)\s*\(\s*' + ref),
            re.compile(r'(?:findViewById|requireViewById)\s*<\s*([\w.]+)\s*>\s*\(\s*' + ref),
            re.compile(r'(?:findViewById|requireViewById)\s*\(\s*' + ref + r'\s*\)\s+as\??\s+([\w.]+)'),
            re.compile(r'(?:val|var)\s+\w+\s*:\s*([\w.]+)\??\s*=\s*[\w.?!()]*?(?:findViewById|requireViewById)\s*\(\s*' + ref),
            re.compile(r'\b([A-Z][\w.]*)\s+\w+\s*=\s*[\w.()]*?(?:findViewById|requireViewById)\s*\(\s*' + ref)]
    for dp, _, fs in os.walk(ROOT):
        for f in fs:
            if not f.endswith(('.java', '.kt')):
                continue
            p = os.path.join(dp, f); rel = os.path.relpath(p, ROOT)
            if SKIP.search(rel):
                continue
            src = open(p, encoding='utf-8', errors='replace').read()
            imports = {m.group(1).rsplit('.', 1)[-1]: m.group(1) for m in re.finditer(r'(?m)^import\s+([\w.]+);?\s*$', src)}
            for k, pat in enumerate(pats):
                for m in pat.finditer(src):
                    g = m.groups()
                    if k == 2:
                        n = g[0] or idn.get(int(g[1])); t = g[2]
                    else:
                        t = g[0]; n = g[1] or idn.get(int(g[2]))
                    if n and t[:1].isupper() or (n and '.' in t):
                        res[n][imports.get(t, t)] += 1
    return {n: c.most_common(1)[0][0] for n, c in res.items()}
