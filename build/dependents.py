#!/usr/bin/env python3
"""Prints the sources (of those listed in argv[2]) that import a class of the files listed in argv[1],
directly or through one another: they can't compile without them. (Same-package uses are left to the
compilers, which name them in the next round.)"""
import re, sys
out = [l.strip() for l in open(sys.argv[1]) if l.strip()]
cands = [l.strip() for l in open(sys.argv[2]) if l.strip()]
pkg_re = re.compile(r'^\s*package\s+([\w.]+)', re.M)
def info(path):
    try:
        text = open(path, encoding='utf-8', errors='replace').read()
    except OSError:
        return None, ''
    m = pkg_re.search(text)
    return (m.group(1) if m else ''), text
def name(path):
    return re.sub(r'\.(java|kt)$', '', path.rsplit('/', 1)[-1])
texts = {p: info(p) for p in cands}
queue = [(info(p)[0], name(p)) for p in out]
seen, found = set(queue), set()
while queue:
    pkg, cls = queue.pop()
    imp = re.compile(r'^\s*import\s+' + re.escape(pkg + '.' + cls) + r'\b', re.M)
    for p, (ppkg, text) in texts.items():
        if p in found:
            continue
        if imp.search(text):
            found.add(p)
            key = (ppkg, name(p))
            if key not in seen:
                seen.add(key); queue.append(key)
for p in sorted(found):
    print(p)
