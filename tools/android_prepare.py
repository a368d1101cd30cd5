#!/usr/bin/env python3
"""Android resource/AAR preparation for a Maven build without the Android SDK or Gradle.

usage: android_prepare.py <project basedir> <build dir> <app package> [<extra R packages>]

<extra R packages>: colon-separated packages that get a full copy of the app's R (like aapt's
--extra-packages), for in-tree code that imports a library R (lbj.mvvm.R, and the R of stand-ins).

Inputs (copied by maven-dependency-plugin:copy-dependencies, see pom.xml):
  <build>/aar-files/main/*.aar   compile + runtime scope AARs
  <build>/aar-files/test/*.aar   test-only AARs (androidx.test:monitor, ...)
  build-excludes.txt             paths under src/main/java that stay out of the build (a path a line, then its reason)
Outputs:
  <build>/app-src                           src/main/java less the excluded paths: the compiled sources
  <build>/aar/<name>/                       unpacked AARs (classes.jar, res/, AndroidManifest.xml, R.txt)
  <build>/classes, <build>/test-classes     contents of every classes.jar (+ libs/*.jar), META-INF/*.kotlin_module kept
  <build>/generated-sources/r/**/R.java     R of the app (all symbols) and of every AAR package (symbols of its R.txt)
  <build>/resources.ap_                     compiled resources + assets: Robolectric's android_resource_apk

Debian's aapt is aapt v1 linked against Debian's framework-res.apk (API 29), while today's AARs are built
by aapt2 for newer APIs. Copies of the AAR res folders are therefore rewritten (see sanitize()); the app's
res/navigation is linked as res/xml; every referenced id is declared up front (aapt v1 rejects forward
@id/ references); framework attrs newer than API 29 that library code reads by styleable index (lStar)
are put back into the generated styleable arrays.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FW = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
FW_API = int(os.environ.get("ANDROID_FRAMEWORK_API", "29"))
AAPT = os.environ.get("AAPT", "aapt")
# framework attributes newer than API 29 that androidx/material resources use
NEWER_FW_ATTRS = ["lStar"]


def unpack(aar, dest, classes_dir):
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    os.makedirs(classes_dir, exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n in ("classes.jar", "AndroidManifest.xml", "R.txt") or n.startswith(("res/", "libs/", "assets/")):
                z.extract(n, dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for j in jars:
        if os.path.isfile(j):
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n != "META-INF/MANIFEST.MF" and not n.endswith("/"):
                        z.extract(n, classes_dir)


def manifest_package(path):
    text = open(path, encoding="utf-8").read()
    m = re.search(r'<manifest\b[^>]*\bpackage\s*=\s*"([^"]+)"', text, re.S)
    return m.group(1) if m else None


def api_of(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def dedupe_styleables(text):
    def fix(block):
        seen = set()

        def one(m):
            name = m.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return m.group(0)
        return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?/>', one, block.group(0))
    return re.sub(r"<declare-styleable\b.*?</declare-styleable>", fix, text, flags=re.S)


def sanitize(res_dir):
    """Rewrite one AAR res copy in place so that aapt v1 + API 29 framework-res accepts it."""
    for folder in os.listdir(res_dir):
        if api_of(folder) > FW_API:
            shutil.rmtree(os.path.join(res_dir, folder))
    macros = {}
    files = []
    for root, _, names in os.walk(res_dir):
        files += [os.path.join(root, n) for n in names if n.endswith(".xml")]
    for f in files:
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            text = open(f, encoding="utf-8").read()
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                macros[m.group(1)] = m.group(2).strip()
    for f in files:
        text = orig = open(f, encoding="utf-8").read()
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            text = re.sub(r"\s*<macro\b.*?</macro>", "", text, flags=re.S)
            text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]+")', r"\1\2", text)
            text = re.sub(r'(<attr\b[^>]*?\bname="android:[^"]+")\s+format="[^"]*"', r"\1", text)
            text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = dedupe_styleables(text)
            for a in NEWER_FW_ATTRS:
                text = re.sub(r'\s*<attr\s+name="android:%s"\s*/>' % a, "", text)
                text = re.sub(r'\s*<item\s+name="android:%s"\s*>[^<]*</item>' % a, "", text)
        else:
            for a in NEWER_FW_ATTRS:
                text = re.sub(r'\s+android:%s="[^"]*"' % a, "", text)
        if macros and "@macro/" in text:
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if text != orig:
            open(f, "w", encoding="utf-8").write(text)


def main():
    base = os.path.abspath(sys.argv[1])
    out = os.path.abspath(sys.argv[2])
    app_pkg = sys.argv[3]
    if shutil.which(AAPT) is None or not os.path.isfile(FW):
        sys.exit("aapt or %s missing: apt-get install aapt android-framework-res" % FW)

    for d in ("aar", "aar-test", "aar-res", "app-res", "generated-sources/r"):
        shutil.rmtree(os.path.join(out, d), ignore_errors=True)
    for scope, unpack_dir, classes in (("main", "aar", "classes"), ("test", "aar-test", "test-classes")):
        src = os.path.join(out, "aar-files", scope)
        for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
            if f.endswith(".aar"):
                unpack(os.path.join(src, f), os.path.join(out, unpack_dir, f[:-4]), os.path.join(out, classes))

    aar_root = os.path.join(out, "aar")
    gen = os.path.join(out, "generated-sources", "r")
    copy_sources(base, out)
    link_with_aapt(base, out)
    table = write_all_r(out, gen, app_pkg, aar_root)
    for pkg in (sys.argv[4].split(":") if len(sys.argv) > 4 else []):
        if pkg.strip():
            write_r(gen, pkg.strip(), table, list(table))


def copy_sources(base, out):
    """src/main/java -> <build>/app-src, less the paths (files or folders) that build-excludes.txt names."""
    excluded = set()
    listing = os.path.join(base, "build-excludes.txt")
    for line in open(listing, encoding="utf-8") if os.path.isfile(listing) else []:
        path = line.split("#", 1)[0].split()
        if path:
            excluded.add(os.path.normpath(path[0]))
    dest = os.path.join(out, "app-src")
    shutil.rmtree(dest, ignore_errors=True)
    src = os.path.join(base, "src", "main", "java")
    for root, _, names in os.walk(src):
        for n in names:
            parts = os.path.relpath(os.path.join(root, n), base).split(os.sep)
            if any(os.sep.join(parts[:k]) in excluded for k in range(1, len(parts) + 1)):
                continue
            target = os.path.join(dest, os.path.relpath(os.path.join(root, n), src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copy2(os.path.join(root, n), target)


def run(cmd):
    r = subprocess.run(cmd)
    if r.returncode != 0:
        sys.exit("failed (%d): %s" % (r.returncode, " ".join(cmd[:3])))


def link_with_aapt(base, out):
    # the app's res, with navigation graphs moved to xml/
    app_res = os.path.join(out, "app-res")
    shutil.copytree(os.path.join(base, "src/main/res"), app_res)
    nav = os.path.join(app_res, "navigation")
    if os.path.isdir(nav):
        os.makedirs(os.path.join(app_res, "xml"), exist_ok=True)
        for n in os.listdir(nav):
            target = os.path.join(app_res, "xml", n)
            if os.path.exists(target):
                sys.exit("res/xml/%s clashes with res/navigation/%s" % (n, n))
            shutil.move(os.path.join(nav, n), target)
        os.rmdir(nav)
        for root, _, names in os.walk(app_res):
            for n in names:
                p = os.path.join(root, n)
                if n.endswith(".xml"):
                    t = open(p, encoding="utf-8").read()
                    if "@navigation/" in t:
                        open(p, "w", encoding="utf-8").write(t.replace("@navigation/", "@xml/"))

    res_args = ["-S", app_res]
    os.makedirs(os.path.join(out, "aar-res"), exist_ok=True)
    aar_root = os.path.join(out, "aar")
    for name in sorted(os.listdir(aar_root)) if os.path.isdir(aar_root) else []:
        d = os.path.join(aar_root, name)
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            copy = os.path.join(out, "aar-res", name)
            shutil.copytree(os.path.join(d, "res"), copy)
            sanitize(copy)
            res_args += ["-S", copy]

    # aapt v1 rejects a forward "@id/x" whose "@+id/x" comes later (aapt2 accepts it): declare every
    # referenced id up front in the app res copy
    ids = set()
    for top in [app_res] + [os.path.join(out, "aar-res", n) for n in os.listdir(os.path.join(out, "aar-res"))]:
        for root, _, names in os.walk(top):
            for n in names:
                if n.endswith(".xml"):
                    ids.update(re.findall(r'(?<![:\w])@\+?id/([A-Za-z0-9_.]+)', open(os.path.join(root, n), encoding="utf-8").read()))
    os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
    with open(os.path.join(app_res, "values", "zz_aapt_forward_ids.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        f.writelines('    <item type="id" name="%s"/>\n' % i for i in sorted(ids))
        f.write("</resources>\n")

    scratch = os.path.join(out, "aapt-r")
    shutil.rmtree(scratch, ignore_errors=True)
    os.makedirs(scratch)
    cmd = [AAPT, "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml")] + res_args
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FW, "-J", scratch, "--output-text-symbols", out, "-F", os.path.join(out, "resources.ap_")]
    run(cmd)


def write_all_r(out, gen, app_pkg, aar_root):
    # R classes: the app's with every symbol, each AAR package's with the symbols of its own R.txt
    # (as the Android Gradle plugin does), all with the ids aapt assigned.
    table, styleables = parse_rtxt(os.path.join(out, "R.txt"))
    libs = []
    for name in sorted(os.listdir(aar_root)) if os.path.isdir(aar_root) else []:
        d = os.path.join(aar_root, name)
        man, rtxt = os.path.join(d, "AndroidManifest.xml"), os.path.join(d, "R.txt")
        pkg = manifest_package(man) if os.path.isfile(man) else None
        if pkg and os.path.isfile(rtxt):
            libs.append((pkg, parse_rtxt(rtxt)))
    add_newer_framework_attrs(table, styleables, libs)
    write_r(gen, app_pkg, table, list(table))
    missing = {}
    by_pkg = {}
    for pkg, (lib_table, _) in libs:
        by_pkg.setdefault(pkg, {}).update(lib_table)
    for pkg, lib_table in by_pkg.items():
        if pkg == app_pkg:
            continue
        missing[pkg] = [k for k in lib_table if k not in table]
        write_r(gen, pkg, table, list(lib_table), lib_table)
    n = sum(len(v) for v in missing.values())
    if n:
        print("android_prepare: %d library R symbols have no resource here (stale in an AAR's R.txt, or dropped "
              "API>%d-only resources with aapt v1), emitted as 0: %s" % (n, FW_API, ", ".join(sorted({"%s/%s" % k for v in missing.values() for k in v})[:8]) + " ..."))
    return table


def parse_rtxt(path):
    """R.txt -> ({(type, name): value}, {styleable: [child names in index order]})."""
    table, styleables, current = {}, {}, None
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if kind == "int[]":
            ids = [v.strip() for v in value.strip().strip("{}").split(",") if v.strip()]
            table[(typ, name)] = ids
            styleables[name] = [None] * len(ids)
            current = name
        else:
            table[(typ, name)] = value
            if typ == "styleable" and current and name.startswith(current + "_"):
                idx = int(value)
                if idx < len(styleables[current]):
                    styleables[current][idx] = name[len(current) + 1:]
    return table, styleables


def add_newer_framework_attrs(table, styleables, libs):
    """Put back android:X attrs (X newer than API 29, e.g. lStar) that a library's styleable expects:
    aapt could not link them, but library code reads e.g. R.styleable.ColorStateListItem_android_lStar.
    The framework id is the one the AAR's own R.txt carries for it; arrays stay sorted by id."""
    for _, (lib_table, lib_styleables) in libs:
        for s, children in lib_styleables.items():
            if ("styleable", s) not in table:
                continue
            lib_ids = lib_table[("styleable", s)]
            for i, child in enumerate(children):
                if child and child.startswith("android_") and ("styleable", s + "_" + child) not in table:
                    fw_id = int(lib_ids[i], 16)
                    entries = [(int(v, 16), c) for v, c in zip(table[("styleable", s)], styleables[s])]
                    entries.append((fw_id, child))
                    entries.sort()
                    table[("styleable", s)] = ["0x%08x" % v for v, _ in entries]
                    styleables[s] = [c for _, c in entries]
                    for j, (_, c) in enumerate(entries):
                        table[("styleable", s + "_" + c)] = str(j)


def write_r(gen, pkg, table, keys, lib_table=None):
    """R.java for pkg with the given (type, name) symbols, values from the app table; symbols the
    app table lacks (resources dropped above, or stale ones in a library R.txt) become 0 / {}."""
    by_type = {}
    for k in keys:
        by_type.setdefault(k[0], []).append(k[1])
    out = ["/* generated by tools/android_prepare.py from aapt's R.txt */", "package %s;" % pkg, "",
           "public final class R {", "  private R() {}"]
    for typ in sorted(by_type):
        out.append("  public static final class %s {" % typ)
        out.append("    private %s() {}" % typ)
        for name in by_type[typ]:
            v = table.get((typ, name))
            if v is None:
                v = [] if isinstance((lib_table or {}).get((typ, name)), list) else "0"
            if isinstance(v, list):
                out.append("    public static final int[] %s = { %s };" % (name, ", ".join(v)))
            else:
                out.append("    public static final int %s = %s;" % (name, v))
        out.append("  }")
    out.append("}")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(out) + "\n")


if __name__ == "__main__":
    main()
