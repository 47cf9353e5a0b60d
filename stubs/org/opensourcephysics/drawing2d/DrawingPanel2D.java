// Stand-in for the drawing library (not the original): a panel over the world box
// xmin..xmax, ymin..ymax; square keeps one unit the same length on both axes.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square;
  private final List<Set> drawables = new ArrayList<>();

  public void addDrawable(Set set) {
    drawables.add(set);
  }

  /** Pixels per world unit along x, or along y. */
  private double scale(boolean alongX) {
    double scaleX = getWidth() / (xmax - xmin), scaleY = getHeight() / (ymax - ymin);
    if (square) return Math.min(scaleX, scaleY);
    return alongX ? scaleX : scaleY;
  }

  private double left() {
    return (getWidth() - scale(true) * (xmax - xmin)) / 2;
  }

  private double top() {
    return (getHeight() - scale(false) * (ymax - ymin)) / 2;
  }

  public double toPixelX(double x) {
    return left() + (x - xmin) * scale(true);
  }

  public double toPixelY(double y) {
    return top() + (ymax - y) * scale(false);
  }

  public double toWorldX(int pixel) {
    return xmin + (pixel - left()) / scale(true);
  }

  public double toWorldY(int pixel) {
    return ymax - (pixel - top()) / scale(false);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g2 = (Graphics2D) graphics;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Set set : drawables) set.draw(this, g2);
  }
}
