/*
 * Reads Dispatchers.getMain() once, at class initialization, and keeps it in a static field.
 */
package app.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcherHolder {
    public static final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
}
