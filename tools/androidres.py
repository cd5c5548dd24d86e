#!/usr/bin/env python3
"""Android resources for a Maven build, with Debian's aapt (Android 10 build tools).

Run by Maven (exec-maven-plugin, phase generate-sources) from the project directory:

  1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files:
     res/, AndroidManifest.xml and R.txt to target/aar/<name>/, and the classes of
     classes.jar and libs/*.jar into target/classes (so javac and the tests see them);
  2. makes the AARs' res/ readable by Debian's Android 10 aapt2 (see fix_aar_res);
  3. checks that every R.<type>.<name> that the code in the build names (src/main/java
     less the pom's compiler <excludes>, and stubs/java) is defined by src/main/res or an
     AAR: the build invents no resources, it fails listing what is missing;
  4. runs aapt: target/app-resources.apk (for Robolectric) and R.java for the app
     package, the packages of tools/r-names/, --extra-packages and every AAR with
     resources, into target/generated-sources/aapt.
"""
import argparse, collections, glob, io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import rjava  # noqa: E402

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TYPES = ('anim animator array attr bool color dimen drawable font fraction id integer '
         'interpolator layout menu mipmap plurals raw string style styleable transition xml').split()


def log(*a):
    print('[androidres]', *a, flush=True)


# ---------------------------------------------------------------- 1. AARs
def unpack_aars(aar_files, aar_dir, classes_dir):
    shutil.rmtree(aar_dir, ignore_errors=True)
    libs = []
    for f in sorted(glob.glob(os.path.join(aar_files, '*.aar'))):
        name = os.path.basename(f)[:-4]
        d = os.path.join(aar_dir, name)
        os.makedirs(d)
        with zipfile.ZipFile(f) as z:
            for e in z.namelist():
                if e.endswith('/'):
                    continue
                if e in ('AndroidManifest.xml', 'R.txt') or e.startswith('res/'):
                    z.extract(e, d)
                elif e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(e))) as jar:
                        for c in jar.namelist():
                            if not c.endswith('/') and not c.startswith('META-INF/'):
                                jar.extract(c, classes_dir)
        manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(d, 'R.txt')
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        libs.append({'name': name, 'dir': d, 'package': pkg, 'has_r': has_r,
                     'res': os.path.join(d, 'res') if os.path.isdir(os.path.join(d, 'res')) else None})
    return libs


# ---------------------------------------------------------------- 2. aapt 1 fixes
def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out))


def fix_aar_res(libs, known):
    """aapt 1 predates some of what AAR resources use:
    - <id name="x"/> (aapt2 syntax) -> <item type="id" name="x"/>;
    - framework attrs newer than API 29 (android:lStar, ...) in a declare-styleable
      -> an app attr named android_x: the R field keeps its name
      (R.styleable.ColorStateListItem_android_lStar), so the AAR's code still links;
    - format="..." on a framework attr (<attr format="dimension" name="android:x"/>,
      constraintlayout) is dropped: aapt 1 takes it for a second definition;
    - <macro name="m">value</macro> (aapt2 only; material 1.7+) is inlined: every
      @macro/m becomes its value and the macro goes;
    - <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction" ...>;
    - every @+id/x in the AAR is also declared in res/values/aapt1_ids.xml: aapt 1
      rejects an @id/x that comes before the @+id/x (material's layouts do that);
    - resource folders for API 30+ (-v30 ...) are dropped: they can name attrs and
      resources that framework-res (API 29) lacks."""
    macros = {}
    for lib in libs:
        for f in glob.glob(os.path.join(lib['res'] or '/nonexistent', 'values*', '*.xml')):
            macros.update(re.findall(r'<macro\s+name="(\w+)"\s*>([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for _ in range(5):           # a macro may name another
        macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    if macros:
        log('inlined', len(macros), 'macros')
    renamed = collections.Counter()
    for lib in libs:
        if not lib['res']:
            continue
        for sub in os.listdir(lib['res']):
            m = re.search(r'-v(\d+)$', sub)
            if m and int(m.group(1)) > 29:
                shutil.rmtree(os.path.join(lib['res'], sub))
        ids = set()
        for f in glob.glob(os.path.join(lib['res'], '*', '*.xml')):
            s = open(f, encoding='utf-8').read()
            t = re.sub(r'<id\s+name=', '<item type="id" name=', s)
            t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:\w+)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr\s+name="(android:\w+)"\s+format="[^"]*"', r'<attr name="\1"', t)
            t = re.sub(r'<dimen\s+name="(\w+)"\s*>([-\d.]+%p?)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
            if macros:
                t = re.sub(r'\s*<macro\s+name="\w+"\s*>[^<]*</macro>', '', t)
                t = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], t)

            def ren(m):
                if m.group(1) in known:
                    return m.group(0)
                renamed[m.group(1)] += 1
                return '<attr name="android_%s" format="float"/>' % m.group(1) if m.group(1) == 'lStar' \
                    else '<attr name="android_%s"/>' % m.group(1)
            t = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', ren, t)
            if t != s:
                open(f, 'w', encoding='utf-8').write(t)
            ids.update(re.findall(r'@\+id/(\w+)', t))
        if ids:
            os.makedirs(os.path.join(lib['res'], 'values'), exist_ok=True)
            with open(os.path.join(lib['res'], 'values', 'aapt1_ids.xml'), 'w') as w:
                w.write('<resources>\n%s</resources>\n' % ''.join(
                    '    <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    if renamed:
        log('framework attrs newer than framework-res, renamed android_*:', ', '.join(sorted(renamed)))


# ---------------------------------------------------------------- 3. names
def excluded_patterns(pom):
    """The compiler <excludes> of pom.xml (what is not in the build yet) as regexes."""
    out = []
    for p in re.findall(r'<exclude>\s*([^<]+?)\s*</exclude>', open(pom, encoding='utf-8').read()):
        rx = re.escape(p).replace(r'\*\*/', '(?:.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
        out.append(re.compile(rx + '$'))
    return out


def build_sources(source_dirs, excluded):
    for d in source_dirs:
        for f in glob.glob(os.path.join(d, '**', '*.java'), recursive=True):
            rel = os.path.relpath(f, d).replace(os.sep, '/')
            if os.path.basename(f) != 'R.java' and not any(x.match(rel) for x in excluded):
                yield f


def needed_names(sources):
    """(type, name) of every R.<type>.<name> that the code in the build names."""
    need = collections.defaultdict(set)
    for f in sources:
        s = open(f, encoding='utf-8', errors='replace').read()
        for prefix, typ, n in re.findall(r'(?<![\w.])((?:\w+\.)*)R\.(\w+)\.(\w+)', s):
            if prefix == 'android.' or typ not in TYPES:
                continue
            if typ == 'styleable':
                continue      # the attrs of a declare-styleable are checked by aapt2
            need[(typ, n)].add(os.path.basename(f))
    return need


# ---------------------------------------------------------------- 4. aapt
def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--manifest', default='src/main/AndroidManifest.xml')
    ap.add_argument('--res', default='src/main/res')
    ap.add_argument('--sources', default='src/main/java')
    ap.add_argument('--r-names', default='tools/r-names/*.java',
                    help='glob of the decompiled R classes')
    ap.add_argument('--fixed-ids', action='store_true',
                    help='the --r-names files stay compiled: aapt keeps their ids (tools/fixids.py)'
                         ' and makes no R for their packages')
    ap.add_argument('--extra-packages', default='', help='packages whose R is missing, ":"-separated')
    ap.add_argument('--target', default='target')
    ap.add_argument('--pom', default='pom.xml', help='its compiler <excludes> name what is not in the build yet')
    ap.add_argument('--stubs', default='stubs/java', help='more source dirs, ":"-separated')
    a = ap.parse_args()
    t = a.target
    r_files = sorted(glob.glob(a.r_names, recursive=True))
    libs = unpack_aars(os.path.join(t, 'aar-files'), os.path.join(t, 'aar'), os.path.join(t, 'classes'))
    fw = framework_attrs()
    fix_aar_res(libs, fw)
    res_dirs = [a.res] + [lib['res'] for lib in libs if lib['res']]

    app_pkg = re.search(r'package="([^"]+)"', open(a.manifest, encoding='utf-8').read()).group(1)
    r_pkgs = [rjava.parse(f)['package'] for f in r_files]
    pkgs = [p for p in a.extra_packages.split(':') if p]
    if not a.fixed_ids:
        pkgs += r_pkgs
    pkgs += [lib['package'] for lib in libs if lib['has_r']]
    pkgs = [p for p in dict.fromkeys(pkgs) if p != app_pkg and not (a.fixed_ids and p in r_pkgs)]
    if a.fixed_ids:
        import fixids
        ids, notes = fixids.committed_ids(r_files)
        for n in notes:
            log('committed R:', n)

    gen = os.path.join(t, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(t, 'app-resources.apk')
    flat = os.path.join(t, 'aapt2-flat')
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    zips = []                # same order as res_dirs: the app's res, the AARs
    for i, d in enumerate(res_dirs):
        z = os.path.join(flat, '%02d.zip' % i)
        if any(files for _, _, files in os.walk(d)):
            if subprocess.run(['aapt2', 'compile', '--dir', d, '-o', z]).returncode:
                sys.exit('aapt2 compile failed on ' + d)
        else:
            with zipfile.ZipFile(z, 'w'):
                pass
        zips.append(z)
    # aapt2: a later -R overrides; lowest first: the AARs, the app's res
    cmd = ['aapt2', 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', a.manifest, '--java', gen,
           '--auto-add-overlay', '--no-version-vectors']
    if pkgs:
        cmd += ['--extra-packages', ':'.join(pkgs)]
    if a.fixed_ids:
        stable = os.path.join(t, 'stable-ids.txt')
        with open(stable, 'w') as w:
            w.writelines('%s:%s/%s = 0x%08x\n' % (app_pkg, k[0], k[1], v) for k, v in sorted(ids.items()))
        cmd += ['--stable-ids', stable]
    order = zips[1:] + zips[:1]
    cmd += [order[0]]
    for z in order[1:]:
        cmd += ['-R', z]
    log(cmd[0] + ':', len(res_dirs), 'res dirs, R.java for', 1 + len(pkgs), 'packages')
    with open(os.path.join(t, 'aapt-command.txt'), 'w') as w:
        w.write(' '.join(cmd) + '\n')
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit('%s failed, exit %d (command in %s/aapt-command.txt)' % (cmd[0], r.returncode, t))
    for f in glob.glob(os.path.join(gen, '**', 'Manifest.java'), recursive=True):
        if os.path.exists(os.path.join(a.sources, os.path.relpath(f, gen))):
            os.remove(f)          # <permission> in the manifest: the checkout has its own Manifest.java
    # the build invents no resources: every name that the code in the build uses is in src/main/res (or an AAR)
    made = rjava.parse(os.path.join(gen, *app_pkg.split('.'), 'R.java'))
    defined = set(made['entries']) | {('attr', x) for x in made['attr_ids']}
    need = needed_names(build_sources([a.sources] + a.stubs.split(':'), excluded_patterns(a.pom)))
    missing = sorted(k for k in need if k not in defined)
    for k in missing:
        log('MISSING RESOURCE %s/%s (used by %s)' % (k[0], k[1], ', '.join(sorted(need[k])[:3])))
    if missing:
        sys.exit('%d resources that the code names are not in src/main/res' % len(missing))
    if a.fixed_ids:
        # the committed names that have a resource (the others name nothing yet) keep their ids
        n, bad = fixids.verify({k: v for k, v in ids.items() if k in defined}, os.path.join(gen, *app_pkg.split('.'), 'R.java'))
        for k, want, got in bad[:20]:
            log('ID MISMATCH %s/%s: committed %#x, aapt %s' % (k[0], k[1], want, got and hex(got)))
        if bad:
            sys.exit('%d of %d committed ids not kept' % (len(bad), n))
        log('all %d committed ids kept' % n)


if __name__ == '__main__':
    main()
