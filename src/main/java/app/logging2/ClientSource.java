/*
 * Two client source constants, with UNKNOWN at ordinal zero.
 */
package app.logging2;

public enum ClientSource {

    UNKNOWN,
    ANDROID_FIREBASE;

    private ClientSource() {
    }
}
