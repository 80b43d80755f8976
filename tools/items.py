"""The item tables: itembase (the items, then the set bonus texts), itemvalue (option kinds),
itemdrop (which ids drop from which stage), itemfix (the fixed shop stock), itemset (set bonuses).
Item id layout: 0-134 normal (grade = id / 27, job = id % 27 / 9, kind = id % 9 % 5),
135-152 unique (6 a job), 153-179 set pieces (3 a set, 3 sets a job), 180-188 set texts."""
from dat import table

JOBS = ['Kiếm sĩ', 'Thợ săn', 'Pháp sư']
KINDS = [['Kiếm', 'Cung', 'Trượng'], ['Giáp', 'Áo da', 'Áo choàng'], ['Mũ', 'Mũ', 'Mũ'],
         ['Giày', 'Giày', 'Giày'], ['Nhẫn', 'Dây chuyền', 'Bùa']]
GRADES = ['sắt', 'thép', 'bạc', 'vàng', 'ngọc']
UNIQUE = [['Long Hồn', 'Hổ Vương', 'Thiên Lôi', 'Phong Hành', 'Huyết Ngọc', 'Phá Quân'],
          ['Truy Phong', 'Ảnh Dạ', 'Ưng Nhãn', 'Lộc Bộ', 'Lang Nha', 'Xạ Nhật'],
          ['Băng Tâm', 'Hỏa Vân', 'Tinh Tú', 'Vân Du', 'Nguyệt Quang', 'Càn Khôn']]
UKIND = [0, 1, 2, 3, 4, 0]
SETS = ['Thánh Quang', 'Hắc Long', 'Bạch Hổ', 'Lục Lâm', 'Phi Ưng', 'Thần Tiễn',
        'Lôi Đình', 'Hàn Băng', 'Liệt Hỏa']
STATS = ['Lực', 'Mẫn', 'Trí', 'Thể']

# itembase: name, job, required level, kind, price, main power, set index, description
bases = []
for i in range(135):
    g, j, k = i // 27, i % 27 // 9, i % 9
    fine = k >= 5
    bases.append((KINDS[k % 5][j] + ' ' + GRADES[g] + (' tinh luyện' if fine else ''), j,
                  1 + g * 10 + (5 if fine else 0), k % 5, 100 * (g + 1) * (g + 1) * (2 if fine else 1),
                  5 + g * 8 + (4 if fine else 0), -1, ''))
for i in range(18):
    j, u = i // 6, i % 6
    bases.append((KINDS[UKIND[u]][j] + ' ' + UNIQUE[j][u], j, 20 + u * 5, UKIND[u], 5000 + u * 1000, 40 + u * 4, -1,
                  'Bảo vật độc nhất của ' + JOBS[j] + ';Chỉ số tăng gấp rưỡi'))
for i in range(27):
    s, p = i // 3, i % 3
    bases.append((KINDS[p][s // 3] + ' ' + SETS[s], s // 3, 15 + s % 3 * 15, p, 3000 + s % 3 * 3000,
                  20 + s % 3 * 15, s, 'Một món của bộ ' + SETS[s]))
for s in range(9):
    bases.append(('Bộ ' + SETS[s], s // 3, 0, 0, 0, 0, s,
                  'Đủ bộ ' + SETS[s] + ' (3 món):;mỗi món ' + STATS[s % 4] + ' +' + str(10 + s % 3 * 10)))
table('itembase', 'ubbbihhu', bases)

# itemvalue: option name, stat, min, max
table('itemvalue', 'ubbb', [
    ('Sức mạnh', 0, 1, 6), ('Nhanh nhẹn', 1, 1, 6), ('Trí tuệ', 2, 1, 6), ('Thể lực', 3, 1, 6),
    ('Cuồng bạo', 0, 5, 12), ('Tật phong', 1, 5, 12), ('Linh quang', 2, 5, 12), ('Kiên cố', 3, 5, 12),
])

# itemdrop: from stage, first id, last id
table('itemdrop', 'hhh', [(0, 0, 26), (3, 27, 53), (6, 54, 80), (9, 81, 107), (11, 108, 134),
                          (13, 153, 179), (14, 135, 152)])

# itemfix: shop (0 equipment trade, 1 treasure), item id
fix = [(0, j * 9 + k) for j in range(3) for k in range(5)] + [(0, 27 + j * 9) for j in range(3)]
fix += [(1, 135 + j * 6 + u) for j in range(3) for u in (0, 1)] + [(1, 153 + s * 3) for s in (0, 3, 6)]
table('itemfix', 'bh', fix)

# itemset: info record, bonus stat, bonus a piece
table('itemset', 'hbh', [(180 + s, s % 4, 10 + s % 3 * 10) for s in range(9)])
