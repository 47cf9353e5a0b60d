// Stand-in for the simulation runtime library (not the original): a view's variables, elements,
// targets and listeners, and the actions that join them.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation;

  /** A variable's value as the view holds it. */
  public static class Value {
    private final Object object;

    Value(Object object) {
      this.object = object;
    }

    public Object getObject() {
      return object;
    }
  }

  public EjsControl(Simulation simulation, String name, Frame frame) { /* the view reaches its simulation through its targets */ }

  public void setValue(String name, Object value) {
    variables.put(name, value);
  }

  public Value getValue(String name) {
    return new Value(variables.get(name));
  }

  boolean hasVariable(String name) {
    return variables.containsKey(name);
  }

  public double getDouble(String name) {
    return ((Number) variables.get(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) variables.get(name)).intValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) variables.get(name);
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.group = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action);
  }

  /** A control changed a variable: its listeners run, then the view is updated. */
  void variableChanged(String name, Object value) {
    variables.put(name, value);
    for (String action : listeners.getOrDefault(name, List.of())) invoke(action);
    if (updateSimulation) update();
  }

  /**
   * Runs "target.method()" on an object given to addTarget, or "method()" on this view. One
   * double-quoted string argument is allowed.
   */
  Object invoke(String action) {
    if (action == null) return null;
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
    String method = action.substring(dot + 1, open);
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class)
          .invoke(target, argument.substring(1, argument.length() - 1));
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException(action, exc);
    }
  }

  public void apply(String name) {
    read(name);
  }

  public abstract void read(String name);

  public void updateAfterModelAction() {
    update();
  }

  public void propagateValues() { /* the view sends its variables */ }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() { /* the view restores its constant properties */ }

  public void initialize() { /* the simulation's reset initializes the model */ }

  public void setUpdateSimulation(boolean updateSimulation) {
    this.updateSimulation = updateSimulation;
  }

  public void setUserCodebase(URL codebase) { /* resources come from the class path */ }

  public void addElementsMenuEntries() { /* no menus in a plain run */ }
}
