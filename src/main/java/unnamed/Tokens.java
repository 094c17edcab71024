/*
 * Holds a singleton instance and three spacing tokens, created with TokenFactory.create for 0, 1
 * and 2 during class initialization.
 */
package unnamed;

public final class Tokens {
    public static final Tokens Instance = new Tokens();
    public static final TokenValue spacing0 = TokenFactory.create(0);
    public static final TokenValue spacing1 = TokenFactory.create(1);
    public static final TokenValue spacing2;

    static {
        TokenFactory.create(3);
        TokenFactory.create(4);
        spacing2 = TokenFactory.create(2);
    }
}
