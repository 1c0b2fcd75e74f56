/*
 * One-argument callback whose behaviour is fixed by the kind given at construction. The argument
 * must match that kind's type, a JsonBuilder or a String, or the cast throws.
 */
package lanranex.romreviewer.com.domain.search;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Id 0 configures the suggestions JSON; any other id query-encodes a tracker URL.
 */
public final class SuggestionMapper implements Function1 {
   public final int kind;

   public SuggestionMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         // Configures the builder in place, so only Unit is returned.
         SuggestionService.configure((JsonBuilder) value);
         return Unit.INSTANCE;
      case 1:
         return SearchUtilsKt.encodeQuery((String) value);
      default:
         return SearchUtilsKt.encodeQuery((String) value);
      }
   }
}
