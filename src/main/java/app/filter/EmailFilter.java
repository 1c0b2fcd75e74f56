/*
 * Final BaseTextFilter subclass with a shared INSTANCE constructed from argument 11.
 */
package app.filter;

public final class EmailFilter extends BaseTextFilter {
    public static final EmailFilter INSTANCE = new EmailFilter(11);

    public EmailFilter(int i) {
        super(i);
    }
}
