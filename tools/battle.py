"""The battle tables: monsterbase.dat, monstervalue.dat (one record a monster kind), battle.dat
(one record a floor of a world: its stage) and stage.dat (one record a stage: its name)."""
from dat import table

# name: hp, hp growth, atk, atk growth, def, def growth (a level), colour, damage type (0 physical, 1 magic);
# exp and gold a level, item drop chance out of 10000
MONSTERS = [
    ('Slime xanh',     30,  8,  8, 2, 1, 1, 0x40c040, 0, 3, 2, 300),
    ('Slime đỏ',       36,  9,  9, 2, 1, 1, 0xd04040, 0, 3, 2, 300),
    ('Dơi hang',       24,  7, 11, 3, 0, 1, 0x604080, 0, 3, 3, 300),
    ('Sói xám',        44, 10, 12, 3, 2, 1, 0x808080, 0, 4, 3, 400),
    ('Nấm độc',        40, 10, 10, 2, 2, 1, 0xc08040, 1, 4, 3, 400),
    ('Goblin',         50, 11, 13, 3, 2, 1, 0x70a030, 0, 5, 4, 500),
    ('Bộ xương',       56, 12, 14, 3, 3, 1, 0xe0e0d0, 0, 5, 4, 500),
    ('Ma trơi',        34,  9, 15, 4, 1, 1, 0x60c0ff, 1, 5, 4, 500),
    ('Người thằn lằn', 64, 13, 15, 3, 3, 2, 0x308060, 0, 6, 5, 600),
    ('Pháp sư bóng',   46, 10, 17, 4, 2, 1, 0x402060, 1, 6, 5, 600),
    ('Orc',            80, 15, 17, 4, 4, 2, 0x607030, 0, 7, 6, 700),
    ('Nhện khổng lồ',  70, 14, 16, 4, 3, 2, 0x503020, 0, 7, 6, 700),
    ('Tinh linh lửa',  54, 12, 19, 5, 2, 1, 0xff8020, 1, 8, 6, 700),
    ('Golem đá',      110, 18, 16, 3, 6, 2, 0x909070, 0, 8, 7, 800),
    ('Ác quỷ nhỏ',     66, 13, 20, 5, 3, 2, 0xa02020, 1, 9, 7, 800),
    ('Kỵ sĩ đen',      96, 16, 21, 5, 5, 2, 0x303040, 0, 9, 8, 900),
    ('Rồng con',      120, 20, 22, 5, 5, 2, 0xc0a020, 1, 10, 9, 1000),
    ('Ma vương',      140, 22, 24, 6, 6, 3, 0x800080, 1, 10, 10, 1000),
]

table('monsterbase', 'iiiiiiib', [m[1:9] for m in MONSTERS])
table('monstervalue', 'hhh', [m[9:12] for m in MONSTERS])

STAGES = ['Rừng Sương Mù', 'Đồi Gió Hú', 'Hang Dơi', 'Đầm Lầy Độc', 'Làng Bỏ Hoang', 'Mỏ Đá Cũ',
          'Thung Lũng Xương', 'Rừng Ma', 'Sa Mạc Đỏ', 'Núi Lửa', 'Hồ Băng', 'Tháp Cổ', 'Thành Bóng Tối',
          'Cổng Địa Ngục', 'Điện Ma Vương']
FLOORS = 4  # floors a stage; 15 stages make the 60 floors of a world

table('battle', 'b', [(s,) for s in range(len(STAGES)) for _ in range(FLOORS)])
table('stage', 'u', [(name,) for name in STAGES])
