"""Tables whose owners have not written them yet: empty, so the start still loads."""
from dat import table

for name in ['itembase', 'itemvalue', 'itemdrop', 'itemfix', 'itemset']:
    table(name, '', [])
