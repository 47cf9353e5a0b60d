// Stand-in for the simulation runtime library (not the original): runs a model with a Swing timer
// and keeps its view up to date.
package org.colos.ejs.library;

import java.net.URL;
import java.util.Locale;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  public VideoUtilClass videoUtil;
  public Object eMersion;
  private Model model;
  private View view;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toLanguageTag());
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private final Timer timer = new Timer(50, event -> step());

  public void setUnderEjs(boolean underEjs) { /* no editor in a plain run */ }

  public void setCodebase(URL codebase) { /* resources come from the class path */ }

  public void setModel(Model model) {
    this.model = model;
    model.simulation = this;
    initEmersion();
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
    if (autoplay) {
      play();
      update(); // the play/pause button shows the run
    }
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
    if (autoplay) play();
    update();
  }

  public void initialize() {
    model._initializeModel();
    update();
  }

  public void update() {
    view.update();
  }

  public void setLocaleItem(LocaleItem item, boolean unused) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  protected void setViewLocale() { /* the subclass sets the texts */ }

  /** No translations ship, so every text keeps its default. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  public LauncherApplet initEmersion() {
    return model._getApplet();
  }
}
