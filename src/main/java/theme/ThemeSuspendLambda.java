/*
 * Suspend function that returns a copy of a SettingsState with the given theme mode, keeping the
 * state's DNS enabled, DNS provider and IPv6 values. invoke creates a fresh instance for each
 * call, stores the mode and state in its fields, and runs invokeSuspend at once. Nothing suspends,
 * so the copy is returned directly.
 */
package theme;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ThemeSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public ThemeMode L$0;
   public SettingsState L$1;

   public ThemeSuspendLambda(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object mode, Object state, Object continuation) {
      ThemeMode themeMode = (ThemeMode) mode;
      SettingsState settingsState = (SettingsState) state;
      Continuation completion = (Continuation) continuation;
      // Arity 3 counts the mode, the state and the continuation.
      ThemeSuspendLambda lambda = new ThemeSuspendLambda(3, completion);
      lambda.L$0 = themeMode;
      lambda.L$1 = settingsState;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ThemeMode themeMode = this.L$0;
      SettingsState settingsState = this.L$1;
      // invoke passes Unit here, so this throws only when a failed Result is passed in.
      ResultKt.throwOnFailure(result);
      return settingsState.copy(themeMode, settingsState.getDnsEnabled(), settingsState.getDnsProvider(), settingsState.getIpv6());
   }
}
