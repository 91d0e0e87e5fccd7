/*
 * Single-method callback that consumes one String and returns nothing.
 */
package app.callbacks;

public interface StringAction {
    void accept(String value);
}
