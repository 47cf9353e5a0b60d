package users.Eg.ahmed.waverings_pkg;

import org.colos.ejs.library.LauncherApplet;

/**
 * waveringsApplet runs the waverings model inside a web page.
 */
public class waveringsApplet extends LauncherApplet {
  waverings _model;

  public void init() {
    _model = new waverings(null, null, null, this, false);
  }
}
