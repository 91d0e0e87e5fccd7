/*
 * Four error levels, each tied to a fixed integer held in its bits field.
 */
package app.codec.level;

public enum ErrorLevel {
  L(1),
  M(0),
  Q(3),
  H(2);
    public final int bits;

    ErrorLevel(int bits) {
      this.bits = bits;
    }
}
