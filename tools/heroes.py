"""herobase.dat: the three heroes (name, title, description)."""
from dat import table

table('herobase', 'uuu', [
    ('Kiếm sĩ', 'Kiếm sĩ thánh quang', 'Chiến binh cận chiến, giáp dày, chém mạnh bằng trọng kiếm.'),
    ('Thợ săn', 'Thợ săn rừng thẳm', 'Cung thủ nhanh nhẹn, bắn xa và né tránh giỏi.'),
    ('Pháp sư', 'Pháp sư nguyên tố', 'Dùng phép thuật nguyên tố, sát thương phép lớn nhưng máu ít.'),
])
