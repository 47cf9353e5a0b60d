/*
 * Drives the waverings model through its Swing view and simulation timer, starting a fresh
 * instance for each test. Most tests pause the run and empty the rings, then advance time by
 * calling _stepModel directly and send pointer events converted from world coordinates, so ring
 * counts and positions follow exactly from dt, T and the ring buffer. The model field holds the
 * instance started last, which closeWindows pauses before disposing all windows. The exit test
 * runs the program in a second JVM, and the page tests start it through LauncherApplet.main while
 * capturing standard output.
 */
package users.Eg.ahmed.waverings_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class waveringsTest {
  private waverings model;

  /** Starts the program as main does. */
  private waverings start() {
    return model = new waverings(null, null, null, null, false);
  }

  /** Starts the program, pauses it with its button and clears the rings, for the test to step it. */
  private waverings startPaused() throws Exception {
    // The constructor starts the run, so this click pauses it; _initializeModel then empties the
    // buffer and zeroes ts, since timer ticks before the pause may already have emitted rings.
    onEdt(start()._view.playPauseButton::doClick);
    model._initializeModel();
    return model;
  }

  private void steps(int count) {
    for (int i = 0; i < count; i++) model._stepModel();
  }

  private void mouse(int id, double x, double y) throws Exception {
    DrawingPanel2D panel = model._view.drawingPanel;
    // The world point becomes rounded pixels that the panel turns back into world coordinates, so
    // positions set by the pointer are compared within 0.1.
    MouseEvent event = new MouseEvent(panel, id, 0, 0, (int) Math.round(panel.toPixelX(x)),
        (int) Math.round(panel.toPixelY(y)), 1, false, MouseEvent.BUTTON1);
    // dispatchEvent runs the panel's listeners before invokeAndWait returns, so the model is
    // already updated when mouse returns.
    onEdt(() -> panel.dispatchEvent(event));
  }

  private static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  /** Waits up to five seconds for what the running program or the window system does. */
  private static void waitUntil(BooleanSupplier condition) throws Exception {
    long end = System.currentTimeMillis() + 5000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
  }

  private static Frame[] shownFrames() {
    return Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).toArray(Frame[]::new);
  }

  private static <T> T find(Container container, Class<T> type) {
    // Each component is checked before its descendants, and its descendants before later siblings.
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) return type.cast(component);
      T found = component instanceof Container ? find((Container) component, type) : null;
      if (found != null) return found;
    }
    return null;
  }

  private static String iconOf(JButton button) {
    // An ImageIcon made from a URL takes that URL as its description, so the file name tells the
    // play image from the pause image.
    return ((ImageIcon) button.getIcon()).getDescription();
  }

  @After
  public void closeWindows() throws Exception {
    onEdt(() -> {
      // Pausing first keeps the timer from stepping a model whose windows are being disposed.
      if (model != null) model._simulation.pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  @Test
  public void startShowsOneFrameWithItsControls() throws Exception {
    waverings.main(new String[0]);
    Frame[] shown = shownFrames();
    assertEquals(1, shown.length);
    assertEquals("Frame", shown[0].getTitle());
    Rectangle bounds = new Rectangle(249, 64, 543, 476);
    // The window system may still move or resize the frame after showing it.
    waitUntil(() -> bounds.equals(shown[0].getBounds()));
    assertEquals(bounds, shown[0].getBounds());
    assertEquals(new Color(200, 220, 208), find(shown[0], DrawingPanel2D.class).getBackground());
    assertEquals("T=0.50", ((TitledBorder) find(shown[0], JSliderDouble.class).getBorder()).getTitle());
    JCheckBox checkBox = find(shown[0], JCheckBox.class);
    assertEquals("click mode", checkBox.getText());
    assertEquals(new Color(192, 0, 0), checkBox.getForeground());
    model = new waverings(null, null, null, null, true);
    assertFalse("asked to start paused", model._simulation.isPlaying());
  }

  @Test
  public void runningModelEmitsGrowingRingsAtTheSourceEveryPeriod() throws Exception {
    start();
    waitUntil(() -> model.n > 0);
    assertTrue(model.n > 0);
    startPaused();
    model.mx = 2;
    model.my = -3;
    // With dt 0.05 and T 0.5, ts is 0.45 after nine steps, short of T minus the tolerance; the
    // tenth step emits ring 0 at the source.
    steps(9);
    assertEquals(0, model.n);
    steps(1);
    assertEquals(1, model.n);
    assertEquals(2, model.x[0], 0);
    assertEquals(-3, model.y[0], 0);
    steps(10);
    assertEquals(2, model.n);
    // Rings grow before a new one is emitted in the same step, so ring 0 grows in steps 11 to 20
    // only: 10 × 0.05 × 4 = 2.
    assertEquals(10 * model.dt * model.v0, model.r[0], 1e-9);
    // 1010 steps make 101 emissions; the buffer holds 100, so n stops at 100, emission 101 reuses
    // slot 0 with radius 0, and id wraps to 101 mod 100 = 1.
    steps(99 * 10);
    assertEquals(model.npt, model.n);
    assertEquals(1, model.id);
    assertEquals(0, model.r[0], 0);
  }

  @Test
  public void draggingMovesWhereTheNextRingsStart() throws Exception {
    startPaused();
    mouse(MouseEvent.MOUSE_PRESSED, 0, 0);
    mouse(MouseEvent.MOUSE_DRAGGED, 5, -3);
    assertTrue(model.mdown);
    assertEquals(5, model.mx, 0.1);
    assertEquals(-3, model.my, 0.1);
    mouse(MouseEvent.MOUSE_RELEASED, 5, -3);
    assertFalse(model.mdown);
    // Outside click mode the release clears mdown without emitting a ring; ten steps later the
    // first ring starts at the dragged source.
    assertEquals(0, model.n);
    steps(10);
    assertEquals(model.mx, model.x[0], 0);
    assertEquals(model.my, model.y[0], 0);
  }

  @Test
  public void clickModeDropsOneRingPerClickInsteadOfTimedRings() throws Exception {
    startPaused();
    // doClick toggles the box and fires its listener, which writes clickmode; the slider's enabled
    // state follows _method_for_sliderT_enabled.
    onEdt(model._view.checkBox::doClick);
    assertTrue(model.clickmode);
    assertFalse(model._view.sliderT.isEnabled());
    // In click mode ts does not advance, so the steps emit nothing; the release then emits one
    // ring at the pointer.
    steps(40);
    assertEquals(0, model.n);
    mouse(MouseEvent.MOUSE_PRESSED, 4, 6);
    mouse(MouseEvent.MOUSE_RELEASED, 4, 6);
    assertEquals(1, model.n);
    assertEquals(4, model.x[0], 0.1);
    assertEquals(6, model.y[0], 0.1);
    onEdt(model._view.checkBox::doClick);
    assertFalse(model.clickmode);
    assertTrue(model._view.sliderT.isEnabled());
    // ts stayed at zero throughout click mode, so the first timed ring again needs ten steps.
    steps(10);
    assertEquals(2, model.n);
  }

  @Test
  public void sliderSetsThePeriodBetweenRings() throws Exception {
    startPaused();
    onEdt(() -> model._view.sliderT.setValue(9));
    assertEquals(1.0, model.T, 1e-9);
    assertEquals("T=1.00", ((TitledBorder) model._view.sliderT.getBorder()).getTitle());
    // With T 1, ts is 0.95 after 19 steps, below the threshold; the twentieth step emits.
    steps(19);
    assertEquals(0, model.n);
    steps(1);
    assertEquals(1, model.n);
  }

  @Test
  public void interfaceValueReachesTheModelOnlyThroughItsListener() throws Exception {
    startPaused();
    // setValue stores the value in the view only; the model gets it when read copies it, so T
    // changes and mx stays 0.
    model._view.setValue("T", 1.5);
    model._view.setValue("mx", 2.0);
    assertEquals(0.5, model.T, 0);
    model._view.read("T");
    assertEquals(1.5, model.T, 0);
    assertEquals(0, model.mx, 0);
    // Reading an array copies into the model's own array: the same object keeps its npt slots and
    // takes the values, 7 in its last slot.
    double[] ownArray = model.x, longer = new double[2 * model.npt];
    Arrays.fill(longer, 7);
    model._view.setValue("x", longer);
    model._view.read("x");
    assertSame(ownArray, model.x);
    assertEquals(7, model.x[model.npt - 1], 0);
  }

  @Test
  public void playPauseButtonStopsAndResumesTheRun() throws Exception {
    JButton button = start()._view.playPauseButton;
    onEdt(button::doClick);
    assertFalse(model._simulation.isPlaying());
    assertTrue(iconOf(button).endsWith("play.gif"));
    double time = model.t;
    Thread.sleep(200);
    assertEquals(time, model.t, 0);
    onEdt(button::doClick);
    assertTrue(model._simulation.isPlaying());
    assertTrue(iconOf(button).endsWith("pause.gif"));
  }

  private void startWithOneClickedRingAndPeriodOne() throws Exception {
    // Leaves settings unlike their reset values: T 1 set directly, click mode on, one ring and the
    // source near (3, 4); reset and init are checked against these.
    startPaused();
    onEdt(model._view.checkBox::doClick);
    mouse(MouseEvent.MOUSE_PRESSED, 3, 4);
    mouse(MouseEvent.MOUSE_RELEASED, 3, 4);
    model.T = 1;
  }

  @Test
  public void resetRestoresTheInitialStateAndRunsAgain() throws Exception {
    startWithOneClickedRingAndPeriodOne();
    onEdt(model._view.resetButton::doClick);
    assertEquals(0, model.n);
    assertEquals(0.5, model.T, 0);
    assertFalse(model.clickmode);
    assertFalse(model._view.checkBox.isSelected());
    assertEquals(0, model.mx, 0);
    assertEquals(0, model.my, 0);
    assertTrue(model._simulation.isPlaying());
  }

  @Test
  public void initClearsTheRingsAndKeepsTheSettings() throws Exception {
    startWithOneClickedRingAndPeriodOne();
    onEdt(model._view.buttoninit::doClick);
    assertEquals(0, model.n);
    assertEquals(1, model.T, 0);
    assertTrue(model.clickmode);
    assertEquals(3, model.mx, 0.1);
  }

  /** Run as a program of its own by the exit test: closes the window that main opens. */
  public static class CloseWindow {
    /**
     * The close must end this process during the ten-second sleep; otherwise exit code 3 makes the
     * parent test fail.
     */
    public static void main(String[] args) throws Exception {
      waverings.main(args);
      onEdt(() -> shownFrames()[0].dispatchEvent(new WindowEvent(shownFrames()[0], WindowEvent.WINDOW_CLOSING)));
      Thread.sleep(10000);
      System.exit(3);
    }
  }

  @Test
  public void closingTheWindowEndsTheProgram() throws Exception {
    // The child uses this run's java binary and class path, and inheritIO shows its output in the
    // test log.
    String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
        CloseWindow.class.getName()).inheritIO().start();
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, program.exitValue());
  }

  /** Runs the page host with the applet and the given parameters; returns what it printed. */
  private String page(String... parameters) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is restored in finally even if main throws.
    System.setOut(new PrintStream(printed, true));
    String[] args = new String[parameters.length + 1];
    args[0] = waveringsApplet.class.getName();
    System.arraycopy(parameters, 0, args, 1, parameters.length);
    try {
      LauncherApplet.main(args);
    } finally {
      System.setOut(out);
    }
    // The applet sits inside the page frame, and its model becomes the instance closeWindows
    // pauses.
    model = find(shownFrames()[0], waveringsApplet.class)._model;
    return printed.toString();
  }

  @Test
  public void pageLauncherRunsTheModelInsideTheApplet() throws Exception {
    assertTrue(page("locale=es", "MoodleURL=http://localhost/moodle").contains("MoodleURL = http://localhost/moodle"));
    assertTrue(model._simulation.eMersion instanceof MoodleConnection);
    assertEquals("es", model._simulation.getLocaleItem().locale.getLanguage());
    // After a reset inside the page, only the page frame shows, titled with the applet class name,
    // and it holds the drawing panel.
    onEdt(model._view.resetButton::doClick);
    Frame[] shown = shownFrames();
    assertEquals(1, shown.length);
    assertEquals(waveringsApplet.class.getName(), shown[0].getTitle());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, shown[0]));
    assertTrue(model._simulation.isPlaying());
  }

  @Test
  public void pageWithoutMoodleURLMakesNoConnection() throws Exception {
    assertTrue(page("locale=es").contains("MoodleURL = null"));
    assertEquals(null, model._simulation.eMersion);
  }
}
