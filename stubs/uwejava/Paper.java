// A small working replacement for the uwejava turtle-graphics library's Paper, written from how
// Space.java calls it: a Swing window that shows what a Turtle draws on it.
package uwejava;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Paper extends JPanel {
	private final BufferedImage image;

	public Paper(String title, Color background, int width, int height) {
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(background);
		g.fillRect(0, 0, width, height);
		setPreferredSize(new Dimension(width, height));
		JFrame frame = new JFrame(title);
		frame.add(this);
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Draws a line, rounding its ends to pixels, and shows it.
	 */
	synchronized void drawLine(Color color, int width, double x1, double y1, double x2, double y2) {
		Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.setStroke(new BasicStroke(width));
		g.drawLine((int) Math.round(x1), (int) Math.round(y1), (int) Math.round(x2), (int) Math.round(y2));
		g.dispose();
		repaint();
	}

	protected synchronized void paintComponent(Graphics g) {
		g.drawImage(image, 0, 0, null);
	}
}
