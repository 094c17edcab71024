package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose runtime's change-list Operations: pushed operations with their arguments, run in order. */
public final class SlotTable {
	public final ArrayList<SlotStateKey> ops = new ArrayList<>();
	public final ArrayList<Object[]> args = new ArrayList<>();

	public void push(SlotStateKey op) {
		ops.add(op);
		args.add(new Object[1]);
	}

	public void setObject(int index, Object value) {
		args.get(args.size() - 1)[index] = value;
	}

	public void apply(ChangeRecord applier, SlotWriter slots, EditState manager, EditTask context) {
		for (int i = 0; i < ops.size(); i++) {
			ops.get(i).execute(args.get(i), applier, slots, manager, context);
		}
		ops.clear();
		args.clear();
	}
}
