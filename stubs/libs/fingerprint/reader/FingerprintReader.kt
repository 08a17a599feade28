// Stand-in for a USB fingerprint reader and its SDK (a device; no library for it is served). A scan is a
// template drawn from the finger currently placed on the reader; matching compares templates bit by bit.
package fingerprint.reader

import java.util.Random

object FingerprintReader {
    class Scan(val template: ByteArray, val quality: Int)

    /** Identifies the finger on the reader; null when no finger is placed. */
    @Volatile
    var placedFinger: String? = null

    /** Quality (0-100) the next scans report. */
    @Volatile
    var quality: Int = 80

    private const val TEMPLATE_SIZE = 64

    /** Scans the placed finger; null when there is none. Two scans of one finger differ slightly. */
    fun capture(): Scan? {
        val finger = placedFinger ?: return null
        val template = ByteArray(TEMPLATE_SIZE).also { Random(finger.hashCode().toLong()).nextBytes(it) }
        val i = Random().nextInt(TEMPLATE_SIZE)
        template[i] = (template[i].toInt() xor 1).toByte()
        return Scan(template, quality)
    }

    /** Similarity 0-100 of two templates (share of equal bits). */
    fun match(a: ByteArray, b: ByteArray): Int {
        if (a.size != b.size) return 0
        var differing = 0
        for (i in a.indices) differing += Integer.bitCount((a[i].toInt() xor b[i].toInt()) and 0xff)
        return 100 - differing * 100 / (a.size * 8)
    }
}
