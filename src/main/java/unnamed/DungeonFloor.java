/*
 * Runs one dungeon floor: buildLayout stacks three layers in a frame, placeHero centres the hero
 * on the field layer, spawnMonsters adds eight monsters from three random templates, and the
 * caption follows the zero-based floor counter. buildLayout must come first, since the other two
 * add to fieldLayer.
 */
package unnamed;

public final class DungeonFloor extends DungeonScreen {
    public DungeonFloor(int floor) {
        super(floor);
    }

    public final void onShow() {
        super.onShow();
        floorLabel.setText("Thứ " + (floor + 1) + " Tầng");
    }

    public final void advanceFloor(int step) {
        // Stops at 180: from 179 the floor becomes 180, captioned 181; at 180 nothing happens.
        if (floor < 180) {
            ++floor;
            Player.setFloor(floor);
            super.advanceFloor(step);
            floorLabel.setText("Thứ " + (floor + 1) + " Tầng");
        }

    }

    public final void openCountdown() {
        add(new CountdownPanel(this));
    }

    public final void buildLayout() {
        // Floor 0 uses layout 4, later floors layout 5.
        int layoutIndex = 5;
        if (floor == 0) {
            layoutIndex = 4;
        }

        // Layers start 8 pixels below the layout top and are 16 shorter, leaving 8 at each end.
        int layerY = DungeonScreen.getLayouts()[layoutIndex][0] + 8;
        int layerHeight = DungeonScreen.getLayouts()[layoutIndex][1] - 16;
        frame = new FramePanel(this, layoutIndex, 1, 320, 240);
        root.add(frame);
        byte page = frame.getCurrentPage();
        frame.getPage(page).add(backLayer = new Container(0, layerY, frame.getViewport().getViewWidth(), layerHeight));
        frame.getPage(page).add(fieldLayer = new FieldLayer(0, layerY, frame.getViewport().getViewWidth(), layerHeight));
        frame.getPage(page).add(this.frontLayer = new Container(0, layerY, frame.getViewport().getViewWidth(), layerHeight));
    }

    public final void placeHero() {
        // The hero is created once; later calls still reload the four quick slots and re-centre
        // it.
        if (hero == null) {
            this.hero = PlayerCharacter.create(this);
            this.fieldLayer.add(hero);
        }

        for (int i = 0; i < 4; ++i) {
            hero.addSkill(GameData.getQuickSlot(i));
        }

        hero.setPosition(fieldLayer.getWidth() >> 1, fieldLayer.getHeight() >> 1);
        scrollTo(hero.getCenterX());
    }

    public final void spawnMonsters() {
        int firstLevel = (this.floor + 1);
        // Both terms equal floor + 1, so the span is zero and the tables cover firstLevel only.
        int levelSpan = (this.floor + 1) - firstLevel;
        byte[] monsterIds = new byte[3];

        // Ids are drawn independently, so a template can repeat.
        for (byte i = 0; i < 3; i++) {
            monsterIds[i] = (byte) GameUtil.random(18);
        }
        long[][] monsterHp = new long[3][levelSpan];
        long[][] monsterAtk = new long[3][levelSpan];
        long[][] monsterDef = new long[3][levelSpan];

        for (int i = 0; i < 3; i++) {
            byte monsterId = monsterIds[i];
            MonsterBase template = GameData.monsterBases[monsterId];

            // Base and growth values are multiplied by 10000; only entry 0 of each table is used
            // below.
            monsterHp[i] = Monster.hpTable(template.hp * 10000, template.hpGrowth * 10000, firstLevel, firstLevel + levelSpan);
            monsterAtk[i] = Monster.atkTable(template.atk * 10000, template.atkGrowth * 10000, firstLevel, firstLevel + levelSpan);
            monsterDef[i] = Monster.defTable(template.def * 10000, template.defGrowth * 10000, firstLevel, firstLevel + levelSpan);
        }


        for (int i = 0; i < 8; i++) {
            int index = GameUtil.random(3);

            Monster monster;
            (monster = Monster.create(this, monsterIds[index], this.floor + 1)).setStats(this.floor + 1, monsterHp[index][0], monsterAtk[index][0], monsterDef[index][0]);
            monster.setPosition(GameUtil.randomRange(100, fieldLayer.getWidth() - 100), GameUtil.randomRange(20, fieldLayer.getHeight() - 20));
            // Delays step by 8, from 8 for the first monster to 64 for the eighth.
            monster.setMoveDelay(8 + (i << 3));
            monster.setAttackDelay(8 + (i << 3));
            this.fieldLayer.add(monster);

        }
    }
}
