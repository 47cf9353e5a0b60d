// Stand-in for the drawing library (not the original): a set of ellipses, element i
// centred at (x[i],y[i]) and sizeX[i] by sizeY[i] world units.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class Set {
  public int numberOfElements;
  public double[] x, y, sizeX, sizeY;
  public Color lineColor = Color.BLACK, fillColor;

  void draw(DrawingPanel2D panel, Graphics2D g2) {
    for (int i = 0; i < numberOfElements; i++) {
      double left = panel.toPixelX(x[i] - sizeX[i] / 2), right = panel.toPixelX(x[i] + sizeX[i] / 2);
      double top = panel.toPixelY(y[i] + sizeY[i] / 2), bottom = panel.toPixelY(y[i] - sizeY[i] / 2);
      Ellipse2D ellipse = new Ellipse2D.Double(left, top, right - left, bottom - top);
      if (fillColor != null) {
        g2.setColor(fillColor);
        g2.fill(ellipse);
      }
      if (lineColor != null) {
        g2.setColor(lineColor);
        g2.draw(ellipse);
      }
    }
  }
}
