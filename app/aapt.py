#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt: aapt.py ROOT TARGET.

Writes R.java for the app and for every library package (from each AAR's R.txt, with the app's final
ids), TARGET/resources.ap_, and the test_config.properties that tells Robolectric where they are.
"""
import collections, glob, os, re, subprocess, sys

root, target = (os.path.abspath(p) for p in sys.argv[1:3])
package = "com.drasavik.alphabrain"
manifest, res = root + "/src/main/AndroidManifest.xml", root + "/src/main/res"
framework = "/usr/share/android-framework-res/framework-res.apk"
r_dir, symbols, apk = target + "/generated-sources/r", target + "/r-txt", target + "/resources.ap_"
libs = [d for d in sorted(glob.glob(root + "/android-libs/target/aar/*")) if os.path.isdir(d + "/res")]

os.makedirs(symbols, exist_ok=True)
os.makedirs(r_dir, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--max-res-version", "29",
           "-M", manifest, "-I", framework, "-S", res]
for lib in libs:
    command += ["-S", lib + "/res"]
aapt = subprocess.run(command + ["--output-text-symbols", symbols, "-J", r_dir, "-F", apk], capture_output=True, text=True)
print("\n".join(l for l in (aapt.stdout + aapt.stderr).splitlines() if "skipping" not in l and "no default translation" not in l))
if aapt.returncode:
    sys.exit("aapt failed")

ids = {}
for line in open(symbols + "/R.txt"):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    ids[(rtype, name)] = (kind, value)

fields = collections.defaultdict(dict)
for lib in glob.glob(root + "/android-libs/target/aar/*"):
    if not os.path.exists(lib + "/R.txt"):
        continue
    lib_package = re.search(r'package="([^"]+)"', open(lib + "/AndroidManifest.xml").read()).group(1)
    if lib_package == package:
        continue
    for line in open(lib + "/R.txt"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            kind, rtype, name, value = parts
            fields[lib_package][(rtype, name)] = ids.get((rtype, name), (kind, "{ }" if kind == "int[]" else "0"))

for lib_package, entries in fields.items():
    by_type = collections.defaultdict(list)
    for (rtype, name), (kind, value) in sorted(entries.items()):
        by_type[rtype].append(f"    public static final {kind} {name} = {value};")
    body = "".join(f"  public static final class {rtype} {{\n" + "\n".join(lines) + "\n  }\n"
                   for rtype, lines in sorted(by_type.items()))
    path = os.path.join(r_dir, *lib_package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write(f"package {lib_package};\n\npublic final class R {{\n{body}}}\n")

config = target + "/test-classes/com/android/tools/test_config.properties"
os.makedirs(os.path.dirname(config), exist_ok=True)
open(config, "w").write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
                        f"android_custom_package={package}\n")
