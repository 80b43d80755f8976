"""Tables whose owners have not written them yet: empty, so the start still loads."""
from dat import table

for name in ['tail', 'skillbase', 'skillvalue',
             'monsterbase', 'monstervalue', 'battle', 'stage']:
    table(name, '', [])
