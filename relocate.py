#!/usr/bin/env python3
"""Makes the Compose compiler plugin load in kotlin-maven-plugin's compiler.

The plugin is built for kotlin-compiler-embeddable, which renames the IntelliJ classes it carries
(org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs kotlin-compiler, where they keep
their own names (com.intellij). This copies the plugin's jar with each class's names rewritten.

Usage: relocate.py IN_JAR OUT_JAR
"""
import struct, sys, zipfile

OLD, NEW = b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def relocate(data):
    """The class file with OLD replaced in its constant pool's strings (the rest stays as is)."""
    count = struct.unpack_from('>H', data, 8)[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from('>H', data, pos + 1)[0]
            text = data[pos + 3:pos + 3 + length].replace(OLD, NEW)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
    for item in src.infolist():
        data = src.read(item)
        dst.writestr(item, relocate(data) if item.filename.endswith('.class') else data)
