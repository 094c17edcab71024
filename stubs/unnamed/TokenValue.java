package unnamed;

/** Stand-in for the unidentified library value that TokenFactory makes: it keeps the index it was made from. */
public final class TokenValue {
    public final int index;

    TokenValue(int index) {
        this.index = index;
    }
}
