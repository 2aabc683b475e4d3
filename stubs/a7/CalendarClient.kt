// Stand-in for the vendor holiday-calendar SDK client (a7.*, not served by any registry): only the members this app calls.
// Instead of the vendor's service it reads the holiday days from a data file (system property
// "a7.calendar.data", default stubs/a7/holidays-cn.txt: lines "REGION yyyy-MM-dd type").
package a7

import java.io.File
import java.net.URL

enum class CalendarStatus { OK, CACHED, NOT_FOUND, UNAVAILABLE }

/** The client identity the service is asked with. */
data class CalendarToken(val appId: String, val appVersion: String, val channel: String, val slug: String)

/** One special day: type 2 = statutory holiday, 1 = adjusted workday. */
data class CalendarDay(val date: String, val type: Int) {
    val value: Int get() = type
}

data class CalendarYear(val region: String, val year: Int, val items: List<CalendarDay>) {
    fun days(): List<CalendarDay> = items
}

data class CalendarResult(val status: CalendarStatus, val year: CalendarYear?)

/**
 * Fetches a region's special days per year and keeps them for ttlMillis. A blank baseUrl means
 * the SDK's own service (here: the data file); any other value must be an http(s) or file URL
 * of such a file, or the fetch is UNAVAILABLE.
 */
class CalendarClient(
    val baseUrl: String,
    val cacheDir: String,
    val schemaVersion: String,
    val token: CalendarToken,
    val ttlMillis: Long
) {
    private class Entry(val year: CalendarYear, val time: Long)

    private val cache = HashMap<String, Entry>()

    @Synchronized
    fun yearData(region: String, year: Int): CalendarYear? = cache["$region/$year"]?.year

    suspend fun fetchYear(region: String, year: Int): CalendarResult {
        val key = "$region/$year"
        synchronized(this) {
            val entry = cache[key]
            if (entry != null && System.currentTimeMillis() - entry.time < ttlMillis) {
                return CalendarResult(CalendarStatus.CACHED, entry.year)
            }
        }
        val text = try {
            read()
        } catch (e: Exception) {
            return CalendarResult(CalendarStatus.UNAVAILABLE, yearData(region, year))
        }
        val items = text.lineSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
            .map { it.split(Regex("\\s+")) }
            .filter { it.size >= 3 && it[0] == region && it[1].startsWith("$year-") }
            .map { CalendarDay(it[1], it[2].toInt()) }
            .toList()
        if (items.isEmpty()) return CalendarResult(CalendarStatus.NOT_FOUND, null)
        val data = CalendarYear(region, year, items)
        synchronized(this) { cache[key] = Entry(data, System.currentTimeMillis()) }
        return CalendarResult(CalendarStatus.OK, data)
    }

    private fun read(): String {
        if (baseUrl.isBlank()) {
            return File(System.getProperty("a7.calendar.data") ?: "stubs/a7/holidays-cn.txt").readText()
        }
        return URL(baseUrl).readText()
    }
}
