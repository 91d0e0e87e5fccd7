/*
 * Callback taking three strings, passed in from, to, type order.
 */
package app.callbacks;

public interface TripleStringCallback {
    void accept(String from, String to, String type);
}
