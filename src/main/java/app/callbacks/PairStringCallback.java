/*
 * Callback that receives a key string and a value string together.
 */
package app.callbacks;

public interface PairStringCallback {
    void accept(String key, String value);
}
