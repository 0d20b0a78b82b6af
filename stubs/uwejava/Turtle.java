// A small working replacement for the uwejava turtle-graphics library's Turtle, written from how
// Space.java calls it: heading 0 points right and a positive turn turns clockwise on the screen.
package uwejava;

import java.awt.Color;

public class Turtle {
	private final Paper paper;
	private double x, y;
	private int heading;
	private int width = 1;
	private Color color = Color.black;
	private boolean penDown;

	public Turtle(Paper paper) {
		this.paper = paper;
	}

	public void penUp() {
		penDown = false;
	}

	public void penDown() {
		penDown = true;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void turnTo(int degrees) {
		heading = degrees;
	}

	public void turnBy(int degrees) {
		heading += degrees;
	}

	public void moveTo(int x, int y) {
		move(x, y);
	}

	public void moveBy(int distance) {
		double radians = Math.toRadians(heading);
		move(x + distance * Math.cos(radians), y + distance * Math.sin(radians));
	}

	/**
	 * Keeps the position fractional; a move with the pen down draws a line.
	 */
	private void move(double toX, double toY) {
		if (penDown)
			paper.drawLine(color, width, x, y, toX, toY);
		x = toX;
		y = toY;
	}
}
