#!/usr/bin/env python3
"""Mirror the source roots into target/src/, leaving out the files named in build-excludes.txt.

  src/main/java -> target/src/java      stubs -> target/src/stubs

The compilers read only the mirror (pom.xml <sourceDirectory>), so a listed file is out of the
build and every other file is in. Files are copied when their size or mtime differ; files that
left a root, or joined the list, are removed from the mirror.
Usage: python3 scripts/mirror-sources.py [excludes-file]
"""
import os, shutil, sys

ROOTS = {"src/main/java": "target/src/java", "stubs": "target/src/stubs"}


def excluded(path):
    out = set()
    if os.path.exists(path):
        for line in open(path):
            line = line.split("#")[0].strip()
            if line:
                out.add(line)
    return out


def main():
    os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
    skip = excluded(sys.argv[1] if len(sys.argv) > 1 else "build-excludes.txt")
    for src, dst in ROOTS.items():
        keep = set()
        for d, _, files in os.walk(src):
            for f in files:
                p = os.path.join(d, f)
                if p in skip or not f.endswith((".java", ".kt")):
                    continue
                rel = os.path.relpath(p, src)
                keep.add(rel)
                t = os.path.join(dst, rel)
                st = os.stat(p)
                if os.path.exists(t):
                    tt = os.stat(t)
                    if tt.st_size == st.st_size and int(tt.st_mtime) == int(st.st_mtime):
                        continue
                os.makedirs(os.path.dirname(t), exist_ok=True)
                shutil.copy2(p, t)
        os.makedirs(dst, exist_ok=True)
        for d, _, files in os.walk(dst):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), dst)
                if rel not in keep:
                    os.remove(os.path.join(d, f))
        print(f"[mirror-sources] {src}: {len(keep)} files built", file=sys.stderr)


if __name__ == "__main__":
    main()
