#!/usr/bin/env python3
"""Dev-time helper: prints the flat, pinned dependency list that pom.xml holds.

AndroidX POMs use exact version ranges that clash in Maven and name AAR-only artifacts without
<type>aar</type>, so pom.xml lists the whole closure itself, one entry per artifact, each with a
*:* exclusion. This walks the POMs of the roots below (fetching missing ones with mvn), takes the
highest requested version (one version per forced group), and prints the <dependency> entries.
Usage: python3 tools/deps.py > /tmp/deps.xml
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
MAIN = """org.jetbrains.kotlin:kotlin-stdlib:2.2.21
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.7.3
androidx.core:core-ktx:1.13.1
androidx.appcompat:appcompat:1.6.1
androidx.activity:activity-compose:1.9.3
androidx.fragment:fragment-ktx:1.8.5
androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7
androidx.lifecycle:lifecycle-runtime-compose:2.8.7
androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7
androidx.compose.ui:ui:1.7.6
androidx.compose.foundation:foundation:1.7.6
androidx.compose.material:material:1.7.6
androidx.compose.material3:material3:1.3.1
androidx.constraintlayout:constraintlayout:2.1.4
androidx.coordinatorlayout:coordinatorlayout:1.2.0
androidx.recyclerview:recyclerview:1.3.2
androidx.swiperefreshlayout:swiperefreshlayout:1.1.0
androidx.cardview:cardview:1.0.0
androidx.viewpager2:viewpager2:1.1.0
androidx.databinding:viewbinding:8.7.2
com.google.android.material:material:1.12.0
com.google.dagger:hilt-android:2.56.2
com.google.accompanist:accompanist-placeholder-material:0.30.0
com.google.android.gms:play-services-basement:18.5.0
com.squareup.retrofit2:retrofit:2.11.0
com.squareup.retrofit2:converter-gson:2.11.0
com.squareup.okhttp3:okhttp:4.12.0""".split()
TEST = """junit:junit:4.13.2
org.robolectric:robolectric:4.18.1
androidx.test:core:1.5.0
androidx.test:monitor:1.8.0
androidx.compose.ui:ui-test-junit4:1.7.6""".split()
FORCE = {"androidx.lifecycle": "2.8.7", "org.jetbrains.kotlin": "2.2.21",
         "androidx.compose.ui": "1.7.6", "androidx.compose.foundation": "1.7.6",
         "androidx.compose.runtime": "1.7.6", "androidx.compose.material": "1.7.6",
         "androidx.compose.animation": "1.7.6", "org.robolectric": "4.18.1",
         "androidx.test": None}
PIN = {"org.robolectric:nativeruntime-dist-compat": "1.0.19", "androidx.test:monitor": "1.8.0",
       "androidx.test:core": "1.5.0", "androidx.annotation:annotation": "1.8.1",
       "org.robolectric:android-all": None}
NS = "{http://maven.apache.org/POM/4.0.0}"

def path(g, a, v, ext="pom"):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")

def fetch(gavs):
    gavs = sorted(set(gavs))
    if not gavs:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in gavs)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write(f"<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
                f"<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}"
                f"</dependencies></project>")
    subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                   stdout=sys.stderr, stderr=sys.stderr)

def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

models = {}
def model(g, a, v):
    """Returns (props, depMgmt {g:a -> (v, scope, type)}, deps [(g,a,v,scope,type,optional)], packaging)."""
    key = (g, a, v)
    if key in models:
        return models[key]
    p = path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    root = ET.parse(p).getroot()
    props, mgmt = {}, {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        pprops, pmgmt, _, _ = model(pg, pa, pv)
        props.update(pprops); mgmt.update(pmgmt)
        props["project.parent.version"] = pv
        props["project.version"] = pv
        props["project.groupId"] = pg
    props["project.version"] = text(root, "version") or props.get("project.version")
    props["project.groupId"] = text(root, "groupId") or props.get("project.groupId")
    props["pom.version"] = props["project.version"]
    props["version"] = props["project.version"]
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def interp(s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    def deplist(el):
        out = []
        if el is None:
            return out
        for d in el.findall(NS + "dependency"):
            out.append((interp(text(d, "groupId")), interp(text(d, "artifactId")), interp(text(d, "version")),
                        text(d, "scope") or "", interp(text(d, "type")) or "jar", text(d, "optional") == "true"))
        return out
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for dg, da, dv, ds, dt, _ in deplist(dm.find(NS + "dependencies")):
            if ds == "import":
                mgmt.update(model(dg, da, dv)[1])
            else:
                mgmt[f"{dg}:{da}"] = dv
    deps = []
    for dg, da, dv, ds, dt, opt in deplist(root.find(NS + "dependencies")):
        deps.append((dg, da, dv or mgmt.get(f"{dg}:{da}"), ds, dt, opt))
    pack = text(root, "packaging") or "jar"
    models[key] = (props, mgmt, deps, pack)
    return models[key]

def clean(v):
    m = re.match(r"^[\[(]([^,\])]*)", v or "")
    return m.group(1) if m else v

def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r"[.\-]", v)]

def pinned(g, a, v):
    ga = f"{g}:{a}"
    if ga in PIN:
        return PIN[ga]
    return FORCE.get(g) or v

def closure(roots, exclude=()):
    want, walked = {}, set()
    queue = [tuple(r.split(":")) for r in roots]
    while queue:
        queue = [(g, a, pinned(g, a, v)) for g, a, v in queue]
        queue = [q for q in queue if q[2] and f"{q[0]}:{q[1]}" not in exclude]
        fetch([q for q in queue if not os.path.exists(path(*q))])
        nxt = []
        for g, a, v in queue:
            ga = f"{g}:{a}"
            if ga in want and vkey(v) <= vkey(want[ga]):
                continue
            if not os.path.exists(path(g, a, v)):
                print(f"not served: {ga}:{v}", file=sys.stderr)
                continue
            want[ga] = v
            if (g, a, v) in walked:
                continue
            walked.add((g, a, v))
            for dg, da, dv, ds, dt, opt in model(g, a, v)[2]:
                if ds in ("test", "provided", "system", "import") or opt or not dv:
                    continue
                nxt.append((dg, da, clean(dv)))
        queue = nxt
    return want

def entry(ga, v, scope):
    g, a = ga.split(":")
    p = path(g, a, v)
    if not os.path.exists(p):
        fetch([(g, a, v)])
    pack = model(g, a, v)[3]
    t = "aar" if pack == "aar" else ("pom" if pack == "pom" else None)
    if t == "pom":
        return ""
    typ = f"<type>{t}</type>" if t else ""
    sc = f"<scope>{scope}</scope>" if scope else ""
    return (f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{sc}"
            f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")

main = closure(MAIN)
test = closure(TEST + [f"{k}:{v}" for k, v in main.items()], exclude=set(main))
for ga in sorted(main):
    e = entry(ga, main[ga], "")
    if e: print(e)
for ga in sorted(test):
    e = entry(ga, test[ga], "test")
    if e: print(e)
