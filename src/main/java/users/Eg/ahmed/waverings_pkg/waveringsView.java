/*
 * Builds and keeps in step the Swing interface for a simulation model: a frame with a drawing
 * panel that shows a set of shapes, plus a play/pause button, reset and init buttons, a checkbox
 * and a slider, each bound to model fields by name. The constructor links model and view, builds
 * the elements on the event dispatch thread and then registers one listener per variable. Data
 * moves both ways: read(name) copies one interface value into the model, and propagateValues
 * pushes model fields out to the interface. Per-variable canBeChanged flags are the state that
 * read, blockVariable, propagateValues and reset share.
 */
package users.Eg.ahmed.waverings_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;

/**
 * waveringsView is the view class for the waverings model.
 *
 */
class waveringsView extends EjsControl implements View {
  /**
   * Kept so propagateValues can query play and pause state and so action strings can reach the
   * simulation under the name "_simulation".
   */
  private waveringsSimulation _simulation;
  /**
   * The same model object as simulation.getModel(), cast once in the constructor; every read and
   * propagate goes through this reference.
   */
  private waverings _model;

  // Declare variables for elements
  public javax.swing.JButton buttoninit;
  /**
   * These public element references stay null until createControl runs, and each holds the Swing
   * object returned by getObject() for the element of the same name, cast to the type declared
   * here.
   */
  public Component drawingFrame;
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
  public org.opensourcephysics.drawing2d.Set shapeSet;
  public javax.swing.JPanel panel;
  public javax.swing.JPanel buttonsPanel;
  public JButton playPauseButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JCheckBox checkBox;
  public javax.swing.JPanel panel2;
  public org.colos.ejs.library.control.swing.JSliderDouble sliderT;
  /**
   * One flag per model variable, 24 in all, matching the listeners and the branches of read. True
   * lets propagateValues overwrite the interface value. blockVariable clears a flag, and read and
   * reset set it again. Every flag starts true, so the first propagate sends every value.
   */
  private boolean __t_canBeChanged__  = true, __dt_canBeChanged__  = true, __range_canBeChanged__  = true, __xmin_canBeChanged__  = true, __xmax_canBeChanged__  = true, __ymin_canBeChanged__  = true, __ymax_canBeChanged__  = true, __size_canBeChanged__  = true, __pi_canBeChanged__  = true, __stroke_canBeChanged__  = true, __npt_canBeChanged__  = true, __n_canBeChanged__  = true, __v0_canBeChanged__  = true, __x_canBeChanged__  = true, __y_canBeChanged__  = true, __r_canBeChanged__  = true, __v_canBeChanged__  = true, __id_canBeChanged__  = true, __mx_canBeChanged__  = true, __my_canBeChanged__  = true, __T_canBeChanged__  = true, __clickmode_canBeChanged__  = true, __mdown_canBeChanged__  = true, __ts_canBeChanged__  = true;

  // Constructor
  public waveringsView(waveringsSimulation simulation, String _name, Frame _frame) {
    // The simulation, element name and parent frame go to EjsControl before anything else, because
    // the calls below rely on the base control being set up.
    super(simulation, _name, _frame);
    _simulation = simulation;
    // The cast throws ClassCastException if the simulation's model is not a waverings instance.
    _model = (waverings) simulation.getModel();
    _model._view = this; // so the model can access the view
    // These two names are the prefixes used by the action and property strings in createControl,
    // such as "_model._onExit()", so they are registered before the elements are built.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize and the first update, so the values first sent to the
    // interface are the model's initial ones.
    _model._resetModel();

    // Initialize page and add actions
    initialize();
    setUpdateSimulation(false);
    try {
      // If the jnlp.codebase property is missing, the URL constructor fails. The catch below
      // ignores any such exception, so outside a JNLP launch no user codebase is set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
      /* do nothing */
    }
    // This first update runs before the elements exist. The second update, after createControl, is
    // the one that fills the widgets.
    update();
    // Swing elements must be created on the event dispatch thread. If the constructor already runs
    // there, createControl is called directly, because invokeAndWait called from that thread
    // throws an Error.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks the constructing thread until createControl finishes, so
        // addElementsMenuEntries and the update that follow see every element.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) {
        // Failures are only printed and construction goes on, so a failed createControl leaves the
        // element fields null.
        exc.printStackTrace();
      } catch (java.lang.InterruptedException exc) {
        // An interrupt while waiting is printed the same way and does not stop construction.
        exc.printStackTrace();
      }
    }
    // Menu entries are added only after createControl has returned, so every element can be
    // included.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);

    // Add listeners
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")"); 
    addListener("ymax", "apply(\"ymax\")"); 
    addListener("size", "apply(\"size\")");
    addListener("pi", "apply(\"pi\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("npt", "apply(\"npt\")");
    addListener("n", "apply(\"n\")");
    addListener("v0", "apply(\"v0\")"); 
    addListener("x", "apply(\"x\")"); 
    addListener("y", "apply(\"y\")"); 
    addListener("r", "apply(\"r\")"); 
    addListener("v", "apply(\"v\")"); 
    addListener("id", "apply(\"id\")"); 
    addListener("mx", "apply(\"mx\")");
    addListener("my", "apply(\"my\")");
    addListener("T", "apply(\"T\")"); 
    addListener("clickmode", "apply(\"clickmode\")");
    addListener("mdown", "apply(\"mdown\")");
    addListener("ts", "apply(\"ts\")");
  }

  /**
   * Reads data from the interface.
   */
  public void read() { /** empty block */ }

  /**
   * Reads one specific data value from the interface.
   */
  public void read(String _name) {
    // Each branch is a separate if, not else-if, so every call tests all 24 names, and at most one
    // matches. An unknown name changes nothing. A matched name copies the interface value into the
    // model field and sets that variable's flag to true again, which ends any block set by
    // blockVariable.
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("range".equals(_name)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("size".equals(_name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("pi".equals(_name)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if ("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("npt".equals(_name)) {
      // npt, n and id are model ints, so they are read with getInt. The other scalars use
      // getDouble.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if ("n".equals(_name)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("v0".equals(_name)) {
      _model.v0 = getDouble("v0");
      __v0_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      // The cast fails if the stored object is not a double[]. Values are copied element by
      // element into the model's existing array rather than replacing it, so the model keeps its
      // own array.
      double[] array_tmp_x = (double[]) getValue("x").getObject();
      int array_length_x =  array_tmp_x.length;
      // The copy is cut to the shorter length. With 5 interface values and a model array of length
      // 3, indices 0..2 are copied. With 2 values and a model array of length 4, only indices 0..1
      // change and 2..3 keep their old values.
      if (array_length_x> _model.x.length) array_length_x= _model.x.length;
      for (int i = 0; i < array_length_x; i++) _model.x[i] =  array_tmp_x[i];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      double[] array_tmp_y = (double[]) getValue("y").getObject();
      int array_length_y =  array_tmp_y.length;
      if (array_length_y> _model.y.length) array_length_y= _model.y.length;
      for (int i = 0; i < array_length_y; i++) _model.y[i] =  array_tmp_y[i];
      __y_canBeChanged__ = true;
    }
    if ("r".equals(_name)) {
      double[] array_tmp_r = (double[]) getValue("r").getObject();
      int array_length_r =  array_tmp_r.length;
      if (array_length_r> _model.r.length) array_length_r= _model.r.length;
      for (int i = 0; i < array_length_r; i++) _model.r[i] =  array_tmp_r[i];
      __r_canBeChanged__ = true;
    }
    if ("v".equals(_name)) {
      double[] array_tmp_v = (double[]) getValue("v").getObject();
      int array_length_v =  array_tmp_v.length;
      if (array_length_v> _model.v.length) array_length_v= _model.v.length;
      for (int i = 0; i < array_length_v; i++) _model.v[i] =  array_tmp_v[i];
      __v_canBeChanged__ = true;
    }
    if ("id".equals(_name)) {
      _model.id = getInt("id");
      __id_canBeChanged__ = true;
    }
    if ("mx".equals(_name)) {
      _model.mx = getDouble("mx");
      __mx_canBeChanged__ = true;
    }
    if ("my".equals(_name)) {
      _model.my = getDouble("my");
      __my_canBeChanged__ = true;
    }
    if ("T".equals(_name)) {
      _model.T = getDouble("T");
      __T_canBeChanged__ = true;
    }
    if ("clickmode".equals(_name)) {
      // clickmode and mdown are booleans, so they are read with getBoolean.
      _model.clickmode = getBoolean("clickmode");
      __clickmode_canBeChanged__ = true;
    }
    if ("mdown".equals(_name)) {
      _model.mdown = getBoolean("mdown");
      __mdown_canBeChanged__ = true;
    }
    if ("ts".equals(_name)) {
      _model.ts = getDouble("ts");
      __ts_canBeChanged__ = true;
    }
  }

  /**
   * Send data to the interface.
   */
  @Override
  public void propagateValues() {
    // The play and pause states have no flag and are sent on every call. playPauseButton is bound
    // to _isPaused, so this keeps its image in step with the simulation.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // A blocked variable is skipped, so the model does not overwrite a value the interface holds
    // until read or reset re-enables it.
    if (__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if (__range_canBeChanged__) {
      setValue("range", _model.range);
    }
    if (__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin);
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax);
    }
    if (__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin);
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax);
    }
    if (__size_canBeChanged__) {
      setValue("size", _model.size);
    }
    if (__pi_canBeChanged__) {
      setValue("pi", _model.pi);
    }
    if (__stroke_canBeChanged__) {
      setValue("stroke", _model.stroke);
    }
    if (__npt_canBeChanged__) {
      setValue("npt", _model.npt);
    }
    if (__n_canBeChanged__) {
      setValue("n", _model.n);
    }
    if (__v0_canBeChanged__) {
      setValue("v0", _model.v0);
    }
    if (__x_canBeChanged__) {
      // The model's arrays are passed to setValue as they are. The x, y, r and n fields bound to
      // shapeSet are sent this way.
      setValue("x", _model.x);
    }
    if (__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if (__r_canBeChanged__) {
      setValue("r", _model.r);
    }
    if (__v_canBeChanged__) {
      setValue("v", _model.v);
    }
    if (__id_canBeChanged__) {
      setValue("id", _model.id);
    }
    if (__mx_canBeChanged__) {
      setValue("mx", _model.mx);
    }
    if (__my_canBeChanged__) {
      setValue("my", _model.my);
    }
    if (__T_canBeChanged__) {
      setValue("T", _model.T);
    }
    if (__clickmode_canBeChanged__) {
      setValue("clickmode", _model.clickmode);
    }
    if (__mdown_canBeChanged__) {
      setValue("mdown", _model.mdown);
    }
    if (__ts_canBeChanged__) {
      setValue("ts", _model.ts);
    }
  }

  /**
   * Stops sending the given variable to the interface until it is read again.
   */
  public void blockVariable(String _name) {
    // Only sets flags to false. An unknown name is ignored, and blocking an already blocked
    // variable has no further effect.
    if ("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if ("range".equals(_name)) {
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(_name)) {
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(_name)) {
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(_name)) {
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_name)) {
      __ymax_canBeChanged__ = false;
    }
    if ("size".equals(_name)) {
      __size_canBeChanged__ = false;
    }
    if ("pi".equals(_name)) {
      __pi_canBeChanged__ = false;
    }
    if ("stroke".equals(_name)) {
      __stroke_canBeChanged__ = false;
    }
    if ("npt".equals(_name)) {
      __npt_canBeChanged__ = false;
    }
    if ("n".equals(_name)) {
      __n_canBeChanged__ = false;
    }
    if ("v0".equals(_name)) {
      __v0_canBeChanged__ = false;
    }
    if ("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if ("r".equals(_name)) {
      __r_canBeChanged__ = false;
    }
    if ("v".equals(_name)) {
      __v_canBeChanged__ = false;
    }
    if ("id".equals(_name)) {
      __id_canBeChanged__ = false;
    }
    if ("mx".equals(_name)) {
      __mx_canBeChanged__ = false;
    }
    if ("my".equals(_name)) {
      __my_canBeChanged__ = false;
    }
    if ("T".equals(_name)) {
      __T_canBeChanged__ = false;
    }
    if ("clickmode".equals(_name)) {
      __clickmode_canBeChanged__ = false;
    }
    if ("mdown".equals(_name)) {
      __mdown_canBeChanged__ = false;
    }
    if ("ts".equals(_name)) {
      __ts_canBeChanged__ = false;
    }
  }

  /**
   * Creates the visible elements and assigns their properties
   */
  private void createControl() {
    // Elements are added parent before child. drawingFrame holds drawingPanel in the center, with
    // shapeSet inside it, and panel to the south. panel holds buttonsPanel to the east and panel2
    // in the center, and panel2 holds sliderT. Property values that are variable names, such as
    // xmin, n, T, clickmode and _isPaused, bind elements to model fields, while strings starting
    // with _model. name model methods. translateString supplies a localizable value with the
    // quoted default. The first frame added is invisible, 100 by 100, and waits for reset. sliderT
    // spans 0.1 to 2.0 with 20 ticks and snaps to the closest one.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100")
    ;
    // Panel "drawingFrame"
    drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "249,64")
      .setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"543,476\""))
      .getObject()
    ;
    // Panel "drawingPanel"
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "drawingFrame")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "xmin")
      .setProperty("maximumX", "xmax")
      .setProperty("minimumY", "ymin")
      .setProperty("maximumY", "ymax")
      .setProperty("square", "true")
      .setProperty("x", "mx")
      .setProperty("y", "my")
      .setProperty("dragaction", "_model._method_for_drawingPanel_dragaction()")
      .setProperty("action", "_model._method_for_drawingPanel_action()")
      .setProperty("background", "200,220,208")
      .getObject()
    ;
    // Shape2D "shapeSet"
    shapeSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "shapeSet")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("sizeX", "r")
      .setProperty("sizeY", "r")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("fillColor", "null")
      .getObject()
    ;
    // Panel "panel"
    panel = (javax.swing.JPanel) addElement(new ControlPanel(), "panel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "drawingFrame")
      .setProperty("layout", "border")
      .setProperty("background", "LIGHTGRAY")
      .getObject()
    ;
    // Panel "buttonsPanel"
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "buttonsPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "panel")
      .setProperty("layout", "FLOW:right,0,0")
      .setProperty("border", "2,2,2,2")
      .setProperty("borderType", "RAISED_BEVEL")
      .getObject()
    ;
    // Button "playPauseButton"
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("variable", "_isPaused")
      .setProperty("size", _simulation.translateString("View.playPauseButton.size", "\"85,40\""))
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "\"_data/_data2/play.gif\""))
      .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "\"_data/_data2/pause.gif\""))
      .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
      .getObject()
    ;
    // Button "resetButton"
    resetButton = (javax.swing.JButton) addElement(new ControlButton(), "resetButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("image", _simulation.translateString("View.resetButton.image", "\"_data/_data2/reset.gif\""))
      .setProperty("action", "_model._method_for_resetButton_action()")
      .setProperty("size", _simulation.translateString("View.resetButton.size", "\"85,40\""))
      .getObject()
    ;
    // CheckBox "checkBox"
    checkBox = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "checkBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("variable", "clickmode")
      .setProperty("text", _simulation.translateString("View.checkBox.text", "\"click mode\""))
      .setProperty("foreground", "192,0,0")
      .getObject()
    ;
    // Button "buttoninit"
    buttoninit = (javax.swing.JButton) addElement(new ControlButton(), "buttoninit")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("image", _simulation.translateString("View.buttoninit.image", "\"_data/_data2/init.gif\""))
      .setProperty("action", "_model._method_for_buttoninit_action()")
      .setProperty("size", _simulation.translateString("View.buttoninit.size", "\"85,40\""))
      .getObject()
    ;
    // Panel "panel2"
    panel2 = (javax.swing.JPanel) addElement(new ControlPanel(), "panel2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "panel")
      .setProperty("layout", "HBOX")
      .getObject()
    ;
    // Slider "sliderT"
    sliderT = (JSliderDouble) addElement(new ControlSlider(), "sliderT")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel2")
      .setProperty("variable", "T")
      .setProperty("minimum", "0.1")
      .setProperty("maximum", "2.0")
      .setProperty("format", _simulation.translateString("View.sliderT.format", "\"T=0.00\""))
      .setProperty("ticks", "20")
      .setProperty("closest", "true")
      .setProperty("enabled", "%_model._method_for_sliderT_enabled()%")
      .setProperty("foreground", "192,0,0")
      .getObject()
    ;
  }

  /**
   * Reset the visible elements to their initial values
   */
  @Override
  public void reset() {
    // Only fixed properties are re-applied here. Bound ones such as minimumX, numberOfElements or
    // variable are not touched, so they keep following the model.
    getElement("drawingFrame")
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
      .setProperty("visible", "true");
    // Autoscale, square and background are restored. The drawing range comes from xmin, xmax, ymin
    // and ymax, not from here.
    getElement("drawingPanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("square", "true")
      .setProperty("background", "200,220,208");
    getElement("shapeSet")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("fillColor", "null");
    getElement("panel")
      .setProperty("background", "LIGHTGRAY");
    getElement("buttonsPanel")
      .setProperty("border", "2,2,2,2")
      .setProperty("borderType", "RAISED_BEVEL");
    // Size and both images are re-applied through translateString, with the same defaults
    // createControl used.
    getElement("playPauseButton")
      .setProperty("size", _simulation.translateString("View.playPauseButton.size", "\"85,40\""))
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "\"_data/_data2/play.gif\""))
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "\"_data/_data2/pause.gif\""));
    getElement("resetButton")
      .setProperty("image", _simulation.translateString("View.resetButton.image", "\"_data/_data2/reset.gif\""))
      .setProperty("size", _simulation.translateString("View.resetButton.size", "\"85,40\""));
    getElement("checkBox")
      .setProperty("text", _simulation.translateString("View.checkBox.text", "\"click mode\""))
      .setProperty("foreground", "192,0,0");
    getElement("buttoninit")
      .setProperty("image", _simulation.translateString("View.buttoninit.image", "\"_data/_data2/init.gif\""))
      .setProperty("size", _simulation.translateString("View.buttoninit.size", "\"85,40\""));
    getElement("panel2");
    // The range, format, ticks and snapping set in createControl are restored. The enabled
    // expression is not re-applied here.
    getElement("sliderT")
      .setProperty("minimum", "0.1")
      .setProperty("maximum", "2.0")
      .setProperty("format", _simulation.translateString("View.sliderT.format", "\"T=0.00\""))
      .setProperty("ticks", "20")
      .setProperty("closest", "true")
      .setProperty("foreground", "192,0,0");
    // Every flag goes back to true, so the next propagateValues sends every model value, including
    // variables that were blocked before the reset.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __id_canBeChanged__ = true;
    __mx_canBeChanged__ = true;
    __my_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    __clickmode_canBeChanged__ = true;
    __mdown_canBeChanged__ = true;
    __ts_canBeChanged__ = true;
    // The base reset runs last, after the element properties and flags have been restored here.
    super.reset();
  }

}
