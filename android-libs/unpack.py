#!/usr/bin/env python3
"""Fetches the libraries that libraries.txt lists and unpacks them for the app build.

Maven puts no AAR on a class path, and many androidx POMs name AAR-only dependencies without their
type, so the resolved graph is listed flat and each artifact is fetched alone (maven-dependency-plugin
2.10's copy, which reads no POM) into target/libs (test ones into target/test-libs). Every jar, and every AAR's classes.jar and libs/*.jar, is merged into target/classes (the test
libraries of target/test-libs into target/test-aar-classes). Each AAR's res/, R.txt and manifest go
to target/aar/NAME/, its res patched where Debian's aapt (Android 10) rejects newer syntax.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target, repository = sys.argv[1:4]
libs, classes, aars = (os.path.join(target, d) for d in ("libs", "classes", "aar"))
test_libs, test_classes = os.path.join(target, "test-libs"), os.path.join(target, "test-aar-classes")
stamp = os.path.join(target, "unpacked.stamp")
listing = os.path.join(base, "libraries.txt")
if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(listing):
    sys.exit(0)

items = {"libs": [], "test-libs": []}
for line in open(listing):
    if not line.startswith("#"):
        folder, coordinates = ("test-libs", line.split()[1]) if line.startswith("test ") else ("libs", line.strip())
        g, a, v, t = coordinates.split(":")
        items[folder].append(f"<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                             f"<version>{v}</version><type>{t}</type></artifactItem>")
executions = "".join(
    f"<execution><id>{folder}</id><phase>generate-resources</phase><goals><goal>copy</goal></goals><configuration>"
    f"<outputDirectory>{os.path.join(target, folder)}</outputDirectory><artifactItems>{''.join(entries)}</artifactItems>"
    f"</configuration></execution>" for folder, entries in items.items())
fetch = os.path.join(target, "fetch")
os.makedirs(fetch, exist_ok=True)
open(fetch + "/pom.xml", "w").write(
    '<project><modelVersion>4.0.0</modelVersion><groupId>fetch</groupId><artifactId>fetch</artifactId>'
    '<version>1</version><packaging>pom</packaging><build><plugins><plugin><groupId>org.apache.maven.plugins</groupId>'
    f'<artifactId>maven-dependency-plugin</artifactId><version>2.10</version><executions>{executions}</executions>'
    '</plugin></plugins></build></project>')
subprocess.run(["mvn", "-q", "-B", "-Dmaven.repo.local=" + repository, "-f", fetch + "/pom.xml", "generate-resources"],
               check=True)
shutil.rmtree(aars, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def merge_jar(source, classes=classes):
    with zipfile.ZipFile(source) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.endswith("module-info.class") or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", name):
                continue
            path = os.path.join(classes, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(jar.read(name))


def patch_res(res, macros):
    for path in glob.glob(res + "/*/*.xml"):
        text = original = open(path, encoding="utf-8").read()
        if "/values" in path:
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'(<attr name="android:[^"]+") format="[^"]+"', r"\1", text)
            text = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r"<attr \1", text)
            text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
        else:
            text = text.replace('"@id/', '"@+id/')
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        if text != original:
            open(path, "w", encoding="utf-8").write(text)


for lib in glob.glob(test_libs + "/*.aar"):
    with zipfile.ZipFile(lib) as aar:
        aar.extract("classes.jar", test_classes)
    merge_jar(test_classes + "/classes.jar", test_classes)

for lib in sorted(glob.glob(libs + "/*")):
    if lib.endswith(".jar"):
        merge_jar(lib)
        continue
    out = os.path.join(aars, os.path.basename(lib)[:-4])
    with zipfile.ZipFile(lib) as aar:
        aar.extractall(out)
    for jar in [out + "/classes.jar"] + glob.glob(out + "/libs/*.jar"):
        if os.path.exists(jar):
            merge_jar(jar)
    if os.path.isdir(out + "/res"):
        macros = {}
        for values in glob.glob(out + "/res/values*/*.xml"):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding="utf-8").read()))
        patch_res(out + "/res", macros)
open(stamp, "w").close()
