/*
 * Animates a space scene with one shared static turtle: background stars, then three waves of
 * yellow, red and blue ships sliding right to left, each followed by flashing stars. Moving shapes
 * are drawn, held by a busy-wait, then redrawn in black over the black canvas to erase them.
 */
import glos.IO;

import java.awt.Color;

import uwejava.Paper;
import uwejava.Turtle;

public class Space {
	/**
	 * main must assign this before any draw method runs.
	 */
	static Turtle myTurtle;

	/**
	 * Callers lift the pen first, otherwise moving to x, y would trace a line from the last
	 * position.
	 */
	static void drawBackgroundStar(int x, int y) {
		myTurtle.moveTo(x, y);
		myTurtle.penDown();
		myTurtle.setWidth(1);

		myTurtle.moveBy(1);

		myTurtle.penUp();

	}

	static void drawFlashingStar(int x, int y, int flashDelay) {
		myTurtle.moveTo(x, y);
		myTurtle.penDown();
		myTurtle.setWidth(2);
		myTurtle.moveBy(1);

		delay(flashDelay);

		// Retracing the pixel in black erases it; the turtle is left black and turned around.
		myTurtle.setColor(Color.black);
		myTurtle.turnBy(180);
		myTurtle.moveBy(1);
		myTurtle.penUp();
	}

	/**
	 * Busy-waits until count nanoseconds have passed.
	 */
	static void delay(final int count) {
		// For example 200000000 waits 0.2 s; drawShip's 2000000 waits 2 ms.
		for (long start = System.nanoTime(); System.nanoTime() - start < count;)
			;
	}

	static void drawShip(int x, int y, int flashDelay) {
		myTurtle.setWidth(1);
		myTurtle.penUp();
		myTurtle.moveTo(x, y);
		drawRectangle(100);
		jetBlast(x, y);

		drawNose(x, y, 20);
		drawFinRight(x + 80, y - 20, 20);
		drawFinLeft(x + 100, y + 20, 20);

		// The ship shows for flashDelay, then the same shape in black erases it.
		delay(flashDelay);
		myTurtle.setColor(Color.black);
		myTurtle.moveTo(x, y);
		drawRectangle(100);
		jetBlast(x, y);

		drawNose(x, y, 20);
		drawFinRight(x + 81, y - 20, 20);
		drawFinLeft(x + 101, y + 20, 20);

	}

	static void jetBlast(int x, int y) {
		myTurtle.penDown();

		myTurtle.moveTo(x + 150, y - 40);

		myTurtle.moveTo(x + 150, y - 40);
	}

	static void drawRectangle(int length) {
		// Heading 0 first fixes the orientation; length 100 gives a 100 by 20 outline.
		myTurtle.turnTo(0);

		myTurtle.penDown();

		// Each pass draws one long side and one short side
		for (int side = 1; side <= 2; side++) {
			myTurtle.moveBy(length);
			myTurtle.turnBy(90);
			myTurtle.moveBy(length/5);
			myTurtle.turnBy(90);
		}
		myTurtle.penUp();
	}
	static void drawNose(int x, int y ,int size) {
		myTurtle.penUp();
		myTurtle.moveTo(x,y);
		myTurtle.turnTo(90);
		myTurtle.penDown();
		for (int step = 0; step <= 2; step++) {
			myTurtle.moveBy(size);
			myTurtle.turnBy(120);
		}
		myTurtle.penUp();
	}
	static void drawFinRight(int x,int y, int size) {
		myTurtle.penUp();
		myTurtle.moveTo(x, y);
		myTurtle.penDown();
		myTurtle.turnTo(0);
		myTurtle.moveBy(size);
		myTurtle.turnBy(90);
		myTurtle.moveBy(size);
		myTurtle.turnBy(135);
		// For size 20 the closing diagonal is 29, just over the 28.3 hypotenuse.
		myTurtle.moveBy(size + 9);
		
		myTurtle.penUp();
	}
	static void drawFinLeft(int x,int y, int size) {
		myTurtle.penUp();
		myTurtle.moveTo(x, y);
		myTurtle.penDown();
		myTurtle.turnTo(90);
		myTurtle.moveBy(size);
		myTurtle.turnBy(90);
		myTurtle.moveBy(size);
		myTurtle.turnBy(135);
		myTurtle.moveBy(size + 9);
		myTurtle.penUp();
	}

	public static void main(String[] args) {
		Generator generator = new Generator();
		int x = generator.x();
		int y = generator.y();
		int[] xs = new int[500+1];
		int[] ys = new int[500+1];
		int flashDelay = 200000000;

		// The 30-pixel margin keeps the largest random coordinates inside the canvas.
		Paper paper = new Paper("Space", Color.black, generator.XMAX + 30,
				generator.YMAX + 30);

		myTurtle = new Turtle(paper);

		// 251 frames, each adding a white star at the previous random point and a gray one at a
		// new point.
		for (int frame = 0; frame <= 250; frame++) {

			myTurtle.setColor(Color.white);
			myTurtle.penUp();
			drawBackgroundStar(x, y);

			int x1 = generator.x();
			int y1 = generator.y();

			myTurtle.setColor(Color.gray);
			drawBackgroundStar(x1, y1);

			x = generator.x();
			y = generator.y();

		}
		
		for (int wave = 0; wave <= 2; wave++) {
			int shipY = generator.y()-30;
			// Offsets 0 to 1501 slide the ship from x 1250 to -251, one pixel per frame.
			for (int offset = 0; offset<=1500+1; offset++) {
				int shipX = generator.XMAX - offset;
				// Reset each frame because drawShip ends in black.
				myTurtle.setColor(Color.yellow);
				drawShip(shipX, shipY, 2000000);	
			}

			int redY = generator.y()-30;
			for (int offset = 0; offset<=1500+1; offset++) {
				int redX = generator.XMAX - offset;
				myTurtle.setColor(Color.red);
				drawShip(redX, redY, 300000);
			}
			int blueY = generator.y()-30;
			for (int offset = 0; offset<=1500+1; offset++) {
				int blueX = generator.XMAX - offset;
				myTurtle.setColor(Color.blue);
				drawShip(blueX, blueY, 70000);
			}
			// 21 star flashes per wave, each about 0.6 s from three 0.2 s delays.
			for (int star = 0; star <= 20; star++) {
				myTurtle.setColor(Color.white);
				myTurtle.penUp();
				xs[star] = x;
				ys[star] = blueY;
				drawFlashingStar(x, blueY, flashDelay);

				int x1 = generator.x();
				int y1 = generator.y();
				delay(flashDelay);

				myTurtle.setColor(Color.gray);
				xs[star] = x1;
				ys[star] = y1;
				drawFlashingStar(x1, y1, flashDelay);

				x = generator.x();
				blueY = generator.y();

			}	
		}
		IO.readChar("Enter a key to finish");
		System.exit(0);
	}
}
