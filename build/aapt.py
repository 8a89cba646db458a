#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar-files (classes, with their Kotlin module files, into target/classes), and links the app's resources with the unpacked AARs' through Debian's aapt (v1).

Makes R for pelsanor.connect, for unnamed and for every AAR's package (target/generated-sources/r),
the resource package that Robolectric reads (target/resources.ap_) and the test_config.properties
that points Robolectric at it. AAR resources get the rewrites that aapt v1 needs first.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
framework = '/usr/share/android-framework-res/framework-res.apk'


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]*)"', line)
            if a:
                if a.group(1) in seen and line.strip().endswith('/>'):
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    line = re.sub(r'\s+format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def unpack_aars():
    classes = os.path.join(target, 'classes')
    for f in sorted(glob.glob(os.path.join(target, 'aar-files', '*.aar'))):
        out = os.path.join(target, 'aar', os.path.basename(f)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(f) as z:
                z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
                    # Kotlin finds a library's top-level functions through its .kotlin_module; two AARs
                    # (rxbinding 3 and 4) ship files of the same name, so each is kept under its AAR's name.
                    for n in z.namelist():
                        if n.startswith('META-INF/') and n.endswith('.kotlin_module'):
                            os.makedirs(os.path.join(classes, 'META-INF'), exist_ok=True)
                            with open(os.path.join(classes, 'META-INF', os.path.basename(out) + '-' + os.path.basename(n)), 'wb') as m:
                                m.write(z.read(n))


def library_res():
    packages, dirs = [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aar', '*'))):
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        packages.append(package)
        res = os.path.join(aar, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(target, 'aar-res', os.path.basename(aar))
        if not os.path.isdir(out):
            shutil.copytree(res, out)
            for f in glob.glob(os.path.join(out, '**', '*.xml'), recursive=True):
                text = open(f, encoding='utf-8').read()
                new = text.replace('"@id/', '"@+id/')
                if os.path.basename(os.path.dirname(f)).startswith('values'):
                    new = rewrite_values(new)
                if new != text:
                    open(f, 'w', encoding='utf-8').write(new)
        dirs.append(out)
    return packages, dirs


def main():
    unpack_aars()
    packages, dirs = library_res()
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for d in dirs:
        cmd += ['-S', d]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = sorted(set(packages + ['unnamed']) - {'pelsanor.connect'})
    cmd += ['-I', framework, '-J', gen, '-F', apk, '--extra-packages', ':'.join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit('aapt failed:\n' + r.stdout + r.stderr)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=pelsanor.connect\n')


main()
