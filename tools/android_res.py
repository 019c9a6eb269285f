#!/usr/bin/env python3
"""Resource helpers for tools/android.sh.

prepare T ANDROID_ALL FW: expands <macro> in the AARs' res (Debian's aapt2 predates it), writes
  the stable ids (the numbers app.resources.StringResources and zendesk.messaging.R$drawable
  hold), and compiles a small "android" extension package with the framework names that
  android-all declares but framework-res.apk lacks, at their real ids, as placeholders.
rclasses T PKG: writes each AAR's own R class with its symbols at the linked ids.
"""
import glob, os, re, subprocess, sys

def prepare(t, android_all, fw):
    stable = []
    for src, typ in (("src/main/java/app/resources/StringResources.java", "string"),
                     ("src/main/java/zendesk/messaging/R$drawable.java", "drawable")):
        for name, num in re.findall(r"\b(\w+) = (\d+);", open(src).read()):
            stable.append(f"com.audiencemedia.app7115:{typ}/{name} = 0x{int(num):08x}")
    open(f"{t}/res/stable-ids.txt", "w").write("\n".join(stable) + "\n")
    # Framework names newer than framework-res.apk.
    aapt2 = "/usr/lib/android-sdk/build-tools/debian/aapt2"
    have = set(re.findall(r"resource 0x[0-9a-f]+ (\w+/\S+)",
                          subprocess.run([aapt2, "dump", "resources", fw], capture_output=True, text=True).stdout))
    types = {"attr": '<attr name="{n}" format="reference|color|dimension|float|integer|boolean|string|enum|flags"/>',
             "color": '<color name="{n}">#ff000000</color>', "dimen": '<dimen name="{n}">0dp</dimen>',
             "string": '<string name="{n}">{n}</string>', "id": '<item type="id" name="{n}"/>',
             "integer": '<integer name="{n}">0</integer>', "bool": '<bool name="{n}">false</bool>',
             "drawable": '<drawable name="{n}">#00000000</drawable>'}
    values, public = [], []
    for typ, fmt in types.items():
        out = subprocess.run(["javap", "-constants", "-cp", android_all, f"android.R${typ}"],
                             capture_output=True, text=True).stdout
        for name, num in re.findall(r"int (\w+) = (-?\d+);", out):
            if f"{typ}/{name}" in have:
                continue
            values.append(fmt.format(n=name))
            public.append(f'<public type="{typ}" name="{name}" id="0x{int(num) & 0xffffffff:08x}"/>')
    d = f"{t}/res/fwext"
    os.makedirs(f"{d}/res/values", exist_ok=True)
    open(f"{d}/res/values/values.xml", "w").write("<resources>\n" + "\n".join(values + public) + "\n</resources>\n")
    open(f"{d}/AndroidManifest.xml", "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run([aapt2, "compile", "--dir", f"{d}/res", "-o", f"{t}/res/fwext.zip"], check=True)

def expand_macros(t):
    for aar in glob.glob(f"{t}/aar/*/"):
        files = glob.glob(f"{aar}res/**/*.xml", recursive=True)
        table = {}
        for f in files:
            table.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
        if not table:
            continue
        for _ in range(3):
            table = {k: re.sub(r"@macro/([\w.]+)", lambda m: table.get(m.group(1), m.group(0)), v) for k, v in table.items()}
        for f in files:
            s = open(f, encoding="utf-8").read()
            n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
            n = re.sub(r"@macro/([\w.]+)", lambda m: table[m.group(1)], n)
            if n != s:
                open(f, "w", encoding="utf-8").write(n)

def rclasses(t, pkg):
    ids, arrays = {}, {}
    for line in open(f"{t}/res/R.txt"):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        ids[(typ, name)] = (kind, value)
    skip = {pkg, "app.resources", "com.calnovo.sdk", "com.zendesk.sdk", "zendesk.messaging"}
    symbols = {}
    for aar in glob.glob(f"{t}/aar/*/"):
        rtxt = f"{aar}R.txt"
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        m = re.search(r'package="([^"]+)"', open(f"{aar}AndroidManifest.xml", encoding="utf-8").read())
        if not m or m.group(1) in skip:
            continue
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) == 4:
                symbols.setdefault(m.group(1), set()).add((parts[1], parts[2]))
    for p, syms in symbols.items():
        by_type = {}
        for typ, name in sorted(syms):
            if (typ, name) in ids:
                by_type.setdefault(typ, []).append((name, *ids[(typ, name)]))
        out = [f"package {p};", "", "public final class R {"]
        for typ, rows in by_type.items():
            out.append(f"  public static final class {typ} {{")
            for name, kind, value in rows:
                out.append(f"    public static final {kind} {name} = {value};" if kind == "int" else
                           f"    public static final int[] {name} = {value.strip()};")
            out.append("  }")
        out.append("}")
        d = f"{t}/src/sdk/{p.replace('.', '/')}"
        os.makedirs(d, exist_ok=True)
        open(f"{d}/R.java", "w").write("\n".join(out) + "\n")

if __name__ == "__main__":
    if sys.argv[1] == "prepare":
        expand_macros(sys.argv[2])
        prepare(*sys.argv[2:5])
    else:
        rclasses(*sys.argv[2:4])
