"""skillbase.dat: ten skills a job (id = job * 10 + index; the skill screen's 3x3 grid plus one below
the middle column): name, description, required level, prerequisite id (-1 none) and its level,
active (on a quick key) or passive. skillvalue.dat: the energy cost of each skill at levels 1..15
(record id * 15 + level - 1), 10,000 a unit."""
from dat import table

JOBS = [
    [('Trảm kích', 'Chém mạnh một nhát về phía trước.', 1),
     ('Xoáy kiếm', 'Xoay người chém mọi kẻ địch xung quanh.', 1),
     ('Kiếm khí', 'Phóng luồng kiếm khí xuyên qua hàng địch.', 1),
     ('Xung phong', 'Lao tới húc ngã kẻ địch, làm choáng.', 1),
     ('Chấn địa', 'Nện kiếm xuống đất, kẻ địch gần bị hất tung.', 1),
     ('Nộ hống', 'Gầm lên làm kẻ địch khiếp sợ, giảm phòng thủ của chúng.', 1),
     ('Thân thể cường tráng', 'Bị động: tăng sinh lực tối đa.', 0),
     ('Tinh thông kiếm thuật', 'Bị động: tăng công kích vật lý.', 0),
     ('Giáp sắt', 'Bị động: tăng phòng thủ.', 0),
     ('Thánh quang trảm', 'Tuyệt kỹ: một đường kiếm ánh sáng gây sát thương cực lớn.', 1)],
    [('Bắn nhanh', 'Bắn liền hai mũi tên.', 1),
     ('Mưa tên', 'Một loạt tên rơi xuống vùng phía trước.', 1),
     ('Tên xuyên giáp', 'Mũi tên xuyên qua mọi kẻ địch trên đường bay.', 1),
     ('Bẫy kẹp', 'Đặt bẫy giữ chân kẻ địch.', 1),
     ('Tên độc', 'Mũi tên tẩm độc, kẻ trúng mất máu dần.', 1),
     ('Tên nổ', 'Mũi tên nổ tung khi trúng đích.', 1),
     ('Nhanh nhẹn', 'Bị động: tăng tỉ lệ né tránh.', 0),
     ('Mắt ưng', 'Bị động: tăng chính xác và tỉ lệ chí mạng.', 0),
     ('Sinh tồn', 'Bị động: tăng sinh lực tối đa.', 0),
     ('Bão tên', 'Tuyệt kỹ: trút cơn bão tên lên cả màn hình.', 1)],
    [('Cầu lửa', 'Phóng một quả cầu lửa.', 1),
     ('Băng tiễn', 'Mũi băng làm chậm kẻ địch.', 1),
     ('Sét đánh', 'Gọi sét đánh xuống kẻ địch gần nhất.', 1),
     ('Khiên phép', 'Tạo khiên hấp thụ sát thương.', 1),
     ('Vòng lửa', 'Vòng lửa bùng lên quanh người.', 1),
     ('Bão tuyết', 'Bão tuyết đóng băng vùng phía trước.', 1),
     ('Minh tưởng', 'Bị động: hồi pháp lực nhanh hơn.', 0),
     ('Tinh thông nguyên tố', 'Bị động: tăng sát thương phép.', 0),
     ('Trí tuệ', 'Bị động: tăng pháp lực tối đa.', 0),
     ('Thiên thạch', 'Tuyệt kỹ: thiên thạch rơi xuống cả màn hình.', 1)],
]

bases, values = [], []
for job, skills in enumerate(JOBS):
    for i, (name, text, active) in enumerate(skills):
        row = 3 if i == 9 else i % 3
        # A skill needs the one above it in its column at level 3; the last one needs index 5 at 5.
        prereq = -1 if row == 0 else job * 10 + (5 if i == 9 else i - 1)
        bases.append((name, text, [1, 8, 16, 25][row], prereq, 5 if i == 9 else 3, bool(active)))
        for level in range(1, 16):
            values.append(((50000 + row * 30000 + level * 5000) if active else 0,))

table('skillbase', 'uubbbz', bases)
table('skillvalue', 'i', values)
