// Stand-in for the simulation runtime library (not the original): a set of ellipses, drawn by the
// drawing panel it is parented to.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

public class ControlShapeSet2D extends ControlElement {
  private final Set set = new Set();

  @Override
  public Object getObject() {
    return set;
  }

  @Override
  protected void set(String name, Object value) {
    switch (name) {
      case "numberOfElements": set.numberOfElements = (int) number(value); break;
      case "x": set.x = (double[]) value; break;
      case "y": set.y = (double[]) value; break;
      case "sizeX": set.sizeX = (double[]) value; break;
      case "sizeY": set.sizeY = (double[]) value; break;
      case "lineColor": set.lineColor = color(value); break;
      case "fillColor": set.fillColor = color(value); break;
      default: // nothing else shows
    }
  }
}
