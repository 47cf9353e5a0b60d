// Stand-in for the simulation runtime library (not the original): a slider over doubles that shows
// its value through a DecimalFormat pattern as its title.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  double minimum, maximum = 1, value;
  DecimalFormat format;
  boolean adjusting; // true while the program, not the user, moves the knob

  JSliderDouble() {
    super(0, 1000, 0);
  }

  public double getDoubleValue() {
    return minimum + (maximum - minimum) * getValue() / getMaximum();
  }

  void setDoubleValue(double value) {
    this.value = value;
    adjusting = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
    adjusting = false;
    if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }

  /** Divides the range into the given number of positions. */
  void setPositions(int positions) {
    adjusting = true;
    setMaximum(positions);
    adjusting = false;
    setDoubleValue(value);
  }
}
