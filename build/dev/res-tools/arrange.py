#!/usr/bin/env python3
"""Arranges the generated layouts so that a user can use them (gen.py runs it last; idempotent).

    python3 arrange.py [res dir]     # default: src/main/res of this checkout

A list item's root wraps its content. Only what a layout leaves open is filled in, so hand edits stay and a second run changes nothing:
- children of a ConstraintLayout without constraints are chained one below another (RelativeLayout:
  layout_below), getting an id <layout>_<n> where they have none (an include is named by its root's id
  where that has one); a view pinned where the include before it sits goes below it; a LinearLayout without orientation
  stacks vertically (a wrap_content item root stays a row);
- a list (RecyclerView, leanback grid, ViewPager) is as wide as its parent; the last one fills the rest
  of a full-height parent, a pager elsewhere gets a fixed height;
- a text field is as wide as its parent, a plain View is a 1dp line (a wrap_content View would take the whole parent), an image without src
  gets a visible size (a title card's first unnamed one a poster's), a button or link without text gets a word;
- loaders and error / connectivity / empty views start hidden (the code shows them on its event).
"""
import os, re, sys, glob
from xml.dom import minidom

A = 'android:'
APP_NS = 'http://schemas.android.com/apk/res-auto'
HELPERS = ('Guideline', 'Barrier', 'Group', 'Layer', 'Flow', 'Placeholder', 'requestFocus', 'tag', 'merge')
LISTS = ('RecyclerView', 'ListView', 'GridView', 'VerticalGridView', 'HorizontalGridView', 'ViewPager',
         'ViewPager2', 'CarouselView')
PAGERS = ('ViewPager', 'ViewPager2', 'CarouselView')
LOADERS = ('ProgressBar', 'ContentLoadingProgressBar', 'AVLoadingIndicatorView', 'CircularProgressIndicator')
BUTTONS = ('Button', 'AppCompatButton', 'MaterialButton')
HIDDEN_ID = re.compile(r'(error|no_?internet|no_?network|connectivity|offline|loader|loading|progress|empty)', re.I)
CONTENT_ITEM = re.compile(r'(vertical|horizontal|grid|poster|top10|original|continue|episode|promo|live|recommend|search'
                          r'|content).*(item|card)|card')  # a title's poster or card in a row or grid
LINK_ID = re.compile(r'(btn|button|link|forgot)', re.I)
REL = ('layout_below', 'layout_above', 'layout_alignParent', 'layout_centerInParent', 'layout_centerVertical',
       'layout_alignTop', 'layout_alignBottom', 'layout_alignBaseline')


def simple(el):
    return el.tagName.rsplit('.', 1)[-1]


def kids(el):
    return [k for k in el.childNodes if k.nodeType == k.ELEMENT_NODE]


def get(el, name):
    return el.getAttribute(name) if el.hasAttribute(name) else None


def id_name(el):
    v = get(el, A + 'id') or ''
    return v.split('/', 1)[1] if '/' in v else None


def words(name):
    w = re.sub(r'([a-z])([A-Z])', r'\1 \2', name).replace('_', ' ').strip().split()
    w = [x for x in w if x.lower() not in ('btn', 'button', 'tv', 'txt', 'link')] or ['OK']
    return ' '.join(w).capitalize()


class Pass:
    def __init__(self, name, doc, strings, res):
        self.name, self.doc, self.strings, self.res, self.n, self.changed = name, doc, strings, res, 0, False
        self.poster = False

    def set(self, el, attr, value):
        if get(el, attr) != value:
            el.setAttribute(attr, value)
            self.changed = True

    def included_root(self, el):
        path = os.path.join(self.res, 'layout', get(el, 'layout').split('/')[-1] + '.xml')
        return minidom.parse(path).documentElement if os.path.exists(path) else None

    def anchor(self, el):
        """Whether a sibling can be placed by el: an include counts with both sizes (else its layout_* are dropped)."""
        if el.tagName != 'include' or id_name(el):
            return True
        root = self.included_root(el)
        return root is not None and root.tagName != 'merge' and bool(get(el, A + 'layout_width') and get(el, A + 'layout_height'))

    def ensure_id(self, el):
        """The id a sibling's constraint names; an include names its root's id (its own would rename that root)."""
        if id_name(el):
            return id_name(el)
        if el.tagName == 'include':
            if not self.anchor(el):
                return None
            if id_name(self.included_root(el)):
                return id_name(self.included_root(el))
        self.n += 1
        while f'{self.name}_{self.n}' in self.used:
            self.n += 1
        new = f'{self.name}_{self.n}'
        self.used.add(new)
        self.set(el, A + 'id', '@+id/' + new)
        return new

    def run(self):
        root = self.doc.documentElement
        self.used = {id_name(e) for e in root.getElementsByTagName('*')} | {id_name(root)}
        if re.search(r'item|card|_category_layout', self.name) and not re.search(r'pager|landing|slider', self.name) \
                and get(root, A + 'layout_height') == 'match_parent':  # (a ViewPager2 page fills the pager)
            self.set(root, A + 'layout_height', 'wrap_content')  # a list row, not a page
        if CONTENT_ITEM.search(self.name) and get(root, A + 'layout_width') == 'match_parent':
            self.set(root, A + 'layout_width', 'wrap_content')  # a poster beside the next
        for e in [root] + list(root.getElementsByTagName('*')):
            self.size(e, simple(e))
        self.visit(root)
        if self.changed and any(a.startswith('app:') for e in [root] + list(root.getElementsByTagName('*'))
                                for a in e.attributes.keys()) and not root.hasAttribute('xmlns:app'):
            root.setAttribute('xmlns:app', APP_NS)
        return self.changed

    def visit(self, el):
        s = simple(el)
        cs = [k for k in kids(el) if simple(k) not in HELPERS]
        if s.endswith('ConstraintLayout') or s == 'MotionLayout':
            self.chain(el, cs)
        elif s == 'RelativeLayout':
            self.below(el, cs)
        elif s in ('LinearLayout', 'LinearLayoutCompat') and len(cs) > 1 and not el.hasAttribute(A + 'orientation') \
                and not (el is self.doc.documentElement and get(el, A + 'layout_height') == 'wrap_content'):
            self.set(el, A + 'orientation', 'vertical')
        self.fill(el, s, cs)
        for k in kids(el):
            self.visit(k)

    PINNED = {'app:layout_constraintStart_toStartOf', 'app:layout_constraintTop_toTopOf', 'app:layout_constraintTop_toBottomOf'}

    def top(self, c):
        """Where a view that this pass chained is pinned (start of parent, top of parent or below a view), else None."""
        keys = {a for a in c.attributes.keys() if a.startswith('app:layout_constraint')}
        if len(keys) == 2 and keys <= self.PINNED and get(c, 'app:layout_constraintStart_toStartOf') == 'parent':
            return get(c, 'app:layout_constraintTop_toTopOf') or get(c, 'app:layout_constraintTop_toBottomOf')
        return None

    def chain(self, el, cs):
        prev = None
        for c in cs:
            full = get(c, A + 'layout_width') == get(c, A + 'layout_height') == 'match_parent'
            if prev is not None and prev.tagName == 'include' and c.tagName != 'include' and not full \
                    and self.top(c) and self.top(c) == self.top(prev):
                # a view pinned where the include before it sits goes below it
                if c.hasAttribute('app:layout_constraintTop_toTopOf'):
                    c.removeAttribute('app:layout_constraintTop_toTopOf')
                self.set(c, 'app:layout_constraintTop_toBottomOf', '@id/' + self.ensure_id(prev))
            if not any(a.startswith('app:layout_constraint') for a in c.attributes.keys()):
                self.set(c, 'app:layout_constraintStart_toStartOf', 'parent')
                above = None if full or prev is None else self.ensure_id(prev)
                if above:
                    self.set(c, 'app:layout_constraintTop_toBottomOf', '@id/' + above)
                else:
                    self.set(c, 'app:layout_constraintTop_toTopOf', 'parent')
            if not full and self.anchor(c):
                prev = c  # a frame filling the parent overlays the rest (loading, no-network)

    def below(self, el, cs):
        prev = None
        for c in cs:
            if prev is not None and not any(a.startswith(A + r) for a in c.attributes.keys() for r in REL):
                self.set(c, A + 'layout_below', '@id/' + self.ensure_id(prev))
            if self.anchor(c):
                prev = c

    def fill(self, el, s, cs):
        """The last visible list of a full-height parent takes the rest of it."""
        shown = [c for c in cs if get(c, A + 'visibility') != 'gone']
        if not shown or simple(shown[-1]) not in LISTS or get(el, A + 'layout_height') != 'match_parent':
            return
        last = shown[-1]
        if get(last, A + 'layout_height') != 'wrap_content':
            return
        if s.endswith('ConstraintLayout') and get(last, 'app:layout_constraintTop_toBottomOf'):
            self.set(last, A + 'layout_height', '0dp')
            self.set(last, 'app:layout_constraintBottom_toBottomOf', 'parent')
        elif s in ('LinearLayout', 'LinearLayoutCompat') and get(el, A + 'orientation') == 'vertical':
            self.set(last, A + 'layout_height', '0dp')
            self.set(last, A + 'layout_weight', '1')
        else:
            self.set(last, A + 'layout_height', 'match_parent')

    @staticmethod
    def in_hidden(el):
        """Inside a view that starts hidden: that one is what the code shows."""
        p = el.parentNode
        while p is not None and p.nodeType == p.ELEMENT_NODE:
            if get(p, A + 'visibility') in ('gone', 'invisible'):
                return True
            p = p.parentNode
        return False

    def size(self, el, s):
        w, h = get(el, A + 'layout_width'), get(el, A + 'layout_height')
        i = id_name(el) or ''
        if re.fullmatch(re.escape(self.name) + r'_\d+', i):
            i = ''  # an id of this pass
        if s == 'View' and w == h == 'wrap_content':
            self.set(el, A + 'layout_width', 'match_parent')
            self.set(el, A + 'layout_height', '1dp')
        elif (s.endswith('ImageView') or s == 'ImageButton') and w == h == 'wrap_content' \
                and not el.hasAttribute(A + 'src') and not el.hasAttribute('app:srcCompat'):
            big = re.search(r'banner|backdrop|cover|background|bg', i, re.I)
            poster = re.search(r'poster|thumb', i, re.I)
            if not i and not self.poster and CONTENT_ITEM.search(self.name):
                poster = self.poster = True  # the first unnamed image of a list item is its poster
            self.set(el, A + 'layout_width', 'match_parent' if big else '120dp' if poster else '24dp')
            self.set(el, A + 'layout_height', '200dp' if big else '160dp' if poster else '24dp')
        elif s.endswith('EditText') and w == 'wrap_content':
            self.set(el, A + 'layout_width', 'match_parent')
        elif s in LISTS:
            if w == 'wrap_content':
                self.set(el, A + 'layout_width', 'match_parent')
            if s in PAGERS and h == 'wrap_content':
                self.set(el, A + 'layout_height', '200dp')
        if (s in BUTTONS or (s.endswith('TextView') and LINK_ID.search(i))) and not el.hasAttribute(A + 'text'):
            key = re.sub(r'([a-z])([A-Z])', r'\1_\2', i).lower()
            self.set(el, A + 'text', f'@string/{key}' if key in self.strings else words(i) if i else 'OK')
        if (s in LOADERS or HIDDEN_ID.search(i) and 'Bar' not in s) and not el.hasAttribute(A + 'visibility') and el.tagName != 'include' \
                and el is not self.doc.documentElement and not w == h == 'match_parent' \
                and not self.in_hidden(el):
            self.set(el, A + 'visibility', 'gone')


def render(doc, original):
    body = doc.documentElement.toxml()
    # comments before the root stay as they were
    start = original.find('<' + doc.documentElement.tagName)
    prolog = original[:start]
    # the root's attributes one a line, as gen.py writes them
    m = re.match(r'<([\w.:]+)((?:\s+[\w:.]+="[^"]*")*)\s*(/?>)', body)
    attrs = re.findall(r'[\w:.]+="[^"]*"', m.group(2))
    head = f'<{m.group(1)} ' + '\n    '.join(attrs) + m.group(3)
    was = re.search(r'<' + re.escape(m.group(1)) + r'\b[^>]*>', original[start:])
    if was and sorted(re.findall(r'[\w:.]+="[^"]*"', was.group(0))) == sorted(attrs):
        head = was.group(0)  # the root as it was written (a parser lists namespace declarations first)
    body = head + body[m.end():]
    return prolog + body.replace('"/>', '" />') + '\n'


def main(res):
    strings = set(re.findall(r'<string name="([^"]+)"', open(os.path.join(res, 'values/strings.xml')).read()))
    count = 0
    for path in sorted(glob.glob(os.path.join(res, 'layout*/*.xml'))):
        original = open(path, encoding='utf-8').read()
        doc = minidom.parseString(original)
        name = os.path.basename(path)[:-4]
        if Pass(name, doc, strings, res).run():
            with open(path, 'w', encoding='utf-8') as f:
                f.write(render(doc, original))
            count += 1
    print('arranged', count, 'layouts')


if __name__ == '__main__':
    here = os.path.dirname(os.path.abspath(__file__))
    main(sys.argv[1] if len(sys.argv) > 1 else os.path.join(here, '../../../src/main/res'))
