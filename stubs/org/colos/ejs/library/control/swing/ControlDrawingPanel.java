// Stand-in for the simulation runtime library (not the original): a drawing panel whose pointer, pressed,
// dragged or released, writes its world coordinates into the "x" and "y" variables.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public ControlDrawingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        // Pressing only reports x and y in this stub, while the EJS drawing panel also runs a
        // pressaction property on press.
        pointer(event, null);
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        pointer(event, "dragaction");
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        pointer(event, "action");
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  private void pointer(MouseEvent event, String action) {
    changed("x", panel.toWorldX(event.getX()));
    changed("y", panel.toWorldY(event.getY()));
    if (action != null) fire(action);
  }

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void add(ControlElement child, String position) {
    panel.addDrawable((Set) child.getObject());
  }

  @Override
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }

  @Override
  protected void set(String name, Object value) {
    switch (name) {
      case "minimumX": panel.xmin = number(value); break;
      case "maximumX": panel.xmax = number(value); break;
      case "minimumY": panel.ymin = number(value); break;
      case "maximumY": panel.ymax = number(value); break;
      case "square": panel.square = (Boolean) value; break;
      default: super.set(name, value);
    }
  }
}
