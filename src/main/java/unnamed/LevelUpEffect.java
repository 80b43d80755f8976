package unnamed;

/** The effect shown on a level-up. */
public class LevelUpEffect extends Component {
	public LevelUpEffect(Actor actor) {
	}
}
