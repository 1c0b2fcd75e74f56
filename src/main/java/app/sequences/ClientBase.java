/*
 * Abstract base extending c6.l_2, adding no members of its own.
 */
package app.sequences;

public abstract class ClientBase extends c6.l_2 {
}
