/*
 * Builds and configures one run of an Ejs simulation: the constructor links the model and
 * simulation in both directions, builds the view, sets frame rate and steps per display, resets,
 * and then applies a locale. The windows list and main window both name the single "drawingFrame"
 * element. setViewLocale pushes translated titles, sizes, images, text and formats onto named view
 * elements before the base class runs. initEmersion adds a Moodle connection when the launcher
 * supplies a "MoodleURL" parameter.
 */
package users.Eg.ahmed.waverings_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class waveringsSimulation extends Simulation {

  public waveringsSimulation(waverings _model,String _viewName, Frame _mainFrame, URL _codebase, boolean paused ) {
    videoUtil = new VideoUtilClass(); 
    
    // Starts false, so if reading the property throws, the simulation is treated as running
    // outside Ejs.
    boolean ejs = false;
    try {
      ejs = "true".equals(System.getProperty("osp_ejs"));
    } catch (Exception exc) { // Applet, probably
    }
    setUnderEjs(ejs);
  
    setCodebase(_codebase);
    setModel(_model);
    // The model gets its back-reference before the view is built, and the view constructor also
    // receives this simulation.
    _model._simulation = this;
    setView(_model._view = new waveringsView(this,_viewName,_mainFrame));
    // Only in applet mode is "drawingFrame" handed to the applet to capture.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "drawingFrame");
    }    

    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // Asked to start paused, the simulation is reset with autoplay off; else it is reset, then played.
    if (paused) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(true);
    }
    
    // An applet "locale" parameter takes precedence; otherwise the current locale item is applied
    // again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false); // Sanity setting
  }

  /**
   * These names must match the view element names used in setViewLocale.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    return list;
  }

  public String getMainWindow() { return "drawingFrame"; }
      
  protected void setViewLocale() {
    getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title", "\"Frame\"")).setProperty("size",translateString("View.drawingFrame.size", "\"543,476\""));
    getView().getElement("drawingPanel");
    getView().getElement("shapeSet");
    getView().getElement("panel");
    getView().getElement("buttonsPanel");
    // The imageOn property is set to the play icon and imageOff to the pause icon.
    getView().getElement("playPauseButton").setProperty("size",translateString("View.playPauseButton.size", "\"85,40\"")).setProperty("imageOn",translateString("View.playPauseButton.imageOn", "\"_data/_data2/play.gif\"")).setProperty("imageOff",translateString("View.playPauseButton.imageOff", "\"_data/_data2/pause.gif\""));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image", "\"_data/_data2/reset.gif\"")).setProperty("size",translateString("View.resetButton.size", "\"85,40\""));
    getView().getElement("checkBox").setProperty("text",translateString("View.checkBox.text", "\"click mode\""));
    getView().getElement("buttoninit").setProperty("image",translateString("View.buttoninit.image", "\"_data/_data2/init.gif\"")).setProperty("size",translateString("View.buttoninit.size", "\"85,40\""));
    getView().getElement("panel2");
    getView().getElement("sliderT").setProperty("format",translateString("View.sliderT.format", "\"T=0.00\""));
    super.setViewLocale();
  }
  
  public LauncherApplet initEmersion() {
    LauncherApplet launcher = super.initEmersion();
    if (launcher!=null) {
      String server = launcher.getParameter("MoodleURL");
      System.out.println("MoodleURL = "+server);
      // eMersion is set only when MoodleURL is present, but the launcher is returned either way,
      // even when null.
      if (server!=null) eMersion = new MoodleConnection(launcher,this);
    }
    return launcher;
  }
   
}
