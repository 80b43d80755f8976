package unnamed;

/**
 * The purchase of a paid upgrade by id, asked of the billing service like every ConfirmDialog:
 * 0 x3 exp and gold, 6 level cap 99, 4 double drop, 3 bag and potions, 5 skill point
 * redistribution (repeatable: it gives the points back instead of unlocking).
 */
public class ItemUseScreen extends ConfirmDialog {
	public ItemUseScreen(int id) {
		super(message(id), id);
	}

	private static String message(int id) {
		switch (id) {
		case 0: return "Kích hoạt vĩnh viễn x3 kinh nghiệm và tiền lấy được?";
		case 6: return "Mở ra 99 cấp cấp thượng hạn?";
		case 4: return "Mở ra gấp đôi cơ hội rơi vật phẩm?";
		case 3: return "Mở rộng túi và bình máu?";
		case 5: return "Phân phối lại điểm kỹ năng: mọi kỹ năng về cấp 0 và được trả lại điểm?";
		}
		return "Kích hoạt chức năng này?";
	}

	protected void onPaid() {
		if (getId() != 5) {
			super.onPaid();
			return;
		}
		CharacterStats player = Player.getCurrent();
		for (int i = 0; i < 10; i++) {
			Skill skill = player.getSkill(i);
			player.addPoints(skill.getLevel());
			skill.setLevel(0);
			GameData.unequipSkill(skill);
			if (PlayerCharacter.getInstance() != null)
				PlayerCharacter.getInstance().unequip(skill);
		}
		player.refreshStats();
		Player.save();
	}
}
