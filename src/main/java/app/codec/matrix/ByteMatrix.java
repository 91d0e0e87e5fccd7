/*
 * Grid of bytes addressed as x for column and y for row, with a text dump that prints cells
 * holding 0 or 1 and leaves any other value blank.
 */
package app.codec.matrix;

public final class ByteMatrix {

  /**
   * Indexed cells[y][x], so the grid has height rows of width bytes each, and new cells start at
   * 0.
   */
  public final byte[][] cells;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    cells = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte get(int x, int y) {
    return cells[y][x];
  }

  public void set(int x, int y, int value) {
    // The int is narrowed to a byte, so only its low eight bits are kept; for example, 257 stores
    // 1.
    cells[y][x] = (byte) value;
  }

  public void setBoolean(int x, int y, boolean value) {
    cells[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public String toString() {
    // Each cell prints two characters, so a 3 by 2 grid holding 0, 1 and 5 prints the row " 0 1
    // ".
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; y++) {
      byte[] cells = this.cells[y];
      for (int x = 0; x < width; x++) {
        byte value = cells[x];
        switch (value) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
