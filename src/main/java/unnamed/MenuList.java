package unnamed;

/** The role of a list handed to Dialog.onMenuAction. */
public interface MenuList extends Selectable {
}
