// Stand-in for the simulation runtime library (not the original): what a simulation calls on its view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void reset();

  void update();

  ControlElement getElement(String name);
}
