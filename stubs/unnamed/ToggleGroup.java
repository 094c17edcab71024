package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the group ToggleController switches: whether it is enabled and its items. */
public final class ToggleGroup {
    public boolean enabled;
    public List items = new ArrayList();
}
