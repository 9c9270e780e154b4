#!/usr/bin/env python3
"""Parses the project's generated data-binding classes (app/databinding*, app/webview2).

For a base class: its fields and constructor parameters (the views, in order).
For an implementation (it calls mapBindings): the slot count, the views-with-ids table, the
includes, and for each slot the view type and the field name read from the casts, the field
assignments and the call of the base constructor.
Run alone it prints a summary of each implementation.
"""
import os, re, json, sys

ROOT = '/work/main/src/main/java'
DIRS = ['app/databinding', 'app/databinding2', 'app/webview2']
ID_MIN, ID_MAX = 0x7f0b0000, 0x7f0bffff


def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', lambda m: ' ' * 0 + '\n' * m.group(0).count('\n'), s, flags=re.S)
    return re.sub(r'(?m)//.*$', '', s)


def split_args(s):
    """Splits a call's argument text on top-level commas."""
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch in '([{<' and not (ch == '<' and False):
            depth += 1 if ch != '<' else 0
        if ch in ')]}':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur.strip()); cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out


def balanced(s, i):
    """s[i] == '('; returns the text inside the matching parenthesis and the end index."""
    depth = 0
    for j in range(i, len(s)):
        if s[j] == '(':
            depth += 1
        elif s[j] == ')':
            depth -= 1
            if depth == 0:
                return s[i + 1:j], j
    return s[i + 1:], len(s)


class Cls:
    def __init__(self, path):
        self.path = path
        self.rel = os.path.relpath(path, ROOT)
        self.kt = path.endswith('.kt')
        raw = open(path, encoding='utf-8', errors='replace').read()
        self.src = strip_comments(raw)
        self.pkg = (re.search(r'(?m)^package\s+([\w.]+)', self.src) or [None, ''])[1]
        self.imports = {}
        for m in re.finditer(r'(?m)^import\s+([\w.]+?)(?:\s+as\s+(\w+))?;?\s*$', self.src):
            fq = m.group(1); self.imports[m.group(2) or fq.rsplit('.', 1)[-1]] = fq
        self.name = os.path.basename(path).rsplit('.', 1)[0]
        self.sup = None
        self.abstract = False
        self.fields = {}       # name -> type
        self.params = []       # base constructor parameters: [(type, name)]
        self.param_field = {}  # parameter name -> field name
        self.impl = 'mapBindings' in self.src
        self.count = None
        self.ids = {}          # slot -> id reference text
        self.includes = []     # (parent slot, name, slot, layout ref)
        self.slots = {}        # slot -> {'type','field'}
        self.super_args = []
        self.parse()

    # ---- helpers
    def fq(self, t):
        t = re.sub(r'<.*', '', t).strip().rstrip('?')
        if not t:
            return t
        if '.' in t:
            return t
        if t in self.imports:
            return self.imports[t]
        return t

    def parse(self):
        s = self.src
        n = re.escape(self.name)
        if self.kt:
            m = re.search(r'class\s+' + n + r'\b[^{]*?(?:\)\s*)?:\s*([\w.]+)\s*\(', s)
            if m:
                self.sup = m.group(1)
            self.abstract = bool(re.search(r'(abstract|open)\s+class\s+' + n, s))
            for fm in re.finditer(r'(?:val|var)\s+(\w+)\s*:\s*([\w.<>?]+)', s):
                self.fields.setdefault(fm.group(1), fm.group(2).rstrip('?'))
        else:
            m = re.search(r'class\s+' + n + r'\s+extends\s+([\w.]+)', s)
            if m:
                self.sup = m.group(1)
            self.abstract = bool(re.search(r'abstract\s+(public\s+)?class\s+' + n + r'|abstract\s+class', s))
            for fm in re.finditer(r'public\s+(?:final\s+)?([\w.<>]+)\s+(\w+)\s*;', s):
                self.fields[fm.group(2)] = fm.group(1)
        self.parse_ctor()
        if self.impl:
            self.parse_impl()

    def parse_ctor(self):
        """Constructor parameters that are views (the base constructor's shape)."""
        s = self.src
        best = None
        if self.kt:
            for m in re.finditer(r'(?:class\s+' + re.escape(self.name) + r'[^(]*|constructor\s*)\(', s):
                body, end = balanced(s, m.end() - 1)
                ps = []
                for a in split_args(body):
                    pm = re.match(r'(?:@\w+\s+)*(?:(?:private|public|protected|internal)\s+)?(?:val|var)?\s*(\w+)\s*:\s*([\w.<>?]+)', a)
                    if pm:
                        ps.append((pm.group(2).rstrip('?'), pm.group(1)))
                if best is None or len(ps) > len(best):
                    best = ps
        else:
            for m in re.finditer(r'(?:public|protected|private)?\s*' + re.escape(self.name) + r'\s*\(', s):
                body, end = balanced(s, m.end() - 1)
                ps = []
                for a in split_args(body):
                    a = re.sub(r'@\w+(\([^)]*\))?\s*', '', a).replace('final ', '').strip()
                    pm = re.match(r'([\w.<>\[\]]+)\s+(\w+)$', a)
                    if pm:
                        ps.append((pm.group(1), pm.group(2)))
                if best is None or len(ps) > len(best):
                    best = ps
        self.params = best or []
        for m in re.finditer(r'this\.(\w+)\s*=\s*(\w+)\s*;?', s):
            self.param_field[m.group(2)] = m.group(1)

    def parse_impl(self):
        s = self.src
        m = re.search(r'mapBindings\s*\(([^;]*?)\)\s*\)', s, re.S)
        if m:
            args = split_args(m.group(1))
            if len(args) >= 3 and args[2].strip().isdigit():
                self.count = int(args[2])
        # views with ids
        for pm in re.finditer(r'\.put\(\s*([\w.]+)\s*,\s*(\d+)\s*\)', s):
            ref, slot = pm.group(1), int(pm.group(2))
            if ref.isdigit() or re.match(r'0x', ref) or '.id.' in ref or ref.startswith('id.'):
                self.ids[slot] = ref
        # includes
        for im in re.finditer(r'setIncludes\s*\(', s):
            body, _ = balanced(s, im.end() - 1)
            args = split_args(body)
            if len(args) != 4:
                continue
            def arr(a):
                a = a.strip()
                mm = re.search(r'[\({]([^)}]*)[\)}]\s*$', a)
                if not mm:  # a variable
                    vm = re.search(r'\b' + re.escape(a) + r'\s*=\s*(?:new \w+\[\]\s*)?\{([^}]*)\}', s) or \
                         re.search(r'\b' + re.escape(a) + r'\s*=\s*\w+Of\(([^)]*)\)', s)
                    return [x.strip().strip('"') for x in vm.group(1).split(',')] if vm else []
                return [x.strip().strip('"') for x in mm.group(1).split(',') if x.strip()]
            parent = int(args[0]) if args[0].strip().isdigit() else None
            for nm, sl, ly in zip(arr(args[1]), arr(args[2]), arr(args[3])):
                self.includes.append((parent, nm, int(sl), ly))
        # casts of slots
        arrname = r'(?:bindings|objArr|objects|views|slots|\w+)'
        pats = []
        if self.kt:
            pats.append(re.compile(r'(\w+)\[(\d+)\]\s+as\??\s+([\w.]+)'))
        else:
            pats.append(re.compile(r'\(\s*([\w.]+(?:<[^>]*>)?)\s*\)\s*(\w+)\[(\d+)\]'))
        arrays = set(re.findall(r'Object\[\]\s+(\w+)', s)) | set(re.findall(r'(\w+)\s*:\s*Array<Any\?>', s))
        for p in pats:
            for cm in p.finditer(s):
                if self.kt:
                    arr_, slot, typ = cm.group(1), int(cm.group(2)), cm.group(3)
                else:
                    typ, arr_, slot = cm.group(1), cm.group(2), int(cm.group(3))
                if arr_ not in arrays:
                    continue
                d = self.slots.setdefault(slot, {})
                d.setdefault('type', typ)
                # field or local name: "x = (T) arr[N]" / "x = arr[N] as T"
                pre = s[max(0, cm.start() - 80):cm.start()]
                fm = re.search(r'(?:this\.|val\s+|var\s+|final\s+[\w.<>]+\s+|[\w.<>]+\s+)?(\w+)\s*=\s*$', pre)
                if fm and fm.group(1) not in ('return',):
                    d.setdefault('field', fm.group(1))
        # base constructor call
        if self.kt:
            m = re.search(r'private\s+constructor\s*\(', s) or re.search(r'constructor\s*\([^)]*Array<Any\?>', s)
            if m:
                _, end = balanced(s, m.end() - 1)
                mm = re.compile(r'\s*:\s*([\w.]+)\s*\(').match(s, end + 1)
                if mm:
                    body, _ = balanced(s, mm.end() - 1)
                    self.super_args = split_args(body)
        else:
            for m in re.finditer(r'\bsuper\s*\(', s):
                body, _ = balanced(s, m.end() - 1)
                args = split_args(body)
                if any(re.search(r'\w+\[\d+\]', a) for a in args) or len(args) >= 3:
                    if len(args) > len(self.super_args):
                        self.super_args = args


def load():
    classes = {}
    for d in DIRS:
        base = os.path.join(ROOT, d)
        if not os.path.isdir(base):
            continue
        for f in sorted(os.listdir(base)):
            if f.endswith(('.java', '.kt')):
                c = Cls(os.path.join(base, f))
                classes[c.pkg + '.' + c.name] = c
    return classes


def resolve(classes, c, t):
    """Class object for a type name as seen from class c."""
    if t is None:
        return None
    fq = c.fq(t)
    if fq in classes:
        return classes[fq]
    cand = c.pkg + '.' + t
    return classes.get(cand)


def slot_views(classes, c):
    """slot -> {'type': fq type, 'field': name, 'id': ref, 'include': (name, layoutref)}"""
    out = {}
    for slot, d in c.slots.items():
        out[slot] = {'type': c.fq(d.get('type', 'View')), 'field': d.get('field')}
    # base constructor args -> base fields
    b = resolve(classes, c, c.sup)
    chain = []
    while b is not None and len(chain) < 4:
        chain.append(b)
        b = resolve(classes, b, b.sup)
    if chain and c.super_args:
        base = chain[0]
        ps = base.params
        args = c.super_args
        k = min(len(ps), len(args))
        for (ptype, pname), a in zip(ps[len(ps) - k:], args[len(args) - k:]):
            am = re.search(r'\w+\[(\d+)\]', a)
            if not am:
                continue
            slot = int(am.group(1))
            field = base.param_field.get(pname, pname)
            d = out.setdefault(slot, {'type': base.fq(ptype)})
            if not d.get('type') or d['type'] in ('View', 'android.view.View'):
                d['type'] = base.fq(ptype)
            d['field'] = field
    for slot, ref in c.ids.items():
        out.setdefault(slot, {'type': 'View', 'field': None})['id'] = ref
    for parent, nm, slot, ly in c.includes:
        out.setdefault(slot, {'type': 'View', 'field': None})['include'] = (nm, ly, parent)
    return out


if __name__ == '__main__':
    classes = load()
    for k, c in sorted(classes.items()):
        if not c.impl:
            continue
        sv = slot_views(classes, c)
        print(k, 'sup=', c.sup, 'count=', c.count)
        for slot in sorted(sv):
            print('   ', slot, sv[slot])
