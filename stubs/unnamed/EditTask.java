package unnamed;

/** Stand-in for the error context a change list reports through. */
public class EditTask {
}
