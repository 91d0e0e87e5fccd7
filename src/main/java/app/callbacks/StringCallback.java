/*
 * Consumes one String value; same method shape as StringAction but a separate type.
 */
package app.callbacks;

public interface StringCallback {
    void accept(String value);
}
