package unnamed;

/** Stand-in: TimestampHolder's event base type (unidentified; no members are called). */
public abstract class EventBase {
}
