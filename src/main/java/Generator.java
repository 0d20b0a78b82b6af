/*
 * Picks random screen coordinates below fixed width and height bounds.
 */
import java.util.Random;

class Generator {

	final int XMAX = 1250;
	final int YMAX = 770;

	int x() {
		return new Random().nextInt(XMAX);

	}

	int y() {
		return new Random().nextInt(YMAX);
	}

}
