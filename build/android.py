#!/usr/bin/env python3
"""What the Android Gradle plugin would do, for Maven (run in generate-sources, from the project root).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes reach
   target/classes (main) or target/test-classes (test); their res/ is kept, with the three rewrites that
   Debian's aapt2 needs (../shared/build-notes.md).
2. Compiles and links all resources with aapt2 into target/resources.ap_, with the ids of the first commit's
   R.java files pinned by a stable-ids file, and writes the app's R class and one R class per library package.
3. Writes the sources to compile to target/gen/src: src/main/java less build/left-out.txt and less the R
   classes that step 2 generates, plus stubs/libs.
4. Points Robolectric at the resource APK (com/android/tools/test_config.properties).
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PKG = 'uk.org.sytevo.pascofi'
SRC = os.path.join(ROOT, 'src/main/java')


def run(cmd):
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout)
        sys.exit('failed: ' + ' '.join(cmd[:3]) + ' ...')


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(T, 'aar', name)
    done = os.path.join(dest, '.done')
    if os.path.exists(done):
        return name, dest
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(classes_dir, exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                z.extract(entry, dest)
            elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                    for member in jar.namelist():
                        if member != 'META-INF/MANIFEST.MF':
                            jar.extract(member, classes_dir)
    rewrite(name, os.path.join(dest, 'res'))
    open(done, 'w').close()
    return name, dest


def rewrite(name, res):
    if not os.path.isdir(res):
        return
    if name.startswith('material-'):
        # 1. API-31+ folders refer to framework resources that API 29's framework-res lacks
        for d in os.listdir(res):
            m = re.search(r'-v(\d+)$', d)
            if m and int(m.group(1)) >= 31:
                shutil.rmtree(os.path.join(res, d))
        # 3. one-line macros are inlined
        macros = {}
        for f in glob.glob(res + '/values*/*.xml'):
            text = open(f, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2)
        for f in glob.glob(res + '/*/*.xml'):
            text = open(f, encoding='utf-8').read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)
    if name.startswith('core-1'):
        # 2. android:lStar is an API-31 attribute
        for f in glob.glob(res + '/values/*.xml'):
            text = open(f, encoding='utf-8').read()
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)


def manifest_package(dest):
    f = os.path.join(dest, 'AndroidManifest.xml')
    m = re.search(r'package="([^"]+)"', open(f, encoding='utf-8').read()) if os.path.exists(f) else None
    return m.group(1) if m else None


def given_r_classes():
    """The first commit's R.java files: {package: path}."""
    out = {}
    for f in glob.glob(SRC + '/**/R.java', recursive=True):
        m = re.search(r'^package ([\w.]+);', open(f, encoding='utf-8').read(), re.M)
        if m:
            out[m.group(1)] = f
    return out


def style_names(res_dirs):
    names = {}
    for d in res_dirs:
        for f in glob.glob(d + '/values*/*.xml'):
            for n in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
                names[n.replace('.', '_')] = n
    return names


def stable_ids(r_files, styles):
    lines, seen, used = [], set(), set()
    for f in r_files:
        rtype = None
        for line in open(f, encoding='utf-8'):
            m = re.search(r'public static final class (\w+)', line)
            if m:
                rtype = m.group(1)
                continue
            m = re.search(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', line)
            if m and rtype and rtype != 'styleable':
                name = styles.get(m.group(1), m.group(1)) if rtype == 'style' else m.group(1)
                key = rtype + '/' + name
                if key not in seen and m.group(2).lower() not in used:
                    seen.add(key)
                    used.add(m.group(2).lower())
                    lines.append('%s:%s = %s' % (APP_PKG, key, m.group(2)))
    return lines


def parse_r_txt(path):
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_library_r(pkg, symbols, linked, out_dir):
    by_type = {}
    for (rtype, name) in symbols:
        value = linked.get((rtype, name))
        if value is None and rtype == 'styleable' and name.endswith('_android_lStar'):
            value = linked.get((rtype, name.replace('_android_lStar', '_lStar')))
        if value is None:
            continue
        kind, v = value
        by_type.setdefault(rtype, []).append((kind, name, v))
    src = ['package %s;' % pkg, '', 'public final class R {']
    for rtype in sorted(by_type):
        src.append('  public static final class %s {' % rtype)
        for kind, name, v in sorted(by_type[rtype], key=lambda x: x[1]):
            src.append('    public static final %s %s = %s;' % (kind, name, v.replace('{', '{ ').replace('}', ' }') if kind == 'int[]' else v))
        src.append('  }')
    src.append('}')
    path = os.path.join(out_dir, pkg.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(src) + '\n')


def sync_tree(files, dest):
    """files: {relative path: source path}; dest mirrors exactly these (unchanged files keep their times)."""
    for rel, src in files.items():
        target = os.path.join(dest, rel)
        if os.path.exists(target) and open(target, 'rb').read() == open(src, 'rb').read():
            continue
        os.makedirs(os.path.dirname(target), exist_ok=True)
        shutil.copyfile(src, target)
    for f in glob.glob(dest + '/**/*', recursive=True):
        if os.path.isfile(f) and os.path.relpath(f, dest) not in files:
            os.remove(f)


def main():
    libs = []
    for aar in sorted(glob.glob(T + '/aars/main/*.aar')):
        libs.append(unpack(aar, os.path.join(T, 'classes')))
    for aar in sorted(glob.glob(T + '/aars/test/*.aar')):
        unpack(aar, os.path.join(T, 'test-classes'))
    # overlays: later ones win; appcompat and material go last, the app after them
    libs.sort(key=lambda l: (l[0].startswith('material-'), l[0].startswith('appcompat'), l[0]))

    flat = os.path.join(T, 'flat')
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for name, dest in libs:
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            z = os.path.join(flat, name + '.zip')
            if not os.path.exists(z):
                run(['aapt2', 'compile', '--dir', res, '-o', z])
            overlays.append(z)
    app_res = os.path.join(ROOT, 'src/main/res')
    app_zip = os.path.join(flat, 'app.zip')
    if os.path.exists(app_zip):
        os.remove(app_zip)
    if os.path.isdir(app_res):
        run(['aapt2', 'compile', '--dir', app_res, '-o', app_zip])
        overlays.append(app_zip)

    given = given_r_classes()
    styles = style_names([os.path.join(d, 'res') for _, d in libs] + [app_res])
    aapt_dir = os.path.join(T, 'aapt')
    os.makedirs(aapt_dir, exist_ok=True)
    ids_file = os.path.join(aapt_dir, 'stable-ids.txt')
    open(ids_file, 'w').write('\n'.join(stable_ids(sorted(given.values()), styles)) + '\n')

    r_dir = os.path.join(T, 'gen/r')
    shutil.rmtree(r_dir, ignore_errors=True)
    cmd = ['aapt2', 'link', '-o', os.path.join(T, 'resources.ap_'), '-I', FRAMEWORK,
           '--manifest', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '--auto-add-overlay',
           '--no-version-vectors', '--stable-ids', ids_file, '--java', r_dir,
           '--output-text-symbols', os.path.join(aapt_dir, 'R.txt')]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    for z in overlays:
        cmd += ['-R', z]
    run(cmd)

    linked = parse_r_txt(os.path.join(aapt_dir, 'R.txt'))
    generated = {APP_PKG}
    for name, dest in libs:
        pkg, r_txt = manifest_package(dest), os.path.join(dest, 'R.txt')
        if pkg and pkg not in generated and os.path.exists(r_txt) and os.path.getsize(r_txt):
            write_library_r(pkg, parse_r_txt(r_txt), linked, r_dir)
            generated.add(pkg)

    left_out = set()
    for line in open(os.path.join(ROOT, 'build/left-out.txt'), encoding='utf-8'):
        line = line.split('#')[0].strip()
        if line:
            left_out.add(line)
    files = {}
    for f in glob.glob(SRC + '/**/*.*', recursive=True):
        rel = os.path.relpath(f, SRC)
        if rel not in left_out and f not in [given[p] for p in generated if p in given]:
            files[rel] = f
    for f in glob.glob(os.path.join(ROOT, 'stubs/libs') + '/**/*.*', recursive=True):
        files[os.path.relpath(f, os.path.join(ROOT, 'stubs/libs'))] = f
    for f in glob.glob(r_dir + '/**/*.java', recursive=True):
        files[os.path.relpath(f, r_dir)] = f
    sync_tree(files, os.path.join(T, 'gen/src'))

    props = os.path.join(T, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    open(props, 'w').write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))


if __name__ == '__main__':
    main()
