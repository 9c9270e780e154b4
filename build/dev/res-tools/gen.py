#!/usr/bin/env python3
"""Generates /work/main/src/main/res from the code.

  python3 gen.py            writes the resources (values/strings.xml keeps app_name)
  python3 gen.py --report   also prints the layout -> binding table to layout_bindings.tsv

Inputs: /work/shared/map/public-draft.xml (ids the code uses by number and the given R pieces),
renames.tsv (placeholder -> real name, by hand), layout_map.tsv (layout -> binding class, by hand),
the code itself (symbolic R.<type>.<name> uses, data-binding classes, findViewById), and the
names the AARs already define (target/aar/*/R.txt). Hand-written files in manual/ are copied over
the generated ones.
"""
import colorsys, hashlib, os, re, shutil, struct, sys, zlib
from collections import defaultdict

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
DRAFT = '/work/shared/map/public-draft.xml'
MAIN = '/work/main'
RES = MAIN + '/src/main/res'
AARDIR = MAIN + '/target/aar'
APP_NAME = None


# ---------------------------------------------------------------- public table
def load_renames():
    """placeholder renames: (type, old) -> new, from renames.tsv (type, old, new, reason)."""
    r = {}
    p = os.path.join(HERE, 'renames.tsv')
    if os.path.exists(p):
        for l in open(p):
            if l.strip() and not l.startswith('#'):
                t, old, new = l.rstrip('\n').split('\t')[:3]
                r[(t, old)] = new
    return r


def load_public(extra_renames=None):
    """(type, name) -> id, from the draft with the renames applied."""
    ren = load_renames()
    if extra_renames:
        ren.update(extra_renames)
    pub = {}
    for m in re.finditer(r'<public type="(\w+)" name="(\w+)" id="(0x[0-9a-f]+)"', open(DRAFT).read()):
        t, n = m.group(1), m.group(2)
        n = ren.get((t, n), n)
        pub[(t, n)] = int(m.group(3), 16)
    return pub


def aar_names():
    """(type, name) the AARs' res folders define (R.txt also lists what they only use).
    Style names with dots are given with underscores too."""
    s = set()
    for d in os.listdir(AARDIR):
        res = os.path.join(AARDIR, d, 'res')
        if not os.path.isdir(res):
            continue
        for sub in os.listdir(res):
            typ = sub.split('-')[0]
            for f in os.listdir(os.path.join(res, sub)):
                p = os.path.join(res, sub, f)
                if typ != 'values':
                    s.add((typ, f.split('.')[0]))
                    if f.endswith('.xml'):
                        for m in re.finditer(r'@\+id/(\w+)', open(p, encoding='utf-8', errors='replace').read()):
                            s.add(('id', m.group(1)))
                    continue
                txt = open(p, encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'<(string|dimen|color|bool|integer|plurals|string-array|integer-array|array|style|attr|declare-styleable|fraction|item)\b([^>]*)>', txt):
                    tag, attrs = m.group(1), m.group(2)
                    nm = re.search(r'\bname="([^"]+)"', attrs)
                    if not nm:
                        continue
                    t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    if tag == 'item':
                        ty = re.search(r'\btype="(\w+)"', attrs)
                        if not ty:
                            continue
                        t = ty.group(1)
                    n = nm.group(1)
                    s.add((t, n))
                    if t == 'style':
                        s.add((t, n.replace('.', '_')))
    return s


# ---------------------------------------------------------------- small helpers
def esc(v):
    v = v.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
    v = v.replace('\\', '\\\\').replace("'", "\\'").replace('"', '\\"')
    if v[:1] in '@?':
        v = '\\' + v
    return v


def words(name):
    n = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', name)
    return [w for w in re.split(r'[_\W]+', n) if w]


def snake(name):
    return '_'.join(w.lower() for w in words(name))


STRIP = {'label', 'lbl', 'txt', 'str', 'string', 'msg', 'text', 'title', 'tv', 'key'}


def humanize(name):
    ws = [w.lower() for w in words(name)]
    while len(ws) > 1 and ws[0] in STRIP:
        ws = ws[1:]
    if not ws:
        return name
    s = ' '.join(ws)
    return s[0].upper() + s[1:]


def h(name, k=0):
    return int(hashlib.md5((name + str(k)).encode()).hexdigest()[:8], 16)


def rgb_hex(r, g, b, a=255):
    return '#%02X%02X%02X%02X' % (a, r, g, b)


NAMED_COLORS = {
    'white': (255, 255, 255), 'black': (0, 0, 0), 'red': (211, 47, 47), 'green': (56, 142, 60),
    'blue': (25, 118, 210), 'yellow': (251, 192, 45), 'orange': (245, 124, 0), 'pink': (233, 30, 99),
    'purple': (123, 31, 162), 'gray': (128, 128, 128), 'grey': (128, 128, 128), 'aqua': (0, 188, 212),
    'gold': (220, 165, 35), 'maroon': (128, 0, 0), 'silver': (192, 192, 192), 'navy': (0, 0, 128),
}


def color_for(name, kind='any'):
    """(r, g, b, a) for a colour or drawable name: a hex in the name wins, then colour words,
    then a hue from the name; backgrounds dark, text and foregrounds light."""
    low = name.lower()
    if 'transparent' in low or low.endswith('_trans') or low == 'trans':
        return (0, 0, 0, 0)
    m = re.search(r'(?:^|_)([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?:_|$)', name)
    if m and re.search(r'[0-9]', m.group(1)) or (m and re.fullmatch(r'[a-fA-F]{6}', m.group(1)) and 'color' in low):
        x = m.group(1)
        if len(x) == 8:
            return (int(x[2:4], 16), int(x[4:6], 16), int(x[6:8], 16), int(x[:2], 16))
        return (int(x[:2], 16), int(x[2:4], 16), int(x[4:6], 16), 255)
    ws = [w.lower() for w in words(name)]
    for w in ws:
        for k, v in NAMED_COLORS.items():
            if w == k or w.startswith(k) and len(w) <= len(k) + 2:
                r, g, b = v
                if k in ('gray', 'grey'):
                    num = re.search(r'(\d{3})', name)
                    if num:  # material grey_NNN: 50 light .. 900 dark
                        lv = max(0.1, min(0.95, 1 - int(num.group(1)) / 1000))
                        r = g = b = int(255 * lv)
                    elif 'dark' in ws:
                        r = g = b = 70
                    elif 'light' in ws:
                        r = g = b = 200
                a = 255
                if 'alpha' in ws or 'trans' in ws or any(re.fullmatch(r'\d{2}', x) for x in ws if ws.index(x) > 0 and 'trans' in ws):
                    a = 128
                return (r, g, b, a)
    hue = (h(name) % 360) / 360.0
    if kind == 'bg' or any(w in ('bg', 'background', 'screen', 'window', 'dark', 'shadow', 'overlay', 'dim') for w in ws):
        r, g, b = colorsys.hls_to_rgb(hue, 0.16, 0.35)
    elif kind == 'text' or any(w in ('text', 'txt', 'title', 'label', 'hint', 'font') for w in ws):
        r, g, b = colorsys.hls_to_rgb(hue, 0.82, 0.5)
    else:
        r, g, b = colorsys.hls_to_rgb(hue, 0.55, 0.6)
    return (int(r * 255), int(g * 255), int(b * 255), 255)


def png(rgba, w=16, hgt=16):
    r, g, b, a = rgba
    row = b'\x00' + bytes([r, g, b, a]) * w
    raw = row * hgt
    def chunk(t, d):
        c = struct.pack('>I', len(d)) + t + d
        return c + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, hgt, 8, 6, 0, 0, 0)) +
            chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def shape_xml(rgba, corner=None):
    c = '#%02X%02X%02X%02X' % (rgba[3], rgba[0], rgba[1], rgba[2])
    cr = f'\n    <corners android:radius="{corner}dp"/>' if corner else ''
    return ('<?xml version="1.0" encoding="utf-8"?>\n'
            '<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">\n'
            f'    <solid android:color="{c}"/>{cr}\n'
            '    <size android:width="16dp" android:height="16dp"/>\n'
            '</shape>\n')


def selector_xml(name):
    states = [('state_pressed', 'pressed'), ('state_focused', 'focused'), ('state_selected', 'selected'),
              ('state_checked', 'checked'), ('state_activated', 'activated')]
    items = []
    for st, key in states:
        c = color_for(name + '_' + key)
        items.append(f'    <item android:{st}="true">\n        <shape android:shape="rectangle">'
                     f'<solid android:color="#%02X%02X%02X%02X"/><size android:width="16dp" android:height="16dp"/></shape>\n    </item>'
                     % (255, c[0], c[1], c[2]))
    c = color_for(name + '_default', 'bg')
    items.append('    <item>\n        <shape android:shape="rectangle"><solid android:color="#%02X%02X%02X%02X"/>'
                 '<size android:width="16dp" android:height="16dp"/></shape>\n    </item>' % (255, c[0], c[1], c[2]))
    return ('<?xml version="1.0" encoding="utf-8"?>\n'
            '<selector xmlns:android="http://schemas.android.com/apk/res/android">\n' + '\n'.join(items) + '\n</selector>\n')


# ---------------------------------------------------------------- values
def dimen_value(name):
    m = re.fullmatch(r'_(minus)?(\d+)(sdp|ssp)', name)
    if m:
        return ('-' if m.group(1) else '') + m.group(2) + ('dp' if m.group(3) == 'sdp' else 'sp')
    low = name.lower()
    num = re.findall(r'(\d+)', name)
    sp = any(k in low for k in ('text_size', 'textsize', 'font', 'text'))
    if 'alpha' in low or 'ratio' in low or 'factor' in low:
        return '0.5'
    if num and int(num[-1]) <= 400:
        return num[-1] + ('sp' if sp else 'dp')
    if sp or 'size' in low and 'text' in low:
        return '14sp'
    if 'height' in low:
        return '48dp'
    if 'width' in low:
        return '120dp'
    if 'icon' in low:
        return '24dp'
    return '8dp'


def format_args(code_uses, name):
    return 0


# ---------------------------------------------------------------- layouts
VIEWGROUP_HINTS = ('Layout', 'LayoutCompat', 'CardView', 'ScrollView', 'Group', 'Container', 'ViewPager',
                   'Toolbar', 'AppBar', 'NavigationView', 'RadioGroup', 'TableRow', 'GridView', 'ListView',
                   'RecyclerView', 'Spinner', 'Pager', 'Flipper', 'Switcher', 'PlayerView', 'VideoView',
                   'BrowseFrameLayout', 'SearchBar')
NO_XML_CHILDREN = ('RecyclerView', 'ListView', 'GridView', 'Spinner', 'ViewPager', 'ViewPager2',
                   'VerticalGridView', 'HorizontalGridView', 'AdapterView', 'VideoView', 'SurfaceView',
                   'TextureView', 'WebView')
ONE_CHILD = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SwipeRefreshLayout')
ABSTRACT = {'android.view.ViewGroup': 'FrameLayout', 'ViewGroup': 'FrameLayout',
            'android.widget.CompoundButton': 'CheckBox', 'CompoundButton': 'CheckBox',
            'android.widget.AbsListView': 'ListView', 'android.widget.AdapterView': 'ListView',
            'android.widget.AbsSeekBar': 'SeekBar', 'androidx.databinding.ViewStubProxy': 'ViewStub',
            'ViewStubProxy': 'ViewStub', 'androidx.leanback.widget.BaseGridView': 'androidx.leanback.widget.VerticalGridView',
            'androidx.constraintlayout.widget.ConstraintHelper': 'androidx.constraintlayout.widget.Group',
            'android.view.View': 'View', 'Object': 'View', 'java.lang.Object': 'View',
            'androidx.constraintlayout.widget.Guideline': 'androidx.constraintlayout.widget.Guideline'}
PLAIN_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')


def xml_tag(t):
    t = (t or 'View').strip()
    t = ABSTRACT.get(t, t)
    for p in PLAIN_PKGS:
        if t.startswith(p) and t.count('.') == 2:
            return t[len(p):]
    if '.' not in t:
        return t if t else 'View'
    return t


def simple(t):
    return t.rsplit('.', 1)[-1]


def is_group(t):
    s = simple(t)
    return any(s.endswith(x) or x in s for x in VIEWGROUP_HINTS) and s not in ('TextView', 'ImageView')


def can_hold(t):
    s = simple(t)
    return is_group(t) and not any(s == x or s.endswith(x) for x in NO_XML_CHILDREN)


class LayoutSpec:
    def __init__(self, name):
        self.name = name
        self.root = 'FrameLayout'
        self.root_id = None
        self.db = False            # data-binding layout (root tag)
        self.views = []            # dicts: tag, id, btag, parent(slot or None), slot, include
        self.binding = None
        self.source = ''

    def render(self):
        A = 'xmlns:android="http://schemas.android.com/apk/res/android"'
        root = xml_tag(self.root)
        lines = ['<?xml version="1.0" encoding="utf-8"?>']
        attrs = [A, 'android:layout_width="match_parent"', 'android:layout_height="match_parent"']
        if self.root_id:
            attrs.append(f'android:id="@+id/{self.root_id}"')
        if self.db:
            attrs.append(f'android:tag="layout/{self.name}_0"')
        children = defaultdict(list)
        slots = {}
        for v in self.views:
            if v.get('slot') is not None:
                slots[v['slot']] = v
        for v in self.views:
            p = v.get('parent')
            if p not in (None, 0) and p in slots and can_hold(slots[p]['tag']):
                children[p].append(v)
            else:
                children[0].append(v)
        holder = can_hold(self.root)
        if not holder and children[0]:
            # the root cannot take children in XML: keep only the root (reported)
            self.lost = [v for v in children[0]]
            children[0] = []
        wrap = simple(root) in ONE_CHILD and children[0]

        def render_view(v, ind):
            if v.get('include'):
                a = [f'layout="@layout/{v["include"]}"']
                if v.get('id'):
                    a.append(f'android:id="@+id/{v["id"]}"')
                a += ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
                return [ind + '<include ' + ' '.join(a) + ' />']
            tag = xml_tag(v['tag'])
            a = []
            if v.get('id'):
                a.append(f'android:id="@+id/{v["id"]}"')
            if v.get('btag'):
                a.append(f'android:tag="{v["btag"]}"')
            w = 'match_parent' if can_hold(tag) or simple(tag) in NO_XML_CHILDREN else 'wrap_content'
            a += [f'android:layout_width="{w}"', 'android:layout_height="wrap_content"']
            if (self.name, v.get('id')) in VIEW_ATTRS:
                a.append(VIEW_ATTRS[(self.name, v.get('id'))])
            if simple(tag) == 'ViewStub':
                a.append('android:inflatedId="@+id/stub_inflated"')
            kids = children.get(v.get('slot'), []) if v.get('slot') not in (None, 0) else []
            if kids:
                out = [ind + f'<{tag} ' + ' '.join(a) + '>']
                for k in kids:
                    out += render_view(k, ind + '    ')
                out.append(ind + f'</{tag}>')
                return out
            return [ind + f'<{tag} ' + ' '.join(a) + ' />']

        if not children[0]:
            lines.append(f'<{root} ' + '\n    '.join(attrs) + ' />')
        else:
            lines.append(f'<{root} ' + '\n    '.join(attrs) + '>')
            ind = '    '
            if wrap:
                lines.append('    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">')
                ind = '        '
            for v in children[0]:
                lines += render_view(v, ind)
            if wrap:
                lines.append('    </LinearLayout>')
            lines.append(f'</{root}>')
        return '\n'.join(lines) + '\n'


# ---------------------------------------------------------------- main
def main():
    import bindings as B
    import layout_uses as LU
    import scan_symbolic as SS

    report = '--report' in sys.argv
    aar = aar_names()
    aar_style = {(t, n.replace('.', '_')) for t, n in aar}
    sym = SS.scan()
    classes = B.load()

    # ---- id placeholder names from binding fields (auto renames), hand renames first
    pub0 = load_public()
    auto = auto_id_names(pub0, classes, sym, B)
    pub = load_public(auto)
    idname = {v: n for (t, n), v in pub.items()}

    def ref_name(ref):
        """'R.id.x' / number -> id name"""
        if ref.isdigit() or ref.startswith('0x'):
            return idname.get(int(ref, 0))
        return ref.rsplit('.', 1)[-1]

    need = set(pub) | {(t, n) for (t, n) in sym if t not in ('styleable', 'id_2', 'attr')}
    own = {k for k in need if k not in aar and not (k[0] == 'style' and k in aar_style)}

    if os.path.isdir(RES):
        keep = open(os.path.join(RES, 'values/strings.xml')).read()
        m = re.search(r'<string name="app_name">(.*?)</string>', keep)
        app_name = m.group(1) if m else 'VOD'
        shutil.rmtree(RES)
    else:
        app_name = 'VOD'
    os.makedirs(RES + '/values')

    by_type = defaultdict(set)
    for t, n in own:
        by_type[t].add(n)
    code_used = {k for k in sym} | {k for k, v in pub.items() if v in numeric_used()}

    # ---- layouts first (they may add ids)
    specs, table = build_layouts(by_type['layout'] | layouts_from_includes(classes), pub, idname, classes, sym, B, LU, aar)
    extra_ids = set()
    for s in specs.values():
        s.render()
        if getattr(s, 'lost', None):
            print(f'layout {s.name}: root {s.root} cannot hold {len(s.lost)} views ({s.binding})')
        for v in s.views:
            if v.get('id'):
                extra_ids.add(v['id'])
        if s.root_id:
            extra_ids.add(s.root_id)
        write(f'{RES}/layout/{s.name}.xml', s.render())
    if report:
        with open(os.path.join(HERE, 'layout_bindings.tsv'), 'w') as f:
            f.write('layout\tbinding_impl\tevidence\n')
            for row in table:
                f.write('\t'.join(str(x) for x in row) + '\n')

    # ---- public.xml
    out = ['<?xml version="1.0" encoding="utf-8"?>',
           '<!-- Ids the code uses by number, and those the given R pieces name, kept at their values. -->',
           '<resources>']
    for (t, n), v in sorted(pub.items(), key=lambda kv: kv[1]):
        out.append(f'    <public type="{t}" name="{n}" id="0x{v:08x}" />')
    out.append('</resources>')
    write(RES + '/values/public.xml', '\n'.join(out) + '\n')

    # ---- strings
    fmt = string_format_uses(pub)
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>', f'    <string name="app_name">{app_name}</string>']
    for n in sorted(by_type['string'] - {'app_name'}):
        val = STRING_VALUES.get(n) or humanize(n)
        k = fmt.get(n, 0)
        if k:
            val += ' ' + ' '.join(f'%{i + 1}$s' for i in range(k))
        out.append(f'    <string name="{n}">{esc(val)}</string>')
    out.append('</resources>')
    write(RES + '/values/strings.xml', '\n'.join(out) + '\n')

    # ---- colors
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in sorted(by_type['color']):
        r, g, b, a = COLOR_VALUES.get(n) or color_for(n)
        out.append(f'    <color name="{n}">#%02X%02X%02X%02X</color>' % (a, r, g, b))
    out.append('</resources>')
    write(RES + '/values/colors.xml', '\n'.join(out) + '\n')

    # ---- dimens
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in sorted(by_type['dimen']):
        v = dimen_value(n)
        if re.fullmatch(r'-?[\d.]+', v):
            out.append(f'    <item name="{n}" format="float" type="dimen">{v}</item>')
        else:
            out.append(f'    <dimen name="{n}">{v}</dimen>')
    out.append('</resources>')
    write(RES + '/values/dimens.xml', '\n'.join(out) + '\n')

    # ---- bools, integers
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in sorted(by_type['bool']):
        out.append(f'    <bool name="{n}">false</bool>')
    for n in sorted(by_type['integer']):
        v = INTEGER_VALUES.get(n, '1')
        out.append(f'    <integer name="{n}">{v}</integer>')
    out.append('</resources>')
    write(RES + '/values/values.xml', '\n'.join(out) + '\n')

    # ---- plurals
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in sorted(by_type['plurals']):
        base = humanize(n)
        out.append(f'    <plurals name="{n}">\n        <item quantity="one">%d {esc(base)}</item>\n'
                   f'        <item quantity="other">%d {esc(base)}</item>\n    </plurals>')
    out.append('</resources>')
    write(RES + '/values/plurals.xml', '\n'.join(out) + '\n')

    # ---- ids (every id the code or the layouts name; layouts also declare theirs with @+id)
    ids = by_type['id'] | extra_ids | {n for (t, n) in pub if t == 'id'}
    ids -= {n for (t, n) in aar if t == 'id'}
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in sorted(ids):
        out.append(f'    <item name="{n}" type="id" />')
    out.append('</resources>')
    write(RES + '/values/ids.xml', '\n'.join(out) + '\n')

    # ---- styleables / attrs
    write(RES + '/values/attrs.xml', ATTRS_XML)

    # ---- styles
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in sorted(by_type['style'] | set(EXTRA_STYLES)):
        parent, items = STYLES.get(n, ('Theme.AppCompat.Dialog', []))
        body = ''.join(f'\n        <item name="{k}">{v}</item>' for k, v in items)
        out.append(f'    <style name="{n}" parent="{parent}">{body}\n    </style>' if body else
                   f'    <style name="{n}" parent="{parent}" />')
    out.append('</resources>')
    write(RES + '/values/styles.xml', '\n'.join(out) + '\n')

    # ---- drawables
    for n in sorted(by_type['drawable']):
        low = n.lower()
        if 'selector' in low or low.endswith('_sel') or 'state' in low:
            write(f'{RES}/drawable/{n}.xml', selector_xml(n))
        elif ('drawable', n) in code_used:
            kind = 'bg' if any(w in low for w in ('bg', 'background', 'placeholder')) else 'any'
            os.makedirs(RES + '/drawable', exist_ok=True)
            with open(f'{RES}/drawable/{n}.png', 'wb') as f:
                f.write(png(color_for(n, kind)))
        else:
            m = re.search(r'corner(?:s)?_?(\d+)', low)
            write(f'{RES}/drawable/{n}.xml', shape_xml(color_for(n), m.group(1) if m else None))

    # ---- fonts: a Latin subset of DejaVu Sans under each name (bold ones from DejaVu Sans Bold)
    os.makedirs(RES + '/font', exist_ok=True)
    for n in sorted(by_type['font']):
        bold = any(w in n.lower() for w in ('bold', 'black', 'medium', 'heavy'))
        shutil.copy(os.path.join(HERE, 'fonts', 'dejavu_sans_bold.ttf' if bold else 'dejavu_sans.ttf'),
                    f'{RES}/font/{n}.ttf')

    # ---- raw
    for n in sorted(by_type['raw']):
        if n in RAW_FILES:
            src, ext = RAW_FILES[n]
            os.makedirs(RES + '/raw', exist_ok=True)
            shutil.copy(os.path.join(HERE, src), f'{RES}/raw/{n}.{ext}')
        else:
            write(f'{RES}/raw/{n}.txt', f'{n}\n')

    # ---- animator, menu, navigation, xml
    for n in sorted(by_type['animator']):
        a0, a1 = ('0', '1') if 'in' in n.split('_') else ('1', '0')
        write(f'{RES}/animator/{n}.xml', '<?xml version="1.0" encoding="utf-8"?>\n'
              '<objectAnimator xmlns:android="http://schemas.android.com/apk/res/android"\n'
              f'    android:propertyName="alpha" android:valueFrom="{a0}" android:valueTo="{a1}"\n'
              '    android:valueType="floatType" android:duration="200" />\n')
    for n in sorted(by_type['menu']):
        write(f'{RES}/menu/{n}.xml', MENUS.get(n, EMPTY_MENU))
    for n in sorted(by_type['navigation']):
        write(f'{RES}/navigation/{n}.xml', NAVIGATION[n])
    for n in sorted(by_type['xml']):
        write(f'{RES}/xml/{n}.xml', XMLS.get(n, '<?xml version="1.0" encoding="utf-8"?>\n<resources />\n'))

    # ---- hand-written files override
    man = os.path.join(HERE, 'manual')
    if os.path.isdir(man):
        for dp, _, fs in os.walk(man):
            for f in fs:
                src = os.path.join(dp, f)
                dst = os.path.join(RES, os.path.relpath(src, man))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy(src, dst)
    import arrange
    arrange.main(RES)  # the views laid out one below another, lists sized, loaders hidden

    left = sorted(k for k in own if k[0] not in ('string', 'color', 'dimen', 'bool', 'integer', 'plurals', 'id', 'style',
                                                 'drawable', 'font', 'raw', 'animator', 'menu', 'navigation', 'xml', 'layout'))
    if left:
        print('types not generated:', left)
    print('layouts', len(specs), 'strings', len(by_type['string']), 'drawables', len(by_type['drawable']),
          'ids', len(ids), 'auto id names', len(auto))


# ---------------------------------------------------------------- code facts
_NUM = None


def numeric_used():
    global _NUM
    if _NUM is None:
        import subprocess
        out = subprocess.run([sys.executable, os.path.join(HERE, 'scan_numeric.py')], capture_output=True, text=True).stdout
        _NUM = {int(l.split('\t')[0], 16) for l in out.splitlines() if l.strip()}
    return _NUM


def string_format_uses(pub):
    """string name -> number of format arguments the code passes (getString(id, a, b))."""
    import layout_uses as LU
    idn = {v: n for (t, n), v in pub.items() if t == 'string'}
    res = {}
    pat = re.compile(r'getString\s*\(\s*(?:[\w.]*R\.string\.(\w+)|(2132\d{6}))\s*,')
    for dp, _, fs in os.walk(LU.ROOT):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                src = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
                for m in pat.finditer(src):
                    n = m.group(1) or idn.get(int(m.group(2)))
                    if not n:
                        continue
                    # count the arguments up to the closing parenthesis
                    i, depth, k = m.end(), 1, 1
                    while i < len(src) and depth:
                        c = src[i]
                        if c in '([{':
                            depth += 1
                        elif c in ')]}':
                            depth -= 1
                        elif c == ',' and depth == 1:
                            k += 1
                        i += 1
                    res[n] = max(res.get(n, 0), k)
    return res


def auto_id_names(pub, classes, sym, B):
    """Names for unnamed_id_* placeholders from the binding fields at the slots that look them up,
    or from the variable a findViewById result is stored in."""
    ren = load_renames()
    taken = {n for (t, n) in pub if t == 'id'} | {n for (t, n) in sym if t == 'id'}
    symids = {n for (t, n) in sym if t == 'id'}
    cands = defaultdict(lambda: defaultdict(int))
    byid = {v: n for (t, n), v in pub.items() if t == 'id'}
    for c in classes.values():
        if not c.impl:
            continue
        sv = B.slot_views(classes, c)
        for slot, d in sv.items():
            ref = d.get('id')
            if ref and (ref.isdigit() or ref.startswith('0x')):
                n = byid.get(int(ref, 0))
                if n and n.startswith('unnamed_id_') and d.get('field'):
                    cands[n][d['field']] += 1
    # findViewById results stored in a variable / field
    import layout_uses as LU
    pat = re.compile(r'(\w+)\s*(?::\s*[\w.<>?]+\s*)?=\s*(?:\([\w.<>]+\)\s*)?[\w.!?]*(?:findViewById|requireViewById)\s*(?:<[^>]*>)?\s*\(\s*(2131\d{6})\s*\)')
    for dp, _, fs in os.walk(LU.ROOT):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                src = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
                for m in pat.finditer(src):
                    n = byid.get(int(m.group(2)))
                    if n and n.startswith('unnamed_id_') and m.group(1) not in ('val', 'var', 'view', 'v', 'it'):
                        cands[n][m.group(1)] += 1
    out = {}
    used = set(taken)
    for n in sorted(cands):
        if ('id', n) in ren:
            continue
        best = sorted(cands[n].items(), key=lambda kv: (-kv[1], kv[0]))
        for field, _ in best:
            field = re.sub(r'^m(?=[A-Z])', '', field).lstrip('_')
            if not field:
                continue
            field = field[0].lower() + field[1:]
            if re.fullmatch(r'(textView|imageView|view|linearLayout|constraintLayout|frameLayout|relativeLayout|cardView|button|label|layout|scrollView|image|guideline|divider)\d*', field, re.I) or re.fullmatch(r'(bound_?view|old_?value|param\w*?|view|slot|obj|object|radiogroup)\d+', field, re.I):
                continue
            name = field if field in symids else (snake(field) if snake(field) in symids else snake(field))
            if name in symids and name not in {x for x in out.values()}:
                out[('id', n)] = name; used.add(name); break
            if name not in used:
                out[('id', n)] = name; used.add(name); break
    return out


def layouts_from_includes(classes):
    s = set()
    for c in classes.values():
        for parent, nm, slot, ly in c.includes:
            s.add(nm)
    return s


def mapper_layouts():
    """layout name -> binding class fq the DataBinderMapperImpl files create for it ('?name' when
    the class named there is not in the project), and the set of layouts they know."""
    import layout_uses as LU
    res = {}
    for dp, _, fs in os.walk(LU.ROOT):
        for f in fs:
            if f == 'DataBinderMapperImpl.java':
                src = open(os.path.join(dp, f), encoding='utf-8').read()
                imports = {m.group(1).rsplit('.', 1)[-1]: m.group(1) for m in re.finditer(r'(?m)^import\s+([\w.]+);', src)}
                pkg = re.search(r'(?m)^package\s+([\w.]+)', src).group(1)
                for m in re.finditer(r'"(layout[\w-]*)/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new ([\w.]+)\(', src):
                    cls = m.group(3)
                    fq = cls if '.' in cls else imports.get(cls, pkg + '.' + cls)
                    if m.group(1) == 'layout' or m.group(2) not in res:
                        res.setdefault(m.group(2), fq) if m.group(1) != 'layout' else res.__setitem__(m.group(2), fq)
    return res


def build_layouts(names, pub, idname, classes, sym, B, LU, aar):
    names = {n for n in names if ('layout', n) not in aar}
    uses = LU.scan(pub, classes)
    fvb = LU.find_view_ids(pub)
    VIEW_TYPES.update(LU.find_view_types(pub))
    mapper = mapper_layouts()
    simple_names = defaultdict(list)
    for fq, c in classes.items():
        simple_names[c.name].append(fq)
    subclasses = defaultdict(list)
    for fq, c in classes.items():
        sup = B.resolve(classes, c, c.sup)
        if sup is not None:
            subclasses[sup.pkg + '.' + sup.name].append(fq)

    def impl_of(fq, seen=()):
        c = classes.get(fq)
        if c is None:
            return []
        if c.impl:
            return [fq]
        out = []
        for s in sorted(subclasses.get(fq, [])):
            if s not in seen:
                out += impl_of(s, seen + (fq,))
        return out

    manual = {}
    p = os.path.join(HERE, 'layout_map.tsv')
    if os.path.exists(p):
        for l in open(p):
            if l.strip() and not l.startswith('#'):
                parts = l.rstrip('\n').split('\t')
                manual[parts[0]] = parts[1] if len(parts) > 1 else '-'

    # include evidence: parent class field type at an include slot
    incl = defaultdict(list)
    for fq, c in classes.items():
        if not c.impl:
            continue
        sv = B.slot_views(classes, c)
        for slot, d in sv.items():
            if d.get('include'):
                t = d.get('type')
                b = B.resolve(classes, c, t) if t else None
                if b is not None:
                    incl[d['include'][0]].append(b.pkg + '.' + b.name)

    table = []
    specs = {}
    claimed = {}
    mapper_claimed = {v: k for k, v in mapper.items() if v in classes}

    def pick(im, name):
        free = [x for x in im if mapper_claimed.get(x, name) == name]
        return (free or im)[0]
    for name in sorted(names):
        ev = None; impl = None
        if name in manual:
            impl = None if manual[name] in ('-', '') else manual[name]; ev = 'manual'
        elif name in mapper and mapper[name] in classes:
            impl = mapper[name]; ev = 'mapper'
        else:
            for found, how, rel, line in uses.get(name, []):
                if found and not found.startswith('?'):
                    im = impl_of(found)
                    if im:
                        impl = pick(im, name); ev = f'{how} in {rel} ({found}' + (f'; also {",".join(im[1:])}' if len(im) > 1 else '') + ')'
                        break
            if impl is None and incl.get(name):
                im = impl_of(incl[name][0])
                if im:
                    impl = im[0]; ev = f'include field type {incl[name][0]}'
            if impl is None:
                camel = ''.join(w.capitalize() for w in name.split('_')) + 'Binding'
                for cand in (camel, camel + 'Impl'):
                    for fq in simple_names.get(cand, []):
                        im = impl_of(fq)
                        if im:
                            impl = im[0]; ev = f'name {cand}'
                            break
                    if impl:
                        break
        s = LayoutSpec(name)
        s.db = name in mapper or impl is not None or name in {nm for c in classes.values() for _, nm, _, _ in c.includes}
        if impl:
            fill_from_binding(s, classes[impl], classes, idname, B)
            s.binding = impl
            claimed.setdefault(impl, []).append(name)
        else:
            # root and findViewById ids of the files that name this layout
            seen = set()
            for found, how, rel, line in uses.get(name, []):
                for i in sorted(fvb.get(rel, ())):
                    if i not in seen:
                        seen.add(i)
                        s.views.append({'tag': VIEW_TYPES.get(i, 'View'), 'id': i, 'slot': None})
                rc = root_cast(rel, name)
                if rc:
                    s.root = rc
        if name in ROOTS:
            s.root = ROOTS[name]
        table.append((name, impl or '', ev or ('mapper-only' if name in mapper else 'none')))
        specs[name] = s
    return specs, table


def root_cast(rel, name):
    import layout_uses as LU
    src = open(os.path.join(LU.ROOT, rel), encoding='utf-8', errors='replace').read()
    m = re.search(r'\(\s*(\w+)\s*\)\s*[\w.()]*inflate\s*\(\s*[\w.]*R\.layout\.' + name + r'\b', src, re.S)
    if m and m.group(1)[0].isupper() and 'Binding' not in m.group(1):
        imp = re.search(r'(?m)^import\s+([\w.]+\.' + m.group(1) + r');?$', src)
        return imp.group(1) if imp else m.group(1)
    return None


def id_type_guess(i):
    low = i.lower()
    for keys, t in ((('recycler', 'list', 'rv_'), 'androidx.recyclerview.widget.RecyclerView'),
                    (('image', 'icon', 'logo', 'avatar', 'iv_', 'img', 'poster', 'thumb'), 'ImageView'),
                    (('button', 'btn'), 'Button'), (('progress', 'loader', 'loading'), 'ProgressBar'),
                    (('edit', 'input', 'field', 'et_'), 'EditText'),
                    (('container', 'layout', 'frame', 'holder', 'wrapper', 'panel', 'content', 'root', 'll_'), 'FrameLayout'),
                    (('text', 'title', 'label', 'name', 'tv_', 'txt', 'desc', 'message'), 'TextView')):
        if any(k in low for k in keys):
            return t
    return 'View'


def fill_from_binding(s, c, classes, idname, B):
    sv = B.slot_views(classes, c)
    count = c.count or (max(sv) + 1 if sv else 1)
    root = sv.get(0, {})
    s.root = root.get('type') or 'FrameLayout'
    if root.get('id'):
        s.root_id = ref_to_name(root['id'], idname)
    include_parents = {d['include'][2] for d in sv.values() if d.get('include')}
    for slot in range(1, max(count, max(sv) + 1 if sv else 1)):
        d = sv.get(slot)
        if d is None:
            s.views.append({'tag': 'View', 'btag': f'binding_{slot}', 'slot': slot})
            continue
        if d.get('include'):
            nm, ly, parent = d['include']
            s.views.append({'include': nm, 'id': ref_to_name(d['id'], idname) if d.get('id') else None,
                            'parent': parent, 'slot': slot})
            continue
        t = d.get('type') or 'View'
        if t in ('View', 'android.view.View') and d.get('id'):
            t = VIEW_TYPES.get(ref_to_name(d['id'], idname), t)
        b = B.resolve(classes, c, t)
        v = {'tag': t, 'slot': slot}
        if d.get('id'):
            v['id'] = ref_to_name(d['id'], idname)
        if not d.get('id') or slot in include_parents:
            v['btag'] = f'binding_{slot}'
        if b is not None:  # a binding type at a plain slot: an include we cannot name; keep a view
            v['tag'] = 'FrameLayout'
        s.views.append(v)


def ref_to_name(ref, idname):
    if ref.isdigit() or ref.startswith('0x'):
        return idname.get(int(ref, 0), 'unknown_id_%x' % int(ref, 0))
    return ref.rsplit('.', 1)[-1]


# ---------------------------------------------------------------- hand tables
STRING_VALUES = {}
COLOR_VALUES = {}
INTEGER_VALUES = {
    'card_focused_font_en': '@font/notosans_bold', 'card_focused_font_ar': '@font/_29lt_kaff_bold',
    'card_unfocused_font_en': '@font/notosans_regular', 'card_unfocused_font_ar': '@font/_29lt_kaff_regular',
}
ROOTS = {}
VIEW_TYPES = {}
VIEW_ATTRS = {}
RAW_FILES = {}
EXTRA_STYLES = []
STYLES = {}
ATTRS_XML = ''
MENUS = {}
EMPTY_MENU = '<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android="http://schemas.android.com/apk/res/android" />\n'
NAVIGATION = {}
XMLS = {}

exec(open(os.path.join(HERE, 'tables.py')).read())

if __name__ == '__main__':
    main()
