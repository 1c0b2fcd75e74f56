/*
 * Deferred call that, once invoked with a Composer, renders CommonKt.TitledRow from the title,
 * subtitle, expanded flag and content captured at construction, then returns Unit. The second
 * invoke argument is ignored.
 */
package theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import common.CommonKt;

public final class ThemeContent implements Function2 {
   public final int $$changed;
   public final int $$default;
   public final Function1 $content;
   public final boolean $expanded;
   public final String $subtitle;
   public final String $title;

   public ThemeContent(String title, String subtitle, boolean expanded, Function1 content, int changed, int defaults) {
      this.$title = title;
      this.$subtitle = subtitle;
      this.$expanded = expanded;
      this.$content = content;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // ORs 1 into the captured changed flags before e0.E_2.x, so 6 becomes 7; the default mask is
      // passed on unchanged.
      int updatedFlags = e0.E_2.x(this.$$changed | 1);
      CommonKt.TitledRow(this.$title, this.$subtitle, this.$expanded, this.$content, composer, updatedFlags, this.$$default);
      return Unit.INSTANCE;
   }
}
