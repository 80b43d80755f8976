/*
 * Drives start-up in three phases: ask whether music should play, show a logo for three seconds,
 * then load game resources one step per update while showing each step's status. At the end it
 * opens the menu scene through a LoadingScreen. The stage field only moves forward: keyPressed
 * moves 0 to 1, onUpdate moves 1 to 2 after the timeout, and stage 2 ends by replacing the screen.
 * stepIndex and status carry loading progress between updates.
 */
package game;

import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public final class SplashScreen extends GameScreen
{
	private Image logo;
	private int stage;
	/**
	 * Start of the logo delay. It is reset when the music choice is made, so the logo gets a full
	 * 3000 ms from that moment.
	 */
	private long startTime;
	private int stepIndex;
	private String status = "游戏初始化中";

	public SplashScreen()
	{
		logo = unnamed.Resources.loadImage("/res/" + "leichan" + ".png");
		startTime = System.currentTimeMillis();
	}

	public final boolean keyPressed(int type, int key)
	{
		// An active dialog takes every key event, so the music prompt below only sees keys when no
		// dialog is up.
		unnamed.Component ui = getDialog();
		if (ui != null && ui.isActive())
		{
			return ui.keyPressed(type, key);
		}
		// Only type 1 events in stage 0 count. Keys other than 32 and 64 leave the prompt on
		// screen.
		if (stage == 0 && type == 1)
		{
			if (key == 32)
			{
				stage = 1;
				// music on
				unnamed.Sound.setVolume(40);
				startTime = System.currentTimeMillis();
				
			}
			else if (key == 64)
			{
				stage = 1; 
				// music off
				unnamed.Sound.setVolume(0);
				startTime = System.currentTimeMillis();
			}
		}
		return false;
	}
	
	public final void onUpdate()
	{
		switch (stage)
		{
			case 0:
				break;
			case 1:
				// Stage 1 only waits; the logo stays until 3000 ms have passed since startTime.
				if (System.currentTimeMillis() - startTime >= 3000)
				{
					stage = 2;
				}
				break;
			case 2:
				// One step runs per update, so the status drawn in onRender changes between steps.
				// Steps 0 to 5 return progress text and stepIndex moves on. Step 6 returns the
				// success text, which opens the menu. A failed step returns the failure text,
				// which is thrown here so start-up stops instead of looping.
				status = loadData(stepIndex);
				if(status.equals("初始化失败"))
				{
					throw new RuntimeException("初始化失败");
				}
				if (status.equals("初始化成功"))
				{
					getScene().setScreen(new LoadingScreen(new MenuScene()));
					return;
				}
				stepIndex++;
			break;
		}
	}
	


	public final void onRender(unnamed.Graphics g)
	{
		// The base rendering is drawn first, and each stage then paints over the whole screen.
		super.onRender(g);
		
		switch (stage)
		{
			case 0:
				g.setColor(0);
				g.fillRect(0, 0, getWidth(), getHeight());
				g.setColor(0xffffff);
				g.drawString("Bạn muốn mở nhạc ?", getWidth() >> 1, getHeight() - 48, 17);
				g.drawString("ok", 2, getHeight() - 2, 36);	
				g.drawString("ko", getWidth() - 2, getHeight() - 2, 40);
				break;
			case 1:
				g.setColor(0xffffff);
				g.fillRect(0, 0, getWidth(), getHeight());
				g.drawImage(logo, getWidth() >> 1, getHeight() >> 1, 3);
				break;
			case 2:
				g.setColor(0);
				g.fillRect(0, 0, getWidth(), getHeight());
				g.setColor(0xffffff);
				g.drawString(status, 2, getHeight() - 2, 36);
				break;
		}
	}

	/**
	 * Performs loading step stepIndex and returns the status text to show. Any exception inside a
	 * step is printed and turned into the failure text, as is any index above 6. Callers therefore
	 * only need to compare the returned string.
	 */
	private static String loadData(int stepIndex)
	{
		try
		{
			switch (stepIndex)
			{
				case 0:
					unnamed.ResourceCache.getInstance().load();
					return "载入静态资源";
				case 1:
					unnamed.Resources.loadBackgrounds();
					return "载入背景数据";
				case 2:
					unnamed.Resources.loadMaps();
					return "载入地图数据";
				case 3:
					unnamed.Resources.loadAnimations();
					return "载入动画数据";
				case 4:
				{
					// Every data file below has the same layout: a big-endian short count, then
					// that many records, each read by its type's constructor straight from the
					// stream. Each record must consume exactly its own bytes. A missing resource
					// or a short file makes a read throw, which the catch turns into failure.
					InputStream is = "".getClass().getResourceAsStream("/res/tail.dat");
					DataInputStream dis = new DataInputStream(is);	
					unnamed.GameData.tails = new unnamed.Tail[dis.readShort()];
					for (int index = 0; index < unnamed.GameData.tails.length; index++)
					{
						unnamed.GameData.tails[index] = new unnamed.Tail(dis);
					}
					is.close();
			
					is = "".getClass().getResourceAsStream("/res/herobase.dat");
					dis = new DataInputStream(is);
					unnamed.GameData.heroBases = new unnamed.HeroBase[dis.readShort()];
					for (int index = 0; index < unnamed.GameData.heroBases.length; index++)
					{
						unnamed.GameData.heroBases[index] = new unnamed.HeroBase(dis);
					}
					is.close();
			
					is = "".getClass().getResourceAsStream("/res/itembase.dat");
					dis = new DataInputStream(is);
					unnamed.GameData.itemBases = new unnamed.ItemBase[dis.readShort()];
					for (int index = 0; index < unnamed.GameData.itemBases.length; index++)
					{
						unnamed.GameData.itemBases[index] = new unnamed.ItemBase(dis);
					}
					is.close();
			
					is = "".getClass().getResourceAsStream("/res/itemvalue.dat");
					dis = new DataInputStream(is);
					unnamed.GameData.itemValues = new unnamed.ItemValue[dis.readShort()];
					for (int index = 0; index < unnamed.GameData.itemValues.length; index++)
					{
						unnamed.GameData.itemValues[index] = new unnamed.ItemValue(dis);
					}
					is.close();
			
					is = "".getClass().getResourceAsStream("/res/itemdrop.dat");
					dis = new DataInputStream(is);
					unnamed.GameData.itemDrops = new unnamed.ItemDrop[dis.readShort()];
					for (int index = 0; index < unnamed.GameData.itemDrops.length; index++)
					{
						unnamed.GameData.itemDrops[index] = new unnamed.ItemDrop(dis);
					}
					is.close();
			
					is = "".getClass().getResourceAsStream("/res/itemfix.dat");
					dis = new DataInputStream(is);
					unnamed.GameData.itemFixes = new unnamed.ItemFix[dis.readShort()];
					for (int index = 0; index < unnamed.GameData.itemFixes.length; index++)
					{
						unnamed.GameData.itemFixes[index] = new unnamed.ItemFix(dis);
					}
					is.close();
			
					is = "".getClass().getResourceAsStream("/res/itemset.dat");
					dis = new DataInputStream(is);
					unnamed.GameData.itemSets = new unnamed.ItemSet[dis.readShort()];
					for (int index = 0; index < unnamed.GameData.itemSets.length; index++)
					{
						unnamed.GameData.itemSets[index] = new unnamed.ItemSet(dis);
					}
					is.close();
			
					is = "".getClass().getResourceAsStream("/res/skillbase.dat");
					dis = new DataInputStream(is);
					unnamed.GameData.skillBases = new unnamed.SkillBase[dis.readShort()];
					for (int index = 0; index < unnamed.GameData.skillBases.length; index++)
					{
						unnamed.GameData.skillBases[index] = new unnamed.SkillBase(dis);
					}
					is.close();
			
					is = "".getClass().getResourceAsStream("/res/skillvalue.dat");
					dis = new DataInputStream(is);
					unnamed.GameData.skillValues = new unnamed.SkillValue[dis.readShort()];
					for (int index = 0; index < unnamed.GameData.skillValues.length; index++)
					{
						unnamed.GameData.skillValues[index] = new unnamed.SkillValue(dis);
					}
					is.close();
				
					is = "".getClass().getResourceAsStream("/res/monsterbase.dat");
					dis = new DataInputStream(is);
					unnamed.GameData.monsterBases = new unnamed.MonsterBase[dis.readShort()];
					for (int index = 0; index < unnamed.GameData.monsterBases.length; index++)
					{
						unnamed.GameData.monsterBases[index] = new unnamed.MonsterBase(dis);
					}
					is.close();
				
					is = "".getClass().getResourceAsStream("/res/monstervalue.dat");
					dis = new DataInputStream(is);
					unnamed.GameData.monsterValues = new unnamed.MonsterValue[dis.readShort()];
					for (int i = 0; i < unnamed.GameData.monsterValues.length; i++)
					{
						unnamed.GameData.monsterValues[i] = new unnamed.MonsterValue(dis);
					}	
					is.close();
			
					is = "".getClass().getResourceAsStream("/res/battle.dat");
					dis = new DataInputStream(is);
					unnamed.GameData.battles = new unnamed.Battle[dis.readShort()];
					for (int index = 0; index < unnamed.GameData.battles.length; index++)
					{
						unnamed.GameData.battles[index] = new unnamed.Battle(dis);
					}
					is.close();
			
					is = "".getClass().getResourceAsStream("/res/stage.dat");
					dis = new DataInputStream(is);
					unnamed.GameData.stages = new unnamed.Stage[dis.readShort()];
					for (int index = 0; index < unnamed.GameData.stages.length; index++)
					{
						unnamed.GameData.stages[index] = new unnamed.Stage(dis);
					}
					is.close();
					return "载入游戏数据";
				}
				case 5:
					// Slot 0 is set before init, hasSave and load run. Both outcomes return
					// progress text, so loading goes on to step 6 whether or not a save exists.
					unnamed.Player.setSlot(0);
					unnamed.Player.init();
					if (unnamed.Player.hasSave())
					{
						unnamed.Player.load();
						return "载入记录中...";
					}
					else
					{
						return "初始化记录中...";
					}
				case 6:
					return "初始化成功";
				default:
					return "初始化失败";
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return "初始化失败";
	}

}
