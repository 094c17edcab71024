package unnamed

/** Les crédits du compte, tels que le serveur les donne (GET /api/credits). */
class UserCredits(@JvmField val unlimited: Boolean, @JvmField val balance: Double, @JvmField val plan: String?)
