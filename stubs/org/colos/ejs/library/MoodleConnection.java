// Stand-in for the simulation runtime library (not the original): the link to a learning platform.
// It keeps the launcher and the simulation and talks to no server.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet launcher;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet launcher, Simulation simulation) {
    this.launcher = launcher;
    this.simulation = simulation;
  }
}
