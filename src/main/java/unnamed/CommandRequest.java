package unnamed;

/** A page message that passed every check: the command and the section of the page that sent it. */
public final class CommandRequest {
    public final NativeCommand command;
    public final Section section;

    public CommandRequest(NativeCommand command, Section section) {
        this.command = command;
        this.section = section;
    }
}
