"""tail.dat: the quest pages. A talk is a run of pages (questIndex, npcIndex, text, nextPage, stage,
cleared): each page leads to the next, the last has nextPage 0 and gives the reward of its index
(unnamed.StoryScreen.applyReward); the first names the stage that brings it, at its start or once
cleared (Quests.onStage), the others stage -1. The talks come in page order, one after another."""
from dat import table

# (quest, stage, cleared, [(npc, text), ...]); npc: 0 Sora Ding, 1 Eather, 2 Yiwen, 3 Safety Carl,
# 4 Jean, 5 Baccar, 6 Eileen, 7 Dirham, 8..13 the bosses.
TALKS = [
    (0, 0, False, [(3, 'Ác ma đã dựng sào huyệt ở khu rừng phía bắc. Hãy vào đó và đánh đuổi lũ quái vật!')]),
    (1, 0, True, [(4, 'Cảm ơn ngươi đã dẹp sào huyệt. Nhưng ở nghĩa địa phía đông, cương thi đang quấy nhiễu dân làng.'),
                  (4, 'Đây là chút tâm ý của ta, hãy dùng nó rèn luyện kỹ năng rồi đến nghĩa địa.')]),
    (1, 1, True, [(0, 'Lũ cương thi đã bị tiêu diệt, nghĩa địa lại yên tĩnh.'),
                  (4, 'Dân làng có thể ngủ yên rồi. Ngươi thật dũng cảm!')]),
    (2, 2, False, [(6, 'Một ma nữ đang gieo rắc kinh hoàng trong khu rừng sương mù. Nhiều người đã mất tích.'),
                   (6, 'Hãy cầm lấy trang bị này, nó sẽ bảo vệ ngươi trước ma thuật của ả.')]),
    (2, 2, True, [(8, 'Không thể nào... ta lại thua một kẻ phàm trần...')]),
    (3, 3, False, [(5, 'Ngươi có nghe về chiến sĩ áo đỏ chưa? Hắn từng là hiệp sĩ của vương quốc.'),
                   (0, 'Hiệp sĩ của vương quốc? Sao hắn lại trở thành kẻ thù?'),
                   (5, 'Trong trận chiến với ác ma, hắn bị nguyền rủa. Máu của hắn nhuộm đỏ bộ giáp.'),
                   (5, 'Từ đó hắn không còn nhận ra ai, chỉ biết chém giết.'),
                   (1, 'Thật đáng thương... Chúng ta có thể giải lời nguyền cho hắn không?'),
                   (5, 'Chỉ có một cách: đánh bại hắn, để linh hồn hắn được giải thoát.'),
                   (2, 'Thần Quang Nghị Hội sẽ cầu nguyện cho hắn.'),
                   (0, 'Được, ta sẽ đi. Hắn ở đâu?'),
                   (5, 'Ở pháo đài bỏ hoang phía tây. Đường đi rất nguy hiểm.'),
                   (5, 'Ta có chút kim tệ và kinh nghiệm chiến đấu muốn trao cho ngươi.'),
                   (5, 'Hãy cẩn thận. Chúc ngươi may mắn!')]),
    (3, 3, True, [(9, 'Cảm ơn... cuối cùng ta đã được tự do...')]),
    (4, 4, True, [(7, 'Ngươi đã vượt qua hầm mộ cổ. Ở đó có linh hồn của những người đã khuất.'),
                  (0, 'Họ nói với ta rằng ác ma sắp trở lại.'),
                  (7, 'Ý chí của người chết không bao giờ nói dối. Chúng ta phải chuẩn bị.'),
                  (1, 'Ta sẽ báo tin cho các thôn làng xung quanh.'),
                  (2, 'Còn ta sẽ về Thần Quang Nghị Hội xin trợ giúp.'),
                  (7, 'Tốt lắm. Mỗi người một việc.'),
                  (7, 'Đây là kim tệ cho chuyến đi của ngươi.')]),
    (5, 5, True, [(3, 'Tên phản đồ bán tin cho ác ma đã bị bắt.'),
                  (3, 'Hội đồng sẽ xét xử hắn theo luật của vương quốc.'),
                  (0, 'Công lý đã được thực thi.'),
                  (3, 'Nhờ có ngươi. Hãy nhận lấy phần thưởng này.')]),
    (6, 6, False, [(5, 'Lò rèn của ta bị cướp mất chiếc búa lửa.'),
                   (5, 'Không có nó, ta không thể rèn vũ khí cho quân đội.'),
                   (0, 'Ai đã lấy nó?'),
                   (5, 'Một con quái vật lửa ở núi lửa phía nam.'),
                   (0, 'Ta sẽ đoạt lại chiếc búa.'),
                   (5, 'Đây là tiền công trả trước. Đi nhanh về nhanh!')]),
    (6, 6, True, [(10, 'Búa lửa... là của ta...')]),
    (7, 7, True, [(2, 'Cửa địa ngục đang mở ra ở thung lũng tối.'),
                  (0, 'Nếu nó mở hoàn toàn, ác ma sẽ tràn vào vương quốc.'),
                  (2, 'Thần Quang Nghị Hội đã phong ấn được một phần.'),
                  (1, 'Chúng ta cần trang bị tốt hơn để đi tiếp.'),
                  (2, 'Hãy cầm lấy thánh vật này của hội.')]),
    (8, 8, True, [(4, 'Thánh khí của đền thờ đã bị đánh cắp.'),
                  (0, 'Kẻ trộm là ai?'),
                  (4, 'Một bóng đen bay về phía tháp cổ.'),
                  (0, 'Ta đã đến tháp cổ và đánh bại lũ canh gác.'),
                  (4, 'Ngươi đã tìm thấy thánh khí?'),
                  (0, 'Đây, nó vẫn còn nguyên vẹn.'),
                  (4, 'Tuyệt vời! Đền thờ sẽ lại sáng rực.'),
                  (2, 'Có thánh khí, phong ấn sẽ mạnh hơn.'),
                  (4, 'Xin nhận lấy kim tệ và lời chúc phúc.')]),
    (9, 9, True, [(11, 'Hận thù của ta sẽ thiêu rụi tất cả các ngươi!'),
                  (0, 'Ngươi đã thua rồi, Mephis.'),
                  (11, 'Ta chỉ là một trong nhiều... chúa tể sẽ đến...'),
                  (1, 'Hắn nói về ai?'),
                  (3, 'Không rõ. Nhưng hãy nhận phần thưởng của vương quốc.')]),
    (10, 10, True, [(6, 'Những người chết trong đau khổ đang lang thang khắp nơi.'),
                    (0, 'Ta đã giúp họ yên nghỉ.'),
                    (6, 'Linh hồn họ đã được an ủi.'),
                    (2, 'Thần Quang Nghị Hội cảm tạ ngươi.'),
                    (1, 'Ác ma đang mất dần sức mạnh.'),
                    (6, 'Đây là phần thưởng cho lòng tốt của ngươi.')]),
    (11, 11, True, [(12, 'Ngươi đã tìm đến nguồn gốc tà ác... nhưng đã quá muộn.'),
                    (0, 'Chưa muộn đâu. Ta sẽ chặn đứng ngươi.'),
                    (2, 'Nguồn tà ác đã bị phá hủy. Sức mạnh của ngươi lại tăng lên.')]),
    (12, 12, False, [(13, 'Ta là chúa tể hủy diệt. Vương quốc này sẽ thành tro bụi!'),
                     (0, 'Ta sẽ không để điều đó xảy ra.'),
                     (1, 'Chúng ta sẽ chiến đấu cùng ngươi.'),
                     (2, 'Ánh sáng của Thần Quang Nghị Hội ở bên ngươi.'),
                     (13, 'Các ngươi chỉ là những sinh vật nhỏ bé!'),
                     (0, 'Nhỏ bé, nhưng có niềm tin!'),
                     (3, 'Hãy nhận lấy tất cả những gì vương quốc có. Trận chiến cuối cùng bắt đầu!')]),
]

pages = []
for quest, stage, cleared, lines in TALKS:
    for i, (npc, text) in enumerate(lines):
        last = i == len(lines) - 1
        pages.append((quest, npc, text, 0 if last else len(pages) + 1, stage if i == 0 else -1, cleared and i == 0))
ends = {i for i, p in enumerate(pages) if p[3] == 0}
# the pages applyReward rewards or clears on must end a talk
assert ends >= {0, 2, 4, 6, 7, 18, 19, 26, 30, 36, 37, 42, 51, 56, 62, 65, 72}, sorted(ends)
table('tail', 'bbuhhz', pages)
