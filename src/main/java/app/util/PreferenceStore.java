/*
 * Stores strings, booleans and ints in SharedPreferences. Every key can first go through a
 * KeyMapper, and string values can go through a ValueCipher on write and read. Booleans and ints
 * are always stored unencrypted. Writes use apply(), so they reach disk asynchronously. The
 * default store has neither a mapper nor a cipher, so keys and values pass through unchanged.
 */
package app.util;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.ixnorix.merolagani.acl.MyApplication;

public final class PreferenceStore {

    public final SharedPreferences preferences;
    public final ValueCipher cipher;
    public final KeyMapper keyMapper;

    /**
     * @param defaultsMask bit 2 leaves the cipher unset, bit 4 leaves the key mapper unset
     */
    public PreferenceStore(SharedPreferences preferences,
                           ValueCipher cipher,
                           KeyMapper keyMapper,
                           int defaultsMask) {
        // For example, mask 6 has both bits set and drops both arguments, while mask 2 clears only
        // the cipher and keeps the given key mapper.
        int cipherDefault = defaultsMask & 2;
        int keyMapperDefault = defaultsMask & 4;
        this.preferences = preferences;
        this.cipher = cipherDefault != 0 ? null : cipher;
        this.keyMapper = keyMapperDefault != 0 ? null : keyMapper;
    }

    /**
     * Mask 6 sets the cipher and the key mapper to null whatever is passed, so the null arguments
     * here make no difference.
     */
    public PreferenceStore(SharedPreferences preferences) {
        this(preferences, null, null, 6);
    }

    /**
     * Each call creates a new store over the same default preferences; nothing is cached.
     */
    public static PreferenceStore getInstance() {
        return getDefault();
    }

    public static PreferenceStore getDefault() {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.application);
        return new PreferenceStore(preferences, null, null, 6);
    }

    public void putString(String key, String value) {
        preferences.edit()
                .putString(
                        keyMapper != null ? keyMapper.mapKey(key) : key,
                        cipher == null ? value : cipher.encrypt(value)
                )
                .apply();
    }

    public String getString(String key, String defaultValue) {
        if (cipher == null) {
            return preferences.getString(keyMapper != null ? keyMapper.mapKey(key) : key, defaultValue);
        }
        String actualKey = keyMapper != null ? keyMapper.mapKey(key) : key;
        // The contains check returns defaultValue as it is when the key is missing, so the default
        // is never passed to decrypt.
        if (preferences.contains(actualKey)) {
            String value = preferences.getString(actualKey, defaultValue);
            // This null check keeps decrypt from ever receiving null.
            return value == null ? null : cipher.decrypt(value);
        }
        return defaultValue;
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit()
                .putBoolean(keyMapper != null ? keyMapper.mapKey(key) : key, value)
                .apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(keyMapper != null ? keyMapper.mapKey(key) : key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit()
                .putInt(keyMapper != null ? keyMapper.mapKey(key) : key, value)
                .apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(keyMapper != null ? keyMapper.mapKey(key) : key, defaultValue);
    }

    /**
     * The key is mapped the same way as in the put methods, so remove deletes the entry they
     * wrote.
     */
    public void remove(String key) {
        preferences.edit().remove(keyMapper != null ? keyMapper.mapKey(key) : key).apply();
    }

    /**
     * decrypt must undo encrypt, or getString will not return what putString stored.
     */
    public interface ValueCipher {
        String encrypt(String value);

        String decrypt(String value);
    }

    public interface KeyMapper {
        String mapKey(String key);
    }
}
