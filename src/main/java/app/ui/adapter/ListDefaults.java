/*
 * Holds one public static int, zero until some code assigns it.
 */
package app.ui.adapter;

public final class ListDefaults {
  public static int count;
}
