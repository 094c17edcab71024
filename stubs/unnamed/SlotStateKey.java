package unnamed;

/** Stand-in for Compose runtime's change-list operations: Remember hands its object to the remember manager. */
public final class SlotStateKey {
	public static final SlotStateKey REMEMBER = new SlotStateKey();

	public void execute(Object[] args, ChangeRecord applier, SlotWriter slots, EditState manager, EditTask context) {
		manager.remember(args[0]);
	}
}
