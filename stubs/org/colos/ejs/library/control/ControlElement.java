// Stand-in for the simulation runtime library (not the original): the base of the controls. A
// property is bound to a variable, an action, a "%...%" expression or a constant.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;

public abstract class ControlElement {
  EjsControl group;
  private final Map<String, String> variables = new LinkedHashMap<>();
  private final Map<String, String> expressions = new HashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String position;

  public abstract Object getObject();

  public ControlElement setProperty(String name, String value) {
    if (name.equals("position")) position = value;
    else if (name.equals("parent")) group.getElement(value).add(this, position);
    else if (name.equals("onExit") || name.toLowerCase().contains("action")) actions.put(name, value);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(name, value.substring(1, value.length() - 1));
    } else if (group.hasVariable(value)) {
      variables.put(name, value);
      set(name, group.getValue(value).getObject());
    } else set(name, constant(value));
    return this;
  }

  private static Object constant(String value) {
    if (value.equals("null")) return null;
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
    if (value.equals("true") || value.equals("false")) return Boolean.valueOf(value);
    try {
      return Double.valueOf(value);
    } catch (NumberFormatException exc) {
      return value;
    }
  }

  /** Shows the current values of the bound variables and expressions. */
  protected void refresh() {
    variables.forEach((name, variable) -> set(name, group.getValue(variable).getObject()));
    expressions.forEach((name, expression) -> set(name, group.invoke(expression)));
  }

  /** The user changed a bound property. */
  protected void changed(String name, Object value) {
    String variable = variables.get(name);
    if (variable != null) group.variableChanged(variable, value);
  }

  /** Runs an action, then the element's second action. */
  protected void fire(String action) {
    group.invoke(actions.get(action));
    group.invoke(actions.get("_ejs_SecondAction_"));
  }

  protected Container container() {
    return (Container) getObject();
  }

  protected void add(ControlElement child, String position) {
    container().add((Component) child.getObject(),
        position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    container().revalidate();
  }

  protected void set(String name, Object value) {
    Component component = (Component) getObject();
    switch (name) {
      case "background": component.setBackground(color(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "visible": component.setVisible((Boolean) value); break;
      case "enabled": component.setEnabled((Boolean) value); break;
      case "size": component.setPreferredSize(new Dimension(ints(value)[0], ints(value)[1])); break;
      case "layout": container().setLayout(layout((String) value)); break;
      default: // no visible effect in a plain run
    }
  }

  private LayoutManager layout(String layout) {
    if (layout.equals("HBOX")) return new BoxLayout(container(), BoxLayout.X_AXIS);
    if (!layout.startsWith("FLOW:")) return new BorderLayout();
    String[] flow = layout.substring(5).split(",");
    return new FlowLayout(flow[0].equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER,
        Integer.parseInt(flow[1]), Integer.parseInt(flow[2]));
  }

  protected static int[] ints(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  protected static double number(Object value) {
    return ((Number) value).doubleValue();
  }

  /** A colour by the name of a java.awt.Color field, any case, or "r,g,b"; null stays null. */
  protected static Color color(Object value) {
    if (value == null) return null;
    for (Field field : Color.class.getFields()) {
      if (!field.getName().replace("_", "").equalsIgnoreCase(value.toString())) continue;
      try {
        return (Color) field.get(null);
      } catch (IllegalAccessException exc) {
        throw new IllegalStateException(exc);
      }
    }
    int[] rgb = ints(value);
    return new Color(rgb[0], rgb[1], rgb[2]);
  }

  protected static ImageIcon icon(Object path) {
    return new ImageIcon(ControlElement.class.getClassLoader().getResource((String) path));
  }
}
