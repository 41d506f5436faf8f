package consent.agap2

import java.io.InputStream

/** An AGAP (Google additional consent) provider: its id, name and privacy policy. */
data class AgapPartner(val id: Int, val name: String, val policyUrl: String)

/** Reads the AGAP provider list. */
interface AgapListParser {
    fun parse(stream: InputStream): List<AgapPartner>
}

/** Reads the list as CSV: a header line, then one `id,name,policy url` line per provider. */
class AgapListParserImpl : AgapListParser {
    override fun parse(stream: InputStream): List<AgapPartner> = stream.bufferedReader().use { reader ->
        reader.readLines().drop(1).filter { it.isNotBlank() }.map { line ->
            val (id, name, policyUrl) = line.split(',', limit = 3)
            AgapPartner(id.trim().toInt(), name.trim(), policyUrl.trim())
        }
    }
}
