// Stand-in for the simulation runtime library (not the original): a button that runs its "action".
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> click());
  }

  protected void click() {
    fire("action");
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void set(String name, Object value) {
    if (name.equals("image")) button.setIcon(icon(value));
    else super.set(name, value);
  }
}
