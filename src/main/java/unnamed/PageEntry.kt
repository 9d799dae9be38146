package unnamed

/** RefreshPagesCoroutine's name for a stored device account. */
typealias PageEntry = StoredAccount
