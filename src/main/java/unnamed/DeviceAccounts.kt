package unnamed

/** The device's own credentials, sent with every device-accounts request. */
class DeviceCredentials(@JvmField val id: String, @JvmField val secret: String)

/** One account (actor) known to this device, as the server describes it. */
class ActorSession(
    @JvmField val id: Long,
    @JvmField val actorType: String,
    @JvmField val actorId: Long,
    @JvmField val displayName: String,
    @JvmField val contextLabel: String,
    @JvmField val phoneNumber: String,
    @JvmField val isCurrent: Boolean,
    @JvmField val expiresAt: String
)

/** A device-accounts request that failed with an HTTP status (code) and the server's message. */
class ApiException(@JvmField val code: Int, message: String) : Exception(message)
