#!/usr/bin/env python3
"""The project's own build step, run by Maven in generate-sources (see pom.xml).

1. Copies src/main/java and stubs/ (stand-ins for outside code), less the files that the pom's <app.leftOut>
   list keeps out of the build, to target/app-src, which the compilers read.
2. Puts the classes of each AAR that Maven resolved (target/classpath*.txt) on the class path:
   classes.jar and libs/*.jar are unzipped into target/classes (test scope: target/test-classes).
3. Links src/main/res and the AARs' resources with Debian's aapt 1 against the framework of API 29:
   R classes for lib.wordbit, lib.page.core and every library package whose R.txt is not empty, and the
   resource apk (with src/main/assets) that Robolectric loads through test_config.properties.
   The AARs' res/ copies get the mechanical rewrites that aapt 1 needs (see ../shared/GUIDE.md).
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FRAMEWORK_API = 29


def left_out(base):
    pom = open(os.path.join(base, "pom.xml"), encoding="utf-8").read()
    m = re.search(r"<app\.leftOut>(.*?)</app\.leftOut>", pom, re.S)
    return {p.strip() for p in (m.group(1).split() if m else []) if p.strip()}


def copy_sources(base, target):
    dst = os.path.join(target, "app-src")
    out = left_out(base)
    wanted = set()
    for top in ("src/main/java", "stubs"):
        src = os.path.join(base, top)
        for root, _, files in os.walk(src):
            for f in files:
                rel = os.path.relpath(os.path.join(root, f), src)
                if top + "/" + rel in out or not f.endswith((".kt", ".java")):
                    continue
                wanted.add(rel)
                s, d = os.path.join(src, rel), os.path.join(dst, rel)
                if not os.path.exists(d) or open(s, "rb").read() != open(d, "rb").read():
                    os.makedirs(os.path.dirname(d), exist_ok=True)
                    shutil.copyfile(s, d)
    for root, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    # kapt (Room's code generation) reads only the files that declare Room's entities, DAOs and databases
    kapt = os.path.join(target, "kapt-src")
    shutil.rmtree(kapt, ignore_errors=True)
    for rel in wanted:
        s = os.path.join(dst, rel)
        if "import androidx.room." in open(s, encoding="utf-8", errors="replace").read():
            d = os.path.join(kapt, rel)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copyfile(s, d)
    missing = [p for p in out if not os.path.exists(os.path.join(base, p))]
    if missing:
        sys.exit("left-out files that do not exist: " + " ".join(sorted(missing)))


def unzip_jar(data, into):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith("/") or n.endswith(("MANIFEST.MF", ".SF", ".RSA", ".DSA")):
                continue
            p = os.path.join(into, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, "wb") as f:
                f.write(z.read(n))


def macros_of(res):
    macros = {}
    for f in glob.glob(os.path.join(res, "values*/*.xml")):
        for name, val in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
            macros[name] = val.strip()
    return macros


def rewrite(path, in_values, macros):
    text = open(path, encoding="utf-8").read()
    new = text
    if in_values:
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                     r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", new, flags=re.S)
    else:
        new = re.sub(r'"@id/', '"@+id/', new)
    for _ in range(5):
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)


def api_of(dirname):
    m = re.search(r"-v(\d+)$", dirname)
    return int(m.group(1)) if m else 0


def prepare_aar_res(aar, zf, into):
    names = [n for n in zf.namelist() if n.startswith("res/") and not n.endswith("/")]
    if not names:
        return None
    shutil.rmtree(into, ignore_errors=True)
    for n in names:
        d = n.split("/")[1]
        if api_of(d) > FRAMEWORK_API:
            continue
        p = os.path.join(into, n)
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, "wb") as f:
            f.write(zf.read(n))
    res = os.path.join(into, "res")
    macros = macros_of(res)
    for f in glob.glob(os.path.join(res, "*/*.xml")):
        rewrite(f, os.path.basename(os.path.dirname(f)).startswith("values"), macros)
    return res


def aars(target):
    """(path, test scope) of each AAR and jar-in-AAR, compile scope first."""
    seen, out = set(), []
    for name, test in (("classpath.txt", False), ("classpath-test.txt", True)):
        p = os.path.join(target, name)
        if not os.path.exists(p):
            continue
        for e in open(p).read().strip().split(os.pathsep):
            if e.endswith(".aar") and e not in seen:
                seen.add(e)
                out.append((e, test))
    return out


def main():
    base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
    target = os.path.join(base, "target")
    copy_sources(base, target)

    res_dirs, packages = [], []
    stamp_dir = os.path.join(target, "aar-stamps")
    os.makedirs(stamp_dir, exist_ok=True)
    for aar, test in aars(target):
        key = hashlib.sha1(aar.encode()).hexdigest()[:12]
        stamp = os.path.join(stamp_dir, key + (".test" if test else ""))
        with zipfile.ZipFile(aar) as zf:
            names = zf.namelist()
            classes_into = os.path.join(target, "test-classes" if test else "classes")
            if not os.path.exists(stamp) or not os.path.exists(classes_into):
                for n in names:
                    if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                        unzip_jar(zf.read(n), classes_into)
            if test:
                open(stamp, "w").close()
                continue
            into = os.path.join(target, "aar-res", os.path.basename(aar)[:-4])
            res = os.path.join(into, "res")
            if not os.path.exists(stamp) or not os.path.isdir(res):
                res = prepare_aar_res(aar, zf, into)
            if res and os.path.isdir(res):
                res_dirs.append(res)
            if "R.txt" in names and zf.read("R.txt").strip():
                pkg = re.search(rb'package="([^"]+)"', zf.read("AndroidManifest.xml")).group(1).decode()
                packages.append(pkg)
        open(stamp, "w").close()

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    extra = ["lib.page.core"] + [p for p in dict.fromkeys(packages) if p != "lib.wordbit"]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(base, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    for f in glob.glob(os.path.join(gen, "**/R.java"), recursive=True):
        text = open(f, encoding="utf-8").read()
        text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
        text = "\n".join(l for l in text.splitlines() if l.strip())
        open(f, "w", encoding="utf-8").write(text + "\n")

    conf = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=lib.wordbit\n")


if __name__ == "__main__":
    main()
