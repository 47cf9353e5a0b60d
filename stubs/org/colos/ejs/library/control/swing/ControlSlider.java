// Stand-in for the simulation runtime library (not the original): a slider bound to a double variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private int ticks;

  public ControlSlider() {
    // This stub runs none of the slider's actions; the EJS slider runs pressaction, dragaction and
    // action on press, drag and release.
    slider.addChangeListener(event -> {
      if (!slider.adjusting) changed("variable", slider.getDoubleValue());
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void set(String name, Object value) {
    switch (name) {
      case "variable": slider.setDoubleValue(number(value)); break;
      case "minimum": slider.minimum = number(value); slider.setDoubleValue(slider.value); break;
      case "maximum": slider.maximum = number(value); slider.setDoubleValue(slider.value); break;
      case "format": slider.format = new DecimalFormat((String) value); slider.setDoubleValue(slider.value); break;
      case "ticks":
        ticks = (int) number(value);
        slider.setMajorTickSpacing(slider.getMaximum() / (ticks - 1));
        slider.setPaintTicks(true);
        break;
      case "closest": // the knob takes the tick positions alone
        if ((Boolean) value) {
          slider.setPositions(ticks - 1);
          slider.setMajorTickSpacing(1);
        }
        break;
      default: super.set(name, value);
    }
  }
}
