/*
 * Answers check() with whether the holder's node is attached; state is kept alongside as a public
 * field.
 */
package unnamed;

public final class FlagCheck implements BooleanCheck {

    public CheckState state;

    public final NodeOwner holder;

    public FlagCheck(CheckState m, NodeOwner n) {
        this.state = m;
        this.holder = n;
    }

    @Override

    public final boolean check() {
        return holder.getNode().isAttached();
    }
}
