// Stand-in for the simulation runtime library (not the original): a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> changed("variable", checkBox.isSelected()));
  }

  @Override
  public Object getObject() {
    return checkBox;
  }

  @Override
  protected void set(String name, Object value) {
    if (name.equals("variable")) checkBox.setSelected((Boolean) value);
    else if (name.equals("text")) checkBox.setText((String) value);
    else super.set(name, value);
  }
}
