/*
 * Constant holder whose only member is a public static array of ten integer ids in a fixed order.
 */
package app.theme;

public final class ThemeAttributes {
  // Attribute resource ids.
  public static final int ATTRS[] = {
          2130969606,
          2130969607,
          2130969608,
          2130969609,
          2130969610,
          2130969611,
          2130969612,
          2130969613,
          2130969614,
          2130969615,
  };
}
