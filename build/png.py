# Writes a solid-colour placeholder PNG: png.py OUT WIDTH HEIGHT RRGGBB [circle]
import sys, zlib, struct
out, w, h, rgb = sys.argv[1], int(sys.argv[2]), int(sys.argv[3]), bytes.fromhex(sys.argv[4])
circle = len(sys.argv) > 5
rows = b''
for y in range(h):
    row = b'\x00'
    for x in range(w):
        inside = not circle or (x - w / 2 + .5) ** 2 + (y - h / 2 + .5) ** 2 <= (min(w, h) / 2) ** 2
        row += rgb + (b'\xff' if inside else b'\x00')
    rows += row
def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
open(out, 'wb').write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
                      + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))
