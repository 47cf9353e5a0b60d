// Stand-in for the simulation runtime library (not the original): a plain panel.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() {
    return panel;
  }
}
