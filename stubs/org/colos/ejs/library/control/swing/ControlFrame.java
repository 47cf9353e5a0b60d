// Stand-in for the simulation runtime library (not the original): a window; closing it runs
// "onExit" and, with "exit" true, ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit, captured;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        fire("onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected Container container() {
    return frame.getContentPane();
  }

  /** Hands the contents over to an applet; the frame stays hidden from then on. */
  public Container capture() {
    captured = true;
    frame.setVisible(false);
    Container contents = frame.getContentPane();
    frame.setContentPane(new JPanel());
    return contents;
  }

  @Override
  protected void set(String name, Object value) {
    switch (name) {
      case "title": frame.setTitle((String) value); break;
      case "exit": exit = (Boolean) value; break;
      case "visible": frame.setVisible((Boolean) value && !captured); break;
      case "location": frame.setLocation(ints(value)[0], ints(value)[1]); break;
      case "size": frame.setSize(ints(value)[0], ints(value)[1]); break;
      default: super.set(name, value);
    }
  }
}
