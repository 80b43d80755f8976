/*
 * Reads a hero's name, title and description as three UTF strings, in that order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class HeroBase {
	public String name;
	public String title;
	public String description;

	public HeroBase(DataInputStream in) throws IOException {
		name = in.readUTF();
		title = in.readUTF();
		description = in.readUTF();
	}
}
