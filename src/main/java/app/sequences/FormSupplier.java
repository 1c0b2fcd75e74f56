/*
 * Deferred value supplier whose kind picks the result. Kind 0 returns the stored value unchanged.
 * Kinds 1 and 2 pass it to FormDslKt.g and FormDslKt.h. Any other kind, including negative ones,
 * passes it to FormDslKt.a. The value is fixed at construction and handed over anew on each
 * invoke.
 */
package app.sequences;

import io.ktor.client.request.forms.FormDslKt;

import kotlin.jvm.functions.Function0;

public final class FormSupplier implements Function0 {
    public final java.lang.Object value;

    public final int kind;

    public FormSupplier(final int kind, final java.lang.Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (kind) {
            case 0:
                return value;
            case 1:
                return FormDslKt.g(value);
            case 2:
                return FormDslKt.h(value);
            default:
                return FormDslKt.a(value);
        }
    }
}
