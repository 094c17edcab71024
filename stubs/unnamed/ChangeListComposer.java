package unnamed;

/** Stand-in for the composer internals that own the pending change list (composer.changeListWriter.changeList.operations). */
public final class ChangeListComposer {
	public final ChangeListComposer changeListWriter = this;
	public final ChangeListComposer changeList = this;
	public final SlotTable operations = new SlotTable();
}
