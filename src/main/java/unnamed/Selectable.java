package unnamed;

/** A list that reports a pick: the row picked. */
public interface Selectable {
	int getIndex();
}
