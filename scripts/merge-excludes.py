#!/usr/bin/env python3
"""git merge driver for build-excludes.txt: a line stays only if neither side took it out;
lines that either side added stay. Set up once per clone:
  git config merge.excludes.driver "python3 scripts/merge-excludes.py %O %A %B"
Usage: merge-excludes.py BASE OURS THEIRS   (writes the result to OURS)
"""
import sys


def read(p):
    return {l.rstrip("\n") for l in open(p) if l.strip()}


base, ours, theirs = (read(p) for p in sys.argv[1:4])
out = (ours & theirs) | (ours - base) | (theirs - base)
with open(sys.argv[2], "w") as f:
    f.write("".join(l + "\n" for l in sorted(out)))
