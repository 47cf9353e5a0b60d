// Stand-in for the simulation runtime library (not the original): the browser's Java plug-in is gone,
// so an applet is a plain Swing panel holding the page's parameters. Its main stands in for the page
// and the browser.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JPanel {
  private final Map<String, String> parameters = new HashMap<>();

  public LauncherApplet() {
    super(new BorderLayout());
  }

  public String getParameter(String name) {
    return parameters.get(name);
  }

  public void init() { /* subclasses start their model here */ }

  /** Moves the contents of the named frame into this applet; the frame stays hidden from then on. */
  public void captureWindow(Model model, String windowName) {
    ControlFrame frame = (ControlFrame) model.simulation.getView().getElement(windowName);
    setPreferredSize(((Component) frame.getObject()).getSize());
    add(frame.capture());
    revalidate();
  }

  /** Usage: LauncherApplet appletClass [name=value ...] */
  public static void main(String[] args) throws Exception {
    LauncherApplet applet = (LauncherApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    for (int i = 1; i < args.length; i++) {
      String[] parameter = args[i].split("=", 2);
      applet.parameters.put(parameter[0], parameter[1]);
    }
    JFrame page = new JFrame(args[0]);
    page.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    page.add(applet);
    page.setVisible(true);
    applet.init();
    page.pack();
  }
}
