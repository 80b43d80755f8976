package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;

/** Arithmetic, random numbers and text wrapping shared by the screens. */
public final class GameUtil {
	private static final Random RANDOM = new Random();

	/** A random number in [0, n). */
	public static int random(int n) {
		return n <= 0 ? 0 : (RANDOM.nextInt() >>> 1) % n;
	}

	/** A random number in [from, to). */
	public static int randomRange(int from, int to) {
		return to <= from ? from : from + random(to - from);
	}

	/** a * c / b. */
	public static long scale(long a, long b, long c) {
		return a * c / b;
	}

	public static long max(long a, long b) { return a > b ? a : b; }
	public static long min(long a, long b) { return a < b ? a : b; }

	/** The attribute bit n. */
	public static int flag(int n) {
		return 1 << n;
	}

	/** steps colours going from one RGB colour to another. */
	public static int[] gradient(long from, long to, int steps) {
		int[] colors = new int[steps];
		for (int i = 0; i < steps; i++) {
			int c = 0;
			for (int shift = 0; shift <= 16; shift += 8) {
				long a = (from >> shift) & 0xff, b = (to >> shift) & 0xff;
				c |= (int) (a + (b - a) * i / (steps - 1)) << shift;
			}
			colors[i] = c;
		}
		return colors;
	}

	/** Splits text at sep, then breaks each piece into lines no wider than width. */
	public static String[] wrapText(String text, Font font, char sep, int width) {
		Vector lines = new Vector();
		int start = 0;
		while (start <= text.length()) {
			int end = text.indexOf(sep, start);
			if (end < 0)
				end = text.length();
			String piece = text.substring(start, end).trim();
			String line = "";
			int i = 0;
			while (i < piece.length()) {
				int next = piece.indexOf(' ', i);
				if (next < 0)
					next = piece.length();
				String word = piece.substring(i, next);
				String joined = line.length() == 0 ? word : line + " " + word;
				if (line.length() > 0 && font.stringWidth(joined) > width) {
					lines.addElement(line);
					line = word;
				} else {
					line = joined;
				}
				i = next + 1;
			}
			lines.addElement(line);
			start = end + 1;
		}
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
