package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose runtime's RememberManager: the values remembered while changes apply. */
public class EditState {
	public final ArrayList<Object> remembered = new ArrayList<>();

	public void remember(Object value) {
		remembered.add(value);
	}
}
