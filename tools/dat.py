"""Writes the /res/*.dat tables: a signed short count, then each record's fields, big-endian, as
the record classes read them (b byte, h short, i int, q long, z boolean, u readUTF string)."""
import os
import struct

RES = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'resources', 'res')


def table(name, fields, records):
    """fields: one letter a field; records: tuples of values in that order."""
    out = struct.pack('>h', len(records))
    for rec in records:
        assert len(rec) == len(fields), (name, rec)
        for kind, value in zip(fields, rec):
            if kind == 'u':
                data = value.encode('utf-8')
                out += struct.pack('>H', len(data)) + data
            else:
                out += struct.pack('>' + {'z': '?'}.get(kind, kind), value)
    with open(os.path.join(RES, name + '.dat'), 'wb') as f:
        f.write(out)
