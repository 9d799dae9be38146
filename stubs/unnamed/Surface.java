// Stand-in for Compose's SlotWriter; flush ends the pending edits.
package unnamed;

public interface Surface {
    void flush();
}
