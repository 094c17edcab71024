package unnamed;

/** Stand-in for the unidentified library factory that Tokens fills its values from: one value per index. */
public final class TokenFactory {
    public static TokenValue create(int index) {
        return new TokenValue(index);
    }
}
