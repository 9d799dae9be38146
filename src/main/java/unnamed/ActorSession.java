package unnamed;

/** A device account as the server sends it (DelegateBridge.parseActor): the stored accounts' AccountInfo. */
public final class ActorSession extends AccountInfo {
    public ActorSession(long id, String actorType, long actorId, String displayName, String contextLabel, String phoneNumber,
            boolean isCurrent, String expiresAt) {
        super(id, actorType, actorId, displayName, contextLabel, phoneNumber, isCurrent, expiresAt);
    }
}
