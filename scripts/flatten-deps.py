#!/usr/bin/env python3
"""Resolve an Android (Gradle-published) dependency graph the way Gradle would
(highest version wins, aar/jar taken from each pom's <packaging>) and write it as a
flat list of <dependency> entries, each with <exclusions>*:*</exclusions>, between
the markers  <!-- BEGIN flattened -->  and  <!-- END flattened -->  in pom.xml.

Input: deps.txt, one entry per line:
    group:artifact:version          a root dependency
    =group:artifact:version         force this version wherever it appears
    !group:artifact                 drop this module (and what only it pulls in)
    group:artifact -> group:other   use 'other' instead (KMP root -> -jvm variant)
Poms are fetched into ~/.m2 with Maven itself (dependency:resolve on a scratch pom).
Maven-built jars (no Gradle marker, not aar) are kept as leaves WITHOUT exclusions, so
Maven resolves their own (Maven-correct) transitive deps.
Usage: python3 scripts/flatten-deps.py [deps.txt] [pom.xml]
"""
import os, re, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
HERE = os.path.dirname(os.path.abspath(__file__))
WORK = os.path.join(os.path.dirname(HERE), "target", "flatten")


def vkey(v):
    main, _, qual = v.partition("-")
    nums = tuple(int(x) if x.isdigit() else 0 for x in main.split("."))
    nums = nums + (0,) * (6 - len(nums))
    m = re.match(r"([a-zA-Z]*)(\d*)", qual)
    rank = {"alpha": 0, "beta": 1, "rc": 2}.get(m.group(1).lower(), 3) if qual else 3
    return nums, rank, int(m.group(2) or 0) if qual else 0


def path(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def fetch(coords, ext, must=True):
    """Download g:a:v (extension ext) for all coords in one Maven run."""
    missing = [c for c in coords if not os.path.exists(path(*c, ext))]
    if not missing:
        return True
    os.makedirs(WORK, exist_ok=True)
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{ext}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in missing)
    with open(os.path.join(WORK, "pom.xml"), "w") as f:
        f.write(f"<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>"
                f"<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>")
    r = subprocess.run(["mvn", "-B", "-q", "-U", "-f", os.path.join(WORK, "pom.xml"), "dependency:resolve"],
                       capture_output=True, text=True)
    if r.returncode and not must:
        return False
    if r.returncode:
        sys.exit("Maven could not fetch some of:\n  " + "\n  ".join(":".join(c) for c in missing)
                 + "\n" + r.stdout[-3000:])


def read_pom(g, a, v):
    fetch([(g, a, v)], "pom")
    root = ET.parse(path(g, a, v, "pom")).getroot()
    txt = open(path(g, a, v, "pom")).read()
    packaging = (root.findtext(NS + "packaging") or "jar").strip()
    gradle = "published-with-gradle-metadata" in txt
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        scope = (d.findtext(NS + "scope") or "compile").strip()
        if scope not in ("compile", "runtime") or (d.findtext(NS + "optional") or "").strip() == "true":
            continue
        dv = (d.findtext(NS + "version") or "").strip()
        dv = re.sub(r"[\[\]()]", "", dv).split(",")[0].strip()
        if not dv or "$" in dv:
            continue
        deps.append((d.findtext(NS + "groupId").strip(), d.findtext(NS + "artifactId").strip(), dv))
    return packaging, gradle, deps


def main():
    spec = sys.argv[1] if len(sys.argv) > 1 else "deps.txt"
    pomfile = sys.argv[2] if len(sys.argv) > 2 else "pom.xml"
    roots, forced, dropped, alias = [], {}, set(), {}
    for line in open(spec):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if "->" in line:
            src, dst = (s.strip() for s in line.split("->"))
            alias[src] = dst
        elif line.startswith("="):
            g, a, v = line[1:].split(":")
            forced[f"{g}:{a}"] = v
        elif line.startswith("!"):
            dropped.add(line[1:])
        else:
            roots.append(tuple(line.split(":")))

    def norm(g, a, v):
        ga = f"{g}:{a}"
        return ga, forced.get(ga, v)

    def real(ga):  # the module actually read and emitted (KMP root -> its -jvm/-android variant)
        return alias.get(ga, ga)

    chosen = {}
    while True:  # iterate to a fixpoint: highest version of every module reachable from roots
        seen, frontier, info = {}, [norm(*r) for r in roots], {}
        wanted = {}
        for ga, v in frontier:
            wanted[ga] = max([v, chosen.get(ga, v)], key=vkey)
        queue = list(wanted)
        while queue:
            fetch([(*ga.split(":"), wanted[ga]) for ga in queue], "pom")
            nxt = []
            for ga in queue:
                if ga in seen and seen[ga] == wanted[ga]:
                    continue
                seen[ga] = wanted[ga]
                packaging, gradle, deps = read_pom(*ga.split(":"), wanted[ga])
                info[ga] = (packaging, gradle)
                if not (gradle or packaging == "aar"):
                    continue  # Maven-built jar: leave its transitive deps to Maven
                for dg, da, dv in deps:
                    dga, dv = norm(dg, da, dv)
                    if dga in dropped or dga == ga:
                        continue
                    best = max([dv, wanted.get(dga, dv), chosen.get(dga, dv)], key=vkey)
                    if forced.get(dga):
                        best = forced[dga]
                    if wanted.get(dga) != best or dga not in seen:
                        wanted[dga] = best
                        nxt.append(dga)
            queue = list(dict.fromkeys(nxt))
        if wanted == chosen:
            break
        chosen = wanted

    out, emitted = [], set()
    for ga in sorted(chosen, key=real):
        g, a = real(ga).split(":")
        v = chosen[ga]
        if real(ga) in emitted or (ga != real(ga) and real(ga) in chosen):
            continue
        emitted.add(real(ga))
        if ga != real(ga):
            fetch([(g, a, v)], "pom")
        packaging, gradle, _ = read_pom(g, a, v)
        typ = "<type>aar</type>" if packaging == "aar" else ""
        if packaging not in ("aar", "jar", "bundle"):
            continue  # pom-only (BOMs, KMP roots without artifacts)
        if packaging != "aar":
            j = path(g, a, v, "jar")
            fetch([(g, a, v)], "jar")
            with zipfile.ZipFile(j) as z:
                names = z.namelist()
            if not any(n.endswith(".class") for n in names) and any(
                    n.endswith((".kotlin_metadata", "kotlin-project-structure-metadata.json", "/manifest")) for n in names):  # KMP root: take its JVM variant
                for suffix in ("-android", "-jvm"):
                    if f"{g}:{a}{suffix}" in chosen or fetch([(g, a + suffix, v)], "pom", must=False):
                        if f"{g}:{a}{suffix}" in chosen or f"{g}:{a}{suffix}" in emitted:
                            break
                        a += suffix
                        emitted.add(f"{g}:{a}")
                        packaging, gradle, _ = read_pom(g, a, v)
                        typ = "<type>aar</type>" if packaging == "aar" else ""
                        break
                else:
                    suffix = None  # metadata-only jar without JVM variant (kotlin-stdlib-common): keep
                if suffix and not a.endswith(suffix):
                    continue
        excl = ("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
                if (gradle or packaging == "aar") else "")
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{excl}</dependency>")
    block = "\n".join(out)
    pom = open(pomfile).read()
    new = re.sub(r"(<!-- BEGIN flattened[^>]*-->\n).*?( *<!-- END flattened -->)",
                 lambda m: m.group(1) + block + "\n" + m.group(2), pom, flags=re.S)
    open(pomfile, "w").write(new)
    print(f"{len(out)} dependencies written to {pomfile}", file=sys.stderr)


if __name__ == "__main__":
    main()
