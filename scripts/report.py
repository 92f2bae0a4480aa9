#!/usr/bin/env python3
"""Whole-tree compile report, and the list of files kept out of the build.

  python3 scripts/report.py            compile every file of src/main/java and stubs/, listed
                                       ones included; print each file's errors, and the listed
                                       files that compile now (they can leave the list)
  python3 scripts/report.py --settle   find the largest set of files that compiles: start from
                                       the built files plus the listed files without errors,
                                       compile that set alone, drop the files with errors, and
                                       repeat; then write the rest to build-excludes.txt
  python3 scripts/report.py --java     like the whole-tree report, but the .kt files with errors (and
                                       then those that need them) are dropped round by round, so
                                       that javac sees the Kotlin classes that do compile and the
                                       .java errors are their own
  python3 scripts/report.py --area SNAP DIR...   compile the files under DIR... (listed or not):
                                       .kt against SNAP (Kotlin classes of a --java run) with every
                                       .java file as a source root, then .java with the other .java
                                       files on the source path; print the errors of DIR's files only
  python3 scripts/report.py --check F...   compile only the given files against the last build
                                       (target/classes); quick, for work on a few files

Kotlin (kotlinc 1.9.24, K1, as in the build) compiles the .kt files with every .java file as a
Java source root; javac then compiles the .java files against the Kotlin classes. Errors go to
target/report/report.txt in full.
"""
import collections, glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
LIST = "build-excludes.txt"
SRC_ROOTS = ["src/main/java", "stubs"]
R_DIR = "target/generated-sources/aapt"
OUT = "target/report"
ERR = re.compile(r"^(?:e: )?(?:file://)?(/?[^\s:]+\.(?:kt|java)):(\d+)(?::(\d+))?: (?:error: )?(.*)$")


def classpath(extra=()):
    jars = [p for p in open("target/cp.txt").read().strip().split(":") if p.endswith(".jar")]
    return ":".join(list(extra) + ["target/aar-classes"] + jars)


def all_files():
    out = []
    for r in SRC_ROOTS:
        for d, _, fs in os.walk(r):
            out += [os.path.join(d, f) for f in fs if f.endswith((".kt", ".java"))]
    return sorted(out)


def listed():
    if not os.path.exists(LIST):
        return []
    return [l.split("#")[0].strip() for l in open(LIST) if l.split("#")[0].strip()]


def rel(path):
    path = os.path.relpath(os.path.realpath(path), ROOT)
    m = re.match(r"target/(?:report/set|src)/(java|stubs)/(.*)", path)
    if m:
        path = ("src/main/java/" if m.group(1) == "java" else "stubs/") + m.group(2)
    return path


DECL = re.compile(r"^(?:[\w@]+ )*?(?:class|interface|object|enum|@interface|record) +`?(\w+)", re.M)
_index = {}


def class_index():
    """FQ name of each top-level class -> its file (kotlinc names some errors by class only)."""
    if not _index:
        for f in all_files():
            text = open(f, encoding="utf-8", errors="replace").read()
            m = re.search(r"^package\s+([\w.`]+)", text, re.M)
            pkg = m.group(1).replace("`", "") + "." if m else ""
            for n in DECL.findall(text):
                _index.setdefault(pkg + n, f)
    return _index


def file_of(fqn):
    parts = fqn.split(".")
    for i in range(len(parts), 0, -1):
        f = class_index().get(".".join(parts[:i]))
        if f:
            return f
    return None


SUPER = re.compile(r"^\s+(?:class|interface|object|enum class|annotation class) ([\w.$]+), unresolved supertypes: (.*)$")


def parse(text, errors):
    cur = None
    for line in text.splitlines():
        s = SUPER.match(line)
        if s:
            f = file_of(s.group(1))
            if f:
                errors[f].append(f"0: unresolved supertypes of {s.group(1)}: {s.group(2)}")
            continue
        m = ERR.match(line)
        if m and not m.group(4).startswith("warning:") and not line.startswith("w: "):
            cur = rel(m.group(1))
            errors[cur].append(f"{m.group(2)}: {m.group(4)}")
        elif cur and line.strip().startswith("symbol:") and errors[cur][-1].endswith("cannot find symbol"):
            errors[cur][-1] += " (" + " ".join(line.split()[1:]) + ")"


def kotlinc(src_dirs, out, cp_extra=(), files=None, extra=()):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out, exist_ok=True)
    tools = ":".join(glob.glob("target/tools/*.jar"))
    cmd = ["java", "-Xmx6g", "-Xss8m", "-cp", tools, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
           "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn",
           "-cp", classpath(cp_extra), "-d", out,
           "-Xplugin=target/tools/kotlin-serialization-compiler-plugin-1.9.24.jar",
           "-Xplugin=target/kotlin-plugins/parcelize-compiler.jar",
           "-Xnullability-annotations=@android.annotation:warn"] + list(extra) + (files or src_dirs)
    if files:
        cmd += ["-Xjava-source-roots=" + ",".join(src_dirs)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def javac(files, out, cp_extra=()):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out, exist_ok=True)
    if not files:
        return 0, ""
    argf = os.path.join(OUT, "javac-files.txt")
    with open(argf, "w") as f:
        f.write("\n".join(files))
    cmd = ["javac", "-J-Xmx4g", "-J-Xss8m", "-d", out, "-proc:none", "-nowarn", "-encoding", "UTF-8",
           "--release", "17", "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW",
           "-cp", classpath(cp_extra), "@" + argf]
    r = subprocess.run(cmd, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def r_files():
    return glob.glob(R_DIR + "/**/*.java", recursive=True)


def compile_set(files, tag):
    """Compile exactly `files` (plus the R classes); return {file: [errors]}."""
    base = os.path.join(OUT, "set")
    shutil.rmtree(base, ignore_errors=True)
    for f in files:  # a mirror holding just these files, so that kotlinc sees no other Java source
        root = "java" if f.startswith("src/main/java/") else "stubs"
        t = os.path.join(base, root, f.split("/", 3)[-1] if root == "java" else f[len("stubs/"):])
        os.makedirs(os.path.dirname(t), exist_ok=True)
        os.link(f, t) if False else shutil.copy(f, t)
    dirs = [d for d in (base + "/java", base + "/stubs", R_DIR) if os.path.isdir(d)]
    errors = collections.defaultdict(list)
    rc, out = kotlinc(dirs, OUT + "/kotlin-classes")
    parse(out, errors)
    if rc and not errors:
        print(out[-3000:], file=sys.stderr)
        sys.exit("kotlinc failed without file errors")
    if errors:
        return errors, out
    jfiles = [os.path.join(base, ("java/" + f.split("/", 3)[-1]) if f.startswith("src/main/java/") else "stubs/" + f[6:])
              for f in files if f.endswith(".java")] + r_files()
    rc, jout = javac(jfiles, OUT + "/java-classes", [OUT + "/kotlin-classes"])
    parse(jout, errors)
    if rc and not errors:
        print(jout[-3000:], file=sys.stderr)
        sys.exit("javac failed without file errors")
    return errors, out + jout


def whole_tree():
    errors = collections.defaultdict(list)
    rc, out = kotlinc([d for d in SRC_ROOTS + [R_DIR] if os.path.isdir(d)], OUT + "/kotlin-classes")
    parse(out, errors)
    kcp = [OUT + "/kotlin-classes"] if rc == 0 else ["target/kotlin-classes"]
    jfiles = [f for f in all_files() if f.endswith(".java")] + r_files()
    rc, jout = javac(jfiles, OUT + "/java-classes", kcp)
    parse(jout, errors)
    return errors, out + jout


def users_of(bad, kts):
    """`bad` plus the .kt files that name a class of it (same package or imported), transitively."""
    decl, names, pkg, imps = {}, {}, {}, {}
    for f in kts:
        t = open(f, encoding="utf-8", errors="replace").read()
        m = re.search(r"^package\s+([\w.`]+)", t, re.M)
        pkg[f] = m.group(1).replace("`", "") if m else ""
        decl[f] = set(DECL.findall(t))
        names[f] = set(re.findall(r"\b[A-Z]\w*\b", t))
        imps[f] = set(i.replace("`", "") for i in re.findall(r"^import\s+([\w.`*]+)", t, re.M))
    out, todo = set(bad), list(bad)
    while todo:
        g = todo.pop()
        if g not in decl:
            continue
        for f in kts:
            if f in out:
                continue
            for n in decl[g] & names[f]:
                if pkg[f] == pkg[g] or pkg[g] + "." + n in imps[f] or pkg[g] + ".*" in imps[f]:
                    out.add(f)
                    todo.append(f)
                    break
    return out


def whole_tree_java():
    """Kotlin rounds without the .kt files that fail, every .java file a source root; then javac."""
    errors = collections.defaultdict(list)
    roots = [d for d in SRC_ROOTS + [R_DIR] if os.path.isdir(d)]
    kts = [f for f in all_files() if f.endswith(".kt")]
    outs = ""
    while True:
        rc, out = kotlinc(roots, OUT + "/kotlin-classes", files=kts)
        round_errors = collections.defaultdict(list)
        parse(out, round_errors)
        for f, e in round_errors.items():
            errors.setdefault(f, e)
        bad = {f for f in round_errors if f in kts}
        print(f"[java] kotlin round: {len(kts)} files, {len(bad)} with errors", file=sys.stderr)
        outs += out
        if rc == 0 or not bad:
            break
        bad = users_of(bad, kts)
        kts = [f for f in kts if f not in bad]
    jfiles = [f for f in all_files() if f.endswith(".java")] + r_files()
    rc, jout = javac(jfiles, OUT + "/java-classes", [OUT + "/kotlin-classes"])
    parse(jout, errors)
    return errors, outs + jout


def area(snap, dirs):
    pins = pinned()
    mine = [f for f in all_files() if any(f.startswith(d.rstrip("/") + "/") or f == d for d in dirs)
            and f not in pins]
    kts = [f for f in mine if f.endswith(".kt")]
    java = [f for f in mine if f.endswith(".java")]
    roots = [d for d in SRC_ROOTS + [R_DIR] if os.path.isdir(d)]
    errors = collections.defaultdict(list)
    out = ""
    cp = ["target/classes", snap]
    if kts:
        # Java sources: the listed .java files only (the built ones are in target/classes);
        # friend paths, so that `internal` classes of the snapshot and the build can be seen
        jsrc = [f for f in listed() if f.endswith(".java") and os.path.exists(f) and f not in pins] + [R_DIR]
        rc, out = kotlinc(jsrc, OUT + "/area-kotlin", cp, files=kts,
                          extra=["-Xfriend-paths=" + ",".join(cp)])
        parse(out, errors)
    if java:
        argf = os.path.join(OUT, "area-javac-files.txt")
        with open(argf, "w") as f:
            f.write("\n".join(java))
        cmd = ["javac", "-J-Xmx3g", "-J-Xss8m", "-d", OUT + "/area-java", "-proc:none", "-nowarn",
               "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "100000", "-implicit:none",
               "-XDshould-stop.ifError=FLOW", "-sourcepath", ":".join(roots),
               "-cp", classpath([OUT + "/area-kotlin", "target/classes", snap]), "@" + argf]
        r = subprocess.run(cmd, capture_output=True, text=True)
        out += r.stdout + r.stderr
        parse(r.stdout + r.stderr, errors)
    with open(os.path.join(OUT, "area-output.txt"), "w") as f:
        f.write(out)
    n = 0
    for p in sorted(errors):
        if p in mine:
            n += len(errors[p])
            print(f"== {p} ({len(errors[p])} errors)")
            for e in errors[p][:60]:
                print("   " + e)
    print(f"{len(mine)} files, {len([p for p in errors if p in mine])} with errors, {n} errors; "
          f"compiler output: {OUT}/area-output.txt")


def write_report(errors, full):
    with open(os.path.join(OUT, "report.txt"), "w") as f:
        for path in sorted(errors):
            f.write(f"== {path} ({len(errors[path])} errors)\n")
            for e in errors[path]:
                f.write(f"   {e}\n")
    with open(os.path.join(OUT, "compiler-output.txt"), "w") as f:
        f.write(full)


def pinned():
    """Listed lines with a comment (`path  # why`) stay listed: repeats of classes built elsewhere."""
    out = {}
    if os.path.exists(LIST):
        for l in open(LIST):
            if "#" in l and l.split("#")[0].strip():
                out[l.split("#")[0].strip()] = l.rstrip("\n")
    return out


def settle():
    lst = set(listed())
    pins = pinned()
    files = all_files()
    start = [f for f in files if f not in lst]
    if lst:
        errors, full = whole_tree()
        start += [f for f in lst if f in files and not errors.get(f) and f not in pins]
    cur = sorted(set(start))
    round_ = 0
    while True:
        round_ += 1
        errors, full = compile_set(cur, round_)
        bad = {f for f in errors if f in cur}
        print(f"[settle] round {round_}: {len(cur)} files, {len(bad)} with errors", file=sys.stderr)
        if not bad:
            break
        cur = [f for f in cur if f not in bad]
    out = sorted(pins.get(f, f) for f in set(files) - set(cur))
    with open(LIST, "w") as f:
        f.write("\n".join(out) + ("\n" if out else ""))
    print(f"[settle] {len(cur)} files build, {len(out)} listed in {LIST}", file=sys.stderr)


def check(paths):
    """Compile the given files against the last build (target/classes)."""
    errors = collections.defaultdict(list)
    kt = [p for p in paths if p.endswith(".kt")]
    java = [p for p in paths if p.endswith(".java")]
    jdirs = sorted({os.path.dirname(p) for p in java})
    out = ""
    if kt:
        rc, out = kotlinc([], OUT + "/check-kotlin", ["target/classes"], files=kt + java)
        parse(out, errors)
        if rc and not errors:
            print(out[-5000:])
            print("kotlinc failed (see above)")
            return 1
    if java and not errors:
        rc, jout = javac(java, OUT + "/check-java", [OUT + "/check-kotlin", "target/classes"])
        out += jout
        parse(jout, errors)
        if rc and not errors:
            print(jout[-5000:])
            print("javac failed (see above)")
            return 1
    for p in sorted(errors):
        print(f"== {p} ({len(errors[p])} errors)")
        for e in errors[p][:40]:
            print("   " + e)
    print(f"{len(paths)} files, {len(errors)} with errors")
    return 1 if errors else 0


def main():
    subprocess.run(["bash", "scripts/compile-env.sh"], check=True)
    os.makedirs(OUT, exist_ok=True)
    args = sys.argv[1:]
    if args and args[0] == "--settle":
        return settle()
    if args and args[0] == "--area":
        return area(os.path.abspath(args[1]), args[2:])
    if args and args[0] == "--check":
        return check(args[1:])
    errors, full = whole_tree_java() if args and args[0] == "--java" else whole_tree()
    write_report(errors, full)
    lst = set(listed())
    files = all_files()
    for path in sorted(errors):
        tag = "listed" if path in lst else "BUILT"
        print(f"== {path} [{tag}] {len(errors[path])} errors")
        for e in errors[path][:5]:
            print("   " + e[:300])
    ready = [f for f in sorted(lst) if f in files and not errors.get(f)]
    print(f"\n{len(files)} files, {len(errors)} with errors, {len(lst)} listed")
    print(f"listed files without errors now ({len(ready)}); try them with --settle:")
    for f in ready:
        print("   " + f)
    print(f"full report: {OUT}/report.txt")


if __name__ == "__main__":
    sys.exit(main() or 0)
