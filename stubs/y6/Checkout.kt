// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package y6

/** Confirms an order with the billing server. */
abstract class Checkout {
    sealed class Result {
        object Pending : Result()
        /** [a] is the cause; null means the order is finally not paid. */
        class Failed(private val cause: Throwable?) : Result() {
            fun a(): Throwable? = cause
        }
        object Paid : Result()
    }

    abstract suspend fun b(orderId: String): Result
}
