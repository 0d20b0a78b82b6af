/*
 * Checks Space's drawing and timing helpers against the Swing window that a uwejava Paper opens,
 * reading pixels back by painting the frame's content into an image. One class-level setup opens
 * the window and installs the turtle that the tests share, so drawings from one test stay on the
 * paper for the next. Timed drawings run on their own thread while the test samples pixels
 * mid-pause, then joins to check the erase. The last test runs Space in a separate JVM and answers
 * its prompt.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.Scanner;

import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.Test;

import uwejava.Paper;
import uwejava.Turtle;

public class SpaceTest {

	@BeforeClass
	public static void openPaperAsMainDoes() {
		Generator generator = new Generator();
		Paper paper = new Paper("Space", Color.black, generator.XMAX + 30,
				generator.YMAX + 30);
		// The tests colour and lift the pen of Space.myTurtle before calling Space's methods, so
		// it must exist before any test runs.
		Space.myTurtle = new Turtle(paper);
	}

	/**
	 * Paints the window's content as Swing shows it.
	 */
	static BufferedImage shown() {
		// The first frame is the one the setup's Paper opened.
		Container content = ((JFrame) Frame.getFrames()[0]).getContentPane();
		BufferedImage image = new BufferedImage(content.getWidth(), content.getHeight(),
				BufferedImage.TYPE_INT_RGB);
		// Painting into an off-screen image gives what Swing would show without capturing the
		// screen.
		content.paint(image.getGraphics());
		return image;
	}

	static Color shown(int x, int y) {
		return new Color(shown().getRGB(x, y));
	}

	@Test
	public void delayWaitsCountNanoseconds() {
		long start = System.nanoTime();
		Space.delay(50000000);
		assertTrue(System.nanoTime() - start >= 50000000);
	}

	@Test
	public void blackWindowShowsStars() {
		JFrame frame = (JFrame) Frame.getFrames()[0];
		assertEquals("Space", frame.getTitle());
		assertEquals(1280, frame.getContentPane().getWidth());
		assertEquals(800, frame.getContentPane().getHeight());

		Space.myTurtle.setColor(Color.white);
		Space.myTurtle.penUp();
		Space.drawBackgroundStar(0, 0);
		Space.myTurtle.setColor(Color.gray);
		Space.drawBackgroundStar(1249, 769);
		assertEquals(Color.white, shown(0, 0));
		assertEquals(Color.gray, shown(1249, 769));
		assertEquals(Color.black, shown(600, 400));
	}

	@Test
	public void shipIsShownForThePauseAndLeavesNoTrace() throws Exception {
		Space.myTurtle.setColor(Color.yellow);
		Thread ship = new Thread(() -> Space.drawShip(600, 300, 1000000000));
		ship.start();
		// Half of the one-second pause, so the ship should still be drawn.
		Thread.sleep(500);
		// hull, jet blast, nose tip, top of the upper fin and bottom of the lower fin
		assertEquals(Color.yellow, shown(650, 320));
		assertEquals(Color.yellow, shown(675, 280));
		assertEquals(Color.yellow, shown(583, 310));
		assertEquals(Color.yellow, shown(690, 280));
		assertEquals(Color.yellow, shown(690, 340));
		ship.join();
		assertEquals(Color.black, shown(675, 280));
		// the rest of the crossing, one pixel a step as in main
		for (int shipX = 599; shipX >= -251; shipX--) {
			Space.myTurtle.setColor(Color.yellow);
			Space.drawShip(shipX, 300, 0);
		}
		BufferedImage image = shown();
		for (int x = 0; x < 1280; x++)
			for (int y = 250; y < 350; y++)
				assertEquals(Color.black, new Color(image.getRGB(x, y)));
	}

	@Test
	public void flashingStarIsShownForThePauseThenErased() throws Exception {
		Space.myTurtle.setColor(Color.white);
		Space.myTurtle.penUp();
		Thread star = new Thread(() -> Space.drawFlashingStar(300, 200, 1000000000));
		star.start();
		Thread.sleep(500);
		assertEquals(Color.white, shown(300, 200));
		star.join();
		assertEquals(Color.black, shown(300, 200));
	}

	@Test(timeout = 300000)
	public void keyAtThePromptEndsTheProgram() throws Exception {
		// A fresh JVM running target/classes gets its own window and standard input.
		Process space = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				"target/classes", "Space").start();
		Scanner printed = new Scanner(space.getInputStream());
		assertEquals("Enter a key to finish", printed.findWithinHorizon("Enter a key to finish", 0));
		space.getOutputStream().write("q\n".getBytes());
		space.getOutputStream().flush();
		// The key must end the program with exit code 0; the timeout stops a hung run.
		assertEquals(0, space.waitFor());
	}
}
