/*
 * Plays a story as a sequence of five text pages: each is faded in, held until a key press, then
 * faded out. start() begins the music and loads page 0. onUpdate steps index through fadeColors to
 * change the text colour: stage 0 fades in, stage 1 waits for a key, stage 2 fades out. After the
 * last page it raises the unlocked difficulty, saves, and switches to a LoadingScreen for a new
 * MenuScene.
 */
package game;

public final class StoryScreen extends GameScreen
{
	private final String[] storyPages = 
	{
		"Dũng sĩ Sora Dinh hy sinh chính mình, để cứu lấy nơi mà cậu yêu thương hết mực đang bị ác ma tàn phá. | Cuối cùng hòa bình lại đến...",
		"Eather cùng Yiwen vì đau thương Sora Dinh, bắt đầu khởi hành đến hiệp trợ khắp nơi trong vương quốc . | Chuyện về Sora Dinh cũng được Thần Quang Nghị Hội hết sức tán dương và kính trọng. ",
		"Chắc chắn năm sau, Yiwen sẽ trở thành tân lãnh đạo Thần Quang Nghị Hội , và nàng Eather sẽ là trợ thủ đắc lực trung thành nhất với hội . | cả hai người lặng lẽ bảo vệ sự phồn vinh không dễ gì có được...",
		"Nhân loại, bị thần linh cùng ác ma cho rằng chỉ là một sinh vật nhỏ bé. Nhưng với niềm tin của mình, họ lại một lần nữa tạo ra huyền thoại...| Tuy nhiên, cán cân quyền lực dần dần bị ác ma phá vỡ.",
		"Thiên quốc lúc này đã truyền một tin khiến cho mọi người không thể tin vào tai mình được...| Một chương mới lại bắt đầu"
	};

	private int index;
	private int[] fadeColors;
	private int chapter;
	private unnamed.MessageBox textView;
	private int stage;

	/**
	 * textView and fadeColors are created here, so start() must run before rendering or updating.
	 * index is not reset: the fade-out leaves it at 0, so the next page fades in from fadeColors[0].
	 */
	private void showChapter(int chapter)
	{
		this.chapter = chapter;
		if (textView == null)
		{
			textView = new unnamed.MessageBox(storyPages[this.chapter], getWidth() - 16, getHeight() - 176);
		}
		else
		{
			textView.setText(storyPages[this.chapter]);
		}
		// text colour steps used to fade the page in and out
		fadeColors = unnamed.GameUtil.gradient(0L, 0xf7e4bfL, 64);
		textView.setColor(0);
		textView.layout();
		// Subtraction binds before the shift, so y is (screen height - text height) / 2. For
		// example, a 320-pixel screen and a 100-pixel box give 110.
		textView.setPosition(getWidth() >> 1, getHeight() - textView.getHeight() >> 1);
		textView.setAnchor(17);
	}

	protected final void onRender(unnamed.Graphics g)
	{
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		textView.render(g);
		g.setColor(0xffffff);
		if (stage == 1)
		{
			g.drawString("Tiếp tục ", 2, getHeight() - 2, 36);
		}
	}

	protected final void onUpdate()
	{
		switch (stage)
		{
			case 0:	
				// Each update moves one colour step. With a 64-entry table the fade-in takes 63
				// updates before stage 1 shows the continue label.
				if (index < fadeColors.length - 1)
				{
					index++;
					textView.setColor(fadeColors[index]);
				}
				else
				{
					stage = 1;
				}
				break;
			case 2:
				if (index > 0 )
				{
					index--;
					textView.setColor(fadeColors[index]);
				}
				else if (chapter < storyPages.length - 1)
				{
					showChapter(chapter + 1);
					stage = 0;
				}
				else
				{
					// Checked before the unlock changes getUnlockedDifficulty. Difficulty 0 with
					// unlocked 0 gives true and raises unlocked to 1. Difficulty 2 gives false, so
					// difficultyNames is never read past its last entry, even though unlocked is
					// still raised to 3.
					boolean unlocksNext = unnamed.Player.getDifficulty() >= unnamed.Player.getUnlockedDifficulty() && unnamed.Player.getDifficulty() < 2;
					unnamed.Player.setUnlockedDifficulty(Math.max(unnamed.Player.getUnlockedDifficulty(), unnamed.Player.getDifficulty() + 1));
					unnamed.Player.save();
					setScreen(new LoadingScreen(new MenuScene()));
					if (unlocksNext)
					{
						showDialog(new unnamed.Notice(new String[]{"Bản ghi chép đã bảo tồn", unnamed.GameData.heroBases[unnamed.Player.getHero().getBaseId()].name + (difficultyNames[unnamed.Player.getDifficulty() + 1]) + "đã mở ra"}));
					}
				}
				break;
		}
	}
	
	private static final String[] difficultyNames = 
		{
			"Độ khó bình thường",
			"Độ khó ác mộng",
			"Độ khó địa ngục"
		};
	
	public final boolean keyPressed(int type, int key)
	{
		unnamed.Component ui = getDialog();
		if (ui != null && ui.isActive())
		{
			return ui.keyPressed(type, key);
		}
		switch (type)
		{
			case 1:
				switch (key)
				{
			
					case 16:
					case 32:
					case 16384:
						// Keys only act while the page is fully shown; presses during a fade are
						// ignored.
						if (stage == 1)
						{
							stage = 2;
						}
						break;
				}
				break;
		}
		return false;
	}

	public final void start()
	{
		unnamed.Sound.play("/res/music_cover.mid");
		showChapter(0);
	}

}
