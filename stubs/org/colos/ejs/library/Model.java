// Stand-in for the simulation runtime library (not the original): the base of a model class.
package org.colos.ejs.library;

public abstract class Model {
  Simulation simulation;
  private final LauncherApplet applet;

  protected Model(LauncherApplet applet) {
    this.applet = applet;
  }

  public boolean _isApplet() {
    return applet != null;
  }

  public LauncherApplet _getApplet() {
    return applet;
  }

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract int _getPreferredStepsPerDisplay();
}
