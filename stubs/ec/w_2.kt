// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package ec

import org.json.JSONObject

/** A JSON object answered by the SDK's client. */
class w_2(val json: JSONObject)
