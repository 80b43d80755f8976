/*
 * Player actor whose combat numbers come from a CharacterStats obtained from Player. It adds its
 * own energy pool, a stun overlay that counts down as it is drawn, a blink period after revive,
 * and optional replacement bounds. create picks the job subclass. walk sets a flag that update
 * turns into state 0 (idle) or 1 (moving). Potions, experience and level-ups run through the stage
 * and the Player statics.
 */
package unnamed;

import java.util.Vector;

/**
 * The player actor. Its stats come from Player, and one shared instance can be set with
 * setInstance and read back with getInstance.
 */
public class PlayerCharacter extends Actor {

    /**
     * Stays null until setInstance is called.
     */
    private static PlayerCharacter instance = null;
    /**
     * Set by walk and cleared by update while in state 1.
     */
    private boolean moved;
    private CharacterStats stats;
    /**
     * Kept between 0 and the stats' maximum by consumeEnergy and addEnergy. It is reset to the
     * maximum on construction and revive.
     */
    private long energy;
    /**
     * Id of equipment slot 0, cached. loadEquip must run again after that slot changes.
     */
    private int equipCode;
    /**
     * Counts down once per draw call. While positive, the stun sprite is drawn over the actor and
     * isDeathAnimationDone stays false.
     */
    private int stunTicks;
    private AnimatedSprite sprite;
    /**
     * Set to 50 by revive. While positive, isVulnerable is false and visibility toggles.
     */
    private int blinkTicks;
    /**
     * When non-null, its fields replace the inherited values in all four bounds getters.
     */
    private Bounds bounds;

    /**
     * Types 0, 1 and 2 map to the three job subclasses. Any other value falls back to
     * FirstJobCharacter.
     */
    public static final PlayerCharacter create(DungeonScreen stage, int type) {
        switch (type) {
            case 0:
                return new FirstJobCharacter(stage);
            case 1:
                return new SecondJobCharacter(stage);
            case 2:
                return new ThirdJobCharacter(stage);
        }
        return new FirstJobCharacter(stage);
    }

    public static final PlayerCharacter create(DungeonScreen stage) {
        return create(stage, Player.getStats().getJob());
    }

    public static final void setInstance(PlayerCharacter player) {
        instance = player;
    }

    public static final PlayerCharacter getInstance() {
        return instance;
    }

    /**
     * stats is assigned before refillHp and resetEnergy because resetEnergy reads
     * stats.getMaxEnergy. The stun sprite starts on animation 6.
     */
    public PlayerCharacter(DungeonScreen stage, String name) {
        super(stage, name);
        setCategory(4);
        stats = Player.getStats();
        refillHp();
        resetEnergy();
        loadEquip();
        sprite = new AnimatedSprite(Resources.loadAnimation("DEADknight.xma"));
        sprite.setAnimation(6);
    }

    public final int getBoundsX() {
        if (bounds == null) {
            return super.getBoundsX();
        }
        return bounds.x;
    }

    public final int getBoundsY() {
        if (bounds == null) {
            return super.getBoundsY();
        }
        return bounds.y;
    }

    public final int getBoundsWidth() {
        if (bounds == null) {
            return super.getBoundsWidth();
        }
        return bounds.width;
    }

    public final int getBoundsHeight() {
        if (bounds == null) {
            return super.getBoundsHeight();
        }
        return bounds.height;
    }

    public final void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }

    public void reset() {
    }

    public final long getAttackPower() {
        return stats.getAttackPower();
    }

    public long getDefensePower() {
        return stats.getDefensePower();
    }

    public final int getX() {
        return getDrawX();
    }

    /**
     * Only Enemy sources are reduced: physical resistance applies to damage type 0 and magic
     * resistance to type 1. A resistance of 2500 passes 10000 - 2500 = 7500 as the first scale
     * argument.
     */
    public long computeDamage(Attack hit) {
        long damage = super.computeDamage(hit);
        if (hit.getSource() instanceof Enemy) {
            Enemy source = (Enemy) hit.getSource();
            // resistances are given out of 10000
            if (stats.getPhysicalResistance() > 0 && source.getDamageType() == 0) {
                damage = GameUtil.scale(10000 - stats.getPhysicalResistance(), 10000L, damage);
            }
            if (stats.getMagicResistance() > 0 && source.getDamageType() == 1) {
                damage = GameUtil.scale(10000 - stats.getMagicResistance(), 10000L, damage);
            }
        }
        return damage;
    }

    public final void buildLayout(Container context) {
        super.buildLayout(context);
    }

    public final int getStunTicks() {
        return stunTicks;
    }

    /**
     * Also resets the overlay to animation 6, so each new stun starts it fresh.
     */
    public final void setStunTicks(int ticks) {
        stunTicks = ticks;
        sprite.setAnimation(6);
    }

    public void draw(Graphics screen) {
        super.draw(screen);
        if (stunTicks > 0) {
            stunTicks--;
            // Restarts the overlay whenever it stops, so it loops for as long as the stun lasts.
            if (!sprite.isRunning()) {
                sprite.restart();
            }
            sprite.setPosition(getDrawX(), getDrawY());
            sprite.draw(screen);
        }
    }

    public final void loadEquip() {
        equipCode = Player.getEquipment(0).getId();
    }

    public final int getEquipCode() {
        return equipCode;
    }

    public final int getBodyWidth() {
        return 28;
    }

    public final int getBodyHeight() {
        return 16;
    }

    public final int getBodyDepth() {
        return 4;
    }

    /**
     * Enters state 4 only if not already in it, but notifies the stage on every call.
     */
    public final void startAttack() {
        if (getState() != 4) {
            setState(4);
        }
        getStage().notifyAttack();
    }

    /**
     * Life steal is scaled out of 100000 of the damage dealt. The stun roll is
     * GameUtil.random(10000) against getStunChance, and a hit target is stunned for 10. It always
     * returns false.
     */
    public boolean onDamageDealt(Actor target, long damageTaken) {
        if (stats.getLifeSteal() > 0) {
            heal(GameUtil.scale(stats.getLifeSteal(), 100000L, damageTaken));
        }
        if (target.isStunnable() && stats.getStunChance() > 0L && GameUtil.random(10000) < stats.getStunChance()) {
            target.stun(10);
        }
        return false;
    }

    public long hitTarget(Actor target, Attack hit) {
        getStage().notifyHit();
        return super.hitTarget(target, hit);
    }

    public final void tickRecovery(long delta) {
        // Subtracts delta from HP first. Potions are then used while any remain and HP, measured
        // on a 10000 scale of max HP, stays below 5000; the ratio is recomputed after each potion.
        setHp(super.getHp() - delta);
        long next;
        // keep using potions while HP is below half
        for (next = GameUtil.scale(super.getHp(), stats.getMaxHp(), 10000L); Player.getPotionCount() > 0 && next < 5000L; next = GameUtil.scale(super.getHp(), stats.getMaxHp(), 10000L)) {
            getStage().useHealthPotion();
        }
    }

    /**
     * Past level 25 no experience is gained unless the cap is unlocked, past 99 none. At most one level is
     * gained per call, and exp over the maximum is dropped when it is reset to 0.
     */
    public final void gainExperience(int exp) {
        if (stats.getLevel() < (Player.isLevelCapUnlocked() ? 99 : 25)) {
            stats.addExp(exp);
            if (stats.getExp() >= stats.getMaxExp()) {
                levelUp();
                stats.setExp(0);
            }
        }
    }

    /**
     * The stats are raised and recalculated before refillHp, so the refill sees the new values.
     * The level-up effect is added only when the stage has an effect layer.
     */
    public void levelUp() {
        stats.levelUp();
        stats.recalculate();
        refillHp();
        if (getStage().getEffectLayer() != null) {
            getStage().getEffectLayer().addEffect(new LevelUpEffect(this));
        }
        getStage().onLevelUp(this);
        // While the cap is locked, this dialog shows on reaching 25, where levels stop until it is bought.
        if (stats.getLevel() >= 25 && !Player.isLevelCapUnlocked()) {
            getScreenManager().show(new ConfirmDialog("B\u1ea1n \u0111\u00e3 \u0111\u1ea1t t\u1edbi 25 c\u1ea5p . N\u1ebfu mu\u1ed1n ti\u1ebfp t\u1ee5c t\u0103ng c\u1ea5p b\u1eadc , m\u1eddi k\u00edch ho\u1ea1t 99 c\u1ea5p c\u1ea5p b\u1eadc th\u01b0\u1ee3ng h\u1ea1n .", 6));
        }
    }

    public void onDropSpawned(Drop drop) {
    }

    public void onDropPicked(Drop drop) {
    }

    public void onDropRemoved(Drop drop) {
    }

    /**
     * Heals 30 of every 100 parts of max HP and returns that amount: a max of 1000 gives 300.
     */
    public final long healByPotion() {
        long fill = GameUtil.scale(30L, 100L, stats.getMaxHp());
        heal(fill);
        return fill;
    }

    public final int getLevel() {
        return stats.getLevel();
    }

    public final CharacterStats getStats() {
        return stats;
    }

    public final int getExp() {
        return stats.getExp();
    }

    public final int getMaxExp() {
        return stats.getMaxExp();
    }

    public final void resetEnergy() {
        energy = stats.getMaxEnergy();
    }

    /**
     * Passes the hit to every enemy in the stage's list. Any selection of which enemy is actually
     * hit is left to applyAttack.
     */
    public final void handleHits(Attack hit) {
        Vector targets = getStage().getEnemies();
        for (int i = 0; i < targets.size(); i++) {
            applyAttack(hit, (Enemy) targets.elementAt(i));
        }
    }

    public int getSkillLevel() {
        return 0;
    }

    /**
     * Sets moved for update to read. Direction 0 is for positive x and 2 for negative x, and
     * a zero x keeps the current facing.
     */
    public final void walk(int dx, int dy) {
        // When canMove is false nothing changes, including the moved flag, so update returns to
        // state 0.
        if (canMove()) {
            moved = true;
            if (dx != 0) {
                if (dx > 0) {
                    setDirection(0);
                } else {
                    setDirection(2);
                }
            }
            moveBy(dx, dy);
        }
    }

    public final long getMaxHp() {
        return stats.getMaxHp();
    }

    public final long getHp() {
        return super.getHp();
    }

    public final long getMaxEnergy() {
        return stats.getMaxEnergy();
    }

    public final long getEnergy() {
        return energy;
    }

    public final void consumeEnergy(long amount) {
        // Floors at 0: 30 energy minus 50 leaves 0.
        energy = GameUtil.max(0L, energy - amount);
    }

    public final void addEnergy(int amount) {
        // Caps at the current maximum read from stats.
        energy = GameUtil.min(energy + amount, stats.getMaxEnergy());
    }

    public final long getPowerDamage() {
        // Each damage part is a rate on a 10000 scale applied to the attack base; the armor-pierce
        // and magic parts below follow the same pattern.
        return GameUtil.scale(stats.getPowerRate(), 10000L, stats.getAttackBase());
    }

    public final long getArmorPierceDamage() {
        return GameUtil.scale(stats.getArmorPierceRate(), 10000L, stats.getAttackBase());
    }

    public final long getMagicDamage() {
        return GameUtil.scale(stats.getMagicRate(), 10000L, stats.getAttackBase());
    }

    public long getHitRate() {
        return stats.getHitRate();
    }

    public long getDodgeRate() {
        return stats.getDodgeRate();
    }

    public long getCriticalRate() {
        return stats.getCriticalRate();
    }

    public long getDefense() {
        return stats.getDefense();
    }

    public long getMagicDefense() {
        return stats.getMagicDefense();
    }

    public final long getCriticalDamage() {
        return stats.getCriticalDamage();
    }

    public final long getBlockRate() {
        return stats.getBlockRate();
    }

    /**
     * Requires both the state timer and the stun overlay to have run out.
     */
    public final boolean isDeathAnimationDone() {
        return getStateTimer() <= 0 && stunTicks <= 0;
    }

    public final boolean isVulnerable() {
        return super.isVulnerable() && blinkTicks <= 0;
    }

    /**
     * Returns to state 0 with full HP and energy, then starts 50 ticks of blinking
     * invulnerability.
     */
    public final void revive() {
        setState(0);
        refillHp();
        resetEnergy();
        blinkTicks = 50;
    }

    public void update() {
        // blink while the post-revive protection lasts
        if (blinkTicks > 0) {
            blinkTicks--;
            setVisible(blinkTicks % 2 == 0);
        }
        // Runs after the blink step and before the walk-state check, so that check sees the state
        // left by super.update.
        super.update();
        // State 0 moves to 1 when a walk set the flag. In state 1 the flag is cleared every tick,
        // so a tick with no walk returns to 0.
        switch (getState()) {
            case 0:
                if (moved) {
                    setState(1);
                }
                break;
            case 1:
                if (!moved) {
                    setState(0);
                }
                moved = false;
                break;
            default:
                break;
        }
    }

    /**
     * Uses the stats' three damage parts, element and element power, with the given duration. The
     * overload below adds extra power, ap and mp onto those parts and fixes the duration at 0.
     */
    public final Attack createHit(int x, int y, int w, int h, int type, int effect, long duration, int damageType, int touches, int cooldown, int targetFaction) {
        return new Attack(this, x, y, w, h, type, effect, duration, getPowerDamage(), getArmorPierceDamage(), getMagicDamage(), stats.getElement(), stats.getElementPower(), damageType, touches, cooldown, targetFaction);
    }

    public final Attack createHit(int x, int y, int w, int h, int type, int effect, long power, long ap, long mp, int damageType, int touches, int cooldown, int targetFaction) {
        return new Attack(this, x, y, w, h, type, effect, 0L, getPowerDamage() + power, getArmorPierceDamage() + ap, getMagicDamage() + mp, stats.getElement(), stats.getElementPower(), damageType, touches, cooldown, targetFaction);
    }
}
