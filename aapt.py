#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied (their classes into the build's classes, since Maven puts
no AAR on a class path), generates R for the app and every AAR with Debian's aapt, packages the
resources, and writes the test_config.properties that tells Robolectric where they are.

Usage: aapt.py AAR_DIR GEN_DIR BUILD_DIR FRAMEWORK_RES APP_PACKAGE
"""
import io, os, re, subprocess, sys, zipfile

aars, gen, build, framework, app_package = sys.argv[1:6]
root = os.path.dirname(os.path.abspath(__file__))
classes = os.path.join(build, 'classes')
res_dirs, packages = [], []
for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    if not name.endswith('.aar'):
        continue
    aar = os.path.join(aars, name[:-4])
    with zipfile.ZipFile(os.path.join(aars, name)) as z:
        z.extractall(aar)
    libs = os.path.join(aar, 'libs')
    jars = [os.path.join(aar, 'classes.jar')]
    jars += [os.path.join(libs, n) for n in os.listdir(libs) if n.endswith('.jar')] if os.path.isdir(libs) else []
    for path in jars:
        if os.path.isfile(path):
            with zipfile.ZipFile(path) as z:
                # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
                z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
    res = os.path.join(aar, 'res')
    manifest = os.path.join(aar, 'AndroidManifest.xml')
    if os.path.isdir(res) and os.listdir(res) and os.path.isfile(manifest):
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        res_dirs.append(res)
        # Debian's aapt reads ids only in their older form, <item type="id" name="..."/>.
        for folder in os.listdir(res):
            if folder.startswith('values'):
                for xml in os.listdir(os.path.join(res, folder)):
                    path = os.path.join(res, folder, xml)
                    text = open(path, encoding='utf-8').read()
                    open(path, 'w', encoding='utf-8').write(re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', text))
        packages.append(package)

apk = os.path.join(build, 'resources.ap_')
assets = os.path.join(root, 'src/main/assets')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src/main/AndroidManifest.xml'), '-I', framework,
       '-J', gen, '-F', apk, '-S', os.path.join(root, 'src/main/res')]
for res in res_dirs:
    cmd += ['-S', res]
if packages:
    cmd += ['--extra-packages', ':'.join(packages)]
if os.path.isdir(assets):
    cmd += ['-A', assets]
subprocess.run(cmd, check=True)

config = os.path.join(build, 'classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\n' % apk)
    f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src/main/AndroidManifest.xml'))
    f.write('android_merged_assets=%s\n' % assets)
    f.write('android_custom_package=%s\n' % app_package)
