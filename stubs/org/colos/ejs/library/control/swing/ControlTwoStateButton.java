// Stand-in for the simulation runtime library (not the original): a button that shows imageOn and
// runs actionOn while its variable is true, imageOff and actionOff while it is false.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

public class ControlTwoStateButton extends ControlButton {
  private Icon imageOn, imageOff;
  private boolean state;

  @Override
  protected void click() {
    fire(state ? "actionOn" : "actionOff");
  }

  @Override
  protected void set(String name, Object value) {
    switch (name) {
      case "variable": state = (Boolean) value; break;
      case "imageOn": imageOn = icon(value); break;
      case "imageOff": imageOff = icon(value); break;
      default: super.set(name, value); return;
    }
    button.setIcon(state ? imageOn : imageOff);
  }
}
