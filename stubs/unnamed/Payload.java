package unnamed;

/** Stand-in: the result type EventCallback passes (unidentified; no members are called). */
public final class Payload {
}
