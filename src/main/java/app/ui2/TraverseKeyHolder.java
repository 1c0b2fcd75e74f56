/*
 * Empty class whose one static instance in TraverseKeyNode serves as a shared key object.
 */
package app.ui2;

public final class TraverseKeyHolder {
}
