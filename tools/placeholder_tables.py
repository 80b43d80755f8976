"""Tables whose owners have not written them yet: empty, so the start still loads."""
from dat import table

for name in ['tail', 'itembase', 'itemvalue', 'itemdrop', 'itemfix', 'itemset', 'skillbase', 'skillvalue',
             ]:
    table(name, '', [])
