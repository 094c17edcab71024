package unnamed

class StartupFlow(
    private val kind: Int,
    private val state: Any?,
    private val scope: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) {
    @JvmName("invoke")
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val h = state as be1
                val down = ve1.a(h, false, xy0.Initial)
                ov.g(
                    h, down, scope as on, first as fg, second as o, third as uk0, fourth as m,
                )
            }

            else -> {
                val scope = first as iq
                val ag = fourth as a01
                val handler = state as be1
                val sync = second as og1
                val context = third as o7
                val player = lr.z(scope, null, oe1(ag, null, 0), 1)
                val down = ve1.b(handler, 3)
                // down.a() runs before any task is launched on player.
                down.a()
                // Identity check: the f task is launched only when sync is not the ve1.a instance
                // itself.
                if (sync !== ve1.a) {
                    ve1.e(scope, player, f(sync, ag, down, null, 18))
                }
                val ppBoolean = ve1.h(handler, xy0.Main)
                // A null result launches ne1 with 0; otherwise ppBoolean.a() runs first and ne1
                // gets 1.
                if (ppBoolean == null) {
                    ve1.e(scope, player, ne1(ag, null, 0))
                } else {
                    ppBoolean.a()
                    ve1.e(scope, player, ne1(ag, null, 1))
                    context.i(nr0.a(ppBoolean.c))
                }
            }
        }
    }
}
