package users.Eg.ahmed.waverings_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * waverings is the model class: a source at (mx,my) emits a wave ring every T, and every ring
 * grows at the speed v0. In click mode each click in the drawing panel emits one ring instead.
 */
public class waverings extends Model {
  waveringsSimulation _simulation;
  waveringsView _view;

  // Variables, given their values by _resetModel()
  public double t; // time
  public double dt; // time step
  public double range; // half the width of the world
  public double xmin, xmax, ymin, ymax; // the world shown
  public double size;
  public double pi;
  public double stroke;
  public int npt; // number of rings in the buffer
  public int n; // number of rings in use
  public double v0; // speed at which a ring grows
  public double[] x, y; // centre of each ring
  public double[] r; // diameter of each ring
  public double[] v; // speed of each ring
  public int id; // next ring of the buffer
  public double mx, my; // the source
  public double T; // period
  public boolean clickmode; // one ring for each click instead of one every T
  public boolean mdown; // the pointer is being dragged
  public double ts; // time since the last ring

  public static void main(String[] _args) {
    new waverings(null, null, null, null, false);
  }

  public waverings(String _viewName, Frame _mainFrame, URL _codebase, LauncherApplet _anApplet, boolean _paused) {
    super(_anApplet);
    new waveringsSimulation(this, _viewName, _mainFrame, _codebase, _paused);
  }

  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

  public void _resetModel() {
    t = 0;
    dt = 0.05;
    range = 10;
    xmin = -range;
    xmax = range;
    ymin = -range;
    ymax = range;
    size = 1;
    pi = Math.PI;
    stroke = 1;
    npt = 100;
    n = 0;
    v0 = 4;
    x = new double[npt];
    y = new double[npt];
    r = new double[npt];
    v = new double[npt];
    id = 0;
    mx = 0;
    my = 0;
    T = 0.5;
    clickmode = false;
    mdown = false;
    ts = 0;
  }

  public void _initializeModel() {
    xmin = -range;
    xmax = range;
    ymin = -range;
    ymax = range;
    n = 0;
    id = 0;
    ts = 0;
  }

  public void _stepModel() {
    t += dt;
    for (int i = 0; i < n; i++) r[i] += v[i] * dt;
    if (!clickmode) {
      ts += dt;
      // The tolerance absorbs the rounding of the sum of the time steps.
      if (ts >= T - 1e-9) {
        _emitRing(mx, my);
        ts = 0;
      }
    }
  }

  /**
   * Starts a ring at (px,py); once the buffer is full, the oldest ring is reused.
   */
  public void _emitRing(double px, double py) {
    x[id] = px;
    y[id] = py;
    r[id] = 0;
    v[id] = v0;
    id = (id + 1) % npt;
    if (n < npt) n++;
  }

  public void _method_for_playPauseButton_actionOn() {
    _simulation.play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _simulation.pause();
  }

  public void _method_for_resetButton_action() {
    _simulation.reset();
  }

  public void _method_for_buttoninit_action() {
    _simulation.initialize();
  }

  public void _method_for_drawingPanel_dragaction() {
    mdown = true;
  }

  public void _method_for_drawingPanel_action() {
    if (clickmode) _emitRing(mx, my);
    mdown = false;
  }

  public boolean _method_for_sliderT_enabled() {
    return !clickmode;
  }

  public void _onExit() {
    _simulation.pause();
  }
}
