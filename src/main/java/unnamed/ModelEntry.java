package unnamed;

/** A model of the catalogue: its id as the server knows it and the name the header shows. */
public final class ModelEntry {
    public final String id;
    public final String displayName;

    public ModelEntry(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
